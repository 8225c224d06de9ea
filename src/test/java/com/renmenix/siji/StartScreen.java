package com.renmenix.siji;

import android.app.Activity;

import com.renmenix.siji.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Run by StartApp, not by the test suite: launches the launcher activity, follows what it opens, prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    public void show() {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.settle();
        for (Activity next = Host.follow(screen); next != null; next = Host.follow(screen)) {
            screen = next;
        }
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : Host.texts(screen)) {
            System.out.println(text);
        }
    }
}
