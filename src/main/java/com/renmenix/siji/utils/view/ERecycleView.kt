/*
 * Subclass of EasyRecyclerView with just the one- and two-argument constructors, so layouts can
 * inflate it by this name.
 */
package com.renmenix.siji.utils.view

import android.content.Context
import android.util.AttributeSet
import com.jude.easyrecyclerview.EasyRecyclerView

/**
 * 列表控件（下拉刷新、空视图、加载进度），在布局中使用
 */
class ERecycleView : EasyRecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
