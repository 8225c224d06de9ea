// Stand-in for the Meizu (Flyme) push SDK (not served; a push service, not rebuilt), written from this app's calls.
// There is no Flyme push service on this device: register gets no push id and reports the failed
// registration to the app's own MzPushMessageReceiver (a broadcast to this package, RegisterStatus with
// code CODE_NO_SERVICE and a null pushId); getPushId returns null (no id was ever assigned).
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.Intent;

public class PushManager {
    /** Stand-in's own code: no push service to register with. */
    public static final String CODE_NO_SERVICE = "-1";

    public static void register(Context context, String appId, String appKey) {
        Intent intent = new Intent(MzPushMessageReceiver.ACTION_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(MzPushMessageReceiver.EXTRA_TYPE, MzPushMessageReceiver.TYPE_REGISTER);
        intent.putExtra(MzPushMessageReceiver.EXTRA_CODE, CODE_NO_SERVICE);
        intent.putExtra(MzPushMessageReceiver.EXTRA_MESSAGE, "no Flyme push service on this device (app " + appId + ")");
        context.sendBroadcast(intent);
    }

    public static String getPushId(Context context) {
        return null;
    }
}
