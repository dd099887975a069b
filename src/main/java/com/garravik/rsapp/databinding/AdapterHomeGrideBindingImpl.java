/*
 * Keeps a two-bit dirty mask for adapter_home_gride: flag 0x1 for the view model and 0x2 for a
 * full invalidate. Setting the view model or invalidating sets a bit and requests a rebind.
 * executeBindings then takes the mask and clears it. If any bit was set, it passes mData, or null
 * when there is no view model, to ListBinding.setGrideListData with a column count of 4.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Puts HomeGrideViewModel.mData into the grid, four entries a row. mData is a plain list, so
 * it is read again only when the view model is set or everything is invalidated.
 */
public class AdapterHomeGrideBindingImpl extends AdapterHomeGrideBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views reached only by id, so
     * mapBindings finds views by their binding tags alone.
     */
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

    public AdapterHomeGrideBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterHomeGrideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        // Clears the binding tags left on the views by mapping, so the views' tag slots are free
        // for other code.
        this.homeGrideRcView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the grid is filled once the view model is known or with
        // null before that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the initial all-ones mask; 0x2 falls
                // inside 0x3, so the next executeBindings reads mData and sets the list.
                mDirtyFlags = 0x2L;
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
        // Only id 13, the id setViewModel also notifies, is accepted; any other id returns false
        // so the caller knows the variable does not belong to this layout.
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.home.viewModel.HomeGrideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.home.viewModel.HomeGrideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take the mask, so the
            // change cannot be lost between the copy and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garravik.rsapp.ui.home.viewModel.HomeGrideViewModel viewModel = mViewModel;
        java.util.List<com.garravik.rsapp.ui.home.entity.HomeListBean> viewModelMData = null;

        // Example: setViewModel sets 0x1, and 0x1 & 0x3 is nonzero, so mData is read; both bits
        // lead down the same path.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mData
                    viewModelMData = viewModel.mData;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when the view model is null, so ListBinding decides what an absent
            // list shows.
            com.garravik.rsapp.common.bindings.ListBinding.setGrideListData(this.homeGrideRcView, viewModelMData, 4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
