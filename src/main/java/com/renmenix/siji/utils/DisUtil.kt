/*
 * Pins the app's density to the device's stable density, so the system display-size setting does
 * not rescale layouts.
 */
package com.renmenix.siji.utils

import android.content.res.Resources
import android.util.DisplayMetrics

object DisUtil {
    /**
     * 禁止app显示大小随系统“显示大小”设置改变：密度固定为设备出厂密度
     */
    @JvmStatic
    fun disabledDisplayDpiChange(res: Resources) {
        val newConfig = res.configuration
        // The configuration is updated only when the density differs.
        if (newConfig.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE) {
            newConfig.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
    }
}
