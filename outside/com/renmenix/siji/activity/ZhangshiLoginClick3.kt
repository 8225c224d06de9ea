/*
 * Click handler that triggers mylogin through the callback's activity reference.
 */
package com.renmenix.siji.activity

import android.view.View

internal class ZhangshiLoginClick3(private val callback: ZhangshiCallback) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        callback.activity.mylogin()
    }
}
