/*
 * Builds the home screen from the server index and runs a cargo search box. loadmain fetches the
 * index once the view exists. It stores global values through keepIndexValues, then fills titles,
 * hints, hot chips, a scrolling log banner and bottom links through showIndex. The cartype and
 * carlength fields are shared state. The car picker (666), the sub-search options, web results
 * (999) and the setters all write them. The search and nearby buttons read them. Area picks (777,
 * 888) go straight into the label text, and the search button reads them back from there.
 */
package com.renmenix.siji.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renmenix.siji.AppStatusManager
import com.renmenix.siji.PermitUtils.CheckLocPermission_IndexLoc
import com.renmenix.siji.PermitUtils.locMins
import com.renmenix.siji.R
import com.renmenix.siji.activity.MyActivity
import com.renmenix.siji.activity.SelectAreaActivity
import com.renmenix.siji.activity.SelectGoodSearActivity
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.GetAPPIndex
import com.renmenix.siji.bean.GetSubSear
import com.renmenix.siji.config.isNearMatch
import com.renmenix.siji.config.needLoginCheck
import com.renmenix.siji.config.setFontSize
import com.renmenix.siji.mapper.ZhaoCheMapper
import com.renmenix.siji.mapper.ZhaoHuoMapper
import com.renmenix.siji.requestbean.GetAPPIndexRequset
import com.renmenix.siji.requestbean.GetSubSearRequest
import com.renmenix.siji.utils.ScrollBanner
import com.renmenix.siji.utils.TransCarTypeSimple
import com.renmenix.siji.utils.dp2px
import com.renmenix.siji.utils.go2Activity2
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack
import com.zhy.view.flowlayout.FlowLayout

/**
 * The "首页" tab: the app index (ZhaoHuoMapper.GetAPPIndex) and a cargo search box that mirrors the
 * find-cargo tab's filters (ZhaoHuoFragment writes d_subsearS, t_blankS, d_searBoxS, t_car1, t_dep1,
 * t_des1 and calls setCartype/setCarlength) and opens that tab with them.
 */
class ShouYeFragment : Fragment() {

