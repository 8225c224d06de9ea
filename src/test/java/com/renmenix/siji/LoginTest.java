package com.renmenix.siji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renmenix.siji.activity.LoginActivity;
import com.renmenix.siji.activity.LoginSecondActivity;
import com.renmenix.siji.activity.MyActivity;
import com.renmenix.siji.activity.SettingActivity;
import com.renmenix.siji.activity.SplashActivity;
import com.renmenix.siji.activity.VIPWebActivity;
import com.renmenix.siji.base.BaseApplication;
import com.renmenix.siji.bean.LoginBean;
import com.renmenix.siji.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Issue 6: login with an SMS code, binding a phone to a union login, logout, and the session check. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends WithServer {

    Application app;

    @Before
    public void loggedOut() {
        app = RuntimeEnvironment.getApplication();
    }

    /** MyActivity after its delayed start (LazyLoad: user, first session check, page dot). */
    static ActivityController<MyActivity> main() {
        ActivityController<MyActivity> c = Robolectric.buildActivity(MyActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Host.settle();
        return c;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Asks for a code on the login screen and answers with what the server issued (plus {@code suffix}). */
    static void enterCode(Activity login, String mob, String suffix) {
        type(login, R.id.shoujihao, mob);
        login.findViewById(R.id.yangzhengma_btn).performClick();
        Host.settle();
        assertEquals("已发送", ((TextView) login.findViewById(R.id.yangzhengma_btn)).getText().toString());
        type(login, R.id.yangzhengma_ed, server.issuedCode(mob) + suffix);
        login.findViewById(R.id.login_btn).performClick();
        Host.settle();
    }

    LoginBean user() {
        return BaseApplication.getUser(app, true);
    }

    @Test
    public void loginFromTheMineTabStoresTheUserAndShowsTheTab() {
        ActivityController<MyActivity> c = main();
        MyActivity main = c.get();
        ((ViewGroup) main.findViewById(R.id.sliding_tabs)).getChildAt(3).performClick();
        Activity login = Host.follow(main);
        assertTrue(login instanceof LoginActivity);

        enterCode(login, "13800000001", "");

        assertTrue(login.isFinishing());
        assertEquals("M10001", user().getMemberUser().getListitem().getMemberNo());
        LoginBean saved = (LoginBean) SPUtils.getSerializable(app, "USERENTITY");
        assertEquals("13800000001", saved.getMemberUser().getListitem().getMob());
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_home)).getCurrentItem());
        List<String> texts = Host.texts(main);
        assertTrue(texts.toString(), texts.contains("张师傅") && texts.contains("13800000001"));
        c.destroy();
    }

    /** Route "5": a web page asks for the login (LoginApp) and gets the server's login token back (GetLoginToken). */
    @Test
    public void loginForAWebPageHandsItTheLoginToken() {
        Intent in = new Intent(app, VIPWebActivity.class).putExtra("viptype", "7");
        VIPWebActivity web = Robolectric.buildActivity(VIPWebActivity.class, in).setup().get();
        Host.settle();
        web.new jsToAndroid().LoginApp();
        enterCode(Host.follow(web), "13800000001", "");

        String token = server.data().userByMob("13800000001").loginToken;
        assertFalse(token.isEmpty());
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl()
                .matches("javascript:LoginSuccess_SJ\\('13800000001','M10001','[^']+','" + token + "'\\);"));
    }

    @Test
    public void wrongCodeShowsTheServersReturnDesc() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        enterCode(login, "13800000001", "9");

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(user());
        assertFalse(login.isFinishing());
    }

    @Test
    public void bindChecksPhoneAndCodeThenBindsAndReturnsOk() {
        Intent in = new Intent(app, LoginSecondActivity.class)
                .putExtra("isWECHAT", true).putExtra("openId", "wx-open-1").putExtra("UnionType", "1");
        Activity bind = Robolectric.buildActivity(LoginSecondActivity.class, in).setup().get();
        Host.settle();
        type(bind, R.id.shoujihao, "1390000000");
        bind.findViewById(R.id.yangzhengma_btn).performClick();
        Host.settle();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastReceived("GetUnionCode"));

        type(bind, R.id.shoujihao, "13900000009");
        bind.findViewById(R.id.yangzhengma_btn).performClick();
        Host.settle();
        bind.findViewById(R.id.wancheng_zhuce_btn).performClick();
        Host.settle();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastReceived("BindUnionLogin"));

        type(bind, R.id.yangzhengma_ed, server.issuedCode("union", "13900000009"));
        bind.findViewById(R.id.wancheng_zhuce_btn).performClick();
        Host.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertTrue(bind.isFinishing());
        assertEquals("13900000009", user().getMemberUser().getListitem().getMob());
        assertEquals("wx-open-1", server.lastReceived("BindUnionLogin").get("openId"));
    }

    @Test
    public void logoutClearsTheUser() {
        enterCode(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13800000001", "");
        assertNotNull(user());
        Activity setting = WebPagesTest.web(new Intent().putExtra("viptype", "320"));

        ((com.renmenix.siji.activity.VIPWebActivity.jsToAndroid) shadowOf(WebPagesTest.page(setting)).getJavascriptInterface("jsToAndroid")).APPLogOff();

        assertNull(user());
        assertNull(SPUtils.getSerializable(app, "USERENTITY"));
        assertEquals(SplashActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void blacklistedUserSeesTheBlacklistDialog() {
        enterCode(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13800000002", "");
        ActivityController<MyActivity> c = main();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13800000002", server.lastReceived("DYAppVerifyUUID").get("usermob"));
        assertEquals("您的账号因违规操作已被限制使用，如有疑问请联系客服4008001234",
                ((TextView) dialog.findViewById(R.id.tv2)).getText().toString());
        dialog.findViewById(R.id.tvEnter).performClick();
        assertTrue(c.get().isFinishing());
        c.destroy();
    }
}
