/*
 * Logs each auth-page event from the jiguang verify SDK under the tag "tag" before it decides
 * whether to close the waiting dialog.
 */
package com.renmenix.siji.utils

import android.util.Log
import cn.jiguang.verifysdk.api.AuthPageEventListener

/**
 * 一键登录授权页事件：授权页关闭（1）或打开（2）后关闭等待框
 */
class MyAuthPageEventListener : AuthPageEventListener() {
    override fun onEvent(cmd: Int, msg: String?) {
        Log.d("tag", "[onEvent]. [$cmd]message=$msg")
        if (cmd == 1 || cmd == 2) {
            dissMissDialog()
        }
    }
}
