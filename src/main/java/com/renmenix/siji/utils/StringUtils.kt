/*
 * Reads the app's own versionName from the package manager, returning an empty string when it is
 * null or the lookup throws.
 */
package com.renmenix.siji.utils

import android.content.Context

object StringUtils {
    /**
     * 当前版本名（versionName），取不到时返回""
     */
    @JvmStatic
    fun getVerName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
