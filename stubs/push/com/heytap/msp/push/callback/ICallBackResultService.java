// Stand-in for the Heytap (OPPO) MSP push SDK (not served; a push service, not rebuilt), written from this app's calls:
// the register/unregister/status callback the app implements and passes to HeytapPushManager.register.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID, String packageName, String miniPackageName);

    void onUnRegister(int responseCode, String packageName, String miniPackageName);

    void onSetPushTime(int code, String result);

    void onError(int errorCode, String message, String packageName, String miniPackageName);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);
}
