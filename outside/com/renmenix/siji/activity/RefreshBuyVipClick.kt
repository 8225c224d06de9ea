/*
 * Click handler that opens BuyVipActivity, building the intent from the stored context but
 * launching it through the given activity.
 */
package com.renmenix.siji.activity

import android.content.Context
import android.content.Intent
import android.view.View

internal class RefreshBuyVipClick(
    private val activity: HuoXiangQingActivity2,
    private val context: Context
) : View.OnClickListener {

    override fun onClick(v: View?) {
        var intent = Intent(context, BuyVipActivity::class.java)
        activity.startActivity(intent)
    }

}
