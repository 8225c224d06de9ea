/*
 * Shows SearchWLSList.WLSInfo.listitem rows in an EasyRecyclerView list, with the inherited
 * RecyclerArrayAdapter keeping the items and passing each to its holder.
 */
package com.renmenix.siji.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.renmenix.siji.bean.SearchWLSList
import com.renmenix.siji.holder.ZhaoWuLiuShangHodler

class ZhaoWuLiuShangAdapter  (context: Context) : RecyclerArrayAdapter<SearchWLSList.WLSInfo.listitem>(context) {

    /**
     * viewType is ignored here, so each row is given a new ZhaoWuLiuShangHodler created against
     * parent.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchWLSList.WLSInfo.listitem> {
        return ZhaoWuLiuShangHodler(parent)
    }
}
