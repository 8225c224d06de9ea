// Stand-in for the Heytap (OPPO) MSP push SDK (not served; a push service, not rebuilt), written from this app's calls:
// the callback HeytapPushManager.enableAppNotificationSwitch answers with a result code.
package com.heytap.msp.push.callback;

public interface ISetAppNotificationCallBackService {
    void onSetAppNotificationSwitch(int code);
}
