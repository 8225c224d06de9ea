/*
 * Fills a cargo detail screen once the server response has been parsed into GetCargoDetailMall. It
 * first stores the response's list item in the activity's data field, because every later step
 * reads from there. It then sets texts, rows and badges on the activity's views. It calls one of
 * the activity's zhangshi, buzhangshi or buzhangshiReMen methods, chosen from the lock type, the
 * login state and the user's VIP flag. Finally it sends a second request through
 * UserMapper.GetGuideCommon, and a nested callback fills up to six guide lines when that reply
 * arrives.
 */
package com.renmenix.siji.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.renmenix.siji.R
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.GetCargoDetailMall
import com.renmenix.siji.bean.GetGuideCommon
import com.renmenix.siji.mapper.UserMapper
import com.renmenix.siji.requestbean.GetGuideCommonRequset
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack
import com.renmenix.siji.utils.userIsLogined

/**
 * The activity is kept for view lookups and for its data field. The other constructor arguments go
 * to OkGoStringCallBack unchanged.
 */
internal class HuoXiangQingActivity2OnRefreshCallback(private val activity: HuoXiangQingActivity2, context: Context?, clazz: Class<*>?, isShowDialog: Boolean, isShowError: Boolean) : OkGoStringCallBack<GetCargoDetailMall>(context, clazz, isShowDialog, isShowError) {
    override fun onSuccess2Bean(bean: GetCargoDetailMall) {
        // This must come first. Every later view update, and the tv13 click listener, reads
        // activity.data rather than the bean. The listener therefore sees whatever the most recent
        // response stored.
        activity.data = bean.cargoDetail.listitem
        activity.findViewById<TextView>(R.id.diqu1_tv).setText(activity.data.dep)
        activity.findViewById<TextView>(R.id.diqu2_tv).setText(activity.data.des)
        activity.findViewById<TextView>(R.id.tv1).setText(activity.data.goodsType)
        activity.findViewById<TextView>(R.id.tv3).setText(activity.data.goodsType3)
        activity.findViewById<TextView>(R.id.tv4).setText(activity.data.startDateShow)
        // The price row is hidden only when priceShow equals this exact fixed text. Any other
        // value, including an empty one, shows the row with priceShow as its text.
        if (activity.data.priceShow == "价格面议") {
            activity.findViewById<LinearLayout>(R.id.d_price).setVisibility(View.GONE)
        } else {
            activity.findViewById<LinearLayout>(R.id.d_price).setVisibility(View.VISIBLE)
            activity.findViewById<TextView>(R.id.tv6).setText(activity.data.priceShow)
        }
        activity.findViewById<TextView>(R.id.tv7).setText(activity.data.kmShow)
        activity.findViewById<TextView>(R.id.tv15).setText(activity.data.appMarks)
        // The remarks row is hidden for empty remarks and shown again for new ones.
        if (activity.data.appMarks.isEmpty()) {
            activity.findViewById<LinearLayout>(R.id.linlinlin).setVisibility(View.GONE)
        } else {
            activity.findViewById<LinearLayout>(R.id.linlinlin).setVisibility(View.VISIBLE)
        }
        activity.findViewById<TextView>(R.id.tv13).setText(activity.data.lockText)
        // This branch only hides tv13. Nothing here makes it visible again when lockText is not
        // empty.
        if (activity.data.lockText.isEmpty()) {
            activity.findViewById<TextView>(R.id.tv13).setVisibility(View.GONE)
        }
        activity.findViewById<TextView>(R.id.tv13).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Tapping tv13 uses the lock type. For "2", a logged-in user whose stored isVip is
                // "1" gets zhangshi, and anyone else gets buzhangshi. For "1", a logged-in user
                // gets zhangshi, and a guest gets buzhangshiReMen. For other values, userIsLogined
                // is called and its result is discarded. The !! is reached only after
                // userIsLogined has returned true.
                when (activity.data.lockType) {
                    "2" -> if (userIsLogined(activity)) {
                        if (BaseApplication.getUser(activity)!!.memberUser.listitem.isVip == "1") activity.zhangshi(activity.data) else activity.buzhangshi(activity.data)
                    } else {
                        activity.buzhangshi(activity.data)
                    }
                    "1" -> if (userIsLogined(activity)) {
                        activity.zhangshi(activity.data)
                    } else {
                        activity.buzhangshiReMen(activity.data)
                    }
                    else -> userIsLogined(activity)
                }
            }
        })
        activity.findViewById<SimpleDraweeView>(R.id.img).setImageURI(activity.data.imgSrc)
        activity.findViewById<TextView>(R.id.tv9).setText(activity.data.name)
        // cargoNum is compared as a string, not a number. With "12", the text reads as 12
        // postings, with the count coloured #377BFC through Html.fromHtml.
        if (bean.cargoDetail.listitem.cargoNum == "0") {
            activity.findViewById<TextView>(R.id.tv10).setText(Html.fromHtml("暂无其它货源信息"))
        } else {
            activity.findViewById<TextView>(R.id.tv10).setText(Html.fromHtml("该发货人共发布<font color='#377BFC'>" + bean.cargoDetail.listitem.cargoNum + "</font>条货源"))
        }
        // tv13 is set to GONE here whatever lockText held, after its text and listener were
        // already set above.
        activity.findViewById<TextView>(R.id.tv13).setVisibility(View.GONE)
        // This is the same choice as in the click listener, made once on load. Empty and "0" go
        // straight to zhangshi without a login check. Values other than "", "0", "1" and "2" reach
        // buzhangshi on both branches.
        when (activity.data.lockType) {
            "", "0" -> activity.zhangshi(activity.data)
            "1" -> if (userIsLogined(activity)) {
                activity.zhangshi(activity.data)
            } else {
                activity.buzhangshiReMen(activity.data)
            }
            "2" -> if (userIsLogined(activity)) {
                if (BaseApplication.getUser(activity)!!.getMemberUser().getListitem().getIsVip() == "1") activity.zhangshi(activity.data) else activity.buzhangshi(activity.data)
            } else {
                activity.buzhangshi(activity.data)
            }
            else -> if (userIsLogined(activity)) {
                activity.buzhangshi(activity.data)
            } else {
                activity.buzhangshi(activity.data)
            }
        }

        //时间分割
        val timeStrSp: List<String> = activity.data.inptTime.split(" ")
        // split always returns at least one element, so index 0 exists even when inptTime has no
        // space. For "a b" the first piece "a" is shown, and for a string without a space the
        // whole string is shown.
        val timeStrSp0 = timeStrSp[0]

        //时间设置
        activity.findViewById<TextView>(R.id.time_tv).setText(timeStrSp0)
        //title是否显示隐藏
        if ("" == activity.data.cargoType) {
            // For cargoType "" or "0", the badge text and icon are still set, but the view is
            // hidden. For "1" and any other value, its visibility is left as it already was.
            activity.findViewById<TextView>(R.id.vip_tv).setVisibility(View.GONE)
            activity.findViewById<TextView>(R.id.vip_tv).setText("共享货源")
            val drawable = context.resources.getDrawable(R.mipmap.remengremeng)
            // setCompoundDrawables draws with the drawable's own bounds. Without this setBounds
            // call the icon would have zero size and would not appear.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            activity.findViewById<TextView>(R.id.vip_tv).setCompoundDrawables(null, null, drawable, null) //设置右图标
            activity.findViewById<TextView>(R.id.vip_tv).setTextColor(context.resources.getColor(R.color.vip))
        } else if ("0" == activity.data.cargoType) {
            activity.findViewById<TextView>(R.id.vip_tv).setVisibility(View.GONE)
            activity.findViewById<TextView>(R.id.vip_tv).setText("共享货源")
            val drawable = context.resources.getDrawable(R.mipmap.remengremeng)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            activity.findViewById<TextView>(R.id.vip_tv).setCompoundDrawables(null, null, drawable, null) //设置右图标
            activity.findViewById<TextView>(R.id.vip_tv).setTextColor(context.resources.getColor(R.color.vip))
        } else if ("1" == activity.data.cargoType) {
            // "1" uses the same icon as the hidden cases. Every other non-empty value falls to the
            // else branch, which uses the suosuo icon and its own text.
            activity.findViewById<TextView>(R.id.vip_tv).setText("热门货源")
            val drawable = context.resources.getDrawable(R.mipmap.remengremeng)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            activity.findViewById<TextView>(R.id.vip_tv).setCompoundDrawables(null, null, drawable, null) //设置右图标
            activity.findViewById<TextView>(R.id.vip_tv).setTextColor(context.resources.getColor(R.color.vip))
        } else {
            activity.findViewById<TextView>(R.id.vip_tv).setText("VIP专属")
            val drawable = context.resources.getDrawable(R.mipmap.suosuo)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            activity.findViewById<TextView>(R.id.vip_tv).setCompoundDrawables(null, null, drawable, null) //设置右图标
            activity.findViewById<TextView>(R.id.vip_tv).setTextColor(context.resources.getColor(R.color.vip))
        }

        //用户加V
        if (activity.data.memType2 == "1") {
        } else if (activity.data.memType2 == "2") {
            activity.findViewById<ImageView>(R.id.shimingimg).setImageResource(R.mipmap.qiye)
            activity.findViewById<ImageView>(R.id.shimingimg).setVisibility(View.VISIBLE)
        }
        // isVIP "1" shows vipimg with the image it already has. "2" also swaps in the nonovip
        // image. Other values leave vipimg untouched.
        if (activity.data.isVIP == "1") {
            activity.findViewById<ImageView>(R.id.vipimg).setVisibility(View.VISIBLE)
        } else if (activity.data.isVIP == "2") {
            activity.findViewById<ImageView>(R.id.vipimg).setVisibility(View.VISIBLE)
            activity.findViewById<ImageView>(R.id.vipimg).setImageResource(R.mipmap.nonovip)
        }
        // All six guide lines are hidden before the request is sent. A later reply then shows only
        // as many as it has items, so lines from an earlier refresh do not stay on screen.
        activity.findViewById<TextView>(R.id.ttt1).setVisibility(View.GONE)
        activity.findViewById<TextView>(R.id.ttt2).setVisibility(View.GONE)
        activity.findViewById<TextView>(R.id.ttt3).setVisibility(View.GONE)
        activity.findViewById<TextView>(R.id.ttt4).setVisibility(View.GONE)
        activity.findViewById<TextView>(R.id.ttt5).setVisibility(View.GONE)
        activity.findViewById<TextView>(R.id.ttt6).setVisibility(View.GONE)
        //5智能推荐
        val request: GetGuideCommonRequset = GetGuideCommonRequset()
        // Both fields come from BaseApplication.getUser(context)!!. The !! throws if getUser
        // returns null, and no login check runs before these calls.
        request.setMob(BaseApplication.getUser(context)!!.getMemberUser().getListitem().getMob())
        request.setMemberno(BaseApplication.getUser(context)!!.getMemberUser().getListitem().getMemberNo())
        // The request carries type number "5" along with the route, the vehicle type and the info
        // number of the current cargo.
        request.setTypeno("5")
        request.setDep(activity.data.dep)
        request.setDes(activity.data.des)
        request.setCartype(activity.data.goodsType3)
        request.setInfono(activity.data.infoNo)
        // This nested callback passes false as its third argument, the position that isShowDialog
        // takes in the outer constructor.
        UserMapper.GetGuideCommon(request, object : OkGoStringCallBack<GetGuideCommon>(context, GetGuideCommon::class.java, false) {
            override fun onSuccess2Bean(bean: GetGuideCommon) {
                // Each guarded block fills one line from the item at the same index. With three
                // items, ttt1 to ttt3 are shown and ttt4 to ttt6 stay hidden from the reset above.
                // Items past the sixth are ignored.
                if (bean.getMallguide().size() > 0) {
                    activity.findViewById<TextView>(R.id.ttt1).setText(bean.getMallguide().getItem(0).getDesc())
                    activity.findViewById<TextView>(R.id.ttt1).setVisibility(View.VISIBLE)
                }
                if (bean.getMallguide().size() > 1) {
                    activity.findViewById<TextView>(R.id.ttt2).setText(bean.getMallguide().getItem(1).getDesc())
                    activity.findViewById<TextView>(R.id.ttt2).setVisibility(View.VISIBLE)
                }
                if (bean.getMallguide().size() > 2) {
                    activity.findViewById<TextView>(R.id.ttt3).setText(bean.getMallguide().getItem(2).getDesc())
                    activity.findViewById<TextView>(R.id.ttt3).setVisibility(View.VISIBLE)
                }
                if (bean.getMallguide().size() > 3) {
                    activity.findViewById<TextView>(R.id.ttt4).setText(bean.getMallguide().getItem(3).getDesc())
                    activity.findViewById<TextView>(R.id.ttt4).setVisibility(View.VISIBLE)
                }
                if (bean.getMallguide().size() > 4) {
                    activity.findViewById<TextView>(R.id.ttt5).setText(bean.getMallguide().getItem(4).getDesc())
                    activity.findViewById<TextView>(R.id.ttt5).setVisibility(View.VISIBLE)
                }
                if (bean.getMallguide().size() > 5) {
                    activity.findViewById<TextView>(R.id.ttt6).setText(bean.getMallguide().getItem(5).getDesc())
                    activity.findViewById<TextView>(R.id.ttt6).setVisibility(View.VISIBLE)
                }
            }
        })
        //文字百句
        if (bean.cargoDetail.listitem.vipMemo.isNotEmpty()) {
            // vipMemo is rendered as HTML, so markup such as font tags in it takes effect.
            activity.findViewById<LinearLayout>(R.id.baizhu_lin).setVisibility(View.VISIBLE)
            activity.findViewById<TextView>(R.id.baizhu_tv).setText(Html.fromHtml(bean.cargoDetail.listitem.vipMemo))
            // A non-empty memoUrl makes the memo open MemoActivityWebView, with the URL passed
            // under the "url" extra. An empty one clears the listener, so a link from an earlier
            // refresh is dropped.
            if (bean.cargoDetail.listitem.memoUrl != "") {
                activity.findViewById<TextView>(R.id.baizhu_tv).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val intent: Intent = Intent(context, MemoActivityWebView::class.java)
                        intent.putExtra("url", bean.cargoDetail.listitem.memoUrl)
                        context.startActivity(intent)
                    }
                })
            } else {
                activity.findViewById<TextView>(R.id.baizhu_tv).setOnClickListener(null)
            }
        } else {
            activity.findViewById<LinearLayout>(R.id.baizhu_lin).setVisibility(View.GONE)
        }
        //连系次数
        if (bean.cargoDetail.listitem.linkNum.toInt() == 0) {
            activity.findViewById<TextView>(R.id.lianxicishu_tv).setText(Html.fromHtml("已有<font color='#377BFC'>" + bean.cargoDetail.listitem.isDot + "</font>人查看"))
        } else {
            activity.findViewById<TextView>(R.id.lianxicishu_tv).setText(Html.fromHtml("<font color='#377BFC'>" + bean.cargoDetail.listitem.isDot + "</font>人已查看,<font color='#377BFC'>" + bean.cargoDetail.listitem.linkNum + "</font>人已联系"))
        }
    }
}
