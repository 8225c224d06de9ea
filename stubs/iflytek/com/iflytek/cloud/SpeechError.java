// Stand-in for the iFlytek MSC speech SDK (not served; a speech service, not rebuilt), written from this app's
// calls (activity/asrActivity.kt, reached from FaBuFragmentNew.startIflytek):
// the error a recognition session ends with.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorDescription() { return description; }
}
