/*
 * Holds app-wide helpers that the activities share: a one-tap phone-number login flow with its
 * wait dialog, server-built dialogs, a dispatcher for command strings, VIP purchase launches, list
 * footers, unit conversions, analytics pings and a notification-channel sync. Much of the state
 * passes through top-level mutable globals rather than parameters. newlogin stores the context and
 * intent that NewLoginSuccess later reads, go2Activity2 records the origin of a VIP purchase in
 * the curBuyVIP fields, and curMyMain must hold the main MyActivity before several functions run.
 * Command strings of the form key=value&key=value are parsed by getParam and routed by
 * go2Activity2 on their infotype value, and from there they reach newlogin, the Goto*VIP launchers
 * and CheckViewInfo. Several helpers force-unwrap BaseApplication.getUser, so they need a stored
 * user.
 */
package com.renmenix.siji.utils

import android.app.Activity
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean

import com.afollestad.materialdialogs.MaterialDialog
import com.heytap.msp.push.HeytapPushManager
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.meizu.cloud.pushsdk.PushManager
import com.renmenix.siji.PermitUtils.CheckLocPermission
import com.renmenix.siji.PermitUtils.CheckLocPermission_Search
import com.renmenix.siji.PermitUtils.curContext
import com.renmenix.siji.R
import com.renmenix.siji.activity.BuyVipActivity
import com.renmenix.siji.activity.HuoXiangQingActivity
import com.renmenix.siji.activity.LoginActivity
import com.renmenix.siji.activity.MyActivity
import com.renmenix.siji.activity.SettingActivity
import com.renmenix.siji.activity.VIPWebActivity
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.DYAppChannelNeedCreate
import com.renmenix.siji.bean.GetCargoDetail
import com.renmenix.siji.bean.GetLoginTokenBean
import com.renmenix.siji.bean.LoginBean
import com.renmenix.siji.bean.RootBean
import com.renmenix.siji.config.isfirstsetup
import com.renmenix.siji.config.needLoginCheck
import com.renmenix.siji.config.tttoken
import com.renmenix.siji.mapper.UserMapper
import com.renmenix.siji.mapper.WoDeMapper
import com.renmenix.siji.mapper.ZhaoHuoMapper
import com.renmenix.siji.requestbean.DYAppChannelListSaveRequset
import com.renmenix.siji.requestbean.DYAppChannelNeedCreateRequset
import com.renmenix.siji.requestbean.GetLoginTokenRequest
import com.renmenix.siji.requestbean.LinkMobRequset
import com.renmenix.siji.requestbean.PageDotRequset
import com.renmenix.siji.requestbean.SaveAppLogRequest
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack
import com.vivo.push.util.VivoPushException
import com.xiaomi.mipush.sdk.MiPushClient

import java.net.URLDecoder
import java.nio.charset.Charset
import java.util.regex.Pattern

/**
 * The single wait dialog opened by showWiteDialog. Only one can be open at a time, because
 * showWiteDialog first dismisses any earlier one, and dissMissDialog resets this field to null.
 */
var materialDialog: MaterialDialog? = null
/**
 * newlogin sets this and NewLoginSuccess reads it, which routes a finished login back to the
 * screen that started it. NewLoginSuccess force-unwraps it for typeno "1", "5" and "7".
 */
var curLoginContext: Context? = null
/**
 * The intent given to newlogin. Its "typeno" extra picks what NewLoginSuccess does after login.
 */
var curLoginIntent: Intent? = null
/**
 * Becomes "1" only after the JVerification init callback reports code 8000. Later newlogin calls
 * then skip init.
 */
var isJGInit = "0"
/**
 * Only newlogin reads it here: "1" or "3" sends the user straight to LoginActivity without trying
 * one-tap login.
 */
var isJGPrelogin = "0"
/**
 * The VIP branches of go2Activity2 copy the isweb parameter here. When isweb is non-empty they
 * also store the calling context and vipfrom in the two fields below; when it is empty they clear
 * them.
 */
var curIsWebBuyVIP: String? = "0"
var curBuyVIPContext: Context? = null
var curBuyVIPFrom: String? = ""
var curWebView: WebView? = null
/**
 * Expected to hold the main MyActivity. It is the default context of SaveAppLog, the target of
 * NewLoginSuccess for typeno "11" and "12", and the source of the notification manager in the
 * channel functions.
 */
var curMyMain: Context? = null
/**
 * Set to 11 by CheckViewInfo and to 0 by CheckViewInfoFaHuoShang.
 */
var haha = 0

fun T(context: Context?, msg: String, duration : Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, msg, duration).show()
}

/**
 * Writes log.toString() at error level under the tag "asd" unless another tag is given.
 */
fun L(log: Any, tag: String = "asd") {
    Log.e(tag, log.toString())
}

 /**
  * Runs the follow-up chosen by the "typeno" extra of curLoginIntent after a login. It then closes
  * the one-tap page and the wait dialog that newlogin opened. It relies on newlogin having set
  * curLoginContext and curLoginIntent first.
  */
 fun NewLoginSuccess() {
    // A missing extra reads as null and matches no branch, so only the closing steps at the end
    // run.
    val typeno = curLoginIntent?.getStringExtra("typeno")
     // For typeno "1" the starting screen is cast to HuoXiangQingActivity and refreshed. This
     // check stands apart from the chain below, which never matches "1".
     if(typeno == "1"){
         (curLoginContext!! as HuoXiangQingActivity).onRefresh()
     }
    if (typeno == "5") {
        // Reads the stored user's phone and member number to request a login token. The reply goes
        // to NewLoginSuccessCallback together with typeno, mob and memberno.
        val mob = (BaseApplication.getUser(curLoginContext!!))!!.memberUser.listitem.mob
        val memberno = (BaseApplication.getUser(curLoginContext!!))!!.memberUser.listitem.memberNo
        val requset = GetLoginTokenRequest()
        requset.memberno = memberno
        requset.mob = mob
        UserMapper.GetLoginToken(requset, NewLoginSuccessCallback(typeno, mob, memberno, curLoginContext!!, GetLoginTokenBean::class.java))
    } else if (typeno == "7") {
        // For typeno "7" the starting screen must be MyActivity. If its pager already shows page
        // 3, that page's fragment is refreshed; otherwise the pager slides to page 3.
        if ((curLoginContext!! as MyActivity).findViewById<ViewPager>(R.id.vp_home).currentItem == 3) {
            (curLoginContext as MyActivity).woDeFragmentSecond.onRefresh()
        } else {
            (curLoginContext as MyActivity).slide(3)
        }
    } else if (typeno == "8" || typeno == "9") {
    } else if (typeno == "11") {
        (curMyMain as MyActivity).faBuFragment.reloadAll("0")
        (curMyMain as MyActivity).faBuFragment.PostCargo()
    } else if (typeno == "12") {
        (curMyMain as MyActivity).faBuFragment.reloadAll("0")
    }
    // Runs for every typeno: it closes the one-tap authorization page, then the wait dialog that
    // newlogin opened.
    JVerificationInterface.dismissLoginAuthActivity()
    dissMissDialog()
}

 /**
  * Starts a login that tries JVerification one-tap login first and falls back to LoginActivity.
  * The wait dialog is shown, and context and intent are saved, before any SDK call, so both are
  * already in place when a later callback reaches NewLoginSuccess.
  */
 fun newlogin(context: Context,myinn: Intent) {
     showWiteDialog(context)
    curLoginContext = context
    curLoginIntent = myinn
    // Three cases: prelogin state "1" or "3" opens LoginActivity directly, an SDK already
    // initialised goes straight to the verify check, and otherwise the SDK is initialised first.
    if ((isJGPrelogin != "1") && (isJGPrelogin != "3")) {
        if (isJGInit == "1") {
            // When the SDK reports one-tap verification unavailable in the current environment,
            // the ordinary login screen opens instead.
            if (!JVerificationInterface.checkVerifyEnable(context)) {
                myloginother(context)
            } else {
                // The UI config is set before loginAuth so the auth page is built from it.
                // autoFinish lets the page close itself, and the timeout value is 3000.
                JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig(curLoginContext!!,curLoginIntent!!))
                val settings = LoginSettings()
                settings.autoFinish = true
                settings.timeout = 3000
                settings.authPageEventListener = MyAuthPageEventListener()
                JVerificationInterface.loginAuth(curLoginContext, settings, MyVerifyListener())
            }
        } else {
            // Initialises the SDK with a timeout of 3000. On success the callback repeats the
            // verify-check branch above; any other code opens LoginActivity.
            JVerificationInterface.init(context, 3000) { code, msg ->
                Log.d("tag", "code =" + code + "msg =" + msg)
                // Only code 8000 sets isJGInit, so any other result triggers a fresh init the next
                // time newlogin runs.
                if (code == 8000) {
                    isJGInit = "1"
                    if (!JVerificationInterface.checkVerifyEnable(context)) {
                        myloginother(context)
                    } else {
                        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig(curLoginContext!!,curLoginIntent!!))
                        val settings = LoginSettings()
                        settings.autoFinish = true
                        settings.timeout = 3000
                        settings.authPageEventListener = MyAuthPageEventListener()
                        JVerificationInterface.loginAuth(curLoginContext, settings, MyVerifyListener())
                    }
                } else {
                    myloginother(context)
                }
            }
        }
    } else {
        myloginother(context)
    }
}

