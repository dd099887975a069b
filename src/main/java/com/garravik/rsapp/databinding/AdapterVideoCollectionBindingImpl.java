/*
 * Fills the section title from the plate name and the collection list from the view model's mData,
 * a list of rows that each hold a list of VideoCollectionBean. Each setter flags its own dirty bit
 * and requests a rebind. executeBindings takes and clears the bits under the lock and updates only
 * the views those bits feed. Nothing is observed, so the list is read from mData only when the
 * view model is set or everything is invalidated.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The plate name gives the title; VideoCollectionViewModel.mData (one pair of collections a row)
 * fills the list when the view model is set.
 */
public class AdapterVideoCollectionBindingImpl extends AdapterVideoCollectionBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterVideoCollectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root layout, the title TextView and the RecyclerView, at
        // indexes 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterVideoCollectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved. mData is read as a plain field, so a later change to
        // it shows only after setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.videCollectionRcView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value. 0x4 matches both the title mask 0x5 and the
                // list mask 0x6, so one pass refreshes both views.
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
        // Id 9 goes to the plate name and id 13 to the view model. Any other id returns false and
        // changes nothing.
        if (9 == variableId) {
            setPlateName((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.video.viewmodel.VideoCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlateName(@Nullable java.lang.String PlateName) {
        this.mPlateName = PlateName;
        synchronized(this) {
            // Bit 0x1 reaches only the title mask, so a new plate name never reloads the list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.video.viewmodel.VideoCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reaches only the list mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter call made during the
            // pass gets a fresh pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String plateName = mPlateName;
        com.garravik.rsapp.ui.video.viewmodel.VideoCollectionViewModel viewModel = mViewModel;
        java.util.List<java.util.List<com.garravik.rsapp.ui.video.entity.VideoCollectionBean>> viewModelMData = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // mData is read only on a view model change or a full refresh. On a title-only pass it
            // stays null and is never used.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mData
                    viewModelMData = viewModel.mData;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            com.garravik.rsapp.common.bindings.ToolBinding.setTitleType(this.mboundView1, plateName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model passes null as the list data.
            com.garravik.rsapp.common.bindings.ListBinding.setListData(this.videCollectionRcView, viewModelMData, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plateName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
