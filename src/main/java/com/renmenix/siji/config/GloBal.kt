package com.renmenix.siji.config

/**
 * 全局配置与运行状态
 */

//引导页是否已看过（SPUtils中的键，值"1"为已看过）
val FIRST = "FIRST"

//推送token（各厂商推送注册成功后写入，PageDot时上报）
var tttoken = ""

//本次进程是否首次上报（首次上报后置为"0"）
var isfirstsetup = "1"

//一键登录页是否需要用户手动勾选协议（1需要）
var needLoginCheck = 0

//新版本apk下载地址
var str_downurl = ""

//定位模式 "0"单次定位 "1"持续定位
var isNearMatch = "0"

//字体大小 "1"大字体
var setFontSize = "0"

//字体设置改变后需要刷新页面 "1"需要
var needRefleshFont = "0"

//客服电话（GetCSLink返回后更新）
var KEFUDIANHUA = ""

//推送平台的应用参数
val appId_xiaomi = "YOUR_XIAOMI_APP_ID"
val appKey_xiaomi = "YOUR_XIAOMI_APP_KEY"
val appId_meizu = "YOUR_MEIZU_APP_ID"
val appKey_meizu = "YOUR_MEIZU_APP_KEY"
val appKey_oppo = "YOUR_OPPO_APP_KEY"
val appSecret_oppo = "YOUR_OPPO_APP_SECRET"
val appId_huawei = "YOUR_HUAWEI_APP_ID"
