// Stand-in for the iFlytek MSC speech SDK (not served; a speech service, not rebuilt), written from this app's
// calls (activity/asrActivity.kt, reached from FaBuFragmentNew.startIflytek):
// the listener createRecognizer reports the engine's init code to.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
