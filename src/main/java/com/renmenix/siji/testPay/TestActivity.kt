/*
 * Starts a WeChat payment from a button on the order confirmation screen. On start it resets a
 * shared result code on WXPayEntryActivity and registers the API client. Each tap then builds a
 * PayReq from fixed field values and logs whether sendReq accepted it.
 */
package com.renmenix.siji.testPay

import android.util.Log
import android.widget.TextView
import com.renmenix.siji.R
import com.renmenix.siji.base.BaseActivity
import com.renmenix.siji.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class TestActivity : BaseActivity() {
    lateinit var api: IWXAPI
    companion object {
        val appIDWX = "YOUR_WX_APP_ID"
    }

    override fun startAction() {
        // This static field is shared with WXPayEntryActivity and is rewritten each time the
        // screen starts, before any request is sent.
        WXPayEntryActivity.resultCode = 100
        api = WXAPIFactory.createWXAPI(this, appIDWX)
        // Registration has to happen before sendReq and must use the same app ID that the request
        // carries.
        api.registerApp(appIDWX)
        setTitleCenter("确认订单")
        findViewById<TextView>(R.id.zaixian_btn).setOnClickListener {
            val req = PayReq()
            req.appId = appIDWX
            req.partnerId = "YOUR_PARTNER_ID"
            req.prepayId = "YOUR_PREPAY_ID"
            // The SDK expects this fixed value for in-app payment requests.
            req.packageValue = "Sign=WXPay"
            req.nonceStr = "xry7lldayecw5gb8qmu4njpi250uz746"
            req.timeStamp = "1531885877"
            req.sign = "YOUR_PAY_SIGN"
            // The logged boolean only tells whether the request was dispatched, not whether the
            // payment succeeded.
            Log.e("asd", (api.sendReq(req).toString()))
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_que_ren_ding_dan
    }
}
