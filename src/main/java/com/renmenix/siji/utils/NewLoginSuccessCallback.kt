/*
 * Turns a login-token response into a login on the VIP web page, using the mobile and member
 * number given at construction.
 */
package com.renmenix.siji.utils

import android.content.Context
import com.renmenix.siji.activity.VIPWebActivity
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.GetLoginTokenBean
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack

class NewLoginSuccessCallback(
     private val typeno: String,
     private val usermob: String,
     private val memberno: String,
     context: Context,
     c: Class<GetLoginTokenBean>
) :
        OkGoStringCallBack<GetLoginTokenBean>(context, c,false,true,false){

    override fun onSuccess2Bean(bean: GetLoginTokenBean) {
        // Any other type number, or an empty token, is ignored. The cast assumes the login context
        // is a VIPWebActivity.
        if (bean.loginToken != "" && typeno == "5") {

            (curLoginContext as VIPWebActivity).LoginSuccess(
                usermob
                , memberno, BaseApplication.getUuid()
                , bean.loginToken

            )
        }
    }
}
