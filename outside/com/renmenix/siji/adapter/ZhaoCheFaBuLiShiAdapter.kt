/*
 * Shows GetMyTransInfo.TransInfo.listitem rows in an EasyRecyclerView list; the inherited
 * RecyclerArrayAdapter keeps the items and passes each to the holder made here.
 */
package com.renmenix.siji.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.renmenix.siji.bean.GetMyTransInfo
import com.renmenix.siji.holder.ZhaoCheFaBuLiShiHodler

class ZhaoCheFaBuLiShiAdapter (context: Context) : RecyclerArrayAdapter<GetMyTransInfo.TransInfo.listitem>(context) {

    /**
     * viewType is never read, so every row gets a new ZhaoCheFaBuLiShiHodler built on parent.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetMyTransInfo.TransInfo.listitem> {
        return ZhaoCheFaBuLiShiHodler(parent)
    }
}
