// Stand-in for the Xiaomi MiPush SDK (not served; a push service, not rebuilt), written from this app's calls.
// The base receiver the app extends: a real BroadcastReceiver whose onReceive turns an Intent carrying the
// extras below into the callback the app overrides. A host (or a test) delivers a message like this:
//   Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE)
//     .putExtra(EXTRA_TYPE, TYPE_COMMAND)
//     .putExtra(EXTRA_COMMAND, MiPushClient.COMMAND_REGISTER)
//     .putExtra(EXTRA_COMMAND_ARGUMENTS, arrayOf("regId"))        // String[] or ArrayList<String>
//     .putExtra(EXTRA_RESULT_CODE, 0L)                            // ErrorCode.SUCCESS; any number type
//   -> onReceiveRegisterResult (register only) and onCommandResult;
//   TYPE_NOTIFICATION_ARRIVED / TYPE_NOTIFICATION_CLICKED with EXTRA_MESSAGE_ID, EXTRA_TITLE, EXTRA_DESCRIPTION,
//   EXTRA_CONTENT -> onNotificationMessageArrived / onNotificationMessageClicked; a clicked one with EXTRA_INTENT_URI
//   then opens that uri, as the MiPush service does.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import standin.push.ClickedNotification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String EXTRA_TYPE = "mipush_type";
    public static final String TYPE_COMMAND = "command";
    public static final String TYPE_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String TYPE_NOTIFICATION_CLICKED = "notification_clicked";
    public static final String EXTRA_COMMAND = "mipush_command";
    public static final String EXTRA_COMMAND_ARGUMENTS = "mipush_command_arguments";
    public static final String EXTRA_RESULT_CODE = "mipush_result_code";
    public static final String EXTRA_REASON = "mipush_reason";
    public static final String EXTRA_MESSAGE_ID = "mipush_message_id";
    public static final String EXTRA_TITLE = "mipush_title";
    public static final String EXTRA_DESCRIPTION = "mipush_description";
    public static final String EXTRA_CONTENT = "mipush_content";
    public static final String EXTRA_INTENT_URI = "mipush_intent_uri";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (TYPE_COMMAND.equals(type)) {
            MiPushCommandMessage message = new MiPushCommandMessage(intent.getStringExtra(EXTRA_COMMAND),
                    arguments(intent), resultCode(intent.getExtras()), intent.getStringExtra(EXTRA_REASON));
            if (MiPushClient.COMMAND_REGISTER.equals(message.getCommand())) {
                onReceiveRegisterResult(context, message);
            }
            onCommandResult(context, message);
        } else if (TYPE_NOTIFICATION_ARRIVED.equals(type)) {
            onNotificationMessageArrived(context, message(intent));
        } else if (TYPE_NOTIFICATION_CLICKED.equals(type)) {
            onNotificationMessageClicked(context, message(intent));
            ClickedNotification.open(context, intent.getStringExtra(EXTRA_INTENT_URI));
        }
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    private static List<String> arguments(Intent intent) {
        Bundle extras = intent.getExtras();
        Object value = extras == null ? null : extras.get(EXTRA_COMMAND_ARGUMENTS);
        List<String> list = new ArrayList<>();
        if (value instanceof String[]) {
            list.addAll(Arrays.asList((String[]) value));
        } else if (value instanceof List) {
            for (Object item : (List<?>) value) list.add(String.valueOf(item));
        }
        return list;
    }

    private static long resultCode(Bundle extras) {
        Object value = extras == null ? null : extras.get(EXTRA_RESULT_CODE);
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof String) return Long.parseLong((String) value);
        return ErrorCode.ERROR_SERVICE_UNAVAILABLE;
    }

    private static MiPushMessage message(Intent intent) {
        return new MiPushMessage(intent.getStringExtra(EXTRA_MESSAGE_ID), intent.getStringExtra(EXTRA_TITLE),
                intent.getStringExtra(EXTRA_DESCRIPTION), intent.getStringExtra(EXTRA_CONTENT));
    }
}
