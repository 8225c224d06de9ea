/*
 * Lets a logged-in member pick one of two VIP products and a payment channel, then pays through
 * WeChat or Alipay. Choosing a product in setClick stores productid and queries its status. Buy
 * sends an ApplyVIP request and hands the returned payStr either, split into fields, to a WeChat
 * PayReq, or whole to Alipay's PayTask on a background thread. An Alipay result of
 * resultStatus=9000 comes back through mHandler and opens BuyVipSecondActivity with request code
 * 370. Its return refreshes the page held in the shared curBuyVIPContext and closes this screen.
 */
package com.renmenix.siji.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.Log
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alipay.sdk.app.PayTask
import com.renmenix.siji.R
import com.renmenix.siji.base.BaseActivity
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.ApplyVIP
import com.renmenix.siji.bean.GetProductList
import com.renmenix.siji.mapper.WoDeMapper
import com.renmenix.siji.requestbean.ApplyVIPRequset
import com.renmenix.siji.requestbean.GetProductListRequset
import com.renmenix.siji.utils.curBuyVIPContext
import com.renmenix.siji.utils.curBuyVIPFrom
import com.renmenix.siji.utils.curIsWebBuyVIP
import com.renmenix.siji.utils.newlogin
import com.renmenix.siji.utils.userIsLogined
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack
import com.renmenix.siji.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class BuyVipActivity : BaseActivity() {

    /**
     * Created and registered in startAction; getWechatPayInfo sends its PayReq through this, so a
     * WeChat purchase needs startAction to have run first.
     */
    lateinit var api:IWXAPI

    var productid:String = "P001"
    var months:String = "1"
    var paytype:String = "1"
    var proid:String = "1"
    /**
     * Stays 1 until the first onResume, which sets it to 0, so the login check there only closes
     * the screen on later resumes, such as coming back from the login screen still logged out.
     */
    var isfirst = 1

    override fun setLayoutId(): Int {
        return R.layout.activity_bug_vip
    }

    override fun startAction() {
        showLeftBackButton()
        findViewById<TextView>(R.id.title_text).text="选择会员套餐"
        // A missing extra becomes "", which setClick treats like any unknown id and so selects
        // P007.
        productid = intent.getStringExtra("productid")?:""
        setClick()
        WXPayEntryActivity.resultCode = 100
        WXPayEntryActivity.curContext = this
        api = WXAPIFactory.createWXAPI(this, appIDWX)
        api.registerApp(appIDWX)
        // The login screen is opened without finishing this one; onResume closes it later if the
        // user is still not logged in.
        if(!userIsLogined(this)){
            Log.e("asd","aaaa")
            val intent = Intent()
            intent.putExtra("typeno","11")
            newlogin(this,intent)
        }
    }

    override fun onResume() {
        super.onResume()
        if(!userIsLogined(this) && isfirst == 0){
            finish()
        }
        isfirst = 0
    }

    /**
     * Each pay listener sets paytype to "1" for WeChat or "2" for Alipay, the two values Buy
     * branches on. Each product listener highlights its tab and reloads the status for the new
     * productid.
     */
    fun setClick(){
        findViewById<TextView>(R.id.d_hyvip).setOnClickListener {
            productid = "P007"
            findViewById<TextView>(R.id.d_hyvip).setTextColor(resources.getColor(R.color.title2))
            findViewById<TextView>(R.id.d_bjvip).setTextColor(resources.getColor(R.color.btn_1_def))
            findViewById<TextView>(R.id.l_hjvip).setBackgroundColor(resources.getColor(R.color.title2))
            findViewById<TextView>(R.id.l_bjvip).setBackgroundColor(resources.getColor(R.color.white))
            getStatus()
        }
        findViewById<TextView>(R.id.d_bjvip).setOnClickListener {
            productid = "P018"
            findViewById<TextView>(R.id.d_hyvip).setTextColor(resources.getColor(R.color.btn_1_def))
            findViewById<TextView>(R.id.d_bjvip).setTextColor(resources.getColor(R.color.title2))
            findViewById<TextView>(R.id.l_hjvip).setBackgroundColor(resources.getColor(R.color.white))
            findViewById<TextView>(R.id.l_bjvip).setBackgroundColor(resources.getColor(R.color.title2))
            getStatus()
        }
        findViewById<LinearLayout>(R.id.d_wx).setOnClickListener {
            paytype = "1"
            findViewById<ImageView>(R.id.img_wx).setImageDrawable(resources.getDrawable(R.mipmap.radio1))
            findViewById<ImageView>(R.id.img_ali).setImageDrawable(resources.getDrawable(R.mipmap.check_default))
        }
        findViewById<LinearLayout>(R.id.d_ali).setOnClickListener {
            paytype = "2"
            findViewById<ImageView>(R.id.img_wx).setImageDrawable(resources.getDrawable(R.mipmap.check_default))
            findViewById<ImageView>(R.id.img_ali).setImageDrawable(resources.getDrawable(R.mipmap.radio1))
        }
        findViewById<TextView>(R.id.b_buy).setOnClickListener{
            Buy()
        }
        // Selecting through performClick runs the same listener code as a tap. For example, "P018"
        // selects the second tab, and "" or any other id selects the first.
        if(productid == "P007"){
            findViewById<TextView>(R.id.d_hyvip).performClick()
        }else if(productid == "P018"){
            findViewById<TextView>(R.id.d_bjvip).performClick()
        }else{
            findViewById<TextView>(R.id.d_hyvip).performClick()
        }
    }

    private fun getStatus() {
        val requset = GetProductListRequset()
        // getUser is asserted non-null, so this and Buy assume a logged-in user and throw
        // otherwise.
        requset.Mob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        requset.Memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        requset.ProductID = productid
        val callback = BuyVipStatusCallback(this, GetProductList::class.java)
        WoDeMapper.GetProductList(requset, callback)
    }

    fun Buy(){
        val requset = ApplyVIPRequset()
        requset.mob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        requset.memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        requset.productid = productid
        requset.proid = proid
        requset.promonth = months
        requset.paytypeno = paytype
        requset.linkman = BaseApplication.getUser(this)!!.memberUser.listitem.name
        requset.linkmob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        val callback = object : OkGoStringCallBack<ApplyVIP>(this@BuyVipActivity, ApplyVIP::class.java, false, true, false) {
            override fun onSuccess2Bean(bean: ApplyVIP) {
                val payStr = bean.payStr
                // paytype is read when the response arrives, so switching the channel while the
                // request is pending changes which branch runs.
                if(paytype == "1"){
                    // payStr must hold at least eight ';'-separated fields in the order of
                    // getWechatPayInfo's parameters. Fewer fields throws an index error here.
                    val paystr = payStr.split(";")
                    getWechatPayInfo(paystr[0],paystr[1],paystr[2],paystr[3],paystr[4],paystr[5],paystr[6],paystr[7])
                }
                if(paytype=="2"){
                    getAliPayInfo(payStr)
                }
            }
        }
        WoDeMapper.ApplyVIP(requset, callback)
    }

    val SDK_PAY_FLAG = 9999
    /**
     * Built during construction on the main thread, so handleMessage runs there and PaySuccess can
     * start an activity.
     */
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    try {
                        // The result map is matched by its string form. Only one containing
                        // resultStatus=9000 leads to PaySuccess, and any other status is dropped
                        // without feedback.
                        if (msg.obj.toString().indexOf("resultStatus=9000") >= 0) {
                            PaySuccess()
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun getAliPayInfo(payinfo:String){
        runOnUiThread{
            var orderinfo = payinfo
            // payV2 blocks until Alipay finishes, so it runs on a new thread and posts its result
            // to mHandler instead of calling PaySuccess directly.
            val payRunnable =
                    Runnable {
                        val alipay: PayTask =
                                PayTask(this@BuyVipActivity)
                        try {
                            // Unescapes HTML ampersands so the order parameters split correctly,
                            // e.g. "a=1&amp;b=2" becomes "a=1&b=2".
                            orderinfo = orderinfo.replace("&amp;", "&")
                        }catch (ex:Exception){

                        }
                        val result: Map<String, String> = alipay.payV2(orderinfo, true)
                        val msg = Message()
                        msg.what = SDK_PAY_FLAG
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }

            val payThread =
                    Thread(payRunnable)
            payThread.start()
        }
    }

    private val appIDWX = "YOUR_WECHAT_APP_ID"

    fun getWechatPayInfo(partnerId:String,prepayId: String,packageValue: String,nonceStr:String,timeStamp:String,sign:String,
                         appid:String,out_trade_no:String){
        runOnUiThread {
            val req = PayReq()
            // The app id comes from appIDWX, not from the appid field in payStr; out_trade_no is
            // not placed in the request either.
            req.appId = appIDWX
            req.partnerId = partnerId
            req.prepayId = prepayId
            req.packageValue = packageValue
            req.nonceStr = nonceStr
            req.timeStamp = timeStamp
            req.sign = sign
            // Only the boolean from sendReq is logged here; the outcome of the WeChat payment is
            // not handled in this class.
            Log.e("asd", "${api.sendReq(req)}")
        }
    }


    /**
     * Request code 370 is matched in onActivityResult (BaseActivity takes 369 for the location settings).
     */
    fun PaySuccess(){
        val intent = Intent(this,BuyVipSecondActivity::class.java)
        intent.putExtra("months",this.months)
        intent.putExtra("productid",productid)
        startActivityForResult(intent,370)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any return with code 370 counts as completed, whatever the resultCode.
        if(requestCode == 370){
            buySussess2(BaseApplication.getUser(this)!!.memberUser.listitem.mob)
        }
    }

    fun buySussess2 (mobs:String){
        runOnUiThread {

            //curIsWebBuyVIP == 1从VIPActivity进入  2 从其他页面进入
            if(curIsWebBuyVIP == "1"){
                (curBuyVIPContext as VIPWebActivity)?.let{
                    it.findViewById<WebView>(R.id.webView)?.let {
                        // Assigning document.location.href to itself makes the WebView reload its
                        // current page.
                        it.loadUrl("javascript:document.location.href=document.location.href;")
                    }
                }
            }else if(curIsWebBuyVIP == "2"){
                // curBuyVIPFrom "1" refreshes a HuoXiangQingActivity and "5" refreshes
                // MyActivity's zhaoHuoFragment; any other value refreshes nothing.
                if(curBuyVIPFrom == "1"){
                    (curBuyVIPContext as HuoXiangQingActivity)?.let{
                        it.onRefresh()
                    }
                }
                if(curBuyVIPFrom == "5"){
                    (curBuyVIPContext as MyActivity)?.let{
                        it.zhaoHuoFragment?.let{
                            it.onRefresh()
                        }
                    }
                }
            }
            // Runs after every branch, so this screen closes after a completed purchase even when
            // no page was refreshed.
            finish()
        }
    }
}
