// Stand-in for the Honor push SDK (not served; a push service, not rebuilt), written from this app's calls.
// The base service the app extends: a real android.app.Service whose onStartCommand turns an Intent carrying
// the extras below into the callback the app overrides. A host (or a test) delivers:
//   Intent(ctx, MyHonorMsgService::class.java).setAction(ACTION_MESSAGING_EVENT)
//     .putExtra(EXTRA_TYPE, TYPE_NEW_TOKEN).putExtra(EXTRA_TOKEN, "token")           -> onNewToken
//     .putExtra(EXTRA_TYPE, TYPE_MESSAGE).putExtra(EXTRA_MSG_ID, 1L).putExtra(EXTRA_DATA, "{...}") -> onMessageReceived
//   e.g. Robolectric.buildService(MyHonorMsgService::class.java, intent).create().startCommand(0, 1)
// A token is handed on only when present (the app's callback takes a non-null token).
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class HonorMessageService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.hihonor.push.action.MESSAGING_EVENT";
    public static final String EXTRA_TYPE = "honor_push_type";
    public static final String TYPE_NEW_TOKEN = "new_token";
    public static final String TYPE_MESSAGE = "message";
    public static final String EXTRA_TOKEN = "honor_push_token";
    public static final String EXTRA_MSG_ID = "honor_push_msg_id";
    public static final String EXTRA_DATA = "honor_push_data";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String type = intent.getStringExtra(EXTRA_TYPE);
            if (TYPE_NEW_TOKEN.equals(type)) {
                String token = intent.getStringExtra(EXTRA_TOKEN);
                if (token != null) {
                    onNewToken(token);
                }
            } else if (TYPE_MESSAGE.equals(type)) {
                Bundle extras = intent.getExtras();
                Object id = extras == null ? null : extras.get(EXTRA_MSG_ID);
                long msgId = id instanceof Number ? ((Number) id).longValue() : 0L;
                onMessageReceived(new HonorPushDataMsg(msgId, intent.getStringExtra(EXTRA_DATA)));
            }
        }
        return START_NOT_STICKY;
    }

    public void onNewToken(String pushToken) {
    }

    public void onMessageReceived(HonorPushDataMsg msg) {
    }
}
