/*
 * Shows GetMyCollectionFHS.MyCollection.listitem rows in an EasyRecyclerView list; the inherited
 * RecyclerArrayAdapter keeps the item list and hands each item to a holder made here.
 */
package com.renmenix.siji.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.renmenix.siji.bean.GetMyCollectionFHS
import com.renmenix.siji.holder.ShouCangFHSHodler

class ShouCangFHSAdapter  (context: Context) : RecyclerArrayAdapter<GetMyCollectionFHS.MyCollection.listitem>(context) {

    /**
     * viewType is never read, so every row, whatever its type, gets a fresh ShouCangFHSHodler
     * built on parent.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GetMyCollectionFHS.MyCollection.listitem> {
        return ShouCangFHSHodler(parent)
    }

}
