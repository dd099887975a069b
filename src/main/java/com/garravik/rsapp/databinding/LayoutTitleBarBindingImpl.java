/*
 * Concrete title bar binding for a layout that has views but no variables or observables. The
 * constructor has mapBindings walk the view tree once into an array of eleven slots. It reads each
 * view from its slot and passes the views up in the parent's parameter order. As nothing is bound,
 * a rebind only clears the dirty flag, so hasPendingBindings is true just between invalidateAll
 * and the next executeBindings.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is absent from the table
        // because the constructor reads it as the root topBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garravik.rsapp.R.id.topBarLeftLayout, 1);
        sViewsWithIds.put(com.garravik.rsapp.R.id.topBarLeft, 2);
        sViewsWithIds.put(com.garravik.rsapp.R.id.topBarLeftTitle, 3);
        sViewsWithIds.put(com.garravik.rsapp.R.id.right_root, 4);
        sViewsWithIds.put(com.garravik.rsapp.R.id.topBarRight, 5);
        sViewsWithIds.put(com.garravik.rsapp.R.id.topBarRightTitle, 6);
        sViewsWithIds.put(com.garravik.rsapp.R.id.topBarTitle, 7);
        sViewsWithIds.put(com.garravik.rsapp.R.id.searchRlLayout, 8);
        sViewsWithIds.put(com.garravik.rsapp.R.id.saerchImg, 9);
        sViewsWithIds.put(com.garravik.rsapp.R.id.searchEdittext, 10);
    }

    public LayoutTitleBarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array has 11 slots: the root plus the ten ids above. Adding an id to the table means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots are reserved. Every cast index must match the slot that
        // sViewsWithIds gives that view, or a field would hold the wrong widget.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.topBar.setTag(null);
        // Tags the root with this binding so a later bind call on the same tree can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. Any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so nothing is stored, yet every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock. There are no views to update, so the pass ends
            // here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
