/*
 * Shows SearchFHSList.FHSInfo.listitem rows in an EasyRecyclerView list, with the inherited
 * RecyclerArrayAdapter keeping the items and passing each to its holder.
 */
package com.renmenix.siji.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.renmenix.siji.bean.SearchFHSList
import com.renmenix.siji.holder.ZhaoFaHuoShangHodler

class ZhaoFaHuoShangAdapter (context: Context) : RecyclerArrayAdapter<SearchFHSList.FHSInfo.listitem>(context) {

    /**
     * viewType is ignored here, so each row is given a new ZhaoFaHuoShangHodler created against
     * parent.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchFHSList.FHSInfo.listitem> {
        return ZhaoFaHuoShangHodler(parent)
    }
}
