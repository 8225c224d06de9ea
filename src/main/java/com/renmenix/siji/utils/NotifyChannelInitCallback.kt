/*
 * Callback for the message-channel registration request. The response bean is accepted and nothing
 * is done with it.
 */
package com.renmenix.siji.utils

import android.content.Context
import com.renmenix.siji.bean.RootBean
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack

//消息通道注册
class NotifyChannelInitCallback(context: Context, c: Class<RootBean>) :
    OkGoStringCallBack<RootBean>(context, c, false, true) {
    override fun onSuccess2Bean(bean: RootBean) {
    }
}
