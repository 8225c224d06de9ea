/*
 * Shows SearchHeZuoList.HeZuoList.listitem rows in an EasyRecyclerView list, with the inherited
 * RecyclerArrayAdapter keeping the items and passing each to its holder.
 */
package com.renmenix.siji.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.renmenix.siji.bean.SearchHeZuoList
import com.renmenix.siji.holder.ZhaoHeZuoHodler

class ZhaoHeZuoAdapter  (context: Context) : RecyclerArrayAdapter<SearchHeZuoList.HeZuoList.listitem>(context) {

    /**
     * viewType is ignored here, so each row is given a new ZhaoHeZuoHodler created against parent.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchHeZuoList.HeZuoList.listitem> {
        return ZhaoHeZuoHodler(parent)
    }
}
