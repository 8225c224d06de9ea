/*
 * Robolectric tests for the home and mine tabs of MyActivity, the font size setting, and the
 * personal info screen with its photo upload. main starts MyActivity and settles; tabs are reached
 * through slide. find walks a view tree collecting shown TextViews by id and, optionally, text,
 * which the mine tab needs because its rows reuse one id. The font settings in GloBalKt are reset
 * around every test. The upload test registers MediaStoreOfTheHost as the media provider and
 * grants storage permissions. It then replays the pick and crop results by hand and polls until
 * the server records the upload.
 */
package com.renmenix.siji;

import static com.renmenix.siji.Host.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renmenix.siji.activity.GeRenXinXiActivity;
import com.renmenix.siji.activity.LoginActivity;
import com.renmenix.siji.activity.MyActivity;
import com.renmenix.siji.activity.SettingActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renmenix.siji.bean.LoginBean;
import com.renmenix.siji.config.GloBalKt;
import com.renmenix.siji.holder.DYMyHoutaiHodler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Home tab, mine tab (menu rows, font size), personal info and its photo upload (issue 9). */
@RunWith(RobolectricTestRunner.class)
public class HomeMineTest extends WithServer {

    @Before
    @After
    public void reset() {
        // Global font settings would otherwise carry over from one test into the next.
        GloBalKt.setSetFontSize("0");
        GloBalKt.setNeedRefleshFont("0");
    }

    /** As the login path stores a logged-in driver. */
    private static void login() {
        LoginBean.MemberUser.Listitem item = new LoginBean.MemberUser.Listitem();
        item.setMob("13800000001");
        item.setMemberNo("M10001");
        item.setName("张师傅");
        item.setCompany("张师傅运输队");
        Host.login(item);
    }

    private static MyActivity main() {
        MyActivity main = Robolectric.buildActivity(MyActivity.class).setup().get();
        Host.settle();
        return main;
    }

