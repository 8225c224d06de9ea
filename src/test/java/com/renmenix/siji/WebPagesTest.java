/*
 * Robolectric tests that open the app's web screens against the per-class test server and check
 * two things: the address each page loads, and how the JavaScript bridge registered as
 * "jsToAndroid" reaches the app. The screens are VIPWebActivity, the WebView in MyActivity's
 * publish tab and the app's DialogFragment. Every test starts logged in through setUp. The helpers
 * web and publishTab build a screen and call Host.settle before handing it back, so the checks see
 * the WebView after the screen's startup work. followsLinkOnce is shared by all three screens and
 * checks the link and mixed-content rules.
 */
package com.renmenix.siji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.renmenix.siji.activity.MyActivity;
import com.renmenix.siji.activity.SplashActivity;
import com.renmenix.siji.activity.VIPWebActivity;
import com.renmenix.siji.base.BaseApplication;
import com.renmenix.siji.fragment.DialogFragment;
import com.renmenix.siji.fragment.FaBuFragmentNew;
import com.renmenix.siji.utils.jsToAndroid_Dialog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Issue 8: the web pages load the address the server gives, and the page's bridge reaches the app. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends WithServer {

    @Before
    public void setUp() {
        // In JUnit 4 the superclass @Before clearUser runs first, so this login always starts from
        // no user. The expected URLs below carry memberno M10001 and mob 13800000001, which is the
        // user this login gives.
        BuyVipTest.login();
    }

    static VIPWebActivity web(Intent intent) {
        // setup() drives the activity through create, start and resume. The "viptype" extra in the
        // intent chooses which server page it opens.
        VIPWebActivity a = Robolectric.buildActivity(VIPWebActivity.class, intent).setup().get();
        Host.settle();
        return a;
    }

    static WebView page(Activity a) {
        return a.findViewById(R.id.webView);
    }

    /** MyActivity with the publish tab selected. */
    static MyActivity publishTab() {
        MyActivity main = Robolectric.buildActivity(MyActivity.class).setup().get();
        // The paused main looper's clock is moved forward 600 ms so that startup work posted with
        // a delay runs before the tab switch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Host.settle();
        // Index 2 is the publish tab, where getFaBuFragment's WebView lives.
        main.slide(2);
        Host.settle();
        return main;
    }

    /**
     * A link in the page is loaded once, by the app, and the WebView is told not to load it again; a link to
     * another site opens outside the app, so no other site's page gets the bridge. No plain-HTTP content in a
     * secure page, also after a certificate error.
     */
    static void followsLinkOnce(WebView view) {
        String next = server.baseUrl() + "/page/about.html";
        // Returning true tells the WebView not to load the link itself. The last loaded URL then
        // equalling next shows that the app loaded it once through loadUrl.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, next));
        assertEquals(next, shadowOf(view).getLastLoadedUrl());

        String other = "https://elsewhere.example/page.html";
        // Earlier started intents are cleared, so getNextStartedActivity below returns the one
        // caused by the outside link.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, other));
        // The last URL is still next, so the outside page never entered this WebView and its
        // bridge.
        assertEquals(next, shadowOf(view).getLastLoadedUrl());
        assertEquals(other, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());
        // The client gets a null handler and a null error here, so the test also needs
        // onReceivedSslError to run with nulls; the mode must still be NEVER_ALLOW afterwards.
        shadowOf(view).getWebViewClient().onReceivedSslError(view, null, null);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());
    }

    @Test
    public void eachScreenLoadsTheAddressTheServerGaveForItsType() {
        WebView vip = page(web(new Intent().putExtra("viptype", "320")));
        // startsWith lets the app append further parameters after memberno and mob.
        assertTrue(shadowOf(vip).getLastLoadedUrl().startsWith(server.pageUrl("320") + "?memberno=M10001&mob=13800000001"));
        followsLinkOnce(vip);

        WebView fabu = publishTab().getFaBuFragment().requireView().findViewById(R.id.webView);
        // The publish tab uses page type "20" and only memberno is required after its address.
        assertTrue(shadowOf(fabu).getLastLoadedUrl().startsWith(server.pageUrl("20") + "?memberno=M10001"));
        followsLinkOnce(fabu);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogFragment dialog = new DialogFragment();
        // commitNow attaches the fragment at once, so requireView works on the next lines; it is
        // added into the activity's content, not shown as a dialog.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dialog).commitNow();
        dialog.loadUrl(server.pageUrl("7"));
        followsLinkOnce(dialog.requireView().findViewById(R.id.webView));
    }

    @Test
    public void bridgeCallsForSmsCodesAndAlipayReachTheirResult() throws Exception {
        VIPWebActivity a = web(new Intent().putExtra("viptype", "7"));
        // This is the object the screen registered under "jsToAndroid", cast to its own bridge
        // class.
        VIPWebActivity.jsToAndroid js = (VIPWebActivity.jsToAndroid) shadowOf(page(a)).getJavascriptInterface("jsToAndroid");
        js.SendMobCode("13800000009");
        js.SendChangeMainCode("1", "13800000008");
        js.SendUnbindCode("1", "13800000007");
        // This settles the three code requests before the server is asked which codes it issued;
        // the two-argument issuedCode separates change-main and unbind codes from the plain mobile
        // code.
        Host.settle();
        assertNotNull(server.issuedCode("13800000009"));
        assertNotNull(server.issuedCode("changemain", "13800000008"));
        assertNotNull(server.issuedCode("unbind", "13800000007"));

        // Reset so the wait loop below only reacts to a toast from the Alipay call.
        ShadowToast.reset();
        js.getAliPayInfo("app_id=1&amp;biz_content=x&amp;sign=y");
        // This polls at most 100 times 50 ms, about 5 s of real time, idling the main looper each
        // round so a result posted from another thread can show its toast.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("resultStatus="));
        // 9000 is Alipay's success status; with these made-up order parameters the toast must
        // carry some other resultStatus.
        assertTrue(!ShadowToast.getTextOfLatestToast().contains("resultStatus=9000"));
    }

    @Test
    public void backWithResultReachesTheAskingTab() {
        MyActivity main = publishTab();
        FaBuFragmentNew fabu = main.getFaBuFragment();
        WebView tabPage = fabu.requireView().findViewById(R.id.webView);
        ((FaBuFragmentNew.jsToAndroid) shadowOf(tabPage).getJavascriptInterface("jsToAndroid"))
                .goactivity("szt=infotype=17&needresult=1&pagecode=add");
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        // The intent the tab asked for is reused to build the page, as the system would.
        VIPWebActivity a = web(asked.intent);
        assertTrue(shadowOf(page(a)).getLastLoadedUrl().startsWith(server.pageUrl("17")));

        ((VIPWebActivity.jsToAndroid) shadowOf(page(a)).getJavascriptInterface("jsToAndroid")).BackAppWithResult("高栏;9.6");
        // BackAppWithResult must finish the page.
        assertTrue(a.isFinishing());
        // The finished page's code and intent are handed back to MyActivity; the tab's WebView
        // then must run AppDoneWithResult with the string unchanged in single quotes.
        shadowOf(main).receiveResult(asked.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals("javascript:AppDoneWithResult('高栏;9.6');", shadowOf(tabPage).getLastLoadedUrl());
    }

    @Test
    public void logoffClearsTheUserAndRestartsAtSplash() {
        VIPWebActivity a = web(new Intent().putExtra("viptype", "320"));
        ((VIPWebActivity.jsToAndroid) shadowOf(page(a)).getJavascriptInterface("jsToAndroid")).APPLogOff();

        assertNull(BaseApplication.getUser(RuntimeEnvironment.getApplication(), true));
        assertTrue(a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes the splash start in a fresh task without the old screens.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void dialogBridgeHandsThePayReqToWeChat() {
        MyActivity main = publishTab();
        WebView view = new WebView(main);
        // The bridge is built directly from a plain WebView and Dialog, not from a page.
        jsToAndroid_Dialog js = new jsToAndroid_Dialog(main, view, new Dialog(main));
        List<BaseReq> sent = new ArrayList<>();
        // The recording wrapper collects every request the bridge sends into the sent list, so
        // nothing goes to WeChat.
        js.setApi(BuyVipTest.recording(js.getApi(), sent));
        js.getWechatPayInfo("p1", "wx01", "Sign=WXPay", "n1", "1700000000", "S1", "app", "VIP1");
        // The second argument is the one that must arrive as the PayReq's prepayId.
        assertEquals("wx01", ((PayReq) sent.get(0)).prepayId);
    }
}
