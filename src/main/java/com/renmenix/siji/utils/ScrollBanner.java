/*
 * A vertical LinearLayout that shows up to maxLineNum rows of HTML text from list, starting at
 * position and wrapping around the end, and moves one line up every SCROLL_INTERVAL milliseconds.
 * startScroll resets position to 0, hides or shows myView depending on whether list is empty, and
 * binds the rows. Only when list holds more entries than rows does it queue scrollTask on the
 * main-thread handler; scrollTask then rebinds and queues itself again while scrolling stays true.
 * A click on a row opens the URL at the same index in listUrl, if there is one. The setters take
 * effect on the next bind, so call startScroll after them.
 */
package com.renmenix.siji.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 垂直滚动的动态栏：同时显示maxLineNum行，每隔一段时间向上滚动一行（循环）；
 * 点击某行打开该行对应的链接（go2Activity2）。没有内容时隐藏所在的容器myView。
 */
public class ScrollBanner extends LinearLayout {

    /**
     * Milliseconds between advances; the first advance also waits this long after startScroll.
     */
    private static final long SCROLL_INTERVAL = 3000;

    /**
     * Bound to the main looper, so scrollTask and bindLines run on the UI thread, where child
     * views may be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * May stay null, and then startScroll leaves visibility alone.
     */
    private View myView;
    private List<String> list = new ArrayList<>();
    private List<String> listUrl = new ArrayList<>();
    private int maxLineNum = 1;
    //当前第一行对应list中的位置
    private int position = 0;
    /**
     * scrollTask checks this, so a run after stopScroll neither advances nor queues itself again.
     */
    private boolean scrolling = false;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (!scrolling) {
                return;
            }
            // Wraps around, e.g. with 5 entries position goes 3, 4, 0. Runs are queued only when
            // list had more entries than maxLineNum, which is at least 1.
            position = (position + 1) % list.size();
            bindLines();
            handler.postDelayed(this, SCROLL_INTERVAL);
        }
    };

    public ScrollBanner(Context context) {
        this(context, null);
    }

    public ScrollBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rows stack top to bottom; bindLines gives each height 0 and weight 1, so they split the
        // height evenly.
        setOrientation(VERTICAL);
    }

    /**
     * 动态栏所在的容器
     */
    public void setMyView(View myView) {
        this.myView = myView;
    }

    public void setList(List<String> list) {
        // Null becomes an empty list. Any other list is kept as the same reference, so the
        // caller's later changes show on the next bind.
        this.list = list == null ? new ArrayList<String>() : list;
    }

    public void setListUrl(List<String> listUrl) {
        this.listUrl = listUrl == null ? new ArrayList<String>() : listUrl;
    }

    public int getMaxLineNum() {
        return maxLineNum;
    }

    public void setMaxLineNum(int maxLineNum) {
        // Values below 1 become 1, e.g. 0 or -3 gives 1, so a non-empty list always shows at least
        // one row.
        this.maxLineNum = Math.max(1, maxLineNum);
    }

    public void startScroll() {
        // Any queued advance is cancelled first, so repeated calls never leave two chains of
        // scrollTask running.
        stopScroll();
        position = 0;
        if (myView != null) {
            myView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        }
        bindLines();
        //内容不超过一屏时不滚动
        if (list.size() > maxLineNum) {
            scrolling = true;
            handler.postDelayed(scrollTask, SCROLL_INTERVAL);
        }
    }

    public void stopScroll() {
        scrolling = false;
        handler.removeCallbacks(scrollTask);
    }

    private void bindLines() {
        // With an empty list lines is 0: every row is removed and the binding loop never runs, so
        // the modulo below never divides by zero.
        int lines = Math.min(maxLineNum, list.size());
        // Existing rows are reused. Surplus rows are dropped from the end and missing ones are
        // added.
        while (getChildCount() > lines) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < lines) {
            TextView tv = new TextView(getContext());
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        for (int i = 0; i < lines; i++) {
            // e.g. 5 entries, 2 rows, position 4: the rows show entries 4 and 0.
            final int index = (position + i) % list.size();
            TextView tv = (TextView) getChildAt(i);
            String text = list.get(index);
            // Markup in an entry is rendered as HTML; a null entry shows as empty text.
            tv.setText(Html.fromHtml(text == null ? "" : text));
            // The listener is replaced on every bind, so its captured index matches the entry the
            // row shows now.
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listUrl is matched to list by index and may be shorter. A missing, null or
                    // empty URL makes the click do nothing.
                    String url = index < listUrl.size() ? listUrl.get(index) : null;
                    if (url != null && !url.isEmpty()) {
                        UtKt.go2Activity2(getContext(), url);
                    }
                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // No advance runs while the view is detached; startScroll must be called again to resume.
        stopScroll();
    }
}
