/*
 * Handles the server's reply after a cargo listing's valid hours are set. On status "2" it shows
 * the returned description in a reminder dialog. On status "1" it rewrites the memo, reloads the
 * current cargo and hides the refresh panel.
 */
package com.renmenix.siji.fragment

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.renmenix.siji.R
import com.renmenix.siji.bean.DYHuoyuanSetValidDate
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack

class FaBuFragmentNewSetRefleshAllCallback(private val fragment: FaBuFragmentNew, context: Context, c: Class<DYHuoyuanSetValidDate>) : OkGoStringCallBack<DYHuoyuanSetValidDate>(context, c, false) {
    override fun onSuccess2Bean(bean: DYHuoyuanSetValidDate) {
        if (bean.isSuccess == "2") {
            fragment.showCommonDialog(this.context!!, "提醒", bean.returnDesc)
        }
        if (bean.isSuccess == "1") {
            // The hours are read from t_validhours when the reply arrives, so if that view shows
            // X, the memo reads 货源已设为X内有效.
            fragment.requireView().findViewById<TextView>(R.id.sp_autoMemo2).setText(Html.fromHtml("货源已设为" + fragment.requireView().findViewById<TextView>(R.id.t_validhours).text + "内有效"))
            fragment.ReLoadCargo(fragment.getCurInfoNo())
            fragment.requireView().findViewById<FrameLayout>(R.id.d_reflesh).visibility = View.GONE
        }


    }

}
