package com.renmenix.siji.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.renmenix.siji.PermitUtils.ShowNotifyPermission
import com.renmenix.siji.R
import com.renmenix.siji.base.BaseActivity
import com.renmenix.siji.utils.NotifyUtils
import com.renmenix.siji.utils.StringUtils
import com.renmenix.siji.utils.loginOut
import com.renmenix.siji.utils.userIsLogined

/**
 * Settings (route infotype 37; BaseActivity reports its "params" with the page dot): the
 * notification permission, the app version, and logging out.
 */
class SettingActivity : BaseActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun startAction() {
        showLeftBackButton()
        setTitleCenter(getString(R.string.scr_setting_title))
        findViewById<TextView>(R.id.t_version).text = StringUtils.getVerName(this)
        findViewById<View>(R.id.d_notify).setOnClickListener {
            if (!NotifyUtils().isPermissionOpen(this)) {
                ShowNotifyPermission(this)
            }
        }
        findViewById<TextView>(R.id.b_logout).setOnClickListener {
            loginOut(this)
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The permission may have been changed in the system settings meanwhile.
        findViewById<TextView>(R.id.t_notify)?.text = if (NotifyUtils().isPermissionOpen(this)) "已开启" else "未开启"
        findViewById<TextView>(R.id.b_logout)?.visibility = if (userIsLogined(this)) View.VISIBLE else View.GONE
    }
}
