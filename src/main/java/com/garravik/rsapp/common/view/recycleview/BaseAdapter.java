/*
 * Generic RecyclerView adapter over a list it keeps by reference. onCreateViewHolder inflates the
 * layout id the subclass returns for each view type into a BaseRecycleHolder. onBindViewHolder
 * passes the item at that position to convert, then sets or clears the row's click handler. The
 * listener and the clickable switch are read at every bind, so changing them triggers a full
 * rebind.
 */
package com.garravik.rsapp.common.view.recycleview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 通用适配器
 * Subclasses give the item layout and fill each holder in convert.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseRecycleHolder> {

    protected Context mContext;
    protected List<T> mData;
    private OnCustomItemClickListener<T> mItemClickListener;
    private boolean mClickable;

    public BaseAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mData = data;
    }

    @LayoutRes
    protected abstract int getLayoutId(int viewType);

    public abstract void convert(BaseRecycleHolder holder, T item, int position);

    @NonNull
    @Override
    public BaseRecycleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params but leaves adding
        // the view to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        return new BaseRecycleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseRecycleHolder holder, int position) {
        final T item = mData.get(position);
        convert(holder, item, position);
        // A click handler is set only when both the switch is on and a listener exists.
        if (mClickable && mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read again at click time because the holder may have moved
                    // since it was bound. NO_POSITION means it is being removed or not yet laid
                    // out, and the tap is dropped.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && mItemClickListener != null) {
                        mItemClickListener.onItemClick(mData.get(pos), pos);
                    }
                }
            });
        } else {
            // Holders are recycled, so a handler from an earlier bind must be removed here or the
            // row would still react to taps.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    /**
     * With clickable false the items take no taps even though a listener is kept.
     */
    public void setOnCustomItemClickListener(OnCustomItemClickListener<T> listener, boolean clickable) {
        this.mItemClickListener = listener;
        this.mClickable = clickable;
        // Rebinds every visible row so each picks up the new listener and switch.
        notifyDataSetChanged();
    }

    public interface OnCustomItemClickListener<T> {
        void onItemClick(T item, int position);
    }
}
