/*
 * Marks part of a text as clickable and hands each click on it to the given listener.
 */
package com.renmenix.siji.utils

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View

/**
 * 文字中可点击的片段，点击交给listener处理
 */
class Clickable(private val mListener: View.OnClickListener, context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        mListener.onClick(widget)
    }
}
