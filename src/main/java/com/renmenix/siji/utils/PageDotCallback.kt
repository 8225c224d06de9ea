/*
 * Callback whose success handler reads the return description and code into locals and uses
 * neither, so the response has no effect.
 */
package com.renmenix.siji.utils

import android.content.Context
import com.renmenix.siji.bean.RootBean
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack

class PageDotCallback(context: Context, c: Class<RootBean>) : OkGoStringCallBack<RootBean>(
        context,c,false,false,false) {


    override fun onSuccess2Bean(bean: RootBean) {
        var retuenSet = bean.returnDesc
        var returncode = bean.returnCode
    }
}
