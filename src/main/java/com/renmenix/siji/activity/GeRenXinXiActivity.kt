/*
 * Shows the signed-in member's personal details. When the base class calls startAction, the screen
 * sends the stored user's member number and mobile number through UserMapper. Once the response is
 * parsed into GetPersonalNewInfo, it fills the avatar and three text fields. Two rows start other
 * flows: one sets imgtype and then checks image permission, and the other passes a route string to
 * go2Activity2.
 */
package com.renmenix.siji.activity

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.renmenix.siji.PermitUtils.CheckImgPermission
import com.renmenix.siji.R
import com.renmenix.siji.base.BaseActivity
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.GetPersonalNewInfo
import com.renmenix.siji.mapper.UserMapper
import com.renmenix.siji.requestbean.GetPersonalNewInfoRequset
import com.renmenix.siji.utils.go2Activity2
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack
import android.widget.TextView

class GeRenXinXiActivity : BaseActivity() {

    lateinit var layInflater: LayoutInflater
    private var dialog: Dialog? = null

    override fun startAction() {

        setTitleCenter("个人信息")
        showLeftBackButton()

        var requset=GetPersonalNewInfoRequset()
        // Both request fields come from the same stored user. The !! throws if
        // BaseApplication.getUser returns null, so a user must already be saved before this screen
        // starts.
        requset.memberNo= BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        requset.usermob= BaseApplication.getUser(this)!!.memberUser.listitem.mob
        UserMapper.GetPersonalNewInfo(requset,object :OkGoStringCallBack<GetPersonalNewInfo>(this,GetPersonalNewInfo::class.java){
            override fun onSuccess2Bean(bean: GetPersonalNewInfo) {

                // These views are filled only inside the success callback, so they keep their
                // layout contents until the response arrives. headsrc100 is passed to the image
                // view as a URI.
                findViewById<SimpleDraweeView>(R.id.img).setImageURI(bean.personalNewInfo.listitem.headsrc100)
                findViewById<TextView>(R.id.tv11).text=bean.personalNewInfo.listitem.mob
                findViewById<TextView>(R.id.tv22).text=bean.personalNewInfo.listitem.company
                findViewById<TextView>(R.id.tv33).text=bean.personalNewInfo.listitem.name
            }

        })

        findViewById<RelativeLayout>(R.id.xiugaitouxiang).setOnClickListener {
            // imgtype is assigned first, so it already holds "2" when CheckImgPermission runs.
            imgtype = "2"

            CheckImgPermission(this)
        }

        findViewById<RelativeLayout>(R.id.btn_logoff).setOnClickListener {
            go2Activity2(this,"szt=infotype=320")

        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_gerenxinxi
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }


}
