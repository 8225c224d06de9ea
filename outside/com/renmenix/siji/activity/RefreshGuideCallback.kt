/*
 * Fills up to six fixed guide text slots from a server response that the OkGoStringCallBack base
 * delivers to onSuccess2Bean. Each list entry is routed by its orderByNo string to one slot. That
 * slot is made visible, shows the entry's title rendered as HTML, and is wired so a tap passes the
 * entry's url to go2Activity2.
 */
package com.renmenix.siji.activity

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.TextView

import com.renmenix.siji.R
import com.renmenix.siji.bean.GetGuideCommon
import com.renmenix.siji.utils.go2Activity2
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack

// Shows each guide entry in the text slot ttt1..ttt6 matching its orderByNo.
class RefreshGuideCallback(private val activity: HuoXiangQingActivity2, context: Context, clazz: Class<*>?, b: Boolean) :
    OkGoStringCallBack<GetGuideCommon>(context, clazz, b) {
    override fun onSuccess2Bean(bean: GetGuideCommon) {
        val guideList = bean.guideList
        // Entries whose orderByNo is not "1" to "6" are skipped. If two entries share a number,
        // the later one overwrites the earlier one's text and listener, so list order decides.
        // Slots with no matching entry are never touched and keep whatever visibility they already
        // had.
        for (item in guideList.listitem) {
            if (item.orderByNo == "1") {
                activity.findViewById<TextView>(R.id.ttt1).visibility = View.VISIBLE
                // Html.fromHtml interprets tags in the title, so a title of <b>Tip</b> shows a
                // bold "Tip" without the tags.
                activity.findViewById<TextView>(R.id.ttt1).text = Html.fromHtml(item.title)
                // The lambda captures this iteration's item, so each slot opens its own entry's
                // url.
                activity.findViewById<TextView>(R.id.ttt1)
                    .setOnClickListener { go2Activity2(context, item.url) }
            }
            if (item.orderByNo == "2") {
                activity.findViewById<TextView>(R.id.ttt2).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.ttt2).text = Html.fromHtml(item.title)
                activity.findViewById<TextView>(R.id.ttt2)
                    .setOnClickListener { go2Activity2(context, item.url) }
            }
            if (item.orderByNo == "3") {
                activity.findViewById<TextView>(R.id.ttt3).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.ttt3).text = Html.fromHtml(item.title)
                activity.findViewById<TextView>(R.id.ttt3)
                    .setOnClickListener { go2Activity2(context, item.url) }
            }
            if (item.orderByNo == "4") {
                activity.findViewById<TextView>(R.id.ttt4).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.ttt4).text = Html.fromHtml(item.title)
                activity.findViewById<TextView>(R.id.ttt4)
                    .setOnClickListener { go2Activity2(context, item.url) }
            }
            if (item.orderByNo == "5") {
                activity.findViewById<TextView>(R.id.ttt5).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.ttt5).text = Html.fromHtml(item.title)
                activity.findViewById<TextView>(R.id.ttt5)
                    .setOnClickListener { go2Activity2(context, item.url) }
            }
            if (item.orderByNo == "6") {
                activity.findViewById<TextView>(R.id.ttt6).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.ttt6).text = Html.fromHtml(item.title)
                activity.findViewById<TextView>(R.id.ttt6)
                    .setOnClickListener { go2Activity2(context, item.url) }
            }
        }
    }

}
