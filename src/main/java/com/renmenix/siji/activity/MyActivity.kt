/*
 * Hosts a four-tab home screen: a tab bar and a ViewPager are kept in step, and each page change
 * or reselect refreshes that tab's fragment and stamps a time field. About 500 ms after creation
 * it loads the saved user, sends an account check, starts a repeating timer, reports a page-visit
 * record and registers with the device maker's push client so that tttoken can be filled. The
 * timer ticks on the UI thread, updates zhaoHuoFragment's list times and prompt, and sends the
 * account check again once curSecondsVerify reaches SecondsVerify. The check's reply can open
 * blocking dialogs for blocked users, upgrades or relogin, and isoperating keeps a second reply
 * from acting while one outcome is still open. Most of these methods reach the activity through
 * the shared curMyMain rather than through this.
 */
package com.renmenix.siji.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.facebook.drawee.backends.pipeline.Fresco
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.jaeger.library.StatusBarUtil
import com.lzy.okgo.model.Response
import com.lzy.okgo.utils.HttpUtils
import com.meizu.cloud.pushsdk.PushManager
import com.mob.MobSDK
import com.renmenix.siji.AppStatusManager
import com.renmenix.siji.PermitUtils.CheckLocPermission_Return
import com.renmenix.siji.PermitUtils.CheckNotifyPermission_Index
import com.renmenix.siji.PermitUtils.curContext
import com.renmenix.siji.PermitUtils.gps_code
import com.renmenix.siji.PermitUtils.initmap_gps_return
import com.renmenix.siji.PermitUtils.opcode
import com.renmenix.siji.R
import com.renmenix.siji.base.BaseActivity
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.DYAppVerifyUUID
import com.renmenix.siji.bean.GetVersionInfo
import com.renmenix.siji.bean.LoginBean
import com.renmenix.siji.bean.RootBean
import com.renmenix.siji.bean.TabEntity
import com.renmenix.siji.config.appId_huawei
import com.renmenix.siji.config.appId_meizu
import com.renmenix.siji.config.appId_xiaomi
import com.renmenix.siji.config.appKey_meizu
import com.renmenix.siji.config.appKey_oppo
import com.renmenix.siji.config.appKey_xiaomi
import com.renmenix.siji.config.appSecret_oppo
import com.renmenix.siji.config.isfirstsetup
import com.renmenix.siji.config.needRefleshFont
import com.renmenix.siji.config.str_downurl
import com.renmenix.siji.config.tttoken
import com.renmenix.siji.fragment.FaBuFragmentNew
import com.renmenix.siji.fragment.ShouYeFragment
import com.renmenix.siji.fragment.WoDeFragmentSecond
import com.renmenix.siji.fragment.ZhaoHuoFragment
import com.renmenix.siji.mapper.UserMapper
import com.renmenix.siji.mapper.ZhaoHuoMapper
import com.renmenix.siji.requestbean.DYAppVerifyUUIDRequest
import com.renmenix.siji.requestbean.PageDotRequset
import com.renmenix.siji.utils.AndroidBug5497Workaround
import com.renmenix.siji.utils.DisUtil
import com.renmenix.siji.utils.SPUtils
import com.renmenix.siji.utils.SoftUpdate
import com.renmenix.siji.utils.StringUtils
import com.renmenix.siji.utils.userIsLogined
import com.renmenix.siji.utils.curMyMain
import com.renmenix.siji.utils.getMAC
import com.renmenix.siji.utils.go2Activity2
import com.renmenix.siji.utils.NotifyChannelInit
import com.renmenix.siji.utils.newlogin
import com.renmenix.siji.utils.PageDotCallback
import com.renmenix.siji.utils.httpcomponent.AppClient
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack
import com.vivo.push.IPushActionListener
import com.vivo.push.PushClient
import com.vivo.push.PushConfig
import com.vivo.push.listener.IPushQueryActionListener
import com.vivo.push.util.VivoPushException
import com.xiaomi.mipush.sdk.MiPushClient
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Permission

import kotlinx.android.synthetic.main.activity_main.*

