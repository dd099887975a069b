/*
 * Concrete binding for the adapter_person_sersion_item_leftimg layout. It holds one
 * MsgImgLeftViewModel and keeps three views in step with the model's sendTime, img and headerIcon
 * observable fields. Setting the model or a field change sets a bit in mDirtyFlags (0x1 sendTime,
 * 0x2 img, 0x4 headerIcon, 0x8 model, 0x10 full invalidation) and requests a rebind.
 * executeBindings then takes and clears those bits, re-registers listeners on the current fields,
 * and pushes their values to the image helpers and the time text.
 */
package com.garravik.rsapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

public class AdapterPersonSersionItemLeftimgBindingImpl extends AdapterPersonSersionItemLeftimgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no views found only by id, so mapBindings fills just the four
        // tagged slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AdapterPersonSersionItemLeftimgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root ConstraintLayout, 1 senTime, 2 otherUserIcon, 3 leftImg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterPersonSersionItemLeftimgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, sendTime, img and headerIcon, match onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.leftImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherUserIcon.setTag(null);
        this.senTime.setTag(null);
        setRootTag(root);
        // Makes the first pass write every view, even while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c), so all
                // three views are rebound.
                mDirtyFlags = 0x10L;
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
        // Only variable id 1 is accepted. Any other id changes nothing and returns false.
        if (1 == variableId) {
            setMsgImgLeftViewModel((com.garravik.rsapp.ui.home.viewModel.MsgImgLeftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsgImgLeftViewModel(@Nullable com.garravik.rsapp.ui.home.viewModel.MsgImgLeftViewModel MsgImgLeftViewModel) {
        this.mMsgImgLeftViewModel = MsgImgLeftViewModel;
        synchronized(this) {
            // Bit 0x8 is in every field mask, so a new model re-reads all three fields. With a
            // null model, every value bound is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration: 0 sendTime, 1 img, 2 headerIcon.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMsgImgLeftViewModelSendTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMsgImgLeftViewModelImg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMsgImgLeftViewModelHeaderIcon((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsgImgLeftViewModelSendTime(android.databinding.ObservableField<java.lang.String> MsgImgLeftViewModelSendTime, int fieldId) {
        // Only fieldId 0, which ObservableField.set reports, marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgImgLeftViewModelImg(android.databinding.ObservableField<java.lang.String> MsgImgLeftViewModelImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgImgLeftViewModelHeaderIcon(android.databinding.ObservableField<java.lang.String> MsgImgLeftViewModelHeaderIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear happen under the lock, so a change made during the pass sets new bits for
        // a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgImgLeftViewModelSendTimeGet = null;
        java.lang.String msgImgLeftViewModelImgGet = null;
        java.lang.String msgImgLeftViewModelHeaderIconGet = null;
        android.databinding.ObservableField<java.lang.String> msgImgLeftViewModelImg = null;
        android.databinding.ObservableField<java.lang.String> msgImgLeftViewModelSendTime = null;
        com.garravik.rsapp.ui.home.viewModel.MsgImgLeftViewModel msgImgLeftViewModel = mMsgImgLeftViewModel;
        android.databinding.ObservableField<java.lang.String> msgImgLeftViewModelHeaderIcon = null;

        // 0x1f is all five bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (msgImgLeftViewModel != null) {
                        // read MsgImgLeftViewModel.sendTime
                        msgImgLeftViewModelSendTime = msgImgLeftViewModel.sendTime;
                    }
                    // Moves the slot 0 listener to the current sendTime field, or clears it when
                    // the model is null.
                    updateRegistration(0, msgImgLeftViewModelSendTime);


                    if (msgImgLeftViewModelSendTime != null) {
                        // read MsgImgLeftViewModel.sendTime.get()
                        msgImgLeftViewModelSendTimeGet = msgImgLeftViewModelSendTime.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (msgImgLeftViewModel != null) {
                        // read MsgImgLeftViewModel.img
                        msgImgLeftViewModelImg = msgImgLeftViewModel.img;
                    }
                    updateRegistration(1, msgImgLeftViewModelImg);


                    if (msgImgLeftViewModelImg != null) {
                        // read MsgImgLeftViewModel.img.get()
                        msgImgLeftViewModelImgGet = msgImgLeftViewModelImg.get();
                    }
            }
            // Example: after headerIcon.set(), dirtyFlags is 0x4. Both 0x19 & 0x4 and 0x1a & 0x4
            // are 0 while 0x1c & 0x4 is not, so only otherUserIcon is rebound.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (msgImgLeftViewModel != null) {
                        // read MsgImgLeftViewModel.headerIcon
                        msgImgLeftViewModelHeaderIcon = msgImgLeftViewModel.headerIcon;
                    }
                    updateRegistration(2, msgImgLeftViewModelHeaderIcon);


                    if (msgImgLeftViewModelHeaderIcon != null) {
                        // read MsgImgLeftViewModel.headerIcon.get()
                        msgImgLeftViewModelHeaderIconGet = msgImgLeftViewModelHeaderIcon.get();
                    }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            // The img string, possibly null, goes to ImageViewBinding.imageBinding together with
            // leftImg.
            com.garravik.rsapp.common.bindings.ImageViewBinding.imageBinding(this.leftImg, msgImgLeftViewModelImgGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.garravik.rsapp.common.bindings.ImageViewBinding.userHead(this.otherUserIcon, msgImgLeftViewModelHeaderIconGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null sendTime field or value reaches setText as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.senTime, msgImgLeftViewModelSendTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
