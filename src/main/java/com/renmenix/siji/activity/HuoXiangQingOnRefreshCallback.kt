/*
 * Fills the cargo detail screen from a GetCargoDetail response and starts two follow-up requests.
 * The bean and its listitem are stored on the activity first, and every later step reads from
 * activity.data. The steps run in order: redirect or close, then the share bar, guide bar, route,
 * price, remarks, VIP memo, notice, view counts, lock state and log banner. It then requests the
 * guide list when showGuide is not "0" and the area distance on each pass that reaches the end,
 * and finally applies the user's font-size setting. Click listeners read activity.data when
 * clicked, so they see whatever the latest response stored.
 */
package com.renmenix.siji.activity

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.renmenix.siji.R
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.GetAreaDistant
import com.renmenix.siji.bean.GetCargoDetail
import com.renmenix.siji.bean.GetGuideCommon
import com.renmenix.siji.config.setFontSize
import com.renmenix.siji.mapper.UserMapper
import com.renmenix.siji.mapper.ZhaoHuoMapper
import com.renmenix.siji.requestbean.GetAreaDistantRequset
import com.renmenix.siji.requestbean.GetGuideCommonRequset
import com.renmenix.siji.utils.ScrollBanner
import com.renmenix.siji.utils.dp2px
import com.renmenix.siji.utils.go2Activity2
import com.renmenix.siji.utils.userIsLogined
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack

/**
 * Keeps the activity so the callback can store the response on it and look up its views; the
 * activity is also passed to OkGoStringCallBack as the context, together with the bean class c.
 */
internal class HuoXiangQingOnRefreshCallback(private val activity: HuoXiangQingActivity, c: Class<GetCargoDetail>) : OkGoStringCallBack<GetCargoDetail>(activity, c, false, true) {
    /**
     * Called with the parsed bean; the two assignments below must come first because every later
     * step reads through activity.data rather than the local bean.
     */
    override fun onSuccess2Bean(bean: GetCargoDetail) {
        activity.beanCargo = bean
        activity.data = bean.cargoDetail.listitem

        //若跳转网页则跳转网址 为空时正常进入
        if (activity.data.redirectUrl != "") {
            // Opening the redirect target does not return, so the screen is still filled in unless
            // needClose is "1" below; for example, a nonempty redirectUrl with needClose "1" opens
            // the target and then finishes this screen.
            go2Activity2(context, activity.data.redirectUrl)
        }
        //为1时关闭查看页面
        if (activity.data.needClose == "1") {
            // The return skips all view setup and both follow-up requests, so nothing below runs
            // on a closing response.
            activity.finish()
            return
        }
        //判断b_share是否显示 确定文本和点击跳转
        if (activity.data.shareUrl != "") {
            activity.findViewById<LinearLayout>(R.id.b_share).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.t_share).text = Html.fromHtml(activity.data.shareMemo)
            if (activity.data.shareUrl != "") {
                // The lambda reads activity.data.shareUrl at click time, not at setup time, so a
                // later refresh that replaces data changes where the button goes.
                activity.findViewById<LinearLayout>(R.id.b_share).setOnClickListener { v -> go2Activity2(activity, activity.data.shareUrl) }
            }
            //           设置文字大小
            if (activity.data.shareSize != "") {
                // toFloat throws NumberFormatException on a non-numeric string; a TextView size
                // set this way is in sp, so "14" gives 14sp.
                activity.findViewById<TextView>(R.id.t_share).textSize = activity.data.shareSize.toFloat()
            }
        } else {
            activity.findViewById<LinearLayout>(R.id.b_share).visibility = View.GONE
        }
        //处理marginTop完成引导栏大小和背景颜色的改变
        val guideParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // Integer.parseInt has no empty check here, so guideMarginTop must always be an integer
        // string such as "8"; an empty value throws NumberFormatException.
        guideParams.topMargin = dp2px(context, Integer.parseInt(activity.data.guideMarginTop))
        //        如果接口传来修改背景色 则改
        if (activity.data.guideBgColor != "") {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything it cannot parse.
            activity.findViewById<LinearLayout>(R.id.d_guide).setBackgroundColor(Color.parseColor(activity.data.guideBgColor))
        }
        //        更改marginTop
        activity.findViewById<LinearLayout>(R.id.d_guide).layoutParams = guideParams
        activity.findViewById<TextView>(R.id.diqu1_tv).text = activity.data.dep
        activity.findViewById<TextView>(R.id.diqu2_tv).text = activity.data.des
        if (activity.data.depUrl != "") {
            // The listener is only set when depUrl is nonempty; a listener set by an earlier
            // response is left in place when the new one has no URL.
            activity.findViewById<TextView>(R.id.diqu1_tv).setOnClickListener { go2Activity2(activity, activity.data.depUrl) }
        }
        if (activity.data.desUrl != "") {
            activity.findViewById<TextView>(R.id.diqu2_tv).setOnClickListener { go2Activity2(activity, activity.data.desUrl) }
        }
        activity.findViewById<TextView>(R.id.tv1).text = activity.data.goodsType
        //车型

