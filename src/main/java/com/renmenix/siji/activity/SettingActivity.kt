package com.renmenix.siji.activity

import com.renmenix.siji.R
import com.renmenix.siji.base.BaseActivity

/**
 * Settings (route infotype 37; BaseActivity reports its "params" with the page dot).
 */
class SettingActivity : BaseActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun startAction() {
        showLeftBackButton()
        setTitleCenter(getString(R.string.scr_setting_title))
    }
}
