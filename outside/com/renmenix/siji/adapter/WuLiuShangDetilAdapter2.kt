/*
 * Shows GetWLSCargoInfo.CargoInfo.listitem rows in an EasyRecyclerView list, with the inherited
 * RecyclerArrayAdapter keeping the items and passing each to its holder.
 */
package com.renmenix.siji.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.renmenix.siji.bean.GetWLSCargoInfo
import com.renmenix.siji.holder.WuLiuShangHodler2

class WuLiuShangDetilAdapter2  (context: Context) : RecyclerArrayAdapter<GetWLSCargoInfo.CargoInfo.listitem>(context) {

    /**
     * viewType is ignored here, so each row is given a new WuLiuShangHodler2 created against
     * parent.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetWLSCargoInfo.CargoInfo.listitem> {
        return WuLiuShangHodler2(parent)
    }
}
