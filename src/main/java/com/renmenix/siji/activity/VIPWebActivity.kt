/*
 * Hosts a web page inside a WebView and connects it to native features. startAction configures the
 * WebView, fills a GetUserActivityUrlRequset from intent extras and the logged-in user, and loads
 * whatever URL WoDeMapper returns. Page script calls native code through the jsToAndroid object to
 * send codes, check permissions, pay with Alipay or WeChat, log in or out, and leave the screen.
 * Results travel back as loadUrl("javascript:...") calls from the App* methods. Alipay results
 * come back through mHandler, and api must be set in startAction before getWechatPayInfo runs.
 */
package com.renmenix.siji.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.alipay.sdk.app.PayTask
import com.renmenix.siji.PermitUtils.CheckImgPermission
import com.renmenix.siji.PermitUtils.CheckLocPermission
import com.renmenix.siji.PermitUtils.CloseLocInfo
import com.renmenix.siji.PermitUtils.ShowNotifyPermission
import com.renmenix.siji.R
import com.renmenix.siji.base.BaseActivity
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.GetUserActivityUrl
import com.renmenix.siji.bean.LoginBean
import com.renmenix.siji.bean.RootBean
import com.renmenix.siji.mapper.UserMapper
import com.renmenix.siji.mapper.WoDeMapper
import com.renmenix.siji.requestbean.GetMobLoginCodeRequset
import com.renmenix.siji.requestbean.GetUserActivityUrlRequset
import com.renmenix.siji.requestbean.ReLoginRequset
import com.renmenix.siji.requestbean.SendChangeMainCodeRequest
import com.renmenix.siji.requestbean.SendUnbindCodeRequest
import com.renmenix.siji.utils.AndroidBug5497Workaround
import com.renmenix.siji.utils.DisUtil
import com.renmenix.siji.utils.KeyBoardUtils
import com.renmenix.siji.utils.openOtherSiteOutside
import com.renmenix.siji.utils.NotifyUtils
import com.renmenix.siji.utils.StringUtils
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack
import com.renmenix.siji.utils.sharefile
import com.renmenix.siji.utils.loginOut
import com.renmenix.siji.utils.userIsLogined
import com.renmenix.siji.utils.NotifyChannelInit
import com.renmenix.siji.utils.curIsWebBuyVIP
import com.renmenix.siji.utils.curBuyVIPContext
import com.renmenix.siji.utils.curBuyVIPFrom
import com.renmenix.siji.utils.go2Activity2
import com.renmenix.siji.utils.curWebView
import com.renmenix.siji.utils.newlogin
import com.renmenix.siji.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.android.synthetic.main.activity_vipweb.*

import java.io.File

class VIPWebActivity : BaseActivity() {

    /**
     * Supplies the layout; the synthetic webView and closeed views used below are looked up from
     * it.
     */
    override fun setLayoutId(): Int {
        return R.layout.activity_vipweb
    }



