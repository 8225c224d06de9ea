/*
 * Reacts to a view-info check result for a cargo detail by choosing which click handlers the
 * image, tv9 and tv10 receive, then binding the memo list. Each listener keeps a reference to this
 * callback so it can reach the activity and the detail item when clicked.
 */
package com.renmenix.siji.activity

import android.content.Context
import android.view.View
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.renmenix.siji.R
import com.renmenix.siji.bean.CheckViewInfoMallBean
import com.renmenix.siji.bean.GetCargoDetailMall
import com.renmenix.siji.bean.RootBean
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack

class ZhangshiCallback constructor
    (val activity: HuoXiangQingActivity2,
     val data: GetCargoDetailMall.CargoDetail.listitem,
     context: Context,
    clazz: Class<*>?,
    b: Boolean) :
    OkGoStringCallBack<CheckViewInfoMallBean>(context,clazz,b) {
    // Only return codes "3", "2" and "1" change anything; any other code leaves views and
    // listeners as they were and skips BindMemoList. Each handled branch gives all three views
    // handlers of one kind: search handlers for "3", login handlers for "2" and info handlers for
    // "1".
    override fun onSuccess2Bean(bean: CheckViewInfoMallBean) {
        if (bean.returnCode.equals("3")) {
            activity.findViewById<TextView>(R.id.tv10).visibility=View.GONE
            activity.findViewById<TextView>(R.id.tv10).setOnClickListener(ZhangshiSearchClick1(this))
            activity.findViewById<TextView>(R.id.tv9).setOnClickListener(ZhangshiSearchClick2(this))
            activity.findViewById<SimpleDraweeView>(R.id.img).setOnClickListener(ZhangshiSearchClick3(this))
            activity.BindMemoList(bean)
        } else if (bean.returnCode.equals("2")) {
            activity.findViewById<TextView>(R.id.tv10).visibility=View.GONE
            activity.findViewById<SimpleDraweeView>(R.id.img).setOnClickListener(ZhangshiLoginClick1(this))
            activity.findViewById<TextView>(R.id.tv10).setOnClickListener(ZhangshiLoginClick2(this))
            activity.findViewById<TextView>(R.id.tv9).setOnClickListener(ZhangshiLoginClick3(this))
            activity.BindMemoList(bean)
        } else if (bean.returnCode.equals("1")) {
            // tv10 is shown only for code "1"; the other two branches hide it.
            activity.findViewById<TextView>(R.id.tv10).visibility=View.VISIBLE
            activity.findViewById<SimpleDraweeView>(R.id.img).setOnClickListener(ZhangshiInfoClick1(this))
            activity.findViewById<TextView>(R.id.tv10).setOnClickListener(ZhangshiInfoClick2(this))
            activity.findViewById<TextView>(R.id.tv9).setOnClickListener(ZhangshiInfoClick3(this))
            activity.BindMemoList(bean)
        }
    }

    // Errors are swallowed, leaving the screen in its previous state.
    override fun onErrorMy(bean: RootBean) {}

}
