// Stand-in for the vivo push SDK (not served; a push service, not rebuilt), written from this app's calls.
// The base receiver the app extends: a real BroadcastReceiver whose onReceive turns an Intent carrying the
// extras below into the callback the app overrides. A host (or a test) delivers:
//   Intent(ACTION_RECEIVE).putExtra(EXTRA_TYPE, TYPE_REG_ID).putExtra(EXTRA_REG_ID, "regId")  -> onReceiveRegId
//   Intent(ACTION_RECEIVE).putExtra(EXTRA_TYPE, TYPE_NOTIFICATION_CLICKED)
//     .putExtra(EXTRA_MSG_ID, 1L).putExtra(EXTRA_TITLE, "t").putExtra(EXTRA_CONTENT, "c")   -> onNotificationMessageClicked,
//     then, with EXTRA_INTENT_URI, opens that uri as the vivo push service does
//   Intent(ACTION_RECEIVE).putExtra(EXTRA_TYPE, TYPE_MESSAGE).putExtra(EXTRA_CONTENT, "c")  -> onReceive(context, "c")
// A registration id is handed on only when present (the app's callback takes a non-null id).
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vivo.push.model.UPSNotificationMessage;

import standin.push.ClickedNotification;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.vivo.pushclient.action.RECEIVE";
    public static final String EXTRA_TYPE = "vivo_push_type";
    public static final String TYPE_REG_ID = "reg_id";
    public static final String TYPE_NOTIFICATION_CLICKED = "notification_clicked";
    public static final String EXTRA_REG_ID = "vivo_push_reg_id";
    public static final String EXTRA_MSG_ID = "vivo_push_msg_id";
    public static final String EXTRA_TITLE = "vivo_push_title";
    public static final String EXTRA_CONTENT = "vivo_push_content";
    public static final String EXTRA_INTENT_URI = "vivo_push_intent_uri";
    public static final String TYPE_MESSAGE = "message";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (TYPE_REG_ID.equals(type)) {
            String regId = intent.getStringExtra(EXTRA_REG_ID);
            if (regId != null) {
                onReceiveRegId(context, regId);
            }
        } else if (TYPE_NOTIFICATION_CLICKED.equals(type)) {
            Bundle extras = intent.getExtras();
            Object id = extras == null ? null : extras.get(EXTRA_MSG_ID);
            long msgId = id instanceof Number ? ((Number) id).longValue() : 0L;
            onNotificationMessageClicked(context, new UPSNotificationMessage(msgId,
                    intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_CONTENT)));
            ClickedNotification.open(context, intent.getStringExtra(EXTRA_INTENT_URI));
        } else if (TYPE_MESSAGE.equals(type)) {
            onReceive(context, intent.getStringExtra(EXTRA_CONTENT));
        }
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    /** A message for the app (not a notification). */
    public void onReceive(Context context, String message) {
    }
}
