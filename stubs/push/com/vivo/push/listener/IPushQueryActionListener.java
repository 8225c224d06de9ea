// Stand-in for the vivo push SDK (not served; a push service, not rebuilt), written from this app's calls:
// the listener PushClient.getRegId answers.
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String regId);

    void onFail(Integer errorCode);
}
