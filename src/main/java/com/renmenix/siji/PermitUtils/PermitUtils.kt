/*
 * Holds the runtime-permission, location and notification-settings helpers as top-level functions
 * that share global state. Each public entry point stores its caller in curContext and checks
 * grants. It then runs the follow-up action directly, or shows a custom dialog through showDialog.
 * Within a flow, a "check" SharedPreferences flag picks the path: the first prompt asks through
 * AndPermission, and later prompts open the app's system settings page. Location flows pass
 * through initmap_gps or initmap_gps_return, which need the GPS provider on. initMap then reuses
 * the cached BaseApplication fix if it is fresh and dispatches on opcode, or restartLoc asks the
 * Tencent location SDK for a new fix.
 */
package com.renmenix.siji.PermitUtils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.renmenix.siji.R
import com.renmenix.siji.activity.HuoXiangQingActivity
import com.renmenix.siji.activity.MyActivity
import com.renmenix.siji.activity.SelectAreaActivity
import com.renmenix.siji.activity.VIPWebActivity
import com.renmenix.siji.activity.asrActivity
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.config.isNearMatch
import com.renmenix.siji.utils.NotifyUtils
import com.renmenix.siji.utils.curMyMain
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Permission

import java.util.Date

import me.iwf.photopicker.PhotoPicker

/**
 * Every helper below reads this context. Each public entry point overwrites it, so dialog clicks
 * and AndPermission callbacks that fire later act on whichever context was stored last.
 */
lateinit var curContext: Context
/**
 * Set after buildNotification creates the "sztsjloc" channel, so later builds skip channel
 * creation. It lives only in memory and starts false again in a new process.
 */
var isCreateChannel = false
/**
 * Freshness window in minutes for initMap. With 5, a cached fix younger than 5 * 60 * 1000 =
 * 300000 ms is reused instead of requesting a new one.
 */
var locMins = 5
/**
 * Selects which screen initMap notifies on its cached path. The location entry points set it
 * before that path runs. "1", "2", "3", "5", "8" and "9" have branches, and any other value only
 * updates the address text.
 */
var opcode: String = ""
/**
 * Filled only by CheckLocPermission_IndexLoc, together with tmpCarLength. initMap copies both into
 * zhaoHuoFragment when opcode is "8".
 */
var tmpCarType: String = ""
var tmpCarLength: String = ""
/**
 * Replaced on every showDialog call from the current curContext.
 */
lateinit var layInflater: LayoutInflater
/**
 * Created together with mLocationManager in restartLoc. Both are lateinit, so CloseLocInfo and
 * restartLoc test isInitialized first, because reading them before assignment throws.
 */
lateinit var mLocationListener: TencentLocationListener
lateinit var mLocationManager: TencentLocationManager
/**
 * Request code for the system location-source screen opened by initmap_gps. The calling Activity
 * gets it back in onActivityResult.
 */
val gps_code: Int = 12876
/**
 * Fetched lazily by buildNotification on API 26 and above, then reused.
 */
var notificationManager: NotificationManager? = null
/**
 * initMap sets this to 1 on entry. In this file only initMap's cached path resets it to 0, and
 * only when opcode is not "9".
 */
var needRefleshNow = 0

/**
 * Starts recognition on MyActivity's faBuFragment once both storage permissions are held.
 * Otherwise the "fristpermit_iflytek" flag picks one of two paths. While the flag is true, the
 * confirm button asks at runtime and clears the flag. After that, confirm opens app settings with
 * request code 222. Exceptions in this function are caught and dropped, so a failure ends the flow
 * silently.
 */
