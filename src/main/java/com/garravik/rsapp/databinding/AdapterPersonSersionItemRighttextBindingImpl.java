/*
 * Fills a row of two TextViews and an ImageView under a ConstraintLayout root from the sendTime,
 * content and headerIcon ObservableFields of a MsgTextRightViewModel. setMsgTextRightViewModel and
 * the field listeners only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears the bits, re-reads and re-registers just the matching fields, and writes them
 * into senTime, rightContent and userIcon. invalidateAll runs at the end of construction so the
 * first pass covers every view.
 */
package com.garravik.rsapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class AdapterPersonSersionItemRighttextBindingImpl extends AdapterPersonSersionItemRighttextBinding {

    /**
     * Null tables mean there are no included layouts and no id-only views, so mapBindings gathers
     * just the four tagged views.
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
     * mapBindings returns 4 slots: the root at index 0, then senTime at 1, rightContent at 2 and
     * userIcon at 3.
     */
    public AdapterPersonSersionItemRighttextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterPersonSersionItemRighttextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, 0 sendTime, 1 content and 2 headerIcon, shared by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Tags are cleared once mapBindings has used them to find each view.
        this.mboundView0.setTag(null);
        this.rightContent.setTag(null);
        this.senTime.setTag(null);
        this.userIcon.setTag(null);
        setRootTag(root);
        // Forces a first pass so all three views are set, to null values when no view model has
        // been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone covers every branch, since it is in masks 0x19, 0x1a and 0x1c, so
                // overwriting earlier bits loses nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one handled, the same id notifyPropertyChanged uses below;
        // other ids return false and change nothing.
        if (3 == variableId) {
            setMsgTextRightViewModel((com.garravik.rsapp.ui.home.viewModel.MsgTextRightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsgTextRightViewModel(@Nullable com.garravik.rsapp.ui.home.viewModel.MsgTextRightViewModel MsgTextRightViewModel) {
        // Bit 0x8 appears in every mask, so a new or null view model makes all three fields be
        // re-read, re-registered and re-bound in the next pass.
        this.mMsgTextRightViewModel = MsgTextRightViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the ones registered in executeBindings; any other slot returns false
        // and so triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMsgTextRightViewModelSendTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMsgTextRightViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMsgTextRightViewModelHeaderIcon((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsgTextRightViewModelSendTime(android.databinding.ObservableField<java.lang.String> MsgTextRightViewModelSendTime, int fieldId) {
        // Only field id 0, which ObservableField uses when its value changes, counts as a change;
        // returning true lets the base class schedule the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgTextRightViewModelContent(android.databinding.ObservableField<java.lang.String> MsgTextRightViewModelContent, int fieldId) {
        // Sets bit 0x2 so the next pass touches only the content branch and rightContent.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgTextRightViewModelHeaderIcon(android.databinding.ObservableField<java.lang.String> MsgTextRightViewModelHeaderIcon, int fieldId) {
        // Sets bit 0x4 so the next pass touches only headerIcon and userIcon.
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
        // Taking and clearing the bits under the same lock the listeners use keeps a change made
        // during this pass, since it sets a new bit and asks for another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgTextRightViewModelSendTimeGet = null;
        com.garravik.rsapp.ui.home.viewModel.MsgTextRightViewModel msgTextRightViewModel = mMsgTextRightViewModel;
        java.lang.String msgTextRightViewModelContentGet = null;
        android.databinding.ObservableField<java.lang.String> msgTextRightViewModelSendTime = null;
        java.lang.String msgTextRightViewModelHeaderIconGet = null;
        android.databinding.ObservableField<java.lang.String> msgTextRightViewModelContent = null;
        android.databinding.ObservableField<java.lang.String> msgTextRightViewModelHeaderIcon = null;

        // 0x1f joins all five bits; each branch below tests its own field bit together with 0x8
        // and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a new view model gives dirtyFlags 0x8. 0x8 & 0x19, 0x8 & 0x1a and 0x8 &
            // 0x1c are all 0x8, so all three branches re-read their fields from the new object.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (msgTextRightViewModel != null) {
                        // read MsgTextRightViewModel.sendTime
                        msgTextRightViewModelSendTime = msgTextRightViewModel.sendTime;
                    }
                    // Points slot 0 at the current sendTime observable, or at null when there is
                    // no view model, so later changes arrive as localFieldId 0.
                    updateRegistration(0, msgTextRightViewModelSendTime);


                    if (msgTextRightViewModelSendTime != null) {
                        // read MsgTextRightViewModel.sendTime.get()
                        msgTextRightViewModelSendTimeGet = msgTextRightViewModelSendTime.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (msgTextRightViewModel != null) {
                        // read MsgTextRightViewModel.content
                        msgTextRightViewModelContent = msgTextRightViewModel.content;
                    }
                    updateRegistration(1, msgTextRightViewModelContent);


                    if (msgTextRightViewModelContent != null) {
                        // read MsgTextRightViewModel.content.get()
                        msgTextRightViewModelContentGet = msgTextRightViewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (msgTextRightViewModel != null) {
                        // read MsgTextRightViewModel.headerIcon
                        msgTextRightViewModelHeaderIcon = msgTextRightViewModel.headerIcon;
                    }
                    updateRegistration(2, msgTextRightViewModelHeaderIcon);


                    if (msgTextRightViewModelHeaderIcon != null) {
                        // read MsgTextRightViewModel.headerIcon.get()
                        msgTextRightViewModelHeaderIconGet = msgTextRightViewModelHeaderIcon.get();
                    }
            }
        }
        // These masks match the read branches above, so a view is written only when its value was
        // freshly read; otherwise its local is still null.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.garravik.rsapp.common.bindings.ToolBinding.emojiTextConvert(this.rightContent, msgTextRightViewModelContentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.senTime, msgTextRightViewModelSendTimeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.garravik.rsapp.common.bindings.ImageViewBinding.userHead(this.userIcon, msgTextRightViewModelHeaderIconGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msgTextRightViewModel.sendTime
        flag 1 (0x2L): msgTextRightViewModel.content
        flag 2 (0x4L): msgTextRightViewModel.headerIcon
        flag 3 (0x8L): msgTextRightViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