/**
 * Opens LoginActivity with no extras.
 */
fun myloginother(context: Context) {
    context.startActivity(Intent(context, LoginActivity::class.java))
}


/**
 * dp转自适应分辨率
 *
 * @param dp dp值
 * @return px值
 */
private fun dp2Pix(context: Context, dp: Float): Int {
    // Rounds half up to whole pixels: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px. If reading
    // the display metrics throws, the unscaled dp value is returned, truncated.
    return try {
        val scale = context.resources.displayMetrics.density
        (dp * scale + 0.5f).toInt()
    } catch (e: Exception) {
        dp.toInt()
    }
}

/**
 * 将px值转换为dip或dp值，保证尺寸大小不变
 */
private fun px2dip(context: Context, pxValue: Int): Int {
    // The reverse conversion, with the same rounding: 28 px at density 2.75 gives 10.18 + 0.5,
    // truncated to 10 dp.
    val scale = context.resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * Builds the full-screen portrait layout of the one-tap authorization page. It sets the offsets
 * and sizes for the logo, number, slogan, login button and privacy text, adds two agreement links,
 * and places two custom text views from the top of the page.
 */
private fun getFullScreenPortraitConfig(context: Context,myinn: Intent): JVerifyUIConfig {
    // When needLoginCheck is 1, the privacy checkbox starts unchecked through
    // setPrivacyState(!isShow); the toast passed to enableHintToast asks the user to tick it. Any
    // other value starts the box checked.
    val isShow = needLoginCheck == 1
    // Two agreement entries, each with a display name and a URL, listed in the privacy text.
    val list: MutableList<PrivacyBean> = ArrayList()
    list.add(PrivacyBean("今日卡友找货用户协议", "https://m.service.example:223/info/info.aspx?id=4", "、"))
    list.add(PrivacyBean("隐私条款", "https://m.service.example:223/info/info.aspx?id=5", "、"))
    val uiConfigBuilder = JVerifyUIConfig.Builder()
    uiConfigBuilder
        .setStatusBarHidden(true)
        .setLogoOffsetY(50)
        .setNumFieldOffsetY(140)
        .setSloganTextColor(-0x2f2f27)
        .setSloganOffsetY(175)
        .setPrivacyState(!isShow)
        .setLogoImgPath("ic_launcher")
        .setNavTransparent(true)
        .setNavText("今日卡友找货")
        .setNavTextColor(context.getResources().getColor(R.color.color0))
        .setNavTextSize(18)
        .setNavReturnImgPath("btn_back")
        .setNumberColor(-0xdddcd8)
        .setLogBtnImgPath("selector_btn_normal")
        .setLogBtnTextColor(-0x1)
        .setLogBtnText("本机号码一键登录")
        .setLogBtnOffsetY(265)
        .setLogBtnWidth(300)
        .setLogBtnHeight(45)
        .setPrivacyMarginL(20)
        .setPrivacyMarginR(20)
        .setPrivacyMarginT(340)
        .setAppPrivacyColor(-0x44433b, -0x766701)
        .setUncheckedImgPath("umcsdk_uncheck_image")
        .setCheckedImgPath("umcsdk_check_image")
        .setPrivacyCheckboxSize(18)
        .setPrivacyCheckboxInCenter(false)
        .setPrivacyTextWidth(300)
        .enableHintToast(true, Toast.makeText(context, "请先阅读并勾选协议", Toast.LENGTH_SHORT))
        .setPrivacyNameAndUrlBeanList(list)
        .setPrivacyCheckboxHidden(false)
        .setPrivacyTextCenterGravity(true)
        .setPrivacyTextSize(14)
        .setPrivacyOffsetY(18)
    // A caption placed 220 dp below the top of the auth page and centred horizontally. dp2Pix
    // turns the margin into pixels for the current density.
    val params = RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    params.setMargins(0,dp2Pix(context,220f), 0, 0)
    params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
    params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
    val logBtn4 = TextView(context)
    logBtn4.text = ("登录后即可搜索和查看货源")
    logBtn4.setTextColor(context.resources.getColor(R.color.orange))
    logBtn4.setTextSize(16f)
    logBtn4.layoutParams = params
    // The caption's click handler has an empty body, so tapping it does nothing.
    uiConfigBuilder.addCustomView(logBtn4, false) { context, view -> }


    val params1 = RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // The second custom view sits lower, 400 dp from the top. Tapping it opens LoginActivity
    // through myloginother, using the context the SDK passes to the handler.
    params1.setMargins(0,dp2Pix(context,400f), 0, 0)
    params1.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
    params1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
    val logBtn5 = TextView(context)
    logBtn5.text = ("使用其他方式登录")
    logBtn5.setTextColor(context.resources.getColor(R.color.color0))
    logBtn5.setTextSize(15f)
    logBtn5.layoutParams = params1
    uiConfigBuilder.addCustomView(logBtn5, false) { context, view ->
        myloginother(context)
    }

    val config = uiConfigBuilder.build()
    return config
}

/**
 * Shows an indeterminate progress dialog that neither back nor an outside touch can cancel. Any
 * previous dialog is closed first, so materialDialog always refers to the one that is open.
 */
fun showWiteDialog(context: Context) {
    dissMissDialog()
    materialDialog = MaterialDialog.Builder(context)
        .content("请稍等...")
        .backgroundColor(Color.WHITE)
        .cancelable(false)
        .canceledOnTouchOutside(false)
        .progress(true, 0)
        .progressIndeterminateStyle(false)
        .show()
}

/**
 * Does nothing when no dialog is open. Otherwise it dismisses the dialog and clears the reference,
 * so a second call does nothing.
 */
fun dissMissDialog() {
    if (materialDialog != null) {
        materialDialog?.dismiss()
        materialDialog = null
    }
}

/**
 * Turns an underscore-joined vehicle type into a list of its first three non-empty parts, joined
 * with a full-width comma. For example, "A_B_C_D" gives "A，B，C", "A__C" gives "A，C", and an empty
 * string gives "".
 */
fun TransCarTypeSimple(str:String):String{
    var firstcar = ""
    var secondcar = ""
    var threecar = ""
    // split always returns at least one element, so list[0] below exists even for an empty input.
    var list = str.split("_")
    if(list.size >= 3) {
        firstcar = list[0]
        secondcar = list[1]
        threecar = list[2]
    }else{
        firstcar = list[0]
        if(list.size == 2) secondcar = list[1]
    }
    var show = ""
    if (firstcar != "")
        // show is still empty at this point, so this just assigns firstcar. The separator is added
        // before the second and third parts only when text already precedes them.
        show = (if (show == "") "" else "，") + firstcar
    if (secondcar != "")
        show += (if (show == "") "" else "，") + secondcar
    if (threecar != "")
        show += (if (show == "") "" else "，") + threecar
    return show
}

/**
 * Sends a page-visit record for the logged-in user to the server. It carries the app version, the
 * lower-cased manufacturer and model, and a push token. getUser is force-unwrapped, so a stored
 * user is required.
 */
fun pageDot(context: Context, name: String,nameCN: String,params:String){
    var phoneType = ""
    val manufacturer = Build.MANUFACTURER
    if (manufacturer != null && manufacturer.length > 0) {
        // Later checks compare this lower-cased name with literals; an empty manufacturer matches
        // none of them.
        phoneType = manufacturer.toLowerCase()
    }
    var phoneModel = ""
    val model = Build.MODEL
    if (model != null && model.length > 0) {
        phoneModel = model.toLowerCase()
    }
    // The global tttoken is filled lazily from the push SDK that matches the manufacturer, and
    // only while it is still empty. Once it is set, later calls reuse it.
    if(tttoken == "" && phoneType == "xiaomi"){ //小米推送
        try {
            val regId = MiPushClient.getRegId(context)
            if (regId != null) {
                tttoken = regId
            }
        } catch (e: VivoPushException) {
        }
    }
    // All three manufacturers listed here read their ID through HeytapPushManager. If that call
    // throws, tttoken stays as it was.
    if(tttoken == "" && (phoneType == "oppo" || phoneType == "oneplus" || phoneType == "realme")){ //oppo推送
        try {
            tttoken = HeytapPushManager.getRegisterID()
        } catch (e: Exception) {

        }
    }
    if(tttoken == "" && phoneType == "meizu"){ //魅族推送
        try {
            val pushid = PushManager.getPushId(context)
            if (pushid != null) {
                tttoken = pushid
            }
        } catch (e: Exception) {

        }
    }
    // pageName is always "d" and the name argument goes into pageNameCN. The server's reply is not
    // used.
    val requset = PageDotRequset()
    requset.memberno = (BaseApplication.getUser(context))!!.memberUser.listitem.memberNo
    requset.mob = (BaseApplication.getUser(context))!!.memberUser.listitem.mob
    requset.pageName = "d"
    requset.pageNameCN = name
    requset.params = params
    requset.version = StringUtils.getVerName(context)
    requset.jgregid = ""
    requset.tttoken = tttoken
    requset.phonetype = phoneType
    requset.model = phoneModel
    requset.spreadfrom = ""
    requset.isfirstsetup = isfirstsetup
    UserMapper.PageDot(requset, object : OkGoStringCallBack<RootBean>(context, RootBean::class.java, false, false) {
        override fun onSuccess2Bean(bean: RootBean) {
        }
    })

}

/**
 * Sends a log entry with the given type and remark. The context defaults to curMyMain, which is
 * force-unwrapped at call time, so a caller that leaves it out needs curMyMain set. The reply is
 * not used.
 */
fun SaveAppLog(logtype:String,remark:String,context: Context = curMyMain!!){
    val requset = SaveAppLogRequest()
    requset.logtype = logtype
    requset.remark = remark
    ZhaoHuoMapper.SaveAppLog(requset, object : OkGoStringCallBack<RootBean>(context, RootBean::class.java, false) {
        override fun onSuccess2Bean(bean: RootBean) {
        }
    })
}

/**
 * Shows a notice dialog built from dialog_fabu, with title as plain text and msg rendered as HTML.
 * The cancel button is hidden; the sure button and the close icon both just dismiss it.
 */
fun showCommonDialog(mContext: Context, title:String, msg:String){
    // Declared before the listeners so they can capture it. It is assigned below before show, so
    // any click sees the real dialog.
    var dialog: Dialog? = null
    val inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_fabu, null)
    val tvTitle = inflate.findViewById<TextView>(R.id.tv1)
    val tvContent = inflate.findViewById<TextView>(R.id.tv2)
    val tvCancel = inflate.findViewById<TextView>(R.id.tv_cancel)
    val tvSure = inflate.findViewById<TextView>(R.id.tv_sure)
    val tvClose = inflate.findViewById<ImageView>(R.id.tv_close)
    tvTitle.text = title
    tvContent.text = Html.fromHtml(msg)
    tvClose.setOnClickListener(fun(_: View?) {
        dialog?.dismiss()
    })
    tvCancel.text = "取消"
    tvCancel.visibility = View.GONE
    tvSure.text = "确定"
    tvSure.setOnClickListener(fun(_: View?) {
        dialog?.dismiss()
    })
    // Back and outside touches can't cancel it, so the two wired controls are the only ways to
    // close it.
    dialog = Dialog(mContext, R.style.WaitDailogKongZhiTai)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    dialog.setContentView(inflate)
    dialog.show()
}

