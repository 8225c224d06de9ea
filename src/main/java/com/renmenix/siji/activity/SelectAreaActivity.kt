/*
 * Walks the area lists one level at a time. loadProvince, loadPrefecture and loadCounty each fetch
 * a list and, in their callbacks, set level, fill d_arealist through showList and wire each row to
 * the next load or to addPick. picks is shared by all of them. addPick either returns at once
 * (single pick) or adds the area and starts again from provinces, and returnPicks turns picks into
 * the result. The location row sets locPicking, so the same three callbacks match the stored
 * address instead of showing rows.
 */
package com.renmenix.siji.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.renmenix.siji.PermitUtils.CheckLocPermission
import com.renmenix.siji.R
import com.renmenix.siji.base.BaseActivity
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.GetAreaInfo
import com.renmenix.siji.mapper.ZhaoCheMapper
import com.renmenix.siji.requestbean.GetCountyRequest
import com.renmenix.siji.requestbean.GetPrefectureRequest
import com.renmenix.siji.requestbean.GetProvinceRequest
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack

/**
 * Picks up to "maxnum" areas (province, province+prefecture or province+prefecture+county) from the
 * ZhaoCheMapper area operations. An area is written as its names joined ("河北省廊坊市"), several
 * areas are joined by ",". The pick goes back as "selvalue" (read by ZhaoHuoFragment) and as
 * "diqu" with the first area's "sheng", "shi", "qu" (read by the web pages).
 */
class SelectAreaActivity : BaseActivity() {

    /**
     * An area is identified by its joined name, and addPick compares names, so the same place
     * picked at two levels ("河北省" and "河北省廊坊市") counts as two picks.
     */
    class Area(val sheng: String, val shi: String, val qu: String) {
        val name: String get() = sheng + shi + qu
    }

    /**
     * Parsed from the "maxnum" extra; any value of 1 or less, including 0 or negatives, puts
     * addPick in single-pick mode.
     */
    var maxnum = 1
    val picks = ArrayList<Area>()
    // 0 provinces, 1 prefectures of curPro, 2 counties of a prefecture of curPro
    var level = 0
    /**
     * Province of the last prefecture list loaded; b_up at level 2 reloads its prefectures.
     */
    var curPro = ""
    // set while the current location is being matched against the lists
    var locPicking = false

    override fun setLayoutId(): Int {
        return R.layout.activity_select_area
    }

    override fun startAction() {
        showLeftBackButton()
        setTitleCenter(intent.getStringExtra("typename") ?: "选择地区")
        // A missing or non-numeric extra falls back to 1, e.g. "abc" gives 1 and "5" gives 5.
        maxnum = (intent.getStringExtra("maxnum") ?: "1").toIntOrNull() ?: 1
        // The areas chosen before come back as plain names.
        for (name in (intent.getStringExtra("selvalue") ?: "").split(",")) {
            if (name != "") {
                // Each earlier name is stored whole in sheng, so its name is unchanged and addPick
                // still rejects it. If it is the first pick, that whole name is what goes back as
                // "sheng".
                picks.add(Area(name, "", ""))
            }
        }
        showPicks()

        findViewById<TextView>(R.id.b_loc).setOnClickListener {
            // Asks for location permission; the address row appears only after ReloadLoc has run.
            CheckLocPermission(this, "2")
        }
        findViewById<TextView>(R.id.t_locAddr).setOnClickListener {
            // An empty address means no location was stored yet, so the tap does nothing.
            if (BaseApplication.address != "") {
                locPicking = true
                // Location matching starts from the province list, like a manual pick.
                loadProvince()
            }
        }
        findViewById<TextView>(R.id.b_up).setOnClickListener {
            // level was set by the last list that loaded, so b_up goes one level up; at level 0
            // the button is hidden and nothing happens.
            when (level) {
                2 -> loadPrefecture(curPro)
                1 -> loadProvince()
            }
        }
        findViewById<TextView>(R.id.b_clear).setOnClickListener {
            picks.clear()
            showPicks()
        }
        findViewById<TextView>(R.id.b_sure).setOnClickListener {
            returnPicks()
        }
        // The first list shown is the province list.
        loadProvince()
    }

    /**
     * The location is known (PermitUtils, opcode "2"): it is offered as a pick.
     */
    fun ReloadLoc() {
        // The row stays hidden until this runs; tapping it starts locPicking.
        findViewById<TextView>(R.id.t_locAddr).text = "当前位置：" + BaseApplication.address
        findViewById<TextView>(R.id.t_locAddr).visibility = View.VISIBLE
    }

    fun loadProvince() {
        ZhaoCheMapper.GetProvince(GetProvinceRequest(), object : OkGoStringCallBack<GetAreaInfo>(this, GetAreaInfo::class.java, false) {
            override fun onSuccess2Bean(bean: GetAreaInfo) {
                // level follows the reply that arrived, not the request that was sent.
                level = 0
                val names = names(bean)
                if (locPicking) {
                    // Location match, e.g. an address starting "河北省廊坊市" picks "河北省", the first
                    // name the address starts with. With no match, locPicking ends and the
                    // province list is shown as usual.
                    val pro = names.firstOrNull { BaseApplication.address.startsWith(it) }
                    if (pro == null) {
                        locPicking = false
                    } else {
                        loadPrefecture(pro)
                        return
                    }
                }
                // No "全部" row here, since there is no level above provinces.
                showList("省份", names, null) { loadPrefecture(it) }
            }
        })
    }

