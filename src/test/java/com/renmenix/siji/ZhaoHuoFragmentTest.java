/*
 * Robolectric tests of MyActivity's cargo-search tab, ZhaoHuoFragment, against the test server's
 * data. Each test calls open(), which starts MyActivity and lets the tab's first search finish.
 * The test then changes filters through pick, which stands in for a picker screen's result, or
 * scrolls and clicks. It checks rows(), view visibility and texts, and the parameters of the last
 * SearchCargoList2 request the server received. open() must run in every test because tearDown
 * destroys main, and tearDown also resets the static location.
 */
package com.renmenix.siji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmenix.siji.activity.HuoXiangQingActivity;
import com.renmenix.siji.activity.MyActivity;
import com.renmenix.siji.base.BaseApplication;
import com.renmenix.siji.bean.LoginBean;
import com.renmenix.siji.bean.SearchCargoList;
import com.renmenix.siji.fragment.ZhaoHuoFragment;
import com.renmenix.siji.holder.ZhaoHuoFragmentHodler;
import com.renmenix.siji.server.SijiData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Tab 1 "找货源": search, filters, refresh, load-more, errors, the countdown and the freshness ticker. */
@RunWith(RobolectricTestRunner.class)
public class ZhaoHuoFragmentTest extends WithServer {

    /**
     * Set only by open(); tearDown dereferences it, so a test that skips open() fails in tearDown.
     */
    ActivityController<MyActivity> main;
    ZhaoHuoFragment f;

    @After
    public void tearDown() {
        main.destroy();
        // lat and lon are static on BaseApplication and outlive one test;
        // nearbySearchUsesTheLocationTheAppHolds sets them.
        BaseApplication.lat = "";
        BaseApplication.lon = "";
    }

    /** MyActivity as the app starts it; a user without userName (or none) is taken to tab 1, which searches. */
    void open() {
        main = Robolectric.buildActivity(MyActivity.class).setup();
        // Moves the paused looper 600 ms on so that startup work posted with a delay runs before
        // the fragment is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Host.settle();
        f = main.get().getZhaoHuoFragment();
    }

    static void login(String mob, String memberNo) {
        LoginBean.MemberUser.Listitem item = new LoginBean.MemberUser.Listitem();
        item.setMob(mob);
        item.setMemberNo(memberNo);
        // The empty user name is what open()'s comment relies on to land on tab 1.
        item.setUserName("");
        Host.login(item);
    }

    /** A pick coming back from SelectAreaActivity (777/888) or SelectGoodSearActivity (666). */
    void pick(int code, String... extras) {
        Intent data = new Intent();
        // extras are key/value pairs: even indices are keys and odd ones values, so pick(777,
        // "selvalue", "江苏省南京市") puts one extra. An odd count throws on the last key.
        for (int i = 0; i < extras.length; i += 2) {
            data.putExtra(extras[i], extras[i + 1]);
        }
        // The fragment is called directly with RESULT_OK; the request code alone tells it which
        // picker answered.
        f.onActivityResult(code, Activity.RESULT_OK, data);
        Host.settle();
    }

    /**
     * Rows are reduced to their info numbers in adapter order so they can be compared with the
     * server data's expected lists.
     */
    List<String> rows() {
        List<String> out = new ArrayList<>();
        for (SearchCargoList.listitem item : f.adapter.getAllData()) {
            out.add(item.getInfono());
        }
        return out;
    }

    RecyclerView list() {
        // The view under R.id.recyclerView need not be the RecyclerView itself, so the first
        // RecyclerView inside it is searched for.
        return find(view(R.id.recyclerView));
    }