    /** The shown views with this id (and this text, when given) under root. */
    private static List<TextView> find(View root, int id, String text, List<TextView> out) {
        // isShown skips views that are hidden themselves or inside a hidden parent. A match is
        // cast to TextView, and a null text matches any text.
        if (root.isShown() && root.getId() == id && (text == null || text.equals(((TextView) root).getText().toString()))) {
            out.add((TextView) root);
        }
        // Children are visited depth-first in child order, so matches come out in layout order.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                find(((ViewGroup) root).getChildAt(i), id, text, out);
            }
        }
        return out;
    }

    @Test
    public void homeTabShowsTheIndexFromTheDataFile() {
        login();
        // requireView throws if the fragment has no view yet, which main's settle is there to
        // prevent.
        View home = main().getShouYeFragment().requireView();

        assertEquals("今日卡友找货", text(home, R.id.t_maintitle));
        assertEquals("南京", ((TextView) ((ViewGroup) home.findViewById(R.id.d_hot)).getChildAt(0)).getText().toString());
        assertEquals("关于我们", ((TextView) ((ViewGroup) home.findViewById(R.id.d_bottom)).getChildAt(0)).getText().toString());
        assertEquals("张师傅", AppStatusManager.getInstance().getVIPName());
        assertEquals("M10001", server.lastReceived("GetAPPIndex").get("memberno"));
    }

    @Test
    public void mineTabListsTheMenuRowsAndARowOpensItsRoute() {
        login();
        MyActivity main = main();
        // These tests use index 3 for the mine tab and index 0 for home.
        main.slide(3);
        Host.settle();
        View mine = main.getWoDeFragmentSecond().requireView();
        List<String> titles = new ArrayList<>();
        for (TextView t : find(mine, R.id.t_title, null, new ArrayList<>())) {
            titles.add(t.getText().toString());
        }
        // Only the first four titles are checked; the first row carries the driver's name.
        assertEquals(List.of("张师傅", "我的VIP", "字体大小", "设置"), titles.subList(0, 4));

        find(mine, R.id.t_title, "设置", new ArrayList<>()).get(0).performClick();
        Activity setting = Host.follow(main);

        assertTrue(setting instanceof SettingActivity);
        // Opening a row also reports the page visit with the row's route and page name.
        assertEquals("setting", server.lastReceived("PageDot").get("params"));
        assertEquals("SettingActivity", server.lastReceived("PageDot").get("pageNameCN"));

        // the same row view bound again to a row without a route opens nothing
        TextView settingTitle = find(mine, R.id.t_title, "设置", new ArrayList<>()).get(0);
        // The title view is mapped to its row holder, and the adapter's item 2 is bound into that
        // same holder.
        DYMyHoutaiHodler holder = (DYMyHoutaiHodler) ZhaoHuoFragmentTest.find(mine).findContainingViewHolder(settingTitle);
        holder.setData(main.getWoDeFragmentSecond().getAdapter().getItem(2));
        settingTitle.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void fontSizeChangeReachesTheServerAndTheHomeTab() {
        login();
        MyActivity main = main();
        TextView dep = main.getShouYeFragment().requireView().findViewById(R.id.t_dep1);
        // Size in pixels before the change, used as the base below.
        float normal = dep.getTextSize();
        main.slide(3);
        Host.settle();

        // The second font option is the one clicked; the server is expected to receive fontsize
        // "1" and keep it on the user.
        find(main.getWoDeFragmentSecond().requireView(), R.id.t_fontText2, null, new ArrayList<>()).get(0).performClick();
        Host.settle();
        assertEquals("1", server.lastReceived("DYSetFontSize").get("fontsize"));
        assertEquals("1", server.data().user("M10001", "").fontSize);

        main.slide(0);
        Host.settle();
        // Back on home the text has grown by 16/14, e.g. 28 px becomes 32 px. NeedRefleshFont is
        // back at "0" once the refresh has been applied.
        assertEquals(normal * 16 / 14, dep.getTextSize(), 0.01);
        assertEquals("0", GloBalKt.getNeedRefleshFont());
    }

    @Test
    public void mineTabOfALoggedOutDriverAsksForLoginInstead() {
        MyActivity main = main();
        // Cleared after startup, so only requests made by opening the mine tab count.
        server.clearReceived();
        main.slide(3);
        Host.settle();

        // Logged out, the tab sends no menu request, keeps an empty adapter and starts
        // LoginActivity instead.
        assertTrue(server.received("DYMyHoutai").isEmpty());
        assertEquals(0, main.getWoDeFragmentSecond().getAdapter().getCount());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void personalInfoShowsTheLoggedInDriversData() {
        login();
        Activity info = Robolectric.buildActivity(GeRenXinXiActivity.class).setup().get();
        Host.settle();

        assertEquals("13800000001", text(info, R.id.tv11));
        assertEquals("张师傅运输队", text(info, R.id.tv22));
        assertEquals("张师傅", text(info, R.id.tv33));
    }

    @Test
    public void uploadedPhotoAddressComesBackAndIsShown() throws Exception {
        login();
        // MediaStore URIs use the media authority, so the activity's inserts land in this
        // provider.
        ShadowContentResolver.registerProviderInternal("media", new MediaStoreOfTheHost());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GeRenXinXiActivity info = Robolectric.buildActivity(GeRenXinXiActivity.class).setup().get();
        Host.settle();
        // An 8x8 PNG gives real image data for the pick and crop steps.
        File photo = png(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png"));

        info.findViewById(R.id.xiugaitouxiang).performClick();
        IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        ArrayList<String> picked = new ArrayList<>(List.of(photo.getPath()));
        // Replays the picker's answer with the photo path under SELECTED_PHOTOS; the activity
        // answers by starting the crop for a result.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
        IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(669, crop.requestCode);
        // No crop app runs, so the test writes the crop output itself at the path the activity
        // chose.
        png(new File(info.getDestPath()));
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, null);
        // The upload finishes asynchronously. The test polls for up to ten seconds, idling the
        // main looper every 20 ms, until the server has recorded it.
        long end = System.currentTimeMillis() + 10_000;
        while (server.received("UploadMemberUserImg").isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Host.settle();

        assertEquals("头像已上传成功，正在审核中，请耐心等待！", ShadowToast.getTextOfLatestToast());
        // The shown URI is read from the controller's string form, taking the text after uri= up
        // to the next comma.
        Matcher shown = Pattern.compile("uri=([^,]+)").matcher(
                String.valueOf(((SimpleDraweeView) info.findViewById(R.id.img)).getController()));
        assertTrue(shown.find());
        assertTrue(shown.group(1).startsWith(server.baseUrl() + "/img/upload_M10001_2_"));
        // imgData carries the uploaded bytes as MIME base64; fetching the shown URL must return
        // exactly those bytes.
        byte[] sent = Base64.getMimeDecoder().decode(server.lastReceived("UploadMemberUserImg").get("imgData"));
        try (InputStream in = new URL(shown.group(1)).openStream()) {
            assertArrayEquals(sent, in.readAllBytes());
        }
    }

    private static File png(File f) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality argument has no effect here.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The device's media store as far as BaseActivity uses it: rows are added, none is found by path. */
    public static class MediaStoreOfTheHost extends ContentProvider {
        /**
         * Last id handed out by insert: the first insert gets 1, and each later one gets the next
         * number.
         */
        private long rows;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Each insert returns a new row URI made from the given URI plus the next id.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, ++rows); }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
