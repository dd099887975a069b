/*
 * Keeps the pinned topic RecyclerView in step with the LiveData list held by
 * TopicViewModel.topicTopList. Setting the view model, or a change in that LiveData, sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * re-reads the LiveData from the current view model, moves the observer registration onto it and
 * hands its value to ListBinding.setListData. The dirty bits are the only state shared between the
 * setter, the change callback and the binding pass, and every access to them is synchronized on
 * this binding.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds TopicViewModel.topicTopList to the pinned topic list. Dirty bits: 0x1 topicTopList
 * value, 0x2 viewModel, 0x4 full invalidation.
 */
public class AdapterTopicTopBindingImpl extends AdapterTopicTopBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterTopicTopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 is the topic list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterTopicTopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved: slot 0, which holds the topicTopList LiveData.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toppicTopList.setTag(null);
        // Clearing the tags drops the layout's binding markers from the mapped views. setRootTag
        // then stores this binding on the root so bind can find it again.
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with only the
        // full-refresh bit 0x4, so the first pass reads and binds the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 belongs to this layout. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable was not taken.
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.column.viewmodel.TopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.column.viewmodel.TopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps bits that are already pending, so a LiveData change that arrived
            // earlier is still bound in the same pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot id reports no change
                // and causes no rebind.
                return onChangeViewModelTopicTopList((android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.column.entity.CommunithBean.TipListBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopicTopList(android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.column.entity.CommunithBean.TipListBean>> ViewModelTopicTopList, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true lets the base class request the
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing inside the lock means a change that lands while the views
            // are being updated sets fresh bits. It gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garravik.rsapp.ui.column.viewmodel.TopicViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.column.entity.CommunithBean.TipListBean>> viewModelTopicTopList = null;
        java.util.List<com.garravik.rsapp.ui.column.entity.CommunithBean.TipListBean> viewModelTopicTopListGet = null;

        // All three bits lead to the same work, because the list depends on both the view model
        // and its LiveData. For example, a LiveData change alone (0x1) still re-reads
        // viewModel.topicTopList before taking its value.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topicTopList
                    viewModelTopicTopList = viewModel.topicTopList;
                }
                // Registration runs even when the view model or its LiveData is null, so an
                // observer left on an old LiveData is dropped. LiveData is only observed once a
                // lifecycle owner has been set on this binding.
                updateLiveDataRegistration(0, viewModelTopicTopList);

                if (viewModelTopicTopList != null) {
                    // read viewModel.topicTopList.getValue()
                    viewModelTopicTopListGet = viewModelTopicTopList.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model or its LiveData is null, or the LiveData holds no value yet,
            // null is passed on as the list data.
            com.garravik.rsapp.common.bindings.ListBinding.setListData(this.toppicTopList, viewModelTopicTopListGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topicTopList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
