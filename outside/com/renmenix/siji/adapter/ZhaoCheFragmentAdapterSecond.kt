/*
 * Shows SearchTransList.listitem rows like ZhaoCheFragmentAdapter, but lays each one out through a
 * different holder, ZhaoCheFragmentHodlerSecond.
 */
package com.renmenix.siji.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.renmenix.siji.bean.SearchTransList
import com.renmenix.siji.holder.ZhaoCheFragmentHodlerSecond

class ZhaoCheFragmentAdapterSecond (context: Context) : RecyclerArrayAdapter<SearchTransList.listitem>(context) {

    /**
     * viewType is ignored, so each row is given a new ZhaoCheFragmentHodlerSecond created against
     * parent.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchTransList.listitem> {
        return ZhaoCheFragmentHodlerSecond(parent)
    }
}
