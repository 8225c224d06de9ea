package com.renmenix.siji.activity

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.TextView
import com.renmenix.siji.R
import com.renmenix.siji.bean.GetAreaDistant
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack

/**
 * Shows how far the cargo is from the driver (GetAreaDistant, asked by HuoXiangQingOnRefreshCallback
 * with the driver's location) in the detail's distance line tv7. The reply declares only its status,
 * so the line is the reply's description; an empty one hides the line.
 */
class AreaDistantCallback(private val activity: HuoXiangQingActivity, context: Context, c: Class<GetAreaDistant>) :
        OkGoStringCallBack<GetAreaDistant>(context, c, false, true, false) {

    override fun onSuccess2Bean(bean: GetAreaDistant) {
        val line = activity.findViewById<TextView>(R.id.tv7) ?: return
        val distant = bean.returnDesc ?: ""
        line.text = Html.fromHtml(distant)
        line.visibility = if (distant == "") View.GONE else View.VISIBLE
    }
}
