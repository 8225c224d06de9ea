// Stand-in for the Heytap (OPPO) MSP push SDK (not served; a push service, not rebuilt), written from this app's calls.
// There is no Heytap push service on this device: isSupportPush is false (so the app does not register),
// register answers onRegister(CODE_NO_SERVICE, null, package, null), enableAppNotificationSwitch answers
// CODE_NO_SERVICE, and getRegisterID returns "" (no id was ever assigned; the app assigns it to a
// non-null String, and "" is the app's own "no token" value).
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

public class HeytapPushManager {
    /** Stand-in's own code: no push service on this device. */
    public static final int CODE_NO_SERVICE = -1;

    public static void init(Context context, boolean debug) {
        // no push service to start
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) {
            callback.onRegister(CODE_NO_SERVICE, null, context.getPackageName(), null);
        }
    }

    public static String getRegisterID() {
        return "";
    }

    public static void enableAppNotificationSwitch(ISetAppNotificationCallBackService callback) {
        if (callback != null) {
            callback.onSetAppNotificationSwitch(CODE_NO_SERVICE);
        }
    }
}
