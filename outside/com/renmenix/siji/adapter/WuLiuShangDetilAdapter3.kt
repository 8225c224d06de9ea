/*
 * Shows GetWLSDTInfo.DTInfo.listitem rows in an EasyRecyclerView list, with the inherited
 * RecyclerArrayAdapter keeping the items and passing each to its holder.
 */
package com.renmenix.siji.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.renmenix.siji.bean.GetWLSDTInfo
import com.renmenix.siji.holder.WuLiuShangHodler3

class WuLiuShangDetilAdapter3 (context: Context) : RecyclerArrayAdapter<GetWLSDTInfo.DTInfo.listitem>(context) {

    /**
     * viewType is ignored here, so each row is given a new WuLiuShangHodler3 created against
     * parent.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetWLSDTInfo.DTInfo.listitem> {
        return WuLiuShangHodler3(parent)
    }
}
