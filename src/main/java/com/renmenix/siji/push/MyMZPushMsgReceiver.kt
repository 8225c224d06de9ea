/*
 * Handles Meizu push callbacks by copying the push id from a registration result into the shared
 * tttoken, which the other push receivers also write. Every other callback is overridden with an
 * empty body, so arrivals, clicks, switch status, alias and tag changes, and unregistration
 * produce no action.
 */
package com.renmenix.siji.push

import android.content.Context
import com.meizu.cloud.pushsdk.MzPushMessageReceiver
import com.meizu.cloud.pushsdk.handler.MzPushMessage
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus
import com.renmenix.siji.config.tttoken

class MyMZPushMsgReceiver : MzPushMessageReceiver() {
    override fun onRegisterStatus(context: Context, registerStatus: RegisterStatus) {
        var mrid = registerStatus.pushId
        // A null pushId leaves the previously stored token untouched rather than clearing it.
        if (mrid != null) {
            tttoken = mrid
        }
    }

    override fun onNotificationArrived(context: Context, mzPushMessage: MzPushMessage) {
    }

    override fun onNotificationClicked(context: Context, mzPushMessage: MzPushMessage) {
    }

    override fun onPushStatus(context: Context, pushSwitchStatus: PushSwitchStatus) {
    }

    override fun onSubAliasStatus(context: Context, subAliasStatus: SubAliasStatus) {
    }

    override fun onSubTagsStatus(context: Context, subTagsStatus: SubTagsStatus) {
    }

    override fun onUnRegisterStatus(context: Context, unRegisterStatus: UnRegisterStatus) {
    }

}
