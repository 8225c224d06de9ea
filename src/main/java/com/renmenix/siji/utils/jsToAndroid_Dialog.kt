/*
 * Exposes methods to JavaScript running in a dialog's WebView: opening activities, starting Alipay
 * and WeChat Pay, logging in after a purchase and closing the dialog. The context must be an
 * Activity, and for most methods a MyActivity, because the methods cast it to run work on the UI
 * thread. The Alipay result comes back to mHandler as a Message tagged with SDK_PAY_FLAG and is
 * shown as a toast. The WeChat API object is created and registered once, when the object is
 * constructed.
 */
package com.renmenix.siji.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.renmenix.siji.activity.MyActivity
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.LoginBean
import com.renmenix.siji.bean.RootBean
import com.renmenix.siji.mapper.UserMapper
import com.renmenix.siji.requestbean.ReLoginRequset
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.io.FileInputStream

/**
 * 弹窗网页的JS接口
 */
class jsToAndroid_Dialog(context: Context, webview: WebView, dialog: Dialog) {
    var mycontext = context
    var mywebview = webview
    var mydialog = dialog

    private val appIDWX = "YOUR_WECHAT_APP_ID"
    var api: IWXAPI = WXAPIFactory.createWXAPI(context, appIDWX)
    init {
        // Registration happens at construction so later sendReq calls go out under this app id.
        api.registerApp(appIDWX)
    }
    /**
     * Message tag that lets mHandler recognise results posted by the Alipay thread.
     */
    val SDK_PAY_FLAG = 9999


    @JavascriptInterface
    fun goactivity(funcstr: String) {

        // Passes the page's string straight to go2Activity2 with this dialog's context.
        go2Activity2(mycontext,funcstr)
    }

    @JavascriptInterface
    fun getAliPayInfo(orderinfo: String) {

        (mycontext as Activity).runOnUiThread {
            // payV2 blocks until the payment flow ends, so it runs on a new thread and reports
            // back through mHandler.
            val payRunnable = Runnable {
                // 构造PayTask 对象
                val alipay = PayTask(mycontext as Activity)
                // 调用支付接口，获取支付结果
                var aliorderinfo=orderinfo
                try{
                    // Undoes HTML escaping so the order string's parameters are joined by plain
                    // '&'.
                    aliorderinfo=orderinfo.replace("&amp;","&")
                }catch (e:Exception){
                }

                val result = alipay.payV2(aliorderinfo, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }

            val payThread = Thread(payRunnable)
            payThread.start()
        }
    }

    /**
     * Created without an explicit Looper, so it handles messages on the thread that constructed
     * this object.
     */
    val mHandler = object :Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if(msg.what==SDK_PAY_FLAG){
                try{
                    val resultStatus=""+msg.obj
                    // A duration of 1 equals Toast.LENGTH_LONG.
                    Toast.makeText(context,resultStatus,1).show()
                }catch (e:Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    @JavascriptInterface
    fun getWechatPayInfo(
        partnerId: String,
        prepayId: String,
        packageValue: String,
        nonceStr: String,
        timeStamp: String,
        sign: String,
        appid: String,
        out_trade_no: String
    ) {
        (mycontext as MyActivity).runOnUiThread {

            val req = PayReq()
            // The app id comes from appIDWX, the same id registered with api.
            req.appId = appIDWX
            req.partnerId = partnerId
            req.prepayId = prepayId
            req.packageValue = packageValue
            req.nonceStr = nonceStr
            req.timeStamp = timeStamp
            req.sign = sign
            // Logs whether the WeChat API accepted the request.
            Log.e("asd",""+api.sendReq(req))
        }
    }


    ///登陆
    @JavascriptInterface
    fun buySussess(mob: String){
        (mycontext as MyActivity).runOnUiThread {
            // Logs in again only when no user is stored; mob is sent as the username.
            if(!userIsLogined(mycontext)){
                var requset=ReLoginRequset()
                try{
                    requset.username=mob
                    // openDialog is false, so no wait dialog is shown. Empty onErrorMy and
                    // onFinish mean no return-code toast and no dissMissDialog call, while onError
                    // still shows its toast.
                    UserMapper.ReLogin(requset, object : OkGoStringCallBack<LoginBean>(mycontext,LoginBean::class.java,false){
                        override fun onSuccess2Bean(bean: LoginBean) {
                            // Stores the logged-in user for the rest of the app.
                            BaseApplication.setUser(context,bean)
                        }

                        override fun onErrorMy(root: RootBean?) {

                        }

                        override fun onFinish() {

                        }
                    })
                }catch (e:Exception){

                }
            }
        }
    }


    //-------------关闭窗口

    @JavascriptInterface
    fun cancel() {
        (mycontext as MyActivity).runOnUiThread {
            val thread = Thread {
                mydialog.dismiss()
            }
            thread.start()
        }
    }

    /**
     * Copies the file into memory one byte at a time, and returns null if anything throws, such as
     * a missing file.
     */
    fun inputStreamToByte(path: String): ByteArray? {
        try{
        val outStream = ByteArrayOutputStream()
        FileInputStream(path).use { fs ->
        var ch = fs.read()
        while (-1 != ch) {
            outStream.write(ch)
            ch = fs.read()
        }
        }
        val data = outStream.toByteArray()
        outStream.close()

        return data
        }catch(e:Exception){
            e.printStackTrace()
            return null
        }
    }

}
