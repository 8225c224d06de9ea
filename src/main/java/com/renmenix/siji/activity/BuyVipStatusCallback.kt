/*
 * Fills the VIP purchase screen of BuyVipActivity from a GetProductList that the network callback
 * delivers. Almost every visible string, text size, padding, margin and link on the screen comes
 * from the bean, and optional rows are shown or hidden depending on whether their text is empty.
 * The four tier tiles get click listeners that write the chosen month count and product id back
 * into the activity's months and proid fields and restyle the tiles. Tile 1 is then clicked in
 * code so a tier is always selected. Last, the log banner gets its lists and geometry and its
 * scrolling is restarted.
 */
package com.renmenix.siji.activity

import android.graphics.Color
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.renmenix.siji.R
import com.renmenix.siji.bean.GetProductList
import com.renmenix.siji.utils.ScrollBanner
import com.renmenix.siji.utils.dp2px
import com.renmenix.siji.utils.go2Activity2
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack

/**
 * Network callback that owns no view state of its own and writes straight into views and fields of
 * the activity it is built with. The activity is also passed up as the base class context, with
 * showToast set to true, and c is the class handed to OkGoStringCallBack as clazz for building the
 * bean. Because every view is looked up through activity.findViewById, the activity's content view
 * must already contain all the ids used below before a response arrives.
 */
