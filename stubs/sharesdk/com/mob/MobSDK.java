// Stand-in for MobSDK (not served; a share service, not rebuilt), written from this app's calls.
// init has nothing to set up; submitPolicyGrantResult answers onComplete at once (there is no Mob server to send
// the user's answer to the privacy policy to).
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context ctx) {
        // no share service to start
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
