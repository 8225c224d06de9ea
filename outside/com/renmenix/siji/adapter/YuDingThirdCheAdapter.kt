/*
 * Shows GetMatchTransInfoFor2.MatchTransInfo.listitem rows in an EasyRecyclerView list; the
 * inherited RecyclerArrayAdapter keeps the items and passes each to the holder made here.
 */
package com.renmenix.siji.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.renmenix.siji.bean.GetMatchTransInfoFor2
import com.renmenix.siji.holder.YuDingThirdCheHodler

class YuDingThirdCheAdapter (context: Context) : RecyclerArrayAdapter<GetMatchTransInfoFor2.MatchTransInfo.listitem>(context) {

    /**
     * viewType is never read, so every row, whatever its type, gets a new YuDingThirdCheHodler
     * built on parent.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetMatchTransInfoFor2.MatchTransInfo.listitem> {
        return YuDingThirdCheHodler(parent)
    }
}
