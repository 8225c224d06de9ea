/*
 * Resizes an activity's content child to match the visible window while the soft keyboard covers
 * part of the screen, and restores match-parent once the keyboard is gone. assistActivity takes
 * the first child of the content frame and builds the object. Its constructor registers a
 * global-layout listener that keeps it reachable, and each layout pass compares the visible bottom
 * edge with the last one handled.
 */
package com.renmenix.siji.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 全屏/沉浸式状态栏下adjustResize不起作用（Android bug 5497）：
 * 软键盘弹出时把内容区高度改为可见高度，收起时恢复
 */
class AndroidBug5497Workaround private constructor(private val mChildOfContent: View) {
    /**
     * Visible bottom from the last handled pass; it starts at 0, so the first layout with a
     * nonzero bottom is handled.
     */
    private var usableHeightPrevious = 0

    init {
        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        if (usableHeightNow != usableHeightPrevious) {
            val usableHeightSansKeyboard = mChildOfContent.rootView.height
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            val params = mChildOfContent.layoutParams
            // A drop of more than a quarter of the root height counts as the keyboard: with a 2000
            // px root and a visible bottom of 1200, the 800 px gap exceeds 500, so the height
            // becomes 1200.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 键盘弹出
                params.height = usableHeightNow
            } else {
                // 键盘收起
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            mChildOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(r)
        // Only the bottom edge is used, not the frame height, so a status bar above the frame does
        // not lower the value.
        return r.bottom
    }

    companion object {
        @JvmStatic
        fun assistActivity(activity: Activity) {
            val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
            val child = content.getChildAt(0) ?: return
            AndroidBug5497Workaround(child)
        }
    }
}
