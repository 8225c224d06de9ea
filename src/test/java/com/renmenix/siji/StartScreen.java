package com.renmenix.siji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renmenix.siji.activity.SplashActivity;
import com.renmenix.siji.activity.YingDaoYeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Run by StartApp, not by the test suite: launches the launcher activity, follows what it opens (on the guide it
 * pages to the last page and presses start, as a new user does), prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    public void show() {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.settle();
        for (Activity next = Host.follow(screen); next != null; next = Host.follow(screen)) {
            screen = next;
            if (screen instanceof YingDaoYeActivity) {
                guide(screen);
            }
        }
        print("== " + screen.getClass().getSimpleName(), screen);
        // the main screen's delayed start-up (500 ms): session check, page view, channels; a logged-out driver is taken
        // to the find-cargo tab
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Host.settle();
        print("== " + screen.getClass().getSimpleName() + ", 500 ms later", screen);
    }

    static void print(String title, Activity screen) {
        System.out.println(title);
        for (String text : Host.texts(screen)) {
            System.out.println(text);
        }
    }

    /** Prints the guide's pages (their image addresses), pages to the last one and presses its start button. */
    static void guide(Activity guide) {
        ViewPager pager = guide.findViewById(R.id.guide_vp);
        int pages = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        System.out.println("== YingDaoYeActivity: " + pages + " pages");
        Set<String> images = new LinkedHashSet<>();
        Pattern uri = Pattern.compile("uri=([^,}]+)");
        for (int i = 0; i < pages; i++) {
            pager.setCurrentItem(i, false);
            for (int c = 0; c < pager.getChildCount(); c++) {
                Matcher m = uri.matcher(String.valueOf(((SimpleDraweeView) pager.getChildAt(c).findViewById(R.id.iv_item)).getController()));
                images.add(m.find() ? m.group(1) : "?");
            }
        }
        images.forEach(System.out::println);
        View start = guide.findViewById(R.id.guide_ib_start);
        System.out.println(start.isShown() ? "last page, button: " + ((TextView) start).getText() : "no start button");
        start.performClick();
    }
}
