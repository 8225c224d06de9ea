/*
 * Builds two chip groups from two independent requests and keeps the choices in types and length.
 * showPicks renders these into the t_selected summary and the chip colours. typeChips and
 * lengthChips map each server typeName to its chip so showPicks can recolour them. Each reply
 * calls showPicks once its chips exist, so whichever reply comes later still colours the types
 * taken from the intent. b_sure writes the current picks into the result extras.
 */
package com.renmenix.siji.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.renmenix.siji.R
import com.renmenix.siji.base.BaseActivity
import com.renmenix.siji.bean.GetCarLength
import com.renmenix.siji.bean.GetCarType
import com.renmenix.siji.mapper.WoDeMapper
import com.renmenix.siji.mapper.ZhaoCheMapper
import com.renmenix.siji.requestbean.GetGoodsSear2Request
import com.renmenix.siji.requestbean.GetGoodsSearRequest
import com.renmenix.siji.utils.TransCarTypeSimple
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack
import com.zhy.view.flowlayout.FlowLayout

/**
 * Picks up to three car types (ZhaoCheMapper.GetGoodsSear) and one car length
 * (WoDeMapper.GetGoodsSear2). The car types go back as "goodssear" in the three-slot form
 * "a_b_c" that TransCarTypeSimple reads, the length as "DefaultValue"; the web pages read the same
 * values as "chexing" and "chechang".
 */
class SelectGoodSearActivity : BaseActivity() {

    /**
     * Car type names in pick order, at most three.
     */
    val types = ArrayList<String>()
    /**
     * Picked length name, empty when none. It always starts empty, because only car types are read
     * from the intent.
     */
    var length = ""
    /**
     * Keyed by typeName, while the chip itself shows showName.
     */
    val typeChips = HashMap<String, TextView>()
    val lengthChips = HashMap<String, TextView>()

    override fun setLayoutId(): Int {
        return R.layout.activity_select_goodsear
    }

    override fun startAction() {
        showLeftBackButton()
        setTitleCenter(getString(R.string.scr_goodsear_title))
        // Empty slots are skipped and only the first three are kept, e.g. "a__c" gives [a, c].
        for (t in (intent.getStringExtra("goodssear") ?: "").split("_")) {
            if (t != "" && types.size < 3) {
                types.add(t)
            }
        }
        showPicks()
        findViewById<TextView>(R.id.b_clear).setOnClickListener {
            types.clear()
            length = ""
            showPicks()
        }
        findViewById<TextView>(R.id.b_sure).setOnClickListener {
            // With nothing picked the value is empty rather than "__".
            val goodssear = if (types.isEmpty()) "" else typesValue()
            val data = Intent()
            data.putExtra("goodssear", goodssear)
            data.putExtra("DefaultValue", length)
            data.putExtra("chexing", goodssear)
            data.putExtra("chechang", length)
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        val typeno = intent.getStringExtra("typeno") ?: ""
        val requset = GetGoodsSearRequest()
        // Both requests send the same typeno extra, which is empty if absent.
        requset.typeno = typeno
        ZhaoCheMapper.GetGoodsSear(requset, object : OkGoStringCallBack<GetCarType>(this, GetCarType::class.java, false) {
            override fun onSuccess2Bean(bean: GetCarType) {
                findViewById<TextView>(R.id.t_typedesc).text = bean.descStr ?: ""
                val box = findViewById<FlowLayout>(R.id.d_cartype)
                box.removeAllViews()
                for (item in bean.carType?.listitem ?: ArrayList()) {
                    val name = item.typeName ?: ""
                    // A chip shows showName when present, otherwise typeName.
                    val v = chip(item.showName ?: name)
                    typeChips[name] = v
                    v.setOnClickListener {
                        // Tapping toggles: a picked type is removed, and a new one is added only
                        // while fewer than three are picked.
                        if (types.contains(name)) {
                            types.remove(name)
                        } else if (types.size >= 3) {
                            Toast.makeText(this@SelectGoodSearActivity, "最多选择3个车型", Toast.LENGTH_SHORT).show()
                        } else {
                            types.add(name)
                        }
                        showPicks()
                    }
                    box.addView(v)
                }
                showPicks()
            }
        })

        val requset2 = GetGoodsSear2Request()
        requset2.typeno = typeno
        WoDeMapper.GetGoodsSear2(requset2, object : OkGoStringCallBack<GetCarLength>(this, GetCarLength::class.java, false) {
            override fun onSuccess2Bean(bean: GetCarLength) {
                findViewById<TextView>(R.id.t_lengthdesc).text = bean.descStr ?: ""
                val box = findViewById<FlowLayout>(R.id.d_carlength)
                box.removeAllViews()
                for (item in bean.carLength?.listitem ?: ArrayList()) {
                    val name = item.typeName ?: ""
                    val v = chip(item.showName ?: name)
                    lengthChips[name] = v
                    v.setOnClickListener {
                        // At most one length: tapping the picked length clears it, and any other
                        // length replaces it.
                        length = if (length == name) "" else name
                        showPicks()
                    }
                    box.addView(v)
                }
                showPicks()
            }
        })
    }

    private fun chip(text: String): TextView {
        val v = LayoutInflater.from(this).inflate(R.layout.item_select_chip, null) as TextView
        v.text = text
        return v
    }

    /** The picked car types as the goodssear value: always three places, joined by "_". */
    private fun typesValue() = (types + listOf("", "", "")).take(3).joinToString("_")

    private fun showPicks() {
        // For example, types [a] give "a__" to TransCarTypeSimple; when a length is set, it is
        // appended after a space.
        val car = TransCarTypeSimple(typesValue())
        findViewById<TextView>(R.id.t_selected).text = if (length == "") car else "$car $length"
        for ((name, v) in typeChips) {
            // Picked chips get scr_sel and others scr_field; names from the intent that have no
            // chip are not coloured.
            v.setBackgroundResource(if (types.contains(name)) R.color.scr_sel else R.color.scr_field)
        }
        for ((name, v) in lengthChips) {
            v.setBackgroundResource(if (length == name) R.color.scr_sel else R.color.scr_field)
        }
    }
}
