/*
 * Binds one cargo-listing row in a recycler list. The constructor looks up each child view once,
 * and setData fills them from a SearchCargoList.listitem every time the row is bound. Because rows
 * are recycled, setData resets visibility, colours and backgrounds on each bind instead of relying
 * on layout defaults. Read state is shared through ZhaoHuoFragment.haveLookedList: the row click
 * adds the item's infono to it before opening HuoXiangQingActivity, so the next bind shows that
 * row in hint colours. Tags from the comma-separated content string go through addBiaoQian into
 * the flow layout.
 */
package com.renmenix.siji.holder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.renmenix.siji.R
import com.renmenix.siji.activity.HuoXiangQingActivity
import com.renmenix.siji.bean.SearchCargoList
import com.renmenix.siji.fragment.ZhaoHuoFragment
import com.renmenix.siji.utils.GotoZhidingVIP
import com.renmenix.siji.utils.haha
import com.zhy.view.flowlayout.FlowLayout

class ZhaoHuoFragmentHodler(parent: ViewGroup) : BaseViewHolder<SearchCargoList.listitem>(parent, R.layout.fragment_zhaohuo_item_second) {
    private val TAG: String = "NativeExpressDemoActivity"

    //广告的宽高
    private var adWidth = ViewGroup.LayoutParams.MATCH_PARENT
    private var adHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    private var isAdFullWidth = false

    private var isAdAutoHeight = false



    val tv1 = itemView.findViewById(R.id.tv1) as TextView
    val tv2 = itemView.findViewById(R.id.tv2) as TextView
    val tv3: TextView
    val tv4: TextView
    val tv5: TextView
    val tv6: TextView
    val t_viplockstr: TextView
    val img: SimpleDraweeView
    val tvkm: TextView
    val imgimg: ImageView
    val zhiding: ImageView
    val linlin: FlowLayout
    val inflater: LayoutInflater
    val shimingimg: ImageView
    val vipimg: ImageView
    val leixingimg: TextView
    val item_lin: LinearLayout
    val jiaruvip: TextView

    init {
        tv3 = itemView.findViewById(R.id.tv3)
        tv4 = itemView.findViewById(R.id.tv4)
        tv5 = itemView.findViewById(R.id.tv5)
        tv6 = itemView.findViewById(R.id.tv6)
        t_viplockstr = itemView.findViewById(R.id.t_viplockstr)
        img = itemView.findViewById(R.id.img)
        tvkm = itemView.findViewById(R.id.tvkm)
        imgimg = itemView.findViewById(R.id.imgimg)
        zhiding = itemView.findViewById(R.id.zhiding)
        linlin = itemView.findViewById(R.id.linlin)
        // Built from the holder's context and kept for addBiaoQian, which inflates one tag view
        // per call.
        inflater = LayoutInflater.from(context)
        shimingimg = itemView.findViewById(R.id.shimingimg)
        vipimg = itemView.findViewById(R.id.vipimg)
        leixingimg = itemView.findViewById(R.id.leixingimg)
        item_lin = itemView.findViewById(R.id.item_lin)
        jiaruvip = itemView.findViewById(R.id.jiaruvip)
    }

