// Stand-in for EasyRecyclerView (com.jude:easyrecyclerview, not served): list adapter with footer
// views and a load-more footer, written from the app's calls.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Rows are: data items, footers, then (once setMore was called and there is data) the
 * load-more footer. Binding the load-more footer asks the OnLoadMoreListener for the next page;
 * a page that adds no items switches that footer to the setNoMore view.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private static final int TYPE_FOOTER = -2000;
    private static final int TYPE_MORE = -3000;
    private static final int TYPE_NO_MORE = -3001;

    private static final int MORE_IDLE = 0;
    private static final int MORE_LOADING = 1;
    private static final int MORE_NONE = 2;

    private final List<T> objects = new ArrayList<>();
    private final List<ItemView> footers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private int moreRes;
    private int noMoreRes;
    private OnLoadMoreListener loadMoreListener;
    private int moreState = MORE_IDLE;

    public RecyclerArrayAdapter(Context context) {
        // rows are inflated with their parent's context, so the adapter keeps none
    }

    /** Builds the holder for a data row. */
    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @SuppressWarnings("unchecked")
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    public void addAll(Collection<? extends T> collection) {
        if (moreState == MORE_LOADING) {
            moreState = collection == null || collection.isEmpty() ? MORE_NONE : MORE_IDLE;
        }
        if (collection != null) {
            objects.addAll(collection);
        }
        notifyDataSetChanged();
    }

    /** Removes every data item; load-more starts over. */
    public void clear() {
        objects.clear();
        moreState = MORE_IDLE;
        notifyDataSetChanged();
    }

    public List<T> getAllData() {
        return new ArrayList<>(objects);
    }

    public int getCount() {
        return objects.size();
    }

    public T getItem(int position) {
        return objects.get(position);
    }

    public void addFooter(ItemView view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    // The methods below notify only when rows really change, so that setting up an empty adapter
    // does not end EasyRecyclerView's progress view before the first data arrive.
    public void removeAllFooter() {
        if (!footers.isEmpty()) {
            footers.clear();
            notifyDataSetChanged();
        }
    }

    public void removeAllHeader() {
        // this app adds no header views, so there are none to remove
    }

    /** Shows layout res as the last row; when it comes on screen listener.onLoadMore() is called. */
    public void setMore(@LayoutRes int res, OnLoadMoreListener listener) {
        boolean hadRow = hasMoreRow();
        moreRes = res;
        loadMoreListener = listener;
        moreState = MORE_IDLE;
        if (hadRow || hasMoreRow()) {
            notifyDataSetChanged();
        }
    }

    /** Layout shown in place of the load-more row once a load added nothing. */
    public void setNoMore(@LayoutRes int res) {
        boolean hadRow = hasMoreRow();
        noMoreRes = res;
        if (hadRow || hasMoreRow()) {
            notifyDataSetChanged();
        }
    }

    private boolean hasMoreRow() {
        if (loadMoreListener == null || objects.isEmpty()) {
            return false;
        }
        return moreState != MORE_NONE || noMoreRes != 0;
    }

    @Override
    public int getItemCount() {
        return objects.size() + footers.size() + (hasMoreRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < objects.size()) {
            return 0;
        }
        position -= objects.size();
        if (position < footers.size()) {
            return TYPE_FOOTER - position;
        }
        return moreState == MORE_NONE ? TYPE_NO_MORE : TYPE_MORE;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_MORE || viewType == TYPE_NO_MORE) {
            int res = viewType == TYPE_MORE ? moreRes : noMoreRes;
            view = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
        } else if (viewType <= TYPE_FOOTER && viewType > TYPE_MORE) {
            view = footers.get(TYPE_FOOTER - viewType).onCreateView(parent);
        } else {
            return OnCreateViewHolder(parent, viewType); // data row
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_NO_MORE) {
            return; // static layout, nothing to bind
        }
        if (viewType == TYPE_MORE) {
            if (moreState == MORE_IDLE) {
                moreState = MORE_LOADING;
                // Posted so the listener never changes the adapter while RecyclerView is laying out.
                handler.post(() -> loadMoreListener.onLoadMore());
            }
        } else if (viewType <= TYPE_FOOTER && viewType > TYPE_MORE) {
            footers.get(TYPE_FOOTER - viewType).onBindView(holder.itemView);
        } else {
            OnBindViewHolder(holder, position);
        }
    }
}