    /**
     * Sent with the search, used as goodssear when asking for sub-search options, and passed to
     * the car picker so it opens on the current choice.
     */
    private var cartype = ""
    /**
     * Raw option value, which may hold ";"-separated parts. Only the part before the first ";" is
     * shown, so "a;b" displays as "a".
     */
    private var carlength = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_shouye, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The origin and destination pickers differ only in the values passed and in the request
        // code, 777 or 888, which routes the result back to the matching label.
        pickAreaOn(view.findViewById(R.id.t_dep1), "1", "1", "起始地", 777)
        pickAreaOn(view.findViewById(R.id.t_des1), "5", "2", "目的地", 888)
        view.findViewById<TextView>(R.id.t_car1).setOnClickListener {
            // Result returns under 666, where both cartype and carlength are replaced.
            val intent = Intent(context, SelectGoodSearActivity::class.java)
            intent.putExtra("typeno", "1")
            intent.putExtra("goodssear", cartype)
            startActivityForResult(intent, 666)
        }
        view.findViewById<TextView>(R.id.d_subsearS).setOnClickListener {
            showSubSear()
        }
        // Tapping the overlay closes it without changing carlength.
        view.findViewById<LinearLayout>(R.id.d_searBoxS).setOnClickListener {
            it.visibility = View.GONE
        }
        view.findViewById<TextView>(R.id.b_searchS).setOnClickListener {
            // The find-cargo tab refreshes with these filters when it is selected.
            val main = activity as MyActivity
            val dep = view.findViewById<TextView>(R.id.t_dep1).text.toString()
            val des = view.findViewById<TextView>(R.id.t_des1).text.toString()
            // dep and des are read from the label text, so an unpicked label sends "" (a hint is
            // not text). After the four filters come eleven fixed values: seven "" and four "0".
            main.zhaoHuoFragment.setSouSuo(cartype, carlength, dep, des, "", "", "", "", "", "", "", "0", "0", "0", "0")
            main.slide(1)
        }
        view.findViewById<TextView>(R.id.b_nearS).setOnClickListener {
            // The nearby search passes "8" with the current car type and length to the location
            // permission check.
            CheckLocPermission_IndexLoc(requireContext(), "8", cartype, carlength)
        }
        setfont()
        // Page 0 is shown first without a page change, so the index is loaded here once.
        loadmain()
    }

    fun setCartype(cartype: String) {
        this.cartype = cartype
    }

    fun setCarlength(carlength: String) {
        this.carlength = carlength
    }

    /**
     * Loads the index and shows it; the values other screens work from (VIP strip, reload and
     * location minutes, login-check and location modes) are kept where they read them.
     */
    fun loadmain() {
        // Returns before the view exists or after it is destroyed, so no request is sent then.
        if (view == null) {
            return
        }
        val requset = GetAPPIndexRequset()
        // getUser(...)!! requires a stored user; this throws if none is saved.
        requset.usermob = BaseApplication.getUser(requireContext())!!.memberUser.listitem.mob
        requset.memberno = BaseApplication.getUser(requireContext())!!.memberUser.listitem.memberNo
        ZhaoHuoMapper.GetAPPIndex(requset, object : OkGoStringCallBack<GetAPPIndex>(requireContext(), GetAPPIndex::class.java, false) {
            override fun onSuccess2Bean(bean: GetAPPIndex) {
                keepIndexValues(bean)
                showIndex(bean)
            }
        })
    }

    /**
     * Missing VIP fields default to "0" or "". The numeric values are overwritten only when they
     * parse: reloadMins "5" sets 5, while "" or null keeps the earlier value. isNearMatch changes
     * only when non-empty.
     */
    private fun keepIndexValues(bean: GetAPPIndex) {
        val status = AppStatusManager.getInstance()
        status.showVIP = bean.showVIP ?: "0"
        status.vipName = bean.vipName ?: ""
        status.vipMob = bean.vipMob ?: ""
        status.vipUrl = bean.vipUrl ?: ""
        bean.reloadMins?.toIntOrNull()?.let { status.reloadMins = it }
        bean.locMins?.toIntOrNull()?.let { locMins = it }
        bean.needLoginCheck?.toIntOrNull()?.let { needLoginCheck = it }
        if (bean.isNearMatch != null && bean.isNearMatch != "") {
            isNearMatch = bean.isNearMatch
        }
    }

    private fun showIndex(bean: GetAPPIndex) {
        // The reply may arrive after the view is gone, and then nothing is shown.
        val root = view ?: return
        root.findViewById<TextView>(R.id.t_maintitle).text = Html.fromHtml(bean.mainTitle ?: "")
        root.findViewById<TextView>(R.id.t_cargosear).text = Html.fromHtml(bean.cargoSear ?: "")
        // Only hints change, so text the user has already picked stays.
        root.findViewById<TextView>(R.id.t_dep1).hint = bean.dep1 ?: ""
        root.findViewById<TextView>(R.id.t_des1).hint = bean.des1 ?: ""
        root.findViewById<TextView>(R.id.t_car1).hint = bean.car1 ?: ""
        root.findViewById<TextView>(R.id.d_subsearS).hint = bean.subSearStr ?: ""
        // Once a length is chosen, the 666 result decides these rows. Otherwise they show only
        // when hasSubSear is "1" and a car type is set.
        if (carlength == "") {
            val shown = if (bean.hasSubSear == "1" && cartype != "") View.VISIBLE else View.GONE
            root.findViewById<TextView>(R.id.d_subsearS).visibility = shown
            root.findViewById<TextView>(R.id.t_blankS).visibility = shown
        }

        val stat = root.findViewById<TextView>(R.id.t_cargostat)
        stat.text = Html.fromHtml(bean.cargoStat ?: "")
        // An empty or null cargoStat hides the line. A font size that does not parse leaves the
        // size unchanged.
        stat.visibility = if ((bean.cargoStat ?: "") == "") View.GONE else View.VISIBLE
        bean.cargoStatFont?.toFloatOrNull()?.let { stat.textSize = it }
        stat.setOnClickListener { link(bean.cargoStatUrl) }

        // Texts and urls are paired by index, and empty texts are skipped. If hot2 is empty, the
        // chip for hot3 still opens hotUrl3.
        val hots = listOf(bean.hot1, bean.hot2, bean.hot3, bean.hot4, bean.hot5, bean.hot6,
                bean.hot7, bean.hot8, bean.hot9, bean.hot10, bean.hot11, bean.hot12)
        val hotUrls = listOf(bean.hotUrl1, bean.hotUrl2, bean.hotUrl3, bean.hotUrl4, bean.hotUrl5, bean.hotUrl6,
                bean.hotUrl7, bean.hotUrl8, bean.hotUrl9, bean.hotUrl10, bean.hotUrl11, bean.hotUrl12)
        val hotBox = root.findViewById<FlowLayout>(R.id.d_hot)
        // Cleared on each load so that reloads do not add duplicate chips.
        hotBox.removeAllViews()
        for (i in hots.indices) {
            val text = hots[i] ?: ""
            if (text == "") continue
            val tv = LayoutInflater.from(requireContext()).inflate(R.layout.item_select_chip, hotBox, false) as TextView
            tv.text = Html.fromHtml(text)
            tv.setOnClickListener { link(hotUrls[i]) }
            hotBox.addView(tv)
        }

        // A null indexLog gives an empty banner, and null contents or urls become "".
        val logs = bean.indexLog?.listitem ?: ArrayList()
        val banner = root.findViewById<ScrollBanner>(R.id.d_indexlog)
        banner.setMyView(root.findViewById<LinearLayout>(R.id.d_indexlogbox))
        banner.setList(logs.map { it.contents ?: "" })
        banner.setListUrl(logs.map { it.url ?: "" })
        // maxLineNum is set before the height is worked out. With logLineNum "3" and logLineHeight
        // "20", the banner is 60dp tall. A missing logLineNum keeps the banner's earlier
        // maxLineNum.
        bean.logLineNum?.toIntOrNull()?.let { banner.maxLineNum = it }
        bean.logLineHeight?.toIntOrNull()?.let {
            banner.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(requireContext(), it * banner.maxLineNum))
        }
        banner.startScroll()

        // Up to four bottom lines, paired by index with their url, size, top margin and button
        // flag. Empty text skips that slot.
        val bottoms = listOf(bean.bottom1, bean.bottom2, bean.bottom3, bean.bottom4)
        val bottomUrls = listOf(bean.bottomUrl1, bean.bottomUrl2, bean.bottomUrl3, bean.bottomUrl4)
        val bottomSizes = listOf(bean.bottomSize1, bean.bottomSize2, bean.bottomSize3, bean.bottomSize4)
        val bottomMargins = listOf(bean.bottomMarginT1, bean.bottomMarginT2, bean.bottomMarginT3, bean.bottomMarginT4)
        val bottomBtns = listOf(bean.bottomIsBtn1, bean.bottomIsBtn2, bean.bottomIsBtn3, bean.bottomIsBtn4)
        val bottomBox = root.findViewById<LinearLayout>(R.id.d_bottom)
        bottomBox.removeAllViews()
        for (i in bottoms.indices) {
            val text = bottoms[i] ?: ""
            if (text == "") continue
            val tv = TextView(requireContext())
            tv.text = Html.fromHtml(text)
            tv.gravity = Gravity.CENTER
            bottomSizes[i]?.toFloatOrNull()?.let { tv.textSize = it }
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The margin is given in dp and converted to pixels; a value that does not parse
            // leaves no top margin.
            bottomMargins[i]?.toIntOrNull()?.let { lp.topMargin = dp2px(requireContext(), it) }
            // A flag of "1" draws the line as a button: scr_bar background, white text and 10dp
            // padding on every side.
            if (bottomBtns[i] == "1") {
                tv.setBackgroundResource(R.color.scr_bar)
                tv.setTextColor(Color.WHITE)
                val pad = dp2px(requireContext(), 10)
                tv.setPadding(pad, pad, pad, pad)
            }
            tv.setOnClickListener { link(bottomUrls[i]) }
            bottomBox.addView(tv, lp)
        }
    }

    /**
     * A null or empty url makes the tap do nothing.
     */
    private fun link(url: String?) {
        if (url != null && url != "") {
            go2Activity2(requireContext(), url)
        }
    }

    /**
     * Applies the font-size setting (setFontSize "1" = large) to the search box.
     */
    fun setfont() {
        val root = view ?: return
        // Large mode gives 16sp text in 36dp rows; otherwise 14sp in 30dp. TextView.textSize is
        // set in sp.
        val size = if (setFontSize == "1") 16f else 14f
        val height = dp2px(requireContext(), if (setFontSize == "1") 36 else 30)
        for (id in listOf(R.id.t_dep1, R.id.t_des1, R.id.t_car1, R.id.d_subsearS)) {
            val tv = root.findViewById<TextView>(id)
            tv.textSize = size
            // The existing params are changed in place, so requestLayout is needed to apply the
            // new height.
            tv.layoutParams.height = height
            tv.requestLayout()
        }
    }

    /** A tap on the label opens SelectAreaActivity with its text as the current pick. */
    private fun pickAreaOn(label: TextView, maxnum: String, typeno: String, typename: String, code: Int) {
        // The label text is read when tapped, not when the listener is set, so the picker opens on
        // the latest pick.
        label.setOnClickListener {
            val intent = Intent(context, SelectAreaActivity::class.java)
            intent.putExtra("maxnum", maxnum)
            intent.putExtra("selvalue", label.text.toString())
            intent.putExtra("typeno", typeno)
            intent.putExtra("typename", typename)
            startActivityForResult(intent, code)
        }
    }

    /**
     * The car-length options of the chosen car type (ZhaoCheMapper.GetSubSear) in d_searBoxS.
     */
    fun showSubSear() {
        // The root is taken before the request and used again when the reply arrives.
        val root = view ?: return
        val request = GetSubSearRequest()
        request.goodssear = cartype
        ZhaoCheMapper.GetSubSear(request, object : OkGoStringCallBack<GetSubSear>(requireContext(), GetSubSear::class.java, false, false, false) {
            override fun onSuccess2Bean(bean: GetSubSear) {
                val group = root.findViewById<RadioGroup>(R.id.rg_subsearS)
                group.removeAllViews()
                // Each item gives up to two options. addOption drops the ones with empty text, and
                // a null list leaves the group empty, although the box is still shown.
                for (item in bean.subSearList?.listitem ?: ArrayList()) {
                    addOption(group, item.itemTxt, item.itemValue)
                    addOption(group, item.itemTxt2, item.itemValue2)
                }
                root.findViewById<LinearLayout>(R.id.d_searBoxS).visibility = View.VISIBLE
            }
        })
    }

    private fun addOption(group: RadioGroup, text: String?, value: String?) {
        if (text == null || text == "") return
        val rb = RadioButton(requireContext())
        rb.text = Html.fromHtml(text)
        // Removing the button drawable hides the radio circle, so only the text shows.
        rb.buttonDrawable = null
        rb.setPadding(dp2px(requireContext(), 12), dp2px(requireContext(), 8), dp2px(requireContext(), 12), dp2px(requireContext(), 8))
        rb.setOnClickListener {
            carlength = value ?: ""
            // The value is kept whole, but only the part before the first ";" is shown.
            view?.findViewById<TextView>(R.id.d_subsearS)?.text = carlength.split(";")[0]
            view?.findViewById<LinearLayout>(R.id.d_searBoxS)?.visibility = View.GONE
        }
        group.addView(rb)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data change nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        val root = view ?: return
        // An empty "DefaultValue" hides the sub-search row and its blank; a non-empty one shows
        // both.
        if (requestCode == 666) {
            cartype = data.getStringExtra("goodssear") ?: ""
            carlength = data.getStringExtra("DefaultValue") ?: ""
            root.findViewById<TextView>(R.id.t_car1).text = TransCarTypeSimple(cartype)
            root.findViewById<TextView>(R.id.d_subsearS).text = carlength.split(";")[0]
            val shown = if (carlength != "") View.VISIBLE else View.GONE
            root.findViewById<TextView>(R.id.d_subsearS).visibility = shown
            root.findViewById<TextView>(R.id.t_blankS).visibility = shown
        }
        if (requestCode == 777) {
            root.findViewById<TextView>(R.id.t_dep1).text = data.getStringExtra("selvalue") ?: ""
        }
        if (requestCode == 888) {
            root.findViewById<TextView>(R.id.t_des1).text = data.getStringExtra("selvalue") ?: ""
        }
        if (requestCode == 999) {
            // "key;x;value" from a web page, as on the find-cargo tab: 10 origin, 11 destination,
            // 12 car type.
            val info = (data.getStringExtra("jsstr") ?: "").split(";")
            // "10;a;Beijing" writes Beijing into the origin label. Strings with fewer than three
            // parts, or with an unknown key, are ignored.
            if (info.size >= 3) {
                when (info[0]) {
                    "10" -> root.findViewById<TextView>(R.id.t_dep1).text = info[2]
                    "11" -> root.findViewById<TextView>(R.id.t_des1).text = info[2]
                    "12" -> {
                        cartype = info[2]
                        root.findViewById<TextView>(R.id.t_car1).text = TransCarTypeSimple(cartype)
                    }
                }
            }
        }
    }
}
