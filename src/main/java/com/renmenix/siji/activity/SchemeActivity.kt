/*
 * Acts as an entry point with no layout for incoming links: it reads the urlstr and msgid query
 * parameters from the launching URI, sends an UpdtNotifyState request with optype "2" when a msgid
 * is present, and always forwards to SplashActivity with the decoded urlstr before finishing. The
 * notify request is started and not awaited, so forwarding never waits for its answer.
 */
package com.renmenix.siji.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renmenix.siji.bean.UpdtNotifyState
import com.renmenix.siji.mapper.WoDeMapper
import com.renmenix.siji.requestbean.UpdtNotifyStateRequset
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack
import java.io.IOException

class SchemeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //不设置界面，启动后直接跳转
        var url = ""
        var msgid = ""
        var uri: Uri? = intent.data
        if (uri != null) {
            try {
                url = uri.getQueryParameter("urlstr") ?: ""
                msgid = uri.getQueryParameter("msgid") ?: ""
                //链接参数中的@@还原为&
                url = url.replace("@@", "&")
                if (msgid != "") {
                    UpdtNotifyStateRequset().run {
                        this.msgid = msgid
                        optype = "2"
                        WoDeMapper.UpdtNotifyState(
                            this,
                            object :
                                OkGoStringCallBack<UpdtNotifyState>(
                                    this@SchemeActivity,
                                    UpdtNotifyState::class.java,
                                    false,
                                    true
                                ) {
                                override fun onSuccess2Bean(bean: UpdtNotifyState) {

                                }
                            })
                    }
                }
            } catch (e: IOException) {

            }
        }
        // With no URI or missing parameters, url stays empty and SplashActivity still starts,
        // receiving an empty urlstr.
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("urlstr", url)
        startActivity(intent)
        // Finishing removes this screen, so Back does not return to it.
        finish()
    }

}
