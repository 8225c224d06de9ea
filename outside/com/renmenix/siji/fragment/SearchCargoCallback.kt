/*
 * Handles the reply to a cargo search for ZhaoHuoFragment. On a network error or a server error it
 * swaps the loading indicator for reload controls. On success it stores search timing values in
 * the shared AppStatusManager, then shows, hides and fills each section of the fragment's view
 * from the parsed SearchCargoList, keyed on whether a bean string is empty or equals "1". The
 * isvip value then chooses between appending paged cargoInfo rows or building an inflated header
 * from the "2"-suffixed fields plus cargoInfoTop rows, and guide sections start a follow-up
 * GetGuideCommon request. Every lookup goes through fragment.requireView(), which throws
 * IllegalStateException if the fragment has no view, so replies must arrive while that view
 * exists.
 */
package com.renmenix.siji.fragment

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.lzy.okgo.model.Response
import com.renmenix.siji.AppStatusManager
import com.renmenix.siji.R
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.GetGuideCommon
import com.renmenix.siji.bean.RootBean
import com.renmenix.siji.bean.SearchCargoList
import com.renmenix.siji.mapper.UserMapper
import com.renmenix.siji.requestbean.GetGuideCommonRequset
import com.renmenix.siji.utils.ScrollBanner
import com.renmenix.siji.utils.dp2px
import com.renmenix.siji.utils.go2Activity2
import com.renmenix.siji.utils.noMorePage
import com.renmenix.siji.utils.noMorePage_Top
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack
import com.renmenix.siji.utils.view.ERecycleView

/**
 * Keeps the fragment whose views every method updates; context and clazz are handed to
 * OkGoStringCallBack, and successful replies reach onSuccess2Bean already typed as
 * SearchCargoList.
 */
