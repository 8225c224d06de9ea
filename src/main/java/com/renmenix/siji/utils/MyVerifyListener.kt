/*
 * Turns the one-tap login SDK result into a phone login through UserMapper.GetMobByToken. On
 * success, the server reply chooses between showing a dialog, saving the user and falling back to
 * other login methods. Any code other than 6000 or 6002 closes the dialog and falls back.
 */
package com.renmenix.siji.utils

import android.util.Log
import cn.jiguang.verifysdk.api.VerifyListener
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.LoginBean
import com.renmenix.siji.mapper.UserMapper
import com.renmenix.siji.requestbean.GetMobByTokenRequest
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack

/**
 * 一键登录结果：成功（6000）时用loginToken换取手机号并登录，用户取消（6002）时关闭等待框，
 * 其它情况改用其它方式登录
 */
class MyVerifyListener : VerifyListener {
    override fun onResult(code: Int, content: String?, operator: String?) {
        Log.d("tag", "code=$code, content=$content, operator=$operator")
        // Without a login context the result is dropped, and even the waiting dialog stays open.
        val context = curLoginContext ?: return
        when (code) {
            6000 -> {
                val requset = GetMobByTokenRequest()
                // For code 6000, content carries the login token; a null token is sent as an empty
                // string.
                requset.mytoken = content ?: ""
                UserMapper.GetMobByToken(requset, object : OkGoStringCallBack<LoginBean>(context, LoginBean::class.java, false, true) {
                    override fun onSuccess2Bean(bean: LoginBean) {
                        // needShowDialog is checked before isSuccess, so a reply with both set to
                        // "1" shows the dialog and does not save the user.
                        if (bean.needShowDialog == "1") {
                            //弹窗
                            showLoginDialog(context, bean, "jverify")
                        } else if (bean.isSuccess == "1") {
                            BaseApplication.setUser(context, bean)
                            NewLoginSuccess()
                        } else {
                            myloginother(context)
                        }
                    }
                })
            }
            6002 -> dissMissDialog()
            else -> {
                dissMissDialog()
                myloginother(context)
            }
        }
    }
}
