/*
 * Starts MyActivity with no stored user. It then checks that each channel in the test server's
 * data exists in NotificationManager under its id and with its name. It also checks that the list
 * last sent to the server has an id;name;sound; entry for each. Calling UtKt.NotifyChannelInit
 * again with nothing changed must not send the list a second time, so the server ends with exactly
 * one save request.
 */
package com.renmenix.siji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Looper;

import com.renmenix.siji.activity.MyActivity;
import com.renmenix.siji.base.BaseApplication;
import com.renmenix.siji.server.SijiData;
import com.renmenix.siji.utils.UtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Issue 10: the app creates the notification channels the server lists and reports them back (own server: new device). */
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest extends WithServer {

    @Test
    public void channelsOfTheDataFileExistAfterStartAndTheServerGotTheirList() {
        BaseApplication.setUser(RuntimeEnvironment.getApplication(), null);
        UtKt.setMaterialDialog(null); // an earlier test's wait dialog
        Robolectric.buildActivity(MyActivity.class).setup();
        // The main looper's clock moves on half a second so posts that startup delayed get to run
        // before settling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Host.settle();

        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        String saved = server.lastReceived("DYAppChannelListSave").get("channelStr");
        for (SijiData.Line c : server.data().channels()) {
            // getNotificationChannel returns null for an unknown id, so a missing channel fails on
            // getName below.
            NotificationChannel channel = nm.getNotificationChannel(c.get("id"));
            assertEquals(c.get("name"), channel.getName().toString());
            // The sent string is the failure message, showing what was actually saved.
            assertTrue(saved, saved.contains(c.get("id") + ";" + c.get("name") + ";" + c.get("sound") + ";"));
        }

        // nothing changed since: the list is not sent again
        UtKt.NotifyChannelInit();
        Host.settle();
        // One save in all: the one from startup.
        assertEquals(1, server.received("DYAppChannelListSave").size());
    }
}
