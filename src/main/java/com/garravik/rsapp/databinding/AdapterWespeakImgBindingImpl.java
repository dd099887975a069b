/*
 * Loads an image URL into one ImageView inside a LinearLayout. setWeImgUrl, or setVariable with id
 * 14, stores the URL, sets dirty bit 0x1 and requests a rebind. executeBindings then passes the
 * URL to ImageViewBinding.imageBinding.
 */
package com.garravik.rsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garravik.rsapp.common.bindings.ImageViewBinding;

public class AdapterWespeakImgBindingImpl extends AdapterWespeakImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AdapterWespeakImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no included layouts and no id-only views, so mapBindings needs just two slots:
        // 0 for the root LinearLayout and 1 for picView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterWespeakImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks full invalidation. It replaces any pending bits and is included in
                // the 0x3 mask, so the first pass after construction always loads the image.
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
        // Any id other than 14 is ignored and reported with false.
        if (14 == variableId) {
            setWeImgUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeImgUrl(@Nullable String WeImgUrl) {
        this.mWeImgUrl = WeImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock; a URL set during binding flags 0x1
        // again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String WeImgUrl = mWeImgUrl;
        // Mask 0x3 covers a new URL (0x1) or full invalidation (0x2). A null URL is passed through
        // as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBinding.imageBinding(this.picView, WeImgUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