/**
 * Shows the server-built login result dialog described by bean. When bean.isSuccess is "1", it
 * also stores the user and finishes the login. The shared curContext from PermitUtils is
 * overwritten with context, and every click handler here reads it.
 */
fun showLoginDialog(context: Context,bean:LoginBean,fromPage: String) {
    curContext = context
    val dialog = Dialog(curContext, R.style.WaitDailogKongZhiTai)
    val inflate = LayoutInflater.from(curContext).inflate(R.layout.dialog_login, null)
    val tvTitle = inflate.findViewById<TextView>(R.id.tv_title)
    val tvContent1 = inflate.findViewById<TextView>(R.id.tv1)
    val tvContent2 = inflate.findViewById<TextView>(R.id.tv2)
    val tvContent3 = inflate.findViewById<TextView>(R.id.tv3)
    val tvContent4 = inflate.findViewById<TextView>(R.id.tv4)
    val tvContent5 = inflate.findViewById<TextView>(R.id.tv5)
    val tvCancel = inflate.findViewById<TextView>(R.id.tv_cancel)
    val tvSure = inflate.findViewById<TextView>(R.id.tv_sure)
    val tvClose = inflate.findViewById<ImageView>(R.id.tv_close)
    tvTitle.text = Html.fromHtml(bean.title)
    // showBtnCancel "0" hides both cancel and close. Since the dialog can't be cancelled, the sure
    // button is then the only way out.
    if(bean.showBtnCancel == "0"){
        tvCancel.visibility = View.GONE
        tvClose.visibility = View.GONE
    }else{
        tvCancel.visibility = View.VISIBLE
        tvClose.visibility = View.VISIBLE
    }
    // Each of the five optional lines appears only when its desc text is non-empty, rendered as
    // HTML at its own font size. Tapping it runs go2Activity2 with the matching url when that url
    // is non-empty.
    if(bean.desc1 != ""){
        tvContent1.visibility = View.VISIBLE
        tvContent1.text = Html.fromHtml(bean.desc1)
        tvContent1.textSize = bean.fontSize1.toFloat()
        tvContent1.setOnClickListener {
            if(bean.url1 != ""){
                go2Activity2(curContext,bean.url1)
            }
        }
    }else{
        tvContent1.visibility = View.GONE
    }
    if(bean.desc2 != ""){
        tvContent2.visibility = View.VISIBLE
        tvContent2.text = Html.fromHtml(bean.desc2)
        tvContent2.textSize = bean.fontSize2.toFloat()
        tvContent2.setOnClickListener {
            if(bean.url2 != ""){
                go2Activity2(curContext,bean.url2)
            }
        }
    }else{
        tvContent2.visibility = View.GONE
    }
    if(bean.desc3 != ""){
        tvContent3.visibility = View.VISIBLE
        tvContent3.text = Html.fromHtml(bean.desc3)
        tvContent3.textSize = bean.fontSize3.toFloat()
        tvContent3.setOnClickListener {
            if(bean.url3 != ""){
                go2Activity2(curContext,bean.url3)
            }
        }
    }else{
        tvContent3.visibility = View.GONE
    }
    if(bean.desc4 != ""){
        tvContent4.visibility = View.VISIBLE
        tvContent4.text = Html.fromHtml(bean.desc4)
        tvContent4.textSize = bean.fontSize4.toFloat()
        tvContent4.setOnClickListener {
            if(bean.url4 != ""){
                go2Activity2(curContext,bean.url4)
            }
        }
    }else{
        tvContent4.visibility = View.GONE
    }
    if(bean.desc5 != ""){
        tvContent5.visibility = View.VISIBLE
        tvContent5.text = Html.fromHtml(bean.desc5)
        tvContent5.textSize = bean.fontSize5.toFloat()
        tvContent5.setOnClickListener {
            if(bean.url5 != ""){
                go2Activity2(curContext,bean.url5)
            }
        }
    }else{
        tvContent5.visibility = View.GONE
    }

    // All three buttons share one success rule: with isSuccess "1" and a fromPage other than
    // "checkcode", the user is saved. Then "bind3" returns RESULT_OK and finishes, "login" or
    // "login3" run NewLoginSuccess and finish, and any other fromPage only runs NewLoginSuccess.
    tvClose.setOnClickListener(fun(_: View?) {
        dialog.dismiss()
        if((bean.isSuccess == "1") && (fromPage != "checkcode")) {
            BaseApplication.setUser(curContext,bean)
            if(fromPage == "bind3") {
                val resultIntent: Intent = Intent()
                (curContext as Activity).setResult(Activity.RESULT_OK, resultIntent)
                (curContext as Activity).finish()
                return
            }
            if((fromPage == "login") || (fromPage == "login3")) {
                NewLoginSuccess()
                (curContext as Activity).finish()
                return
            }
            NewLoginSuccess()
        }
    })
    tvCancel.text = Html.fromHtml(bean.btnCancel)
    tvCancel.setOnClickListener{
        dialog.dismiss()
        if((bean.isSuccess == "1") && (fromPage != "checkcode")) {
            BaseApplication.setUser(curContext,bean)
            if(fromPage == "bind3") {
                BaseApplication.setUser(curContext,bean)
                val resultIntent: Intent = Intent()
                (curContext as Activity).setResult(Activity.RESULT_OK, resultIntent)
                (curContext as Activity).finish()
                return@setOnClickListener
            }
            if((fromPage == "login") || (fromPage == "login3")) {
                NewLoginSuccess()
                (curContext as Activity).finish()
                return@setOnClickListener
            }
            NewLoginSuccess()
        }
    }
    tvSure.text = Html.fromHtml(bean.btnSure)
    tvSure.setOnClickListener(fun(_: View?) {
        dialog.dismiss()
        // The sure button first follows btnSureUrl through go2Activity2 and then applies the same
        // success rule, so one tap can both open a page and finish the login.
        if(bean.btnSureUrl != "") {
            go2Activity2(curContext, bean.btnSureUrl)
        }
        if((bean.isSuccess == "1") && (fromPage != "checkcode")) {
            BaseApplication.setUser(curContext,bean)
            if(fromPage == "bind3") {
                BaseApplication.setUser(curContext,bean)
                val resultIntent: Intent = Intent()
                (curContext as Activity).setResult(Activity.RESULT_OK, resultIntent)
                (curContext as Activity).finish()
                return
            }
            if((fromPage == "login") || (fromPage == "login3")) {
                NewLoginSuccess()
                (curContext as Activity).finish()
                return
            }
            NewLoginSuccess()
        }
    })
    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    dialog.setContentView(inflate)
    dialog.show()
}

