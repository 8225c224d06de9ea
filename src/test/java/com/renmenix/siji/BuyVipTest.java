/*
 * Robolectric tests of buying VIP. open starts BuyVipActivity and wraps its API object in a proxy
 * that records every sendReq into sent. The assertions then compare what the test server received
 * and the orders it holds against the screen. answer creates a fresh WXPayEntryActivity and calls
 * its onResp with a PayResp carrying the chosen errCode, as the payment's answer would arrive.
 * setUp clears the server's record of received requests and logs a driver in before each test, so
 * counts of received requests start from this test.
 */
package com.renmenix.siji;

import static com.renmenix.siji.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.renmenix.siji.activity.BuyVipActivity;
import com.renmenix.siji.activity.BuyVipSecondActivity;
import com.renmenix.siji.activity.VIPWebActivity;
import com.renmenix.siji.bean.LoginBean;
import com.renmenix.siji.server.SijiData;
import com.renmenix.siji.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Issue 7: choose a VIP product, apply, hand the payment to WeChat, and the payment's answer. */
@RunWith(RobolectricTestRunner.class)
public class BuyVipTest extends WithServer {

    /**
     * Requests handed to the API, in order. JUnit makes a new test instance per method, so each
     * test starts with an empty list.
     */
    final List<BaseReq> sent = new ArrayList<>();

    @Before
    public void setUp() {
        server.clearReceived();
        login();
    }

    /**
     * The member number set here is the one the created order's memberNo is checked against.
     */
    static void login() {
        LoginBean.MemberUser.Listitem item = new LoginBean.MemberUser.Listitem();
        item.setMob("13800000001");
        item.setMemberNo("M10001");
        item.setName("张师傅");
        item.setUserName("zhangsf");
        Host.login(item);
    }

    /** The app's own IWXAPI, with what it is handed recorded on the way. */
    static IWXAPI recording(IWXAPI real, List<BaseReq> sent) {
        // Every call is passed on to real unchanged. A sendReq argument is recorded before the
        // real call, so sent holds it even if that call throws.
        return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, args) -> {
            if (m.getName().equals("sendReq")) {
                sent.add((BaseReq) args[0]);
            }
            return m.invoke(real, args);
        });
    }

    BuyVipActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume before the API is swapped,
        // so only requests sent after open returns are recorded.
        BuyVipActivity a = Robolectric.buildActivity(BuyVipActivity.class, intent).setup().get();
        Host.settle();
        a.setApi(recording(a.getApi(), sent));
        return a;
    }

    /** WeChat's answer to the payment, as the test makes it. */
    static void answer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // onResp is called directly, bypassing handleIntent. It acts only on answers of the pay
        // type, which a PayResp reports.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
    }

    @Test
    public void productsShowAndApplyingHandsTheOrderToWeChat() {
        BuyVipActivity a = open(new Intent().putExtra("productid", "P007"));

        // Opening the page asks the server for the product list exactly once.
        assertEquals(1, server.received("GetProductList").size());
        assertEquals("找货VIP", text(a, R.id.l_title1));
        assertEquals(List.of("1个月", "2个月", "6个月", "12个月"), List.of(text(a, R.id.l_month1), text(a, R.id.l_month2),
                text(a, R.id.l_month3), text(a, R.id.l_month4)));
        assertEquals("128元", text(a, R.id.l_fee2));

        // The second product row is chosen before applying; the ApplyVIP parameters below are
        // checked against that choice.
        a.findViewById(R.id.d_vip2).performClick();
        a.findViewById(R.id.b_buy).performClick();
        Host.settle();

        assertEquals("70702", server.lastReceived("ApplyVIP").get("proid"));
        assertEquals("2", server.lastReceived("ApplyVIP").get("promonth"));
        assertEquals("1", server.lastReceived("ApplyVIP").get("paytypeno"));
        // The newest order is the last one in the server's list.
        SijiData.Order order = server.data().orders().get(server.data().orders().size() - 1);
        assertEquals("M10001", order.memberNo);
        // payStr holds six semicolon-separated fields in the order compared here: partner id,
        // prepay id, package, nonce, timestamp and sign. The request handed on must carry each one
        // unchanged.
        String[] p = order.payStr.split(";");
        // The pay request is the first thing sent after open.
        PayReq req = (PayReq) sent.get(0);
        assertEquals(List.of(p[0], p[1], p[2], p[3], p[4], p[5]),
                List.of(req.partnerId, req.prepayId, req.packageValue, req.nonceStr, req.timeStamp, req.sign));
    }

    @Test
    public void unpaidAnswerLeavesTheUserWithoutVipAndShowsTheFailure() {
        BuyVipActivity a = open(new Intent().putExtra("productid", "P018"));
        a.findViewById(R.id.b_buy).performClick();
        Host.settle();
        // Exactly one request went to the API before the answer arrives.
        assertEquals(1, sent.size());

        // ERR_COMM is neither OK nor a cancel, so onResp takes its failure branch.
        answer(BaseResp.ErrCode.ERR_COMM);
        Host.settle();

        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // A failed answer never reaches PaySuccess, so the buying page starts nothing and the
        // server keeps the user non-VIP with the order unpaid.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("0", server.data().userByMember("M10001").isVip);
        assertEquals("unpaid", server.data().orders().get(server.data().orders().size() - 1).status);
    }

    @Test
    public void paidAnswerShowsTheConfirmationAndRefreshesTheAskingPage() {
        // This path starts from the VIP web page: its JavaScript bridge is called the way the page
        // would call it, and the buying page is reached from there.
        VIPWebActivity web = Robolectric.buildActivity(VIPWebActivity.class, new Intent().putExtra("viptype", "7")).setup().get();
        Host.settle();
        WebView page = web.findViewById(R.id.webView);
        ((VIPWebActivity.jsToAndroid) shadowOf(page).getJavascriptInterface("jsToAndroid")).goactivity("szt=infotype=11&isweb=1");
        BuyVipActivity a = (BuyVipActivity) Host.follow(web);
        a.findViewById(R.id.b_buy).performClick();
        Host.settle();

        // onResp calls PaySuccess only when resultCode is 100 and curContext is a BuyVipActivity;
        // this test sets neither itself.
        answer(BaseResp.ErrCode.ERR_OK);
        // The confirmation is started for a result, and the test builds it from that intent to
        // check its text.
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        Activity second = Robolectric.buildActivity(BuyVipSecondActivity.class, next.intent).setup().get();
        assertEquals("您购买的1个月找货VIP已生效！点击确认立即使用！", text(second, R.id.t_desc));
        second.findViewById(R.id.b_sure).performClick();
        assertTrue(second.isFinishing());

        // The confirmation's close is replayed as a cancelled result. The buying page then reloads
        // the web page in place and finishes.
        shadowOf(a).receiveResult(next.intent, Activity.RESULT_CANCELED, null);
        Host.settle();
        assertEquals("javascript:document.location.href=document.location.href;", shadowOf(page).getLastLoadedUrl());
        assertTrue(a.isFinishing());
    }
}
