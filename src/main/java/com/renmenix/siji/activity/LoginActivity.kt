package com.renmenix.siji.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renmenix.siji.R
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.LoginBean
import com.renmenix.siji.mapper.UserMapper
import com.renmenix.siji.requestbean.GetMobLoginCodeRequset
import com.renmenix.siji.requestbean.LoginMobCodeRequest
import com.renmenix.siji.utils.NewLoginSuccess
import com.renmenix.siji.utils.T
import com.renmenix.siji.utils.dissMissDialog
import com.renmenix.siji.utils.showLoginDialog
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack

/**
 * The app's own login (newlogin falls back to it when one-click login is unavailable): phone number
 * and SMS code. A successful login is stored and handed to NewLoginSuccess, which finishes the job
 * the login was started for (typeno of curLoginIntent).
 */
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newlogin left its wait dialog on the screen that asked for the login.
        dissMissDialog()
        setContentView(R.layout.activity_login)

        findViewById<ImageView>(R.id.left_icon).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.yangzhengma_btn).setOnClickListener {
            val mob = typedMob() ?: return@setOnClickListener
            val requset = GetMobLoginCodeRequset()
            requset.mob = mob
            // "0": a code to log in with (the web pages send "1" for a confirmation code).
            requset.isConfirm = "0"
            UserMapper.GetMobLoginCode(requset, object : OkGoStringCallBack<LoginBean>(this@LoginActivity, LoginBean::class.java, false, true) {
                override fun onSuccess2Bean(bean: LoginBean) {
                    findViewById<TextView>(R.id.yangzhengma_btn).text = "已发送"
                }
            })
        }

        findViewById<TextView>(R.id.login_btn).setOnClickListener {
            val mob = typedMob() ?: return@setOnClickListener
            val code = findViewById<EditText>(R.id.yangzhengma_ed).text.toString()
            if (code.length == 0) {
                T(this@LoginActivity, "请输入验证码")
                return@setOnClickListener
            }
            val requset = LoginMobCodeRequest()
            requset.mob = mob
            requset.code = code
            UserMapper.Login_MobCode(requset, object : OkGoStringCallBack<LoginBean>(this@LoginActivity, LoginBean::class.java, true, true) {
                override fun onSuccess2Bean(bean: LoginBean) {
                    if (bean.needShowDialog == "1") {
                        // The dialog stores the user and runs NewLoginSuccess itself ("login").
                        showLoginDialog(this@LoginActivity, bean, "login")
                    } else if (bean.isSuccess == "1") {
                        BaseApplication.setUser(this@LoginActivity, bean)
                        NewLoginSuccess()
                        finish()
                    }
                }
            })
        }
    }

    /** The phone number typed, or null after asking for a correct one. */
    private fun typedMob(): String? {
        val mob = findViewById<EditText>(R.id.shoujihao).text.toString()
        if (mob.length != 11) {
            T(this, "请输入正确的手机号")
            return null
        }
        return mob
    }
}
