/*
 * Shows the detail of one cargo listing, picked by the "infono" intent extra, and lets the user
 * mark it or reach its contacts. onRefresh builds the detail request from the logged-in user and
 * the current location, and hands the result to HuoXiangQingOnRefreshCallback with this activity.
 * buzhangshi, buzhangshiReMen and hideEmptyCountdown fill the day, hour and minute countdown
 * fields and hide the empty ones. zhangshi hides that countdown, labels the member type and asks
 * CheckViewInfo2 for the server-driven rows that BindMemoList shows or hides. The three dialog
 * builders share one `dialog` field, and after a mark is saved the detail is loaded again.
 */
package com.renmenix.siji.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ImageView
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.renmenix.siji.PermitUtils.CheckLocPermission_Index
import com.renmenix.siji.R
import com.renmenix.siji.base.BaseActivity
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.CheckViewInfoBean
import com.renmenix.siji.bean.GetCargoDetail
import com.renmenix.siji.bean.SaveCargoInfoMark
import com.renmenix.siji.mapper.UserMapper
import com.renmenix.siji.mapper.ZhaoHuoMapper
import com.renmenix.siji.requestbean.CheckViewInfoRequset2
import com.renmenix.siji.requestbean.GetCargoDetailRequset
import com.renmenix.siji.requestbean.LinkMobRequset
import com.renmenix.siji.requestbean.SaveCargoInfoMarkRequset
import com.renmenix.siji.utils.checkUserLoginStatus
import com.renmenix.siji.utils.go2Activity2
import com.renmenix.siji.utils.newlogin
import com.renmenix.siji.utils.haha
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack
import kotlinx.android.synthetic.main.activity_huo_mingxi.*

class HuoXiangQingActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {

    // Read by zhangshi (userType) and by the dial listeners in showDialog_Link (mob, mob2); as a
    // lateinit property, reading it before it is assigned throws
    // UninitializedPropertyAccessException.
    lateinit var data : GetCargoDetail.CargoDetail.listitem
    var beanCargo : GetCargoDetail? = null
    // Reassigned at the start of each dialog builder, so it only holds a value after the first
    // dialog has been built.
    lateinit var layInflater: LayoutInflater
    // Shared by all three dialog builders: each call overwrites it with a new Dialog, and every
    // close, cancel or OK handler dismisses whichever dialog is stored at click time; the ?. calls
    // make a null field a no-op.
    var dialog: Dialog?=null
    var shoucangzhuangtai="0"

    // The synthetic view properties imported from activity_huo_mingxi (tvtian, tv1010, t_Memo2 and
    // the rest) are looked up in this layout.
    override fun setLayoutId(): Int {
        return R.layout.activity_huo_mingxi
    }
    override fun startAction() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a recreated activity the method returns here, so the title, the back button, the mark
        // listener and the first load are not set up again in this call.
        if (savedInstanceState != null) return
        CheckLocPermission_Index(this,"0")
        showLeftBackButton()
        setTitleCenter("货源明细")
        // The bottom text is empty, so showDialog2 hides t_bottom for this confirmation.
        leixingimg.setOnClickListener { showDialog2(this, "标记货源", "确定标记这条货源吗？", "") }
        // Loads the detail once at start without waiting for a swipe; the same method serves as
        // the SwipeRefreshLayout callback and as the reload after a saved mark.
        onRefresh()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onRefresh() {
        var request = GetCargoDetailRequset()
        // A missing extra becomes "", so the request is still sent, with an empty infoNo.
        request.infoNo = intent.getStringExtra("infono") ?: ""
        // getUser is forced with !!, so calling this with no stored user throws a
        // NullPointerException before any request is made.
        request.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        request.memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        // Longitude comes first and latitude second, joined by a comma: lon 116.4 and lat 39.9
        // give "116.4,39.9".
        request.loc = BaseApplication.getLon().toString() + "," + BaseApplication.getLat().toString()
        request.locarea = BaseApplication.getAddress()
        // The response is parsed as GetCargoDetail and handled by HuoXiangQingOnRefreshCallback,
        // which receives this activity.
        ZhaoHuoMapper.GetCargoDetail(request, HuoXiangQingOnRefreshCallback(this, GetCargoDetail::class.java))
    }