        activity.findViewById<TextView>(R.id.tv3).text = activity.data.goodsType3
        // Exact string match: only the literal negotiable-price text hides the price row; any
        // other value, including an empty one, is shown in tv6.
        if (activity.data.priceShow == "价格面议") {
            //货源详情
            activity.findViewById<LinearLayout>(R.id.d_price).visibility = View.GONE
        } else {
            activity.findViewById<LinearLayout>(R.id.d_price).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tv6).text = activity.data.priceShow
        }
        //备注

        activity.findViewById<TextView>(R.id.tv15).text = activity.data.appMarks
        // tv15 is given the text either way; an empty appMarks only hides its row.
        if (activity.data.appMarks.length == 0) {
            activity.findViewById<LinearLayout>(R.id.linlinlin).visibility = View.GONE
        } else {
            activity.findViewById<LinearLayout>(R.id.linlinlin).visibility = View.VISIBLE
        }
        // An empty imgSrc is passed straight to setImageURI as well.
        activity.findViewById<SimpleDraweeView>(R.id.img).setImageURI(activity.data.imgSrc)
        //日期
        activity.findViewById<TextView>(R.id.time_tv).text = activity.data.inptTime.split(" ")[0]

        // Reads through bean directly; this is the same listitem object stored in activity.data
        // above.
        activity.findViewById<TextView>(R.id.leixingimg).text = Html.fromHtml(bean.cargoDetail.listitem.topMark)
        activity.findViewById<TextView>(R.id.leixingimg).textSize = bean.cargoDetail.listitem.topMarkSize.toFloat()

        // The four remark slots follow one pattern: a slot is shown only when its text is
        // nonempty, and its size string is then parsed with toFloat, so a nonempty text with an
        // empty size throws.
        if (activity.data.otherRemark1 != "") {
            activity.findViewById<LinearLayout>(R.id.d_OtherRemark1).visibility = View.VISIBLE
            //赋值
            activity.findViewById<TextView>(R.id.t_OtherRemark1).text = Html.fromHtml(activity.data.otherRemark1)
            //            设置文字大小
            activity.findViewById<TextView>(R.id.t_OtherRemark1).textSize = activity.data.otherRemarkSize1.toFloat()
            //            设置跳转跳转页面
            if (activity.data.otherRemarkUrl1 != "") {
                // Clicking the remark opens otherRemarkUrl1, read at click time.
                activity.findViewById<TextView>(R.id.t_OtherRemark1).setOnClickListener { v -> go2Activity2(activity, activity.data.otherRemarkUrl1) }
            }

        } else {
            // A hidden slot keeps its old text and listener, but the user cannot reach them.
            activity.findViewById<LinearLayout>(R.id.d_OtherRemark1).visibility = View.GONE
        }
        if (activity.data.otherRemark2 != "") {
            activity.findViewById<LinearLayout>(R.id.d_OtherRemark2).visibility = View.VISIBLE
            //赋值
            activity.findViewById<TextView>(R.id.t_OtherRemark2).text = Html.fromHtml(activity.data.otherRemark2)
            //            设置文字大小
            activity.findViewById<TextView>(R.id.t_OtherRemark2).textSize = activity.data.otherRemarkSize2.toFloat()
            //            设置跳转跳转页面
            if (activity.data.otherRemarkUrl2 != "") {
                activity.findViewById<TextView>(R.id.t_OtherRemark2).setOnClickListener { v -> go2Activity2(activity, activity.data.otherRemarkUrl2) }
            }

        } else {
            activity.findViewById<LinearLayout>(R.id.d_OtherRemark2).visibility = View.GONE
        }
        if (activity.data.otherRemark3 != "") {
            activity.findViewById<LinearLayout>(R.id.d_OtherRemark3).visibility = View.VISIBLE
            //赋值
            activity.findViewById<TextView>(R.id.t_OtherRemark3).text = Html.fromHtml(activity.data.otherRemark3)
            //            设置文字大小
            activity.findViewById<TextView>(R.id.t_OtherRemark3).textSize = activity.data.otherRemarkSize3.toFloat()
            //            设置跳转跳转页面
            if (activity.data.otherRemarkUrl3 != "") {
                activity.findViewById<TextView>(R.id.t_OtherRemark3).setOnClickListener { v -> go2Activity2(activity, activity.data.otherRemarkUrl3) }
            }
        } else {
            activity.findViewById<LinearLayout>(R.id.d_OtherRemark3).visibility = View.GONE
        }
        if (activity.data.otherRemark4 != "") {
            activity.findViewById<LinearLayout>(R.id.d_OtherRemark4).visibility = View.VISIBLE
            //赋值
            activity.findViewById<TextView>(R.id.t_OtherRemark4).text = Html.fromHtml(activity.data.otherRemark4)
            //            设置文字大小
            activity.findViewById<TextView>(R.id.t_OtherRemark4).textSize = activity.data.otherRemarkSize4.toFloat()
            //            设置跳转跳转页面
            if (activity.data.otherRemarkUrl4 != "") {
                activity.findViewById<TextView>(R.id.t_OtherRemark4).setOnClickListener { v -> go2Activity2(activity, activity.data.otherRemarkUrl4) }
            }
        } else {
            activity.findViewById<LinearLayout>(R.id.d_OtherRemark4).visibility = View.GONE
        }
        //处理备注信息
        if (activity.data.vipMemo.length != 0) {
            // "1" means showMemo holds a shortened memo; tapping the text swaps in the full
            // vipMemo.
            if (activity.data.hasMoreMemo == "1") {
                //需要显示更多
                activity.findViewById<TextView>(R.id.baizhu_tv).text = Html.fromHtml(activity.data.showMemo)
                activity.findViewById<TextView>(R.id.baizhu_tv).setOnClickListener {
                    activity.findViewById<TextView>(R.id.baizhu_tv).text = Html.fromHtml(activity.data.vipMemo)
                }
            } else {
                //否则全部显示
                activity.findViewById<TextView>(R.id.baizhu_tv).text = Html.fromHtml(activity.data.vipMemo)
                // Clearing the listener stops an expand listener left by an earlier response from
                // firing on a memo that is already shown in full.
                activity.findViewById<TextView>(R.id.baizhu_tv).setOnClickListener(null)
            }
            if (activity.data.memoUrl != "") {
                // A view holds only one click listener, so a nonempty memoUrl replaces the expand
                // listener above: tapping then navigates instead of expanding.
                activity.findViewById<TextView>(R.id.baizhu_tv).setOnClickListener { v -> go2Activity2(context, activity.data.memoUrl) }
            }
            activity.findViewById<LinearLayout>(R.id.baizhu_lin).visibility = View.VISIBLE
        } else {
            activity.findViewById<LinearLayout>(R.id.baizhu_lin).visibility = View.GONE
        }

        //        处理下面的全局提示
        if (activity.data.errorMemo.length != 0) {
            // The notice text is only set when errorMemo is nonempty; errorMemoSize is parsed
            // unconditionally inside this branch.
            activity.findViewById<TextView>(R.id.t_errormemo).text = Html.fromHtml(activity.data.errorMemo)
            //            设置文字大小
            activity.findViewById<TextView>(R.id.t_errormemo).textSize = activity.data.errorMemoSize.toFloat()
            //            设置跳转跳转页面
            if (activity.data.errorUrl != "") {
                activity.findViewById<TextView>(R.id.t_errormemo).setOnClickListener { v -> go2Activity2(context, activity.data.errorUrl) }
            }
            activity.findViewById<TextView>(R.id.t_errormemo).visibility = View.VISIBLE
            // Both the text and its container must be visible for the notice to appear; the else
            // branch hides only the container.
            activity.findViewById<LinearLayout>(R.id.d_notice).visibility = View.VISIBLE
        } else {
            activity.findViewById<LinearLayout>(R.id.d_notice).visibility = View.GONE
        }

        //联系次数
        if (Integer.parseInt(bean.cargoDetail.listitem.linkNum) == 0) {
            // With linkNum "0" only the view count is shown; otherwise both counts appear, for
            // example isDot "12" and linkNum "3" give "12人已查看,3人已联系" with the numbers in blue.
            // linkNum must be an integer string for the parseInt check.
            activity.findViewById<TextView>(R.id.lianxicishu_tv).text = Html.fromHtml("已有<font color='#377BFC'>" + bean.cargoDetail.listitem.isDot + "</font>人查看")
        } else {
            activity.findViewById<TextView>(R.id.lianxicishu_tv).text = Html.fromHtml("<font color='#377BFC'>" + bean.cargoDetail.listitem.isDot + "</font>人已查看"
                    + ",<font color='#377BFC'>" + bean.cargoDetail.listitem.linkNum + "</font>人已联系")
        }
        //先隐藏按钮
        activity.findViewById<TextView>(R.id.ttt1).visibility = android.view.View.GONE
        // All six ttt buttons start hidden on every response, before the lock-type branch below
        // calls zhangshi or buzhangshi.
        activity.findViewById<TextView>(R.id.ttt2).visibility = android.view.View.GONE
        activity.findViewById<TextView>(R.id.ttt3).visibility = android.view.View.GONE
        activity.findViewById<TextView>(R.id.ttt4).visibility = android.view.View.GONE
        activity.findViewById<TextView>(R.id.ttt5).visibility = android.view.View.GONE
        activity.findViewById<TextView>(R.id.ttt6).visibility = android.view.View.GONE

        // Only the exact value "0" hides the guide bar; any other value, including an empty one,
        // shows it and sends the guide request.
        if (bean.cargoDetail.listitem.showGuide == "0") {
            activity.findViewById<LinearLayout>(R.id.d_guide).visibility = View.GONE
        } else {
            activity.findViewById<LinearLayout>(R.id.d_guide).visibility = View.VISIBLE
            val request = GetGuideCommonRequset()
            // The !! throws NullPointerException when getUser returns null, so this path needs a
            // stored user even though lockType is checked separately below.
            request.mob = BaseApplication.getUser(context)!!.memberUser.listitem.mob
            request.memberno = BaseApplication.getUser(context)!!.memberUser.listitem.memberNo
            request.typeno = "15"
            request.dep = activity.data.dep
            request.des = activity.data.des
            request.cartype = activity.data.goodsType3
            request.infono = activity.data.infoNo

            // The guide list is loaded asynchronously by GuideListCallBack, so this callback
            // returns before the guide bar is filled.
            UserMapper.GetGuideCommon(request, GuideListCallBack(activity, context))
        }

