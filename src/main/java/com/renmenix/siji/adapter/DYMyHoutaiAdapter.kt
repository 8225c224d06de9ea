/*
 * Binds the DYMyHoutai.listitem entries held by RecyclerArrayAdapter to rows of the mine tab's
 * list.
 */
package com.renmenix.siji.adapter

import android.content.Context
import android.view.ViewGroup

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.renmenix.siji.bean.DYMyHoutai
import com.renmenix.siji.holder.DYMyHoutaiHodler

/**
 * Menu rows of the mine tab; every row is a DYMyHoutaiHodler.
 */
class DYMyHoutaiAdapter (context: Context) : RecyclerArrayAdapter<DYMyHoutai.listitem>(context) {

    /**
     * viewType is ignored, so every row, whatever its type, gets a fresh holder built on parent.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DYMyHoutai.listitem> {
        return DYMyHoutaiHodler(parent)
    }
}
