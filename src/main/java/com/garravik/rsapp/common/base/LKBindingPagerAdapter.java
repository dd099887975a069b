/*
 * PagerAdapter base that inflates a data-bound page for each position and returns a CommonItem
 * remembering its binding and position. Those fields are used to match views, remove pages and
 * rebind them. When notifyDataSetChanged runs, getItemPosition rebinds surviving pages in place
 * and drops pages past the new count.
 */
package com.garravik.rsapp.common.base;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class LKBindingPagerAdapter<T> extends PagerAdapter {

    protected List<T> listData;
    protected final ViewModelProvider viewModelProvider;

    public LKBindingPagerAdapter(ViewModelProvider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public void setData(List<T> data) {
        listData = data;
        notifyDataSetChanged();
    }

    protected <VM extends LKViewModel> VM createViewModel(ViewDataBinding binding, Class<VM> modelClass) {
        return viewModelProvider.get(binding.toString(), modelClass);
    }

    @Override
    public int getCount() {
        return listData!=null?listData.size():0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The object is always the CommonItem returned by instantiateItem.
        return view == ((CommonItem) object).dataBinding.getRoot();
    }

    class CommonItem {
        ViewDataBinding dataBinding;
        int position;

        public CommonItem(ViewDataBinding dataBinding, int position) {
            this.dataBinding = dataBinding;
            this.position = position;
        }
    }

    public T getItem(int position) {
        // No bounds check here, unlike the list adapter.
        return listData.get(position);
    }

    protected abstract void bindingData(ViewDataBinding dataBinding, T item, int position);
    protected abstract void bindingViewModel(ViewDataBinding dataBinding, int position);
    protected abstract int getItemLayoutId(int position);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The layout is chosen for position modulo the list size; with 3 items, position 4 uses
        // the layout for 1. attachToRoot is true, so the page is added to the container here and
        // removed in destroyItem.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                                                              getItemLayoutId(position%listData.size()), container, true);
        // The view model is attached before data is bound, on every instantiation.
        bindingViewModel(dataBinding, position);
        bindingData(dataBinding, getItem(position), position);
        return new CommonItem(dataBinding, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(((CommonItem)object).dataBinding.getRoot());
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        CommonItem item = (CommonItem) object;
        // On notifyDataSetChanged, pages still in range are rebound in place. The default
        // POSITION_UNCHANGED keeps every page in range from being recreated; pages past the new
        // count report POSITION_NONE so the pager destroys them.
        if (item.position < getCount()) {
            bindingData(item.dataBinding, getItem(item.position), item.position);
        }
        // Example: the count shrinks from 5 to 3; the item at position 4 gets POSITION_NONE and is
        // destroyed, while position 2 is rebound and kept.
        return item.position < getCount() ? super.getItemPosition(object) : POSITION_NONE;
    }

}
