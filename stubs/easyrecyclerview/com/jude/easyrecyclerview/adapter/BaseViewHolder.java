// Stand-in for EasyRecyclerView (com.jude:easyrecyclerview, not served): the row holder base the
// app's holders extend, written from the app's calls.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Inflates the row layout into the list (layout params from parent, not attached). */
    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    /** Called by RecyclerArrayAdapter each time the row is bound to an item; subclasses fill their views. */
    public void setData(M data) {
    }

    protected Context getContext() {
        return itemView.getContext();
    }
}
