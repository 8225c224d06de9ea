/*
 * Binds one row of a list of the user's published cargo: setData fills the text views from a
 * listitem, maps cargoState to a label and color, opens the detail screen on row tap and starts a
 * delete flow from the delete button. The views are looked up once in the constructor and reused
 * by every later setData call. Deleting goes from a confirmation dialog to a request through
 * ZhaoHuoMapper, built from the current user's member number and mobile. On success it sends a
 * local "flush" broadcast and shows a toast.
 */
package com.renmenix.siji.holder

import android.content.Intent
import android.support.v4.content.LocalBroadcastManager
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.renmenix.siji.R
import com.renmenix.siji.activity.HuoXiangQingActivity
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.GetMyCargoInfo
import com.renmenix.siji.bean.RootBean
import com.renmenix.siji.mapper.ZhaoHuoMapper
import com.renmenix.siji.requestbean.DeleteCargoRequset
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack

class ZhaoHuoFaBuLiShiHodler : BaseViewHolder<GetMyCargoInfo.CargoInfo.listitem> {
    /**
     * Runs on every bind, and both click listeners are replaced each time, so a click always acts
     * on the infono of the item bound last.
     */
    override fun setData(data: GetMyCargoInfo.CargoInfo.listitem) {
        super.setData(data)
        lisih_tv1!!.text = data.dep
        lisih_tv2!!.text = data.des
        // isdot is wrapped in a colored font tag and rendered by Html.fromHtml, followed by the
        // fixed suffix text.
        t_isdot!!.text = Html.fromHtml("<font color='#ff5500'> " + data.isdot + " </font>人浏览")
        t_state!!.text = ""
        // A state not matched below keeps this raw text and whatever text color the view already
        // had; each matched state overwrites both, e.g. "交易中" is shown as "有效".
        t_state!!.text = data.cargoState
        when(data.cargoState) {
            "交易中" -> //状态 交易中、完成
            {
                t_state!!.text = "有效"
                t_state!!.setTextColor(context.resources.getColor(R.color.gongxiangcheyuan))
            }

            "已成交" -> {
                t_state!!.text = "已成交"
                t_state!!.setTextColor(context.resources.getColor(R.color.gongxiangcheyuan))
            }

            "待审核" -> {
                t_state!!.text = "待审核"
                t_state!!.setTextColor(context.resources.getColor(R.color.color4))
            }

            "已过期" -> {
                t_state!!.text = "已过期"
                t_state!!.setTextColor(context.resources.getColor(R.color.texthintcolor))
            }

            "未通过" -> {
                t_state!!.text = "未通过"
                t_state!!.setTextColor(context.resources.getColor(R.color.remencheyuan))
            }
        }

        t_content!!.text = data.content
        t_inpttime!!.text = data.inpttime
        // Tapping the row opens HuoXiangQingActivity with this item's infono, needCheckLogin set
        // to false and an empty cartype.
        ll!!.setOnClickListener {
            val intent = Intent(context, HuoXiangQingActivity::class.java)
            intent.putExtra("infono", data.infono)
            intent.putExtra("needCheckLogin", false)
            intent.putExtra("cartype", "")
            context.startActivity(intent)
        }

        b_del!!.setOnClickListener {
            shanchu(data.infono,data.isviptop,data.viptopdays)
        }
    }

    val t_inpttime: TextView
    val t_content: TextView
    val t_state: TextView
    val t_isdot: TextView
    val lisih_tv1: TextView
    val lisih_tv2: TextView
    val ll: LinearLayout
    val b_del: TextView

    /**
     * The base holder inflates zhaoche_fabulishi_item for the parent; every child view is found
     * once here and kept in the non-null fields.
     */
    constructor(parent: ViewGroup) : super(parent, R.layout.zhaoche_fabulishi_item) {
        ll = itemView.findViewById(R.id.ll)
        t_state = itemView.findViewById(R.id.t_state)
        lisih_tv1 = itemView.findViewById(R.id.lisih_tv1)
        lisih_tv2 = itemView.findViewById(R.id.lisih_tv2)
        t_isdot = itemView.findViewById(R.id.t_isdot)
        t_inpttime = itemView.findViewById(R.id.t_inpttime)

        t_content = itemView.findViewById(R.id.t_content)

        b_del = itemView.findViewById(R.id.b_del)
        // The delete button is made visible for every row this holder shows.
        b_del!!.visibility = View.VISIBLE //显示删除
    }

    /**
     * Builds the dialog body from shanchutxt: isVip equal to "1" hides the plain question and
     * shows the days row filled with dayS, and any other value, including empty, shows only the
     * question.
     */
    fun shanchu(infono: String, isVip: String, dayS: String) {
        val inflater = LayoutInflater.from(context)
        val shanchu = inflater.inflate(R.layout.shanchutxt, null)
        val content_shanchu = shanchu.findViewById(R.id.content_shanchu) as TextView
        val vip_color_day = shanchu.findViewById(R.id.vip_delete_day) as TextView
        val ll_days = shanchu.findViewById(R.id.vip_delete_ll) as LinearLayout
         if ("1" == isVip){
             vip_color_day.text = dayS
            content_shanchu.visibility = View.GONE
            ll_days.visibility = View.VISIBLE
        }else{
             content_shanchu.text = "是否要将该车源删除？"
             content_shanchu.visibility= View.VISIBLE
             ll_days.visibility= View.GONE
         }
        // With cancelable(false) the dialog closes only through its two buttons, and the negative
        // button triggers no other action.
        MaterialDialog.Builder(context)
                .customView(shanchu, false)
                .contentColorRes(R.color.textcolor)
                .backgroundColorRes(R.color.white)
                .cancelable(false)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        val deleteCargoRequset = DeleteCargoRequset()
                        deleteCargoRequset.infono = infono
                        // The !! means a missing user throws here, before any request is built or
                        // sent.
                        deleteCargoRequset.memberno = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
                        deleteCargoRequset.usermob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob

                        // Only the success callback is overridden, so the refresh broadcast and
                        // toast happen only after a response is parsed into RootBean.
                        ZhaoHuoMapper.DeleteCargo(deleteCargoRequset, object : OkGoStringCallBack<RootBean>(context!!, RootBean::class.java) {
                            override fun onSuccess2Bean(bean: RootBean) {
                                flush()
                                Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show()
                            }
                        })
                    }
                })
                .show()
    }

    /**
     * The broadcast carries only the action "flush" and reaches only receivers registered for that
     * action with LocalBroadcastManager in this process.
     */
    fun flush() {
        val intent = Intent("flush")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