/**
 * Returns exactly what getUUid returns.
 */
fun getMAC(context: Context): String {
    return getUUid(context)
}

/**
 * @return ANDROID_ID 与设备序列号拼接的字符串
 */
fun getUUid(context: Context): String {
    return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) + Build.SERIAL
}

/**
 * Opens the VIP web page with viptype "16" and no listing details.
 */
fun GotoMyCuoheVIP(context: Context) {
    val intent = Intent(context, VIPWebActivity::class.java)
    intent.putExtra("viptype", "16")
    intent.putExtra("title", "VIP")
    context.startActivity(intent)
}

/**
 * Opens the VIP web page with viptype "15" and passes the listing details on. infono travels under
 * the key "topinfono".
 */
fun GotoCuoheVIP(context: Context,infotype:String, dep:String, des:String,cartype:String,infono:String,mob:String,frompage:String) {
    val intent = Intent(context, VIPWebActivity::class.java)
    intent.putExtra("viptype", "15")
    intent.putExtra("title", "VIP")
    intent.putExtra("infotype", infotype)
    intent.putExtra("dep", dep)
    intent.putExtra("des", des)
    intent.putExtra("cartype", cartype)
    intent.putExtra("topinfono", infono)
    intent.putExtra("mob", mob)
    intent.putExtra("frompage", frompage)
    context.startActivity(intent)
}
/**
 * Opens the VIP web page with viptype "9" and no listing details.
 */
fun GotoMyAdvVIP(context: Context) {
    val intent = Intent(context, VIPWebActivity::class.java)
    intent.putExtra("viptype", "9")
    intent.putExtra("title", "VIP")
    context.startActivity(intent)
}

/**
 * Puts the same extras as GotoCuoheVIP, but with viptype "7".
 */
fun GotoAdvVIP(context: Context,infotype:String, dep:String, des:String,cartype:String,infono:String,mob:String,frompage:String) {
    val intent = Intent(context, VIPWebActivity::class.java)
    intent.putExtra("viptype", "7")
    intent.putExtra("title", "VIP")
    intent.putExtra("infotype", infotype)
    intent.putExtra("dep", dep)
    intent.putExtra("des", des)
    intent.putExtra("cartype", cartype)
    intent.putExtra("topinfono", infono)
    intent.putExtra("mob", mob)
    intent.putExtra("frompage", frompage)
    context.startActivity(intent)
}

/**
 * Only the product id "P018" is put on the intent for BuyVipActivity.
 */
fun GotoZhidingVIP(context: Context,infotype:String, dep:String, des:String,cartype:String,infono:String,mob:String,frompage:String,isweb:String,vipfrom:String) {
    val intent = Intent(context, BuyVipActivity::class.java)
    intent.putExtra("productid", "P018")
    context.startActivity(intent)
}

    /**
     * Works like GotoZhidingVIP, with product id "P007".
     */
    fun GotoSousuoVIP(context: Context,infotype:String, dep:String, des:String,cartype:String,infono:String,mob:String,frompage:String,isweb:String,vipfrom:String) {
            val intent = Intent(context, BuyVipActivity::class.java)
            intent.putExtra("productid", "P007")
            context.startActivity(intent)
}

/**
 * Sets at most one footer on the list. It shows the emptyId layout when there are no items, the
 * no-more layout once there are at least minSize items, and leaves the footers as they are in
 * between. With minSize 10: 0 items shows emptyId, 4 items changes nothing, and 12 items shows the
 * no-more footer.
 */
fun RecyclerArrayAdapter<*>.noMore(context: Context, minSize: Int, emptyId: Int = R.layout.easy_recycle_view_empty) {
    if (allData.size == 0) {
        // Footers are cleared before one is added, so repeated calls never stack more than one.
        removeAllFooter()
        addFooter(object : RecyclerArrayAdapter.ItemView {
            override fun onCreateView(parent: ViewGroup): View {
                return LayoutInflater.from(context).inflate(emptyId, null)
            }

            override fun onBindView(headerView: View) {

            }
        })
    } else if (allData.size >= minSize) {
        removeAllFooter()
        addFooter(object : RecyclerArrayAdapter.ItemView {
            override fun onCreateView(parent: ViewGroup): View {
                return LayoutInflater.from(context).inflate(R.layout.easy_recycle_view_nomore, null)
            }

            override fun onBindView(headerView: View) {

            }
        })
    }
}

