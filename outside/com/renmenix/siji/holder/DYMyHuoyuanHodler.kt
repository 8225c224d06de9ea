/*
 * Binds one DYMyHuoyuan.listitem to a list row inflated from fragment_mycargo. setData colours the
 * row, fills the text fields from HTML strings, and shows or hides each action button (with its
 * separator) depending on whether the item carries a non-empty label for it. Most button clicks
 * first store the item's infoNo and this holder's itemID in the faBuFragment of curMyMain, cast to
 * MyActivity, and then call a fragment method, so the fragment reads those two fields to learn
 * which item to act on. The view button instead opens a target string through go2Activity2.
 */
package com.renmenix.siji.holder

import android.graphics.Color
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.renmenix.siji.R
import com.renmenix.siji.activity.MyActivity
import com.renmenix.siji.bean.DYMyHuoyuan
import com.renmenix.siji.utils.curMyMain
import com.renmenix.siji.utils.go2Activity2

/**
 * Looks up every child view once at construction, so setData only assigns values and listeners.
 */
class DYMyHuoyuanHodler(parent: ViewGroup) : BaseViewHolder<DYMyHuoyuan.listitem>(parent, R.layout.fragment_mycargo) {
    val item_lin = itemView.findViewById(R.id.item_lin) as LinearLayout
    val item_lin2 = itemView.findViewById(R.id.item_lin2) as LinearLayout
    val t_orderno = itemView.findViewById(R.id.t_orderno) as TextView
    val t_dep = itemView.findViewById(R.id.t_dep) as TextView
    val t_des = itemView.findViewById(R.id.t_des) as TextView
    val t_marks = itemView.findViewById(R.id.t_marks) as TextView
    val t_stat = itemView.findViewById(R.id.t_stat) as TextView
    val t_stat2 = itemView.findViewById(R.id.t_stat2) as TextView
    val t_stat3 = itemView.findViewById(R.id.t_stat3) as TextView

    val btnTop = itemView.findViewById(R.id.btnTop) as TextView
    val btnView = itemView.findViewById(R.id.btnView) as TextView
    val btnMarks = itemView.findViewById(R.id.btnMarks) as TextView
    val btnReflesh = itemView.findViewById(R.id.btnReflesh) as TextView
    val btnDown = itemView.findViewById(R.id.btnDown) as TextView
    val btnReup = itemView.findViewById(R.id.btnReup) as TextView

    /**
     * These separator views are shown or hidden together with their buttons; btnReup and btnTop
     * have no separator.
     */
    val spView = itemView.findViewById(R.id.spView) as TextView
    val spMarks = itemView.findViewById(R.id.spMarks) as TextView
    val spReflesh = itemView.findViewById(R.id.spReflesh) as TextView
    val spDown = itemView.findViewById(R.id.spDown) as TextView

    val btnSet = itemView.findViewById(R.id.btnSet) as TextView
    val spSet = itemView.findViewById(R.id.spSet) as TextView
    val btnBook = itemView.findViewById(R.id.btnBook) as TextView
    val spBook = itemView.findViewById(R.id.spBook) as TextView

