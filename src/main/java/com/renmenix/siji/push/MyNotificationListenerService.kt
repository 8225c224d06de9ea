/*
 * Watches notifications posted on the device once the user grants notification access. On Android
 * O and later, it shows each posted notification's channel id as a short toast and passes it to
 * SaveAppLog under the key "cid". Removal only reads the channel id.
 */
package com.renmenix.siji.push

import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.widget.Toast
import com.renmenix.siji.utils.SaveAppLog

class MyNotificationListenerService : NotificationListenerService() {
    override fun onBind(intent: Intent): IBinder? {
        return super.onBind(intent)
    }

    override fun onCreate() {
        super.onCreate()
    }


    override fun onNotificationPosted(sbn: StatusBarNotification) {
        super.onNotificationPosted(sbn)
        // channelId exists only from API 26, so on older devices a posted notification triggers
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val cId = sbn.notification.channelId
            Toast.makeText(this, cId, Toast.LENGTH_SHORT).show()
            Toast.makeText(this, cId, Toast.LENGTH_LONG)
            SaveAppLog("cid", cId, this)
        }

    }

    /**
     * The channel id is read here but not used.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        super.onNotificationRemoved(sbn)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val cId = sbn.notification.channelId
        }
    }

    /**
     * Calling super here forwards to the one-argument onNotificationPosted, which shows the toast
     * and writes the log entry once.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification?, rankingMap: RankingMap?) {
        super.onNotificationPosted(sbn, rankingMap)
        // This calls the base class's removal handler, not the override above, so none of this
        // class's removal code runs for it.
        super.onNotificationRemoved(sbn)
    }
}
