/*
 * Lets a user who came from a WeChat or QQ sign-in bind a phone number: it sends a verification
 * code to the entered number, then submits the number, the code and the openId and UnionType
 * extras from the starting intent, and on success stores the returned user and finishes with
 * RESULT_OK. Before building the screen it fills the global push token from the device vendor's
 * push service and sends a page-view record that includes that token. A customer-service phone
 * number is fetched in the background into a global, and the dial button reads that global when
 * tapped.
 */
package com.renmenix.siji.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.facebook.drawee.view.SimpleDraweeView
import com.heytap.msp.push.HeytapPushManager
import com.jaeger.library.StatusBarUtil
import com.meizu.cloud.pushsdk.PushManager
import com.renmenix.siji.AppStatusManager
import com.renmenix.siji.R
import com.renmenix.siji.base.BaseApplication.getUser
import com.renmenix.siji.base.BaseApplication.setUser
import com.renmenix.siji.bean.GetCSLink
import com.renmenix.siji.bean.LoginBean
import com.renmenix.siji.bean.RootBean
import com.renmenix.siji.config.KEFUDIANHUA
import com.renmenix.siji.config.tttoken
import com.renmenix.siji.mapper.UserMapper
import com.renmenix.siji.requestbean.BindUnionLoginRequset
import com.renmenix.siji.requestbean.GetCSLinkRequset
import com.renmenix.siji.requestbean.GetUnionCodeRequset
import com.renmenix.siji.requestbean.PageDotRequset
import com.renmenix.siji.utils.StringUtils
import com.renmenix.siji.utils.setDimenHeight
import com.renmenix.siji.utils.showLoginDialog
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack
import com.vivo.push.util.VivoPushException
import com.xiaomi.mipush.sdk.MiPushClient
import java.util.Date

class LoginSecondActivity : AppCompatActivity() {

