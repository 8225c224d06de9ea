package com.renmenix.siji.requestbean

import com.renmenix.siji.base.BaseApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Fields every request carries before its own; the mappers encrypt them in place.
 */
open class RequsetBean {
    var token = "siji"
    var token2 = "android"
    var token3 = ""
    var requestdate: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
    var uuid: String = BaseApplication.getUuid()
    var baseVersion: String = BaseApplication.getBaseVersion()

    fun <S> getXmlStr(clazz: Class<S>): String =
        com.renmenix.siji.utils.httpcomponent.getXmlStr(clazz.cast(this), clazz)
}