/**
 * A page-based variant. Page 0 shows the empty layout. Any page up to lastPage shows a no-more
 * footer: nomore2 when hasMore is "1", nomore otherwise. A page beyond lastPage leaves the footers
 * unchanged. For example, lastPage 3 and page 2 with hasMore "0" shows easy_recycle_view_nomore.
 */
fun RecyclerArrayAdapter<*>.noMorePage(context: Context, lastPage:Int,page: Int, emptyId: Int = R.layout.easy_recycle_view_empty,hasMore:String) {
    if (page == 0) {
        removeAllFooter()
        addFooter(object : RecyclerArrayAdapter.ItemView {
            override fun onCreateView(parent: ViewGroup): View {
                return LayoutInflater.from(context).inflate(emptyId, null)
            }

            override fun onBindView(headerView: View) {

            }
        })
    } else if (page <= lastPage) {
        removeAllFooter()
        addFooter(object : RecyclerArrayAdapter.ItemView {
            override fun onCreateView(parent: ViewGroup): View {
                if(hasMore == "1"){
                    return LayoutInflater.from(context).inflate(R.layout.easy_recycle_view_nomore2, null)
                }else {
                    return LayoutInflater.from(context).inflate(R.layout.easy_recycle_view_nomore, null)
                }
            }

            override fun onBindView(headerView: View) {

            }
        })
    }
}

/**
 * Follows the page rules of noMorePage, but the non-empty footer is the caller's myView. That same
 * instance is returned each time the footer is created, and an Android view can have only one
 * parent.
 */
fun RecyclerArrayAdapter<*>.noMorePage_Top(context: Context, lastPage:Int,page: Int, emptyId: Int = R.layout.easy_recycle_view_empty,myView: View) {
    if (page == 0) {
        removeAllFooter()
        addFooter(object : RecyclerArrayAdapter.ItemView {
            override fun onCreateView(parent: ViewGroup): View {
                return LayoutInflater.from(context).inflate(emptyId, null)
            }

            override fun onBindView(headerView: View) {

            }
        })
    } else if (page <= lastPage) {
        removeAllFooter()
        addFooter(object : RecyclerArrayAdapter.ItemView {
            override fun onCreateView(parent: ViewGroup): View {
                return myView
            }

            override fun onBindView(headerView: View) {

            }
        })
    }
}





/**
 * Sets the given view to full width and to the system status bar height in pixels. The new params
 * are LinearLayout params, which fit a view inside a LinearLayout. If the system dimen is not
 * found, the id is 0 and getDimensionPixelSize throws.
 */
fun setDimenHeight(context: Context, img_dimen: ImageView) {
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
    // 动态设置状态栏高度
    val para = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight)
    img_dimen.layoutParams = para
}
/**
 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
 */
