/*
 * Click handler that opens, through go2Activity2, the memoUrl read from the cargo detail bean when
 * tapped, not when the handler is built.
 */
package com.renmenix.siji.activity

import android.content.Context
import android.view.View

import com.renmenix.siji.bean.GetCargoDetailMall
import com.renmenix.siji.utils.go2Activity2

internal class RefreshMemoClick(private val context: Context, private val bean: GetCargoDetailMall) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        go2Activity2(context, bean.cargoDetail.listitem.memoUrl)
    }

}
