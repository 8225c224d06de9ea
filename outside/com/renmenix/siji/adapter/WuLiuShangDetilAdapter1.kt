/*
 * Shows GetWLSTransInfo.TransInfo.listitem rows in an EasyRecyclerView list, with the inherited
 * RecyclerArrayAdapter keeping the items and passing each to its holder.
 */
package com.renmenix.siji.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.renmenix.siji.bean.GetWLSTransInfo
import com.renmenix.siji.holder.WuLiuShangHodler1

class WuLiuShangDetilAdapter1  (context: Context) : RecyclerArrayAdapter<GetWLSTransInfo.TransInfo.listitem>(context) {

    /**
     * viewType is ignored here, so each row is given a new WuLiuShangHodler1 created against
     * parent.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetWLSTransInfo.TransInfo.listitem> {
        return WuLiuShangHodler1(parent)
    }

}
