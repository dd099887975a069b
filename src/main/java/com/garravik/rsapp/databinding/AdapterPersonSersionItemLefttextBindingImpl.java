/*
 * Implements the lefttext item binding by tracking changed inputs in a bit mask and redrawing only
 * the views that depend on them. Bit 0x1 marks the model's headerIcon field, 0x2 its content field
 * and 0x4 its sendTime field. Bit 0x8 marks a newly set model and 0x10 marks everything. Setters
 * and field-change callbacks set bits under a lock and request a rebind. executeBindings then
 * takes and clears the mask, moves listeners onto the current model's fields, reads their strings
 * and passes each one to its view's binding adapter.
 */
package com.garravik.rsapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AdapterPersonSersionItemLefttextBindingImpl extends AdapterPersonSersionItemLefttextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Starts non-zero, so hasPendingBindings reports work even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AdapterPersonSersionItemLefttextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into an array of 4 views. There are no included
        // layouts and no id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterPersonSersionItemLefttextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots, 0 to 2, used by updateRegistration for headerIcon,
        // content and sendTime. Array slots 3, 2 and 1 become leftContent, otherUserIcon and
        // senTime.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags served only to locate each view during mapping, so they are cleared here.
        this.leftContent.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherUserIcon.setTag(null);
        this.senTime.setTag(null);
        // Records this binding on the root so DataBindingUtil can later retrieve it from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is present in every mask tested in executeBindings (0x1f, 0x19, 0x1a,
                // 0x1c), so this single bit redraws all three views.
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
        // Any other id returns false, telling the caller this layout declares no such variable.
        boolean variableSet = true;
        // 11 is the id of msgTextLeftViewModel
        if (11 == variableId) {
            setMsgTextLeftViewModel((com.garravik.rsapp.ui.home.viewModel.MsgTextLeftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsgTextLeftViewModel(@Nullable com.garravik.rsapp.ui.home.viewModel.MsgTextLeftViewModel MsgTextLeftViewModel) {
        this.mMsgTextLeftViewModel = MsgTextLeftViewModel;
        synchronized(this) {
            // 0x8 is in 0x19, 0x1a and 0x1c, so a new model rereads all three fields and moves the
            // listeners onto the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners observing this binding itself that the model variable changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 headerIcon, 1 content, 2
        // sendTime. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMsgTextLeftViewModelHeaderIcon((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMsgTextLeftViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMsgTextLeftViewModelSendTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means all properties changed
    private boolean onChangeMsgTextLeftViewModelHeaderIcon(android.databinding.ObservableField<java.lang.String> MsgTextLeftViewModelHeaderIcon, int fieldId) {
        // Only this id sets bit 0x1; any other id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgTextLeftViewModelContent(android.databinding.ObservableField<java.lang.String> MsgTextLeftViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgTextLeftViewModelSendTime(android.databinding.ObservableField<java.lang.String> MsgTextLeftViewModelSendTime, int fieldId) {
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
        // The mask is copied and cleared under the lock. A change that arrives during the redraw
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgTextLeftViewModelHeaderIconGet = null;
        com.garravik.rsapp.ui.home.viewModel.MsgTextLeftViewModel msgTextLeftViewModel = mMsgTextLeftViewModel;
        java.lang.String msgTextLeftViewModelSendTimeGet = null;
        java.lang.String msgTextLeftViewModelContentGet = null;
        android.databinding.ObservableField<java.lang.String> msgTextLeftViewModelContent = null;
        android.databinding.ObservableField<java.lang.String> msgTextLeftViewModelSendTime = null;
        android.databinding.ObservableField<java.lang.String> msgTextLeftViewModelHeaderIcon = null;

        // 0x1f is the union of all five bits; nothing in this block runs when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, meaning a full invalidate, a new model or a headerIcon
            // change. For example, after only content changes the mask is 0x2, so both this read
            // and the icon adapter below are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (msgTextLeftViewModel != null) {
                        // read msgTextLeftViewModel.headerIcon
                        msgTextLeftViewModelHeaderIcon = msgTextLeftViewModel.headerIcon;
                    }
                    // Registers even when the field is null, so slot 0 stops listening to a
                    // previous model's headerIcon after the model is replaced or cleared.
                    updateRegistration(0, msgTextLeftViewModelHeaderIcon);


                    // With a null model or field the string stays null, and that null is what the
                    // view adapter receives.
                    if (msgTextLeftViewModelHeaderIcon != null) {
                        // read msgTextLeftViewModel.headerIcon.get()
                        msgTextLeftViewModelHeaderIconGet = msgTextLeftViewModelHeaderIcon.get();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2: a full invalidate, a new model or a content change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (msgTextLeftViewModel != null) {
                        // read msgTextLeftViewModel.content
                        msgTextLeftViewModelContent = msgTextLeftViewModel.content;
                    }
                    updateRegistration(1, msgTextLeftViewModelContent);


                    if (msgTextLeftViewModelContent != null) {
                        // read msgTextLeftViewModel.content.get()
                        msgTextLeftViewModelContentGet = msgTextLeftViewModelContent.get();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4: a full invalidate, a new model or a sendTime change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (msgTextLeftViewModel != null) {
                        // read msgTextLeftViewModel.sendTime
                        msgTextLeftViewModelSendTime = msgTextLeftViewModel.sendTime;
                    }
                    updateRegistration(2, msgTextLeftViewModelSendTime);


                    if (msgTextLeftViewModelSendTime != null) {
                        // read msgTextLeftViewModel.sendTime.get()
                        msgTextLeftViewModelSendTimeGet = msgTextLeftViewModelSendTime.get();
                    }
            }
        }
        // Views are written only after all reads, each guarded by the same mask as its read, so
        // every value here is current for this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            // Content text goes through the project's emojiTextConvert adapter rather than being
            // set on the TextView directly.
            com.garravik.rsapp.common.bindings.ToolBinding.emojiTextConvert(this.leftContent, msgTextLeftViewModelContentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.garravik.rsapp.common.bindings.ImageViewBinding.userHead(this.otherUserIcon, msgTextLeftViewModelHeaderIconGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.senTime, msgTextLeftViewModelSendTimeGet);
        }
    }
}
