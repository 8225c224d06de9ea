/*
 * Click handler that calls GotoSousuoVIP with values read from the screen at the moment of the
 * tap.
 */
package com.renmenix.siji.activity

import android.view.View
import android.widget.TextView

import com.renmenix.siji.R
import com.renmenix.siji.utils.GotoSousuoVIP

internal class ZhangshiSearchClick1(private val callback: ZhangshiCallback) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Spaces are stripped from diqu1_tv's text only, so "A B" becomes "AB". A missing "infono"
        // launch extra arrives as null.
        GotoSousuoVIP(callback.context, "1",callback.activity.findViewById<TextView>(R.id.diqu1_tv).text.toString().replace(" ",""),callback.activity.findViewById<TextView>(R.id.diqu2_tv).text.toString(),"",callback.activity.intent.getStringExtra("infono"),"","2","2","1")
    }
}