    /**
     * The settings, JS bridge and clients are installed before the async URL request, so the page
     * loaded in onSuccess2Bean already has jsToAndroid and the link rules in place.
     */
    @SuppressLint("JavascriptInterface", "SetTextI18n")
    override fun startAction() {

        DisUtil.disabledDisplayDpiChange(resources)

        //自动键盘挡布局
        AndroidBug5497Workaround.assistActivity(this)

        showLeftBackButton()
        // The toolbar is hidden, so the page's own calls to BackApp or BackAppWithResult are how
        // it leaves; a missing title extra becomes an empty title.
        findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
        setTitleCenter(intent.getStringExtra("title")?:"")

        val webSettings = webView!!.settings
        // JavaScript must be on both for the jsToAndroid bridge and for the javascript: URLs that
        // the App* methods load.
        webSettings!!.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        webSettings!!.blockNetworkImage = false//解决图片不显示

        // With NEVER_ALLOW, an https page cannot load http subresources.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = false
        webSettings.displayZoomControls = false
        // Wide viewport plus overview mode fit the page width to the screen, and textZoom 100
        // keeps the system font size from scaling page text.
        webSettings.useWideViewPort = true;
        webSettings.loadWithOverviewMode = true
        webSettings.layoutAlgorithm =  WebSettings.LayoutAlgorithm.NORMAL
        //设置文本缩放百分比
        webSettings.textZoom = 100;
        // Each @JavascriptInterface method becomes callable from page script as
        // jsToAndroid.Name(...); those calls arrive on a WebView background thread, which is why
        // most of them switch to runOnUiThread.
        webView!!.addJavascriptInterface(jsToAndroid(), "jsToAndroid")
        webView!!.webChromeClient = WebChromeClient()
        // Downloads are not kept in the WebView: the URL is handed to any app that can view it, so
        // a PDF link opens in an outside viewer.
        webView!!.setDownloadListener {url, userAgent, contentDisposition, mimetype, contentLength ->
            val uri = Uri.parse(url) // url为你要链接的地址
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
        webView!!.setWebViewClient(object : WebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                webView!!.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }



            // Every branch returns true, so the WebView never navigates on its own. tel: links
            // open the dialer with the number filled in. Other URLs are either opened outside when
            // openOtherSiteOutside returns true, or loaded into this same view, with a null url
            // becoming loadUrl("").
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url?.startsWith("tel:") == true) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    startActivity(intent)
                    return true
                }else if (!openOtherSiteOutside(this@VIPWebActivity, view, url)) {
                    view?.loadUrl(url?: "")
                }
                return true
            }
        })

        val getUserActivityUrlRequset = GetUserActivityUrlRequset()
        // Requires a stored user: the !! throws if getUser returns null.
        getUserActivityUrlRequset.memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        getUserActivityUrlRequset.type = intent.getStringExtra("viptype")?:""
        //获取版本号
        getUserActivityUrlRequset.curversion = StringUtils.getVerName(this)
        // Each optional extra below follows one pattern: a missing extra becomes an empty string,
        // and the try/catch keeps a failed read from stopping setup.
        var frompage = ""
        try {
            frompage = intent.getStringExtra("frompage")?:""
            getUserActivityUrlRequset.frompage = frompage
        }catch (e:Exception){

        }
        var params = ""
        try {
            params = intent.getStringExtra("params")?:""
            getUserActivityUrlRequset.params = params
        }catch (e:Exception){

        }

        var infotype = ""
        try {
            infotype = intent.getStringExtra("infotype")?:""
            getUserActivityUrlRequset.infotype = infotype
        }catch (e:Exception){

        }

        var topinfono = ""
        try {
            topinfono = intent.getStringExtra("topinfono")?:""
            getUserActivityUrlRequset.topinfono = topinfono
        }catch (e:Exception){

        }

        var dep = ""
        try {
            dep = intent.getStringExtra("dep")?:""
            getUserActivityUrlRequset.dep = dep
        }catch (e:Exception){

        }

        var des = ""
        try {
            des = intent.getStringExtra("des")?:""
            getUserActivityUrlRequset.des = des
        }catch (e:Exception){

        }

        var cartype = ""
        try {
            cartype = intent.getStringExtra("cartype")?:""
            getUserActivityUrlRequset.cartype = cartype
        }catch (e:Exception){

        }


        var mob = ""
        try {
            mob = intent.getStringExtra("mob")?:""
        }catch (e:Exception){

        }
        // Falls back to the stored user's number only when the extra is absent or empty; for
        // example, with no mob extra the request carries memberUser.listitem.mob.
        if (mob == ""){
            mob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        }
        getUserActivityUrlRequset.mob = mob

        Log.e("asd","----------getUserActivityUrlRequset:${getUserActivityUrlRequset.infotype}${getUserActivityUrlRequset.topinfono}${getUserActivityUrlRequset.dep}${getUserActivityUrlRequset.des}${getUserActivityUrlRequset.cartype}")

        // Only onSuccess2Bean loads a page, so the WebView stays empty until a successful response
        // arrives.
        WoDeMapper.ZhiBoJianUrl(getUserActivityUrlRequset, object :OkGoStringCallBack<GetUserActivityUrl>(this,GetUserActivityUrl::class.java,false){
            override fun onSuccess2Bean(bean: GetUserActivityUrl) {
                Log.e("asd",bean.url.toString())
                webView!!.loadUrl(bean.url)

            }

        })

        WXPayEntryActivity.resultCode = 100

        //微信
        api = WXAPIFactory.createWXAPI(this, appIDWX)
        // api is lateinit and getWechatPayInfo reads it. The same appIDWX registers the app here
        // and is put into every PayReq.
        api.registerApp(appIDWX)




    }

    /**
     * Methods that touch the UI or start payments run inside runOnUiThread. The others, such as
     * the Send*Code methods, goactivity, BackApp and quit, run on the bridge thread that page
     * script calls them on.
     */
    inner class jsToAndroid {
        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        fun SendMobCode(mob:String){
            val getMobLoginCodeRequset = GetMobLoginCodeRequset()
            getMobLoginCodeRequset.mob = mob
            getMobLoginCodeRequset.isConfirm = "1"
            UserMapper.GetMobLoginCode(getMobLoginCodeRequset,object :OkGoStringCallBack<LoginBean>(this@VIPWebActivity,LoginBean::class.java,false,true){
                override fun onSuccess2Bean(bean: LoginBean) {

                }

            })
        }

        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        @Throws(Exception::class)
        fun SendChangeMainCode(idstr:String,mob:String){
            val sendChangeMainCodeRequest = SendChangeMainCodeRequest()
            sendChangeMainCodeRequest.mob = mob
            sendChangeMainCodeRequest.idstr = idstr
            UserMapper.SendChangeMainCode(sendChangeMainCodeRequest,object :OkGoStringCallBack<LoginBean>(this@VIPWebActivity,LoginBean::class.java,false,true){
                override fun onSuccess2Bean(bean: LoginBean) {

                }

            })
        }

        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        @Throws(Exception::class)
        fun SendUnbindCode(idstr:String,mob:String){
            val sendUnbindCodeRequest = SendUnbindCodeRequest()
            sendUnbindCodeRequest.mob = mob
            sendUnbindCodeRequest.idstr = idstr
            UserMapper.SendUnbindCode(sendUnbindCodeRequest,object :OkGoStringCallBack<LoginBean>(this@VIPWebActivity,LoginBean::class.java,false,true){
                override fun onSuccess2Bean(bean: LoginBean) {

                }

            })
        }

        @JavascriptInterface
        fun GetIsPermissionOpen(){
            runOnUiThread {
                if(NotifyUtils().isPermissionOpen(this@VIPWebActivity)){
                    this@VIPWebActivity.AppIsPermissionOpen()
                }else{
                    ShowNotifyPermission(this@VIPWebActivity)
                }
            }
        }

        @JavascriptInterface
        fun MyNotifyChannelInit(){
            runOnUiThread {
                NotifyChannelInit()
            }
        }

        @JavascriptInterface
        fun CloseLoc(_opcode:String){
            runOnUiThread {
                CloseLocInfo(this@VIPWebActivity,_opcode)
            }
        }

        @JavascriptInterface
        fun UploadPicture(_imgtype:String){
            runOnUiThread {
                this@VIPWebActivity.imgtype = _imgtype
                CheckImgPermission(this@VIPWebActivity)
            }
        }

        @JavascriptInterface
        fun GetLocInfo(_opcode: String){
            runOnUiThread {
                CheckLocPermission(this@VIPWebActivity,_opcode)
            }
        }

        @JavascriptInterface
        fun getAliPayInfo(orderinfo:String){
            runOnUiThread{
                val payRunnable = Runnable { // 构造PayTask 对象
                    val alipay = PayTask(this@VIPWebActivity)
                    // 调用支付接口，获取支付结果
                    var strorederinfo = orderinfo
                    try {
                        // Turns HTML-escaped ampersands back into plain ones, for example
                        // "a=1&amp;b=2" becomes "a=1&b=2".
                        strorederinfo = strorederinfo.replace("&amp;", "&")
                    }catch (e:Exception){

                    }
                    val result = alipay.payV2(strorederinfo, true)
                    val msg = Message()
                    msg.what = SDK_PAY_FLAG
                    msg.obj = result
                    this@VIPWebActivity.mHandler.sendMessage(msg)
                }

                // 必须异步调用
                val payThread = Thread(payRunnable)
                payThread.start()
            }

        }

        @JavascriptInterface
        fun getWechatPayInfo(partnerId: String, prepayId: String, packageValue: String, nonceStr: String, timeStamp: String, sign: String,appid:String,out_trade_no:String){
            runOnUiThread {
                val request = PayReq()
                request.appId = appIDWX
                request.partnerId = partnerId
                request.prepayId= prepayId
                request.packageValue = packageValue
                request.nonceStr= nonceStr
                request.timeStamp= timeStamp
                request.sign= sign
                Log.e("asd","${appIDWX}---${partnerId}---${prepayId}---${packageValue}---${nonceStr}---${timeStamp}---${sign}")

                // The boolean from sendReq, which tells whether the request was handed over, is
                // only written to the log.
                Log.e("asd","${api.sendReq(request)}")
            }

        }

        @JavascriptInterface
        fun buySussess(mob:String){
            runOnUiThread {
                this@VIPWebActivity.isbuy = 1
                if(!userIsLogined(this@VIPWebActivity)){

                    val reLoginRequset = ReLoginRequset()
                    try {
                        reLoginRequset.username = mob
                        UserMapper.ReLogin(reLoginRequset,object :OkGoStringCallBack<LoginBean>(this@VIPWebActivity,LoginBean::class.java,false){
                            override fun onSuccess2Bean(bean: LoginBean) {
                                BaseApplication.setUser(this@VIPWebActivity, bean)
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

        @JavascriptInterface
        fun buySussess2(mob:String){
            runOnUiThread {
                if(curIsWebBuyVIP == "1"){
                    val web = (curBuyVIPContext as VIPWebActivity).webView
                    // Assigning location.href to itself reloads the current page inside that
                    // WebView.
                    web?.loadUrl("javascript:document.location.href=document.location.href;")
                }else if (curIsWebBuyVIP == "2"){
                    if(curBuyVIPFrom == "1"){
                        (curBuyVIPContext as HuoXiangQingActivity).onRefresh()
                    }
                    if(curBuyVIPFrom == "5"){
                        var myActivity = curBuyVIPContext as MyActivity
                        myActivity.zhaoHuoFragment.onRefresh()
                    }
                }

                this@VIPWebActivity.finish()
            }
        }

        @JavascriptInterface
        fun goactivity(funcstr:String){
            go2Activity2(this@VIPWebActivity,funcstr)
        }

        @JavascriptInterface
        fun BackApp(){
            this@VIPWebActivity.finish()
        }

        @JavascriptInterface
        fun BackAppWithResult(jsstr:String){
            val resultData = Intent()
            resultData.putExtra("jsstr",jsstr)

            this@VIPWebActivity.setResult(Activity.RESULT_OK, resultData)
            this@VIPWebActivity.finish()
            val closeed = this@VIPWebActivity.findViewById<EditText>(R.id.closeed)
            KeyBoardUtils.closeKeybord(closeed,this@VIPWebActivity)
        }

        @JavascriptInterface
        fun LoginApp(){
            curWebView = this@VIPWebActivity.webView
            val resultData = Intent()
            resultData.putExtra("typeno","5")
            newlogin(this@VIPWebActivity,resultData)
        }

        @JavascriptInterface
        fun quit(){
            System.exit(0)
        }

        @JavascriptInterface
        fun APPLogOff(){
            this@VIPWebActivity.Logoff(this@VIPWebActivity,"提示","退出登录成功！")
        }

        @JavascriptInterface
        fun sharedzfile(){
            val file1 = Environment.getExternalStorageDirectory().toString() + "/Download/temp.pdf"
            if(File(file1).exists()){
                sharefile(this@VIPWebActivity,file1)
            }

        }
    }

    /**
     * Each handled request code sends its result to the page through the matching App* method: 666
     * carries chexing and chechang, 777 carries diqu, sheng, shi and qu, and 999 carries jsstr.
     * Other codes and non-OK results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 666) {
            if (resultCode == RESULT_OK) {
                // A missing chexing throws because of the !!, while a missing chechang is sent as
                // an empty string.
                val chexing = data?.getStringExtra("chexing")!!
                val chechang = data?.getStringExtra("chechang")
                this@VIPWebActivity.AppSelectCarTypeDone(chexing,chechang?:"")
            }
        }
        if (requestCode == 777) {
            if (resultCode == RESULT_OK) {
                // All four area extras are required; if any one is missing, the code throws before
                // the page is called.
                val diqu = data?.getStringExtra("diqu")!!
                val sheng = data?.getStringExtra("sheng")!!
                val shi = data?.getStringExtra("shi")!!
                val qu = data?.getStringExtra("qu")!!
                this@VIPWebActivity.AppSelectAreaDone(diqu,sheng,shi,qu)
            }
        }
        if (requestCode == 999) {
            if (resultCode == RESULT_OK) {
                val jsstr = data?.getStringExtra("jsstr")!!
                this@VIPWebActivity.AppDoneWithResult(jsstr)
            }
        }
    }

    /**
     * Each App* method runs a named function in the current page by loading a javascript: URL,
     * with each value placed inside single quotes as written. For example, jsstr abc runs
     * AppDoneWithResult('abc').
     */
    fun AppDoneWithResult(jsstr:String){
        webView?.loadUrl( "javascript:AppDoneWithResult('$jsstr');")
    }
    fun AppDoneWithLoc(jsstr:String){
        webView?.loadUrl( "javascript:AppDoneWithLoc('$jsstr');")
    }
    fun AppDoneWithImg(jsstr:String){
        webView?.loadUrl( "javascript:AppDoneWithImg('$jsstr');")
    }
    fun AppSelectAreaDone(diqu1:String,sheng1:String,shi1:String,qu1:String){
        webView?.loadUrl( "javascript:AppSelectAreaDone('$diqu1','$sheng1','$shi1','$qu1');")
    }
    fun AppSelectCarTypeDone(chexing:String,chechang:String){
        webView?.loadUrl( "javascript:AppSelectCarTypeDone('$chexing','$chechang');")
    }
    fun LoginSuccess(mob:String,memberno:String,uuid:String,logintoken:String){
        // Passes the four login values, in order, to the page's LoginSuccess_SJ function.
        webView.loadUrl( "javascript:LoginSuccess_SJ('$mob','${memberno}','${uuid}','${logintoken}');")
    }

    fun UploadDZSuccess(imgstr:String,name:String,length:Long){
        // length is also turned into quoted text, so 2048 reaches the page as the string '2048'.
        webView.loadUrl( "javascript:UploadDZSuccess('$imgstr', '$name', '$length');")
    }


    fun AppIsPermissionOpen(){
        // The no-argument callback used by GetIsPermissionOpen when notifications are enabled.
        webView?.loadUrl( "javascript:AppIsPermissionOpen();")
    }

    /**
     * Clears the login through loginOut, finishes this screen, and starts SplashActivity. NEW_TASK
     * combined with CLEAR_TASK removes every other activity in the task, so Back cannot return
     * here.
     */
    fun Logoff(mContext: Context,title:String, msg:String) {
        loginOut(this)
        this@VIPWebActivity.finish()
        val intent = Intent(this@VIPWebActivity, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    var isfirst = 1

    lateinit var api: IWXAPI
    private val appIDWX = "YOUR_WECHAT_APP_ID"
    /**
     * Stays 0 until buySussess sets it to 1; nothing in this class resets it.
     */
    var isbuy = 0

    /**
     * The message code that lets mHandler tell Alipay results apart from other messages.
     */
    val SDK_PAY_FLAG = 9999
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, which
     * is the main thread, so handleMessage can show a Toast. The Alipay result is shown as its
     * toString text.
     */
    public val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    try {
                        val data = msg.obj.toString()
                        Toast.makeText(this@VIPWebActivity, data, Toast.LENGTH_LONG).show()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
