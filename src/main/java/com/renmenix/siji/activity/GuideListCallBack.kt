/*
 * Fills up to six fixed text views on the HuoXiangQingActivity screen from a guide list. The class
 * is passed to its OkGoStringCallBack base with GetGuideCommon as the bean class, and the result
 * arrives in onSuccess2Bean. For each list item, the view matching its order number gets its
 * visibility, an HTML-rendered title, margins converted by dp2px, an optional font size and a
 * click handler that opens the item's url through go2Activity2. The six branches differ only in
 * the view id. The activity's layout must already contain ttt1 to ttt6, because each findViewById
 * result is used directly.
 */
package com.renmenix.siji.activity

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renmenix.siji.R
import com.renmenix.siji.bean.GetGuideCommon
import com.renmenix.siji.utils.dp2px
import com.renmenix.siji.utils.go2Activity2
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack

/**
 * Keeps the activity so the callback can reach its views; the context argument is only handed to
 * the base class here.
 */
class GuideListCallBack(
        val activity: HuoXiangQingActivity, context: Context
) :
        OkGoStringCallBack<GetGuideCommon>(context, GetGuideCommon::class.java, false) {
    /**
     * An empty list changes nothing, and items whose orderByNo is outside "1" to "6" match no
     * branch and are skipped. If two items share a number, both update the same view and the later
     * one wins. For example, items numbered "2", "2" and "9" leave ttt2 with the second item's
     * title and link, and leave ttt1 and ttt3 to ttt6 untouched.
     */
    override fun onSuccess2Bean(bean: GetGuideCommon) {
        // orderByNo "1".."6" picks which of the text views ttt1..ttt6 the item fills
        bean.guideList.listitem.forEach { listitem ->
            if (listitem.orderByNo == "1") {
                // An empty title sets GONE, so the view takes no layout space. The remaining steps
                // still run, so a hidden view keeps its margins and its click handler.
                if (listitem.title != "")
                    activity.findViewById<TextView>(R.id.ttt1).visibility = View.VISIBLE
                else
                    activity.findViewById<TextView>(R.id.ttt1).visibility = View.GONE
                // Markup in the title is rendered as styled text instead of being shown literally.
                activity.findViewById<TextView>(R.id.ttt1).text = Html.fromHtml(listitem.title)
                // The cast needs the parent layout to supply MarginLayoutParams; any other params
                // type throws ClassCastException. The padding fields are applied as outer margins,
                // not as inner padding.
                var params = activity.findViewById<TextView>(R.id.ttt1).layoutParams as ViewGroup.MarginLayoutParams
                // The padding strings have no empty check. Each must hold an integer, because ""
                // or "8.5" makes toInt throw NumberFormatException.
                params.leftMargin = dp2px(context, listitem.paddingLeft.toInt())
                params.rightMargin = dp2px(context, listitem.paddingRight.toInt())
                params.topMargin = dp2px(context, listitem.paddingTop.toInt())
                params.bottomMargin = dp2px(context, listitem.paddingBottom.toInt())
                // Assigning the params back makes the view request a new layout, so the changed
                // margins take effect.
                activity.findViewById<TextView>(R.id.ttt1).layoutParams = params
                // An empty fontSize keeps the view's current size. Otherwise the value is in
                // scaled pixels, so "16" gives 16 sp, and a non-numeric string makes toFloat
                // throw.
                if (listitem.fontSize != "")
                    activity.findViewById<TextView>(R.id.ttt1).textSize = listitem.fontSize.toFloat()
                // Setting a listener replaces any earlier one, and the lambda captures this item,
                // so a tap opens this item's url.
                activity.findViewById<TextView>(R.id.ttt1).setOnClickListener {
                    go2Activity2(context, listitem.url)
                }
            }
            // Same steps as for "1", applied to ttt2.
            if (listitem.orderByNo == "2") {
                if (listitem.title != "")
                    activity.findViewById<TextView>(R.id.ttt2).visibility = View.VISIBLE
                else
                    activity.findViewById<TextView>(R.id.ttt2).visibility = View.GONE
                activity.findViewById<TextView>(R.id.ttt2).text = Html.fromHtml(listitem.title)
                var params = activity.findViewById<TextView>(R.id.ttt2).layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = dp2px(context, listitem.paddingLeft.toInt())
                params.rightMargin = dp2px(context, listitem.paddingRight.toInt())
                params.topMargin = dp2px(context, listitem.paddingTop.toInt())
                params.bottomMargin = dp2px(context, listitem.paddingBottom.toInt())
                activity.findViewById<TextView>(R.id.ttt2).layoutParams = params
                if (listitem.fontSize != "")
                    activity.findViewById<TextView>(R.id.ttt2).textSize = listitem.fontSize.toFloat()
                activity.findViewById<TextView>(R.id.ttt2).setOnClickListener {
                    go2Activity2(context, listitem.url)
                }
            }
            // Same steps, applied to ttt3.
            if (listitem.orderByNo == "3") {
                if (listitem.title != "")
                    activity.findViewById<TextView>(R.id.ttt3).visibility = View.VISIBLE
                else
                    activity.findViewById<TextView>(R.id.ttt3).visibility = View.GONE
                activity.findViewById<TextView>(R.id.ttt3).text = Html.fromHtml(listitem.title)
                var params = activity.findViewById<TextView>(R.id.ttt3).layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = dp2px(context, listitem.paddingLeft.toInt())
                params.rightMargin = dp2px(context, listitem.paddingRight.toInt())
                params.topMargin = dp2px(context, listitem.paddingTop.toInt())
                params.bottomMargin = dp2px(context, listitem.paddingBottom.toInt())
                activity.findViewById<TextView>(R.id.ttt3).layoutParams = params
                if (listitem.fontSize != "")
                    activity.findViewById<TextView>(R.id.ttt3).textSize = listitem.fontSize.toFloat()
                activity.findViewById<TextView>(R.id.ttt3).setOnClickListener {
                    go2Activity2(context, listitem.url)
                }
            }
            // Same steps, applied to ttt4.
            if (listitem.orderByNo == "4") {
                if (listitem.title != "")
                    activity.findViewById<TextView>(R.id.ttt4).visibility = View.VISIBLE
                else
                    activity.findViewById<TextView>(R.id.ttt4).visibility = View.GONE
                activity.findViewById<TextView>(R.id.ttt4).text = Html.fromHtml(listitem.title)
                var params = activity.findViewById<TextView>(R.id.ttt4).layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = dp2px(context, listitem.paddingLeft.toInt())
                params.rightMargin = dp2px(context, listitem.paddingRight.toInt())
                params.topMargin = dp2px(context, listitem.paddingTop.toInt())
                params.bottomMargin = dp2px(context, listitem.paddingBottom.toInt())
                activity.findViewById<TextView>(R.id.ttt4).layoutParams = params
                if (listitem.fontSize != "")
                    activity.findViewById<TextView>(R.id.ttt4).textSize = listitem.fontSize.toFloat()
                activity.findViewById<TextView>(R.id.ttt4).setOnClickListener {
                    go2Activity2(context, listitem.url)
                }
            }
            // Same steps, applied to ttt5.
            if (listitem.orderByNo == "5") {
                if (listitem.title != "")
                    activity.findViewById<TextView>(R.id.ttt5).visibility = View.VISIBLE
                else
                    activity.findViewById<TextView>(R.id.ttt5).visibility = View.GONE
                activity.findViewById<TextView>(R.id.ttt5).text = Html.fromHtml(listitem.title)
                var params = activity.findViewById<TextView>(R.id.ttt5).layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = dp2px(context, listitem.paddingLeft.toInt())
                params.rightMargin = dp2px(context, listitem.paddingRight.toInt())
                params.topMargin = dp2px(context, listitem.paddingTop.toInt())
                params.bottomMargin = dp2px(context, listitem.paddingBottom.toInt())
                activity.findViewById<TextView>(R.id.ttt5).layoutParams = params
                if (listitem.fontSize != "")
                    activity.findViewById<TextView>(R.id.ttt5).textSize = listitem.fontSize.toFloat()
                activity.findViewById<TextView>(R.id.ttt5).setOnClickListener {
                    go2Activity2(context, listitem.url)
                }
            }
            // This is the last branch. Numbers above "6" and non-numeric values fall through every
            // check without touching any view.
            if (listitem.orderByNo == "6") {
                if (listitem.title != "")
                    activity.findViewById<TextView>(R.id.ttt6).visibility = View.VISIBLE
                else
                    activity.findViewById<TextView>(R.id.ttt6).visibility = View.GONE
                activity.findViewById<TextView>(R.id.ttt6).text = Html.fromHtml(listitem.title)
                var params = activity.findViewById<TextView>(R.id.ttt6).layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = dp2px(context, listitem.paddingLeft.toInt())
                params.rightMargin = dp2px(context, listitem.paddingRight.toInt())
                params.topMargin = dp2px(context, listitem.paddingTop.toInt())
                params.bottomMargin = dp2px(context, listitem.paddingBottom.toInt())
                activity.findViewById<TextView>(R.id.ttt6).layoutParams = params
                if (listitem.fontSize != "")
                    activity.findViewById<TextView>(R.id.ttt6).textSize = listitem.fontSize.toFloat()
                activity.findViewById<TextView>(R.id.ttt6).setOnClickListener {
                    go2Activity2(context, listitem.url)
                }
            }
        }
    }

}
