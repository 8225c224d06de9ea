// Stand-in for MobSDK (not served; a share service, not rebuilt), written from this app's calls.
// init keeps the application context; submitPolicyGrantResult records the user's answer to the privacy policy
// and answers onComplete at once (there is no Mob server to send it to).
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;
    private static Boolean policyGranted;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    /** The privacy-policy answer last submitted, or null if none was. */
    public static Boolean getPolicyGranted() {
        return policyGranted;
    }
}