fun dp2px(context: Context, dpValue: Int): Int {
    val scale = context.resources.displayMetrics.density //获取当前手机的像素密度,也就是屏幕密度:一个英寸上有多少个像素点,density是dpi与160的比值(一般例如dpi为320时，density = 2)
    // Worked example: 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
 */
fun px2dp(context: Context, pxValue: Int): Int {
    val scale = context.resources.displayMetrics.density
    // Worked example: 45 px at density 2 gives 22.5 + 0.5 = 23 dp.
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * Opens the cargo detail screen for infono, unless isChe is true, in which case nothing opens.
 * haha is set to 11 either way, and the needCheckLogin extra is put as false.
 */
fun CheckViewInfo(context: Context,isChe:Boolean,infono:String,needCheckLogin: Boolean = false){
    haha = 11
    if(!isChe){
        val intent = Intent(context, HuoXiangQingActivity::class.java)
        intent.putExtra("infono",infono)
        intent.putExtra("needCheckLogin",false)
        intent.putExtra("cartype","")
        context.startActivity(intent)
    }
}

/**
 * Works the same way and also forwards cartype. go2Activity2 calls this five-argument form.
 */
fun CheckViewInfo(context: Context,isChe:Boolean,infono:String,needCheckLogin: Boolean,cartype:String = ""){
    haha = 11
    if(!isChe){
        val intent = Intent(context, HuoXiangQingActivity::class.java)
        intent.putExtra("infono",infono)
        intent.putExtra("needCheckLogin",false)
        intent.putExtra("cartype",cartype)
        context.startActivity(intent)
    }
}

fun CheckViewInfoFaHuoShang(context: Context,isFaHuo:Boolean,lineid:String,type:String,infono: String,needCheckLogin: Boolean,fromPage: String = ""){
    haha = 0
}

 /**
  * Returns the value of param from a key=value&key=value string, or "" when the key is absent. It
  * finds "param=", takes the text up to the next "&" or the end, and strips "param=". For example,
  * "a=1&infono=77&b=2" with "infono" gives "77", and "szt=infotype=301" with "infotype" gives
  * "301".
  */
 fun getParam(str : String, param : String): String {
    var value : String? = ""
    // The search is on plain text, so a longer key that ends with param, such as xparam=, also
    // matches when it comes first.
    var  beginIndex = str.indexOf("$param=")
    if(beginIndex >= 0){
        val endIndex = str.indexOf("&", beginIndex)
        if(endIndex > 0) {
            //有&
            value = str.substring(beginIndex, endIndex)
            // replace removes every "param=" inside the slice, not only the leading one.
            value = value.replace("${param}=", "")
        }else {
            //没有&
            value = str.substring(beginIndex)
            value = value.replace("${param}=", "")
        }
    }
    return value ?: ""
}

/**
 * A link to another site than the page's own opens outside the app, away from the page's bridge.
 * Returns true when it did, so the WebView does not load it.
 */
fun openOtherSiteOutside(context: Context, view: WebView?, url: String?): Boolean {
    if (Uri.parse(url ?: "").host == Uri.parse(view?.url ?: "").host) return false
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    return true
}

/**
 * Runs one in-app action described by a key=value&key=value command string, chosen by its infotype
 * value. Missing keys read as "". Any infotype not listed, including an empty one, falls to the
 * last branch, which opens the VIP web page with that value as viptype. Some branches cast context
 * to MyActivity or Activity, so those branches need such a context.
 */
fun go2Activity2(context: Context,text:String){
        var param1 = ""
        var infotype = ""
        var param2 = ""
        var param3 = ""

        Log.e("asd",("infotype--" + getParam(text,"infotype") + "--query--" + getParam(text,"param1")).toString())
        val viptype = getParam(text,"infotype")
        when (viptype) {
            "1" -> { //按条件打开找货列表
                var dep = getParam(text,"dep")
                var deppro = getParam(text,"deppro")
                var deppre = getParam(text,"deppre")
                var depcou = getParam(text,"depcou")
                var des = getParam(text,"des")
                var despro = getParam(text,"despro")
                var despre = getParam(text,"despre")
                var descou = getParam(text,"descou")
                var cartype = getParam(text,"cartype")
                var carlength = getParam(text,"carlength")
                var ishot = getParam(text,"ishot")
                var isnear = getParam(text,"isnear")
                var isloc = getParam(text,"isloc")
                var ordertype = getParam(text,"ordertype")

                // Empty flags default to "0" for this listing. The other fields pass through as ""
                // when absent.
                if(isnear == ""){
                    isnear = "0"
                }
                if(ishot == ""){
                    ishot = "0"
                }
                if(isloc == ""){
                    isloc = "0"
                }
                val intent = Intent(context, MyActivity::class.java)
                intent.putExtra("dep", dep)
                intent.putExtra("deppro", deppro)
                intent.putExtra("deppre", deppre)
                intent.putExtra("depcou", depcou)
                intent.putExtra("des", des)
                intent.putExtra("despro", despro)
                intent.putExtra("despre", despre)
                intent.putExtra("descou", descou)
                intent.putExtra("cartype", cartype)
                intent.putExtra("carlength", carlength)
                intent.putExtra("ishot", ishot)
                intent.putExtra("isnear", isnear)
                intent.putExtra("isloc", isloc)
                // This branch sends newtype "1" and the next one "3". Only this branch forwards
                // carlength, isnear, isloc and ordertype.
                intent.putExtra("newtype", "1")
                intent.putExtra("ordertype", ordertype)
                context.startActivity(intent)
            }
            "2" -> {
                var dep = getParam(text,"dep")
                var deppro = getParam(text,"deppro")
                var deppre = getParam(text,"deppre")
                var depcou = getParam(text,"depcou")
                var des = getParam(text,"des")
                var despro = getParam(text,"despro")
                var despre = getParam(text,"despre")
                var descou = getParam(text,"descou")
                var cartype = getParam(text,"cartype")
                var ishot = getParam(text,"ishot")

                val intent = Intent(context, MyActivity::class.java)
                intent.putExtra("dep", dep)
                intent.putExtra("deppro", deppro)
                intent.putExtra("deppre", deppre)
                intent.putExtra("depcou", depcou)
                intent.putExtra("des", des)
                intent.putExtra("despro", despro)
                intent.putExtra("despre", despre)
                intent.putExtra("descou", descou)
                intent.putExtra("cartype", cartype)
                intent.putExtra("ishot", ishot)
                intent.putExtra("newtype", "3")
                context.startActivity(intent)
            }
            "3" -> { //点击列表，赶到详情页
                // "3" opens the detail screen. "4" passes isChe as true, so CheckViewInfo opens
                // nothing.
                param1 = getParam(text,"param1")
                CheckViewInfo(context,false,param1,false,"")
            }
            "4" -> {
                param1 = getParam(text,"param1")
                CheckViewInfo(context,true,param1,false,"")
            }
            "5" -> {
                param1 = getParam(text,"param1")
                param2 = getParam(text,"param2")
                param3 = getParam(text,"param3")
                CheckViewInfoFaHuoShang(context,false,param1,infotype,"",false,"1")
            }
            "6" -> {
                param1 = getParam(text,"param1")
                param2 = getParam(text,"param2")
                param3 = getParam(text,"param3")
                CheckViewInfoFaHuoShang(context,false,param1,infotype,"",false,"2")
            }
            "9" -> {
            }
            "10" -> {
            }
            "12" -> { // 购买钻石VIP
                // In this and the other VIP branches, a non-empty isweb records the context and
                // vipfrom in the globals. An empty isweb clears them and leaves curIsWebBuyVIP as
                // "".
                var isweb = getParam(text,"isweb")
                var vipfrom = getParam(text,"vipfrom")
                if(isweb != ""){
                    curIsWebBuyVIP = isweb
                    curBuyVIPContext = context
                    curBuyVIPFrom = vipfrom
                }else{
                    curIsWebBuyVIP = isweb
                    curBuyVIPContext = null
                    curBuyVIPFrom = ""
                }
                // The "typeno" parameter is passed on as infotype.
                var infotype = getParam(text,"typeno")
                var dep = getParam(text,"dep")
                var des = getParam(text,"des")
                var cartype = getParam(text,"cartype")
                var infono = getParam(text,"infono")
                var frompage = getParam(text,"frompage")
                var mob = getParam(text,"mob")
                GotoZhidingVIP(context,infotype,dep,des,cartype,infono,mob,frompage,isweb,vipfrom)
            }
            "13" -> { // 购买自动优先查看VIP
                var isweb = getParam(text,"isweb")
                var vipfrom = getParam(text,"vipfrom")
                if(isweb != ""){
                    curIsWebBuyVIP = isweb
                    curBuyVIPContext = context
                    curBuyVIPFrom = vipfrom
                }else{
                    curIsWebBuyVIP = isweb
                    curBuyVIPContext = null
                    curBuyVIPFrom = ""
                }
                var infotype = getParam(text,"typeno")
                var dep = getParam(text,"dep")
                var des = getParam(text,"des")
                var cartype = getParam(text,"cartype")
                var infono = getParam(text,"infono")
                var frompage = getParam(text,"frompage")
                var mob = getParam(text,"mob")
                GotoAdvVIP(context,infotype,dep,des,cartype,infono,mob,frompage)
            }
            "15" -> {
                var infotype = getParam(text,"typeno")
                var dep = getParam(text,"dep")
                var des = getParam(text,"des")
                var cartype = getParam(text,"cartype")
                var infono = getParam(text,"infono")
                var frompage = getParam(text,"frompage")
                var mob = getParam(text,"mob")
                GotoCuoheVIP(context,infotype,dep,des,cartype,infono,mob,frompage)
            }
            "18" -> {

            }
            "22" -> { //打开拨号界面
                var param1 = getParam(text,"param1")
                // Opens the dialer with param1 already filled in; the user still places the call.
                context.startActivity(Intent(Intent.ACTION_DIAL,Uri.parse("tel:$param1")))
            }
            "23" -> { //登录
                // A new intent carries only typeno. NewLoginSuccess reads it after the login to
                // choose the follow-up.
                var typeno = getParam(text,"typeno")
                val intent = Intent()
                intent.putExtra("typeno", typeno)
                newlogin(context,intent)
            }
            "24" -> {
                // The departure and destination fields are renamed for MyActivity as diqu, sheng,
                // shi and qu with suffix 1 or 2. Vehicle type and length are sent empty and the
                // fabu flag is set; "24" adds fabuhuo and "25" adds fabuche.
                var param1 = getParam(text,"dep")
                var param2 = getParam(text,"deppro")
                var param3 = getParam(text,"deppre")
                var param4 = getParam(text,"depcou")
                var param5 = getParam(text,"des")
                var param6 = getParam(text,"despro")
                var param7 = getParam(text,"despre")
                var param8 = getParam(text,"descou")

                val intent = Intent(context, MyActivity::class.java)
                intent.putExtra("diqu1", param1)
                intent.putExtra("sheng1", param2)
                intent.putExtra("shi1", param3)
                intent.putExtra("qu1", param4)
                intent.putExtra("diqu2", param5)
                intent.putExtra("sheng2", param6)
                intent.putExtra("shi2", param7)
                intent.putExtra("qu2", param8)
                intent.putExtra("chexing", "")
                intent.putExtra("chechang", "")
                intent.putExtra("fabu", true)
                intent.putExtra("fabuhuo",true)
                intent.putExtra("params",getParam(text,"params"))
                context.startActivity(intent)
            }
            "25" -> {
                var param1 = getParam(text,"dep")
                var param2 = getParam(text,"deppro")
                var param3 = getParam(text,"deppre")
                var param4 = getParam(text,"depcou")
                var param5 = getParam(text,"des")
                var param6 = getParam(text,"despro")
                var param7 = getParam(text,"despre")
                var param8 = getParam(text,"descou")

                val intent = Intent(context, MyActivity::class.java)
                intent.putExtra("diqu1", param1)
                intent.putExtra("sheng1", param2)
                intent.putExtra("shi1", param3)
                intent.putExtra("qu1", param4)
                intent.putExtra("diqu2", param5)
                intent.putExtra("sheng2", param6)
                intent.putExtra("shi2", param7)
                intent.putExtra("qu2", param8)
                intent.putExtra("chexing", "")
                intent.putExtra("chechang", "")
                intent.putExtra("fabu", true)
                intent.putExtra("fabuche",true)
                intent.putExtra("params",getParam(text,"params"))
                context.startActivity(intent)
            }
            "27" -> {
                var dep = getParam(text,"dep")
                var deppro = getParam(text,"deppro")
                var deppre = getParam(text,"deppre")
                var depcou = getParam(text,"depcou")
                var des = getParam(text,"des")
                var despro = getParam(text,"despro")
                var despre = getParam(text,"despre")
                // "27" needs context to be MyActivity. On the UI thread it slides to page 2 and
                // reloads the publish fragment with only dep and des set.
                var descou = getParam(text,"descou")
                (context as MyActivity).runOnUiThread {
                    (context as MyActivity).slide(2)
                    (context as MyActivity).faBuFragment.setparam("1",dep,des,"","")
                    (context as MyActivity).faBuFragment.reloadAll("1")
                }
            }

            "29" -> {
                // "29", "30" and "31" open the VIP web page, each with its own fixed viptype and
                // title and with the raw params value.
                val intent = Intent(context, VIPWebActivity::class.java)
                intent.putExtra("viptype", "17")
                intent.putExtra("title", "钻石VIP-货主")
                intent.putExtra("params",getParam(text,"params"))
                context.startActivity(intent)
            }
            "30" -> {
                val intent = Intent(context, VIPWebActivity::class.java)
                intent.putExtra("viptype", "18")
                intent.putExtra("title", "钻石VIP-车主")
                intent.putExtra("params",getParam(text,"params"))
                context.startActivity(intent)
            }
            "31" -> {
                val intent = Intent(context, VIPWebActivity::class.java)
                intent.putExtra("viptype", "22")
                intent.putExtra("title", "我的今日卡友找货之旅")
                intent.putExtra("params",getParam(text,"params"))
                context.startActivity(intent)
            }
            "32" -> {

                var param1 = getParam(text,"dep")
                var infono = getParam(text,"infono")
                var infotype = getParam(text,"typeno")

                // Sends the contact record to the server and, without waiting for the reply, opens
                // the dialer on the number taken from the dep parameter.
                val requset = LinkMobRequset()
                requset.infono = infono
                requset.infotype = infotype
                requset.usermob = BaseApplication.getUser(context)!!.memberUser.listitem.mob
                requset.memberno = BaseApplication.getUser(context)!!.memberUser.listitem.memberNo
                ZhaoHuoMapper.LinkMob(
                    requset,
                    object : OkGoStringCallBack<GetCargoDetail>(context, GetCargoDetail::class.java, false, true) {
                        override fun onSuccess2Bean(bean: GetCargoDetail) {
                        }
                    })

                context.startActivity(Intent(Intent.ACTION_DIAL,Uri.parse("tel:$param1")))
            }
            "35" -> {
                // Calls this function again with a made-up command. getParam reads infotype as
                // "301" here, or "300" for "36", and no branch lists those values. The fallback
                // therefore opens the VIP web page with that viptype and every other field empty.
                go2Activity2(context,"szt=infotype=301")
            }
            "36" -> {

                go2Activity2(context,"szt=infotype=300")
            }
            "37" -> {

                val intent = Intent(context, SettingActivity::class.java)
                intent.putExtra("params", getParam(text, "params"))
                context.startActivity(intent)
            }
            "38" -> {

            }
            "39" -> {

            }
            "40" -> {

            }
            "43" -> {

                share(context,"8",getParam(text,"infono"))
            }
            "45" -> {
                // "45" starts MyActivity with the curindex value as newtype.
                val curindex = getParam(text,"curindex")
                val intent = Intent(context, MyActivity::class.java)
                intent.putExtra("newtype", curindex)
                context.startActivity(intent)
            }
            "46" -> {
                // "46" slides the current MyActivity to curindex, mapping "4" to "3". A missing or
                // non-numeric curindex makes toInt throw NumberFormatException.
                var curindex = getParam(text,"curindex")
                if(curindex == "4"){
                    curindex = "3"
                }
                (context as MyActivity).slide(curindex.toInt())
            }

            "50" -> {
                    // Opens a map app. pkgName and uriStr arrive URL-encoded and are decoded as
                    // UTF-8, and the intent is limited to that package. Any failure, including the
                    // app not being installed, shows errStr, which the command may override with
                    // its own value.
                    var errStr = "打开地图失败，请先安装地图APP！"
                    try{
                        val pkgNameStr = getParam(text,"pkgName")
                        val uriStrStr = getParam(text,"uriStr")
                        errStr = getParam(text,"errStr").ifEmpty { errStr }
                        val intent = Intent(Intent.ACTION_VIEW)
                        val pkgName = URLDecoder.decode(pkgNameStr, Charset.forName("utf-8").toString())
                        val uriStr = URLDecoder.decode(uriStrStr, Charset.forName("utf-8").toString())
                        intent.setPackage(pkgName)
                        intent.data = Uri.parse(uriStr)
                        context.startActivity(intent)
                    }catch (ex:Exception){
                        ex.printStackTrace()
                        Toast.makeText(context,errStr, Toast.LENGTH_SHORT).show()
                    }
            }
            "56" -> {
                try {
                    // The permission-check commands "56" and "52" print and then ignore any
                    // exception.
                    CheckLocPermission_Search(context, "3")
                }catch (ex:Exception){
                    ex.printStackTrace()
                }
            }
            "53" -> {
                try {
                    // "53" clears the stored preferences and the saved user; errors are printed
                    // and ignored.
                    SPUtils.clear(context)
                    BaseApplication.setUser(context,null)
                }catch (ex:Exception){
                    ex.printStackTrace()
                }
            }
            "57" -> {
                // "57" sends the same contact record as "32" but does not open the dialer.
                try {
                    var usemob = getParam(text,"dep")
                    var infono = getParam(text,"infono")
                    var infotype = getParam(text,"typeno")
                    val requset = LinkMobRequset()
                    requset.infono = infono
                    requset.infotype = infotype
                    requset.usermob = BaseApplication.getUser(context)!!.memberUser.listitem.mob
                    requset.memberno = BaseApplication.getUser(context)!!.memberUser.listitem.memberNo
                    ZhaoHuoMapper.LinkMob(
                        requset,
                        object : OkGoStringCallBack<GetCargoDetail>(context, GetCargoDetail::class.java, false, true) {
                            override fun onSuccess2Bean(bean: GetCargoDetail) {
                            }
                        })
                }catch (ex:Exception){
                    ex.printStackTrace()
                }
            }
            "52" -> {
                try {
                    CheckLocPermission(context, "5")
                }catch (ex:Exception){
                    ex.printStackTrace()
                }
            }
            "11", "121" -> { // 购买找货VIP
                var isweb = getParam(text,"isweb")
                var vipfrom = getParam(text,"vipfrom")
                if(isweb != ""){
                    curIsWebBuyVIP = isweb
                    curBuyVIPContext = context
                    curBuyVIPFrom = vipfrom
                }else{
                    curIsWebBuyVIP = isweb
                    curBuyVIPContext = null
                    curBuyVIPFrom = ""
                }
                var infotype = getParam(text,"typeno")
                var dep = getParam(text,"dep")
                var des = getParam(text,"des")
                var cartype = getParam(text,"cartype")
                var infono = getParam(text,"infono")
                var frompage = getParam(text,"frompage")
                var mob = getParam(text,"mob")
                // Both "11" and "121" end in GotoSousuoVIP, which opens BuyVipActivity with its
                // fixed product id.
                GotoSousuoVIP(context,infotype,dep,des,cartype,infono,mob,frompage,isweb,vipfrom)
            }
            else -> { //购买VIP
                var isweb = getParam(text,"isweb")
                var vipfrom = getParam(text,"vipfrom")
                if(isweb != ""){
                    curIsWebBuyVIP = isweb
                    curBuyVIPContext = context
                    curBuyVIPFrom = vipfrom
                }else{
                    curIsWebBuyVIP = isweb
                    curBuyVIPContext = null
                    curBuyVIPFrom = ""
                }
                // The fallback passes the raw infotype value through as viptype, along with a
                // title taken from the command.
                var title = getParam(text,"title")
                var infotype = getParam(text,"typeno")
                var dep = getParam(text,"dep")
                var des = getParam(text,"des")
                var cartype = getParam(text,"cartype")
                var infono = getParam(text,"infono")
                var mob = getParam(text,"mob")
                var frompage = getParam(text,"frompage")
                var needresult = getParam(text,"needresult")
                var mainindex = getParam(text,"mainindex")
                var pagecode = getParam(text,"pagecode")
                val intent = Intent(context, VIPWebActivity::class.java)
                intent.putExtra("viptype", viptype)
                intent.putExtra("title", title)
                intent.putExtra("infotype", infotype)
                intent.putExtra("dep", dep)
                intent.putExtra("des", des)
                intent.putExtra("cartype", cartype)
                intent.putExtra("topinfono", infono)
                intent.putExtra("mob", mob)
                intent.putExtra("frompage", frompage)
                intent.putExtra("params",getParam(text,"params"))
                // With needresult "1", the page starts for result with request code 999 from the
                // fragment chosen by pagecode, so that fragment receives the result. "cz" opens
                // nothing, and an unknown pagecode starts the page from context as an Activity.
                // Without needresult "1" it is a plain startActivity.
                if(needresult == "1") {
                    when (pagecode) {
                        "cz" -> {
                        }
                        "cargo" -> {
                            (context as MyActivity).zhaoHuoFragment.startActivityForResult(intent, 999)
                        }
                        "main" -> {
                            (context as MyActivity).getShouYeFragment().startActivityForResult(intent, 999)
                        }
                        "add" -> {
                            (context as MyActivity).faBuFragment.startActivityForResult(intent, 999)
                        }
                        "my" -> {
                            (context as MyActivity).woDeFragmentSecond.startActivityForResult(intent, 999)
                        }
                        else -> {
                            (context as Activity).startActivityForResult(intent, 999)
                        }
                    }
                }else{
                    context.startActivity(intent)
                }
            }
        }
}

//拨打电话（直接打开拨号界面）
fun getClickableSpanGoumai(text: String,context: Context): SpannableString? {
    // The listener for bracketed text that is not a phone number; its body is empty.
    val listener = View.OnClickListener {
        //购买VIP
    }
    // one listener per number, so each span dials its own
    val listener1 = { phone: String -> View.OnClickListener {
        //弹出拨号界面
        val uri2 = Uri.parse("tel:$phone")
        val intent = Intent(Intent.ACTION_DIAL, uri2)
        context.startActivity(intent)
    } }

    // The brackets become spaces rather than being removed. Every character therefore keeps its
    // index, so offsets computed on text also fit newText.
    val newText = text.replace("<"," ").replace(">"," ")
    val _using_satrt = SpannableString(newText)
    //Note: 正则匹配，拿到所有的 <...> 对象
    val p_using = Pattern.compile("<(.*?)>")
    val m_using = p_using.matcher(text)
    // For each <...> group, the span starts at the length of the text before that group plus one,
    // to skip the bracket. For example, in "Call <13800000000> now" the prefix "Call " has length
    // 5, so the span covers 6 to 17, exactly the number.
    while (m_using.find()) {
        //Note： 拿到需要点击效果内容
        val using_frendly = text.split("<" + m_using.group(1) + ">")
        val frendly = using_frendly[0].length + 1
        val end = m_using.group(1).length + frendly
        // The whole group must match one of three shapes: 3 digits, a dash and 8 digits; 4 digits,
        // a dash and 7 digits; or 1 followed by 10 digits. A match gets a dialer listener for that
        // number, anything else the empty listener.
        val patterns = Pattern.compile("\\d{3}-\\d{8}|\\d{4}-\\d{7}|1\\d{10}")
        val mm = patterns.matcher(m_using.group(1))
        if(mm.matches()) {
            Log.e("asd","m.group(1)" + m_using.group(1))
            //动态拨号
            _using_satrt.setSpan(Clickable(listener1(m_using.group(1)),context), frendly, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            _using_satrt.setSpan(Clickable(listener,context), frendly, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return _using_satrt
}


/**
 * Syncs notification channels on Android 8 and later. It asks the server which channels this user
 * and manufacturer need, creates them, then uploads a description of every channel the app has if
 * it differs from the last upload stored locally. It needs curMyMain and a stored user.
 */
fun NotifyChannelInit() {
    var phoneType = ""
    val manufacturer = Build.MANUFACTURER
    if (manufacturer != null && manufacturer.length > 0) {
        phoneType = manufacturer.toLowerCase()
    }
    //--android O限制
    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        val requset = DYAppChannelNeedCreateRequset()
        requset.usermob = (BaseApplication.getUser(curMyMain!!))!!.memberUser.listitem.mob
        requset.memberno = (BaseApplication.getUser(curMyMain!!))!!.memberUser.listitem.memberNo
        requset.phonetype = phoneType
        WoDeMapper.DYAppChannelNeedCreate(requset, object : OkGoStringCallBack<DYAppChannelNeedCreate>(curMyMain!!, DYAppChannelNeedCreate::class.java, false, true) {
            override fun onSuccess2Bean(bean: DYAppChannelNeedCreate) {
                val itemCount = bean.itemCount
                // itemCount is parsed as a number. A count of zero skips channel creation, but the
                // upload check below still runs.
                if(itemCount.toInt() > 0) {
                    val listitem = bean.channelList.listitem
                    listitem.forEach {
                        val id = it.channelId
                        val name = it.channelName
                        val paramvalue = it.sound
                        CreateNotifyChannel(id,name, paramvalue)
                    }
                }
                val context = this.context
                // The last uploaded description is stored under "ChannelStr" in the "check"
                // preferences and reads as "" when nothing is stored.
                val shared: SharedPreferences = context.getSharedPreferences("check", Activity.MODE_PRIVATE)
                val oldChannelStr = shared.getString("ChannelStr","")!!
                val myManager = curMyMain?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                var channelStr = ""
                // The list comes from the system NotificationManager, so it holds every channel
                // the app has, not only the ones in this response.
                val channels = myManager.notificationChannels
                channels.forEach {
                    val channelid = it.id
                    val channelname = it.name
                    val soundstr = if(it.sound == null){
                        ""
                    }else{
                        it.sound.toString()
                    }
                    it.importance
                    val grade = it.importance.toString()
                    // One entry per channel in the form id;name;sound;;importance;<br>, with sound
                    // "" when there is none. For example, channel "c1" named "Orders" with no
                    // sound at IMPORTANCE_HIGH gives "c1;Orders;;;4;<br>".
                    channelStr += "$channelid;${channelname};${soundstr};;${grade};<br>"
                }

                // Uploads only when at least one channel exists and the text differs from the
                // stored one; if nothing changed, nothing is sent.
                if((channelStr != "") && oldChannelStr != channelStr) {
                    val requset = DYAppChannelListSaveRequset()
                    requset.usermob = (BaseApplication.getUser(curMyMain!!))!!.memberUser.listitem.mob
                    requset.memberno = (BaseApplication.getUser(curMyMain!!))!!.memberUser.listitem.memberNo
                    requset.phonetype = phoneType
                    requset.channelStr = channelStr
                    WoDeMapper.DYAppChannelListSave(
                        requset,
                        object : OkGoStringCallBack<RootBean>(curMyMain!!, RootBean::class.java, false, false) {
                            override fun onSuccess2Bean(bean: RootBean) {
                                // stored once the server has it, so a failed upload is sent again
                                val editor = shared.edit()
                                editor.putString("ChannelStr",channelStr)
                                editor.commit()
                            }
                        }
                    )
                }
            }
        })
    }
}

/**
 * Creates a high-importance channel with the given id, name and sound URI string, with the badge
 * off, vibration on and null audio attributes. For an id that already exists, Android keeps the
 * existing channel's sound, so passing a new sound does not change it.
 */
fun CreateNotifyChannel(channelID:String, channelName:String,sound:String){
    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        val myManager = curMyMain?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val nc = NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_HIGH)
            nc.setShowBadge(false)
            nc.setSound(Uri.parse(sound), null)
            nc.enableVibration(true)
            myManager.createNotificationChannel(nc)
        }
    }
}
