// Stand-in for the Honor push SDK (not served; a push service, not rebuilt), written from this app's calls.
// There is no Honor push service on this device: init keeps the context, getPushToken answers
// onFailure(CODE_NO_SERVICE, ...) on the caller's thread, so no token is ever given.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    /** Stand-in's own code: no push service on this device. */
    public static final int CODE_NO_SERVICE = -1;

    private static final HonorPushClient INSTANCE = new HonorPushClient();
    private Context context;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean autoInitToken) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        if (callback == null) return;
        if (context == null) {
            callback.onFailure(CODE_NO_SERVICE, "HonorPushClient not initialized");
        } else {
            callback.onFailure(CODE_NO_SERVICE, "no Honor push service on this device");
        }
    }
}
