/*
 * Handles the reply to a cargo booking request: status "2" shows the server's description in a
 * reminder dialog, status "1" reloads the current cargo, and any other status does nothing.
 */
package com.renmenix.siji.fragment

import android.content.Context

import com.renmenix.siji.bean.DYHuoyuanBook
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack

class FaBuFragmentNewShowBookDialogCallback(private val fragment: FaBuFragmentNew, context: Context, c: Class<DYHuoyuanBook>) : OkGoStringCallBack<DYHuoyuanBook>(context, c, false) {
    override fun onSuccess2Bean(bean: DYHuoyuanBook) {
        if (bean.isSuccess == "2") {
            fragment.showCommonDialog(this.context!!, "提醒", bean.returnDesc)
        }
        if (bean.isSuccess == "1") {

            fragment.ReLoadCargo(fragment.getCurInfoNo())
        }

    }
}
