/*
 * RecyclerView adapter base that inflates each row with data binding. Subclasses supply the layout
 * for each view type, attach a view model once per created holder, and bind the item at each
 * position. Row view models come from the shared provider, keyed per binding. setData replaces the
 * list and refreshes everything, while addData appends and reports only the inserted range.
 */
package com.garravik.rsapp.common.base;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class LKBindingListAdapter<T> extends RecyclerView.Adapter<LKBindingListAdapter.BindingHolder> {

    protected final ViewModelProvider viewModelProvider;
    protected List<T> listData;
    /**
     * When false, onBindViewHolder marks each holder as not recyclable.
     */
    protected boolean multiplexViewHolder = true;

    public static class BindingHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public LKBindingListAdapter(ViewModelProvider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Stores the caller's list reference itself, and null is allowed (the count becomes 0). Later
     * addData calls append into that same list.
     */
    public void setData(List<T> data) {
        listData = data;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data == null) {
            return;
        }
        // An empty or missing list is replaced with the given list rather than appended to.
        if (listData == null || listData.size() == 0) {
            setData(data);
            return;
        }
        int originalLength = listData.size();
        int newDataLength = data.size();
        listData.addAll(data);
        // Example: 3 existing items plus 2 new ones gives notifyItemRangeInserted(3, 2). The
        // stored list must be mutable for addAll.
        notifyItemRangeInserted(originalLength, newDataLength);
    }

    protected <VM extends LKViewModel> VM createViewModel(ViewDataBinding binding, Class<VM> modelClass) {
        // Keyed by the binding's toString(), so each binding gets its own view model as long as
        // those strings differ.
        return viewModelProvider.get(binding.toString(), modelClass);
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                                              getLayoutId(viewType), parent, false);
        // The view model is attached once per holder when it is created, not on every bind.
        bindingViewModel(dataBinding, viewType);
        return new BindingHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        holder.setIsRecyclable(multiplexViewHolder);
        bindingData(holder.binding, getItem(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position, @NonNull List<Object> payloads) {
        // A subclass returns true when it handled the payloads; false falls back to a full
        // bindingData pass.
        if (!bindingDataPayloads(holder.binding, getItem(position), position, payloads)) {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return listData!=null?listData.size():0;
    }

    protected T getItem(int position) {
        // Returns null for a position at or past the end, or when there is no list.
        return (listData!=null && listData.size() > position) ? listData.get(position) : null;
    }

    protected abstract void bindingData(ViewDataBinding dataBinding, T item, int position);
    protected abstract void bindingViewModel(ViewDataBinding dataBinding, int viewType);
    protected abstract int getLayoutId(int viewType);
    protected boolean bindingDataPayloads(ViewDataBinding dataBinding, T item, int position,
                                          @NonNull List<Object> payloads) {
        return false;
    }

}
