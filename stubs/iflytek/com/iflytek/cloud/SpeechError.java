// Stand-in for the iFlytek MSC speech SDK (not served; a speech service, not rebuilt), written from this app's
// calls (activity/asrActivity.kt, reached from FaBuFragmentNew.startIflytek):
// the error a recognition session ends with.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    public SpeechError(String description) {
        super(description);
    }

    public String getErrorDescription() { return getMessage(); }
}