    static RecyclerView find(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        // The search is depth-first in child order and returns the first match; a view that is not
        // a ViewGroup ends the loop at once and gives null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = find(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    View view(int id) {
        return f.requireView().findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void originAndCarTypeShowOnlyTheMatchingRows() {
        open();
        pick(777, "selvalue", "江苏省南京市");
        // Car type "高栏__" with an empty default value, after the origin Nanjing.
        pick(666, "goodssear", "高栏__", "DefaultValue", "");

        // carType reaches the server exactly as picked, underscores included.
        assertEquals("高栏__", server.lastReceived("SearchCargoList2").get("carType"));
        assertEquals(Arrays.asList("C1001", "C1004", "C1008"), rows());
        // The title joins origin, "到全国" and the car type without its underscores.
        assertEquals("江苏省南京市到全国，高栏的货源", text(R.id.t_typename));
        assertEquals(View.VISIBLE, view(R.id.recyclerView).getVisibility());
    }

    @Test
    public void loadMoreAppendsTheSecondPage() {
        open();
        assertEquals(Arrays.asList("C1001", "C1002", "C1003"), rows());

        // Scrolling to the last row triggers load-more; it must ask for page 2 and append its
        // three rows after the first three.
        list().scrollToPosition(f.adapter.getItemCount() - 1);
        Host.settle();

        assertEquals("2", server.lastReceived("SearchCargoList2").get("page"));
        assertEquals(Arrays.asList("C1001", "C1002", "C1003", "C1004", "C1005", "C1006"), rows());
    }

    @Test
    public void anEmptyResultShowsTheEmptyView() {
        open();
        // The server data has no cargo from Ningbo.
        pick(777, "selvalue", "浙江省宁波市");

        assertEquals(View.VISIBLE, view(R.id.t_searResult).getVisibility());
        assertEquals("没有找到符合条件的货源，换个条件试试", text(R.id.t_searResult));
        assertEquals(View.GONE, view(R.id.recyclerView).getVisibility());
    }

    @Test
    public void tappingARowOpensItsDetail() {
        open();
        // Scrolling first makes sure row 1 is laid out and has a holder to click.
        list().scrollToPosition(1);
        Host.settle();
        list().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_lin).performClick();

        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(HuoXiangQingActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets the clicked row's info number, C1002 for position 1.
        assertEquals("C1002", next.getStringExtra("infono"));
    }

    @Test
    public void aTopAdRowsMarksLeaveItsRowViewWhenAnOrdinaryRowIsBound() {
        open();
        // The same holder is bound twice, first to a row marked as a top ad and then to an
        // ordinary row. Both marks must be hidden after the second bind, or a recycled row view
        // would keep them.
        ZhaoHuoFragmentHodler holder = (ZhaoHuoFragmentHodler) list().findViewHolderForAdapterPosition(0);
        SearchCargoList.listitem top = f.adapter.getItem(0);
        top.setIsTopAdv("1");
        holder.setData(top);
        assertEquals(View.VISIBLE, holder.getZhiding().getVisibility());

        holder.setData(f.adapter.getItem(1));
        assertEquals(View.GONE, holder.getZhiding().getVisibility());
        assertEquals(View.GONE, holder.getJiaruvip().getVisibility());
    }

    @Test
    public void aRouteToTheNearbyListKeepsItsFiltersWhenItSwitchesTheTab() {
        open();
        // Leaving for tab 0 first means the route below has to switch back to the search tab.
        main.get().slide(0);
        Host.settle();
        // newIntent delivers the route through onNewIntent; isnear and ordertype must survive the
        // tab switch and reach the search request.
        main.newIntent(new Intent().putExtra("newtype", "1").putExtra("isnear", "1").putExtra("ordertype", "1"));
        Host.settle();

        assertEquals("1", server.lastReceived("SearchCargoList2").get("isnear"));
        assertEquals("1", server.lastReceived("SearchCargoList2").get("ordertype"));
    }

    @Test
    public void aRefusedSearchShowsTheReloadPrompt() {
        login("13800000002", "M10002");   // blacklisted in the data file: ReturnCode "0"
        open();

        // A refused reply shows the reload button, hides the loading text and toasts the server's
        // message.
        assertEquals(View.VISIBLE, view(R.id.b_reload).getVisibility());
        assertEquals(View.GONE, view(R.id.t_loading).getVisibility());
        assertEquals("您的账号因违规操作已被限制使用，如有疑问请联系客服4008001234", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subSearchOptionsComeFromTheServerAndClearResetsTheFilters() {
        open();
        // Cold-storage car type with a default length of 9.6米; opening the sub-search then asks
        // the server for its options.
        pick(666, "goodssear", "冷藏__", "DefaultValue", "9.6米");
        view(R.id.d_subsear).performClick();
        Host.settle();

        RadioGroup options = (RadioGroup) view(R.id.rg_subsear);
        List<String> shown = new ArrayList<>();
        RadioButton pick68 = null;
        // The options are rows of RadioButtons; both loops collect their texts in order and keep
        // the 6.8米 button to click.
        for (int i = 0; i < options.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) options.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                RadioButton b = (RadioButton) row.getChildAt(j);
                shown.add(b.getText().toString());
                pick68 = "6.8米".equals(b.getText().toString()) ? b : pick68;
            }
        }
        assertEquals(Arrays.asList("不限", "4.2米", "6.8米", "9.6米"), shown);
        pick68.performClick();
        Host.settle();
        // Choosing 6.8米 narrows the list to the one matching row.
        assertEquals(Arrays.asList("C1006"), rows());

        // Clear must send an empty carType and bring back the unfiltered first page.
        view(R.id.t_cargoclear).performClick();
        Host.settle();
        assertEquals("", server.lastReceived("SearchCargoList2").get("carType"));
        assertEquals(Arrays.asList("C1001", "C1002", "C1003"), rows());
    }

    @Test
    public void nearbySearchUsesTheLocationTheAppHolds() {
        open();
        BaseApplication.lat = "30.27";   // Hangzhou
        BaseApplication.lon = "120.16";
        f.searchloc();                   // what the location callback calls for the nearby button
        Host.settle();

        // The request carries isnear 1, and the rows come in the order the server gave for this
        // location, not the default first page.
        assertEquals("1", server.lastReceived("SearchCargoList2").get("isnear"));
        assertEquals(Arrays.asList("C1006", "C1003", "C1005"), rows());
    }

    @Test
    public void theVipCountdownGetsItsSecondsFromTheReply() throws Exception {
        // The server's record for M10004 is edited before login so that this user is a VIP with a
        // far end date and the reply carries remaining seconds.
        SijiData.User vip = server.data().userByMember("M10004");
        vip.isVip = "1";
        vip.vipEnd = "2036-01-01 00:00:00";
        login("13800000004", "M10004");
        open();                                      // a search with rows: its timer starts
        pick(777, "selvalue", "浙江省宁波市");      // no rows: the info line is hidden
        pick(777, "selvalue", "江苏省");            // rows again: a new timer replaces the first
        int left = f.getLeftsecond();
        // More than 86400 seconds means at least one whole day remains.
        assertTrue(left > 86400);

        // 1.3 s of real time plus one idle lets a one-second timer tick once; a drop of exactly 1
        // also shows that the replaced timer no longer counts.
        Thread.sleep(1300);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(left - 1, f.getLeftsecond());   // one timer ticks
        assertEquals(View.VISIBLE, view(R.id.t_info).getVisibility());
        // Days are whole days by integer division; for example left - 1 = 200000 gives 200000 /
        // 86400 = 2.
        assertEquals("您的找货VIP还剩" + (left - 1) / 86400 + "天", text(R.id.t_info));
    }

    @Test
    public void theFreshnessTickerOffersToSearchAgain() throws Exception {
        open();
        // The last search is set 3 minutes back, so the next tick should find the list stale.
        AppStatusManager.getInstance().setLastSearchDate(new Date(System.currentTimeMillis() - 3 * 60_000));
        // This waits at most 8 s of real time, polling every 100 ms and idling the looper, for the
        // prompt to appear.
        long end = System.currentTimeMillis() + 8000;   // MyActivity ticks every 5 s
        while (view(R.id.d_showwords).getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("已经4分钟没有刷新了，点击刷新获取最新货源", text(R.id.t_showwords));
        view(R.id.t_showwords).performClick();
        Host.settle();
        // Tapping the prompt searches again and hides it.
        assertEquals(View.GONE, view(R.id.d_showwords).getVisibility());
    }
}
