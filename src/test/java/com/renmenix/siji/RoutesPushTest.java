package com.renmenix.siji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.viewpager.widget.ViewPager;

import com.renmenix.siji.activity.HuoXiangQingActivity;
import com.renmenix.siji.activity.MyActivity;
import com.renmenix.siji.activity.SchemeActivity;
import com.renmenix.siji.activity.SettingActivity;
import com.renmenix.siji.config.GloBalKt;
import com.renmenix.siji.push.MyNotificationListenerService;
import com.renmenix.siji.push.VivoPushMessageReceiverKt;
import com.renmenix.siji.utils.SPUtils;
import com.renmenix.siji.utils.UtKt;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Issue 10: route strings, push messages, the notification listener, page views. */
@RunWith(RobolectricTestRunner.class)
public class RoutesPushTest extends WithServer {

    Application app;

    @Before
    public void loggedOut() {
        app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, GloBalKt.getFIRST(), "1");
        GloBalKt.setTttoken("");
        UtKt.setMaterialDialog(null); // an earlier test's wait dialog
    }

    /** MyActivity as it is after its delayed start-up (LazyLoad). */
    static MyActivity startedMain() {
        MyActivity main = Robolectric.buildActivity(MyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Host.settle();
        return main;
    }

    @Test
    public void routeForTheCargoDetailOpensHuoXiangQingActivityWithItsInfono() {
        MyActivity main = startedMain();
        String infono = server.data().cargos().get(1).infono;
        UtKt.go2Activity2(main, "szt=infotype=3&param1=" + infono);
        Activity detail = Host.follow(main);
        assertTrue(detail instanceof HuoXiangQingActivity);
        assertEquals(infono, detail.getIntent().getStringExtra("infono"));
    }

    @Test
    public void routesReachTheirActionWithTheParametersTheyRead() {
        MyActivity main = startedMain();
        UtKt.go2Activity2(main, "szt=infotype=22&param1=4008001234");
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        UtKt.go2Activity2(main, "szt=infotype=37&params=setting");
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("setting", settings.getStringExtra("params"));

        UtKt.go2Activity2(main, "szt=infotype=46&curindex=2");
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_home)).getCurrentItem());
    }

    @Test
    public void clickedPushMessageWithARouteOpensItsScreen() {
        String infono = server.data().cargos().get(2).infono;
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_TYPE, PushMessageReceiver.TYPE_NOTIFICATION_CLICKED)
                .putExtra(PushMessageReceiver.EXTRA_TITLE, "新货源")
                .putExtra(PushMessageReceiver.EXTRA_INTENT_URI,
                        "sztsj://open?urlstr=szt=infotype=3@@param1=" + infono + "&msgid=P9"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent open = shadowOf(app).getNextStartedActivity();
        ResolveInfo to = app.getPackageManager().resolveActivity(open, 0);
        assertEquals(SchemeActivity.class.getName(), to.activityInfo.name);
        Activity scheme = Robolectric.buildActivity(SchemeActivity.class, open).setup().get();
        Host.settle();
        assertEquals("2", server.data().notifyState("P9"));
        Activity main = Host.follow(Host.follow(scheme));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Activity detail = Host.follow(main);
        assertTrue(detail instanceof HuoXiangQingActivity);
        assertEquals(infono, detail.getIntent().getStringExtra("infono"));
    }

    @Test
    public void vivoMessagePlaysItsSoundOnceLoaded() {
        app.sendBroadcast(new Intent(OpenClientPushMessageReceiver.ACTION_RECEIVE).setPackage(app.getPackageName())
                .putExtra(OpenClientPushMessageReceiver.EXTRA_TYPE, OpenClientPushMessageReceiver.TYPE_MESSAGE)
                .putExtra(OpenClientPushMessageReceiver.EXTRA_CONTENT, "m1"));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSoundPool sounds = shadowOf(VivoPushMessageReceiverKt.getSoundPool());
        sounds.notifyResourceLoaded(R.raw.mainin, true);
        assertTrue(sounds.wasResourcePlayed(R.raw.mainin));
    }

    @Test
    public void postedNotificationIsLoggedOnceEvenWithoutMyActivity() {
        UtKt.setCurMyMain(null);
        MyNotificationListenerService listener = Robolectric.buildService(MyNotificationListenerService.class).create().get();
        Notification n = new Notification.Builder(app, "siji_cargo").setContentTitle("新货源").build();
        int before = server.received("SaveAppLog").size();

        listener.onNotificationPosted(new StatusBarNotification(app.getPackageName(), app.getPackageName(), 1, null,
                0, 0, 0, n, Process.myUserHandle(), 0L), null);
        Host.settle();

        List<Map<String, String>> logs = server.received("SaveAppLog");
        assertEquals(before + 1, logs.size());
        assertEquals("siji_cargo", logs.get(before).get("remark"));
    }

    @Test
    public void pageViewReachesTheServerWithThePushTokenAVendorDelivered() {
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_TYPE, PushMessageReceiver.TYPE_COMMAND)
                .putExtra(PushMessageReceiver.EXTRA_COMMAND, MiPushClient.COMMAND_REGISTER)
                .putExtra(PushMessageReceiver.EXTRA_COMMAND_ARGUMENTS, new String[]{"mi-reg-7"})
                .putExtra(PushMessageReceiver.EXTRA_RESULT_CODE, 0L));
        shadowOf(Looper.getMainLooper()).idle();

        startedMain();
        Map<String, String> dot = server.lastReceived("PageDot");
        assertEquals("MyActivity", dot.get("pageNameCN"));
        assertEquals("mi-reg-7", dot.get("tttoken"));
    }
}
