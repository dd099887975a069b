/*
 * Fills a row of a TextView and two ImageViews under a ConstraintLayout root from the sendTime,
 * img and headerIcon ObservableFields of a MsgImgRightViewModel. Setting the view model, or a
 * change in any of the three fields, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the fields whose masks match,
 * re-registers their observers and pushes the values into the matching views. The constructor ends
 * with invalidateAll, so the first pass binds all three views even before a view model is set.
 */
package com.garravik.rsapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class AdapterPersonSersionItemRightimgBindingImpl extends AdapterPersonSersionItemRightimgBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views bound only by
     * id, so mapBindings collects just the four views that carry bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root into an array of 4 slots: index 0 is the root, and 1 to 3 are the
     * senTime, rightImg and userIcon views in the order the private constructor casts them.
     */
    public AdapterPersonSersionItemRightimgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterPersonSersionItemRightimgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (0 sendTime, 1 img, 2 headerIcon) that onFieldChange
        // and updateRegistration share; note that bindings[2] feeds rightImg and bindings[1] feeds
        // senTime.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.rightImg.setTag(null);
        this.senTime.setTag(null);
        this.userIcon.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no view model yet, each view receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing because bit 0x10 is in all three masks (0x19,
                // 0x1a, 0x1c), so it alone forces every field to be re-read and every view to be
                // re-bound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings zeroes the field, which
            // turns this back to false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, the same id later passed to notifyPropertyChanged; any
        // other id leaves the binding untouched and returns false.
        if (10 == variableId) {
            setMsgImgRightViewModel((com.garravik.rsapp.ui.home.viewModel.MsgImgRightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsgImgRightViewModel(@Nullable com.garravik.rsapp.ui.home.viewModel.MsgImgRightViewModel MsgImgRightViewModel) {
        // The field is written before the flag so the requested pass reads the new object; bit 0x8
        // is in every mask, so replacing the view model, or setting null, re-reads all three
        // fields and re-binds all three views.
        this.mMsgImgRightViewModel = MsgImgRightViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; a slot
        // outside 0 to 2 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMsgImgRightViewModelSendTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMsgImgRightViewModelImg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMsgImgRightViewModelHeaderIcon((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsgImgRightViewModelSendTime(android.databinding.ObservableField<java.lang.String> MsgImgRightViewModelSendTime, int fieldId) {
        // ObservableField reports a change of its value with field id 0, so any other id returns
        // false; a true result is what makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgImgRightViewModelImg(android.databinding.ObservableField<java.lang.String> MsgImgRightViewModelImg, int fieldId) {
        // Same rule as sendTime, setting bit 0x2 so that only the img branch and rightImg are
        // redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgImgRightViewModelHeaderIcon(android.databinding.ObservableField<java.lang.String> MsgImgRightViewModelHeaderIcon, int fieldId) {
        // Same rule again, setting bit 0x4 for headerIcon and userIcon only.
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
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being set ORs a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgImgRightViewModelSendTimeGet = null;
        com.garravik.rsapp.ui.home.viewModel.MsgImgRightViewModel msgImgRightViewModel = mMsgImgRightViewModel;
        java.lang.String msgImgRightViewModelImgGet = null;
        android.databinding.ObservableField<java.lang.String> msgImgRightViewModelSendTime = null;
        java.lang.String msgImgRightViewModelHeaderIconGet = null;
        android.databinding.ObservableField<java.lang.String> msgImgRightViewModelImg = null;
        android.databinding.ObservableField<java.lang.String> msgImgRightViewModelHeaderIcon = null;

        // 0x1f is the union of all five bits; each inner branch tests its field's own bit plus 0x8
        // (view model) and 0x10 (invalidate all).
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only sendTime changed, so dirtyFlags is 0x1. Because 0x1 & 0x19 is 0x1,
            // this branch runs, while 0x1 & 0x1a and 0x1 & 0x1c are 0, so img and headerIcon are
            // neither re-read nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (msgImgRightViewModel != null) {
                        // read MsgImgRightViewModel.sendTime
                        msgImgRightViewModelSendTime = msgImgRightViewModel.sendTime;
                    }
                    // Ties slot 0 to the observable just read, which is null when the view model
                    // is null; later changes to it arrive in onFieldChange as localFieldId 0.
                    updateRegistration(0, msgImgRightViewModelSendTime);


                    if (msgImgRightViewModelSendTime != null) {
                        // read MsgImgRightViewModel.sendTime.get()
                        msgImgRightViewModelSendTimeGet = msgImgRightViewModelSendTime.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (msgImgRightViewModel != null) {
                        // read MsgImgRightViewModel.img
                        msgImgRightViewModelImg = msgImgRightViewModel.img;
                    }
                    updateRegistration(1, msgImgRightViewModelImg);


                    if (msgImgRightViewModelImg != null) {
                        // read MsgImgRightViewModel.img.get()
                        msgImgRightViewModelImgGet = msgImgRightViewModelImg.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (msgImgRightViewModel != null) {
                        // read MsgImgRightViewModel.headerIcon
                        msgImgRightViewModelHeaderIcon = msgImgRightViewModel.headerIcon;
                    }
                    updateRegistration(2, msgImgRightViewModelHeaderIcon);


                    if (msgImgRightViewModelHeaderIcon != null) {
                        // read MsgImgRightViewModel.headerIcon.get()
                        msgImgRightViewModelHeaderIconGet = msgImgRightViewModelHeaderIcon.get();
                    }
            }
        }
        // The view masks repeat the read masks, so a view is only set when its value was re-read
        // in this pass; otherwise its local stays null and must not reach the view.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.garravik.rsapp.common.bindings.ImageViewBinding.imageBinding(this.rightImg, msgImgRightViewModelImgGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.senTime, msgImgRightViewModelSendTimeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.garravik.rsapp.common.bindings.ImageViewBinding.userHead(this.userIcon, msgImgRightViewModelHeaderIconGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msgImgRightViewModel.sendTime
        flag 1 (0x2L): msgImgRightViewModel.img
        flag 2 (0x4L): msgImgRightViewModel.headerIcon
        flag 3 (0x8L): msgImgRightViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