class BuyVipStatusCallback(private val activity: BuyVipActivity, c: Class<GetProductList>) : OkGoStringCallBack<GetProductList>(context = activity, clazz = c, showToast = true) {
    /**
     * Runs once per successful response with the bean already built. All work is synchronous view
     * mutation. The tier listeners registered further down capture this bean, so taps read the
     * values from the latest response that registered them. A second response re-registers every
     * listener and overwrites every text it touches.
     */
    override fun onSuccess2Bean(bean: GetProductList) {
        // Html.fromHtml turns markup in the server string into styled text, so tags in the title
        // render as formatting rather than as literal characters.
        this.activity.findViewById<TextView>(R.id.l_title1).text = Html.fromHtml(bean.getTitle1())
        // The textSize property maps to TextView.setTextSize(float), which reads the value as
        // scaled pixels. A bean size of 16 therefore gives 16sp, which follows the user's font
        // scale.
        this.activity.findViewById<TextView>(R.id.l_title1).textSize = bean.getTitleSize1().toFloat()
        // setPadding takes left, top, right, bottom in that order, matching the four getters. Each
        // bean value goes through dp2px with the inherited context before it reaches the view, so
        // the bean supplies the numbers dp2px expects and not raw pixels.
        this.activity.findViewById<TextView>(R.id.l_title1).setPadding(dp2px(context, bean.getTitlePaddingLeft1().toInt()),dp2px(context, bean.getTitlePaddingTop1().toInt()),dp2px(context, bean.getTitlePaddingRight1().toInt()),dp2px(context, bean.getTitlePaddingBottom1().toInt()))

        // Titles 2 and 3 use the same three steps as title 1, each with its own size and padding
        // getters.
        this.activity.findViewById<TextView>(R.id.l_title2).text = Html.fromHtml(bean.getTitle2())
        this.activity.findViewById<TextView>(R.id.l_title2).textSize = bean.getTitleSize2().toFloat()
        this.activity.findViewById<TextView>(R.id.l_title2).setPadding(dp2px(context, bean.getTitlePaddingLeft2().toInt()),dp2px(context, bean.getTitlePaddingTop2().toInt()),dp2px(context, bean.getTitlePaddingRight2().toInt()),dp2px(context, bean.getTitlePaddingBottom2().toInt()))

        this.activity.findViewById<TextView>(R.id.l_title3).text = Html.fromHtml(bean.getTitle3())
        this.activity.findViewById<TextView>(R.id.l_title3).textSize = bean.getTitleSize3().toFloat()
        this.activity.findViewById<TextView>(R.id.l_title3).setPadding(dp2px(context, bean.getTitlePaddingLeft3().toInt()),dp2px(context, bean.getTitlePaddingTop3().toInt()),dp2px(context, bean.getTitlePaddingRight3().toInt()),dp2px(context, bean.getTitlePaddingBottom3().toInt()))

        // Unlike the titles, the four tier tiles share one month size, one fee size and one memo
        // size across all tiers. Only the text differs per tier. No emptiness check is made here,
        // so an empty month string still leaves its tile visible with blank text.
        this.activity.findViewById<TextView>(R.id.l_month1).text = Html.fromHtml(bean.getMonth1())
        this.activity.findViewById<TextView>(R.id.l_month1).textSize = bean.getMonthSize().toFloat()
        this.activity.findViewById<TextView>(R.id.l_fee1).text = Html.fromHtml(bean.getFee1())
        this.activity.findViewById<TextView>(R.id.l_fee1).textSize = bean.getFeeSize().toFloat()
        this.activity.findViewById<TextView>(R.id.l_memo1).text = Html.fromHtml(bean.getMemo1())
        this.activity.findViewById<TextView>(R.id.l_memo1).textSize = bean.getMemoSize().toFloat()

        this.activity.findViewById<TextView>(R.id.l_month2).text = Html.fromHtml(bean.getMonth2())
        this.activity.findViewById<TextView>(R.id.l_month2).textSize = bean.getMonthSize().toFloat()
        this.activity.findViewById<TextView>(R.id.l_fee2).text = Html.fromHtml(bean.getFee2())
        this.activity.findViewById<TextView>(R.id.l_fee2).textSize = bean.getFeeSize().toFloat()
        this.activity.findViewById<TextView>(R.id.l_memo2).text = Html.fromHtml(bean.getMemo2())
        this.activity.findViewById<TextView>(R.id.l_memo2).textSize = bean.getMemoSize().toFloat()

        this.activity.findViewById<TextView>(R.id.l_month3).text = Html.fromHtml(bean.getMonth3())
        this.activity.findViewById<TextView>(R.id.l_month3).textSize = bean.getMonthSize().toFloat()
        this.activity.findViewById<TextView>(R.id.l_fee3).text = Html.fromHtml(bean.getFee3())
        this.activity.findViewById<TextView>(R.id.l_fee3).textSize = bean.getFeeSize().toFloat()
        this.activity.findViewById<TextView>(R.id.l_memo3).text = Html.fromHtml(bean.getMemo3())
        this.activity.findViewById<TextView>(R.id.l_memo3).textSize = bean.getMemoSize().toFloat()

        this.activity.findViewById<TextView>(R.id.l_month4).text = Html.fromHtml(bean.getMonth4())
        this.activity.findViewById<TextView>(R.id.l_month4).textSize = bean.getMonthSize().toFloat()
        this.activity.findViewById<TextView>(R.id.l_fee4).text = Html.fromHtml(bean.getFee4())
        this.activity.findViewById<TextView>(R.id.l_fee4).textSize = bean.getFeeSize().toFloat()
        this.activity.findViewById<TextView>(R.id.l_memo4).text = Html.fromHtml(bean.getMemo4())
        this.activity.findViewById<TextView>(R.id.l_memo4).textSize = bean.getMemoSize().toFloat()


        // A TQ slot is shown only when its body text is non-empty, and visibility is switched on
        // the whole d_tq1 container. So the title follows the body: a non-empty title with an
        // empty body stays hidden, and an empty title with a body shows as a blank title line.
        if (bean.getTQText1() != "") {
            this.activity.findViewById<LinearLayout>(R.id.d_tq1).visibility = View.VISIBLE
            this.activity.findViewById<TextView>(R.id.l_tqtitle1).text = Html.fromHtml(bean.getTQTitle1())
            this.activity.findViewById<TextView>(R.id.l_tqtext1).text = Html.fromHtml(bean.getTQText1())
            // Title and body sizes are separate getters, unlike the tier tiles that share sizes.
            this.activity.findViewById<TextView>(R.id.l_tqtitle1).textSize = bean.getTQTitleSize1().toFloat()
            this.activity.findViewById<TextView>(R.id.l_tqtext1).textSize = bean.getTQTextSize1().toFloat()
            // Only the body text view gets the link. The title view in the same container never
            // has a listener set here.
            if (bean.getTQUrl1() != "") {
                // go2Activity2 receives the URL string as given by the bean, and the lambda reads
                // bean.getTQUrl1() again at tap time from the captured bean.
                this.activity.findViewById<TextView>(R.id.l_tqtext1).setOnClickListener { _ ->
                    go2Activity2(context, bean.getTQUrl1())
                }
            } else {
                // An empty listener is installed rather than none. setOnClickListener replaces
                // whatever listener the view had, so a URL set by an earlier response is not
                // opened after a newer response clears it, and a tap does nothing.
                this.activity.findViewById<TextView>(R.id.l_tqtext1).setOnClickListener { _ ->

                }
            }
        } else {
            // GONE removes the slot from layout entirely, so the remaining slots close up instead
            // of leaving a gap as INVISIBLE would.
            this.activity.findViewById<LinearLayout>(R.id.d_tq1).visibility = View.GONE
        }

        // Slots 2 to 5 repeat slot 1 exactly with their own getters and view ids. Each slot is
        // decided independently, so slot 3 may show while slot 2 is gone.
        if (bean.getTQText2() != "") {
            this.activity.findViewById<LinearLayout>(R.id.d_tq2).visibility = View.VISIBLE
            this.activity.findViewById<TextView>(R.id.l_tqtitle2).text = Html.fromHtml(bean.getTQTitle2())
            this.activity.findViewById<TextView>(R.id.l_tqtext2).text = Html.fromHtml(bean.getTQText2())
            this.activity.findViewById<TextView>(R.id.l_tqtitle2).textSize = bean.getTQTitleSize2().toFloat()
            this.activity.findViewById<TextView>(R.id.l_tqtext2).textSize = bean.getTQTextSize2().toFloat()
            if (bean.getTQUrl2() != "") {
                this.activity.findViewById<TextView>(R.id.l_tqtext2).setOnClickListener { _ ->
                    go2Activity2(context, bean.getTQUrl2())
                }
            } else {
                this.activity.findViewById<TextView>(R.id.l_tqtext2).setOnClickListener { _ ->

                }
            }
        } else {
            this.activity.findViewById<LinearLayout>(R.id.d_tq2).visibility = View.GONE
        }

        if (bean.getTQText3() != "") {
            this.activity.findViewById<LinearLayout>(R.id.d_tq3).visibility = View.VISIBLE
            this.activity.findViewById<TextView>(R.id.l_tqtitle3).text = Html.fromHtml(bean.getTQTitle3())
            this.activity.findViewById<TextView>(R.id.l_tqtext3).text = Html.fromHtml(bean.getTQText3())
            this.activity.findViewById<TextView>(R.id.l_tqtitle3).textSize = bean.getTQTitleSize3().toFloat()
            this.activity.findViewById<TextView>(R.id.l_tqtext3).textSize = bean.getTQTextSize3().toFloat()
            if (bean.getTQUrl3() != "") {
                this.activity.findViewById<TextView>(R.id.l_tqtext3).setOnClickListener { _ ->
                    go2Activity2(context, bean.getTQUrl3())
                }
            } else {
                this.activity.findViewById<TextView>(R.id.l_tqtext3).setOnClickListener { _ ->

                }
            }
        } else {
            this.activity.findViewById<LinearLayout>(R.id.d_tq3).visibility = View.GONE
        }

        if (bean.getTQText4() != "") {
            this.activity.findViewById<LinearLayout>(R.id.d_tq4).visibility = View.VISIBLE
            this.activity.findViewById<TextView>(R.id.l_tqtitle4).text = Html.fromHtml(bean.getTQTitle4())
            this.activity.findViewById<TextView>(R.id.l_tqtext4).text = Html.fromHtml(bean.getTQText4())
            this.activity.findViewById<TextView>(R.id.l_tqtitle4).textSize = bean.getTQTitleSize4().toFloat()
            this.activity.findViewById<TextView>(R.id.l_tqtext4).textSize = bean.getTQTextSize4().toFloat()
            if (bean.getTQUrl4() != "") {
                this.activity.findViewById<TextView>(R.id.l_tqtext4).setOnClickListener { _ ->
                    go2Activity2(context, bean.getTQUrl4())
                }
            } else {
                this.activity.findViewById<TextView>(R.id.l_tqtext4).setOnClickListener { _ ->

                }
            }
        } else {
            this.activity.findViewById<LinearLayout>(R.id.d_tq4).visibility = View.GONE
        }

        if (bean.getTQText5() != "") {
            this.activity.findViewById<LinearLayout>(R.id.d_tq5).visibility = View.VISIBLE
            this.activity.findViewById<TextView>(R.id.l_tqtitle5).text = Html.fromHtml(bean.getTQTitle5())
            this.activity.findViewById<TextView>(R.id.l_tqtext5).text = Html.fromHtml(bean.getTQText5())
            this.activity.findViewById<TextView>(R.id.l_tqtitle5).textSize = bean.getTQTitleSize5().toFloat()
            this.activity.findViewById<TextView>(R.id.l_tqtext5).textSize = bean.getTQTextSize5().toFloat()
            if (bean.getTQUrl5() != "") {
                this.activity.findViewById<TextView>(R.id.l_tqtext5).setOnClickListener { _ ->
                    go2Activity2(context, bean.getTQUrl5())
                }
            } else {
                this.activity.findViewById<TextView>(R.id.l_tqtext5).setOnClickListener { _ ->

                }
            }
        } else {
            this.activity.findViewById<LinearLayout>(R.id.d_tq5).visibility = View.GONE
        }

        // The TQ spec rows toggle visibility on the TextView itself rather than on a container.
        // Text, size and padding are applied only on the visible branch, and a listener is set
        // only when a URL is present.
        if (bean.getTQSpec1() != "") {
            this.activity.findViewById<TextView>(R.id.l_tqspec1).visibility = View.VISIBLE
            this.activity.findViewById<TextView>(R.id.l_tqspec1).text =  Html.fromHtml(bean.getTQSpec1())
            this.activity.findViewById<TextView>(R.id.l_tqspec1).textSize = bean.getTQSpecSize1().toFloat()
            this.activity.findViewById<TextView>(R.id.l_tqspec1).setPadding(dp2px(context, bean.getTQPaddingLeft1().toInt()),dp2px(context, bean.getTQPaddingTop1().toInt()),dp2px(context, bean.getTQPaddingRight1().toInt()),dp2px(context, bean.getTQPaddingBottom1().toInt()))
            if (bean.getTQSpecUrl1() != "") {
                this.activity.findViewById<TextView>(R.id.l_tqspec1).setOnClickListener { _ ->
                    go2Activity2(context, bean.getTQSpecUrl1())
                }
            }
        } else {
            this.activity.findViewById<TextView>(R.id.l_tqspec1).visibility = View.GONE
        }

        // Spec row 2 follows the same rules as spec row 1 with its own getters.
        if (bean.getTQSpec2() != "") {
            this.activity.findViewById<TextView>(R.id.l_tqspec2).visibility = View.VISIBLE
            this.activity.findViewById<TextView>(R.id.l_tqspec2).text =  Html.fromHtml(bean.getTQSpec2())
            this.activity.findViewById<TextView>(R.id.l_tqspec2).textSize = bean.getTQSpecSize2().toFloat()
            this.activity.findViewById<TextView>(R.id.l_tqspec2).setPadding(dp2px(context, bean.getTQPaddingLeft2().toInt()),dp2px(context, bean.getTQPaddingTop2().toInt()),dp2px(context, bean.getTQPaddingRight2().toInt()),dp2px(context, bean.getTQPaddingBottom2().toInt()))
            if (bean.getTQSpecUrl2() != "") {
                this.activity.findViewById<TextView>(R.id.l_tqspec2).setOnClickListener { _ ->
                    go2Activity2(context, bean.getTQSpecUrl2())
                }
            }
        } else {
            this.activity.findViewById<TextView>(R.id.l_tqspec2).visibility = View.GONE
        }

        // Spec memo rows get their initial text here, but the tier listeners below may overwrite
        // this text and force the row visible when the matching IsChangeMemo flag is "1". Because
        // performClick on tile 1 runs after this block, a flagged row ends up showing its Month1
        // text rather than getSpecMemo1.
        if (bean.getSpecMemo1() != "") {
            this.activity.findViewById<TextView>(R.id.l_specmemo1).visibility = View.VISIBLE
            this.activity.findViewById<TextView>(R.id.l_specmemo1).text =  Html.fromHtml(bean.getSpecMemo1())
            this.activity.findViewById<TextView>(R.id.l_specmemo1).textSize = bean.getSpecSize1().toFloat()
            // Size and padding are applied only when getSpecMemo1 is non-empty. A row that is
            // hidden here and later made visible by a tier listener keeps whatever size and
            // padding the view already had.
            this.activity.findViewById<TextView>(R.id.l_specmemo1).setPadding(dp2px(context, bean.getSpecPaddingLeft1().toInt()),dp2px(context, bean.getSpecPaddingTop1().toInt()),dp2px(context, bean.getSpecPaddingRight1().toInt()),dp2px(context, bean.getSpecPaddingBottom1().toInt()))
            if (bean.getSpecMemoUrl1() != "") {
                this.activity.findViewById<TextView>(R.id.l_specmemo1).setOnClickListener { _ ->
                    go2Activity2(context, bean.getSpecMemoUrl1())
                }
            }
        } else {
            this.activity.findViewById<TextView>(R.id.l_specmemo1).visibility = View.GONE
        }

        if (bean.getSpecMemo2() != "") {
            this.activity.findViewById<TextView>(R.id.l_specmemo2).visibility = View.VISIBLE
            this.activity.findViewById<TextView>(R.id.l_specmemo2).text =  Html.fromHtml(bean.getSpecMemo2())
            this.activity.findViewById<TextView>(R.id.l_specmemo2).textSize = bean.getSpecSize2().toFloat()
            this.activity.findViewById<TextView>(R.id.l_specmemo2).setPadding(dp2px(context, bean.getSpecPaddingLeft2().toInt()),dp2px(context, bean.getSpecPaddingTop2().toInt()),dp2px(context, bean.getSpecPaddingRight2().toInt()),dp2px(context, bean.getSpecPaddingBottom2().toInt()))
            if (bean.getSpecMemoUrl2() != "") {
                this.activity.findViewById<TextView>(R.id.l_specmemo2).setOnClickListener { _ ->
                    go2Activity2(context, bean.getSpecMemoUrl2())
                }
            }
        } else {
            this.activity.findViewById<TextView>(R.id.l_specmemo2).visibility = View.GONE
        }

        if (bean.getSpecMemo3() != "") {
            this.activity.findViewById<TextView>(R.id.l_specmemo3).visibility = View.VISIBLE
            this.activity.findViewById<TextView>(R.id.l_specmemo3).text =  Html.fromHtml(bean.getSpecMemo3())
            this.activity.findViewById<TextView>(R.id.l_specmemo3).textSize = bean.getSpecSize3().toFloat()
            this.activity.findViewById<TextView>(R.id.l_specmemo3).setPadding(dp2px(context, bean.getSpecPaddingLeft3().toInt()),dp2px(context, bean.getSpecPaddingTop3().toInt()),dp2px(context, bean.getSpecPaddingRight3().toInt()),dp2px(context, bean.getSpecPaddingBottom3().toInt()))
            if (bean.getSpecMemoUrl3() != "") {
                this.activity.findViewById<TextView>(R.id.l_specmemo3).setOnClickListener { _ ->
                    go2Activity2(context, bean.getSpecMemoUrl3())
                }
            }
        } else {
            this.activity.findViewById<TextView>(R.id.l_specmemo3).visibility = View.GONE
        }

        if (bean.getSpecMemo4() != "") {
            this.activity.findViewById<TextView>(R.id.l_specmemo4).visibility = View.VISIBLE
            this.activity.findViewById<TextView>(R.id.l_specmemo4).text =  Html.fromHtml(bean.getSpecMemo4())
            this.activity.findViewById<TextView>(R.id.l_specmemo4).textSize = bean.getSpecSize4().toFloat()
            this.activity.findViewById<TextView>(R.id.l_specmemo4).setPadding(dp2px(context, bean.getSpecPaddingLeft4().toInt()),dp2px(context, bean.getSpecPaddingTop4().toInt()),dp2px(context, bean.getSpecPaddingRight4().toInt()),dp2px(context, bean.getSpecPaddingBottom4().toInt()))
            if (bean.getSpecMemoUrl4() != "") {
                this.activity.findViewById<TextView>(R.id.l_specmemo4).setOnClickListener { _ ->
                    go2Activity2(context, bean.getSpecMemoUrl4())
                }
            }
        } else {
            this.activity.findViewById<TextView>(R.id.l_specmemo4).visibility = View.GONE
        }

        // Bottom rows 1 to 6 follow the same shape as the spec rows: non-empty text shows the row
        // with its own size and padding, empty text hides it, and a link is attached only when its
        // URL is non-empty.
        if (bean.getBottomText1() != "") {
            this.activity.findViewById<TextView>(R.id.l_bottom1).visibility = View.VISIBLE
            this.activity.findViewById<TextView>(R.id.l_bottom1).text =  Html.fromHtml(bean.getBottomText1())
            this.activity.findViewById<TextView>(R.id.l_bottom1).textSize = bean.getBottomSize1().toFloat()
            this.activity.findViewById<TextView>(R.id.l_bottom1).setPadding(dp2px(context, bean.getBottomPaddingLeft1().toInt()),dp2px(context, bean.getBottomPaddingTop1().toInt()),dp2px(context, bean.getBottomPaddingRight1().toInt()),dp2px(context, bean.getBottomPaddingBottom1().toInt()))
            if (bean.getBottomUrl1() != "") {
                this.activity.findViewById<TextView>(R.id.l_bottom1).setOnClickListener { _ ->
                    go2Activity2(context, bean.getBottomUrl1())
                }
            }
        } else {
            this.activity.findViewById<TextView>(R.id.l_bottom1).visibility = View.GONE
        }

        if (bean.getBottomText2() != "") {
            this.activity.findViewById<TextView>(R.id.l_bottom2).visibility = View.VISIBLE
            this.activity.findViewById<TextView>(R.id.l_bottom2).text =  Html.fromHtml(bean.getBottomText2())
            this.activity.findViewById<TextView>(R.id.l_bottom2).textSize = bean.getBottomSize2().toFloat()
            this.activity.findViewById<TextView>(R.id.l_bottom2).setPadding(dp2px(context, bean.getBottomPaddingLeft2().toInt()),dp2px(context, bean.getBottomPaddingTop2().toInt()),dp2px(context, bean.getBottomPaddingRight2().toInt()),dp2px(context, bean.getBottomPaddingBottom2().toInt()))
            if (bean.getBottomUrl2() != "") {
                this.activity.findViewById<TextView>(R.id.l_bottom2).setOnClickListener { _ ->
                    go2Activity2(context, bean.getBottomUrl2())
                }
            }
        } else {
            this.activity.findViewById<TextView>(R.id.l_bottom2).visibility = View.GONE
        }

        if (bean.getBottomText3() != "") {
            this.activity.findViewById<TextView>(R.id.l_bottom3).visibility = View.VISIBLE
            this.activity.findViewById<TextView>(R.id.l_bottom3).text =  Html.fromHtml(bean.getBottomText3())
            this.activity.findViewById<TextView>(R.id.l_bottom3).textSize = bean.getBottomSize3().toFloat()
            this.activity.findViewById<TextView>(R.id.l_bottom3).setPadding(dp2px(context, bean.getBottomPaddingLeft3().toInt()),dp2px(context, bean.getBottomPaddingTop3().toInt()),dp2px(context, bean.getBottomPaddingRight3().toInt()),dp2px(context, bean.getBottomPaddingBottom3().toInt()))
            if (bean.getBottomUrl3() != "") {
                this.activity.findViewById<TextView>(R.id.l_bottom3).setOnClickListener { _ ->
                    go2Activity2(context, bean.getBottomUrl3())
                }
            }
        } else {
            this.activity.findViewById<TextView>(R.id.l_bottom3).visibility = View.GONE
        }

        if (bean.getBottomText4() != "") {
            this.activity.findViewById<TextView>(R.id.l_bottom4).visibility = View.VISIBLE
            this.activity.findViewById<TextView>(R.id.l_bottom4).text =  Html.fromHtml(bean.getBottomText4())
            this.activity.findViewById<TextView>(R.id.l_bottom4).textSize = bean.getBottomSize4().toFloat()
            this.activity.findViewById<TextView>(R.id.l_bottom4).setPadding(dp2px(context, bean.getBottomPaddingLeft4().toInt()),dp2px(context, bean.getBottomPaddingTop4().toInt()),dp2px(context, bean.getBottomPaddingRight4().toInt()),dp2px(context, bean.getBottomPaddingBottom4().toInt()))
            if (bean.getBottomUrl4() != "") {
                this.activity.findViewById<TextView>(R.id.l_bottom4).setOnClickListener { _ ->
                    go2Activity2(context, bean.getBottomUrl4())
                }
            }
        } else {
            this.activity.findViewById<TextView>(R.id.l_bottom4).visibility = View.GONE
        }


        // Row 5 has the same rules as the other bottom rows. Every row is checked on its own, so
        // any subset of the six may be visible.
        if (bean.getBottomText5() != "") {
            this.activity.findViewById<TextView>(R.id.l_bottom5).visibility = View.VISIBLE
            this.activity.findViewById<TextView>(R.id.l_bottom5).text =  Html.fromHtml(bean.getBottomText5())
            this.activity.findViewById<TextView>(R.id.l_bottom5).textSize = bean.getBottomSize5().toFloat()
            this.activity.findViewById<TextView>(R.id.l_bottom5).setPadding(dp2px(context, bean.getBottomPaddingLeft5().toInt()),dp2px(context, bean.getBottomPaddingTop5().toInt()),dp2px(context, bean.getBottomPaddingRight5().toInt()),dp2px(context, bean.getBottomPaddingBottom5().toInt()))
            if (bean.getBottomUrl5() != "") {
                this.activity.findViewById<TextView>(R.id.l_bottom5).setOnClickListener { _ ->
                    go2Activity2(context, bean.getBottomUrl5())
                }
            }
        } else {
            this.activity.findViewById<TextView>(R.id.l_bottom5).visibility = View.GONE
        }

        if (bean.getBottomText6() != "") {
            this.activity.findViewById<TextView>(R.id.l_bottom6).visibility = View.VISIBLE
            this.activity.findViewById<TextView>(R.id.l_bottom6).text =  Html.fromHtml(bean.getBottomText6())
            this.activity.findViewById<TextView>(R.id.l_bottom6).textSize = bean.getBottomSize6().toFloat()
            this.activity.findViewById<TextView>(R.id.l_bottom6).setPadding(dp2px(context, bean.getBottomPaddingLeft6().toInt()),dp2px(context, bean.getBottomPaddingTop6().toInt()),dp2px(context, bean.getBottomPaddingRight6().toInt()),dp2px(context, bean.getBottomPaddingBottom6().toInt()))
            if (bean.getBottomUrl6() != "") {
                this.activity.findViewById<TextView>(R.id.l_bottom6).setOnClickListener { _ ->
                    go2Activity2(context, bean.getBottomUrl6())
                }
            }
        } else {
            this.activity.findViewById<TextView>(R.id.l_bottom6).visibility = View.GONE
        }

        // The buy button label is always replaced, with no emptiness check, so an empty string
        // leaves the button with no text.
        this.activity.findViewById<TextView>(R.id.b_buy).text = Html.fromHtml(bean.getBuyBottonStr())

        // The agreement row is shown only when its text is non-empty. When it is shown, its
        // background color and outer margins come from the bean as well as its text and size.
        if (bean.getXieYI() != "") {
            this.activity.findViewById<TextView>(R.id.l_xieyi).visibility = View.VISIBLE
            this.activity.findViewById<TextView>(R.id.l_xieyi).text = Html.fromHtml(bean.getXieYI())
            this.activity.findViewById<TextView>(R.id.l_xieyi).textSize = bean.getXieYiSize().toFloat()
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and a few color names.
            // Any other string makes it throw IllegalArgumentException, which would stop the rest
            // of this method from running, including the tier listeners and the log banner.
            this.activity.findViewById<TextView>(R.id.l_xieyi).setBackgroundColor(Color.parseColor(bean.getXieYiBgColor()))

            // A fresh LinearLayout.LayoutParams replaces the view's existing params, so the width
            // becomes MATCH_PARENT and the height WRAP_CONTENT whatever the layout file declared.
            // This only fits if the parent of l_xieyi is a LinearLayout.
            val xieYiParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Margins go in left, top, right, bottom order, each passed through dp2px like the
            // paddings above.
            xieYiParams.setMargins(dp2px(context, bean.getXieYiMarginLeft().toInt()), dp2px(context,bean.getXieYiMarginTop().toInt()),dp2px(context,bean.getXieYiMarginRight().toInt()),dp2px(context,bean.getXieYiMarginBottom().toInt()))
            this.activity.findViewById<TextView>(R.id.l_xieyi).layoutParams = xieYiParams

            if (bean.getXieYiUrl() != "") {
                this.activity.findViewById<TextView>(R.id.l_xieyi).setOnClickListener { _ ->
                    go2Activity2(context, bean.getXieYiUrl())
                }
            }
        } else {
            this.activity.findViewById<TextView>(R.id.l_xieyi).visibility = View.GONE
        }

        // Tier tile 1 listener. It records the selection in the activity and restyles all four
        // tiles, not just this one, so exactly one tile looks selected after any tap. The four
        // listeners differ only in the months string, the product id getter, which tile gets the
        // selected style, and which ChangeMemo suffix they read.
        this.activity.findViewById<LinearLayout>(R.id.d_vip1).setOnClickListener {
            // months and proid are plain fields on the activity that this listener writes.
            // Whatever reads them later sees the last tile tapped, or tile 1 after the
            // performClick below.
            this.activity.months = "1"
            this.activity.proid = bean.getProID1()
            // btn_buyvip2 marks the selected tile and btn_buyvip the others. All four backgrounds
            // are reset each time, so the previously selected tile loses its highlight.
            this.activity.findViewById<LinearLayout>(R.id.d_vip1).background = this.activity.resources.getDrawable(R.drawable.btn_buyvip2)
            this.activity.findViewById<LinearLayout>(R.id.d_vip2).background = this.activity.resources.getDrawable(R.drawable.btn_buyvip)
            this.activity.findViewById<LinearLayout>(R.id.d_vip3).background = this.activity.resources.getDrawable(R.drawable.btn_buyvip)
            this.activity.findViewById<LinearLayout>(R.id.d_vip4).background = this.activity.resources.getDrawable(R.drawable.btn_buyvip)
            // The selected tile's month and fee text get one pair of colors, and the other three
            // tiles get a second pair. The color strings are repeated literally in each of the
            // four listeners, so changing the selected or unselected color means editing all four.
            this.activity.findViewById<TextView>(R.id.l_month1).setTextColor(Color.parseColor("#a58240"))
            this.activity.findViewById<TextView>(R.id.l_month2).setTextColor(Color.parseColor("#454545"))
            this.activity.findViewById<TextView>(R.id.l_month3).setTextColor(Color.parseColor("#454545"))
            this.activity.findViewById<TextView>(R.id.l_month4).setTextColor(Color.parseColor("#454545"))
            this.activity.findViewById<TextView>(R.id.l_fee1).setTextColor(Color.parseColor("#7f5c32"))
            this.activity.findViewById<TextView>(R.id.l_fee2).setTextColor(Color.parseColor("#ec6748"))
            this.activity.findViewById<TextView>(R.id.l_fee3).setTextColor(Color.parseColor("#ec6748"))
            this.activity.findViewById<TextView>(R.id.l_fee4).setTextColor(Color.parseColor("#ec6748"))
            // When a spec memo's IsChangeMemo flag is exactly the string "1", the memo text
            // follows the selected tier and the row is forced VISIBLE, even if it was set GONE
            // above because its base text was empty. Any other flag value leaves the memo text as
            // it was.
            if (bean.getIsChangeMemo1() == "1") {
                this.activity.findViewById<TextView>(R.id.l_specmemo1).text =  Html.fromHtml(bean.getChangeMemo1_Month1())
                this.activity.findViewById<TextView>(R.id.l_specmemo1).visibility = View.VISIBLE
            }
            if (bean.getIsChangeMemo2() == "1") {
                this.activity.findViewById<TextView>(R.id.l_specmemo2).text =  Html.fromHtml(bean.getChangeMemo2_Month1())
                this.activity.findViewById<TextView>(R.id.l_specmemo2).visibility = View.VISIBLE
            }
            if (bean.getIsChangeMemo3() == "1") {
                this.activity.findViewById<TextView>(R.id.l_specmemo3).text =  Html.fromHtml(bean.getChangeMemo3_Month1())
                this.activity.findViewById<TextView>(R.id.l_specmemo3).visibility = View.VISIBLE
            }
            if (bean.getIsChangeMemo4() == "1") {
                this.activity.findViewById<TextView>(R.id.l_specmemo4).text =  Html.fromHtml(bean.getChangeMemo4_Month1())
                this.activity.findViewById<TextView>(R.id.l_specmemo4).visibility = View.VISIBLE
            }
        }

        // Tier tile 2 listener. It stores months "2" and getProID2 and highlights d_vip2, reading
        // the _Month2 memo variants.
        this.activity.findViewById<LinearLayout>(R.id.d_vip2).setOnClickListener {
            this.activity.months = "2"
            this.activity.proid = bean.getProID2()
            this.activity.findViewById<LinearLayout>(R.id.d_vip1).background = this.activity.resources.getDrawable(R.drawable.btn_buyvip)
            this.activity.findViewById<LinearLayout>(R.id.d_vip2).background = this.activity.resources.getDrawable(R.drawable.btn_buyvip2)
            this.activity.findViewById<LinearLayout>(R.id.d_vip3).background = this.activity.resources.getDrawable(R.drawable.btn_buyvip)
            this.activity.findViewById<LinearLayout>(R.id.d_vip4).background = this.activity.resources.getDrawable(R.drawable.btn_buyvip)
            this.activity.findViewById<TextView>(R.id.l_month1).setTextColor(Color.parseColor("#454545"))
            this.activity.findViewById<TextView>(R.id.l_month2).setTextColor(Color.parseColor("#a58240"))
            this.activity.findViewById<TextView>(R.id.l_month3).setTextColor(Color.parseColor("#454545"))
            this.activity.findViewById<TextView>(R.id.l_month4).setTextColor(Color.parseColor("#454545"))
            this.activity.findViewById<TextView>(R.id.l_fee1).setTextColor(Color.parseColor("#ec6748"))
            this.activity.findViewById<TextView>(R.id.l_fee2).setTextColor(Color.parseColor("#7f5c32"))
            this.activity.findViewById<TextView>(R.id.l_fee3).setTextColor(Color.parseColor("#ec6748"))
            this.activity.findViewById<TextView>(R.id.l_fee4).setTextColor(Color.parseColor("#ec6748"))
            if (bean.getIsChangeMemo1() == "1") {
                // The suffix in the ChangeMemo getters is the tile position, read here as _Month2
                // for tile 2.
                this.activity.findViewById<TextView>(R.id.l_specmemo1).text =  Html.fromHtml(bean.getChangeMemo1_Month2())
                this.activity.findViewById<TextView>(R.id.l_specmemo1).visibility = View.VISIBLE
            }
            if (bean.getIsChangeMemo2() == "1") {
                this.activity.findViewById<TextView>(R.id.l_specmemo2).text =  Html.fromHtml(bean.getChangeMemo2_Month2())
                this.activity.findViewById<TextView>(R.id.l_specmemo2).visibility = View.VISIBLE
            }
            if (bean.getIsChangeMemo3() == "1") {
                this.activity.findViewById<TextView>(R.id.l_specmemo3).text =  Html.fromHtml(bean.getChangeMemo3_Month2())
                this.activity.findViewById<TextView>(R.id.l_specmemo3).visibility = View.VISIBLE
            }
            if (bean.getIsChangeMemo4() == "1") {
                this.activity.findViewById<TextView>(R.id.l_specmemo4).text =  Html.fromHtml(bean.getChangeMemo4_Month2())
                this.activity.findViewById<TextView>(R.id.l_specmemo4).visibility = View.VISIBLE
            }
        }
        // Tier tile 3 listener. Here months is "6" while the memo getters use the _Month3 suffix,
        // so the suffix follows the tile index and not the month count. Tapping d_vip3 gives
        // months "6", proid = getProID3 and, with flag 1 set, spec memo 1 showing
        // getChangeMemo1_Month3.
        this.activity.findViewById<LinearLayout>(R.id.d_vip3).setOnClickListener {
            this.activity.months = "6"
            this.activity.proid = bean.getProID3()
            this.activity.findViewById<LinearLayout>(R.id.d_vip1).background = this.activity.resources.getDrawable(R.drawable.btn_buyvip)
            this.activity.findViewById<LinearLayout>(R.id.d_vip2).background = this.activity.resources.getDrawable(R.drawable.btn_buyvip)
            this.activity.findViewById<LinearLayout>(R.id.d_vip3).background = this.activity.resources.getDrawable(R.drawable.btn_buyvip2)
            this.activity.findViewById<LinearLayout>(R.id.d_vip4).background = this.activity.resources.getDrawable(R.drawable.btn_buyvip)
            this.activity.findViewById<TextView>(R.id.l_month1).setTextColor(Color.parseColor("#454545"))
            this.activity.findViewById<TextView>(R.id.l_month2).setTextColor(Color.parseColor("#454545"))
            this.activity.findViewById<TextView>(R.id.l_month3).setTextColor(Color.parseColor("#a58240"))
            this.activity.findViewById<TextView>(R.id.l_month4).setTextColor(Color.parseColor("#454545"))
            this.activity.findViewById<TextView>(R.id.l_fee1).setTextColor(Color.parseColor("#ec6748"))
            this.activity.findViewById<TextView>(R.id.l_fee2).setTextColor(Color.parseColor("#ec6748"))
            this.activity.findViewById<TextView>(R.id.l_fee3).setTextColor(Color.parseColor("#7f5c32"))
            this.activity.findViewById<TextView>(R.id.l_fee4).setTextColor(Color.parseColor("#ec6748"))
            if (bean.getIsChangeMemo1() == "1") {
                this.activity.findViewById<TextView>(R.id.l_specmemo1).text =  Html.fromHtml(bean.getChangeMemo1_Month3())
                this.activity.findViewById<TextView>(R.id.l_specmemo1).visibility = View.VISIBLE
            }
            if (bean.getIsChangeMemo2() == "1") {
                this.activity.findViewById<TextView>(R.id.l_specmemo2).text =  Html.fromHtml(bean.getChangeMemo2_Month3())
                this.activity.findViewById<TextView>(R.id.l_specmemo2).visibility = View.VISIBLE
            }
            if (bean.getIsChangeMemo3() == "1") {
                this.activity.findViewById<TextView>(R.id.l_specmemo3).text =  Html.fromHtml(bean.getChangeMemo3_Month3())
                this.activity.findViewById<TextView>(R.id.l_specmemo3).visibility = View.VISIBLE
            }
            if (bean.getIsChangeMemo4() == "1") {
                this.activity.findViewById<TextView>(R.id.l_specmemo4).text =  Html.fromHtml(bean.getChangeMemo4_Month3())
                this.activity.findViewById<TextView>(R.id.l_specmemo4).visibility = View.VISIBLE
            }
        }
        // Tier tile 4 listener. It stores months "12" and getProID4 and reads the _Month4 memo
        // variants.
        this.activity.findViewById<LinearLayout>(R.id.d_vip4).setOnClickListener {
            this.activity.months = "12"
            this.activity.proid = bean.getProID4()
            this.activity.findViewById<LinearLayout>(R.id.d_vip1).background = this.activity.resources.getDrawable(R.drawable.btn_buyvip)
            this.activity.findViewById<LinearLayout>(R.id.d_vip2).background = this.activity.resources.getDrawable(R.drawable.btn_buyvip)
            this.activity.findViewById<LinearLayout>(R.id.d_vip3).background = this.activity.resources.getDrawable(R.drawable.btn_buyvip)
            this.activity.findViewById<LinearLayout>(R.id.d_vip4).background = this.activity.resources.getDrawable(R.drawable.btn_buyvip2)
            this.activity.findViewById<TextView>(R.id.l_month1).setTextColor(Color.parseColor("#454545"))
            this.activity.findViewById<TextView>(R.id.l_month2).setTextColor(Color.parseColor("#454545"))
            this.activity.findViewById<TextView>(R.id.l_month3).setTextColor(Color.parseColor("#454545"))
            this.activity.findViewById<TextView>(R.id.l_month4).setTextColor(Color.parseColor("#a58240"))
            this.activity.findViewById<TextView>(R.id.l_fee1).setTextColor(Color.parseColor("#ec6748"))
            this.activity.findViewById<TextView>(R.id.l_fee2).setTextColor(Color.parseColor("#ec6748"))
            this.activity.findViewById<TextView>(R.id.l_fee3).setTextColor(Color.parseColor("#ec6748"))
            this.activity.findViewById<TextView>(R.id.l_fee4).setTextColor(Color.parseColor("#7f5c32"))
            if (bean.getIsChangeMemo1() == "1") {
                this.activity.findViewById<TextView>(R.id.l_specmemo1).text =  Html.fromHtml(bean.getChangeMemo1_Month4())
                this.activity.findViewById<TextView>(R.id.l_specmemo1).visibility = View.VISIBLE
            }
            if (bean.getIsChangeMemo2() == "1") {
                this.activity.findViewById<TextView>(R.id.l_specmemo2).text =  Html.fromHtml(bean.getChangeMemo2_Month4())
                this.activity.findViewById<TextView>(R.id.l_specmemo2).visibility = View.VISIBLE
            }
            if (bean.getIsChangeMemo3() == "1") {
                this.activity.findViewById<TextView>(R.id.l_specmemo3).text =  Html.fromHtml(bean.getChangeMemo3_Month4())
                this.activity.findViewById<TextView>(R.id.l_specmemo3).visibility = View.VISIBLE
            }
            if (bean.getIsChangeMemo4() == "1") {
                this.activity.findViewById<TextView>(R.id.l_specmemo4).text =  Html.fromHtml(bean.getChangeMemo4_Month4())
                this.activity.findViewById<TextView>(R.id.l_specmemo4).visibility = View.VISIBLE
            }
        }

        // Tile 1's listener is fired in code so a tier is always selected and months and proid are
        // filled before the user taps anything. This call must come after all four listeners are
        // registered; earlier, the click would reach no listener or one from a previous response.
        this.activity.findViewById<LinearLayout>(R.id.d_vip1).performClick()

        //日志可滑动
        val logTexts: MutableList<String> = ArrayList()
        val logUrls: MutableList<String> = ArrayList()
        // logTexts and logUrls are parallel lists. Index i of the contents list pairs with index i
        // of the URL list, so both must be filled in the same loop and in the same order. An empty
        // listitem gives the banner two empty lists.
        bean.getIndexLog().listitem.forEach {
            logTexts.add(it.contents)
            logUrls.add(it.url)
        }
        // The banner gets its container view, the texts, the matching URLs and a line count before
        // scrolling is started at the end of the method.
        this.activity.findViewById<ScrollBanner>(R.id.d_indexlog).setMyView(this.activity.findViewById<LinearLayout>(R.id.d_logbox))
        this.activity.findViewById<ScrollBanner>(R.id.d_indexlog).setList(logTexts)
        this.activity.findViewById<ScrollBanner>(R.id.d_indexlog).setListUrl(logUrls)
        // The line count comes from the bean and is converted with toInt like the padding values.
        this.activity.findViewById<ScrollBanner>(R.id.d_indexlog).setMaxLineNum(bean.getLogLineNum().toInt())

        // The log box height is a fixed size from getLogLineHeight passed through dp2px, with
        // width MATCH_PARENT. It does not adapt to the number of log lines.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dp2px(context,bean.getLogLineHeight().toInt())
        )
        layoutParams.setMargins(dp2px(context,bean.getLogMarginLeft().toInt()),dp2px(context,bean.getLogMarginTop().toInt()),dp2px(context,bean.getLogMarginRight().toInt()),dp2px(context,bean.getLogMarginBottom().toInt()))
        // Replacing the params with a LinearLayout.LayoutParams only fits if d_logbox sits inside
        // a LinearLayout.
        this.activity.findViewById<LinearLayout>(R.id.d_logbox).layoutParams = layoutParams


        // The same Color.parseColor rule applies: an unparseable getLogBGColor string throws here,
        // after the banner has its lists but before its scroll calls run.
        this.activity.findViewById<LinearLayout>(R.id.d_logbox).setBackgroundColor(Color.parseColor(bean.getLogBGColor()))

        // stopScroll is called before startScroll each time this handler runs, so a repeat
        // response goes through the same stop-then-start sequence after the banner's lists have
        // been replaced.
        this.activity.findViewById<ScrollBanner>(R.id.d_indexlog).stopScroll()
        this.activity.findViewById<ScrollBanner>(R.id.d_indexlog).startScroll()
    }
}
