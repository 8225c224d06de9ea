/*
 * Reports whether the app may show notifications.
 */
package com.renmenix.siji.utils

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat

class NotifyUtils {
    /**
     * 通知权限是否已打开
     */
    fun isPermissionOpen(context: Context): Boolean {
        // From Android O the importance is compared, and only IMPORTANCE_NONE counts as off; older
        // versions use areNotificationsEnabled.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat.from(context).importance != NotificationManagerCompat.IMPORTANCE_NONE
        } else {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }
}