    override fun setData(data: SearchCargoList.listitem) {
        super.setData(data)
        item_lin.visibility = View.VISIBLE
        tvkm.text = data.km2
        // Both branches set the colour because a recycled TextView may still carry the previous
        // item's colour.
        if (ZhaoHuoFragment.haveLookedList.contains(data.infono)) {
            tv1.setTextColor(context.resources.getColor(R.color.texthintcolor))
            tv2.setTextColor(context.resources.getColor(R.color.texthintcolor))
        } else {
            tv1.setTextColor(context.resources.getColor(R.color.textcolor))
            tv2.setTextColor(context.resources.getColor(R.color.textcolor))
        }
        tv1.setText(data.dep)
        tv2.setText(data.des)
        tv3.text = data.inpttime
        tv5.text = data.cargoTypeDesc
        tv6.text = data.linkMan
        img.setImageURI(data.userimg)
        // Cleared first so a recycled row does not keep the previous item's tags.
        linlin.removeAllViews()
        // show at most 8 tags
        var i = 0
        // Splits on the full-width comma. The counter i counts every piece, including blank ones
        // that addBiaoQian skips. So content "a，，b" uses three of the eight slots and shows two
        // tags.
        for (st in data.content.split("，")) {
            if (i < 8) {
                addBiaoQian(linlin, st)
            }
            i++
        }
        // Reset before the cargoType branches, since only some branches change these views.
        imgimg.visibility = View.GONE
        tv5.visibility = View.VISIBLE
        // For cargoType "0", the type label is hidden and the phone icon appears only when mob is
        // non-empty. "1" keeps the full description with one trailing icon. Any other value strips
        // "货源" from the description and uses a different icon.
        if ("0" == (data.cargoType)) {
            tv5.visibility = View.GONE
            if ("" != (data.mob)) {
                imgimg.visibility = View.VISIBLE
                imgimg.setImageResource(R.mipmap.gongxiangdianhua)
            } else {
                imgimg.visibility = View.GONE
            }
        } else if ("1" == (data.cargoType)) {

            tv5.text = data.cargoTypeDesc

            var drawable: Drawable = context.resources.getDrawable(R.mipmap.remengremeng)
            // setCompoundDrawables draws using the drawable's current bounds, so they are set to
            // its intrinsic minimum size first.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
            tv5.setCompoundDrawables(null, null, drawable, null);
            tv5.setTextColor(context.resources.getColor(R.color.vip))
        } else {
            tv5.text = data.cargoTypeDesc.replace("货源", "")
            var drawable: Drawable = context.resources.getDrawable(R.mipmap.suosuo)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
            tv5.setCompoundDrawables(null, null, drawable, null);
            tv5.setTextColor(context.resources.getColor(R.color.vip))
        }
        // memType "1" and "2" select different badges. Any other value hides the badge.
        if ("1" == (data.memType)) {
            shimingimg.setImageResource(R.mipmap.shiming)
            shimingimg.visibility = View.VISIBLE
        } else if ("2" == (data.memType)) {
            shimingimg.setImageResource(R.mipmap.qiye)
            shimingimg.visibility = View.VISIBLE
        } else {
            shimingimg.visibility = View.GONE
        }

        if ("1" == data.isVIP) {
            vipimg.visibility = View.VISIBLE
            vipimg.setImageResource(R.mipmap.vip)
        } else if ("2" == data.isVIP) {
            vipimg.visibility = View.VISIBLE
            vipimg.setImageResource(R.mipmap.nonovip)
        } else {
            vipimg.visibility = View.GONE
        }
        // The background is white on each bind and then overridden in order. A description
        // containing "VIP" gives light blue, and isTopAdv "1" later replaces that with its own
        // colour. When both apply, the top-ad colour wins.
        item_lin.setBackgroundColor(Color.WHITE)

        if (data.cargoTypeDesc.indexOf("VIP") != -1) {
            item_lin.setBackgroundColor(Color.parseColor("#e4f3fe"))
        }

        t_viplockstr.visibility = View.GONE

        leixingimg.text = (data.advIndex +"号货源：")
        leixingimg.visibility = View.GONE
        try {
            if (data.isTopAdv.equals("1")) {
                zhiding.visibility = View.VISIBLE
                jiaruvip.visibility = View.VISIBLE
                item_lin.setBackgroundColor(Color.parseColor("#fdf8ee"))
            } else {
                zhiding.visibility = View.GONE
                jiaruvip.visibility = View.GONE
            }
        } catch (e: Exception) {

        }

        // Listeners are reassigned on every bind so the lambdas capture the current item rather
        // than an earlier one.
        jiaruvip.setOnClickListener {
            GotoZhidingVIP(context,"","","","","","","","2","5")
        }
        item_lin.setOnClickListener {

            // Marking the item as seen before launching means the list shows it in hint colour
            // when it is rebound. The shared haha value is also set here.
            ZhaoHuoFragment.haveLookedList.add(data.infono)
            haha = 11;
            val intent = Intent(context, HuoXiangQingActivity::class.java)
            // infono identifies which cargo the detail screen loads.
            intent.putExtra("infono", data.infono)
            intent.putExtra("needCheckLogin", false)
            intent.putExtra("cartype", "")
            context!!.startActivity(intent)
        }
    }

    /**
     * Skips empty and single-space pieces. Tags containing "元" use the cheng colour and others use
     * the normal text colour. Each call inflates a fresh view and appends it, so callers must
     * clear the layout first.
     */
    fun addBiaoQian(linlin: FlowLayout, str: String) {
        if ("" == str) return
        if (" " == str) return
        val view = inflater.inflate(R.layout.text_item, null)
        var tv=  view.findViewById<TextView>(R.id.tv)
        if (str.indexOf("元") != -1) {
            tv.setTextColor(context.resources.getColor(R.color.cheng))
        } else {
            tv.setTextColor(context.resources.getColor(R.color.textcolor))
        }
        tv.setText(str)
        linlin.addView(view)
    }

}