import java.io.IOException
import java.net.MalformedURLException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class MyActivity : AppCompatActivity() {

    /**
     * The task that StartVerfify schedules on timerVerify; it is kept here so that onDestroy can
     * cancel it.
     */
    var curTaskVerify: TimerTask? = null
    /**
     * Seconds counted since the last VerfifyUUID call. Each tick adds intervalVerify while the
     * value is below 10000, so it tops out just above that. VerfifyUUID sets it back to 0.
     */
    var curSecondsVerify = 0
    /**
     * Set to 1 while a verify reply's outcome, such as a dialog, a redirect or a finish, is in
     * progress. onSuccess2Bean returns early while it is 1. Dialog buttons, and branches that show
     * no dialog, set it back to 0.
     */
    var isoperating = 0
    /**
     * Assigned only in showNotice; the other dialog methods use their own local inflaters.
     */
    lateinit var layInflater: LayoutInflater


    /**
     * Wraps the incoming context in one whose font scale is forced to 1, so the system font-size
     * setting does not scale this activity's text.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(getConfigurationContext(newBase))
    }

    /**
     * Sets fontScale on the context's configuration object and builds a new configuration context
     * from it.
     */
    private fun getConfigurationContext(context: Context): Context {
        var configuration = context.resources.configuration
        configuration.fontScale = 1f
        return context.createConfigurationContext(configuration)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated from saved state. In that case
        // it starts SchemeActivity in a cleared new task and returns before curMyMain, the UI or
        // the timer are set up.
        if (savedInstanceState!=null){
            val i=Intent(this,SchemeActivity::class.java)
            i.flags=(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            return
        }
        // curMyMain is set first because the timer, VerfifyUUID and every dialog method reach the
        // activity through it.
        curMyMain = this
        AppClient.initOkGo(application)
        // getVersionName gives "" if the package lookup fails.
        BaseApplication.setBaseVersion(getVersionName())
        MyCreate()
        DisUtil.disabledDisplayDpiChange(resources)
    }

    private var dialog: Dialog? = null

    /**
     * Builds the tab bar, the pager listeners and the adapter in that order, then posts LazyLoad
     * to run 500 ms later on the main thread.
     */
    fun MyCreate() {
        setContentView(R.layout.activity_main)
        BaseApplication.setUuid(getMAC(this@MyActivity))
        AndroidBug5497Workaround.assistActivity(this)
        Fresco.initialize(this)
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
        // The three tab lists have four entries each. Index i pairs a title with its selected and
        // unselected icons, so the lists must stay the same length.
        for (i in 0 until tabbarTitles.size) {
            mTabEntities.add(TabEntity(tabbarTitles[i], tabbarSelectImgs[i], tabbarImgs[i]))
        }
        sliding_tabs.setTabData(mTabEntities)
        sliding_tabs.setTextSelectColor(resources.getColor(R.color.textcolor))
        sliding_tabs.setTextUnselectColor(resources.getColor(R.color.texthintcolor))
        // A tab tap only moves the pager without animation; the refresh work runs in
        // onPageSelected, which that move fires when the position changes.
        sliding_tabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vp_home.setCurrentItem(position, false)
            }

            // Reselecting the current tab leaves the page unchanged, so onPageSelected does not
            // fire and this handler repeats the refresh itself. Tab 2 here writes isfirst_fabu2
            // and lasttime_add2 instead of isfirst_fabu and lasttime_add. Tab 1 here keeps its
            // filters.
            override fun onTabReselect(position: Int) {
                when (position) {
                    0 -> {
                        shouYeFragment.loadmain()
                        lasttime_index = Calendar.getInstance().time
                    }
                    1 -> {
                        zhaoHuoFragment.onRefresh()
                    }
                    2 -> {
                        faBuFragment.startDate = Calendar.getInstance().time
                        faBuFragment.reloadAll("1")
                        isfirst_fabu2 = 0
                        lasttime_add2 = Calendar.getInstance().time
                    }
                    3 -> {
                        // When no user is logged in, checkLoginNew starts the login flow with
                        // typeno "7" and returns false, so the tab 3 refresh is skipped.
                        if (checkLoginNew("7")) {
                            woDeFragmentSecond.onRefresh()
                            isfirst_wode = 0
                            lasttime_my = Calendar.getInstance().time
                        }
                    }
                }
            }
        })
        mFragmentList.add(shouYeFragment)
        mFragmentList.add(zhaoHuoFragment)
        mFragmentList.add(faBuFragment)
        mFragmentList.add(woDeFragmentSecond)
        // With four pages, a limit of 4 keeps every page attached, so zhaoHuoFragment's view stays
        // created while other tabs are shown. The timer's prompt code looks that view up.
        vp_home.offscreenPageLimit = 4
        vp_home.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Fires for swipes, taps and slide(). It first moves the tab bar to match, then
            // refreshes the page by position.
            override fun onPageSelected(position: Int) {
                sliding_tabs.currentTab = position
                when (position) {
                    0 -> {
                        shouYeFragment.loadmain()
                        lasttime_index = Calendar.getInstance().time
                        // A pending font change is applied only once: the flag goes back to "0"
                        // after setfont.
                        if (needRefleshFont == "1") {
                            shouYeFragment.setfont()
                            needRefleshFont = "0"
                        }
                    }
                    1 -> {
                        // Every selection of tab 1 sets isnear and ordertype to "0" before
                        // refreshing, except one that an intent's filters make.
                        if (!keepSearchFilters) {
                            zhaoHuoFragment.isnear = "0"
                            zhaoHuoFragment.ordertype = "0"
                        }
                        zhaoHuoFragment.onRefresh()
                    }
                    2 -> {
                        // startDate is set before reloadAll, so the reload sees the new time.
                        faBuFragment.startDate = Calendar.getInstance().time
                        faBuFragment.reloadAll("1")
                        isfirst_fabu = 0
                        lasttime_add = Calendar.getInstance().time
                    }
                    3 -> {
                        if (checkLoginNew("7")) {
                            woDeFragmentSecond.onRefresh()
                            isfirst_wode = 0
                            lasttime_my = Calendar.getInstance().time
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Pages come straight from mFragmentList, so the order of that list is the tab order.
        vp_home.adapter = object : FragmentPagerAdapter(this.supportFragmentManager) {
            override fun getItem(position: Int): Fragment = mFragmentList[position]
            override fun getCount(): Int = mFragmentList.size
        }
        // The no-argument Handler binds to the calling thread's looper, which here is the main
        // thread.
        Handler().postDelayed(Runnable {
            LazyLoad()
        }, 500)
    }

    /**
     * Cancels both the task and the Timer itself. A cancelled Timer cannot be used again, which is
     * fine because each activity instance creates its own.
     */
    override fun onDestroy() {
        super.onDestroy()
        curTaskVerify?.cancel()
        curTaskVerify = null
        timerVerify.cancel()
    }

    /**
     * initUser must run first, because the next lines and VerfifyUUID read BaseApplication.getUser
     * with !!. A user with an empty userName is sent to tab 1. The first VerfifyUUID runs while
     * isfirst_verify is still 1, so an error on it closes the activity.
     */
    fun LazyLoad() {
        initUser()
        if (BaseApplication.getUser(this)!!.memberUser.listitem.userName == "") {
            slide(1)
        }
        VerfifyUUID()
        StartVerfify()
        LastInit()

    }

    /**
     * When tttoken is empty, it tries to read an already issued push id from the client that
     * matches the device maker. It then sends a page-visit record and starts the SDK and push
     * setup. Last, it routes any urlstr extra of the launching intent.
     */
    fun LastInit() {
        val str_page = this::class.java.simpleName
        var phonetype = ""
        // The maker name is lowercased so that any casing compares equal to the lowercase literals
        // below; an empty or null value leaves phonetype as "".
        if (Build.MANUFACTURER != null && Build.MANUFACTURER.length > 0) {
            phonetype = Build.MANUFACTURER.lowercase()
        }
        var model = ""
        if (Build.MODEL != null && Build.MODEL.length > 0) {
            model = Build.MODEL.lowercase()
        }
        if (tttoken == "" && phonetype == "xiaomi") {
            try {
                // A null id skips the apply block, so tttoken stays "" and the next branches may
                // still try.
                MiPushClient.getRegId(this@MyActivity)?.apply {
                    tttoken = this@apply
                }
            } catch (e: VivoPushException) {

            }
        }
        if (tttoken == "" && (phonetype == "oppo" || phonetype == "oneplus" || phonetype == "realme")) {
            try {
                tttoken = HeytapPushManager.getRegisterID()
            } catch (e: Exception) {

            }
        }
        if (tttoken == "" && phonetype == "meizu") {
            try {
                PushManager.getPushId(this)?.apply {
                    tttoken = this@apply
                }
            } catch (_: Exception) {

            }
        }
        // tttoken holds only the id read so far. Ids that getToken fetches below arrive later and
        // are not part of this record.
        var requset = PageDotRequset()
        requset.memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        requset.mob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        requset.pageName = "d"
        requset.pageNameCN = str_page
        requset.params = ""
        requset.version = StringUtils.getVerName(this)
        requset.jgregid = ""
        requset.tttoken = tttoken
        requset.phonetype = phonetype
        requset.model = model
        requset.spreadfrom = ""
        // The current isfirstsetup value is copied into the request before it is set to "0", so
        // any later LastInit call reports "0".
        requset.isfirstsetup = isfirstsetup
        UserMapper.PageDot(requset, PageDotCallback(this, RootBean::class.java))
        isfirstsetup = "0"
        MobSDK.submitPolicyGrantResult(true, null)//同意隐私条款
        MobSDK.init(this)//MobSDK初始化
        // Push registration runs after the page record is queued. Its callbacks write tttoken
        // whenever they complete.
        getToken()
        NotifyChannelInit()
        // A null or empty urlstr extra is skipped; any other value goes to go2Activity2.
        if (intent?.getStringExtra("urlstr") != null) {
            if (intent.getStringExtra("urlstr") != "") {
                var urlstr = intent.getStringExtra("urlstr")
                go2Activity2(this, urlstr ?: "")
            }
        }

    }

    /**
     * Each tick of the timer thread posts its work to the UI thread, so the fields and views below
     * are touched only there. An exception anywhere in a tick is caught, which also skips that
     * tick's verify check.
     */
    fun StartVerfify() {
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                HttpUtils.runOnUiThread(Runnable {
                    try {
                        if (curSecondsVerify < 10000) {
                            curSecondsVerify += intervalVerify
                        }
                        // Example: if searchTimeSec is "30" and TimeRefleshDate is 31 s old,
                        // compareTo gives -1, so every adapter item gets the current time and the
                        // list redraws. TimeRefleshDate is then reset to now, so this repeats
                        // about every 30 s. A non-numeric searchTimeSec makes parseInt throw into
                        // the catch.
                        if (AppStatusManager.getInstance().isSearch == 1) {
                            var TimeRefleshDate = AppStatusManager.getInstance().TimeRefleshDate
                            var searchTimeSec = AppStatusManager.getInstance().searchTimeSec
                            if (TimeRefleshDate.compareTo(Date(System.currentTimeMillis() - Integer.parseInt(searchTimeSec) * 1000)) == -1) {
                                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                val format = sdf.format(Date())
                                AppStatusManager.getInstance().setTimeRefleshDate(Date())
                                // Writes the same formatted timestamp into each item so the whole
                                // list shows one refresh time.
                                for (i: Int in 0 until (curMyMain as MyActivity).zhaoHuoFragment.adapter.count) {
                                    (curMyMain as MyActivity).zhaoHuoFragment.adapter.getItem(i).setNowDate(format)
                                }
                                (curMyMain as MyActivity).zhaoHuoFragment.adapter.notifyDataSetChanged()
                            }
                            var lastSearchDate = AppStatusManager.getInstance().lastSearchDate
                            var reSearchSec = AppStatusManager.getInstance().reSearchSec
                            // Runs on every tick once lastSearchDate is older than reSearchSec
                            // seconds. Nothing here updates lastSearchDate, so the prompt keeps
                            // being rewritten with a growing time.
                            if (lastSearchDate.compareTo(Date(System.currentTimeMillis() - Integer.parseInt(reSearchSec) * 1000)) == -1) {
                                // Elapsed time is floored to whole minutes, clamped at 0, then
                                // raised by 1. Example: 125 s gives 2, then 3, which uses the
                                // minutes form. 59 min 59 s gives 59, then 60, which uses the
                                // hours form with showHours = 1.
                                val timeSub = Math.floor((Date().time - lastSearchDate.time).toDouble() / (60 * 1000)).toInt()
                                var showTime =timeSub
                                if (timeSub < 0)
                                    showTime = 0
                                showTime += 1
                                var showHours= Math.floor(showTime.toDouble()/60).toInt()
                                var str_time=if (showTime<=59)
                                    "${showTime}分钟"
                                else
                                    "${showHours}小时"
                                // The "ReplaceStr" placeholder in the server's text is replaced by
                                // the time string and shown as HTML. The row is only made visible
                                // here, never hidden.
                                var reSearchWords = AppStatusManager.getInstance().reSearchWords
                                if (AppStatusManager.getInstance().needShowWords == "1") {
                                    var showString = reSearchWords.replace("ReplaceStr", str_time)
                                    (curMyMain as MyActivity).zhaoHuoFragment.view!!.findViewById<TextView>(R.id.t_showwords).setText(Html.fromHtml(showString))
                                    (curMyMain as MyActivity).zhaoHuoFragment.view!!.findViewById<LinearLayout>(R.id.d_showwords).setVisibility(View.VISIBLE)
                                }
                            }
                        }
                        // Example: with intervalVerify 5 and SecondsVerify 10, the first tick at
                        // delay 0 counts 5 and the second counts 10, which sends the check. If the
                        // reply sets SecondsVerify to 12, the check then repeats every third tick,
                        // about 15 s.
                        if (curSecondsVerify >= SecondsVerify)
                            VerfifyUUID()
                    } catch (e: Exception) {
                    }
                })
            }
        }
        curTaskVerify = task
        // Delay 0 runs the first tick at once. The period is intervalVerify seconds, so 5 → 5000
        // ms. onDestroy cancels this task and timerVerify.
        timerVerify.schedule(task, 0, intervalVerify.toLong() * 1000)
    }

    var needChoos = true
    /**
     * Stays 1 until the first reply of any kind. Only an error on that first check finishes the
     * activity; later errors are ignored here.
     */
    var isfirst_verify = 1

    /**
     * The counter is reset before the request goes out, so ticks during the request do not send
     * another check until the counter fills again.
     */
    fun VerfifyUUID() {

        curSecondsVerify = 0
        val request = DYAppVerifyUUIDRequest()
        request.usermob = BaseApplication.getUser(curMyMain!!)!!.memberUser.listitem.mob
        request.memberno = BaseApplication.getUser(curMyMain!!)!!.memberUser.listitem.memberNo
        ZhaoHuoMapper.DYAppVerifyUUID(request, object : OkGoStringCallBack<DYAppVerifyUUID>(curMyMain!!, DYAppVerifyUUID::class.java, false) {
            override fun onSuccess2Bean(bean: DYAppVerifyUUID) {
                isfirst_verify = 0
                // The server's interval is applied even when the isoperating guard below returns
                // early.
                SecondsVerify = bean.verifySeconds.toInt()


                if (isoperating == 1)
                    return
                isoperating = 1

                // A non-empty apkUrl replaces the shared download URL. This happens only when no
                // other outcome is in progress.
                if (bean.apkUrl != "")
                    str_downurl=bean.apkUrl
                // Only the first matching case runs, in this order: blocked, forced update, normal
                // update, relogin, then relogin2. Cases that show a dialog leave isoperating at 1
                // until a button resets it. A blocked user with no description is finished with
                // isoperating still 1.
                if (bean.isBlack == "1") {
                    if (bean.isBlackDesc != "") {
                        // The type "1" dialog finishes the activity from either button. The
                        // navigation on the next line starts right after the dialog is shown.
                        showMyDialog(curMyMain!!, "提醒", bean.isBlackDesc, "1")
                        go2Activity2(curMyMain!!, "szt=infotype=45&curindex=0")
                    }
                    else {//非法用户
                        (curMyMain as MyActivity).finish();
                    }
                } else if (bean.needUpdate == "1") {//强制升级；//1必须  0不是
                    // Forced mode turns the dialog's cancel button into an exit that finishes the
                    // activity.
                    go2Activity2(curMyMain!!, "szt=infotype=45&curindex=0")
                    showVersion(bean, true)
                } else if (bean.needUpdate == "2") {//普通升级
                    go2Activity2(curMyMain!!, "szt=infotype=45&curindex=0")
                    showVersion(bean, false)
                } else if (bean.needRelogin == "1") {
                    // With a description, a type "2" dialog clears the login when closed. Without
                    // one, the login is cleared at once and isoperating is released.
                    if (bean.needReloginDesc != "") {
                        go2Activity2(curMyMain!!, "szt=infotype=45&curindex=0")
                        showMyDialog(curMyMain!!, "提醒", bean.needReloginDesc, "2")
                    } else {
                        isoperating = 0
                        SPUtils.clear(curMyMain!!)
                        BaseApplication.setUser(curMyMain!!, null)
                        go2Activity2(curMyMain!!, "szt=infotype=45&curindex=0")
                    }
                } else if (bean.needRelogin2 == "1") {
                    if (bean.needReloginDesc2 != "") {
                        go2Activity2(curMyMain!!, "szt=infotype=45&curindex=0")
                        showMyDialog(curMyMain!!, "提醒", bean.needReloginDesc2, "2")
                    } else {
                        isoperating = 0
                        SPUtils.clear(curMyMain!!)
                        BaseApplication.setUser(curMyMain!!, null)
                        go2Activity2(curMyMain!!, "szt=infotype=45&curindex=0")
                    }
                }
                else
                    isoperating = 0
            }

            // Both error callbacks do the same thing: they finish the activity only if this was
            // the first check.
            override fun onErrorMy(root: RootBean?) {
                super.onErrorMy(root)
                if (isfirst_verify == 1) {
                    isfirst_verify = 0
                    this@MyActivity.finish()
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                if (isfirst_verify == 1) {
                    isfirst_verify = 0
                    this@MyActivity.finish()
                }
            }
        })
    }

    /**
     * The "check" preferences flag fristpermit defaults to true. The first update prompt therefore
     * shows the storage-permission explanation, whose buttons set the flag to false; later prompts
     * go straight to showVersion2.
     */
    fun showVersion(bean: DYAppVerifyUUID, isQiangZhi: Boolean = false) {
        val checkFile = curMyMain!!.getSharedPreferences("check", MODE_PRIVATE)
        val fristpermit = checkFile.getBoolean("fristpermit", true)
        if (fristpermit) {
            showPermission(bean, isQiangZhi)
        } else {
            showVersion2(bean, isQiangZhi)
        }
    }

    /**
     * The close icon and the confirm button do the same work: ask for the storage permissions,
     * store fristpermit = false, then open showVersion2. showVersion2 opens right after the
     * request starts, not from its grant callback.
     */
    fun showPermission(bean: DYAppVerifyUUID, isQiangZhi: Boolean = false) {
        var dialog: Dialog? = null
        val layInflater = LayoutInflater.from(curMyMain)
        val view = layInflater.inflate(R.layout.version_dialog, null)
        val tv1 = view.findViewById<TextView>(R.id.tv1)
        val tv2 = view.findViewById<TextView>(R.id.tv2)
        val tvCancal = view.findViewById<TextView>(R.id.tvCancal)
        val tvEnter = view.findViewById<TextView>(R.id.tvEnter)
        val iv2 = view.findViewById<ImageView>(R.id.iv2)

        tv1.text = Html.fromHtml("权限提醒")
        tv2.text = Html.fromHtml("系统有新的版本！为了更好的一键升级体验，系统升级时将用到外部文件存储权限，请授权后升级！开启后你可随时在设置-应用权限中进行关闭！")

        iv2.setOnClickListener {
            dialog?.dismiss()
            val checkFile = curMyMain!!.getSharedPreferences("check", MODE_PRIVATE)
            val edit = checkFile.edit()
            val fristpermit = checkFile.getBoolean("fristpermit", true)
            getPermissions_External(111, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            edit.putBoolean("fristpermit", false)
            // commit writes synchronously, so the flag is stored before showVersion2 runs.
            edit.commit()
            showVersion2(bean, isQiangZhi)
        }

        // The cancel button is hidden, so this dialog closes only through confirm or the icon.
        tvCancal.visibility = View.GONE
        tvEnter.text = "确认"
        tvEnter.setOnClickListener {
            dialog?.dismiss()
            val checkFile = curMyMain!!.getSharedPreferences("check", MODE_PRIVATE)
            val edit = checkFile.edit()
            val fristpermit = checkFile.getBoolean("fristpermit", true)
            getPermissions_External(111, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            edit.putBoolean("fristpermit", false)
            edit.commit()
            showVersion2(bean, isQiangZhi)
        }
        // The click lambdas capture the local dialog variable, which is assigned only here, after
        // the listeners are set. They read it when clicked, so they see this Dialog. With back and
        // outside touches disabled, only the buttons can close it.
        dialog = Dialog(curMyMain!!, R.style.WaitDailogKongZhiTai)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * In forced mode the close icon is hidden and cancel finishes the activity, so the user has to
     * update or exit. In normal mode, both the icon and cancel release isoperating and close the
     * dialog.
     */
    fun showVersion2(bean: DYAppVerifyUUID, isQiangZhi: Boolean = false) {
        var dialog: Dialog? = null
        val layInflater = LayoutInflater.from(curMyMain)
        val view = layInflater.inflate(R.layout.version_dialog, null)
        val tv1 = view.findViewById<TextView>(R.id.tv1)
        val tv2 = view.findViewById<TextView>(R.id.tv2)
        val tvCancal = view.findViewById<TextView>(R.id.tvCancal)
        val tvEnter = view.findViewById<TextView>(R.id.tvEnter)
        val iv2 = view.findViewById<ImageView>(R.id.iv2)
        if (isQiangZhi) {
            tvCancal.text = "退出"
            iv2.visibility = View.GONE
            tv1.text = Html.fromHtml(bean.title)
        } else {
            tv1.text = Html.fromHtml(bean.title)
        }
        tv2.text = Html.fromHtml(bean.memo)
        iv2.setOnClickListener {
            isoperating = 0
            dialog?.dismiss()
        }
        tvCancal.setOnClickListener {
            if (isQiangZhi) {
                (curMyMain as MyActivity).finish()
            } else {
                isoperating = 0
                dialog?.dismiss()
            }
        }
        tvCancal.visibility = View.VISIBLE
        tvEnter.text = "立即更新"
        tvEnter.setOnClickListener {
            // With both storage permissions granted and needAuto other than "0", SoftUpdate's
            // download dialog opens and this dialog stays up. Otherwise updtUrl opens through
            // ACTION_VIEW and the activity finishes, in forced and normal mode alike.
            val permission = ActivityCompat.checkSelfPermission(curMyMain!!, Manifest.permission.READ_EXTERNAL_STORAGE)
            val permission2 = ActivityCompat.checkSelfPermission(curMyMain!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (permission == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED && bean.needAuto != "0") {
                SoftUpdate(curMyMain!!).showDownloadDialog()
            } else {
                val intent = Intent()
                intent.setAction(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(bean.updtUrl))
                curMyMain!!.startActivity(intent)//点击之后跳转链接
                dialog?.dismiss()
                (curMyMain as MyActivity).finish()
            }
        }
        dialog = Dialog(curMyMain!!, R.style.WaitDailogKongZhiTai)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * On denial it checks both storage permissions again and toasts the names of the denied list
     * only if either one is still missing. The grant callback does nothing.
     */
    fun getPermissions_External(requestCode: Int, vararg permissions: String?) {
        AndPermission.with(curMyMain)
                .runtime()
                .permission(*permissions)
                .onGranted(object : Action<List<String>> {
                    override fun onAction(permissions: List<String>) {
                        //权限申请成功回调。
                    }
                })
                .onDenied(object : Action<List<String>> {
                    override fun onAction(permissions: List<String>) {
                        val permission = ActivityCompat.checkSelfPermission(curMyMain!!, Manifest.permission.READ_EXTERNAL_STORAGE)
                        val permission2 = ActivityCompat.checkSelfPermission(curMyMain!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        if (permission != PackageManager.PERMISSION_GRANTED || permission2 != PackageManager.PERMISSION_GRANTED) { //如果没有写sd卡权限
                            var permissionNames = Permission.transformText(curMyMain!!, permissions)
                            Toast.makeText(curMyMain!!, "需要权限:$permissionNames", Toast.LENGTH_LONG).show()
                        }
                    }
                })
                .start()
    }

    /**
     * Both buttons release isoperating and close the dialog. Type "1" then finishes the activity.
     * Type "2" clears the preferences and the user and routes with curindex=3. Any other type only
     * closes the dialog.
     */
    fun showMyDialog(mContext: Context, title: String, msg: String, type: String) {
        var dialog: Dialog? = null
        val layInflater = LayoutInflater.from(mContext)
        val view = layInflater.inflate(R.layout.dialog_fabu, null)

        val tv1 = view.findViewById<TextView>(R.id.tv1)
        val tv2 = view.findViewById<TextView>(R.id.tv2)
        val tvCancal = view.findViewById<TextView>(R.id.tvCancal)
        val tvEnter = view.findViewById<TextView>(R.id.tvEnter)
        val iv2 = view.findViewById<ImageView>(R.id.iv2)

        tv1.text = title
        // The title is set as plain text and the message is parsed as HTML.
        tv2.text = Html.fromHtml(msg)
        iv2.setOnClickListener {
            dialog?.dismiss()
            isoperating = 0
            if (type == "1")//非法用户
                (curMyMain as MyActivity).finish();
            if (type == "2") {
                SPUtils.clear(curMyMain!!)
                BaseApplication.setUser(curMyMain!!, null)
                go2Activity2(curMyMain!!, "szt=infotype=45&curindex=3")
            }
        }
        tvCancal.text = "取消"
        tvCancal.visibility = View.GONE
        tvEnter.text = "确定"
        tvEnter.setOnClickListener {
            isoperating = 0
            dialog?.dismiss()
            if (type == "1")//非法用户
                (curMyMain as MyActivity).finish();
            if (type == "2") {
                SPUtils.clear(curMyMain!!)
                BaseApplication.setUser(curMyMain!!, null)
                go2Activity2(curMyMain!!, "szt=infotype=45&curindex=3")
            }
        }
        dialog = Dialog(mContext, R.style.WaitDailogKongZhiTai)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Chooses a push client by the lowercased maker name. Makers not listed get no registration.
     * The vivo branch also runs CheckNotifyPermission_Index.
     */
    private fun getToken() {


        var phonetype = ""
        if (Build.MANUFACTURER != null && Build.MANUFACTURER.length > 0) {
            phonetype = Build.MANUFACTURER.lowercase()
        }
        when (phonetype) {
            "xiaomi" -> {
                getToken_xiaomi()
            }
            "oppo", "oneplus", "realme" -> {
                getToken_oppo()
            }
            "vivo" -> {
                getToken_vivo()
                CheckNotifyPermission_Index(this@MyActivity)
            }
            "meizu" -> {
                getToken_meizu()
            }
            "honor" -> {
                getToken_honor()
            }
            "huawei" -> {
                getToken_hw()
            }
        }
    }

    /**
     * Exceptions from registration are swallowed. This path does not write tttoken; LastInit reads
     * the id with getPushId.
     */
    private fun getToken_meizu() {
        try {
            PushManager.register(this, appId_meizu, appKey_meizu)
        } catch (_: Exception) {
        }
    }

    /**
     * Init and the token request run on a new background thread. Success writes the token into the
     * shared tttoken, and a failure leaves it unchanged.
     */
    private fun getToken_honor() {
        var t = Thread {
            try {
                HonorPushClient.getInstance().init(this@MyActivity, true)
                HonorPushClient.getInstance().getPushToken(object : HonorPushCallback<String?> {
                    override fun onSuccess(token: String?) {
                        tttoken= token!!
                    }

                    override fun onFailure(errorCode: Int, errorString: String) {
                    }
                })
                return@Thread
            } catch (e: ApiException) {

            }
        }
        t.start()
    }

    /**
     * Returns true when the given context's package is in the enabled notification-listener list,
     * which is queried with this activity.
     */
    fun isNotificationListenerEnabled(context:Context):Boolean{
        return NotificationManagerCompat.getEnabledListenerPackages(this)
                .contains(context.packageName)

    }
    /**
     * Registers only when shouldInit confirms this code runs in the app's main process.
     */
    private fun getToken_xiaomi() {
        try {
            if (shouldInit()) {
                MiPushClient.registerPush(this, appId_xiaomi, appKey_xiaomi)
            }
        } catch (e: VivoPushException) {
            e.printStackTrace()
        }
    }

    /**
     * Looks for this pid among the running processes and returns true only if its process name
     * equals the application's main process name.
     */
    @SuppressLint("ServiceCast")
    private fun shouldInit(): Boolean {
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val processInfos = am.runningAppProcesses
        val mainProcessName = applicationInfo.processName
        val myPid = Process.myPid()
        for (info in processInfos) {
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true
            }
        }
        return false
    }

    /**
     * Every callback is empty, so the register result is not read here. For this path, tttoken
     * comes only from getRegisterID in LastInit.
     */
    class MyOppoServiceCls: ICallBackResultService {
        override fun onRegister(responseCode: Int, registerID: String?, packageName: String?, miniPackageName: String?) {

        }

        override fun onUnRegister(responseCode: Int, packageName: String?, miniProgramPkg: String?) {

        }

        override fun onSetPushTime(code: Int, result: String?) {

        }

        override fun onError(errorCode: Int, message: String?, packageName: String?, miniProgramPkg: String?) {

        }

        override fun onGetPushStatus(code: Int, status: Int) {

        }

        override fun onGetNotificationStatus(code: Int, status: Int) {

        }

    }
    /**
     * Registration runs only when isSupportPush reports support. The result of the notification
     * switch request is ignored.
     */
    private fun getToken_oppo() {
        try {
            HeytapPushManager.init(this,true)
            if (HeytapPushManager.isSupportPush(this)){
                var callbackService = MyOppoServiceCls()
                HeytapPushManager.register(this, appKey_oppo,appSecret_oppo,callbackService)
                HeytapPushManager.enableAppNotificationSwitch { num -> }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * onSuccess writes the id into the shared tttoken; onFail has no effect.
     */
    class MyVIVOListener:IPushQueryActionListener{
        override fun onSuccess(token: String?) {
            tttoken = token!!
        }

        override fun onFail(errorCode: Int?) {
            errorCode!!.toInt()
        }

    }

    /**
     * A failed initialize is caught and turnOnPush is still called. The reg id is requested only
     * when turnOnPush reports state 0.
     */
    private fun getToken_vivo() {
        try {
            var pushconfig = PushConfig.Builder().agreePrivacyStatement(true).build()
            PushClient.getInstance(this).initialize(pushconfig)
        } catch (_: VivoPushException) {
        }
        PushClient.getInstance(this@MyActivity).turnOnPush(object : IPushActionListener {
            override fun onStateChanged(state: Int) {
                if (state == 0)
                    PushClient.getInstance(this@MyActivity).getRegId(MyVIVOListener())
            }
        })
    }

    /**
     * getToken is called on a background thread and its result goes into tttoken; an ApiException
     * leaves tttoken unchanged.
     */
    private fun getToken_hw() {
        var t = Thread {
            try {
                tttoken=HmsInstanceId.getInstance(this@MyActivity).getToken(appId_huawei, "HCM")
                return@Thread
            } catch (e: ApiException) {
            }
        }
        t.start()

    }

    /**
     * Uses the class field dialog, unlike the other dialog methods. The confirm button is hidden
     * when btn2Str is empty, has no listener when btn2Url is empty, and routes without closing the
     * dialog otherwise.
     */
    fun showNotice(bean: GetVersionInfo) {
        layInflater = LayoutInflater.from(this@MyActivity)
        val view = layInflater.inflate(R.layout.version_dialog, null)
        val tv1 = view.findViewById<TextView>(R.id.tv1)
        val tv2 = view.findViewById<TextView>(R.id.tv2)
        val tvCancal = view.findViewById<TextView>(R.id.tvCancal)
        val tvEnter = view.findViewById<TextView>(R.id.tvEnter)
        val iv2 = view.findViewById<ImageView>(R.id.iv2)
        tv1.text = Html.fromHtml(bean.title)
        tv2.text = Html.fromHtml(bean.noticeInfo)
        iv2.setOnClickListener {
            dialog?.dismiss()
        }
        tvCancal.text = Html.fromHtml(bean.btn1Str)
        tvCancal.setOnClickListener {
            dialog?.dismiss()
        }
        if (bean.btn2Str != "") {
            tvEnter.text = Html.fromHtml(bean.btn2Str)
            if (bean.btn2Url != "") {
                tvEnter.setOnClickListener {
                    go2Activity2(this@MyActivity, bean.btn2Url)
                }
            }
        } else {
            tvEnter.visibility = View.GONE
        }
        dialog = Dialog(this@MyActivity, R.style.WaitDailogKongZhiTai)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)
        dialog!!.setContentView(view)
        dialog!!.show()
    }


    /**
     * Loads the LoginBean serialized under "USERENTITY" and stores it, or null when none is saved,
     * as the app's current user.
     */
    fun initUser() {
        var serializable = SPUtils.getSerializable(this@MyActivity, "USERENTITY") as LoginBean?
        if (serializable == null) {
            //如果获取不到值会返回null
            BaseApplication.setUser(this@MyActivity.applicationContext, null)
        } else {
            BaseApplication.setUser(this@MyActivity.applicationContext, serializable)
        }
    }

    /**
     * Index order fixes the tab positions 0 to 3 that the when branches, slide() and onNewIntent
     * use.
     */
    private val tabbarTitles = listOf("首页", "找货源", "发货找车", "我的")
    private val tabbarSelectImgs = listOf(R.mipmap.a1, R.mipmap.b1, R.mipmap.d1, R.mipmap.e1)
    private val tabbarImgs = listOf(R.mipmap.a2, R.mipmap.b2, R.mipmap.d2, R.mipmap.e2)
    private val mTabEntities: ArrayList<CustomTabEntity> = arrayListOf()


    /**
     * Filled in MyCreate in tab order. The fragments themselves are created with the activity.
     */
    val mFragmentList: ArrayList<Fragment> = ArrayList()
    private val shouYeFragment = ShouYeFragment()
    fun getShouYeFragment() = shouYeFragment
    val zhaoHuoFragment = ZhaoHuoFragment()

    val faBuFragment = FaBuFragmentNew()

    val woDeFragmentSecond = WoDeFragmentSecond()

    /**
     * Returns versionName, or "" if the package lookup fails.
     */
    fun getVersionName(): String {
        var pm: PackageManager = this.getPackageManager()
        var name = ""
        try {
            var pi: PackageInfo = pm.getPackageInfo(this.getPackageName(), 0)
            // The + "" concatenation turns a null versionName into the text "null" rather than "".
            name = pi.versionName + ""
            Log.e("asd", "版本号--" + pi.versionName)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return name
    }

    /**
     * Request code 369 passes the shared curContext and opcode to CheckLocPermission_Return, and
     * gps_code runs initmap_gps_return. Malformed URL and IO errors are only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == 369) {
                CheckLocPermission_Return(curContext, opcode)
            }
            if (requestCode == gps_code) {
                initmap_gps_return()
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * On API 26 and later, notifications count as open unless their importance is IMPORTANCE_NONE;
     * older versions use areNotificationsEnabled.
     */
    fun isPermissionOpen(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance: Int = NotificationManagerCompat.from(context).getImportance()
            return importance != NotificationManagerCompat.IMPORTANCE_NONE
        } else {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }

    /**
     * Opens the app's notification settings. API 26 and later use the standard package extra;
     * older versions add the "app_package" and "app_uid" extras. Any failure is logged.
     */
    fun openPermissionSetting(context: Context) {
        try {
            val mIntent = Intent()
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                mIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                context.startActivity(mIntent)
            } else {
                mIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                mIntent.putExtra("app_package", context.getPackageName())
                mIntent.putExtra("app_uid", context.getApplicationInfo().uid)
                context.startActivity(mIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            println(" cxx   pushPermission 有问题")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Setting isfirst to 1 makes the next onResume skip its logged-out tab check.
        isfirst = 1
        // Checks in priority order: the fabu flag opens tab 2, then a urlstr extra is routed, then
        // newtype chooses the tab. An empty urlstr stops there and does not fall through to
        // newtype.
        if (intent.getBooleanExtra("fabu", false)) {
            runOnUiThread {
                slide(2)
            }
        } else if (intent.getStringExtra("urlstr") != null) {
            if (intent.getStringExtra("urlstr") != "") {
                var urlstr = intent.getStringExtra("urlstr")
                go2Activity2(this, urlstr ?: "")
            }
        } else {
            if (intent.getStringExtra("newtype") != null) {
                when (intent.getStringExtra("newtype")) {
                    "0" -> {
                        vp_home.setCurrentItem(0, false)
                    }
                    "1" -> {
                        try {
                            var dep = intent.getStringExtra("dep") ?: ""
                            var deppro = intent.getStringExtra("deppro") ?: ""
                            var deppre = intent.getStringExtra("deppre") ?: ""
                            var depcou = intent.getStringExtra("depcou") ?: ""
                            var des = intent.getStringExtra("des") ?: ""
                            var despro = intent.getStringExtra("despro") ?: ""
                            var despre = intent.getStringExtra("despre") ?: ""
                            var descou = intent.getStringExtra("descou") ?: ""
                            var cartype = intent.getStringExtra("cartype") ?: ""
                            var carlength = intent.getStringExtra("carlength") ?: ""
                            var topinfono = intent.getStringExtra("topinfono") ?: ""
                            // Missing place and vehicle extras default to "", and missing flag
                            // extras default to "0".
                            var ishot = intent.getStringExtra("ishot") ?: "0"
                            var isnear = intent.getStringExtra("isnear") ?: "0"
                            var isloc = intent.getStringExtra("isloc") ?: "0"
                            var ordertype = intent.getStringExtra("ordertype") ?: "0"
                            runOnUiThread {
                                zhaoHuoFragment.setSouSuo(cartype, carlength, dep, des, deppro, despro, deppre, despre, depcou, descou, topinfono, ishot, isnear, isloc, ordertype)
                                // On tab 1 the page would not change, so onPageSelected would not
                                // fire and the refresh is called directly. Otherwise the flag is
                                // set around slide(1), because onPageSelected fires inside that
                                // call and must keep the new isnear and ordertype.
                                if (sliding_tabs.currentTab == 1) {
                                    zhaoHuoFragment.onRefresh()
                                } else {
                                    keepSearchFilters = true
                                    slide(1)
                                    keepSearchFilters = false
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                    "3", "4" -> {
                        // Both newtype "3" and "4" open tab 3.
                        try {
                            runOnUiThread {
                                slide(3)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }

    }

    /**
     * A user who is not logged in and is still on tab 3 is moved to tab 0. This is skipped on the
     * first resume and right after onNewIntent, because isfirst is 1 then; every resume clears it
     * afterwards.
     */
    override fun onResume() {
        super.onResume()
        val latestReqDate = AppStatusManager.getInstance().LastReqDate


        val appReloadMinutes = AppStatusManager.getInstance().reloadMins
        var reloadTimeStamp = Date(System.currentTimeMillis() - appReloadMinutes * 60 * 1000)
        if (!userIsLogined(this) && isfirst == 0) {
            if (sliding_tabs.currentTab == 3) {
                slide(0)
            }
        }
        isfirst = 0
    }

    /**
     * Starts at 1, so the first onResume after creation skips the tab check.
     */
    var isfirst = 1
    var isfirst_fabu = 1
    var isfirst_fabu2 = 1
    var isfirst_wode = 1
    /**
     * Each of these is set to the current time whenever its tab refreshes. The initial values are
     * the activity's creation time.
     */
    var lasttime_index: Date = Calendar.getInstance().time
    var lasttime_add: Date = Calendar.getInstance().time
    var lasttime_add2: Date = Calendar.getInstance().time
    var lasttime_my: Date = Calendar.getInstance().time
    var tempmins = 2
    /**
     * A single non-daemon timer thread for this activity's verify task; onDestroy cancels it.
     */
    var timerVerify = Timer("timer", false)
    /**
     * The tick period in seconds, and also the amount each tick adds to curSecondsVerify.
     */
    var intervalVerify = 5
    /**
     * Starts at 10 and is replaced by verifySeconds from every successful check.
     */
    var SecondsVerify = 10

    // Set while an intent's filters select tab 1, so that selection keeps its isnear and ordertype.
    var keepSearchFilters = false

    /**
     * Moves without animation. onPageSelected fires only when position differs from the current
     * page.
     */
    fun slide(position: Int) {
        vp_home.setCurrentItem(position, false)
    }


    private var exitTime: Long = 0
    /**
     * The first back press shows a toast and stores the time; a second press within 1000 ms clears
     * BaseActivity.hashMap and finishes. Example: presses at t and t+800 ms close the activity,
     * while a second press at t+1200 ms only shows the toast again. exitTime starts at 0, so the
     * first press always toasts.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 1000) {
                Toast.makeText(applicationContext, "再按一次关闭应用", Toast.LENGTH_SHORT).show()
                exitTime = System.currentTimeMillis()
            } else {
                BaseActivity.hashMap.clear()
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * When no user is logged in, it passes typeno to the login flow as an extra and returns false,
     * so callers skip their logged-in work.
     */
    fun checkLoginNew(typeno: String): Boolean {

        if (!userIsLogined(this@MyActivity)) {
            Log.e("asd", "aaaa")
            val intent = Intent()
            intent.putExtra("typeno", typeno)
            newlogin(this@MyActivity, intent)
            return false
        }
        return true
    }


}
