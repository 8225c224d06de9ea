/*
 * Shows the purchase confirmation opened by BuyVipActivity.PaySuccess, building its text from the
 * months and productid extras. Each of the three controls just finishes, which returns to
 * BuyVipActivity with request code 370.
 */
package com.renmenix.siji.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.renmenix.siji.R
import com.renmenix.siji.base.BaseActivity

class BuyVipSecondActivity : BaseActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_bug_vip2
    }

    override fun startAction() {
        findViewById<Toolbar>(R.id.toolbar).visibility=View.GONE
        var months = "1"
        var productid = "P007"
        try{
            months = intent.getStringExtra("months")?:""
            productid = intent.getStringExtra("productid")?:""
        }catch (ex:Throwable){
            ex.printStackTrace()
        }

        // Only P007 and P018 get their own label, and any other id gets a generic one. For
        // example, months "3" with productid "P018" reads 您购买的3个月发货VIP已生效！点击确认立即使用！.
        val vipName = (if (productid == "P007") "找货VIP" else if(productid == "P018") "发货VIP" else "VIP会员")
        findViewById<TextView>(R.id.t_desc).text = "您购买的"+ months +"个月"+
                vipName +
                "已生效！点击确认立即使用！"
        findViewById<TextView>(R.id.l_back).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.l_back2).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.b_sure).setOnClickListener {
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
    }



}
