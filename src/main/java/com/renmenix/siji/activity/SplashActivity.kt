package com.renmenix.siji.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renmenix.siji.config.FIRST
import com.renmenix.siji.utils.SPUtils

/**
 * Launcher. Has no layout: a first start (FIRST not yet "1") opens the guide, any later start opens
 * MyActivity. The "urlstr" route it was started with (SchemeActivity, VIPWebActivity) is handed on.
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val urlstr = intent.getStringExtra("urlstr") ?: ""
        val next = if (SPUtils.get(this, FIRST, "").toString() != "1") {
            Intent(this, YingDaoYeActivity::class.java)
        } else {
            Intent(this, MyActivity::class.java)
        }
        next.putExtra("urlstr", urlstr)
        startActivity(next)
        finish()
    }
}
