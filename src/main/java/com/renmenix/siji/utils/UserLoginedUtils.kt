/*
 * Login helpers around the user stored by BaseApplication. A user counts as logged in when getUser
 * returns non-null. checkUserLoginStatus shows a prompt when no user is logged in, and loginOut
 * clears preferences and the stored user.
 */
package com.renmenix.siji.utils

import android.content.Context
import android.content.Intent
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
import com.renmenix.siji.R
import com.renmenix.siji.base.BaseApplication

//用户是否已登录校验
fun userIsLogined(context: Context):Boolean {
    var user = BaseApplication.getUser(context,true)
    if(user == null){
        return false
    }else{
        return true
    }
}

fun checkUserLoginStatus( context: Context,
                          positive:(SingleButtonCallback)? = null ,
                          nagtive:(SingleButtonCallback)? = null)
        :  Boolean {
    // Returns true only when the user is not logged in and the prompt was shown, so the caller
    // should stop. False means a user is logged in.
    if(!userIsLogined(context)){
        var mdialog = MaterialDialog.Builder(context)
                .content("尚未登录")
                .contentColorRes(R.color.textcolor)
                .backgroundColorRes(R.color.white)
                .cancelable(false)
                .positiveText("马上登录")
                .negativeText("取消")
        // Without a positive callback, the button opens login through newlogin with an empty
        // Intent. Without a negative one, no handler is attached to that button.
        if(positive == null){
            mdialog.onPositive(object : SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    var intent = Intent()
                    newlogin(context,intent)
                }
            })

        }else{
            mdialog.onPositive(positive)
        }
        if(nagtive != null){
            mdialog.onNegative(nagtive)
        }
        mdialog.show()
        return true
    }

    return false
}

//用户登出
fun loginOut(context: Context) {
    SPUtils.clear(context)
    BaseApplication.setUser(context,null)


}