    // memberType "1" and "2" both set haha to 0. Any other value does nothing.
    fun ViewFHSInfo(data: GetCargoDetail.CargoDetail.listitem) {
        when (data.memberType) {
            "1" -> {
                haha = 0
            }

            "2" -> {
                haha = 0
            }
        }
    }

    //登录
    fun mylogin() {
        // The only extra passed to newlogin is typeno "1".
        var myintent = Intent()
        myintent.putExtra("typeno", "1")
        newlogin(this, myintent)
    }


    // Countdown for a hot cargo item. tvtian gets the raw day string before the empty-to-"0"
    // default, so an empty value stays empty and hideEmptyCountdown then hides the day field and its label.
    fun buzhangshiReMen(data: GetCargoDetail.CargoDetail.listitem) {
        tvtian.text = data.lockTimeDays
        if (data.lockTimeDays == "") {
            data.lockTimeDays = "0"
        }
        // The hour field shows the total hours: days "2" and hours "5" give 5 + 2 × 24 = 53. If
        // either value is not an integer, the exception is swallowed and tvxiaoshi keeps its
        // previous text, which hideEmptyCountdown hides if it is empty.
        try {
            tvxiaoshi.text =
                "" + (data.lockTimeHours.toInt() + data.lockTimeDays.toInt() * 24)
        } catch (e: Exception) {

        }

        tvfenzhong.text = data.lockTimeMins
        // For a hot listing, tv1010 becomes a login prompt instead of the contact text, and
        // tapping it runs checkUserLoginStatus.
        tv1010.text="该货源是热门货源,请登录查看货主联系方式"
        jiesuo.visibility = View.GONE
        tv1010.setOnClickListener {
            checkUserLoginStatus(this)
        }
        hideEmptyCountdown()
    }


    // Fills the same countdown as buzhangshiReMen, but hides tv1010 entirely instead of turning it
    // into a login prompt, and leaves jiesuo as it is.
    fun buzhangshi(data: GetCargoDetail.CargoDetail.listitem) {
        tvtian.text = data.lockTimeDays
        if (data.lockTimeDays == "") {
            data.lockTimeDays = "0"
        }
        // Same sum as in the hot variant: days "" are first set to "0", so hours "7" give 7 + 0 ×
        // 24 = 7.
        try {
            tvxiaoshi.text =
                "" + (data.lockTimeHours.toInt() + data.lockTimeDays.toInt() * 24)
        } catch (e: Exception) {

        }
        tvfenzhong.text = data.lockTimeMins
        tv1010.visibility = View.GONE
        hideEmptyCountdown()
    }


    // A notice dialog with OK only: the cancel button and the bottom text are hidden, and because
    // it cannot be cancelled by back or an outside touch, only the close icon or OK dismiss it.
    // The mContext parameter is not used; the activity itself is the context.
    fun showDialog(mContext: Context, title: String, msg: String) {
        //获取LayoutInflater实例
        layInflater = LayoutInflater.from(this)
        //这里填写的是布局的ID
        val layout = layInflater.inflate(R.layout.dialog_my, null)
        //根据id在布局中找到控件对象
        val tv_Title = layout.findViewById(R.id.tv_Title) as TextView
        var tv2 = layout.findViewById(R.id.tv2) as TextView
        var t_bottom = layout.findViewById(R.id.t_bottom) as TextView
        val button_cancle = layout.findViewById(R.id.button_cancle) as TextView
        val button_ok = layout.findViewById(R.id.button_ok) as TextView
        val close = layout.findViewById(R.id.close) as ImageView
        tv_Title.text = title
        // Parsed as HTML, so msg may carry markup such as font tags.
        tv2.text = Html.fromHtml(msg)

        close.setOnClickListener {
            dialog?.dismiss()
        }
        button_cancle.text = "取消"

        button_cancle.visibility = View.GONE
        t_bottom.visibility = View.GONE
        button_ok.text = "确定"
        button_ok.setOnClickListener {
            dialog?.dismiss()
        }

        // A new Dialog replaces the one held in the field, and that dialog is the one the handlers
        // above dismiss.
        dialog = Dialog(this, R.style.WaitDailogKongZhiTai)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.setContentView(layout)
        dialog?.show()
    }

