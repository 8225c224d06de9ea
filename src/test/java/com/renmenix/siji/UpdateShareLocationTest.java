/*
 * Robolectric tests of MyActivity's update check and apk download, the share route, the nearby
 * cargo search with location permission granted or denied, and speech input without a speech
 * service. Most tests start from main(), which runs MyActivity's delayed first load and lets its
 * server answers arrive. The tests drive dialogs found by prompt() and then check what the server
 * received or which intents were started. Received calls are cleared before each test and again
 * after main(), so only the action under test is compared.
 */
package com.renmenix.siji;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renmenix.siji.activity.MyActivity;
import com.renmenix.siji.activity.asrActivity;
import com.renmenix.siji.base.BaseApplication;
import com.renmenix.siji.utils.UtKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Date;
import java.util.Map;

/** Software update, share, location permission + fix, speech input (issue 11). */
@RunWith(RobolectricTestRunner.class)
public class UpdateShareLocationTest extends WithServer {

    Application app;

    @Before
    public void fresh() {
        app = RuntimeEnvironment.getApplication();
        // BaseApplication keeps lastLocDate in a static field; resetting it to the epoch stops a
        // fix date from an earlier test carrying over.
        BaseApplication.lastLocDate = new Date(0);
        server.clearReceived();
    }

    /** MyActivity as launched, after its delayed first load (user, DYAppVerifyUUID) has been answered. */
    private MyActivity main() {
        MyActivity main = Robolectric.buildActivity(MyActivity.class).setup().get();
        // Idling 600 ms on the main looper runs the delayed first load; Host.settle then lets its
        // requests be answered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Host.settle();
        return main;
    }

    /** The latest shown version_dialog (a wait dialog may have opened after it). */
    private static Dialog prompt() {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Later dialogs replace earlier ones, so the last shown dialog with a tv1 view is
            // returned, or null if there is none.
            found = d.findViewById(R.id.tv1) != null ? d : found;
        }
        return found;
    }

    private static TextView text(Dialog d, int id) {
        return (TextView) d.findViewById(id);
    }

    @Test
    public void updateAnswerShowsTheDialogAndTheDownloadWritesTheServedApk() throws Exception {
        // A version above the app's own makes the first load answer with an update.
        server.data().setSetting("latestVersion", "9.9.9");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyActivity main;
        try {
            main = main();
        } finally {
            // The setting is restored in finally, so the other tests see no update even if main()
            // throws.
            server.data().setSetting("latestVersion", "1.0.0");
        }
        // first update prompt: the storage explanation, then the version dialog
        text(prompt(), R.id.tvEnter).performClick();
        Dialog version = prompt();
        assertEquals("发现新版本 V9.9.9", text(version, R.id.tv1).getText().toString());
        text(version, R.id.tvEnter).performClick();

        File apk = new File(main.getExternalFilesDir(null), "Download/szt_sj.apk");
        byte[] served = server.data().apkBytes();
        // The download writes off the main thread, so this polls every 20 ms for up to 10 s until
        // the file reaches the served length.
        for (long end = System.currentTimeMillis() + 10_000; apk.length() < served.length && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
        // progress and finish messages reach the main looper; the finish runs the check
        for (long end = System.currentTimeMillis() + 5_000; apk.exists() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ProgressBar progress = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The last shown dialog that holds an update_progress bar is taken.
            progress = d.findViewById(R.id.update_progress) != null ? (ProgressBar) d.findViewById(R.id.update_progress) : progress;
        }
        // The finished download leaves the progress bar at 100.
        assertEquals(100, progress.getProgress());
        // the served bytes are not an apk signed like this app: deleted, not handed to the installer
        assertFalse(apk.exists());
        // Every started intent is drained; none may be an ACTION_VIEW handing the file to an
        // installer.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            assertFalse(Intent.ACTION_VIEW.equals(i.getAction()));
        }
    }

    @Test
    public void shareHandsASendIntentWithTheServersText() {
        MyActivity main = main();
        // The infotype=43 route asks for the cargo named by infono to be shared.
        UtKt.go2Activity2(main, "szt=infotype=43&infono=C1001");
        Host.settle();

        assertEquals("C1001", server.lastReceived("SharedInfo").get("infoNo"));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // Other started intents are skipped until the chooser is found.
        while (chooser != null && !Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The share text must begin with the cargo's description as served. It must end with a
        // share link built on the server's base URL, e.g. baseUrl +
        // "/page/share.html?infono=C1001".
        assertTrue(text, text.startsWith("钢材 30吨，"));
        assertTrue(text, text.endsWith("\n" + server.baseUrl() + "/page/share.html?infono=C1001"));
    }

    @Test
    public void grantedLocationWithAFixRunsTheNearbySearchWithIt() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.06);
        fix.setLongitude(118.8);
        // A current timestamp gives the fix a recent time.
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        MyActivity main = main();
        // Cleared again after main(), so the search compared below is the one caused by the click.
        server.clearReceived();

        main.getZhaoHuoFragment().requireView().findViewById(R.id.b_local).performClick();
        Host.settle();

        Map<String, String> search = server.lastReceived("SearchCargoList2");
        // The fix is sent as "lat,lng", here "32.06,118.8", together with isnear "1".
        assertEquals("32.06,118.8", search.get("loc"));
        assertEquals("1", search.get("isnear"));
        assertEquals("32.06", BaseApplication.lat);
    }

    @Test
    public void deniedLocationShowsTheRequestThenTheSettingsDialog() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MyActivity main = main();
        server.clearReceived();

        main.getZhaoHuoFragment().requireView().findViewById(R.id.b_local).performClick();
        Dialog ask = prompt();
        assertEquals("【位置权限】使用提醒", text(ask, R.id.tv1).getText().toString());
        // Tapping tv4 on the permission request dialog goes on to the permission request, which
        // stays denied.
        text(ask, R.id.tv4).performClick();
        Host.settle();

        main.getZhaoHuoFragment().requireView().findViewById(R.id.b_local).performClick();
        // A second tap while still denied shows the settings dialog instead of the request dialog.
        Dialog settings = prompt();
        assertEquals("您尚未打开定位权限，请先点击前往开启！", text(settings, R.id.tv2).getText().toString());
        text(settings, R.id.tv4).performClick();
        ShadowActivity.IntentForResult go = shadowOf(main).getNextStartedActivityForResult();
        while (go != null && !Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(go.intent.getAction())) {
            go = shadowOf(main).getNextStartedActivityForResult();
        }
        assertNotNull(go);
        // The app details settings screen is started for result with request code 369.
        assertEquals(369, go.requestCode);
        // No search is sent while location stays denied.
        assertTrue(server.received("SearchCargoList2").isEmpty());
    }

    @Test
    public void speechAsksForTheMicrophoneAndReportsTheMissingService() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        asrActivity asr = Robolectric.buildActivity(asrActivity.class).setup().get();
        Dialog ask = prompt();
        assertTrue(text(ask, R.id.tv2).getText().toString().contains("麦克风录音权限"));
        // The permission is granted before tv4 is tapped, so the tap leads on to starting
        // recognition.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO); // the user grants it
        text(ask, R.id.tv4).performClick();
        Host.settle();

        // The recognizer reports that no speech service is present; that message appears in
        // t_asr_state and no text is recognized.
        assertEquals("no speech service on this machine", ((TextView) asr.findViewById(R.id.t_asr_state)).getText().toString());
        assertEquals("", ((TextView) asr.findViewById(R.id.t_asr_text)).getText().toString());
    }
}
