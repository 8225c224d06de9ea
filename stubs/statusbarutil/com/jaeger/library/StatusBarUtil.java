// Stand-in for StatusBarUtil (com.jaeger.library, not served): the two members this app calls,
// written from the app's calls.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/** Lets the page draw behind a transparent status bar (for pages with an image at the top). */
public class StatusBarUtil {
    private StatusBarUtil() {
    }

    /**
     * Transparent status bar over the activity's content. needOffsetView (may be null) is pushed
     * down by the status bar height.
     */
    public static void setTranslucentForImageView(Activity activity, View needOffsetView) {
        makeTransparent(activity);
        offset(activity, needOffsetView);
    }

    /**
     * The same for an activity whose pages are fragments: the content root must not keep the
     * status bar inset, since each fragment lays out under the bar itself.
     */
    public static void setTranslucentForImageViewInFragment(Activity activity, View needOffsetView) {
        makeTransparent(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(false);
        }
        offset(activity, needOffsetView);
    }

    private static void makeTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    private static void offset(Activity activity, View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += statusBarHeight(activity);
            view.setLayoutParams(lp);
        }
    }

    private static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