    // A confirmation dialog built from the same dialog_my layout as showDialog, but with a working
    // cancel button; OK saves a mark on this listing.
    fun showDialog2(mContext: Context, title: String, msg: String,msgBottom: String) {
        //获取LayoutInflater实例
        layInflater = LayoutInflater.from(this)
        //这里填写的是布局的ID
        val layout = layInflater.inflate(R.layout.dialog_my, null)
        //根据id在布局中找到控件对象
        val tv_Title = layout.findViewById(R.id.tv_Title) as TextView
        var tv2 = layout.findViewById(R.id.tv2) as TextView
        var t_bottom = layout.findViewById(R.id.t_bottom) as TextView
        val button_cancle = layout.findViewById(R.id.button_cancle) as TextView
        val button_ok = layout.findViewById(R.id.button_ok) as TextView
        val close = layout.findViewById(R.id.close) as ImageView
        tv_Title.text = title
        tv2.text = Html.fromHtml(msg)

        close.setOnClickListener {
            dialog?.dismiss()
        }
        button_cancle.text = "取消"
        button_cancle.setOnClickListener {
            dialog?.dismiss()
        }
        button_ok.text = "确定"

        // The dialog is dismissed before the request is sent, so it closes whatever the outcome.
        // On success the detail is loaded again, so its top mark shows the mark.
        button_ok.setOnClickListener {
            dialog?.dismiss()

            // The request uses the logged-in user's member number and phone, and the same "infono"
            // extra as onRefresh, so the mark goes to the listing on screen.
            var request = SaveCargoInfoMarkRequset()
            request.memberNo = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
            request.mob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
            request.infoNo = intent.getStringExtra("infono") ?: ""
            UserMapper.SaveCargoInfoMark(
                request,
                object : OkGoStringCallBack<SaveCargoInfoMark>(this, SaveCargoInfoMark::class.java) {
                    override fun onSuccess2Bean(bean: SaveCargoInfoMark) {
                        onRefresh()
                    }
                }
            )
        }
        // An empty msgBottom hides the bottom line; any other value is shown as HTML.
        if(msgBottom!="") {
            t_bottom.text = Html.fromHtml(msgBottom)
            t_bottom.visibility = View.VISIBLE
        }else {
            t_bottom.visibility = View.GONE
        }
        dialog = Dialog(this, R.style.WaitDailogKongZhiTai)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.setContentView(layout)
        dialog?.show()
    }

