/*
 * Shows a web page in a fragment and lets the page's JavaScript start Alipay or WeChat payments
 * and log a user back in after a purchase. onViewCreated sets up the WebView, installs the
 * jsToAndroid bridge and URL handling, and registers the WeChat API, so api is only usable after
 * that has run. Alipay results come back from a worker thread through mHandler and are shown as a
 * toast. WeChat requests are handed straight to api.
 */
package com.renmenix.siji.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.alipay.sdk.app.PayTask
import com.renmenix.siji.R
import com.renmenix.siji.activity.MyActivity
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.LoginBean
import com.renmenix.siji.bean.RootBean
import com.renmenix.siji.mapper.UserMapper
import com.renmenix.siji.requestbean.ReLoginRequset
import com.renmenix.siji.utils.openOtherSiteOutside
import com.renmenix.siji.utils.userIsLogined
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack
import com.renmenix.siji.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class DialogFragment : Fragment() {

    private val appIDWX = "YOUR_WECHAT_APP_ID"

    //IWXAPI 是第三方app和微信通信的openapi接口
    lateinit var api: IWXAPI

    /**
     * Message code that mHandler matches to recognise the Alipay results posted by getAliPayInfo's
     * worker thread.
     */
    val SDK_PAY_FLAG = 9999

    /**
     * Uses the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the fragment. It shows the result string as a long toast, and any exception (for
     * example a null msg.obj) is only printed.
     */
    @SuppressLint("HandlerLeak")
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    try {
                        // 支付结果放在 msg.obj 中
                        val result = msg.obj.toString()
                        Toast.makeText(context, result, Toast.LENGTH_LONG).show()

                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val set = requireView().findViewById<WebView>(R.id.webView).settings
        /**
         * 设置支持JavaScript脚本
         */
        set.javaScriptEnabled = true
        /**
         * 启用DOM存储
         */
        set.domStorageEnabled = true
        /**
         * 允许js自动打开窗口
         */
        set.javaScriptCanOpenWindowsAutomatically = true
        /**
         * 设置是否显示图片
         */
        set.blockNetworkImage = false
        //不允许http与https混合内容
        set.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Exposes the @JavascriptInterface methods of jsToAndroid to page scripts under the global
        // name jsToAndroid.
        requireView().findViewById<WebView>(R.id.webView).addJavascriptInterface(jsToAndroid(), "jsToAndroid")
        requireView().findViewById<WebView>(R.id.webView).webChromeClient = WebChromeClient()
        requireView().findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            // tel: links open the dialer, and links that openOtherSiteOutside accepts are handled
            // by it. Every other URL loads in this same WebView, with a null url loading an empty
            // string. True is returned in every case, so default handling never runs.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                if (url != null && url.startsWith("tel:")) {
                    var intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    startActivity(intent);
                    return true
                }
                if (openOtherSiteOutside(requireContext(), view, url)) return true
                view?.loadUrl(url ?: "")
                return true
            }

            // Only re-applies the mixed-content rule already set above.
            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {

                /**
                 * 不允许https与http混合内容
                 */
                val webSettings = requireView().findViewById<WebView>(R.id.webView).settings
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW;
            }
        }

        //重置微信支付结果
        WXPayEntryActivity.resultCode = 100

        //初始化微信支付
        api = WXAPIFactory.createWXAPI(context, appIDWX)
        //将应用注册到微信
        api.registerApp(appIDWX)

    }

    /**
     * Page scripts call these methods on a WebView background thread, and each one moves its work
     * to the host's UI thread. The host must be a MyActivity, or the cast throws
     * ClassCastException.
     */
    inner class jsToAndroid {

        @JavascriptInterface
        fun getAliPayInfo(orderinfo: String) {
            (context as MyActivity).runOnUiThread {
                // payV2 waits for the payment outcome, so it runs on a new thread. The result
                // returns to the main side through mHandler with SDK_PAY_FLAG.
                val runnable = Runnable {
                    // 构造PayTask 对象
                    val alipay = PayTask(context!! as MyActivity)
                    var order = orderinfo
                    try {
                        // Turns HTML-escaped separators back into plain ones, e.g. "a=1&amp;b=2"
                        // becomes "a=1&b=2".
                        order = order.replace("&amp;", "&")
                    } catch (e: java.lang.Exception) {
                    }
                    // 调用支付接口，获取支付结果
                    val result = alipay.payV2(order, true)
                    val msg = Message()
                    msg.what = SDK_PAY_FLAG
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }

                val payThread = Thread(runnable)
                payThread.start()
            }
        }

        @JavascriptInterface
        fun getWechatPayInfo(partnerId: String, prepayId: String, packageValue: String, nonceStr: String, timeStamp: String, sign: String, appid: String, out_trade_no: String) {
            (context as MyActivity).runOnUiThread {
                val req = PayReq()

                // appId is taken from appIDWX, the same id that api was registered with.
                req.appId = appIDWX
                req.partnerId = partnerId
                req.prepayId = prepayId
                req.packageValue = packageValue
                req.nonceStr = nonceStr
                req.timeStamp = timeStamp
                req.sign = sign
                // sendReq's boolean result is only logged here.
                val sendReqi = api.sendReq(req)
                Log.e("asd", "$sendReqi".toString())
            }
        }

        @JavascriptInterface
        fun buySussess(mob: String) {
            (context as MyActivity).runOnUiThread {
                // Does nothing when a user is already logged in. Otherwise it logs in again with
                // mob as the username and stores the returned LoginBean through
                // BaseApplication.setUser, while errors and finish are ignored.
                if (!userIsLogined(context!!)) {
                    var requset = ReLoginRequset()
                    try {
                        requset.username = mob
                        UserMapper.ReLogin(requset, object : OkGoStringCallBack<LoginBean>(context!!, LoginBean::class.java, false) {
                            override fun onSuccess2Bean(bean: LoginBean) {
                                BaseApplication.setUser(context, bean)
                            }

                            override fun onErrorMy(root: RootBean?) {
                            }

                            override fun onFinish() {
                            }
                        }
                        )
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
        }

    }

    /**
     * Uses requireView, so it throws IllegalStateException if called before the view exists or
     * after it is destroyed.
     */
    fun loadUrl(url: String) {
        requireView().findViewById<WebView>(R.id.webView).loadUrl(url)

    }


    override fun onResume() {
        super.onResume()
    }

}
