// Stand-in for the Xiaomi MiPush SDK (not served; a push service, not rebuilt), written from this app's calls.
// There is no MiPush service on this device: registerPush gets no registration id, and reports the failed
// register command to the app's own PushMessageReceiver (a broadcast to this package, as the SDK reports
// command results); getRegId returns null (no id was ever assigned), which the app's callers check for.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    public static void registerPush(Context context, String appId, String appKey) {
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_TYPE, PushMessageReceiver.TYPE_COMMAND);
        intent.putExtra(PushMessageReceiver.EXTRA_COMMAND, COMMAND_REGISTER);
        intent.putExtra(PushMessageReceiver.EXTRA_COMMAND_ARGUMENTS, new String[0]);
        intent.putExtra(PushMessageReceiver.EXTRA_RESULT_CODE, (long) ErrorCode.ERROR_SERVICE_UNAVAILABLE);
        intent.putExtra(PushMessageReceiver.EXTRA_REASON, "no MiPush service on this device (app " + appId + ")");
        context.sendBroadcast(intent);
    }

    public static String getRegId(Context context) {
        return null;
    }
}
