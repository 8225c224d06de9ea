// Stand-in for the Meizu (Flyme) push SDK (not served; a push service, not rebuilt), written from this app's calls.
// The base receiver the app extends: a real BroadcastReceiver whose onReceive turns an Intent carrying the
// extras below into the callback the app overrides. A host (or a test) delivers:
//   Intent(ACTION_MESSAGE).putExtra(EXTRA_TYPE, TYPE_REGISTER)
//     .putExtra(EXTRA_CODE, "200").putExtra(EXTRA_MESSAGE, "ok").putExtra(EXTRA_PUSH_ID, "pushId") -> onRegisterStatus
//   TYPE_UNREGISTER / TYPE_PUSH_STATUS / TYPE_SUB_ALIAS / TYPE_SUB_TAGS with EXTRA_CODE, EXTRA_MESSAGE
//     -> onUnRegisterStatus / onPushStatus / onSubAliasStatus / onSubTagsStatus
//   TYPE_NOTIFICATION_ARRIVED / TYPE_NOTIFICATION_CLICKED with EXTRA_TITLE, EXTRA_CONTENT, EXTRA_SELF_DEFINE
//     -> onNotificationArrived / onNotificationClicked; a clicked one with EXTRA_INTENT_URI then opens that uri,
//     as the Flyme push service does.
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

import standin.push.ClickedNotification;

public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "com.meizu.flyme.push.intent.MESSAGE";
    public static final String EXTRA_TYPE = "mz_push_type";
    public static final String TYPE_REGISTER = "register";
    public static final String TYPE_UNREGISTER = "unregister";
    public static final String TYPE_PUSH_STATUS = "push_status";
    public static final String TYPE_SUB_ALIAS = "sub_alias";
    public static final String TYPE_SUB_TAGS = "sub_tags";
    public static final String TYPE_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String TYPE_NOTIFICATION_CLICKED = "notification_clicked";
    public static final String EXTRA_CODE = "mz_push_code";
    public static final String EXTRA_MESSAGE = "mz_push_message";
    public static final String EXTRA_PUSH_ID = "mz_push_id";
    public static final String EXTRA_TITLE = "mz_push_title";
    public static final String EXTRA_CONTENT = "mz_push_content";
    public static final String EXTRA_SELF_DEFINE = "mz_push_self_define";
    public static final String EXTRA_INTENT_URI = "mz_push_intent_uri";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        String type = intent.getStringExtra(EXTRA_TYPE);
        String code = intent.getStringExtra(EXTRA_CODE);
        String message = intent.getStringExtra(EXTRA_MESSAGE);
        if (TYPE_REGISTER.equals(type)) {
            onRegisterStatus(context, new RegisterStatus(code, message, intent.getStringExtra(EXTRA_PUSH_ID)));
        } else if (TYPE_UNREGISTER.equals(type)) {
            onUnRegisterStatus(context, new UnRegisterStatus(code, message));
        } else if (TYPE_PUSH_STATUS.equals(type)) {
            onPushStatus(context, new PushSwitchStatus(code, message));
        } else if (TYPE_SUB_ALIAS.equals(type)) {
            onSubAliasStatus(context, new SubAliasStatus(code, message));
        } else if (TYPE_SUB_TAGS.equals(type)) {
            onSubTagsStatus(context, new SubTagsStatus(code, message));
        } else if (TYPE_NOTIFICATION_ARRIVED.equals(type)) {
            onNotificationArrived(context, pushMessage(intent));
        } else if (TYPE_NOTIFICATION_CLICKED.equals(type)) {
            onNotificationClicked(context, pushMessage(intent));
            ClickedNotification.open(context, intent.getStringExtra(EXTRA_INTENT_URI));
        }
    }

    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
    }

    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
    }

    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
    }

    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
    }

    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
    }

    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
    }

    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
    }

    private static MzPushMessage pushMessage(Intent intent) {
        return new MzPushMessage(intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_CONTENT),
                intent.getStringExtra(EXTRA_SELF_DEFINE));
    }
}
