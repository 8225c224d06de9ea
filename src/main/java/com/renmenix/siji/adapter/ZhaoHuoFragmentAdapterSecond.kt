/*
 * Supplies the SearchCargoList.listitem entries held in RecyclerArrayAdapter's list to the
 * find-cargo tab's cargo list.
 */
package com.renmenix.siji.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.renmenix.siji.bean.SearchCargoList
import com.renmenix.siji.holder.ZhaoHuoFragmentHodler

/**
 * Cargo rows of the find-cargo tab; every row is a ZhaoHuoFragmentHodler.
 */
class ZhaoHuoFragmentAdapterSecond (context: Context) : RecyclerArrayAdapter<SearchCargoList.listitem>(context) {

    /**
     * viewType is ignored: each row, of any type, gets a new holder created for parent.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchCargoList.listitem> {
        return ZhaoHuoFragmentHodler(parent)
    }
}