    @SuppressLint("WrongViewCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //页面被系统重建时，清空任务栈并从入口重新进入
        if (savedInstanceState != null) {
            // When the system recreates this activity from saved state, the whole task is cleared
            // and restarted through SchemeActivity; the return skips every step below, so this
            // instance gets no layout, listeners or requests.
            var intent = Intent(this, SchemeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            return
        }


        val pageName = javaClass.simpleName //取得本页名称
        //按厂商获取推送通道的Regid
        val manufacturer =
            Build.MANUFACTURER.run { if (!isNullOrEmpty()) toLowerCase() else "" }
        val model =
            Build.MODEL.run { if (!isNullOrEmpty()) toLowerCase() else "" }

        // Each vendor lookup runs only while the token is still empty, so the first source that
        // yields a value wins and a Xiaomi device never reaches the Heytap or Meizu calls. Lookup
        // failures are swallowed and leave the token empty; for example, a Meizu phone whose
        // PushManager returns null keeps "".
        if (tttoken == "" && manufacturer == "xiaomi") {
            try {
                val regId: String? = MiPushClient.getRegId(this)
                if (regId != null) {
                    tttoken = regId
                }
            } catch (e: VivoPushException) {
            }

        }
        // Oppo, OnePlus and Realme devices all read their id from the Heytap push client.
        if (tttoken == "" && (manufacturer == "oppo" || manufacturer == "oneplus" || manufacturer == "realme")) {
            try {
                tttoken = HeytapPushManager.getRegisterID()
            } catch (e: Exception) {
            }
        }
        if (tttoken == "" && manufacturer == "meizu") {
            try {
                val regId: String? = PushManager.getPushId(this)
                if (regId != null) {
                    tttoken = regId
                }
            } catch (e: Exception) {
            }
        }

        // The page-view record is sent before the layout is set, and its response is ignored.
        // getUser must return a stored user here; a null result makes the !! throw, and onCreate
        // stops.
        PageDotRequset().run {
            //发送埋点统计
            memberno = getUser(this@LoginSecondActivity)!!.memberUser.listitem.memberNo
            mob = getUser(this@LoginSecondActivity)!!.memberUser.listitem.mob
            this.pageName = "d"
            // Inside run, the local pageName (the class's simple name) shadows the request's own
            // field, so pageNameCN gets "LoginSecondActivity" while the field set just above is
            // "d". The same shadowing gives model the local lowercased value.
            pageNameCN = pageName
            params = ""
            version = StringUtils.getVerName(this@LoginSecondActivity)
            jgregid = ""
            // The global is read by its full name because a plain tttoken inside run resolves to
            // the request's own property, not to the config value filled in above.
            tttoken = com.renmenix.siji.config.tttoken
            isfirstsetup = com.renmenix.siji.config.isfirstsetup
            phonetype = manufacturer
            this.model = model
            spreadfrom = ""
            UserMapper.PageDot(
                this,
                object : OkGoStringCallBack<RootBean>(
                    this@LoginSecondActivity,
                    RootBean::class.java,
                    false,
                    false
                ) {
                    override fun onSuccess2Bean(bean: RootBean) {
                    }
                }
            )
        }


        setContentView(R.layout.activity_login_second)

        findViewById<ImageView>(R.id.left_icon).run {
            visibility = View.VISIBLE
        }
        // The greeting names WeChat only when the isWECHAT extra is true; a missing extra defaults
        // to false and shows the QQ text.
        if (intent.getBooleanExtra("isWECHAT", false)) {
            findViewById<TextView>(R.id.jjj).text =
                "Hi,欢迎来到今日卡友找货,完善信息后可以使用微信一键登录哦!"
        } else {
            findViewById<TextView>(R.id.jjj).text =
                "Hi,欢迎来到今日卡友找货,完善信息后可以使用QQ一键登录哦!"
        }

        findViewById<ImageView>(R.id.left_icon).setOnClickListener {
            finish()
        }
        StatusBarUtil.setTranslucentForImageView(
            this,
            null
        )
        // Any exception while setting the avatar from the img extra is ignored.
        try {
            findViewById<SimpleDraweeView>(R.id.img).setImageURI(
                intent.getStringExtra("img")
            )
        } catch (e: Exception) {
        }

        // KEFUDIANHUA is read at tap time, so a tap before GetCSLink answers dials whatever value
        // the global held before.
        findViewById<LinearLayout>(R.id.kefu).setOnClickListener {
            val phonecall =
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:$KEFUDIANHUA"))
            startActivity(phonecall)
        }

        //设置高度与状态栏一样
        val image_taizhi = findViewById<ImageView>(R.id.img_fake_dimen)
        setDimenHeight(this, image_taizhi)

        UserMapper.GetCSLink(
            GetCSLinkRequset(),
            object :
                OkGoStringCallBack<GetCSLink>(
                    this@LoginSecondActivity,
                    GetCSLink::class.java,
                    false,
                    true
                ) {
                override fun onSuccess2Bean(bean: GetCSLink) {
                    KEFUDIANHUA = bean.linkMob
                }
            })


        findViewById<TextView>(R.id.yangzhengma_btn).setOnClickListener {
            // Only the length is checked, so any 11 characters pass. A 10-digit entry such as
            // 1380013800 shows the toast and sends nothing.
            if (findViewById<EditText>(R.id.shoujihao).text.toString().length != 11) {
                Toast.makeText(
                    this@LoginSecondActivity,
                    "请输入正确的手机号",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            GetUnionCodeRequset().run {
                mob = findViewById<EditText>(R.id.shoujihao).text.toString()
                UserMapper.GetUnionCode(
                    this,
                    object : OkGoStringCallBack<RootBean>(
                        this@LoginSecondActivity,
                        RootBean::class.java,
                        false,
                        true
                    ) {
                        override fun onSuccess2Bean(bean: RootBean) {
                            // The button text changes on success but the listener stays active, so
                            // another tap sends a new code request.
                            findViewById<TextView>(R.id.yangzhengma_btn).text = "已发送"
                        }
                    }
                )

            }
        }

        findViewById<TextView>(R.id.wancheng_zhuce_btn).setOnClickListener {
            if (findViewById<EditText>(R.id.shoujihao).text.toString().length != 11) {
                Toast.makeText(
                    this@LoginSecondActivity,
                    "请输入正确的手机号",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }


            // Only emptiness is checked here; the code's length and characters are not.
            if (findViewById<EditText>(R.id.yangzhengma_ed).text.toString().length == 0) {
                Toast.makeText(this@LoginSecondActivity, "请输入验证码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }


            BindUnionLoginRequset().run {
                mob = findViewById<EditText>(R.id.shoujihao).text.toString()
                code = findViewById<EditText>(R.id.yangzhengma_ed).text.toString()
                // Missing openId or UnionType extras are sent as empty strings rather than null.
                openId = intent.getStringExtra("openId") ?: ""
                unionType = intent.getStringExtra("UnionType") ?: ""
                UserMapper.BindUnionLogin(
                    this,
                    object :
                        OkGoStringCallBack<LoginBean>(
                            this@LoginSecondActivity,
                            LoginBean::class.java,
                            false,
                            true
                        ) {
                        override fun onSuccess2Bean(bean: LoginBean) {
                            // A needShowDialog of "1" takes precedence over isSuccess: the dialog
                            // is shown with fromPage "bind3" and the screen stays open. Otherwise
                            // only an isSuccess of "1" saves the user and finishes; any other
                            // value leaves the screen unchanged with no message.
                            if (bean.needShowDialog == "1") {
                                //弹窗
                                bean.run {
                                    showLoginDialog(
                                        context = context,
                                        bean = bean,
                                        fromPage = "bind3"
                                    )
                                }
                            } else {
                                if (bean.isSuccess == "1") {
                                    setUser(
                                        this@LoginSecondActivity,
                                        bean
                                    )
                                    val intent = Intent()
                                    // RESULT_OK with an empty intent tells the activity that
                                    // started this one for a result that binding succeeded; no
                                    // data is passed back.
                                    setResult(Activity.RESULT_OK, intent)
                                    finish()
                                }
                            }
                        }
                    })
            }


        }
    }

    override fun onResume() {
        super.onResume()
        // Both values come from the shared AppStatusManager singleton.
        val latestReqDate: Date = AppStatusManager.getInstance().LastReqDate //最后一次访问接口时间
        val appReloadMinutes: Int =
            AppStatusManager.getInstance().reloadMins //页面更新时间间隔（分钟）
        // The timestamp is now minus reloadMins minutes; for example, 5 minutes gives 5*60*1000 =
        // 300000 ms earlier.
        val reloadTimeStamp =
            Date(
                System.currentTimeMillis() - appReloadMinutes * 60 * 1000
            )

    }

}