    /**
     * Copied into the fragment's curItemID on each action click; this class never changes it from
     * 0.
     */
    var itemID = 0
    override fun setData(data: DYMyHuoyuan.listitem) {
        super.setData(data)
        item_lin.visibility = View.VISIBLE
        // Color.parseColor throws IllegalArgumentException if BGColor is not a colour string it
        // understands, such as "#RRGGBB".
        item_lin2.setBackgroundColor(Color.parseColor(data.BGColor))
        // Stores the item number on the row view as its tag.
        item_lin.tag = data.infoNo
        // The strings are parsed as HTML, so markup inside them, for example a font tag, is
        // rendered instead of shown literally.
        t_orderno.setText(Html.fromHtml(data.orderNo))
        t_dep.setText(Html.fromHtml(data.dep))
        t_des.setText(Html.fromHtml(data.des))
        t_marks.setText(Html.fromHtml(data.marks))
        t_stat.setText(Html.fromHtml(data.infoStat))
        t_stat2.setText(Html.fromHtml(data.infoStat2))


        // GONE rather than INVISIBLE, so an empty third status line takes up no space in the row.
        if (data.infoStat3 !="")
        {
            t_stat3.visibility = View.VISIBLE
            t_stat3.setText(Html.fromHtml(data.infoStat3))
        }
        else
            t_stat3.visibility = View.GONE


        // The TextView textSize setter works in sp, so a btnSize of 12 gives 12sp labels; btnSet
        // is not resized here.
        btnView.textSize = data.btnSize.toFloat()
        btnMarks.textSize = data.btnSize.toFloat()
        btnReflesh.textSize = data.btnSize.toFloat()
        btnDown.textSize = data.btnSize.toFloat()
        btnReup.textSize = data.btnSize.toFloat()
        btnTop.textSize = data.btnSize.toFloat()
        btnBook.textSize = data.btnSize.toFloat()




        // Every button branch sets visibility in both directions, because a recycled row may still
        // show the buttons of the item it held before.
        if (data.btnReup != "") {
            btnReup.visibility = View.VISIBLE
            btnReup.setText(Html.fromHtml(data.btnReup))


            // curInfoNo and curItemID are assigned before the dialog is opened because the
            // fragment acts on whatever those fields hold when the user confirms.
            btnReup.setOnClickListener {
                (curMyMain as MyActivity).faBuFragment.curInfoNo = data.infoNo
                (curMyMain as MyActivity).faBuFragment.curItemID = itemID
                (curMyMain as MyActivity).faBuFragment.showReupDialog(context,"提醒","确认要重新上架该货源吗？")
            }
        }
        else
            btnReup.visibility = View.GONE

        if (data.btnDown != "") {
            btnDown.visibility = View.VISIBLE
            btnDown.setText(Html.fromHtml(data.btnDown))
            spDown.visibility = View.VISIBLE


            btnDown.setOnClickListener {
                (curMyMain as MyActivity).faBuFragment.curInfoNo = data.infoNo
                (curMyMain as MyActivity).faBuFragment.curItemID = itemID
                (curMyMain as MyActivity).faBuFragment.showDelDialog(context,"提醒","确认要下架吗？")
            }
        }
        else {
            btnDown.visibility = View.GONE
            spDown.visibility = View.GONE
        }

        // The Elvis operator makes a null btnBook count the same as an empty one, so the button is
        // hidden.
        if ((data.btnBook ?: "") !="") {
            btnBook.visibility = View.VISIBLE
            btnBook.setText(Html.fromHtml(data.btnBook))
            spBook.visibility = View.VISIBLE

            btnBook.setOnClickListener {
                (curMyMain as MyActivity).faBuFragment.curInfoNo = data.infoNo
                (curMyMain as MyActivity).faBuFragment.curItemID = itemID
                (curMyMain as MyActivity).faBuFragment.ShowBook()
            }
        }
        else {
            btnBook.visibility = View.GONE
            spBook.visibility = View.GONE
        }

        // The same null-to-empty rule as for btnBook applies to btnSet.
        if ((data.btnSet ?: "")!="") {
            btnSet.visibility = View.VISIBLE
            btnSet.setText(Html.fromHtml(data.btnSet))
            spSet.visibility = View.VISIBLE

            btnSet.setOnClickListener {
                (curMyMain as MyActivity).faBuFragment.curInfoNo = data.infoNo
                (curMyMain as MyActivity).faBuFragment.curItemID = itemID
                (curMyMain as MyActivity).faBuFragment.ShowSet()
            }
        }
        else {
            btnSet.visibility = View.GONE
            spSet.visibility = View.GONE
        }

        if (data.btnReflesh != "") {
            btnReflesh.visibility = View.VISIBLE
            btnReflesh.setText(Html.fromHtml(data.btnReflesh))
            spReflesh.visibility = View.VISIBLE


            // Unlike reup and down, refresh calls the fragment directly with no confirmation
            // dialog.
            btnReflesh.setOnClickListener {
                (curMyMain as MyActivity).faBuFragment.curInfoNo = data.infoNo
                (curMyMain as MyActivity).faBuFragment.curItemID = itemID
                (curMyMain as MyActivity).faBuFragment.SetReflesh()
            }
        }
        else {
            btnReflesh.visibility = View.GONE
            spReflesh.visibility = View.GONE
        }

        if (data.btnMark != "") {
            btnMarks.visibility = View.VISIBLE
            btnMarks.setText(Html.fromHtml(data.btnMark))
            spMarks.visibility = View.VISIBLE


            // ShowMarks receives no arguments, so it depends on the curInfoNo and curItemID values
            // set just above it.
            btnMarks.setOnClickListener {
                (curMyMain as MyActivity).faBuFragment.curInfoNo = data.infoNo
                (curMyMain as MyActivity).faBuFragment.curItemID = itemID
                (curMyMain as MyActivity).faBuFragment.ShowMarks()
            }
        }
        else {
            btnMarks.visibility = View.GONE
            spMarks.visibility = View.GONE
        }

        if (data.btnTop != "") {
            btnTop.visibility = View.VISIBLE
            btnTop.setText(Html.fromHtml(data.btnTop))

            // The button is clickable only when btnTopUrl is exactly "1"; any other value,
            // including "", shows the label with no action.
            if (data.btnTopUrl == "1") {
                // topConfirm is reset to "0" before each TopCargo call, so a value left over from
                // an earlier top action does not carry into this one.
                btnTop.setOnClickListener {
                    (curMyMain as MyActivity).faBuFragment.curInfoNo = data.infoNo
                    (curMyMain as MyActivity).faBuFragment.curItemID = itemID
                    (curMyMain as MyActivity).faBuFragment.topConfirm = "0"
                    (curMyMain as MyActivity).faBuFragment.TopCargo()
                }
            } else {
                // Clears any listener left from a previous item bound to this recycled row.
                btnTop.setOnClickListener(null)
            }
        }
        else {
            // btnTop has no separator, so only the button itself is hidden.
            btnTop.visibility = View.GONE
        }

        if (data.btnView != "") {
            btnView.visibility = View.VISIBLE
            btnView.setText(Html.fromHtml(data.btnView))
            spView.visibility = View.VISIBLE

            btnView.setOnClickListener {
                // The URL is checked at click time, so a visible view button with an empty
                // btnViewUrl does nothing when tapped.
                if (data.btnViewUrl != "") {
                    go2Activity2(context, data.btnViewUrl)
                }
            }
        }
        else
        {
            btnView.visibility = View.GONE
            spView.visibility = View.GONE
        }
    }
}
