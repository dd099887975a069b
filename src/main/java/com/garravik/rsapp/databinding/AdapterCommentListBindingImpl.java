/*
 * Binds a CommentViewModel to a comment row: its four observable fields (hearPic, userName,
 * commentTime, commentContent) drive the avatar image, the name text, the time text and the
 * content text. Setters and field-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then updates just the
 * views whose bits are set. Each observable is watched through a numbered registration slot, and
 * onFieldChange receives that same number, so the slot order in executeBindings and the switch
 * cases must stay in step.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;

public class AdapterCommentListBindingImpl extends AdapterCommentListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // lvTitle has no binding expression, so it is found by its id and placed in slot 5 of the
        // bindings array, which the constructor hands to the parent as the RelativeLayout.
        sViewsWithIds.put(R.id.lvTitle, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterCommentListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of six views, indexed the way
        // the private constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterCommentListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots, one per model field, matching cases 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Tags are cleared once mapBindings has read them, and setRootTag then ties the root view
        // to this binding.
        this.commentPersonPic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a model
        // is set; with no model the texts get null and the time gets 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit. It replaces rather than ORs, and every mask in
                // executeBindings contains 0x20, so all four views refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id this binding answers to for its viewModel variable; any other id returns
        // false, so the caller knows the variable does not belong to this layout.
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.column.viewmodel.CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.column.viewmodel.CommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes executeBindings re-read all four fields from the new model and move
            // each registration slot to the new observables.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are told about the viewModel property using the same id 13
        // that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration, so these casts hold only
                // while that slot order matches executeBindings.
                return onChangeViewModelHearPic((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCommentTime((android.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeViewModelCommentContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHearPic(android.databinding.ObservableField<java.lang.String> ViewModelHearPic, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so a value change marks bit 0x1. Returning
        // true makes the binding schedule a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentTime(android.databinding.ObservableField<java.lang.Long> ViewModelCommentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentContent(android.databinding.ObservableField<java.lang.String> ViewModelCommentContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long viewModelCommentTimeViewModelCommentTimeGet = 0;
        java.lang.String viewModelUserNameViewModelUserNameGet = null;
        java.lang.String viewModelHearPicViewModelHearPicGet = null;
        java.lang.String viewModelCommentContentViewModelCommentContentGet = null;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change arriving while views are
            // being written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelHearPic = null;
        android.databinding.ObservableField<java.lang.Long> viewModelCommentTime = null;
        com.garravik.rsapp.ui.column.viewmodel.CommentViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        android.databinding.ObservableField<java.lang.String> viewModelCommentContent = null;

        if ((dirtyFlags & 0x3fL) != 0) {



                // With a null model all four observables stay null, so updateRegistration drops
                // the old listeners and the views receive null or 0.
                if (viewModel != null) {
                    // read viewModel.hearPic
                    viewModelHearPic = viewModel.hearPic;
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                    // read viewModel.commentTime
                    viewModelCommentTime = viewModel.commentTime;
                    // read viewModel.commentContent
                    viewModelCommentContent = viewModel.commentContent;
                }
            // 0x31 is hearPic's bit plus the model bit and the catch-all bit. Example: only
            // userName changes, so the flags are 0x2; only the 0x32 block runs and only the name
            // text is rewritten. After setViewModel the flags are 0x10, so all four blocks run.
            if ((dirtyFlags & 0x31L) != 0) {
                    // Watches this observable on slot 0, replacing whatever slot 0 watched before.
                    updateRegistration(0, viewModelHearPic);

                    if (viewModelHearPic != null) {
                        // read viewModel.hearPic.get()
                        viewModelHearPicViewModelHearPicGet = viewModelHearPic.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    updateRegistration(1, viewModelUserName);

                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameViewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    updateRegistration(2, viewModelCommentTime);

                    if (viewModelCommentTime != null) {
                        // read viewModel.commentTime.get()
                        viewModelCommentTimeViewModelCommentTimeGet = android.databinding.ViewDataBinding.safeUnbox(viewModelCommentTime.get());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    updateRegistration(3, viewModelCommentContent);

                    if (viewModelCommentContent != null) {
                        // read viewModel.commentContent.get()
                        viewModelCommentContentViewModelCommentContentGet = viewModelCommentContent.get();
                    }
            }
        }
        // Views are written under the same masks used for the reads, so a view is only touched
        // when its value was just fetched.
        if ((dirtyFlags & 0x31L) != 0) {

            com.garravik.rsapp.common.bindings.ImageViewBinding.userHead(this.commentPersonPic, viewModelHearPicViewModelHearPicGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserNameViewModelUserNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.garravik.rsapp.common.bindings.ToolBinding.timeConvert(this.mboundView3, viewModelCommentTimeViewModelCommentTimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCommentContentViewModelCommentContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hearPic
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.commentTime
        flag 3 (0x8L): viewModel.commentContent
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