    // A contact dialog for two numbers. mob1 and mob2 only go into the text shown; the numbers
    // dialled come from data.mob and data.mob2. Unlike the other two dialogs, it can be dismissed
    // with back or an outside touch.
    fun showDialog_Link(mContext: Context, mob1 : String,mob2 : String) {
        //获取LayoutInflater实例
        layInflater = LayoutInflater.from(this)
        //这里填写的是布局的ID
        val layout = layInflater.inflate(R.layout.dialog_mob, null)
        //根据id在布局中找到控件对象
        val t_mob1 = layout.findViewById(R.id.t_mob1) as TextView
        var t_mob2 = layout.findViewById(R.id.t_mob2) as TextView
        val btn_mob1 = layout.findViewById(R.id.btn_mob1) as ImageView
        val btn_mob2 = layout.findViewById(R.id.btn_mob2) as ImageView

        val button_cancle = layout.findViewById(R.id.button_cancle) as TextView
        val close = layout.findViewById(R.id.close) as ImageView
        // Each number is wrapped in a white font tag and parsed as HTML, so it appears white after
        // its label.
        t_mob1.text = Html.fromHtml("联系电话1：<font color=\"#ffffff\">" + mob1 + "</font>")
        t_mob2.text = Html.fromHtml("联系电话2：<font color=\"#ffffff\">" + mob2 + "</font>")

//这个方法是在按键被按下的时候,执行下面的New一个Intent,
// 它的作用就是激活系统拨号组件.
// 将电话号码传递过来,用以显示在拨号界面上

        t_mob1.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call, so it needs no CALL_PHONE permission. The LinkMob report below is sent right
            // after and does not wait for the dialer.
            var intent: Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.mob))
            startActivity(intent)

            //联系货源
            var linkMobRequset = LinkMobRequset()
            // Written as this.intent because the local `intent` declared above shadows the
            // activity's intent; without the prefix this would read the dial Intent's extras.
            linkMobRequset.infono = this.intent.getStringExtra("infono") ?: ""
            linkMobRequset.memberno = BaseApplication.getUser(mContext)!!.memberUser.listitem.memberNo
            linkMobRequset.usermob = BaseApplication.getUser(mContext)!!.memberUser.listitem.mob
            // The response is parsed as GetCargoDetail but ignored: onSuccess2Bean is empty.
            ZhaoHuoMapper.LinkMob(
                linkMobRequset,
                object : OkGoStringCallBack<GetCargoDetail>(
                    mContext,
                    GetCargoDetail::class.java,
                    false,
                    true
                ) {
                    override fun onSuccess2Bean(bean: GetCargoDetail) {

                    }
                })
        }

        // The same as the t_mob1 listener, so a change to one should be made to both.
        btn_mob1.setOnClickListener {
            var intent: Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.mob))
            startActivity(intent)
            //联系货源
            var linkMobRequset = LinkMobRequset()
            linkMobRequset.infono = this.intent.getStringExtra("infono") ?: ""
            linkMobRequset.memberno = BaseApplication.getUser(mContext)!!.memberUser.listitem.memberNo
            linkMobRequset.usermob = BaseApplication.getUser(mContext)!!.memberUser.listitem.mob
            ZhaoHuoMapper.LinkMob(
                linkMobRequset,
                object : OkGoStringCallBack<GetCargoDetail>(
                    mContext,
                    GetCargoDetail::class.java,
                    false,
                    true
                ) {
                    override fun onSuccess2Bean(bean: GetCargoDetail) {

                    }
                })
        }

        t_mob2.setOnClickListener {
            var intent: Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.mob2))
            startActivity(intent)
            //联系货源
            var linkMobRequset = LinkMobRequset()
            linkMobRequset.infono = this.intent.getStringExtra("infono") ?: ""
            // infotype "3" is set only for the second number; the first number's reports leave
            // infotype at LinkMobRequset's default.
            linkMobRequset.infotype = "3"
            linkMobRequset.memberno = BaseApplication.getUser(mContext)!!.memberUser.listitem.memberNo
            linkMobRequset.usermob = BaseApplication.getUser(mContext)!!.memberUser.listitem.mob
            ZhaoHuoMapper.LinkMob(
                linkMobRequset,
                object : OkGoStringCallBack<GetCargoDetail>(
                    mContext,
                    GetCargoDetail::class.java,
                    false,
                    true
                ) {
                    override fun onSuccess2Bean(bean: GetCargoDetail) {

                    }
                })
        }
        // The same as the t_mob2 listener, including infotype "3".
        btn_mob2.setOnClickListener {
            var intent: Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.mob2))
            startActivity(intent)
            //联系货源
            var linkMobRequset = LinkMobRequset()
            linkMobRequset.infono = this.intent.getStringExtra("infono") ?: ""
            linkMobRequset.infotype = "3"
            linkMobRequset.memberno = BaseApplication.getUser(mContext)!!.memberUser.listitem.memberNo
            linkMobRequset.usermob = BaseApplication.getUser(mContext)!!.memberUser.listitem.mob
            ZhaoHuoMapper.LinkMob(
                linkMobRequset,
                object : OkGoStringCallBack<GetCargoDetail>(
                    mContext,
                    GetCargoDetail::class.java,
                    false,
                    true
                ) {
                    override fun onSuccess2Bean(bean: GetCargoDetail) {

                    }
                })
        }

        close.setOnClickListener {
            dialog?.dismiss()
        }
        button_cancle.text = "取消"
        button_cancle.setOnClickListener {
            dialog?.dismiss()
        }

        dialog = Dialog(this, R.style.WaitDailogKongZhiTai)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        dialog?.setContentView(layout)
        dialog?.show()
    }

    // Hides the countdown values and jiesuo, but keeps tvfenzhon1, which is reused as the
    // member-type label. Then it asks CheckViewInfo2 for the rows that BindMemoList fills.
    fun zhangshi(){
        tvtian.visibility = View.GONE
        tvtian1.visibility = View.GONE
        tvxiaoshi.visibility = View.GONE
        tvxiaosh1.visibility = View.GONE
        tvfenzhong.visibility = View.GONE
        jiesuo.visibility = View.GONE

        //0普通 1认证 2VIP
        when(data.userType){
            "0" ->{
                tvfenzhon1.text = "普通会员"
            }
            "1" ->{
                tvfenzhon1.text = "认证会员"
            }
            "2" ->{
                tvfenzhon1.text = "VIP会员"
            }
        }

        val request = CheckViewInfoRequset2()
        request.memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        request.usermob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        // typeno is fixed at "1" and infono is the same extra that onRefresh uses.
        request.typeno = "1"
        request.infono = intent.getStringExtra("infono") ?: ""
        UserMapper.CheckViewInfo2(
            request,
            object : OkGoStringCallBack<CheckViewInfoBean>(this, CheckViewInfoBean::class.java) {
                override fun onSuccess2Bean(bean: CheckViewInfoBean) {
                    // BindMemoList runs only when the request succeeds; otherwise the rows stay as
                    // the layout and earlier calls left them.
                    BindMemoList(bean)
                }
            })
    }


    // Each block keys on one string from the response: a non-empty value shows its view with that
    // text parsed as HTML, and an empty value hides the view. Text sizes go through
    // setTextSize(Float), which uses sp: "14" gives 14sp. Paddings go through setPadding, which
    // takes pixels.
    fun BindMemoList(bean : CheckViewInfoBean){

        //是否显示修改为自定义文字链接
        if (bean.showMob != "") {
            t_ShowMob.visibility = View.VISIBLE
            t_ShowMob.text = Html.fromHtml(bean.showMob)
            if (bean.showIcon == "1") {
                img_showIcon1.visibility = View.VISIBLE
            } else {
                img_showIcon1.visibility = View.GONE
            }
            // Runs on tap, after the memoNew block below has already filled tv1010 on this pass,
            // so the tap's mobAfter text replaces it. The optional navigation happens after the
            // text swap.
            t_ShowMob.setOnClickListener {
                tv1010.text = Html.fromHtml(bean.mobAfter)
                t_ShowMob.text = Html.fromHtml(bean.showMobAfter)
                if (bean.showMobUrl != "") {
                    go2Activity2(this, bean.showMobUrl)
                }
            }
            img_showIcon1.setOnClickListener {
                tv1010.text = Html.fromHtml(bean.mobAfter)
                t_ShowMob.text = Html.fromHtml(bean.showMobAfter)
                if (bean.showMobUrl != "") {
                    go2Activity2(this, bean.showMobUrl)
                }
            }
            // vipSize1 sizes both t_ShowMob here and tv1010 in the memoNew block.
            if (bean.vipSize1 != "") {
                t_ShowMob.setTextSize(bean.vipSize1.toFloat())
            }
            // The memoNew block below sets d_Memo1 to the same padding, so either block alone is
            // enough to apply it.
            d_Memo1.setPadding(bean.paddingLeft1.toInt(), bean.paddingTop1.toInt(),bean.paddingRight1.toInt(), bean.paddingBottom1.toInt())
        } else {
            t_ShowMob.visibility = View.GONE
        }

        //电话号码1和2
        if (bean.memoNew != "") {
            tv1010.visibility = View.VISIBLE
            tv1010.text = Html.fromHtml(bean.memoNew)
            tv1010.setOnClickListener { if (bean.vipUrl != "") go2Activity2(this, bean.vipUrl) }
            if (bean.vipSize1 != "") {
                tv1010.setTextSize(bean.vipSize1.toFloat())
            }
            if (bean.phone1 == "1") {
                img_phone1.visibility = View.VISIBLE
                img_phone1.setOnClickListener { if (bean.vipUrl != "") go2Activity2(this, bean.vipUrl) }
            } else {
                img_phone1.visibility = View.GONE
            }
            if (bean.phone2 == "1") {
                img_phone2.visibility = View.VISIBLE
                img_phone2.setOnClickListener { if (bean.vipUrl != "") go2Activity2(this, bean.vipUrl) }
            } else {
                img_phone2.visibility = View.GONE
            }
            d_Memo1.setPadding(bean.paddingLeft1.toInt(), bean.paddingTop1.toInt(),bean.paddingRight1.toInt(), bean.paddingBottom1.toInt())
        } else {
            tv1010.visibility = View.GONE
            img_phone1.visibility = View.GONE
            img_phone2.visibility = View.GONE
        }

        // Mirrors the showMob block for the second line, using the suffix-2 fields. The t_mob2
        // written on tap is the activity layout's view, not the dialog's local t_mob2 from
        // showDialog_Link.
        if (bean.showMob2 != "") {
            t_ShowMob2.visibility = View.VISIBLE
            t_ShowMob2.text = Html.fromHtml(bean.showMob2)
            if (bean.showIcon2 == "1") {
                img_showIcon2.visibility = View.VISIBLE
            } else {
                img_showIcon2.visibility = View.GONE
            }
            t_ShowMob2.setOnClickListener {
                t_mob2.text = Html.fromHtml(bean.mobAfter2)
                t_ShowMob2.text = Html.fromHtml(bean.showMobAfter2)
                if (bean.showMobUrl2 != "") {
                    go2Activity2(this, bean.showMobUrl2)
                }
            }
            img_showIcon2.setOnClickListener {
                t_mob2.text = Html.fromHtml(bean.mobAfter2)
                t_ShowMob2.text = Html.fromHtml(bean.showMobAfter2)
                if (bean.showMobUrl2 != "") {
                    go2Activity2(this, bean.showMobUrl2)
                }
            }
            // mob2Size is shared with the mobStr2 block below, as are the d_mob2 paddings.
            if (bean.mob2Size != "") {
                t_ShowMob2.setTextSize(bean.mob2Size.toFloat())
            }
            d_mob2.setPadding(bean.paddingLeftMob2.toInt(), bean.paddingTopMob2.toInt(),bean.paddingRightMob2.toInt(), bean.paddingBottomMob2.toInt())
        } else {
            t_ShowMob2.visibility = View.GONE
        }

        //电话号码1和2 的文字信息
        if (bean.mobStr2 != "") {
            t_mob2.visibility = View.VISIBLE
            t_mob2.text = Html.fromHtml(bean.mobStr2)
            t_mob2.setOnClickListener { if (bean.mob2Url != "") go2Activity2(this, bean.mob2Url) }
            if (bean.mob2Size != "") {
                t_mob2.setTextSize(bean.mob2Size.toFloat())
            }
            if (bean.phone1_2 == "1") {
                img_phone1_2.visibility = View.VISIBLE
                img_phone1_2.setOnClickListener { if (bean.mob2Url != "") go2Activity2(this, bean.mob2Url) }
            } else {
                img_phone1_2.visibility = View.GONE
            }
            if (bean.phone2_2 == "1") {
                img_phone2_2.visibility = View.VISIBLE
                img_phone2_2.setOnClickListener { if (bean.mob2Url != "") go2Activity2(this, bean.mob2Url) }
            } else {
                img_phone2_2.visibility = View.GONE
            }
            d_mob2.setPadding(bean.paddingLeftMob2.toInt(), bean.paddingTopMob2.toInt(),bean.paddingRightMob2.toInt(), bean.paddingBottomMob2.toInt())
        } else {
            t_mob2.visibility = View.GONE
            img_phone1_2.visibility = View.GONE
            img_phone2_2.visibility = View.GONE
        }

        // Memo rows 2 to 8 follow one pattern with suffixed fields: the text comes from memoNewN,
        // the tap target from vipUrlN (ignored if empty), an optional size from vipSizeN, and the
        // padding from paddingLeftN to paddingBottomN, applied to the row itself.
        if (bean.memoNew2 != "") {
            t_Memo2.visibility = View.VISIBLE
            t_Memo2.text = Html.fromHtml(bean.memoNew2)
            t_Memo2.setOnClickListener { if (bean.vipUrl2 != "") go2Activity2(this, bean.vipUrl2) }
            if (bean.vipSize2 != "") {
                t_Memo2.setTextSize(bean.vipSize2.toFloat())
            }
            t_Memo2.setPadding(bean.paddingLeft2.toInt(), bean.paddingTop2.toInt(),bean.paddingRight2.toInt(), bean.paddingBottom2.toInt())
        } else {
            t_Memo2.visibility = View.GONE
        }



        if (bean.memoNew3 != "") {
            t_Memo3.visibility = View.VISIBLE
            t_Memo3.text = Html.fromHtml(bean.memoNew3)
            t_Memo3.setOnClickListener { if (bean.vipUrl3 != "") go2Activity2(this, bean.vipUrl3) }
            if (bean.vipSize3 != "") {
                t_Memo3.setTextSize(bean.vipSize3.toFloat())
            }
            t_Memo3.setPadding(bean.paddingLeft3.toInt(), bean.paddingTop3.toInt(),bean.paddingRight3.toInt(), bean.paddingBottom3.toInt())
        } else {
            t_Memo3.visibility = View.GONE
        }
        if (bean.memoNew4 != "") {
            t_Memo4.visibility = View.VISIBLE
            t_Memo4.text = Html.fromHtml(bean.memoNew4)
            t_Memo4.setOnClickListener { if (bean.vipUrl4 != "") go2Activity2(this, bean.vipUrl4) }
            if (bean.vipSize4 != "") {
                t_Memo4.setTextSize(bean.vipSize4.toFloat())
            }
            t_Memo4.setPadding(bean.paddingLeft4.toInt(), bean.paddingTop4.toInt(),bean.paddingRight4.toInt(), bean.paddingBottom4.toInt())
        } else {
            t_Memo4.visibility = View.GONE
        }
        if (bean.memoNew5 != "") {
            t_Memo5.visibility = View.VISIBLE
            t_Memo5.text = Html.fromHtml(bean.memoNew5)
            t_Memo5.setOnClickListener { if (bean.vipUrl5 != "") go2Activity2(this, bean.vipUrl5) }
            if (bean.vipSize5 != "") {
                t_Memo5.setTextSize(bean.vipSize5.toFloat())
            }
            t_Memo5.setPadding(bean.paddingLeft5.toInt(), bean.paddingTop5.toInt(),bean.paddingRight5.toInt(), bean.paddingBottom5.toInt())
        } else {
            t_Memo5.visibility = View.GONE
        }
        if (bean.memoNew6 != "") {
            t_Memo6.visibility = View.VISIBLE
            t_Memo6.text = Html.fromHtml(bean.memoNew6)
            t_Memo6.setOnClickListener { if (bean.vipUrl6 != "") go2Activity2(this, bean.vipUrl6) }
            if (bean.vipSize6 != "") {
                t_Memo6.setTextSize(bean.vipSize6.toFloat())
            }
            t_Memo6.setPadding(bean.paddingLeft6.toInt(), bean.paddingTop6.toInt(),bean.paddingRight6.toInt(), bean.paddingBottom6.toInt())
        } else {
            t_Memo6.visibility = View.GONE
        }
        if (bean.memoNew7 != "") {
            t_Memo7.visibility = View.VISIBLE
            t_Memo7.text = Html.fromHtml(bean.memoNew7)
            t_Memo7.setOnClickListener { if (bean.vipUrl7 != "") go2Activity2(this, bean.vipUrl7) }
            if (bean.vipSize7 != "") {
                t_Memo7.setTextSize(bean.vipSize7.toFloat())
            }
            t_Memo7.setPadding(bean.paddingLeft7.toInt(), bean.paddingTop7.toInt(),bean.paddingRight7.toInt(), bean.paddingBottom7.toInt())
        } else {
            t_Memo7.visibility = View.GONE
        }
        if (bean.memoNew8 != "") {
            t_Memo8.visibility = View.VISIBLE
            t_Memo8.text = Html.fromHtml(bean.memoNew8)
            t_Memo8.setOnClickListener { if (bean.vipUrl8 != "") go2Activity2(this, bean.vipUrl8) }
            if (bean.vipSize8 != "") {
                t_Memo8.setTextSize(bean.vipSize8.toFloat())
            }
            t_Memo8.setPadding(bean.paddingLeft8.toInt(), bean.paddingTop8.toInt(),bean.paddingRight8.toInt(), bean.paddingBottom8.toInt())
        } else {
            t_Memo8.visibility = View.GONE
        }
    }

    // Checks the text already written to each value view, not the source data. An empty value
    // hides both the value and its label. Example: days "" leave tvtian empty, so tvtian and
    // tvtian1 go, while hours "3" keep tvxiaoshi and tvxiaosh1.
    fun hideEmptyCountdown() {
        if (tvtian.text.toString().length == 0) {
            tvtian.visibility = View.GONE
            tvtian1.visibility = View.GONE
        }
        if (tvxiaoshi.text.toString().length == 0) {
            tvxiaoshi.visibility = View.GONE
            tvxiaosh1.visibility = View.GONE
        }
        if (tvfenzhong.text.toString().length == 0) {
            tvfenzhong.visibility = View.GONE
            tvfenzhon1.visibility = View.GONE
        }
    }


    // Required by RecyclerArrayAdapter.OnLoadMoreListener; no paging happens on this screen.
    override fun onLoadMore() {

    }

    inner class jsToAndroid {
        /**
         * goactivity is callable from a WebView's JavaScript once an instance is added with
         * addJavascriptInterface. Whatever string the page passes goes straight to go2Activity2
         * with this activity.
         */
        @JavascriptInterface
        fun goactivity(funcstr:String){
            go2Activity2(this@HuoXiangQingActivity,funcstr)
        }
    }
}