//     接口传来lockType  0：未锁定 1：未登录锁定 2：VIP锁定
        when (activity.data.lockType) {
            "0" ->
//                未锁定  完全展示
                activity.zhangshi()
            "1" ->
                if (userIsLogined(activity)) {
                    // lockType "1": a logged-in user gets zhangshi, anyone else gets
                    // buzhangshiReMen with the current data.
                    activity.zhangshi()
                } else {
                    activity.buzhangshiReMen(activity.data)
                }

            "2" ->
                if (userIsLogined(activity)) {
                    // lockType "2" needs both a login and isVip "1" for zhangshi; a logged-in
                    // non-VIP and a logged-out user both get buzhangshi.
                    if (BaseApplication.getUser(activity)!!.memberUser.listitem.isVip == "1") {
                        activity.zhangshi()
                    } else {
                        activity.buzhangshi(activity.data)
                    }
                } else {
                    activity.buzhangshi(activity.data)
                }
            "" ->
//                未锁定 完全展示
                activity.zhangshi()
            else -> {
                //                其他值也是锁定 部分展示
                userIsLogined(activity)
                // Any lockType outside "0", "1", "2" and the empty string ends in buzhangshi,
                // whatever the login state.
                activity.buzhangshi(activity.data)
            }
        }

        //        货源滚动广告栏 advUrl非空即显示
        if (activity.data.advUrl != "") {
            // The banner needs advMarginTop, logLineNum, advHeight, the four log margins and
            // logBGColor to be parseable whenever advUrl is nonempty.
            activity.findViewById<LinearLayout>(R.id.d_appadv).visibility = View.VISIBLE
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            lp.topMargin = dp2px(context, Integer.parseInt(activity.data.advMarginTop))
            activity.findViewById<LinearLayout>(R.id.d_appadv).layoutParams = lp
            val list = ArrayList<String>()
            val listUrl = ArrayList<String>()
            // Builds two parallel lists from dtLog, so index i of listUrl is the link for line i
            // of list; an empty dtLog gives two empty lists.
            for (i in bean.dtLog.listitem.indices) {
                list.add(bean.dtLog.listitem[i].contents)
                listUrl.add(bean.dtLog.listitem[i].url)
            }
            activity.findViewById<ScrollBanner>(R.id.d_cargolog).setMyView(activity.findViewById<LinearLayout>(R.id.d_appadv))
            activity.findViewById<ScrollBanner>(R.id.d_cargolog).setList(list)
            activity.findViewById<ScrollBanner>(R.id.d_cargolog).setListUrl(listUrl)
            // logLineNum is parsed with parseInt, so it must be an integer string.
            activity.findViewById<ScrollBanner>(R.id.d_cargolog).maxLineNum = Integer.parseInt(activity.data.logLineNum)

            //            处理样式Height
            val height = dp2px(context, Integer.parseInt(activity.data.advHeight))
            // The height comes from advHeight, in the same units that dp2px takes for the margins
            // below.
            val lp2 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
            // setMargins takes left, top, right, bottom in that order, matching the four log
            // margin fields.
            lp2.setMargins(
                    dp2px(context, Integer.parseInt(activity.data.logMarginLeft)),
                    dp2px(context, Integer.parseInt(activity.data.logMarginTop)),
                    dp2px(context, Integer.parseInt(activity.data.logMarginRight)),
                    dp2px(context, Integer.parseInt(activity.data.logMarginBottom))
            )
            activity.findViewById<ScrollBanner>(R.id.d_cargolog).layoutParams = lp2
            //            背景色
            activity.findViewById<ScrollBanner>(R.id.d_cargolog).setBackgroundColor(Color.parseColor(activity.data.logBGColor))
            // Scrolling is stopped before it is started, so each response restarts the banner with
            // the lists set above.
            activity.findViewById<ScrollBanner>(R.id.d_cargolog).stopScroll()
            activity.findViewById<ScrollBanner>(R.id.d_cargolog).startScroll()
        } else {
            activity.findViewById<LinearLayout>(R.id.d_appadv).visibility = View.GONE
        }
        //        获取距离数据
        val requset = GetAreaDistantRequset()
        // The !! throws if the activity was started without an "infono" extra.
        requset.infoNo = activity.intent.getStringExtra("infono")!!
        // Uses the same stored user as the guide request, so a null user throws here too.
        requset.usermob = BaseApplication.getUser(context)!!.memberUser.listitem.mob
        requset.memberno = BaseApplication.getUser(context)!!.memberUser.listitem.memberNo
        requset.loc = "${BaseApplication.lon},${BaseApplication.lat}"//经度,纬度
        // BaseApplication.address is sent as the area text beside the "lon,lat" pair above.
        requset.locarea = BaseApplication.address

        // The distance result is handled later by AreaDistantCallback; nothing below waits for it.
        ZhaoHuoMapper.GetAreaDistant(requset, AreaDistantCallback(activity, context, GetAreaDistant::class.java))

        //  根据用户设置 动态修改宽高
        val initHeight: Int
        // "1" selects the larger set: route 24sp, details 17sp, memo 16sp and a 36dp row height.
        // Any other value gives 20sp, 15sp, 14sp and 30dp.
        if (setFontSize == "1") {
            activity.findViewById<TextView>(R.id.diqu1_tv).textSize = 24f
            activity.findViewById<TextView>(R.id.diqu2_tv).textSize = 24f
            activity.findViewById<TextView>(R.id.mk_1).textSize = 17f
            activity.findViewById<TextView>(R.id.tv33).textSize = 17f
            activity.findViewById<TextView>(R.id.tv66).textSize = 17f
            activity.findViewById<TextView>(R.id.tv1515).textSize = 17f
            activity.findViewById<TextView>(R.id.mk_2).textSize = 17f
            activity.findViewById<TextView>(R.id.tv1).textSize = 17f
            activity.findViewById<TextView>(R.id.tv3).textSize = 17f
            activity.findViewById<TextView>(R.id.tv6).textSize = 17f
            activity.findViewById<TextView>(R.id.tv15).textSize = 17f
            activity.findViewById<TextView>(R.id.baizhu_tv).textSize = 16f
            initHeight = dp2px(context, 36)
        } else {
            activity.findViewById<TextView>(R.id.diqu1_tv).textSize = 20f
            activity.findViewById<TextView>(R.id.diqu2_tv).textSize = 20f
            activity.findViewById<TextView>(R.id.mk_1).textSize = 15f
            activity.findViewById<TextView>(R.id.tv33).textSize = 15f
            activity.findViewById<TextView>(R.id.tv66).textSize = 15f
            activity.findViewById<TextView>(R.id.tv1515).textSize = 15f
            activity.findViewById<TextView>(R.id.mk_2).textSize = 15f
            activity.findViewById<TextView>(R.id.tv1).textSize = 15f
            activity.findViewById<TextView>(R.id.tv3).textSize = 15f
            activity.findViewById<TextView>(R.id.tv6).textSize = 15f
            activity.findViewById<TextView>(R.id.tv15).textSize = 15f
            activity.findViewById<TextView>(R.id.baizhu_tv).textSize = 14f
            initHeight = dp2px(context, 30)

        }
        // One LayoutParams instance is shared by both route texts, giving them wrap-content width,
        // the chosen height and no margins from the XML.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, initHeight)
        activity.findViewById<TextView>(R.id.diqu1_tv).layoutParams = lp
        activity.findViewById<TextView>(R.id.diqu2_tv).layoutParams = lp

    }
}
