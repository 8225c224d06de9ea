// Stand-in for the vivo push SDK (not served; a push service, not rebuilt), written from this app's calls.
// There is no vivo push service on this device: initialize accepts the config (it refuses one without the
// privacy consent), turnOnPush reports a non-zero state (STATE_NO_SERVICE, or STATE_NOT_INITIALIZED before
// initialize), so push is never on, and getRegId answers onFail(STATE_NO_SERVICE): no registration id.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

public class PushClient {
    /** Stand-in's own codes. */
    public static final int STATE_NOT_INITIALIZED = 1;
    public static final int STATE_NO_SERVICE = 101;

    private static PushClient instance;
    private PushConfig config;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (config == null || !config.isAgreePrivacyStatement()) {
            throw new VivoPushException(STATE_NOT_INITIALIZED, "privacy statement not agreed");
        }
        this.config = config;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(config == null ? STATE_NOT_INITIALIZED : STATE_NO_SERVICE);
        }
    }

    public void getRegId(IPushQueryActionListener listener) {
        if (listener != null) {
            listener.onFail(config == null ? STATE_NOT_INITIALIZED : STATE_NO_SERVICE);
        }
    }
}