fun CheckIflytekPermission(_context: Context){
    try{
        curContext = _context
        val permission1 = ActivityCompat.checkSelfPermission(curContext, Manifest.permission.READ_EXTERNAL_STORAGE)
        val permission2 = ActivityCompat.checkSelfPermission(curContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // checkSelfPermission returns 0 for PERMISSION_GRANTED. Both must be granted before
        // recognition starts.
        if (permission1 == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED){
            (curMyMain as MyActivity).faBuFragment.startIflytek()
        }
        else{
            val dialog = Dialog(curContext, R.style.WaitDailogKongZhiTai)
            // Every first-time flag in this file lives in this "check" store. Each flag defaults
            // to true, so a fresh install takes the runtime-request branch.
            val frist = curContext.getSharedPreferences("check", Context.MODE_PRIVATE)
            val fristinfo = frist.getBoolean("fristpermit_iflytek",true)
            if (fristinfo){
                val editor = frist.edit()
                // The flag is cleared only when the confirm button is tapped. Closing with tv3 or
                // dia_close leaves it true, so the next call shows the first-time prompt again.
                val myClickListener = View.OnClickListener {
                    dialog.dismiss()
                    getPermissions_IflyTek(111, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    editor.putBoolean("fristpermit_iflytek", false)
                    // commit writes synchronously, so the flag is stored before this click handler
                    // returns.
                    editor.commit()
                }
                showDialog(dialog, "权限提醒", "系统需要您的外部文件存储权限，将用于语音识别，请授权后使用！开启后您可随时在设置-应用权限中进行关闭！", "确定", myClickListener)
            }
            else{
                // Reached once the flag is false. The user is sent to settings instead of being
                // asked at runtime again.
                val myClickListener = View.OnClickListener {
                    dialog.dismiss()
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // Builds a "package:<name>" URI, which makes the app-details screen open for
                    // this application.
                    val uri = Uri.fromParts("package", curContext.packageName, null)
                    intent.data = uri
                    (curContext as Activity).startActivityForResult(intent, 222)
                }
                showDialog(dialog, "权限提醒", "您尚未授权外部文件存储权限，请先前往设置-应用权限中进行开启！", "确定", myClickListener)
            }
        }
    }
    catch (err: Exception){}
}

/**
 * Asks for the given permissions through AndPermission. The granted callback starts recognition on
 * faBuFragment.
 */
private fun getPermissions_IflyTek(requestCode: Int, vararg permissions: String){
    AndPermission.with(curContext)
        .runtime()
        .permission(*permissions)
        .onGranted {
            (curMyMain as MyActivity).faBuFragment.startIflytek()
        }
        .onDenied {
            // The grants are checked again on denial. If both now report granted, recognition
            // still starts. Otherwise the toast lists the denied permissions.
            val permission1 = ActivityCompat.checkSelfPermission(curContext, Manifest.permission.READ_EXTERNAL_STORAGE)
            val permission2 = ActivityCompat.checkSelfPermission(curContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (permission1 == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED){
                (curMyMain as MyActivity).faBuFragment.startIflytek()
            }
            else{
                // transformText turns the denied permission names into readable text for the
                // toast.
                val deniedPermissions = Permission.transformText(curContext, it)
                Toast.makeText(curContext, "需要权限:$deniedPermissions", Toast.LENGTH_LONG).show()
            }
        }
        .start()
}

/**
 * Follows the same flow as CheckIflytekPermission, but for RECORD_AUDIO with the
 * "fristpermit_audio" flag. On success it calls runAsr_Audio on the context cast to asrActivity,
 * so only that activity should call it.
 */
fun CheckPermission_Iflytek_Audio(_context: Context){
    try{
        curContext = _context
        val permission = ActivityCompat.checkSelfPermission(curContext, Manifest.permission.RECORD_AUDIO)
        if (permission == PackageManager.PERMISSION_GRANTED){
            (curContext as asrActivity).runAsr_Audio()
        }
        else{
            val dialog = Dialog(curContext, R.style.WaitDailogKongZhiTai)
            val frist = curContext.getSharedPreferences("check", Context.MODE_PRIVATE)
            val fristinfo = frist.getBoolean("fristpermit_audio",true)
            if (fristinfo){
                val editor = frist.edit()
                val myClickListener = View.OnClickListener {
                    dialog.dismiss()
                    getPermissions_Audio(111, Manifest.permission.RECORD_AUDIO)
                    editor.putBoolean("fristpermit_audio", false)
                    editor.commit()
                }
                showDialog(dialog, "权限提醒", "系统需要您的麦克风录音权限，将用于语音识别，请授权后使用！开启后您可随时在设置-应用权限中进行关闭！", "确定", myClickListener)
            }
            else{
                val myClickListener = View.OnClickListener {
                    dialog.dismiss()
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", curContext.packageName, null)
                    intent.data = uri
                    (curContext as Activity).startActivityForResult(intent, 222)
                }
                showDialog(dialog, "权限提醒", "您尚未授权麦克风录音权限，请先前往设置-应用权限中进行开启！", "确定", myClickListener)
            }
        }
    }
    catch (err: Exception){}
}

/**
 * Asks for microphone access through AndPermission and runs runAsr_Audio on grant.
 */
private fun getPermissions_Audio(requestCode: Int, vararg permissions: String){
    AndPermission.with(curContext)
        .runtime()
        .permission(*permissions)
        .onGranted {
            (curContext as asrActivity).runAsr_Audio()
        }
        .onDenied {
            // Rechecks on denial. If the grant is held after all, recognition still runs.
            // Otherwise a toast lists what was refused.
            val permission = ActivityCompat.checkSelfPermission(curContext, Manifest.permission.RECORD_AUDIO)
            if (permission == PackageManager.PERMISSION_GRANTED){
                (curContext as asrActivity).runAsr_Audio()
            }
            else{
                val deniedPermissions = Permission.transformText(curContext, it)
                Toast.makeText(curContext, "需要权限:$deniedPermissions", Toast.LENGTH_LONG).show()
            }
        }
        .start()
}

/**
 * Opens the photo picker once both storage permissions are held. The first-time runtime request in
 * this function also includes CAMERA, and it clears "fristpermit_img" when confirm is tapped.
 * Later prompts open app settings with request code 222.
 */
fun CheckImgPermission(_context: Context){
    try{
        curContext = _context
        val permission1 = ActivityCompat.checkSelfPermission(curContext, Manifest.permission.READ_EXTERNAL_STORAGE)
        val permission2 = ActivityCompat.checkSelfPermission(curContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permission1 == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED){
            uploadImg()
        }
        else{
            val dialog = Dialog(curContext, R.style.WaitDailogKongZhiTai)
            val frist = curContext.getSharedPreferences("check", Context.MODE_PRIVATE)
            val fristinfo = frist.getBoolean("fristpermit_img",true)
            if (fristinfo){
                val myClickListener = View.OnClickListener {
                    dialog.dismiss()
                    val editor = frist.edit()
                    getPermissions_Img(111, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    editor.putBoolean("fristpermit_img", false)
                    editor.commit()
                }
                showDialog(dialog, "权限提醒", "系统需要您的外部文件存储和相机权限，将用于拍照、头像上传，请授权后使用！开启后您可随时在设置-应用权限中进行关闭！", "确定", myClickListener)
            }
            else{
                val myClickListener = View.OnClickListener {
                    dialog.dismiss()
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", curContext.packageName, null)
                    intent.data = uri
                    (curContext as Activity).startActivityForResult(intent, 222)
                }
                showDialog(dialog, "权限提醒", "您尚未授权相册的外部文件存储权限，请先前往设置-应用权限中进行开启！", "确定", myClickListener)
            }
        }
    }
    catch (err: Exception){}
}

/**
 * Opens PhotoPicker for exactly one photo, with a camera tile, no GIFs and no preview. The result
 * comes back to curContext's onActivityResult with code 233, so curContext must be an Activity.
 */
private fun uploadImg(){
    PhotoPicker.builder()
        .setPhotoCount(1)
        .setShowCamera(true)
        .setShowGif(false)
        .setPreviewEnabled(false)
        .start(curContext as Activity, 233)
}

/**
 * Requests storage and camera permissions and opens the picker on grant.
 */
private fun getPermissions_Img(requestCode: Int, vararg permissions: String){
    AndPermission.with(curContext)
        .runtime()
        .permission(*permissions)
        .onGranted {
            uploadImg()
        }
        .onDenied {
            // The recheck covers only the two storage permissions. With storage granted and CAMERA
            // refused, the picker still opens.
            val permission1 = ActivityCompat.checkSelfPermission(curContext, Manifest.permission.READ_EXTERNAL_STORAGE)
            val permission2 = ActivityCompat.checkSelfPermission(curContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (permission1 == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED){
                uploadImg()
            }
            else{
                val deniedPermissions = Permission.transformText(curContext, it)
                Toast.makeText(curContext, "需要权限:$deniedPermissions", Toast.LENGTH_LONG).show()
            }
        }
        .start()
}

/**
 * Silent variant for the index screen. It never shows a dialog and does nothing while location is
 * denied. Grants are checked against curMyMain, not the passed context. The denied branch needs
 * both FINE and COARSE missing, so holding either one is enough. For example, FINE denied and
 * COARSE granted continues to initmap_gps_return.
 */
fun CheckLocPermission_Index(_context: Context, _opcode: String){
    try{
        curContext = _context
        opcode = _opcode
        val permission1 = ActivityCompat.checkSelfPermission(curMyMain!!, Manifest.permission.ACCESS_FINE_LOCATION)
        val permission2 = ActivityCompat.checkSelfPermission(curMyMain!!, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (permission1 != PackageManager.PERMISSION_GRANTED && permission2 != PackageManager.PERMISSION_GRANTED){
            //只有用户同意授权后才能获得坐标等位置相关信息
        }
        else{
            initmap_gps_return()
        }
    }
    catch (err: Exception){}
}

/**
 * Stores opcode and the car type and length for initMap's "8" branch, then checks location grants.
 * With neither granted it shows the "locpermit" dialog flow, and the settings path uses request
 * code 369. With either granted it goes to initmap_gps, which can prompt for the GPS switch.
 */
fun CheckLocPermission_IndexLoc(_context: Context, _opcode: String, _cartype: String, _carlength: String){
    try{
        curContext = _context
        opcode = _opcode
        tmpCarType = _cartype
        tmpCarLength = _carlength
        val permission1 = ActivityCompat.checkSelfPermission(curMyMain!!, Manifest.permission.ACCESS_FINE_LOCATION)
        val permission2 = ActivityCompat.checkSelfPermission(curMyMain!!, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (permission1 != PackageManager.PERMISSION_GRANTED && permission2 != PackageManager.PERMISSION_GRANTED){
            val dialog = Dialog(curContext, R.style.WaitDailogKongZhiTai)
            val frist = curContext.getSharedPreferences("check", Context.MODE_PRIVATE)
            // CheckLocPermission_IndexLoc, CheckLocPermission_Search and CheckLocPermission all
            // share "locpermit". Confirming the first prompt in any of them sends the others
            // straight to the settings path.
            val locpermit = frist.getBoolean("locpermit",true)
            if (locpermit){
                val myClickListener = View.OnClickListener {
                    dialog.dismiss()
                    // Reads the store again inside the click handler, hiding the outer frist, with
                    // the same file and the same key.
                    val frist = curContext.getSharedPreferences("check", Context.MODE_PRIVATE)
                    val editor = frist.edit()
                    getPermissions_Map(111, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    editor.putBoolean("locpermit", false)
                    editor.commit()
                }
                showDialog(dialog, "【位置权限】使用提醒", "系统将根据您的当前位置信息为您推荐附近的货源，请授权后使用！开启后您可随时在设置中进行关闭！", "确定", myClickListener)
            }
            else{
                val myClickListener = View.OnClickListener {
                    dialog.dismiss()
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", curContext.packageName, null)
                    intent.data = uri
                    (curContext as Activity).startActivityForResult(intent, 369)
                }
                showDialog(dialog, "权限提醒", "您尚未打开定位权限，请先点击前往开启！", "确定", myClickListener)
            }
        }
        else{
            initmap_gps()
        }
    }
    catch (err: Exception){}
}

/**
 * Uses the same grant check and dialog flow as CheckLocPermission_IndexLoc, without storing car
 * fields.
 */
fun CheckLocPermission_Search(_context: Context, _opcode: String){
    try{
        curContext = _context
        opcode = _opcode
        val permission1 = ActivityCompat.checkSelfPermission(curMyMain!!, Manifest.permission.ACCESS_FINE_LOCATION)
        val permission2 = ActivityCompat.checkSelfPermission(curMyMain!!, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (permission1 != PackageManager.PERMISSION_GRANTED && permission2 != PackageManager.PERMISSION_GRANTED){
            val dialog = Dialog(curContext, R.style.WaitDailogKongZhiTai)
            val frist = curContext.getSharedPreferences("check", Context.MODE_PRIVATE)
            val locpermit = frist.getBoolean("locpermit",true)
            if (locpermit){
                val myClickListener = View.OnClickListener {
                    dialog.dismiss()
                    val frist = curContext.getSharedPreferences("check", Context.MODE_PRIVATE)
                    val editor = frist.edit()
                    getPermissions_Map(111, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    editor.putBoolean("locpermit", false)
                    editor.commit()
                }
                showDialog(dialog, "【位置权限】使用提醒", "系统将根据您的当前位置信息为您推荐附近的货源，请授权后使用！开启后您可随时在设置中进行关闭！", "确定", myClickListener)
            }
            else{
                val myClickListener = View.OnClickListener {
                    dialog.dismiss()
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", curContext.packageName, null)
                    intent.data = uri
                    (curContext as Activity).startActivityForResult(intent, 369)
                }
                showDialog(dialog, "权限提醒", "您尚未打开定位权限，请先点击前往开启！", "确定", myClickListener)
            }
        }
        else{
            initmap_gps()
        }
    }
    catch (err: Exception){}
}

/**
 * Silent like CheckLocPermission_Index, but it checks curContext and continues to initmap_gps.
 * That can still show the GPS-off dialog.
 */
fun CheckLocPermission_Return(_context: Context, _opcode: String){
    try{
        curContext = _context
        opcode = _opcode
        val permission1 = ActivityCompat.checkSelfPermission(curContext, Manifest.permission.ACCESS_FINE_LOCATION)
        val permission2 = ActivityCompat.checkSelfPermission(curContext, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (permission1 != PackageManager.PERMISSION_GRANTED && permission2 != PackageManager.PERMISSION_GRANTED){
            //只有用户同意授权后才能获得坐标等位置相关信息
        }
        else{
            initmap_gps()
        }
    }
    catch (err: Exception){}
}

/**
 * General location entry point. Grants are checked against curContext. The dialog flow matches
 * CheckLocPermission_Search, and on success it goes to initmap_gps.
 */
fun CheckLocPermission(_context: Context, _opcode: String){
    try{
        curContext = _context
        opcode = _opcode
        val permission1 = ActivityCompat.checkSelfPermission(curContext, Manifest.permission.ACCESS_FINE_LOCATION)
        val permission2 = ActivityCompat.checkSelfPermission(curContext, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (permission1 != PackageManager.PERMISSION_GRANTED && permission2 != PackageManager.PERMISSION_GRANTED){
            val dialog = Dialog(curContext, R.style.WaitDailogKongZhiTai)
            val frist = curContext.getSharedPreferences("check", Context.MODE_PRIVATE)
            val locpermit = frist.getBoolean("locpermit",true)
            if (locpermit){
                val myClickListener = View.OnClickListener {
                    dialog.dismiss()
                    val frist = curContext.getSharedPreferences("check", Context.MODE_PRIVATE)
                    val editor = frist.edit()
                    getPermissions_Map(111, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    editor.putBoolean("locpermit", false)
                    editor.commit()
                }
                showDialog(dialog, "【位置权限】使用提醒", "系统将根据您的当前位置信息为您推荐附近的货源，请授权后使用！开启后您可随时在设置中进行关闭！", "确定", myClickListener)
            }
            else{
                val myClickListener = View.OnClickListener {
                    dialog.dismiss()
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", curContext.packageName, null)
                    intent.data = uri
                    (curContext as Activity).startActivityForResult(intent, 369)
                }
                showDialog(dialog, "权限提醒", "您尚未打开定位权限，请先点击前往开启！", "确定", myClickListener)
            }
        }
        else{
            initmap_gps()
        }
    }
    catch (err: Exception){}
}

/**
 * Continues to initMap only when the GPS provider is on. Otherwise it returns without any prompt.
 */
fun initmap_gps_return(){
    val locationManager = curContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    if (gpsEnabled) {
        initMap()
    }
}

/**
 * Continues to initMap when GPS is on. Otherwise it shows a dialog whose confirm button opens the
 * system location switch screen with gps_code.
 */
fun initmap_gps(){
    val locationManager = curContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    if (gpsEnabled) {
        initMap()
    }
    else{
        val dialog = Dialog(curContext, R.style.WaitDailogKongZhiTai)
        val myClickListener = View.OnClickListener {
            dialog.dismiss()
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            (curContext as Activity).startActivityForResult(intent, gps_code)
        }
        showDialog(dialog, "使用提醒", "您尚未开启系统定位服务开关，请先开启后使用定位服务！", "确定", myClickListener)
    }
}

/**
 * Switches location back to single-fix mode. isNearMatch becomes "0", any existing manager gets
 * the disable and enable calls, and restartLoc then drops the old listener and requests one fresh
 * fix.
 */
fun CloseLocInfo(_context: Context, _opcode: String){
    try{
        curContext = _context
        opcode = _opcode
        isNearMatch = "0"
        if (::mLocationManager.isInitialized){
            mLocationManager.disableForegroundLocation(true)
            mLocationManager.enableForegroundLocation(888, null)
        }
        restartLoc()
    }
    catch (err: Exception){}
}

/**
 * Subtracts locMins minutes from the current time. compareTo returning -1 means that cutoff is
 * earlier than BaseApplication.lastLocDate, so the last fix is still fresh. With locMins 5, a fix
 * 3 minutes old takes the cached branch, and one 8 minutes old goes to restartLoc.
 */
fun initMap(){
    try{
        needRefleshNow = 1
        //超过限定时间后再进行定位----------start
        val ost = Date(System.currentTimeMillis() - (locMins * 60 * 1000))
        if (ost.compareTo(BaseApplication.lastLocDate) == -1){
            //如果未超过限定定位时间，则直接返回上次定位信息。
            (curMyMain as MyActivity).zhaoHuoFragment.view!!.findViewById<TextView>(R.id.t_locAddr).text = Html.fromHtml("<font color=\"#ff9900\">当前位置："+BaseApplication.address+"</font>")
            if (opcode == "1"){
                val lng = BaseApplication.lon
                val lat = BaseApplication.lat
                val address = BaseApplication.address
                val district = BaseApplication.area
                // Joins the cached fields with ";" and a trailing separator. Longitude a, latitude
                // b, address c and area d give "a;b;c;d;".
                val strreturn = lng+";"+lat+";"+address+";"+district+";"
                (curContext as VIPWebActivity).AppDoneWithLoc(strreturn)
            }
            if (opcode == "2"){
                (curContext as SelectAreaActivity).ReloadLoc()
            }
            if (opcode == "3"){
                (curMyMain as MyActivity).zhaoHuoFragment.searchloc()
            }
            if (opcode == "5"){
                (curContext as HuoXiangQingActivity).onRefresh()
            }
            // The car filters are copied into the fragment before searchloc, so the search runs
            // with the values stored by CheckLocPermission_IndexLoc.
            if (opcode == "8"){
                (curMyMain as MyActivity).zhaoHuoFragment.chexing = tmpCarType
                (curMyMain as MyActivity).zhaoHuoFragment.chechang = tmpCarLength
                (curMyMain as MyActivity).zhaoHuoFragment.searchloc()
            }
            // This else pairs only with the "9" check. Opcode "9" switches to continuous updates
            // and leaves needRefleshNow at 1, and every other opcode resets it to 0.
            if (opcode == "9"){
                isNearMatch = "1"
                restartLoc()
            }
            else{
                needRefleshNow = 0
            }
        }
        else{
            // The fix is stale, so a new request starts. No opcode dispatch happens in this
            // branch.
            restartLoc()
        }
        //超过限定时间后再进行定位----------end
    }
    catch (err: Exception){}
}

/**
 * Replaces the location listener and starts a request whose kind depends on isNearMatch. The
 * previous listener is unregistered first, so two listeners do not both receive fixes. "0" asks
 * for one fresh fix delivered on the main looper. "1" starts continuous updates. Any other value
 * registers nothing.
 */
fun restartLoc(){
    try{
        // Privacy consent is set before getInstance, because the manager is created right after
        // this line.
        TencentLocationManager.setUserAgreePrivacy(true)
        if(::mLocationManager.isInitialized && ::mLocationListener.isInitialized){
            mLocationManager.removeUpdates(mLocationListener)
        }
        mLocationManager = TencentLocationManager.getInstance(curMyMain)
        mLocationListener = InnerLocationListener()
        if (isNearMatch == "0"){
            mLocationManager.requestSingleFreshLocation(null, mLocationListener, Looper.getMainLooper())
        }
        //持续定位模式---------start
        if (isNearMatch == "1"){
            val mTencentLocationRequest = TencentLocationRequest.create()
            // Update interval of 60 * 1000 = 60000 ms, which is one minute.
            mTencentLocationRequest.interval = 60 * 1000
            mTencentLocationRequest.requestLevel = 3
            mTencentLocationRequest.isAllowGPS = true
            mTencentLocationRequest.isAllowDirection = true
            mTencentLocationRequest.setIndoorLocationMode(true)
            mTencentLocationRequest.locMode = 10
            mTencentLocationRequest.setGpsFirst(true)
            mTencentLocationRequest.setGpsFirstTimeOut(1000)
            mLocationManager.requestLocationUpdates(mTencentLocationRequest, mLocationListener)
        }
        //持续定位模式---------end
    }
    catch (err: Exception){}
}

/**
 * Always shows the notification dialog, without checking whether notifications are already on.
 * "fristpermit_notify" changes only the wording. Confirm clears the flag on the first showing and
 * opens notification settings either way.
 */
fun ShowNotifyPermission(_context: Context){
    try{
        curContext = _context
        val dialog = Dialog(curContext, R.style.WaitDailogKongZhiTai)
        val frist = curContext.getSharedPreferences("check", Context.MODE_PRIVATE)
        val fristinfo = frist.getBoolean("fristpermit_notify",true)
        if (fristinfo){
            val myClickListener = View.OnClickListener {
                dialog.dismiss()
                val editor = frist.edit()
                editor.putBoolean("fristpermit_notify", false)
                editor.commit()
                goNotifySet()
            }
            showDialog(dialog, "权限提醒", "开启通知权限后可以即时收到订阅的货源信息！开启后您可随时在设置中进行关闭！", "确定", myClickListener)
        }
        else{
            val myClickListener = View.OnClickListener {
                dialog.dismiss()
                goNotifySet()
            }
            showDialog(dialog, "权限提醒", "您尚未打开通知权限，开启后可以即时收到订阅的货源信息！", "确定", myClickListener)
        }
    }
    catch (err: Exception){}
}

/**
 * Prompts only when notifications are off and "fristpermit_notify" is still true. Once this
 * function or ShowNotifyPermission clears the flag, it does nothing.
 */
fun CheckNotifyPermission_Index(_context: Context){
    try{
        curContext = _context
        val isopen = NotifyUtils().isPermissionOpen(curContext)
        if (!isopen){
            val dialog = Dialog(curContext, R.style.WaitDailogKongZhiTai)
            val frist = curContext.getSharedPreferences("check", Context.MODE_PRIVATE)
            val fristinfo = frist.getBoolean("fristpermit_notify",true)
            if (fristinfo){
                val myClickListener = View.OnClickListener {
                    dialog.dismiss()
                    val editor = frist.edit()
                    editor.putBoolean("fristpermit_notify", false)
                    editor.commit()
                    goNotifySet()
                }
                showDialog(dialog, "权限提醒", "开启通知权限后可以即时收到订阅的货源信息！开启后您可随时在设置中进行关闭！", "确定", myClickListener)
            }
        }
    }
    catch (err: Exception){}
}

/**
 * Opens this app's notification settings screen.
 */
fun goNotifySet(){
    val intent = Intent()
    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
    // API 26 and above take EXTRA_APP_PACKAGE. Older versions get "app_package" and "app_uid"
    // extras instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, curContext.getPackageName())
    } else {
        intent.putExtra("app_package", curContext.getPackageName())
        intent.putExtra("app_uid", curContext.getApplicationInfo().uid)
    }
    curContext.startActivity(intent)
}

/**
 * Builds the notification for the "sztsjloc" channel. On API 26 and above it fetches the manager
 * and creates the channel once per process. Older versions use a builder without a channel.
 * Tapping the notification opens VIPWebActivity with viptype "346" through an immutable
 * PendingIntent.
 */
private fun buildNotification(): Notification {
    var builder: Notification.Builder? = null
    val notifyIntent: Intent
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        if (notificationManager == null) {
            notificationManager =
                curMyMain?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        if (!isCreateChannel) {
            val notificationChannel = NotificationChannel(
                "sztsjloc", "前台定位",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.enableLights(true) //是否开启指示灯
            notificationChannel.lightColor = R.color.blue //指示灯颜色
            notificationChannel.setShowBadge(true) //是否在久按桌面图标时显示此渠道的通知
            notificationManager?.createNotificationChannel(notificationChannel)
            isCreateChannel = true
        }
        // The builder's channel id must match the channel created above, or the notification is
        // tied to a channel that does not exist.
        builder = Notification.Builder(curMyMain, "sztsjloc")
    } else {
        builder = Notification.Builder(curMyMain)
    }
    notifyIntent = Intent(curContext, VIPWebActivity::class.java)
    notifyIntent.putExtra("viptype", "346")
    val pendingIntent =
        PendingIntent.getActivity(curContext, R.string.app_name, notifyIntent, PendingIntent.FLAG_IMMUTABLE)
    builder.setSmallIcon(R.drawable.ic_launcher)
        .setContentTitle("今日卡友找货实时动态订阅")
        .setContentText("今日卡友找货正在后台根据您的当前定位为你推送最新货源信息。点击可管理订阅服务。")
        .setContentIntent(pendingIntent)
    builder.setLargeIcon(
        BitmapFactory.decodeResource(
            curMyMain?.getResources(),
            R.mipmap.ic_launcher
        )
    )
    // Stamps the notification with the build time.
    builder.setWhen(System.currentTimeMillis())
    return builder.build()
}

/**
 * Requests location permissions and continues to initmap_gps on grant.
 */
private fun getPermissions_Map(requestCode: Int, vararg permissions: String){
    AndPermission.with(curContext)
        .runtime()
        .permission(*permissions)
        .onGranted {
            initmap_gps()
        }
        .onDenied {
            val permission1 = ActivityCompat.checkSelfPermission(curContext, Manifest.permission.ACCESS_FINE_LOCATION)
            val permission2 = ActivityCompat.checkSelfPermission(curContext, Manifest.permission.ACCESS_COARSE_LOCATION)
            // A toast appears only when both FINE and COARSE are missing. If the user allows only
            // approximate location, COARSE is granted and initmap_gps still runs.
            if (permission1 != PackageManager.PERMISSION_GRANTED && permission2 != PackageManager.PERMISSION_GRANTED){
                //只有用户同意授权后才能获得坐标等位置相关信息
                val deniedPermissions = Permission.transformText(curContext, it)
                Toast.makeText(curContext, "需要权限:$deniedPermissions", Toast.LENGTH_LONG).show()
            }
            else{
                initmap_gps()
            }
        }
        .start()
}

/**
 * Fills and shows the shared version_dialog layout. Title and content go through Html.fromHtml, so
 * markup inside them renders. tv3 and dia_close only dismiss. tv4 runs the caller's listener, so
 * that listener must call dismiss itself, and every caller in this file does. The inflater comes
 * from curContext, so callers set curContext first.
 */
fun showDialog(dialog: Dialog, title: String, content: String, btnStr: String, myClickListener: View.OnClickListener) {
    layInflater = LayoutInflater.from(curContext)
    val v = layInflater.inflate(R.layout.version_dialog, null) //自定义版布局文件
    val tv1 = v.findViewById<TextView>(R.id.tv1)
    val tv2 = v.findViewById<TextView>(R.id.tv2)
    val tv3 = v.findViewById<TextView>(R.id.tv3)
    val tv4 = v.findViewById<TextView>(R.id.tv4)
    val dia_close = v.findViewById<ImageView>(R.id.dia_close)

    tv1.text = Html.fromHtml(title)
    tv2.text = Html.fromHtml(content)

    dia_close.setOnClickListener { dialog.dismiss() }
    tv3.visibility = View.VISIBLE
    tv3.setOnClickListener { dialog.dismiss() }
    tv4.text = btnStr
    tv4.setOnClickListener(myClickListener)

    // Back and outside taps cannot close the dialog. Only the three views wired above can.
    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    dialog.setContentView(v)
    dialog.show()
}