    fun loadPrefecture(pro: String) {
        val requset = GetPrefectureRequest()
        requset.pro = pro
        ZhaoCheMapper.GetPrefecture(requset, object : OkGoStringCallBack<GetAreaInfo>(this, GetAreaInfo::class.java, false) {
            override fun onSuccess2Bean(bean: GetAreaInfo) {
                level = 1
                // curPro is updated here so that b_up from counties returns to this province.
                curPro = pro
                val names = names(bean)
                if (locPicking) {
                    // The prefecture must follow the province in the address, as in "河北省" + "廊坊市".
                    // Without a match, only the province is picked.
                    val pre = names.firstOrNull { BaseApplication.address.startsWith(pro + it) }
                    if (pre == null) {
                        locPicking = false
                        addPick(Area(pro, "", ""))
                    } else {
                        loadCounty(pro, pre)
                    }
                    // In location mode the list is never shown; the walk ends in addPick or goes
                    // on to loadCounty.
                    return
                }
                // "全部" picks the whole province; a name opens that prefecture's counties.
                showList(pro, names, { addPick(Area(pro, "", "")) }) { loadCounty(pro, it) }
            }
        })
    }

    fun loadCounty(pro: String, pre: String) {
        val requset = GetCountyRequest()
        requset.pro = pro
        requset.pre = pre
        ZhaoCheMapper.GetCounty(requset, object : OkGoStringCallBack<GetAreaInfo>(this, GetAreaInfo::class.java, false) {
            override fun onSuccess2Bean(bean: GetAreaInfo) {
                level = 2
                val names = names(bean)
                if (locPicking) {
                    // The county step ends the location walk whether or not a county matches. With
                    // none matching, the county part is left empty, so the prefecture is picked.
                    locPicking = false
                    val cou = names.firstOrNull { BaseApplication.address.startsWith(pro + pre + it) }
                    addPick(Area(pro, pre, cou ?: ""))
                    return
                }
                // Tapping a county adds the full three-part area.
                showList(pro + pre, names, { addPick(Area(pro, pre, "")) }) { addPick(Area(pro, pre, it)) }
            }
        })
    }

    private fun names(bean: GetAreaInfo): List<String> {
        // A reply without a list gives an empty list, and entries with a null or empty dep are
        // dropped, so showList gets only named rows.
        val list = bean.areaInfo?.listitem ?: return ArrayList()
        return list.map { it.dep ?: "" }.filter { it != "" }
    }

    /**
     * One row per name; "whole" (if given) adds a first row "全部" that picks the level above.
     */
    private fun showList(title: String, names: List<String>, whole: (() -> Unit)?, onPick: (String) -> Unit) {
        findViewById<TextView>(R.id.t_level).text = title
        // Callers set level before calling, so the up button is hidden on the province list only.
        findViewById<TextView>(R.id.b_up).visibility = if (level == 0) View.GONE else View.VISIBLE
        val box = findViewById<LinearLayout>(R.id.d_arealist)
        // Rows of the previous level are removed before the new ones are added.
        box.removeAllViews()
        val inflater = LayoutInflater.from(this)
        if (whole != null) {
            val row = inflater.inflate(R.layout.item_select_text, box, false) as TextView
            row.text = getString(R.string.scr_all)
            row.setOnClickListener { whole() }
            box.addView(row)
        }
        for (name in names) {
            val row = inflater.inflate(R.layout.item_select_text, box, false) as TextView
            row.text = name
            row.setOnClickListener { onPick(name) }
            box.addView(row)
        }
    }

    private fun addPick(area: Area) {
        // A duplicate by joined name is ignored without a message, and the screen stays as it was.
        if (picks.any { it.name == area.name }) {
            return
        }
        // Single-pick mode: the new area replaces any earlier one and is returned at once.
        if (maxnum <= 1) {
            picks.clear()
            picks.add(area)
            returnPicks()
            return
        }
        // At the limit, e.g. maxnum 3 with three picks already, the new area is refused with a
        // toast.
        if (picks.size >= maxnum) {
            Toast.makeText(this, "最多选择${maxnum}个", Toast.LENGTH_SHORT).show()
            return
        }
        picks.add(area)
        showPicks()
        // After adding, the walk restarts at provinces for the next pick.
        loadProvince()
    }

    private fun showPicks() {
        findViewById<TextView>(R.id.t_selected).text = picks.joinToString("、") { it.name }
    }

    private fun returnPicks() {
        // Names are joined by ",", e.g. "河北省,河北省廊坊市". With no picks, every extra is an empty
        // string.
        val diqu = picks.joinToString(",") { it.name }
        val first = picks.firstOrNull()
        val data = Intent()
        data.putExtra("selvalue", diqu)
        data.putExtra("diqu", diqu)
        // sheng, shi and qu describe only the first pick.
        data.putExtra("sheng", first?.sheng ?: "")
        data.putExtra("shi", first?.shi ?: "")
        data.putExtra("qu", first?.qu ?: "")
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
