// Stand-in for OkGo 3 (not served): com.lzy.okgo.utils.HttpUtils, the one member this app calls.
package com.lzy.okgo.utils;

import android.os.Looper;

import com.lzy.okgo.OkGo;

public class HttpUtils {
    private HttpUtils() {
    }

    /** Runs the task now when already on the main thread, otherwise posts it to the main looper. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            OkGo.getInstance().getDelivery().post(runnable);
        }
    }
}
