package com.renmenix.siji.utils

import android.content.Context
import com.renmenix.siji.activity.VIPWebActivity
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.GetLoginTokenBean
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack
import kotlin.jvm.internal.Ref

/**
 * The values arrive as Ref.ObjectRef, so they are read when the response arrives, not when this
 * object is built.
 */
class NewLoginSuccessCallback(
     private val typeno: Ref.ObjectRef<String>,
     private val usermob: Ref.ObjectRef<String>,
     private val memberno: Ref.ObjectRef<String>,
     context: Context,
     c: Class<GetLoginTokenBean>
) :
        OkGoStringCallBack<GetLoginTokenBean>(context, c,false,true,false){

    override fun onSuccess2Bean(bean: GetLoginTokenBean) {
        // Only typeno "5" with a non-empty token goes on. curLoginContext must then be a
        // VIPWebActivity, or the cast throws.
        if (bean.loginToken != "" && typeno.element == "5") {

            (curLoginContext as VIPWebActivity).LoginSuccess(
                usermob.element
                , memberno.element, BaseApplication.getUuid()
                , bean.loginToken

            )
        }
    }
}
