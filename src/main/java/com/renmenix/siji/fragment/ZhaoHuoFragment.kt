/*
 * Runs a paged cargo search whose filters live in this fragment's string fields. The filters are
 * the departure and destination in diqu1 and diqu2, the values chexing and chechang, and the flags
 * ishot, isnear, isloc and ordertype. They change through picker activities read back in
 * onActivityResult, the sub-search list built by ShowSubSear, the header buttons, or from outside
 * through setSouSuo and searchloc, and most changes end in onRefresh. onRefresh restyles the
 * filter bar, copies the filters onto the fragment returned by MyActivity.getShouYeFragment, shows
 * the loading box and asks ZhaoHuoMapper.SearchCargoList for page 1. Its answer installs a new
 * adapter, fills the result header and starts a once-per-second countdown through Timer, Handler
 * and countDown. onLoadMore then appends later pages with the same filters, and nothing searches
 * until onViewCreated has set iscreated.
 */
package com.renmenix.siji.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.flyco.tablayout.CommonTabLayout
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.lzy.okgo.model.Response
import com.renmenix.siji.AppStatusManager
import com.renmenix.siji.PermitUtils.CheckLocPermission_Search
import com.renmenix.siji.R
import com.renmenix.siji.activity.MyActivity
import com.renmenix.siji.activity.SelectAreaActivity
import com.renmenix.siji.activity.SelectGoodSearActivity
import com.renmenix.siji.adapter.ZhaoHuoFragmentAdapterSecond
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.GetSubSear
import com.renmenix.siji.bean.RootBean
import com.renmenix.siji.bean.SearchCargoList
import com.renmenix.siji.config.setFontSize
import com.renmenix.siji.mapper.ZhaoCheMapper
import com.renmenix.siji.mapper.ZhaoHuoMapper
import com.renmenix.siji.requestbean.GetSubSearRequest
import com.renmenix.siji.requestbean.SearchCargoListRequset
import com.renmenix.siji.utils.DisUtil
import com.renmenix.siji.utils.curMyMain
import com.renmenix.siji.utils.dp2px
import com.renmenix.siji.utils.go2Activity2
import com.renmenix.siji.utils.noMorePage
import com.renmenix.siji.utils.setDimenHeight
import com.renmenix.siji.utils.TransCarTypeSimple
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack
import com.renmenix.siji.utils.view.ERecycleView
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * Acts as both listeners of its own list: setRecyclerViewTop registers it for pull-to-refresh,
 * which calls onRefresh, and for load-more, which calls onLoadMore.
 */
class ZhaoHuoFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener,
        RecyclerArrayAdapter.OnLoadMoreListener {

    companion object {
        /**
         * Kept in the companion, so one list is shared by every instance of this fragment and
         * outlives any single view.
         */
        val haveLookedList = ArrayList<String>()
    }

    /**
     * Assigned only in setRecyclerViewTop, which runs when a first page arrives. onLoadMore is
     * wired to that same adapter, so it cannot fire before the adapter exists.
     */
    lateinit var adapter: ZhaoHuoFragmentAdapterSecond
    lateinit var inflater: LayoutInflater
    /**
     * Stays 0 until the first onRefresh that gets past the iscreated guard. That call wires the
     * back buttons and runs addHead, then sets this to 1 so the listeners are attached only once.
     */
    var isInit = 0
    /**
     * Set to 1 in onViewCreated. While it is 0, onRefresh returns at once, so a setSouSuo call
     * before the view exists only stores values.
     */
    var iscreated = 0
    /**
     * Seconds left for the countdown text. Each search that has results loads it from
     * topInfo.leftSecond, and every countDown tick lowers it by one.
     */
    var leftsecond = 0
    /**
     * One-based page number. onRefresh resets it to 1, and onLoadMore raises it before sending, so
     * the second load-more asks for page 3.
     */
    var page = 1
    /**
     * Sent as carType. It is also passed to the filter picker and to GetSubSear, and shown through
     * TransCarTypeSimple.
     */
    var chexing = ""
    /**
     * Sent as carLength and read as a ";"-separated value of which only the first part is shown.
     * For example "A;B" shows "A", and "" splits to [""] and shows nothing.
     */
    var chechang = ""
    /**
     * Sent as dep. The picker for it is opened with maxnum "1", while diqu2 is opened with maxnum
     * "5".
     */
    var diqu1 = ""
    var diqu2 = ""
    var sheng1 = ""
    var shi1 = ""
    var qu1 = ""
    var sheng2 = ""
    var shi2 = ""
    var qu2 = ""
    /**
     * Flags sent as strings with each search. Every filter change resets ishot, isnear and
     * ordertype to "0", and isloc as well except on the b_searcargo button. searchloc is the one
     * shown path that sets isnear and isloc to "1".
     */
    var ishot = ""
    var isnear = "0"
    /**
     * When "1", onRefresh shows d_locbox; any other value hides it.
     */
    var isloc = "0"
    var ordertype = "0"
    /**
     * str1 and str2 end up holding the two ";"-separated parts of topInfo.topinfo, written by
     * setTiaoShu.
     */
    var str1 = "0"
    var str2 = "0"

    /**
     * The no-argument Handler uses the looper of the thread that builds the fragment. countDown is
     * posted through it, so the Timer thread never touches views itself.
     */
    private val mHandler = Handler()
    /**
     * HTML template for t_info with a "{lefttime}" placeholder. While it is empty, ticks still
     * count down but leave the text alone.
     */
    var startTime = ""
    /**
     * Replaced by startTimer on every search with results, because a cancelled java.util.Timer
     * cannot be scheduled again.
     */
    var mTimer: Timer = Timer()
    /**
     * Decrements first, then renders, so the first tick after leftsecond = 90000 shows
     * getLeftTime(89999), which is "1天". The timer is cancelled once the count reaches 0 or below.
     * Ticks already queued may still run and push leftsecond negative, and getLeftTime then still
     * returns "1天".
     */
    private val countDown = Runnable {
        leftsecond--
        // refresh UI
        if (startTime != "") {
            // requireView throws if the view is gone; onDestroyView removes queued ticks to avoid
            // that.
            requireView().findViewById<TextView>(R.id.t_info).text =
                    Html.fromHtml(startTime.replace("{lefttime}", getLeftTime(leftsecond)))
        }
        if (leftsecond <= 0) {
            mTimer.cancel()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Only inflates here; views are looked up later through requireView.
        return inflater.inflate(R.layout.fragment_zhaohuo, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the Timer thread first, so no new tick is queued after the queued ones are removed
        // below.
        mTimer.cancel()
        // a tick already posted would otherwise reach the view that is gone
        mHandler.removeCallbacks(countDown)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept for later inflation needs; the list's empty view is inflated from the activity
        // instead.
        this.inflater = LayoutInflater.from(requireContext())
        // From here on onRefresh may run; the listeners themselves are attached on its first run.
        iscreated = 1
        Glide.with(requireContext()).load(R.drawable.jtmove).into(requireView().findViewById<ImageView>(R.id.t_jtmove))
        DisUtil.disabledDisplayDpiChange(resources)
        setDimenHeight(requireContext(), requireView().findViewById<ImageView>(R.id.topView))
    }

    /**
     * Switches to a location search: sets isnear and isloc to "1", clears both places and their
     * labels. If tab 1 of MyActivity's sliding_tabs is not current, this only calls slide(1) and
     * starts no search here; otherwise it refreshes directly. Any exception, such as curMyMain not
     * being a MyActivity, is swallowed, and the flags changed before it stay changed.
     */
    fun searchloc()
    {
        try {
            isnear = "1"
            ishot = "0"
            isloc = "1"
            ordertype = "0"
            diqu1 = ""
            diqu2 = ""
            requireView().findViewById<TextView>(R.id.diqu1_tv)!!.setText("")
            requireView().findViewById<TextView>(R.id.diqu2_tv)!!.setText("")
            val tabs = (curMyMain as MyActivity).findViewById<CommonTabLayout>(R.id.sliding_tabs)
            if (tabs.currentTab != 1)
            {
                (curMyMain as MyActivity).slide(1)
            }
            else
            {
                onRefresh()
            }

        }
        catch (e: Exception)
        {
        }
    }

    /**
     * Wires the filter bar; onRefresh calls it once, guarded by isInit. The pickers return through
     * onActivityResult with request codes 666 for the filter picker, 777 for the departure and 888
     * for the destination.
     */
    fun addHead() {

        // Tapping the sub-search box anywhere dismisses it without changing chechang.
        requireView().findViewById<LinearLayout>(R.id.d_searBox).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.d_searBox).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.t_locAddr).setOnClickListener {

            // Both location controls make the same call with "3".
            CheckLocPermission_Search(requireContext(), "3")
        }
        requireView().findViewById<TextView>(R.id.b_local).setOnClickListener {

            CheckLocPermission_Search(requireContext(), "3")
        }
        // Resets every filter to empty and every flag to "0". It clears the labels here, hides the
        // sub-search field on both this fragment and the home fragment, and then searches again.
        requireView().findViewById<TextView>(R.id.t_cargoclear).setOnClickListener {
            diqu1 = ""
            diqu2 = ""
            chexing = ""
            chechang = ""
            isnear = "0"
            ishot = "0"
            isloc = "0"
            ordertype = "0"
            requireView().findViewById<TextView>(R.id.diqu1_tv)!!.setText("")
            requireView().findViewById<TextView>(R.id.diqu2_tv)!!.setText("")
            requireView().findViewById<TextView>(R.id.biaoqian_tv)!!.setText("")
            requireView().findViewById<TextView>(R.id.d_subsear)!!.setText("")
            requireView().findViewById<TextView>(R.id.d_subsear)!!.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.t_blank)!!.visibility = View.GONE
            (curMyMain as MyActivity).getShouYeFragment().requireView().findViewById<TextView>(R.id.d_subsearS)!!.visibility = View.GONE
            (curMyMain as MyActivity).getShouYeFragment().requireView().findViewById<TextView>(R.id.t_blankS)!!.visibility = View.GONE
            setFuncHeight()
            onRefresh()
        }
        requireView().findViewById<TextView>(R.id.b_reload).setOnClickListener {
            onRefresh()
        }

        requireView().findViewById<TextView>(R.id.t_showwords).setOnClickListener {
            onRefresh()
        }
        requireView().findViewById<ImageView>(R.id.img_words).setOnClickListener {
            onRefresh()
        }
        // Keeps isloc, so a location search stays marked as one and d_locbox stays shown.
        requireView().findViewById<TextView>(R.id.b_searcargo).setOnClickListener {
            isnear = "0"
            ishot = "0"
            ordertype = "0"
            onRefresh()
        }
        requireView().findViewById<TextView>(R.id.biaoqian_tv)?.let {
            it.setOnClickListener {

                // Passes the current chexing so the picker can preselect it. The result must carry
                // "goodssear" and "DefaultValue".
                val intent = Intent(context, SelectGoodSearActivity::class.java)
                intent.putExtra("typeno", "1")
                intent.putExtra("goodssear", chexing)
                startActivityForResult(intent, 666);
            }
        }
        requireView().findViewById<TextView>(R.id.d_subsear)?.let {
            it.setOnClickListener {
                ShowSubSear()
            }
        }
        // Opens the departure picker with the current diqu1 preselected; the answer arrives under
        // code 777 in "selvalue".
        requireView().findViewById<TextView>(R.id.diqu1_tv)?.let {
            it.setOnClickListener {
                val intent = Intent(context, SelectAreaActivity::class.java)
                intent.putExtra("maxnum", "1")
                intent.putExtra("selvalue", diqu1)
                intent.putExtra("typeno", "1")
                intent.putExtra("typename", "起始地")
                startActivityForResult(intent, 777);
            }
        }
        requireView().findViewById<TextView>(R.id.diqu2_tv)?.let {
            // Opens the destination picker allowing up to five choices; the answer arrives under
            // code 888 in "selvalue".
            it.setOnClickListener {

                val intent = Intent(context, SelectAreaActivity::class.java)
                intent.putExtra("maxnum", "5")
                intent.putExtra("selvalue", diqu2)
                intent.putExtra("typeno", "2")
                intent.putExtra("typename", "目的地")
                startActivityForResult(intent, 888);

            }
        }
    }

    /**
     * Asks the server for the sub-options of the current chexing, then shows or hides d_subsear on
     * both fragments depending on hasSubSear. It builds one row per returned item inside
     * rg_subsear, positions the list under d_subsear and opens d_searBox. Picking a row stores its
     * value in chechang and searches again. If the request fails, the box is not opened.
     */
    fun ShowSubSear() {

        // Clears rows from an earlier call before the asynchronous answer arrives, so rows never
        // pile up.
        requireView().findViewById<RadioGroup>(R.id.rg_subsear).removeAllViews()
        // First part of chechang, used to highlight the matching row; it is "" when chechang is
        // empty.
        var curValue = chechang.split(";")[0]
        val request = GetSubSearRequest()
        request.goodssear = chexing
        ZhaoCheMapper.GetSubSear(request, object :
                OkGoStringCallBack<GetSubSear>(requireContext(), GetSubSear::class.java, false, false, false) {
            override fun onSuccess2Bean(bean: GetSubSear) {
                if (bean.hasSubSear == "1") {
                    requireView().findViewById<TextView>(R.id.d_subsear)!!.visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.t_blank)!!.visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.d_subsear)?.let {
                        it.setHint(bean.subSearStr)
                    }
                    (curMyMain as MyActivity).getShouYeFragment().requireView().findViewById<TextView>(R.id.d_subsearS)!!.visibility = View.VISIBLE
                    (curMyMain as MyActivity).getShouYeFragment().requireView().findViewById<TextView>(R.id.t_blankS)!!.visibility = View.VISIBLE
                    (curMyMain as MyActivity).getShouYeFragment().requireView().findViewById<TextView>(R.id.d_subsearS)?.let {
                        it.setHint(bean.subSearStr)
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.d_subsear)!!.visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.t_blank)!!.visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.d_subsear)?.let {
                        it.setText("")
                    }
                    (curMyMain as MyActivity).getShouYeFragment().requireView().findViewById<TextView>(R.id.d_subsearS)!!.visibility = View.GONE
                    (curMyMain as MyActivity).getShouYeFragment().requireView().findViewById<TextView>(R.id.t_blankS)!!.visibility = View.GONE
                    (curMyMain as MyActivity).getShouYeFragment().requireView().findViewById<TextView>(R.id.d_subsearS)?.let {
                        it.setText("")
                    }
                }
                setFuncHeight()
                val loc = IntArray(2)
                // Screen coordinates, counted from the top of the display, are used directly as
                // the list's top margin. For example, loc[1] = 300 and a height of 80 give a top
                // margin of 385 px.
                requireView().findViewById<TextView>(R.id.d_subsear)!!.getLocationOnScreen(loc);

                // bean.width is a string in dp; a non-numeric value makes toInt throw
                // NumberFormatException.
                val layoutParams =
                        LinearLayout.LayoutParams(dp2px(context!!, bean.width.toInt()), ViewGroup.LayoutParams.WRAP_CONTENT)

                //设置左上右下的 间距（像素）
                layoutParams.topMargin = loc[1] + requireView().findViewById<TextView>(R.id.d_subsear)!!.height + 5
                layoutParams.leftMargin = dp2px(context!!, 5)

                requireView().findViewById<RadioGroup>(R.id.rg_subsear).setLayoutParams(layoutParams);
                for (listitemSub in bean.subSearList.listitem) {

                    var layout: LinearLayout = LinearLayout(getContext()!!)
                    val layoutParams =
                            LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                    layout.setLayoutParams(layoutParams)
                    if (listitemSub.bgColor != "") {
                        // Color.parseColor throws IllegalArgumentException on a malformed color
                        // string, as it does for bgColorSel below.
                        layout.setBackgroundColor(Color.parseColor(listitemSub.bgColor))
                    }

                    // Applied after bgColor, so the selection color wins. An empty chechang
                    // highlights only an item whose value is exactly "". Otherwise first parts are
                    // compared: chechang "A;B" highlights an item valued "A;C".
                    if (curValue == "" && listitemSub.itemValue == "") {
                        layout.setBackgroundColor(Color.parseColor(bean.bgColorSel))
                    } else if (curValue == listitemSub.itemValue.split(";")[0]) {
                        layout.setBackgroundColor(Color.parseColor(bean.bgColorSel))
                    }

                    // An empty itemTxt yields no first button, so a row may hold zero, one or two
                    // buttons.
                    if (listitemSub.itemTxt != "") {
                        var radiobutton: RadioButton = RadioButton(getContext())
                        val layoutParams =
                                LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT

                                )
                        radiobutton.setLayoutParams(layoutParams)
                        radiobutton.setGravity(Gravity.CENTER_VERTICAL);
                        radiobutton.setText(Html.fromHtml(listitemSub.itemTxt))
                        // The tag holds the full itemValue; the click handler writes it unchanged
                        // to chechang and shows only its first part.
                        radiobutton.setTag(listitemSub.itemValue)
                        if (listitemSub.bold == "1") {
                            radiobutton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        }
                        // setTextSize(float) takes scaled pixels, while the paddings below are dp
                        // values converted to pixels.
                        radiobutton.setTextSize(listitemSub.txtSize.toFloat());
                        radiobutton.setPadding(
                                dp2px(getContext()!!, listitemSub.paddingLeft.toInt()),
                                dp2px(getContext()!!, listitemSub.paddingTop.toInt()),
                                dp2px(getContext()!!, listitemSub.paddingRight.toInt()),
                                dp2px(getContext()!!, listitemSub.paddingBottom.toInt())
                        )
                        radiobutton.setOnClickListener(
                                View.OnClickListener() {

                                    // Shadows the outer curValue; this one is the tapped item's
                                    // full value.
                                    val curValue = radiobutton.getTag().toString()
                                    chechang = curValue
                                    requireView().findViewById<TextView>(R.id.d_subsear)?.let {
                                        it.text = curValue.split(";")[0]
                                    }
                                    isnear = "0"
                                    ishot = "0"
                                    isloc = "0"
                                    ordertype = "0"
                                    onRefresh()
                                    requireView().findViewById<LinearLayout>(R.id.d_searBox).visibility = View.GONE
                                }
                        )
                        // Removes the radio circle so the button reads as plain text. The rows sit
                        // inside LinearLayouts, not directly in the RadioGroup, so the highlight
                        // comes from row backgrounds rather than RadioGroup checking.
                        radiobutton.setButtonDrawable(null)
                        layout.addView(radiobutton)
                    }
                    if (listitemSub.itemTxt2 != "") {

                        var radiobutton: RadioButton = RadioButton(getContext())
                        val layoutParams =
                                LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                        // Weight 1 lets the second button fill whatever width the first leaves in
                        // the row.
                        layoutParams.weight = 1.0f
                        radiobutton.setLayoutParams(layoutParams);
                        radiobutton.setGravity(Gravity.CENTER_VERTICAL);
                        radiobutton.setText(Html.fromHtml(listitemSub.itemTxt2))
                        radiobutton.setTag(listitemSub.itemValue2)
                        if (listitemSub.bold2 == "1") {
                            radiobutton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        }
                        radiobutton.setTextSize(listitemSub.txtSize2.toFloat());
                        radiobutton.setPadding(
                                dp2px(getContext()!!, listitemSub.paddingLeft2.toInt()),
                                dp2px(getContext()!!, listitemSub.paddingTop2.toInt()),
                                dp2px(getContext()!!, listitemSub.paddingRight2.toInt()),
                                dp2px(getContext()!!, listitemSub.paddingBottom2.toInt())
                        )

                        radiobutton.setOnClickListener(
                                View.OnClickListener() {
                                    val curValue = radiobutton.getTag().toString()
                                    chechang = curValue
                                    requireView().findViewById<TextView>(R.id.d_subsear).setText(curValue.split(";")[0])
                                    isnear = "0"
                                    ishot = "0"
                                    isloc = "0"
                                    ordertype = "0"
                                    onRefresh()
                                    requireView().findViewById<LinearLayout>(R.id.d_searBox).visibility = View.GONE
                                }
                        )
                        radiobutton.setButtonDrawable(null)
                        layout.addView(radiobutton)
                    }

                    // Rows appear in server order.
                    requireView().findViewById<RadioGroup>(R.id.rg_subsear).addView(layout)
                }

                // Shown only after the rows exist, so the box never opens empty from this path.
                requireView().findViewById<LinearLayout>(R.id.d_searBox).visibility = View.VISIBLE
            }
        })
    }

    /**
     * Each branch acts only on RESULT_OK. The expected extra is read with !!, so a missing extra
     * throws NullPointerException. Every branch that changes a filter resets the flags and
     * searches again, and onRefresh re-derives the sub-search visibility from chechang.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            // A new filter choice replaces both chexing and chechang, since the picker also
            // returns a default for chechang.
            chexing = data?.getStringExtra("goodssear")!!
            requireView().findViewById<TextView>(R.id.biaoqian_tv)?.setText(TransCarTypeSimple(chexing))
            this.chechang = data?.getStringExtra("DefaultValue")!!

            requireView().findViewById<TextView>(R.id.d_subsear)?.setText(this.chechang.split(";")[0])
            isnear = "0"
            ishot = "0"
            isloc = "0"
            ordertype = "0"
            // An empty DefaultValue hides the sub-search field together with its spacer t_blank.
            if (this.chechang != "") {
                requireView().findViewById<TextView>(R.id.d_subsear)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.t_blank)!!.visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.d_subsear)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.t_blank)!!.visibility = View.GONE
            }
            setFuncHeight()
            requireView().findViewById<LinearLayout>(R.id.d_searBox).visibility = View.GONE
            onRefresh()
        }
        if (requestCode == 667 && resultCode == Activity.RESULT_OK) {
            // Takes only "subsear" as the new chechang and leaves chexing and the places
            // unchanged.
            this.chechang = data?.getStringExtra("subsear")!!
            requireView().findViewById<TextView>(R.id.d_subsear)!!.setText(this.chechang.split(";")[0])
            isnear = "0"
            ishot = "0"
            isloc = "0"
            ordertype = "0"
            onRefresh()
        }
        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            this.diqu1 = data?.getStringExtra("selvalue")!!
            requireView().findViewById<TextView>(R.id.diqu1_tv)?.setText(diqu1)
            isnear = "0"
            ishot = "0"
            isloc = "0"
            ordertype = "0"

            onRefresh()
        }
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            this.diqu2 = data?.getStringExtra("selvalue")!!
            requireView().findViewById<TextView>(R.id.diqu2_tv)?.setText(diqu2)
            isnear = "0"
            ishot = "0"
            isloc = "0"
            ordertype = "0"
            onRefresh()
        }
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            // Shows d_warning and hides the loading and reload parts before parsing. onRefresh
            // hides the warning again, so it stays visible only when the key matches none of the
            // three cases.
            requireView().findViewById<LinearLayout>(R.id.d_warning).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.d_infobox).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.d_loadingbox).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.t_loading).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.img_loading).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.t_reload).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.b_reload).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.img_loadfail).visibility = View.GONE

            val jsStr = data?.getStringExtra("jsstr")
            // Needs at least three ";"-separated parts, or info[2] throws. The key is the first
            // part and the value the third; the second is ignored. For example "11;x;Y" sets diqu2
            // to "Y".
            val info = jsStr!!.split(";")
            val infoKey = info[0]
            val infoValue = info[2]
            if (infoKey == "10") {
                this.diqu1 = infoValue
                requireView().findViewById<TextView>(R.id.diqu1_tv)?.setText(diqu1)
                isnear = "0"
                ishot = "0"
                isloc = "0"
                ordertype = "0"
                onRefresh()
            }
            if (infoKey == "11") {
                this.diqu2 = infoValue
                requireView().findViewById<TextView>(R.id.diqu2_tv)?.setText(diqu2)
                isnear = "0"
                ishot = "0"
                isloc = "0"
                ordertype = "0"

                onRefresh()
            }
            if (infoKey == "12") {
                chexing = infoValue
                requireView().findViewById<TextView>(R.id.biaoqian_tv)?.setText(TransCarTypeSimple(chexing))
                isnear = "0"
                ishot = "0"
                isloc = "0"
                ordertype = "0"
                onRefresh()
            }
        }
    }

    /**
     * Requires the view. Called from the first-page answer, so each search replaces the list
     * instead of appending.
     */
    fun setRecyclerViewTop() {
        // A new adapter is built on every call; onRefresh's answer calls it before adding the
        // first page, so each search starts from an empty list.
        adapter = ZhaoHuoFragmentAdapterSecond(requireContext())
        adapter.clear()
        adapter.removeAllHeader()
        // Registers the adapter and the empty view on the same ERecycleView that holds the result
        // list.
        requireView().findViewById<ERecycleView>(R.id.recyclerView).setAdapterWithProgress(adapter)
        requireView().findViewById<ERecycleView>(R.id.recyclerView)
                .setEmptyView(
                        LayoutInflater.from(requireActivity()).inflate(
                                R.layout.easy_recycle_view_empty, null
                        )
                )
        requireView().findViewById<ERecycleView>(R.id.recyclerView).setRefreshListener(this)
        // The load-more footer triggers onLoadMore; list_topview is the layout shown once no pages
        // are left.
        adapter.setMore(R.layout.easy_recycle_view_more, this)
        adapter.setNoMore(R.layout.list_topview)
        requireView().findViewById<ERecycleView>(R.id.recyclerView)
                .setRefreshingColorResources(R.color.color4)
        requireView().findViewById<ERecycleView>(R.id.recyclerView)
                .setLayoutManager(LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false))

    }


    /**
     * Starts a new search from page 1 with the current filters. It hides the sub-search boxes,
     * mirrors the filters onto the home fragment, restyles the filter bar, shows the loading state
     * and sends the request; the answer replaces the list. Every filter path ends here, as does
     * pull-to-refresh. Before onViewCreated it does nothing.
     */
    override fun onRefresh() {

        if (iscreated == 0) {
            return
        }
        // Both timestamps in AppStatusManager are set to now; onLoadMore sets them too.
        AppStatusManager.getInstance().timeRefleshDate = Date()
        AppStatusManager.getInstance().lastSearchDate = Date()
        requireView().findViewById<LinearLayout>(R.id.d_showwords).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.d_searBox).visibility = View.GONE
        (curMyMain as MyActivity).getShouYeFragment().requireView().findViewById<LinearLayout>(R.id.d_searBoxS).visibility = View.GONE
        if (isloc == "1") {
            requireView().findViewById<LinearLayout>(R.id.d_locbox).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.d_locbox).visibility = View.GONE
        }
        // The sub-search field shows whenever chechang is non-empty, whatever ShowSubSear last
        // decided.
        if (chechang != "") {
            requireView().findViewById<TextView>(R.id.d_subsear)!!.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.t_blank)!!.visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.d_subsear)!!.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.t_blank)!!.visibility = View.GONE
        }
        setFuncHeight()
        (curMyMain as MyActivity).getShouYeFragment().setCartype(chexing)
        (curMyMain as MyActivity).getShouYeFragment().setCarlength(chechang)
        (curMyMain as MyActivity).getShouYeFragment().requireView().findViewById<TextView>(R.id.d_subsearS)?.setText(chechang.split(";")[0])
        (curMyMain as MyActivity).getShouYeFragment().requireView().findViewById<TextView>(R.id.t_car1)?.setText(TransCarTypeSimple(chexing))
        (curMyMain as MyActivity).getShouYeFragment().requireView().findViewById<TextView>(R.id.t_dep1)?.setText(diqu1)
        (curMyMain as MyActivity).getShouYeFragment().requireView().findViewById<TextView>(R.id.t_des1)?.setText(diqu2)
        (curMyMain as MyActivity).getShouYeFragment().requireView().findViewById<TextView>(R.id.d_subsearS)!!.visibility = requireView().findViewById<TextView>(R.id.d_subsear)!!.visibility
        (curMyMain as MyActivity).getShouYeFragment().requireView().findViewById<TextView>(R.id.t_blankS)!!.visibility = requireView().findViewById<TextView>(R.id.d_subsear)!!.visibility

        // Loading state: the spinner shows and every failure or warning part hides until the
        // answer arrives.
        requireView().findViewById<LinearLayout>(R.id.d_infobox).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.d_loadingbox).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.t_loading).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.img_loading).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.t_reload).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.b_reload).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.img_loadfail).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.d_warning).visibility = View.GONE
        // Runs once per fragment instance, because isInit is never reset.
        if (isInit == 0) {
            requireView().findViewById<ImageView>(R.id.left_icon).setOnClickListener {
                (this.activity as MyActivity).slide(0)
            }
            requireView().findViewById<TextView>(R.id.b_back).setOnClickListener {
                (this.activity as MyActivity).slide(0)
            }
            addHead()

            isInit = 1
        }

        val height: Int
        val width: Int
        // A setFontSize of "1" means larger text and 36 dp rows; any other value means 30 dp rows.
        // Buttons are 75 dp wide either way.
        if (setFontSize == "1") {
            requireView().findViewById<TextView>(R.id.t_cargosear2)?.setTextSize(15F)
            requireView().findViewById<TextView>(R.id.biaoqian_tv)?.setTextSize(16F)
            requireView().findViewById<TextView>(R.id.d_subsear)?.setTextSize(16F)
            requireView().findViewById<TextView>(R.id.diqu1_tv)?.setTextSize(16F)
            requireView().findViewById<TextView>(R.id.diqu2_tv)?.setTextSize(16F)
            requireView().findViewById<TextView>(R.id.t_cargoclear)?.setTextSize(16F)
            requireView().findViewById<TextView>(R.id.b_local)?.setTextSize(16F)
            requireView().findViewById<TextView>(R.id.b_searcargo)?.setTextSize(16F)
            height = dp2px(requireContext(), 36)
            width = dp2px(requireContext(), 75)
        } else {
            requireView().findViewById<TextView>(R.id.t_cargosear2)?.setTextSize(13F)
            requireView().findViewById<TextView>(R.id.biaoqian_tv)?.setTextSize(14F)
            requireView().findViewById<TextView>(R.id.d_subsear)?.setTextSize(14F)
            requireView().findViewById<TextView>(R.id.diqu1_tv)?.setTextSize(14F)
            requireView().findViewById<TextView>(R.id.diqu2_tv)?.setTextSize(14F)
            requireView().findViewById<TextView>(R.id.t_cargoclear)?.setTextSize(14F)
            requireView().findViewById<TextView>(R.id.b_local)?.setTextSize(14F)
            requireView().findViewById<TextView>(R.id.b_searcargo)?.setTextSize(14F)
            height = dp2px(requireContext(), 30)
            width = dp2px(requireContext(), 75)
        }
        // One params object serves all five full-width fields, and layoutParams2 serves the spacer
        // and the three fixed-width buttons.
        val layoutParams =
                LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height
                )

        //设置左上右下的 间距（像素）
        layoutParams.topMargin = dp2px(requireContext(), 5)
        layoutParams.leftMargin = dp2px(requireContext(), 5)

        val layoutParams2 =
                LinearLayout.LayoutParams(
                        width,
                        height
                )

        //设置左上右下的 间距（像素）
        layoutParams2.topMargin = dp2px(requireContext(), 5)
        layoutParams2.leftMargin = dp2px(requireContext(), 5)

        requireView().findViewById<TextView>(R.id.t_cargosear2)!!.setLayoutParams(layoutParams);
        requireView().findViewById<TextView>(R.id.biaoqian_tv)!!.setLayoutParams(layoutParams);
        requireView().findViewById<TextView>(R.id.d_subsear)!!.setLayoutParams(layoutParams);
        requireView().findViewById<TextView>(R.id.diqu1_tv)!!.setLayoutParams(layoutParams);
        requireView().findViewById<TextView>(R.id.diqu2_tv)!!.setLayoutParams(layoutParams);

        requireView().findViewById<TextView>(R.id.t_blank)!!.setLayoutParams(layoutParams2);
        requireView().findViewById<TextView>(R.id.t_cargoclear)!!.setLayoutParams(layoutParams2);
        requireView().findViewById<TextView>(R.id.b_local)!!.setLayoutParams(layoutParams2);
        requireView().findViewById<TextView>(R.id.b_searcargo)!!.setLayoutParams(layoutParams2);


        requireView().findViewById<TextView>(R.id.biaoqian_tv)?.let {
            it.setText(TransCarTypeSimple(chexing))
        }
        // Only the first ";" part is shown, as everywhere else.
        requireView().findViewById<TextView>(R.id.d_subsear)!!.setText(this.chechang.split(";")[0])

        requireView().findViewById<TextView>(R.id.diqu1_tv)?.let {
            it.setText(diqu1)
        }
        requireView().findViewById<TextView>(R.id.diqu2_tv)?.let {
            it.setText(diqu2)
        }

        page = 1
        // Default caption, replaced by topInfo.typeName when results arrive.
        requireView().findViewById<TextView>(R.id.t_typename).setText("的货源")
        requireView().findViewById<View>(R.id.d_topview).visibility = View.GONE
        requireView().findViewById<ERecycleView>(R.id.recyclerView).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.t_searResult).visibility = View.GONE

        val requset = SearchCargoListRequset()
        // Only the first-page request sends isfirst "1"; onLoadMore leaves it unset.
        requset.isfirst = "1"
        requset.dep = diqu1
        requset.des = diqu2
        requset.carLength = chechang
        requset.carType = chexing
        requset.itemCount = "0"
        requset.page = page.toString()
        requset.ishot = ishot
        requset.isnear = isnear
        requset.isloc = isloc

        // Sent as "lat,lon" joined from BaseApplication's current values.
        requset.loc = (BaseApplication.getLat()) + "," + BaseApplication.getLon()
        requset.locarea = (BaseApplication.getArea())
        // getUser is used with !!, so a search without a stored user throws NullPointerException.
        requset.usermob = (
                BaseApplication.getUser(requireContext())!!.memberUser
                        .listitem.mob
        )
        requset.memberno = (
                BaseApplication.getUser(
                        requireContext()
                )!!.memberUser.listitem.memberNo
        )
        requset.ordertype = ordertype
        ZhaoHuoMapper.SearchCargoList(
                requset, object : OkGoStringCallBack<SearchCargoList>(
                requireContext(),
                SearchCargoList::class.java,
                false,
                false,
                false
        ) {
            // Both failure kinds keep the loading box open and switch it to the reload prompt;
            // b_reload calls onRefresh again.
            override fun onError(response: Response<String>?) {
                super.onError(response)
                showReload()
            }

            override fun onErrorMy(root: RootBean?) {
                super.onErrorMy(root)
                showReload()
            }

            override fun onSuccess2Bean(bean: SearchCargoList) {
                // A fresh adapter per first page: the rows of this search replace the old ones.
                setRecyclerViewTop()
                // MyActivity's ticker re-stamps the rows and offers "search again" from these.
                AppStatusManager.getInstance().IsSearch = 1
                AppStatusManager.getInstance().searchTimeSec = bean.searchTimeSec
                AppStatusManager.getInstance().reSearchSec = bean.reSearchSec
                AppStatusManager.getInstance().reSearchWords = bean.reSearchWords
                AppStatusManager.getInstance().needShowWords = bean.needShowWords
                // itemCount arrives as a string; a value above 0 shows the header, countdown and
                // list, otherwise noDataInfo replaces the list.
                if (bean.topInfo.itemCount.toInt() > 0) {
                    requireView().findViewById<View>(R.id.d_topview).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.t_cargosear2).text =
                            Html.fromHtml(bean.topInfo.confirmTxt.replace("#", "\n"))
                    requireView().findViewById<LinearLayout>(R.id.d_infobox).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.d_loadingbox).visibility = View.GONE
                    requireView().findViewById<ERecycleView>(R.id.recyclerView).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.t_searResult).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.t_info).visibility = View.VISIBLE
                    startTime = bean.topInfo.info
                    // Feeds countDown, whose first tick comes one second later.
                    leftsecond = bean.topInfo.leftSecond.toInt()

                    // This runs only when results exist; the Timer of the previous search is
                    // stopped.
                    startTimer()
                    str1 = bean.topInfo.str1
                    requireView().findViewById<TextView>(R.id.t_typename).setText(
                            bean.topInfo.typeName
                    )
                    // topinfo must contain a ";", or index 1 throws. setTiaoShu writes str1 again,
                    // so for "3;5" str1 ends as "3" and str2 as "5".
                    setTiaoShu(
                            bean.topInfo.topinfo.split(";")[0],
                            bean.topInfo.topinfo.split(";")[1]
                    )
                } else {
                    requireView().findViewById<View>(R.id.d_topview).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.t_searResult).text =
                            bean.noDataInfo
                    requireView().findViewById<LinearLayout>(R.id.d_infobox).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.d_loadingbox).visibility = View.GONE
                    requireView().findViewById<ERecycleView>(R.id.recyclerView).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.t_searResult).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.t_info).visibility = View.GONE
                }
                // Runs in both branches, so an empty result still adds an empty page and updates
                // the footer. noMorePage receives the page number, pageCount and hasMore.
                adapter.addAll(bean.cargoInfo.listitem)
                adapter.noMorePage(
                        context,
                        page,
                        bean.pageCount.toInt(),
                        R.layout.easy_recycle_view_empty,
                        bean.hasMore
                )
            }
        })
    }

    /**
     * Both default to "0" when called without arguments.
     */
    fun setTiaoShu(str1: String = "0", str2: String = "0") {
        this.str1 = str1
        this.str2 = str2
    }

    /**
     * Fetches the next page with the same filters as the last search and appends it to the current
     * adapter. page is raised before the request is sent.
     */
    override fun onLoadMore() {
        AppStatusManager.getInstance().timeRefleshDate = Date()
        AppStatusManager.getInstance().lastSearchDate = Date()
        requireView().findViewById<LinearLayout>(R.id.d_showwords).visibility = View.GONE
        page++
        val requset = SearchCargoListRequset()
        requset.dep = diqu1
        requset.des = diqu2
        requset.carLength = chechang
        requset.carType = chexing
        // Sends itemCount "0" as the first page does, but no isfirst.
        requset.itemCount = "0"
        requset.page = page.toString()
        requset.isnear = isnear
        requset.ishot = ishot
        requset.isloc = isloc
        requset.loc = (BaseApplication.getLat()) + "," + BaseApplication.getLon()
        requset.locarea = (BaseApplication.getArea())
        requset.usermob = (
                BaseApplication.getUser(requireContext())!!.memberUser
                        .listitem.mob
        )
        requset.memberno = (
                BaseApplication.getUser(
                        requireContext()
                )!!.memberUser.listitem.memberNo
        )
        requset.ordertype = ordertype
        ZhaoHuoMapper.SearchCargoList(requset, object : OkGoStringCallBack<SearchCargoList>(
                requireContext(),
                SearchCargoList::class.java,
                false,
                false,
                false
        ) {

            // Only success is handled here; rows are appended after those already shown.
            override fun onSuccess2Bean(bean: SearchCargoList) {

                adapter.addAll(bean.cargoInfo.listitem)
                adapter.noMorePage(
                        context,
                        page,
                        bean.pageCount.toInt(),
                        R.layout.easy_recycle_view_empty,
                        bean.hasMore
                )
            }
        })
    }

    /**
     * Stores filters only and does not search; the caller has to run onRefresh for them to take
     * effect. topinfono is accepted but not stored.
     */
    fun setSouSuo(
            chexing: String,
            chechang: String,
            diqu1: String,
            diqu2: String,
            sheng1: String,
            sheng2: String,
            shi1: String,
            shi2: String,
            qu1: String,
            qu2: String,
            topinfono: String,
            ishot: String,
            isnear: String,
            isloc: String,
            ordertype: String
    ) {
        this.chexing = chexing
        this.chechang = chechang
        this.diqu1 = diqu1
        this.diqu2 = diqu2
        this.sheng1 = sheng1
        this.sheng2 = sheng2
        this.shi1 = shi1
        this.shi2 = shi2
        this.qu1 = qu1
        this.qu2 = qu2
        this.ishot = ishot
        this.isnear = isnear
        this.isloc = isloc
        this.ordertype = ordertype
    }

    /**
     * The Timer thread posts countDown to mHandler every second, starting one second after
     * scheduling. Cancelling the old Timer first leaves only one ticking at a time.
     */
    private fun startTimer() {
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                mHandler.postDelayed(countDown, 0)
            }
        }
        mTimer.cancel()
        mTimer = Timer()
        mTimer.schedule(timerTask, 1000, 1000)

    }

    /**
     * Whole days by integer division, always at least one. For example 259200 gives "3天", 90000
     * gives "1天", and 3600 also gives "1天" because 0 days falls back to the fixed text.
     */
    private fun getLeftTime(leftseconds: Int): String {
        val days = leftseconds / (3600 * 24)
        return if (days > 0) days.toString() + "天" else "1天"
    }

    fun setFuncHeight() {
    }

    /**
     * A failed search swaps the loading indicator for the reload prompt (if the view still exists).
     */
    fun showReload() {
        // Returns quietly when the answer arrives after the view is destroyed.
        val v = view ?: return
        v.findViewById<TextView>(R.id.t_loading).visibility = View.GONE
        v.findViewById<ImageView>(R.id.img_loading).visibility = View.GONE
        v.findViewById<TextView>(R.id.t_reload).visibility = View.VISIBLE
        v.findViewById<TextView>(R.id.b_reload).visibility = View.VISIBLE
        v.findViewById<ImageView>(R.id.img_loadfail).visibility = View.VISIBLE
    }

    inner class jsToAndroid {

        //js调用的方法
        @JavascriptInterface
        fun goactivity(funcstr: String) {
            // Passes the script's string unchanged to go2Activity2, with the fragment's context.
            go2Activity2(requireContext(), funcstr)
        }

    }

}
