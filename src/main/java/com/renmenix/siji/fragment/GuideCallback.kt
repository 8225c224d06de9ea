/*
 * Writes the parsed guide reply into a fixed set of six text views in the fragment's layout. For
 * each entry, the order number picks the view. That view is shown and gets the entry's title
 * rendered as HTML, margins built from the entry's padding values through dp2px, and, if given, a
 * text size and a click target. Views with no matching entry keep whatever state the layout gave
 * them. The fragment's view is looked up again on every access, so the whole pass relies on it
 * still existing after the early check.
 */
package com.renmenix.siji.fragment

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

// Shows the guide entries in the text views ttt1..ttt6, matched by their order number.
class GuideCallback(private val fragment: ZhaoHuoFragment, context: Context, c: Class<GetGuideCommon>) :
    OkGoStringCallBack<GetGuideCommon>(context, c, false) {
    /**
     * Entries are handled in list order. If two entries share an order number, the later one
     * overwrites the text, margins and size of the same view. A later entry with an empty url
     * leaves the earlier click listener in place.
     */
    override fun onSuccess2Bean(bean: GetGuideCommon) {
        // A reply that comes after the fragment's view is gone has nothing to show.
        if (fragment.view == null) return
        // Order numbers are compared as exact strings, so "01", " 1" or "7" match no branch and
        // the entry is skipped without effect.
        for (item in bean.guideList.listitem) {
            if (item.orderByNo == "1") {
                fragment.view!!.findViewById<TextView>(R.id.ttt1).visibility = View.VISIBLE
                // The title is parsed as HTML, so markup such as bold tags becomes styled text
                // rather than showing literally.
                fragment.view!!.findViewById<TextView>(R.id.ttt1).text = Html.fromHtml(item.title)
                // The cast requires the view's parent to supply margin-capable layout params; any
                // other params type throws ClassCastException here.
                val layoutParams = fragment.view!!.findViewById<TextView>(R.id.ttt1).layoutParams
                    as ViewGroup.MarginLayoutParams
                // Each padding string must parse as an integer: "12" passes 12 to dp2px, while ""
                // or "8.5" throws NumberFormatException and stops the remaining entries.
                layoutParams.leftMargin = dp2px(context, item.paddingLeft.toInt())
                layoutParams.rightMargin = dp2px(context, item.paddingRight.toInt())
                layoutParams.topMargin = dp2px(context, item.paddingTop.toInt())
                layoutParams.bottomMargin = dp2px(context, item.paddingBottom.toInt())
                // Assigning the params back makes the view lay itself out again; editing the
                // object alone would not apply the new margins.
                fragment.view!!.findViewById<TextView>(R.id.ttt1).layoutParams = layoutParams
                // An empty font size keeps the size from the layout; otherwise the value is taken
                // in sp, so "14" gives 14sp and text such as "14px" throws NumberFormatException.
                if (item.fontSize != "") {
                    fragment.view!!.findViewById<TextView>(R.id.ttt1).textSize = item.fontSize.toFloat()
                }
                // The listener captures this entry, so a click opens this entry's url through
                // go2Activity2 with the callback's context.
                if (item.url != "") {
                    fragment.view!!.findViewById<TextView>(R.id.ttt1).setOnClickListener {
                        go2Activity2(context, item.url)
                    }
                }
            }
            // Same steps as the first slot, applied to the second view; each slot repeats the full
            // sequence, so a change to one must be copied to all six.
            if (item.orderByNo == "2") {
                fragment.view!!.findViewById<TextView>(R.id.ttt2).visibility = View.VISIBLE
                fragment.view!!.findViewById<TextView>(R.id.ttt2).text = Html.fromHtml(item.title)
                val layoutParams = fragment.view!!.findViewById<TextView>(R.id.ttt2).layoutParams
                    as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = dp2px(context, item.paddingLeft.toInt())
                layoutParams.rightMargin = dp2px(context, item.paddingRight.toInt())
                layoutParams.topMargin = dp2px(context, item.paddingTop.toInt())
                layoutParams.bottomMargin = dp2px(context, item.paddingBottom.toInt())
                fragment.view!!.findViewById<TextView>(R.id.ttt2).layoutParams = layoutParams
                if (item.fontSize != "") {
                    fragment.view!!.findViewById<TextView>(R.id.ttt2).textSize = item.fontSize.toFloat()
                }
                if (item.url != "") {
                    fragment.view!!.findViewById<TextView>(R.id.ttt2).setOnClickListener {
                        go2Activity2(context, item.url)
                    }
                }
            }
            // The third slot: margins, size and listener are handled exactly as in the first
            // branch.
            if (item.orderByNo == "3") {
                fragment.view!!.findViewById<TextView>(R.id.ttt3).visibility = View.VISIBLE
                fragment.view!!.findViewById<TextView>(R.id.ttt3).text = Html.fromHtml(item.title)
                val layoutParams = fragment.view!!.findViewById<TextView>(R.id.ttt3).layoutParams
                    as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = dp2px(context, item.paddingLeft.toInt())
                layoutParams.rightMargin = dp2px(context, item.paddingRight.toInt())
                layoutParams.topMargin = dp2px(context, item.paddingTop.toInt())
                layoutParams.bottomMargin = dp2px(context, item.paddingBottom.toInt())
                fragment.view!!.findViewById<TextView>(R.id.ttt3).layoutParams = layoutParams
                if (item.fontSize != "") {
                    fragment.view!!.findViewById<TextView>(R.id.ttt3).textSize = item.fontSize.toFloat()
                }
                if (item.url != "") {
                    fragment.view!!.findViewById<TextView>(R.id.ttt3).setOnClickListener {
                        go2Activity2(context, item.url)
                    }
                }
            }
            // The fourth slot, with the same parsing rules, so bad padding or size text here also
            // aborts the rest of the loop.
            if (item.orderByNo == "4") {
                fragment.view!!.findViewById<TextView>(R.id.ttt4).visibility = View.VISIBLE
                fragment.view!!.findViewById<TextView>(R.id.ttt4).text = Html.fromHtml(item.title)
                val layoutParams = fragment.view!!.findViewById<TextView>(R.id.ttt4).layoutParams
                    as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = dp2px(context, item.paddingLeft.toInt())
                layoutParams.rightMargin = dp2px(context, item.paddingRight.toInt())
                layoutParams.topMargin = dp2px(context, item.paddingTop.toInt())
                layoutParams.bottomMargin = dp2px(context, item.paddingBottom.toInt())
                fragment.view!!.findViewById<TextView>(R.id.ttt4).layoutParams = layoutParams
                if (item.fontSize != "") {
                    fragment.view!!.findViewById<TextView>(R.id.ttt4).textSize = item.fontSize.toFloat()
                }
                if (item.url != "") {
                    fragment.view!!.findViewById<TextView>(R.id.ttt4).setOnClickListener {
                        go2Activity2(context, item.url)
                    }
                }
            }
            // The fifth slot follows the identical sequence.
            if (item.orderByNo == "5") {
                fragment.view!!.findViewById<TextView>(R.id.ttt5).visibility = View.VISIBLE
                fragment.view!!.findViewById<TextView>(R.id.ttt5).text = Html.fromHtml(item.title)
                val layoutParams = fragment.view!!.findViewById<TextView>(R.id.ttt5).layoutParams
                    as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = dp2px(context, item.paddingLeft.toInt())
                layoutParams.rightMargin = dp2px(context, item.paddingRight.toInt())
                layoutParams.topMargin = dp2px(context, item.paddingTop.toInt())
                layoutParams.bottomMargin = dp2px(context, item.paddingBottom.toInt())
                fragment.view!!.findViewById<TextView>(R.id.ttt5).layoutParams = layoutParams
                if (item.fontSize != "") {
                    fragment.view!!.findViewById<TextView>(R.id.ttt5).textSize = item.fontSize.toFloat()
                }
                if (item.url != "") {
                    fragment.view!!.findViewById<TextView>(R.id.ttt5).setOnClickListener {
                        go2Activity2(context, item.url)
                    }
                }
            }
            // The sixth and last slot; no view exists for any order number above "6".
            if (item.orderByNo == "6") {
                fragment.view!!.findViewById<TextView>(R.id.ttt6).visibility = View.VISIBLE
                fragment.view!!.findViewById<TextView>(R.id.ttt6).text = Html.fromHtml(item.title)
                val layoutParams = fragment.view!!.findViewById<TextView>(R.id.ttt6).layoutParams
                    as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = dp2px(context, item.paddingLeft.toInt())
                layoutParams.rightMargin = dp2px(context, item.paddingRight.toInt())
                layoutParams.topMargin = dp2px(context, item.paddingTop.toInt())
                layoutParams.bottomMargin = dp2px(context, item.paddingBottom.toInt())
                fragment.view!!.findViewById<TextView>(R.id.ttt6).layoutParams = layoutParams
                if (item.fontSize != "") {
                    fragment.view!!.findViewById<TextView>(R.id.ttt6).textSize = item.fontSize.toFloat()
                }
                if (item.url != "") {
                    fragment.view!!.findViewById<TextView>(R.id.ttt6).setOnClickListener {
                        go2Activity2(context, item.url)
                    }
                }
            }
        }
    }
}
