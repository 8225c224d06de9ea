/*
 * Receives Mi push command callbacks. When a register command succeeds, it stores the registration
 * id from the command's first argument in the shared tttoken, the same global that the other push
 * receivers write. Notification callbacks take no action.
 */
package com.renmenix.siji.push

import android.content.Context
import com.renmenix.siji.config.tttoken
import com.xiaomi.mipush.sdk.ErrorCode
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class MiMsgReceiver : PushMessageReceiver() {

    private val mResultCode = -1L

    private var mCommand: String? = null

    private var mReason: String? = null


    private var mRegId: String? = null

    private var mMessage: String? = null

    private var mTopic: String? = null

    private var mAlias: String? = null

    private var mUserAccount: String? = null

    private var mStartTime: String? = null

    private var mEndTime: String? = null

    /**
     * Command arguments are positional; the size checks turn a missing argument into null instead
     * of an index error.
     */
    override fun onCommandResult(context: Context?, message: MiPushCommandMessage) {
        var command = message.command
        var arguments = message.commandArguments
        var cmdArg1 = if ((arguments.size > 0)) arguments[0] else null
        var cmdArg2 = if ((arguments.size > 1)) arguments[1] else null
        // Only a SUCCESS result updates the token, so a failed registration leaves the previous
        // tttoken in place.
        if (message.resultCode == ErrorCode.SUCCESS.toLong()) {
            if (MiPushClient.COMMAND_REGISTER == command) {
                mRegId = cmdArg1

                // The !! throws a NullPointerException if a successful register command arrives
                // with an empty argument list.
                tttoken = mRegId!!
            }
        }
    }

    override fun onReceiveRegisterResult(context: Context?, message: MiPushCommandMessage) {
        var command = message.command
        var arguments = message.commandArguments
        var cmdArg1 = if ((arguments.size > 0)) arguments[0] else null
        var cmdArg2 = if ((arguments.size > 1)) arguments[1] else null
        if (MiPushClient.COMMAND_REGISTER == command) {
            message.resultCode
        }
    }

    override fun onNotificationMessageArrived(context: Context?, message: MiPushMessage) {
    }

    override fun onNotificationMessageClicked(context: Context?, message: MiPushMessage) {
    }
}
