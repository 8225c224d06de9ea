/*
 * Click handler that forwards the callback's detail item to ViewFHSInfo on its activity.
 */
package com.renmenix.siji.activity

import android.view.View

internal class ZhangshiInfoClick3(private val callback: ZhangshiCallback) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        callback.activity.ViewFHSInfo(callback.data)
    }
}
