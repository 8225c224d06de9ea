/*
 * Robolectric tests for HuoXiangQingActivity. Each test opens it with the extras a cargo row uses
 * and checks the screen against the test server's data and the requests the server received. login
 * stores a user with a chosen mobile number, member number and VIP flag, with the other profile
 * fields blank. open builds the activity, runs setup and then Host.settle before returning, so
 * callers assert after that point. The shared location in BaseApplication is cleared around every
 * test, so a position set by one test cannot change another's distance text.
 */
package com.renmenix.siji;

import static com.renmenix.siji.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renmenix.siji.activity.HuoXiangQingActivity;
import com.renmenix.siji.activity.SchemeActivity;
import com.renmenix.siji.base.BaseApplication;
import com.renmenix.siji.bean.LoginBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Cargo detail: HuoXiangQingActivity opened as a find-cargo row opens it, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class CargoDetailTest extends WithServer {

    @Before
    @After
    public void clear() {
        BaseApplication.lat = "";
        BaseApplication.lon = "";
    }

    /** Stores the user as the login path does (BaseApplication.setUser with the server's LoginBean fields). */
    static void login(String mob, String memberNo, String isVip) {
        LoginBean.MemberUser.Listitem item = new LoginBean.MemberUser.Listitem();
        item.setMob(mob);
        item.setMemberNo(memberNo);
        // isVip is a string flag; these tests pass "0" or "1".
        item.setIsVip(isVip);
        item.setName("");
        item.setUserName("");
        item.setHeadsrc100("");
        item.setCompany("");
        Host.login(item);
    }

    /** The intent ZhaoHuoFragmentHodler starts the detail with. */
    static HuoXiangQingActivity open(String infono) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuoXiangQingActivity.class);
        intent.putExtra("infono", infono);
        // Tests run without a login also open the screen with this set to false.
        intent.putExtra("needCheckLogin", false);
        intent.putExtra("cartype", "");
        HuoXiangQingActivity a = Robolectric.buildActivity(HuoXiangQingActivity.class, intent).setup().get();
        Host.settle();
        return a;
    }

    @Test
    public void knownCargoShowsItsPlacesRemarkGuideAndDistance() {
        login("13800000001", "M10001", "0");
        BaseApplication.lat = "30.27";   // Hangzhou, about 240 km from Nanjing
        BaseApplication.lon = "120.15";
        HuoXiangQingActivity a = open("C1001");

        assertTrue(text(a, R.id.diqu1_tv).contains("南京市") && text(a, R.id.diqu1_tv).contains("江宁区"));
        assertTrue(text(a, R.id.diqu2_tv).contains("杭州市") && text(a, R.id.diqu2_tv).contains("萧山区"));
        assertEquals("急走，装货快，当天结算", text(a, R.id.tv15));
        assertEquals("开通找货VIP，优先查看货主电话", text(a, R.id.ttt4));            // GetGuideCommon line
        // The pattern accepts any figure from 200 to 299 km, so the check does not hang on exact
        // rounding of the distance. The actual text is the failure message.
        assertTrue(text(a, R.id.tv7), text(a, R.id.tv7).matches("距您约2\\d\\d公里"));  // GetAreaDistant
        // The cargo-log area is read as a group; only its first row's text is checked.
        TextView banner = (TextView) ((ViewGroup) a.findViewById(R.id.d_cargolog)).getChildAt(0);
        assertEquals("刘师傅 5分钟前成交了一单南京到杭州的货", banner.getText().toString());
        // The last detail request names this cargo.
        assertEquals("C1001", server.lastReceived("CheckViewInfo3").get("infono"));
    }

    @Test
    public void unknownCargoShowsTheServersDesc() {
        // No login here: the server's text for an unknown cargo comes up as a toast, and the place
        // fields stay empty.
        HuoXiangQingActivity a = open("C9999");
        assertEquals("该货源不存在或已删除", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a, R.id.diqu1_tv));
    }

    @Test
    public void markIsStoredByTheServerAndShown() {
        login("13800000001", "M10001", "0");
        HuoXiangQingActivity a = open("C1004");
        assertFalse(text(a, R.id.leixingimg).contains("已标记"));

        // Marking goes through a confirmation dialog; its OK button sends the mark.
        a.findViewById(R.id.leixingimg).performClick();
        a.getDialog().findViewById(R.id.button_ok).performClick();
        Host.settle();

        // The server stores the mark under the member number, and the label changes to the marked
        // text.
        assertTrue(server.data().marks("C1004").contains("M10001"));
        assertEquals("已标记", text(a, R.id.leixingimg));
    }

    @Test
    public void markWithoutLoginShowsTheServersRefusal() {
        // Without a login the request still goes to the server; its refusal is the toast, and no
        // mark is stored.
        HuoXiangQingActivity a = open("C1005");
        a.findViewById(R.id.leixingimg).performClick();
        a.getDialog().findViewById(R.id.button_ok).performClick();
        Host.settle();

        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(server.data().marks("C1005").isEmpty());
    }

    @Test
    public void contactReportsTheLinkAndDialsTheOwner() {
        login("13800000001", "M10001", "0");
        HuoXiangQingActivity a = open("C1008");
        // Counted first because the data may already hold contacts for this cargo, so the check is
        // for exactly one more.
        int before = server.data().contacts("C1008").size();

        a.findViewById(R.id.t_ShowMob).performClick();
        Host.settle();

        // A dial intent only opens the dialer with the owner's number; it places no call.
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13911110008", dial.getDataString());
        assertEquals(before + 1, server.data().contacts("C1008").size());
        assertEquals("M10001", server.lastReceived("LinkMob").get("memberno"));
    }

    @Test
    public void vipLockedCargoHidesTheOwnerFromNonVipOnly() {
        login("13800000001", "M10001", "0");
        HuoXiangQingActivity a = open("C1003");
        // A non-VIP sees no contact line and gets the VIP hint in its place.
        assertEquals(View.GONE, a.findViewById(R.id.tv1010).getVisibility());
        assertEquals("开通找货VIP后可查看货主电话", text(a, R.id.baizhu_tv));

        // Both the server's record and the stored user are made VIP before the second open.
        server.data().userByMember("M10003").isVip = "1";
        login("13800000003", "M10003", "1");
        // A fresh activity is opened for the VIP user; the first one is left as it was.
        assertEquals("联系人：孙先生 13911110003", text(open("C1003"), R.id.tv1010));
    }

    @Test
    public void restoredInstanceRestartsFromTheEntryWithoutCrashing() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, HuoXiangQingActivity.class).putExtra("infono", "C1001");
        // setup(new Bundle()) hands the activity a saved state, as on a restore. The screen is
        // expected to start SchemeActivity rather than rebuild itself.
        HuoXiangQingActivity a = Robolectric.buildActivity(HuoXiangQingActivity.class, intent).setup(new Bundle()).get();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SchemeActivity.class.getName(), next.getComponent().getClassName());
    }
}
