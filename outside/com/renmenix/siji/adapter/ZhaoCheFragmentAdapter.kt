/*
 * Shows SearchTransList.listitem rows in an EasyRecyclerView list; ZhaoCheFragmentAdapterSecond
 * takes the same item type and differs only in its holder.
 */
package com.renmenix.siji.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.renmenix.siji.bean.SearchTransList
import com.renmenix.siji.holder.ZhaoCheFragmentHodler

class ZhaoCheFragmentAdapter (context: Context) : RecyclerArrayAdapter<SearchTransList.listitem>(context) {

    /**
     * viewType is ignored, so each row is given a new ZhaoCheFragmentHodler created against
     * parent.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchTransList.listitem> {
        return ZhaoCheFragmentHodler(parent)
    }

}
