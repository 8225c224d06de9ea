/*
 * Receives Tencent location results and saves each successful fix, with its arrival time, in
 * BaseApplication. Only while needRefleshNow is 1 does it act further: opcode "9" switches to
 * continuous updates, and any other opcode goes to initMap.
 */
package com.renmenix.siji.PermitUtils

import android.util.Log
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.config.isNearMatch
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import java.util.Date

/**
 * 定位结果：保存到BaseApplication；等待新定位时（needRefleshNow为1）按opcode交给initMap处理，
 * opcode "9"则转为持续定位
 */
class InnerLocationListener : TencentLocationListener {

    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // A failure only logs, so the previous fix and its time stay in place.
        if (error != TencentLocation.ERROR_OK || location == null) {
            Log.e("asd", "定位失败：$error $reason")
            return
        }
        BaseApplication.lat = location.latitude.toString()
        BaseApplication.lon = location.longitude.toString()
        BaseApplication.address = location.address ?: ""
        BaseApplication.area = location.district ?: ""
        // initMap compares this time with its reuse window.
        BaseApplication.lastLocDate = Date()
        if (needRefleshNow != 1) {
            return
        }
        if (opcode == "9") {
            // Once continuous mode is on, later fixes skip the restart.
            if (isNearMatch != "1") {
                isNearMatch = "1"
                restartLoc()
            }
            return
        }
        // 刚得到的定位在有效期内，initMap直接按opcode使用它
        initMap()
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
        Log.e("asd", "定位状态：$name $status $desc")
    }
}