class SearchCargoCallback(
    private val fragment: ZhaoHuoFragment,
    context: Context,
    clazz: Class<SearchCargoList>
) : OkGoStringCallBack<SearchCargoList>(context, clazz, false) {
    /**
     * Runs the base error handling first, then hides both loading views and shows the reload text,
     * button and failure image, so the spinner does not stay up after a failed request.
     */
    override fun onError(response: Response<String>) {
        super.onError(response)
        fragment.requireView().findViewById<TextView>(R.id.t_loading).visibility = View.GONE
        fragment.requireView().findViewById<ImageView>(R.id.img_loading).visibility = View.GONE
        fragment.requireView().findViewById<TextView>(R.id.t_reload).visibility = View.VISIBLE
        fragment.requireView().findViewById<TextView>(R.id.b_reload).visibility = View.VISIBLE
        fragment.requireView().findViewById<ImageView>(R.id.img_loadfail).visibility = View.VISIBLE
    }

    /**
     * Same view switch as onError, for an error that arrives as a RootBean; the two overrides
     * touch the same five views and need to be changed together.
     */
    override fun onErrorMy(rootBean: RootBean) {
        super.onErrorMy(rootBean)
        fragment.requireView().findViewById<TextView>(R.id.t_loading).visibility = View.GONE
        fragment.requireView().findViewById<ImageView>(R.id.img_loading).visibility = View.GONE
        fragment.requireView().findViewById<TextView>(R.id.t_reload).visibility = View.VISIBLE
        fragment.requireView().findViewById<TextView>(R.id.b_reload).visibility = View.VISIBLE
        fragment.requireView().findViewById<ImageView>(R.id.img_loadfail).visibility = View.VISIBLE
    }

    /**
     * Fills the whole search screen in a fixed order: fragment reset, shared status, fixed
     * sections, then list rows by isvip, and only at the very end reveals the info box and hides
     * the loading box.
     */
    override fun onSuccess2Bean(bean: SearchCargoList) {
        fragment.setRecyclerViewTop()
        // IsSearch and the four values from the bean go into the AppStatusManager singleton, so
        // code reading them elsewhere sees the values of the latest successful search.
        AppStatusManager.getInstance().IsSearch = 1
        AppStatusManager.getInstance().setSearchTimeSec(bean.searchTimeSec)
        AppStatusManager.getInstance().setReSearchSec(bean.reSearchSec)
        AppStatusManager.getInstance().setReSearchWords(bean.reSearchWords)
        AppStatusManager.getInstance().setNeedShowWords(bean.needShowWords)

        // The VIP strip is driven by values already held in AppStatusManager, not by this bean, so
        // they must be set before this reply is handled.
        val showvip = AppStatusManager.getInstance().showVIP
        val textvipname = AppStatusManager.getInstance().getVIPName()
        val textvipmob = AppStatusManager.getInstance().getVIPMob()
        var vipurl = AppStatusManager.getInstance().getVIPUrl()

        // showvip "0" hides the strip; any other value shows it. "1" sets the vip icon, "2" or "3"
        // set vipnot, and any other value shows the strip with whatever icon t_vipcargo1 already
        // had.
        if ("0" == showvip) {
            fragment.requireView().findViewById<LinearLayout>(R.id.d_vipcargo).visibility = View.GONE
        }else {
            if ("1" == showvip) {
                // setCompoundDrawables draws a drawable at its current bounds, so the icon is
                // given a 16 by 16 dp box through dp2px before it is attached at the end of
                // t_vipcargo1.
                val drawable = fragment.resources.getDrawable(R.mipmap.vip)
                if (drawable != null) {
                    drawable.setBounds(
                        0,
                        0,
                        dp2px(context!!, 16),
                        dp2px(context!!, 16)
                    )
                }
                fragment.requireView().findViewById<TextView>(R.id.t_vipcargo1)
                    .setCompoundDrawables(null, null, drawable, null)
            }

            if ("2" == showvip || "3" == showvip) {
                val drawable = fragment.resources.getDrawable(R.mipmap.vipnot)
                if (drawable != null) {
                    drawable.setBounds(
                        0,
                        0,
                        dp2px(context!!, 16),
                        dp2px(context!!, 16)
                    )
                }
                fragment.requireView().findViewById<TextView>(R.id.t_vipcargo1)
                    .setCompoundDrawables(null, null, drawable, null)
            }
            // Name and mobile text go through Html.fromHtml, so markup inside these strings is
            // rendered rather than shown as tags.
            fragment.requireView().findViewById<TextView>(R.id.t_vipcargo1)
                .text = Html.fromHtml(textvipname)
            fragment.requireView().findViewById<TextView>(R.id.t_vipcargo2)
                .text = Html.fromHtml(textvipmob)
            fragment.requireView().findViewById<LinearLayout>(R.id.d_vipcargo).visibility =
                View.VISIBLE
            // With an empty vipurl no listener is set here, so the strip keeps any listener an
            // earlier reply gave it.
            if (vipurl != "") {
                fragment.requireView().findViewById<LinearLayout>(R.id.d_vipcargo)
                    .setOnClickListener { go2Activity2(context, vipurl) }
            }
            //设置头像
            val loginBean = BaseApplication.getUser(context)!!
            val url = loginBean.getMemberUser().listitem.headsrc100
            // The default pp1 image is used when the avatar URL is empty or contains the given
            // headbox path at an index above 0; any other URL is loaded into the SimpleDraweeView.
            if (url.indexOf("images.example:226/imgs/headbox/") > 0 || url == "") {
                fragment.requireView().findViewById<SimpleDraweeView>(R.id.img_vipcargo)
                    .setImageResource(R.mipmap.pp1)
            } else {
                fragment.requireView().findViewById<SimpleDraweeView>(R.id.img_vipcargo)
                    .setImageURI(url)
            }
        }

        // The title is always replaced, even when titleStr is empty.
        fragment.requireView().findViewById<TextView>(R.id.title_text).text = Html.fromHtml(
            bean.titleStr
        )
        // The top topic line is hidden when jrhtStr_Top is empty; otherwise it gets text, an
        // optional click target, an optional size and a padding.
        if (bean.jrhtStr_Top != "") {
            fragment.requireView().findViewById<TextView>(R.id.t_jrhtstr).visibility = View.VISIBLE
            fragment.requireView().findViewById<TextView>(R.id.t_jrhtstr).text = Html.fromHtml(
                bean.jrhtStr_Top
            )

            if (bean.jrhtStrUrl_Top != "") {
                fragment.requireView().findViewById<TextView>(R.id.t_jrhtstr).setOnClickListener {
                    go2Activity2(
                        context,
                        bean.jrhtStrUrl_Top
                    )
                }
            }


            // An empty size string keeps the current size; any other value must parse as a float
            // or toFloat throws NumberFormatException, and setTextSize reads it as sp.
            if (bean.jrhtStrSize_Top != "") {
                fragment.requireView().findViewById<TextView>(R.id.t_jrhtstr).textSize =
                    bean.jrhtStrSize_Top.toFloat()
            }

            // These four strings must parse as Int and are passed to setPadding as raw pixels, not
            // through dp2px, so "10" means 10 px here while the margins below are scaled.
            fragment.requireView().findViewById<TextView>(R.id.t_jrhtstr).setPadding(
                bean.jrhtStrPaddingLeft_Top.toInt(),
                bean.jrhtStrPaddingTop_Top.toInt(),
                bean.jrhtStrPaddingRight_Top.toInt(),
                bean.jrhtStrPaddingBottom_Top.toInt()
            )
        } else {
            fragment.requireView().findViewById<TextView>(R.id.t_jrhtstr).visibility = View.GONE
        }

        //抢单大厅
        if (bean.orderStr != "") {
            // The order text and its icon share orderStrUrl, so tapping either one opens the same
            // target.
            fragment.requireView().findViewById<TextView>(R.id.t_orderstr).text = Html.fromHtml(
                bean.orderStr
            )
            fragment.requireView().findViewById<TextView>(R.id.t_orderstr).visibility =
                View.VISIBLE
            fragment.requireView().findViewById<ImageView>(R.id.img_order).visibility =
                View.VISIBLE

            if (bean.orderStrUrl != "") {
                fragment.requireView().findViewById<TextView>(R.id.t_orderstr)
                    .setOnClickListener { go2Activity2(context, bean.orderStrUrl) }
                fragment.requireView().findViewById<ImageView>(R.id.img_order)
                    .setOnClickListener { go2Activity2(context, bean.orderStrUrl) }
            }
        } else {
            fragment.requireView().findViewById<TextView>(R.id.t_orderstr).visibility = View.GONE
            fragment.requireView().findViewById<ImageView>(R.id.img_order).visibility = View.GONE
        }

        //设置附近货源，免费出车按钮
        if (bean.nearBtnStr == "" && bean.nearBtnStr2 == "") {
            // When both near button strings are empty the d_near frame is hidden and d_title is
            // shown; if either is set the reverse happens, so only one of the two areas is visible
            // at a time.
            fragment.requireView().findViewById<FrameLayout>(R.id.d_near).visibility = View.GONE
            fragment.requireView().findViewById<LinearLayout>(R.id.d_title).visibility = View.VISIBLE


            // Color.parseColor throws IllegalArgumentException for a string it cannot read, so a
            // non-empty guideBgColor must be a valid color such as "#RRGGBB".
            if (bean.guideBgColor != "") {
                fragment.requireView().findViewById<LinearLayout>(R.id.d_title)
                    .setBackgroundColor(Color.parseColor(bean.guideBgColor))
            }
            if (bean.searchStr != "") {
                //搜索提示文字
                val layoutParams =
                    fragment.requireView().findViewById<TextView>(R.id.t_searResult).layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = dp2px(context, bean.paddingLeft.toInt())
                layoutParams.rightMargin = dp2px(context, bean.paddingRight.toInt())
                layoutParams.topMargin = dp2px(context, bean.paddingTop.toInt())
                layoutParams.bottomMargin = dp2px(context, bean.paddingBottom.toInt())
                fragment.requireView().findViewById<TextView>(R.id.t_searResult)
                    .setLayoutParams(layoutParams)

                if (bean.fontSize != "") {
                    fragment.requireView().findViewById<TextView>(R.id.t_searResult).textSize =
                        bean.fontSize.toFloat()
                }
                fragment.requireView().findViewById<TextView>(R.id.t_searResult).text =
                    Html.fromHtml(bean.searchStr)
                fragment.requireView().findViewById<TextView>(R.id.t_searResult).visibility =
                    View.VISIBLE
                // The listener is always attached but only navigates when searchStrUrl is
                // non-empty, so with an empty URL a tap does nothing.
                fragment.requireView().findViewById<TextView>(R.id.t_searResult)
                    .setOnClickListener {
                        if (bean.searchStrUrl != "") {
                            go2Activity2(
                                context,
                                bean.searchStrUrl
                            )
                        }
                    }
            } else {
                fragment.requireView().findViewById<TextView>(R.id.t_searResult).visibility =
                    View.GONE
            }
        } else {
            fragment.requireView().findViewById<FrameLayout>(R.id.d_near).visibility = View.VISIBLE
            fragment.requireView().findViewById<LinearLayout>(R.id.d_title).visibility = View.GONE

            //附近货源按钮

            if (bean.nearBtnStr != "") {
                fragment.requireView().findViewById<TextView>(R.id.t_near)
                    .setText(Html.fromHtml(bean.nearBtnStr))
                fragment.requireView().findViewById<TextView>(R.id.t_near).visibility = View.VISIBLE
                // A near button with a URL gets a 28 dp height and the searchbox3 background; one
                // without a URL gets 33 dp and btn_tab. The height only takes effect because the
                // params are set back on the view.
                if (bean.nearBtnUrl != "") {
                    fragment.requireView().findViewById<TextView>(R.id.t_near)
                        .setOnClickListener {
                            go2Activity2(
                                context,
                                bean.nearBtnUrl
                            )
                        }

                    val layoutParams =
                        fragment.requireView().findViewById<TextView>(R.id.t_near).layoutParams
                    layoutParams.height = dp2px(context, 28)
                    fragment.requireView().findViewById<TextView>(R.id.t_near)
                        .setLayoutParams(layoutParams)
                    fragment.requireView().findViewById<TextView>(R.id.t_near)
                        .setBackground(fragment.resources.getDrawable(R.drawable.searchbox3))
                } else {
                    val layoutParams =
                        fragment.requireView().findViewById<TextView>(R.id.t_near).layoutParams
                    layoutParams.height = dp2px(context, 33)
                    fragment.requireView().findViewById<TextView>(R.id.t_near)
                        .setLayoutParams(layoutParams)
                    fragment.requireView().findViewById<TextView>(R.id.t_near)
                        .setBackground(fragment.resources.getDrawable(R.drawable.btn_tab))
                }
            } else {
                fragment.requireView().findViewById<TextView>(R.id.t_near).visibility = View.GONE
            }

            //免费出车按钮
            if (bean.nearBtnStr2 != "") {
                fragment.requireView().findViewById<TextView>(R.id.t_near2)
                    .setText(Html.fromHtml(bean.nearBtnStr2))
                fragment.requireView().findViewById<TextView>(R.id.t_near2).visibility =
                    View.VISIBLE
                // Same rule as t_near: 28 dp with searchbox3 when nearBtnUrl2 is set, otherwise 33
                // dp with btn_tab, here applied to the free-departure button.
                if (bean.nearBtnUrl2 != "") {
                    fragment.requireView().findViewById<TextView>(R.id.t_near2)
                        .setOnClickListener {
                            go2Activity2(
                                context,
                                bean.nearBtnUrl2
                            )
                        }

                    val layoutParams =
                        fragment.requireView().findViewById<TextView>(R.id.t_near2).layoutParams
                    layoutParams.height = dp2px(context, 28)
                    fragment.requireView().findViewById<TextView>(R.id.t_near2)
                        .setLayoutParams(layoutParams)
                    fragment.requireView().findViewById<TextView>(R.id.t_near2)
                        .setBackground(fragment.resources.getDrawable(R.drawable.searchbox3))
                } else {
                    fragment.requireView().findViewById<TextView>(R.id.t_near2)
                        .setBackground(fragment.resources.getDrawable(R.drawable.btn_tab))
                    val layoutParams =
                        fragment.requireView().findViewById<TextView>(R.id.t_near2).layoutParams
                    layoutParams.height = dp2px(context, 33)
                    fragment.requireView().findViewById<TextView>(R.id.t_near2)
                        .setLayoutParams(layoutParams)
                }
            } else {
                fragment.requireView().findViewById<TextView>(R.id.t_near2).visibility = View.GONE
            }
        }

        // Unlike the topic size, tipSize1 is parsed with no empty check, so it must be a number
        // whenever showTip1 is non-empty.
        if (bean.showTip1 != "") {
            fragment.requireView().findViewById<TextView>(R.id.t_info).visibility = View.VISIBLE
            fragment.requireView().findViewById<TextView>(R.id.t_info)
                .setText(Html.fromHtml(bean.showTip1))
            fragment.requireView().findViewById<TextView>(R.id.t_info).textSize =
                bean.tipSize1.toFloat()
            if (bean.showTipUrl1 != "") {
                fragment.requireView().findViewById<TextView>(R.id.t_info)
                    .setOnClickListener { go2Activity2(context, bean.showTipUrl1) }
            }
        } else {
            fragment.requireView().findViewById<TextView>(R.id.t_info).visibility = View.GONE
        }
        //APP滚动广告
        if (bean.advUrl1 != "") {
            fragment.requireView().findViewById<LinearLayout>(R.id.d_appadv).visibility =
                View.VISIBLE
            val list: MutableList<String?> = ArrayList()
            val listurl: MutableList<String?> = ArrayList()
            for (listitem1 in bean.dtLog.listitem) {
                list.add(listitem1.contents)
                listurl.add(listitem1.url)
            }
            // The banner is given its container, its texts, their URLs and a line limit before its
            // layout and scrolling are set; logLineNum must parse as Int.
            fragment.requireView().findViewById<ScrollBanner>(R.id.d_cargolog).setMyView(
                fragment.requireView().findViewById<LinearLayout>(R.id.d_appadv)
            )
            fragment.requireView().findViewById<ScrollBanner>(R.id.d_cargolog).setList(list)
            fragment.requireView().findViewById<ScrollBanner>(R.id.d_cargolog)
                .setListUrl(listurl)

            fragment.requireView().findViewById<ScrollBanner>(R.id.d_cargolog)
                .setMaxLineNum(bean.logLineNum.toInt())

            // The new params replace the banner's old ones: full width, advHeight1 dp high, and
            // the four log margins in dp. Using LinearLayout.LayoutParams assumes the banner's
            // parent is a LinearLayout.
            val layoutParams2 =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    dp2px(context, bean.advHeight1.toInt())
                )
            layoutParams2.leftMargin = dp2px(context, bean.logMarginLeft.toInt())
            layoutParams2.rightMargin = dp2px(context, bean.logMarginRight.toInt())
            layoutParams2.topMargin = dp2px(context, bean.logMarginTop.toInt())
            layoutParams2.bottomMargin = dp2px(context, bean.logMarginBottom.toInt())
            fragment.requireView().findViewById<ScrollBanner>(R.id.d_cargolog)
                .setLayoutParams(layoutParams2)
            // logBGColor is parsed with no empty check, so it must always hold a valid color
            // string when this branch runs.
            fragment.requireView().findViewById<ScrollBanner>(R.id.d_cargolog)
                .setBackgroundColor(Color.parseColor(bean.logBGColor))


            //开始滚动
            fragment.requireView().findViewById<ScrollBanner>(R.id.d_cargolog).stopScroll()
            // stopScroll runs before startScroll every time this branch runs, which matters when
            // an earlier search reply already started this banner.
            fragment.requireView().findViewById<ScrollBanner>(R.id.d_cargolog).startScroll()
        } else {
            fragment.requireView().findViewById<LinearLayout>(R.id.d_appadv).visibility = View.GONE
        }
        //3个按钮
        if (bean.showBtns1 == "1") {
            fragment.requireView().findViewById<LinearLayout>(R.id.d_btns).visibility =
                View.VISIBLE
            if (bean.btnStr11 != "") {
                fragment.requireView().findViewById<TextView>(R.id.btn_view).visibility =
                    View.VISIBLE
                fragment.requireView().findViewById<TextView>(R.id.btn_view)
                    .setText(Html.fromHtml(bean.btnStr11))
                fragment.requireView().findViewById<TextView>(R.id.btn_view)
                    .setOnClickListener { go2Activity2(context, bean.btnUrl11) }
            } else {
                fragment.requireView().findViewById<TextView>(R.id.btn_view).visibility = View.GONE
            }

            if (bean.btnStr12 != "") {
                fragment.requireView().findViewById<TextView>(R.id.btn_go).visibility =
                    View.VISIBLE
                fragment.requireView().findViewById<TextView>(R.id.btn_go)
                    .setText(Html.fromHtml(bean.btnStr12))
                fragment.requireView().findViewById<TextView>(R.id.btn_go)
                    .setOnClickListener { go2Activity2(context, bean.btnUrl12) }
            } else {
                fragment.requireView().findViewById<TextView>(R.id.btn_go).visibility = View.GONE
            }

            if (bean.btnStr13 != "") {
                fragment.requireView().findViewById<TextView>(R.id.btn_szzl).visibility =
                    View.VISIBLE
                fragment.requireView().findViewById<TextView>(R.id.btn_szzl)
                    .setText(Html.fromHtml(bean.btnStr13))
                fragment.requireView().findViewById<TextView>(R.id.btn_szzl)
                    .setOnClickListener { go2Activity2(context, bean.btnUrl13) }
            } else {
                fragment.requireView().findViewById<TextView>(R.id.btn_szzl).visibility = View.GONE
            }
        } else {
            fragment.requireView().findViewById<LinearLayout>(R.id.d_btns).visibility = View.GONE
        }
        // With showGuide1 "1" the guide area is shown and a GetGuideCommon request is sent.
        // FragmentGuideCallback gets the fragment, so its reply works against the fragment's own
        // views.
        if (bean.showGuide1 == "1") {

            fragment.requireView().findViewById<View>(R.id.llll).visibility = View.VISIBLE
            if (bean.guideBgColor != "") {
                fragment.requireView().findViewById<View>(R.id.llll)
                    .setBackgroundColor(Color.parseColor(bean.guideBgColor))
            }

            if (bean.guideTitle1 != "") {
                fragment.requireView().findViewById<TextView>(R.id.t_guidetop).visibility =
                    View.VISIBLE
                fragment.requireView().findViewById<TextView>(R.id.t_guidetop)
                    .setText(Html.fromHtml(bean.guideTitle1))
            } else {
                fragment.requireView().findViewById<TextView>(R.id.t_guidetop).visibility =
                    View.GONE
            }
            // A new request is built on every reply. typeno is fixed at "10", and dep and des join
            // three fragment fields with no separator, so "A", "B" and "C" give "ABC".
            val guideCommonRequest = GetGuideCommonRequset()
            guideCommonRequest.mob = BaseApplication.getUser(context)!!.getMemberUser().getListitem().getMob()
            guideCommonRequest.memberno = BaseApplication.getUser(context)!!.getMemberUser().getListitem().getMemberNo()
            guideCommonRequest.typeno = "10"
            guideCommonRequest.dep = fragment.sheng1 + fragment.shi1 + fragment.qu1
            guideCommonRequest.des = fragment.sheng2 + fragment.shi2 + fragment.qu2
            guideCommonRequest.cartype = fragment.chexing
            guideCommonRequest.infono = ""
            UserMapper.GetGuideCommon(
                guideCommonRequest,
                FragmentGuideCallback(fragment, context, GetGuideCommon::class.java)
            )
        } else {
            fragment.requireView().findViewById<TextView>(R.id.t_guidetop).visibility = View.GONE
            fragment.requireView().findViewById<View>(R.id.llll).visibility = View.GONE
        }
        // d_margin is hidden on every successful reply.
        fragment.requireView().findViewById<LinearLayout>(R.id.d_margin).visibility = View.GONE
        // isvip "1" or "-1" appends cargoInfo rows. addAll adds to what the adapter already holds,
        // and this callback never clears it.
        if (bean.isvip == "1" || bean.isvip == "-1") {
            fragment.getAdapter().addAll(bean.cargoInfo.listitem)
            // pageCount must parse as Int. A value of "3" passes the current page, 3, the empty
            // layout and hasMore to noMorePage; "1" or "0" takes the else branch with fixed 1, 1,
            // 1 and "0".
            if (bean.pageCount.toInt() > 1) {
                noMorePage(
                    fragment.getAdapter() as RecyclerArrayAdapter<SearchCargoList.listitem?>?,
                    context,
                    fragment.getPage(),
                    bean.pageCount.toInt(),
                    R.layout.easy_recycle_view_empty,
                    bean.hasMore
                )
            } else {
                noMorePage(
                    fragment.getAdapter() as RecyclerArrayAdapter<SearchCargoList.listitem?>?,
                    context,
                    1,
                    1,
                    1,
                    "0"
                )
            }
        }

        // isvip "0" or "2" builds a header from list_topview, inflated with no parent. The two
        // isvip branches use disjoint values, so at most one runs, and any other value adds no
        // rows.
        if (bean.isvip == "0" || bean.isvip == "2") {
            val topview = LayoutInflater.from(context).inflate(R.layout.list_topview, null)
            val t_info = topview.findViewById<TextView>(R.id.t_info)
            val d_btns = topview.findViewById<LinearLayout>(R.id.d_btns)
            val btn_view = topview.findViewById<TextView>(R.id.btn_view)
            val btn_go = topview.findViewById<TextView>(R.id.btn_go)
            val btn_szzl = topview.findViewById<TextView>(R.id.btn_szzl)
            val d_appadv = topview.findViewById<LinearLayout>(R.id.d_appadv)
            val d_cargolog = topview.findViewById<ScrollBanner>(R.id.d_cargolog)
            val t_guidetop = topview.findViewById<TextView>(R.id.t_guidetop)
            val view = topview.findViewById<LinearLayout>(R.id.llll)
            val d_margin = topview.findViewById<LinearLayout>(R.id.d_margin)
            // These lookups search the new header, not the fragment view, so the ids match the
            // fragment's own views but the objects are separate copies.
            val t_jrhtstr = topview.findViewById<TextView>(R.id.t_jrhtstr)
            //设置导航动态参数
            if (bean.guideBgColor != "") {
                // guideBgColor, already applied to the fragment's views above, is applied again to
                // the header's guide area.
                view.setBackgroundColor(Color.parseColor(bean.guideBgColor))
            }

            //设置今日话题
            if (bean.jrhtStr != "") {
                t_jrhtstr.visibility = View.VISIBLE
                t_jrhtstr.text = Html.fromHtml(bean.jrhtStr)
                if (bean.jrhtStrUrl != "") {
                    t_jrhtstr.setOnClickListener { go2Activity2(context, bean.jrhtStrUrl) }
                }

                if (bean.jrhtStrSize != "") {
                    t_jrhtstr.textSize = bean.jrhtStrSize.toFloat()
                }

                t_jrhtstr.setPadding(
                    bean.jrhtStrPaddingLeft.toInt(),
                    bean.jrhtStrPaddingTop.toInt(),
                    bean.jrhtStrPaddingRight.toInt(),
                    bean.jrhtStrPaddingBottom.toInt()
                )
            } else {
                t_jrhtstr.visibility = View.GONE
            }

            // The header's own d_margin is hidden, like the fragment's one above.
            d_margin.visibility = View.GONE

            // tipSize2 is parsed with no empty check, so it must be numeric whenever showTip2 is
            // non-empty.
            if (bean.showTip2 != "") {
                t_info.visibility = View.VISIBLE
                t_info.text = Html.fromHtml(bean.showTip2)
                t_info.textSize = bean.tipSize2.toFloat()
                if (bean.showTipUrl2 != "") {
                    t_info.setOnClickListener { go2Activity2(context, bean.showTipUrl2) }
                }
            } else {
                t_info.visibility = View.GONE
            }
            //3个按钮
            if (bean.showBtns2 == "1") {
                d_btns.visibility = View.VISIBLE
                if (bean.btnStr21 != "") {
                    btn_view.visibility = View.VISIBLE
                    btn_view.text = Html.fromHtml(bean.btnStr21)
                    btn_view.setOnClickListener { go2Activity2(context, bean.btnUrl21) }
                } else {
                    btn_view.visibility = View.GONE
                }

                if (bean.btnStr22 != "") {
                    btn_go.visibility = View.VISIBLE
                    btn_go.text = Html.fromHtml(bean.btnStr22)
                    btn_go.setOnClickListener { go2Activity2(context, bean.btnUrl22) }
                } else {
                    btn_go.visibility = View.GONE
                }

                if (bean.btnStr23 != "") {
                    btn_szzl.visibility = View.VISIBLE
                    btn_szzl.text = Html.fromHtml(bean.btnStr23)
                    btn_szzl.setOnClickListener { go2Activity2(context, bean.btnUrl23) }
                } else {
                    btn_szzl.visibility = View.GONE
                }
            } else {
                d_btns.visibility = View.GONE
            }

            // advUrl2 switches the header banner, which is filled from the same dtLog entries as
            // the fragment banner but uses advHeight2 for its height.
            if (bean.advUrl2 != "") {
                d_appadv.visibility = View.VISIBLE
                val list: MutableList<String?> = ArrayList()
                val listurl: MutableList<String?> = ArrayList()
                for (listitem1 in bean.dtLog.listitem) {
                    list.add(listitem1.contents)
                    listurl.add(listitem1.url)
                }
                d_cargolog.setMyView(d_appadv)
                d_cargolog.setList(list)
                d_cargolog.setListUrl(listurl)

                d_cargolog.setMaxLineNum(bean.logLineNum.toInt())

                val layoutParams2 =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        dp2px(context, bean.advHeight2.toInt())
                    )
                layoutParams2.leftMargin = dp2px(context, bean.logMarginLeft.toInt())
                layoutParams2.rightMargin = dp2px(context, bean.logMarginRight.toInt())
                layoutParams2.topMargin = dp2px(context, bean.logMarginTop.toInt())
                layoutParams2.bottomMargin = dp2px(context, bean.logMarginBottom.toInt())
                d_cargolog.setLayoutParams(layoutParams2)
                d_cargolog.setBackgroundColor(Color.parseColor(bean.logBGColor))

                //开始滚动
                d_cargolog.stopScroll()
                // Restarted the same way as the fragment banner, after all its settings are in
                // place.
                d_cargolog.startScroll()
            } else {
                d_appadv.visibility = View.GONE
            }

            // With showGuide2 "1" the request uses bean.guideType2 instead of "10", and
            // ViewGuideCallback gets the header's guide view, so its reply fills the header. This
            // branch does not set that view visible, so the inflated layout's own visibility
            // stays.
            if (bean.showGuide2 == "1") {
                if (bean.guideTitle2 != "") {
                    t_guidetop.visibility = View.VISIBLE
                    t_guidetop.text = Html.fromHtml(bean.guideTitle2)
                } else {
                    t_guidetop.visibility = View.GONE
                }

                val guideCommonRequest = GetGuideCommonRequset()
                guideCommonRequest.mob = BaseApplication.getUser(context)!!.getMemberUser().getListitem().getMob()
                guideCommonRequest.memberno = BaseApplication.getUser(context)!!.getMemberUser().getListitem().getMemberNo()
                guideCommonRequest.typeno = bean.guideType2
                guideCommonRequest.dep = fragment.sheng1 + fragment.shi1 + fragment.qu1
                guideCommonRequest.des = fragment.sheng2 + fragment.shi2 + fragment.qu2
                guideCommonRequest.cartype = fragment.chexing
                guideCommonRequest.infono = ""
                UserMapper.GetGuideCommon(
                    guideCommonRequest,
                    ViewGuideCallback(view, context, GetGuideCommon::class.java)
                )
            } else {
                t_guidetop.visibility = View.GONE
                view.visibility = View.GONE
            }

            // cargoInfoTop rows are appended, then noMorePage_Top gets the header view together
            // with fixed values 1, 1, 1.
            fragment.getAdapter().addAll(bean.cargoInfoTop.listitem)
            noMorePage_Top(
                fragment.getAdapter() as RecyclerArrayAdapter<SearchCargoList.listitem?>?,
                context,
                1,
                1,
                1,
                topview
            )
        }

        // itemCount must parse as Int. A positive count shows the list; zero or less leaves its
        // visibility as it was.
        if (bean.itemCount.toInt() > 0)
            fragment.requireView().findViewById<ERecycleView>(R.id.recyclerView).visibility =
                View.VISIBLE

        // These run last, so if anything above throws, for example on a bad number or color
        // string, the loading box stays visible and the info box is not revealed.
        fragment.requireView().findViewById<View>(R.id.d_topview).visibility = View.VISIBLE
        fragment.requireView().findViewById<LinearLayout>(R.id.d_infobox).visibility = View.VISIBLE
        fragment.requireView().findViewById<LinearLayout>(R.id.d_loadingbox).visibility =
            View.GONE
    }
}
