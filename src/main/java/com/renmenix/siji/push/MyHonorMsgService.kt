/*
 * Each new token from the Honor push SDK overwrites the shared tttoken; incoming data messages are
 * ignored.
 */
package com.renmenix.siji.push

import com.hihonor.push.sdk.HonorMessageService
import com.hihonor.push.sdk.HonorPushDataMsg
import com.renmenix.siji.config.tttoken

class MyHonorMsgService : HonorMessageService() {
    // keep the latest push token
    override fun onNewToken(pushToken: String) {
        tttoken = pushToken
    }

    override fun onMessageReceived(msg: HonorPushDataMsg) {

    }
}
