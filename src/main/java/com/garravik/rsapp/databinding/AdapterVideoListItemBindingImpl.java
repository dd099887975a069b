/*
 * Shows one video row from a VideoListViewModel: a rounded cover image, a live label, a title and
 * a viewer count, each taken from an ObservableField<String>, plus a click handler on the root.
 * The four fields are registered as observables in slots 0 to 3. A change to any of them sets its
 * own dirty bit and requests a rebind that touches only that view, while setting the view model
 * sets 0x10, which re-reads all four. executeBindings takes and clears the bits under the lock,
 * and the click callback reads the view model that is current when the click happens.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds image, isLiving, title and focusNum of VideoListViewModel. A click on the row goes
 * through callback 1 to viewModel.onItemClick().
 */
public class AdapterVideoListItemBindingImpl extends AdapterVideoListItemBinding  implements com.garravik.rsapp.generated.callback.OnClickListener.Listener{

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AdapterVideoListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root RelativeLayout at 0, then the ImageView and three
        // TextViews at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterVideoListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved, one per ObservableField.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The listener is created once and reports source id 1 back to _internalCallbackOnClick.
        // Since it is final, the root never needs a different listener.
        mCallback1 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It matches every mask in executeBindings and is
                // the only bit that attaches the click listener.
                mDirtyFlags = 0x20L;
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
        // Only id 13 is taken. Anything else returns false and leaves the binding as it was.
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.video.viewmodel.VideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.video.viewmodel.VideoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four field masks, so a new view model re-reads image, isLiving,
            // title and focusNum together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 image, 1
        // isLiving, 2 title, 3 focusNum. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLiving((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFocusNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage(android.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableField reports when set. Other ids
        // are ignored and return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLiving(android.databinding.ObservableField<java.lang.String> ViewModelIsLiving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears only in the isLiving mask 0x32, so a new live label touches
                    // just its TextView.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 appears only in the title mask 0x34.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFocusNum(android.databinding.ObservableField<java.lang.String> ViewModelFocusNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 appears only in the focusNum mask 0x38.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a field change that arrives while
            // views are being updated sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        // The view model is read once, so every field in this pass comes from the same model even
        // if setViewModel runs meanwhile.
        com.garravik.rsapp.ui.video.viewmodel.VideoListViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelImage = null;
        java.lang.String viewModelImageGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelIsLiving = null;
        java.lang.String viewModelIsLivingGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelFocusNum = null;
        java.lang.String viewModelFocusNumGet = null;

        // 0x3f is the union of all six bits. Each inner block then tests its own field bit
        // together with 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: if only the title changed, the bits are 0x4, so 0x4 & 0x31 is zero and this
            // block is skipped. The isLiving and focusNum blocks are skipped too, and only the
            // title is read.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.image;
                }
                // Registering again on each pass moves the observer to the current model's field,
                // and to none when the model or field is null.
                updateRegistration(0, viewModelImage);

                if (viewModelImage != null) {
                    // read viewModel.image.get()
                    viewModelImageGet = viewModelImage.get();
                }
            }

            // Same pattern for the live label: its bit 0x2, or a model change or full refresh.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLiving
                    viewModelIsLiving = viewModel.isLiving;
                }
                updateRegistration(1, viewModelIsLiving);

                if (viewModelIsLiving != null) {
                    // read viewModel.isLiving.get()
                    viewModelIsLivingGet = viewModelIsLiving.get();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Slot 2 now follows the title field of the current model.
                updateRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }

            // focusNum is re-read on 0x8, 0x10 or 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.focusNum
                    viewModelFocusNum = viewModel.focusNum;
                }
                updateRegistration(3, viewModelFocusNum);

                if (viewModelFocusNum != null) {
                    // read viewModel.focusNum.get()
                    viewModelFocusNumGet = viewModelFocusNum.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on the same mask as the read above, so the image is set only right after its
            // value was read. With no model or field, null is passed.
            com.garravik.rsapp.common.bindings.ImageViewBinding.roundImageBinding(this.mboundView1, viewModelImageGet, 0, 4);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The live label shows whatever text isLiving holds, including null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIsLivingGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The viewer count is shown as the string focusNum holds, with no formatting here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFocusNumGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full refresh: the listener never changes and looks up the view
            // model at click time, so swapping models needs no new listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garravik.rsapp.ui.video.viewmodel.VideoListViewModel viewModel = mViewModel;
        // Source id 1 is the only one this binding creates, from the root's listener.
        switch(sourceId) {
            case 1: {
                // A click with no view model set does nothing.
                if (viewModel != null) {
                    viewModel.onItemClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.image
        flag 1 (0x2L): viewModel.isLiving
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.focusNum
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
