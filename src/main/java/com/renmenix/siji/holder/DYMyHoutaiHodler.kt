/*
 * Binds one row of a list: a rich-text title, an optional remark, and an optional two-option
 * font-size selector. setData lays out the row from the item's font sizes and dp paddings and
 * wires the clicks. Picking an option calls MySetFontSize, which sends the choice with the
 * logged-in user's mobile and member number through WoDeMapper. In the success callback it writes
 * the shared setFontSize and needRefleshFont values and redraws the two radio images, which
 * setData otherwise draws from data.curFont.
 */
package com.renmenix.siji.holder

import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.renmenix.siji.R
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.DYMyHoutai
import com.renmenix.siji.bean.DYSetFontSize
import com.renmenix.siji.config.needRefleshFont
import com.renmenix.siji.config.setFontSize
import com.renmenix.siji.mapper.WoDeMapper
import com.renmenix.siji.requestbean.DYSetFontSizeRequset
import com.renmenix.siji.utils.dp2px
import com.renmenix.siji.utils.go2Activity2
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack

class DYMyHoutaiHodler(parent: ViewGroup) : BaseViewHolder<DYMyHoutai.listitem>(parent, R.layout.fragment_myhoutai) {
    val item_lin:LinearLayout
    val t_title:TextView
    val t_remark:TextView
    val t_fontImg1:TextView
    val t_fontText1:TextView
    val t_fontImg2:TextView
    val t_fontText2:TextView
    val t_sp:TextView
    init {
        item_lin = itemView.findViewById(R.id.item_lin)
        t_title = itemView.findViewById(R.id.t_title)
        t_remark = itemView.findViewById(R.id.t_remark)
        t_fontImg1 = itemView.findViewById(R.id.t_fontImg1)
        t_fontText1 = itemView.findViewById(R.id.t_fontText1)
        t_fontImg2 = itemView.findViewById(R.id.t_fontImg2)
        t_fontText2 = itemView.findViewById(R.id.t_fontText2)
        t_sp = itemView.findViewById(R.id.t_sp)
    }

    /**
     * Holders are reused across items, so every branch below sets visibility or listeners both
     * ways; otherwise a row could keep the previous item's state.
     */
    override fun setData(data: DYMyHoutai.listitem) {
        super.setData(data)
        item_lin.visibility = View.VISIBLE
        t_title.text = Html.fromHtml(data.title)
        t_title.textSize = data.titleFontSize.toFloat()
        // Paddings arrive as numbers and are converted from dp to pixels on each side, for example
        // titlePaddingLeft 10 becomes dp2px(context, 10).
        t_title.setPadding(dp2px(context,data.titlePaddingLeft.toInt()),dp2px(context,data.titlePaddingTop.toInt()),dp2px(context,data.titlePaddingRight.toInt()),dp2px(context,data.titlePaddingBottom.toInt()))
        // An empty url leaves the title unclickable; the null listener in the else branch clears a
        // link left by an earlier bind.
        if(data.url != "")
            t_title.setOnClickListener {
                go2Activity2(context,data.url)
            }
        else
            t_title.setOnClickListener(null)
        // An empty remark hides both the remark and t_sp together.
        if(data.remark != "") {
            t_remark.text = Html.fromHtml(data.remark)
            t_remark.textSize = data.remarkFontSize.toFloat()
            t_remark.setPadding(dp2px(context,data.remarkPaddingLeft.toInt()),dp2px(context,data.remarkPaddingTop.toInt()),dp2px(context,data.remarkPaddingRight.toInt()),dp2px(context,data.remarkPaddingBottom.toInt()))
            if(data.url != "")
                t_remark.setOnClickListener {
                    go2Activity2(context,data.url)
                }
            else
                t_remark.setOnClickListener(null)
            t_remark.visibility = View.VISIBLE
            t_sp.visibility = View.VISIBLE
        }else {
            t_remark.visibility = View.GONE
            t_sp.visibility = View.GONE
        }
        // t_sp is also shown for the font selector, so it can stay visible even when the remark is
        // empty. When isSetFont is not "1", t_sp keeps whatever the remark branch chose.
        if(data.isSetFont == "1") {
            t_fontImg1.visibility = View.VISIBLE
            t_fontImg2.visibility = View.VISIBLE
            t_fontText1.visibility = View.VISIBLE
            t_fontText2.visibility = View.VISIBLE
            t_sp.visibility = View.VISIBLE
            // A curFont of "0" gives the first option radio1 and the second radio2; any other
            // value swaps them.
            if(data.curFont == "0") {
                t_fontImg1.setBackgroundResource(R.mipmap.radio1)
                t_fontImg2.setBackgroundResource(R.mipmap.radio2)
            }else{
                t_fontImg1.setBackgroundResource(R.mipmap.radio2)
                t_fontImg2.setBackgroundResource(R.mipmap.radio1)
            }
        } else {
            t_fontImg1.visibility = View.GONE
            t_fontImg2.visibility = View.GONE
            t_fontText1.visibility = View.GONE
            t_fontText2.visibility = View.GONE
        }
        // These listeners are attached even when the selector is GONE, but gone views receive no
        // clicks.
        t_fontImg1.setOnClickListener {
            MySetFontSize("0")
        }
        t_fontText1.setOnClickListener {
            MySetFontSize("0")
        }
        t_fontImg2.setOnClickListener {
            MySetFontSize("1")
        }
        t_fontText2.setOnClickListener {
            MySetFontSize("1")
        }

    }

    /**
     * Called only with "0" or "1", matching the two options; the value is sent as the request's
     * fontsize unchanged.
     */
    fun MySetFontSize(fontsize:String){
        var requset = DYSetFontSizeRequset()
        requset.usermob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
        requset.memberno = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
        requset.fontsize = fontsize
        WoDeMapper.DYSetFontSize(requset, object : OkGoStringCallBack<DYSetFontSize>(context!!, DYSetFontSize::class.java, false) {
            override fun onSuccess2Bean(bean: DYSetFontSize) {
                // Shared values change only after the server accepts the choice. needRefleshFont
                // is set to "1" for whatever code reads that flag.
                setFontSize = fontsize
                needRefleshFont = "1"
                // Uses the same "0"-versus-other mapping as setData, so the images match what a
                // later bind will draw.
                if(fontsize == "0") {
                    t_fontImg1.setBackgroundResource(R.mipmap.radio1)
                    t_fontImg2.setBackgroundResource(R.mipmap.radio2)
                }else{
                    t_fontImg1.setBackgroundResource(R.mipmap.radio2)
                    t_fontImg2.setBackgroundResource(R.mipmap.radio1)
                }

            }
        })
    }
}
