/*
 * Binds one picture cell: its image view shows the imgUrl string of a NinePicViewModel through
 * ImageViewBinding.imageBinding. A change of imgUrl sets bit 0x1, setViewModel sets 0x2 and
 * invalidateAll sets 0x4. executeBindings takes and clears these bits and, when any is set,
 * re-reads imgUrl, re-registers it and updates the image.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.ui.host.viewmodel.NinePicViewModel;

public class AdapterNinePicItemBindingImpl extends AdapterNinePicItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public AdapterNinePicItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 bound views, the root layout and the image, into indices 0
        // and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterNinePicItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used as slot 0 for imgUrl in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so this forces the next pass to read imgUrl.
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
        // 13 is the binding id of the viewModel variable
        if (13 == variableId) {
            setViewModel((NinePicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NinePicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x2, so imgUrl is re-read and slot 0 is moved to the new
            // model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(android.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        // Only field id 0, the whole-value change of an ObservableField, marks the image dirty;
        // other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change that arrives mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelImgUrlGet = null;
        com.garravik.rsapp.ui.host.viewmodel.NinePicViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> ViewModelImgUrl = null;

        // All three bits lead to the one field, so any pending bit re-reads it. A null view model
        // or null imgUrl passes null on to imageBinding.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.imgUrl
                        ViewModelImgUrl = viewModel.imgUrl;
                    }
                    // Points slot 0 at the current imgUrl observable, or clears it when that is
                    // null.
                    updateRegistration(0, ViewModelImgUrl);


                    if (ViewModelImgUrl != null) {
                        // read ViewModel.imgUrl.get()
                        ViewModelImgUrlGet = ViewModelImgUrl.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.garravik.rsapp.common.bindings.ImageViewBinding.imageBinding(this.mboundView1, ViewModelImgUrlGet);
        }
    }
}
