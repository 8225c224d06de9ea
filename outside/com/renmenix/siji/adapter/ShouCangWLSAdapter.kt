/*
 * Shows GetMyCollectionWLS.MyCollection.listitem rows in an EasyRecyclerView list; the inherited
 * RecyclerArrayAdapter keeps the item list and hands each item to a holder made here.
 */
package com.renmenix.siji.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.renmenix.siji.bean.GetMyCollectionWLS
import com.renmenix.siji.holder.ShouCangWLSHodler

class ShouCangWLSAdapter  (context: Context) : RecyclerArrayAdapter<GetMyCollectionWLS.MyCollection.listitem>(context) {

    /**
     * viewType is never read, so every row, whatever its type, gets a fresh ShouCangWLSHodler
     * built on parent.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetMyCollectionWLS.MyCollection.listitem> {
        return ShouCangWLSHodler(parent)
    }

}
