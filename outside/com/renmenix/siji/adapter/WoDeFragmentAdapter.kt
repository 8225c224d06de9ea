/*
 * Shows GetSimpleInfo.MatchInfo.listitem rows in an EasyRecyclerView list, with the inherited
 * RecyclerArrayAdapter keeping the items and passing each to its holder.
 */
package com.renmenix.siji.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.renmenix.siji.bean.GetSimpleInfo
import com.renmenix.siji.holder.WoDeFragmentHodler

class WoDeFragmentAdapter (context: Context) : RecyclerArrayAdapter<GetSimpleInfo.MatchInfo.listitem>(context) {

    /**
     * viewType is ignored here, so each row is given a new WoDeFragmentHodler created against
     * parent.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetSimpleInfo.MatchInfo.listitem> {
        return WoDeFragmentHodler(parent)
    }
}
