/*
 * Robolectric tests of the app's start, run against the server that WithServer starts for the
 * class. The first-run path goes from SplashActivity through the guide pager to MyActivity. The
 * later-start path goes straight to MyActivity and steps through its tabs. The deep-link path goes
 * from SchemeActivity to MyActivity, which then opens the linked cargo. Whether the guide shows
 * depends on the FIRST preference: the guide's start button writes it, and the other tests set it
 * to "1" beforehand. Screens are reached through the activity Host.follow returns.
 */
package com.renmenix.siji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.renmenix.siji.activity.HuoXiangQingActivity;
import com.renmenix.siji.activity.LoginActivity;
import com.renmenix.siji.activity.MyActivity;
import com.renmenix.siji.activity.SchemeActivity;
import com.renmenix.siji.activity.SplashActivity;
import com.renmenix.siji.activity.YingDaoYeActivity;
import com.renmenix.siji.config.GloBalKt;
import com.renmenix.siji.utils.SPUtils;
import com.renmenix.siji.utils.UtKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Issue 3, the start: launcher, first-run guide, main screen with its four tabs, deep link. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends WithServer {

    @Before
    public void loggedOut() {
        UtKt.setMaterialDialog(null); // an earlier test's wait dialog
    }

    @Test
    public void firstStartShowsTheServersGuidePagesAndItsStartButtonOpensMyActivity() {
        // The urlstr extra carries a route, which this test expects to reach MyActivity unchanged.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("urlstr", "szt=infotype=46&param1=1");
        Activity guide = Host.follow(Robolectric.buildActivity(SplashActivity.class, launch).setup().get());
        assertTrue(guide instanceof YingDaoYeActivity);
        ViewPager pager = guide.findViewById(R.id.guide_vp);
        // The expected page count comes from the server's data, so the test holds for however many
        // guides are served.
        int pages = server.data().guides().size();
        assertEquals(pages, pager.getAdapter().getCount());
        View start = guide.findViewById(R.id.guide_ib_start);
        assertFalse(start.isShown());

        // The start button appears only on the last page, index pages - 1; with 3 guides that is
        // index 2.
        pager.setCurrentItem(pages - 1);
        assertTrue(start.isShown());
        start.performClick();

        Activity main = Host.follow(guide);
        assertTrue(main instanceof MyActivity);
        // The start click stores "1" under FIRST, the same value the other tests preset so that
        // the guide is skipped.
        assertEquals("1", SPUtils.get(guide, GloBalKt.getFIRST(), ""));
        assertEquals("szt=infotype=46&param1=1", main.getIntent().getStringExtra("urlstr")); // the route is handed on
    }

    @Test
    public void laterStartOpensMyActivityWithTheHomeTabAndItsTabsSwitch() {
        // With FIRST already "1", the splash leads straight to MyActivity without the guide.
        SPUtils.put(RuntimeEnvironment.getApplication(), GloBalKt.getFIRST(), "1");
        Activity main = Host.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertTrue(main instanceof MyActivity);
        assertTrue(Host.texts(main).contains(server.data().index().get("MainTitle")));

        ViewGroup tabs = main.findViewById(R.id.sliding_tabs);
        ViewPager pages = main.findViewById(R.id.vp_home);
        // Each tab click must move the pager to that tab's index. Tab 3 comes last because it also
        // starts LoginActivity, which is checked after the loop.
        for (int tab : new int[]{1, 2, 0, 3}) {
            tabs.getChildAt(tab).performClick();
            assertEquals(tab, pages.getCurrentItem());
        }
        // the mine tab asks a logged-out driver to log in
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        UtKt.dissMissDialog();
    }

    @Test
    public void deepLinkReportsItsMsgidAndMyActivityRunsItsRoute() {
        SPUtils.put(RuntimeEnvironment.getApplication(), GloBalKt.getFIRST(), "1");
        // The route's param1 is a real cargo number from the server, so the detail screen it opens
        // has data.
        String infono = server.data().cargos().get(0).infono;

        // without a msgid: no state report, the route is handed on with its "@@" restored to "&"
        int reports = server.received("UpdtNotifyState").size();
        // Inside the urlstr value, "@@" stands where "&" would otherwise split the query; the
        // intent handed on must contain "&" again.
        Activity plain = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("sztsj://open?urlstr=szt=infotype=3@@param1=" + infono))).setup().get();
        Host.settle();
        assertEquals(reports, server.received("UpdtNotifyState").size());
        assertEquals("szt=infotype=3&param1=" + infono, shadowOf(plain).getNextStartedActivity().getStringExtra("urlstr"));

        // Here msgid follows a real "&", so it is its own query parameter beside urlstr.
        Activity scheme = Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("sztsj://open?urlstr=szt=infotype=3@@param1=" + infono + "&msgid=M77"))).setup().get();
        Host.settle();
        // The msgid is reported to UpdtNotifyState, and the server then holds state "2" for M77.
        assertEquals("2", server.data().notifyState("M77"));

        // Two Host.follow steps lead from the scheme activity to MyActivity.
        Activity main = Host.follow(Host.follow(scheme));
        assertTrue(main instanceof MyActivity);
        // Nothing starts at once; MyActivity runs the route only after its delayed start-up.
        assertNull(shadowOf(main).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // MyActivity's delayed start-up
        // The infotype=3 route opens HuoXiangQingActivity, carrying param1 as the infono extra.
        Intent route = shadowOf(main).getNextStartedActivity();
        assertEquals(HuoXiangQingActivity.class.getName(), route.getComponent().getClassName());
        assertEquals(infono, route.getStringExtra("infono"));
    }
}
