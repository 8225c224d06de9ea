// Stand-in for JiGuang JVerification one-click login (not served; a carrier service, not rebuilt), written from
// this app's calls. One-click login (the carrier's number check) is not available on this device:
//  - init answers CODE_INIT_FAILED (not 8000) through the callback, on the caller's thread;
//  - checkVerifyEnable is false;
//  - loginAuth shows no auth page and answers CODE_LOGIN_FAILED through the VerifyListener;
//  - dismissLoginAuthActivity has no page to close.
// So the app always takes its own login path (LoginActivity).
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    /** Stand-in's own codes; the app treats anything other than 8000 (init) / 6000 (login) as failure. */
    public static final int CODE_INIT_FAILED = 8004;
    public static final int CODE_LOGIN_FAILED = 6001;

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        if (callback != null) {
            callback.onResult(CODE_INIT_FAILED, "one-click login not available on this device");
        }
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        // No auth page is ever shown by this stand-in, so there is nothing to style.
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(CODE_LOGIN_FAILED, "one-click login not available on this device", "");
        }
    }

    public static void dismissLoginAuthActivity() {
        // No auth page is ever shown by this stand-in, so there is none to close.
    }
}
