/*
 * Binds one comment row to a CommentViewModel, with five observable fields (hearPic, userName,
 * commentTime, clickZan, showZan) each feeding one view. Replacing the view model or changing a
 * field sets bits in mDirtyFlags under a lock and asks for a rebind. executeBindings later takes
 * and clears those bits, re-reads and re-registers only the fields whose bits are set, and then
 * writes their values into the views. Bit 0x20 (view model replaced) and bit 0x40 (full
 * invalidate) are part of every field's mask, so either one refreshes all five views.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;

/**
 * Holds the three row views the parent type does not expose (the root, the time text and the
 * clickZan image), plus the bit set that drives partial updates.
 */
public class AdapterNoteCommentItemBindingImpl extends AdapterNoteCommentItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id only. They take indices 6 to 9 in the same array as the
        // tagged views 0 to 5, which is why mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lvTitle, 6);
        sViewsWithIds.put(R.id.commentZanNum, 7);
        sViewsWithIds.put(R.id.commentContent, 8);
        sViewsWithIds.put(R.id.bottomEmptyView, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public AdapterNoteCommentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterNoteCommentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can listen to, matching
        // registration slots 0 to 4. The casts must follow the parent constructor's parameter
        // order, so a mismatched index would cast the wrong view or fail.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to locate each bound view.
        this.commentPersonName.setTag(null);
        this.commentPersonPic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.zanlv.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Without it the views keep their layout defaults until
        // some field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 alone falls inside every section mask in
                // executeBindings (for example 0x40 & 0x61 is nonzero), so all five views are
                // rebound.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read see flags set by other threads through setViewModel or the
        // field handlers.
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
        // Only variable id 13, the id setViewModel announces, is accepted, and a value of another
        // type throws ClassCastException at the cast. Any other id returns false so the caller
        // knows the variable does not belong here.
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
            // 0x20 is in all five masks, so a new view model, even null, makes every field be read
            // again and registered against the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so slot 0 is always hearPic, 1
        // userName, 2 commentTime, 3 clickZan and 4 showZan. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHearPic((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCommentTime((android.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeViewModelClickZan((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowZan((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHearPic(android.databinding.ObservableField<java.lang.String> ViewModelHearPic, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) sets the bit.
        // Returning true lets the base class schedule a rebind, and any other fieldId is ignored.
        if (fieldId == com.garravik.rsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == com.garravik.rsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentTime(android.databinding.ObservableField<java.lang.Long> ViewModelCommentTime, int fieldId) {
        if (fieldId == com.garravik.rsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickZan(android.databinding.ObservableField<java.lang.Boolean> ViewModelClickZan, int fieldId) {
        if (fieldId == com.garravik.rsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowZan(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowZan, int fieldId) {
        if (fieldId == com.garravik.rsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing it in one locked step means a change that arrives while
            // the views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHearPicGet = null;
        java.lang.String viewModelUserName = null;
        boolean viewModelClickZanGet = false;
        java.lang.Boolean viewModelClickZanGet1 = null;
        java.lang.Boolean viewModelShowZanGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelHearPic = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName1 = null;
        boolean viewModelShowZanJavaLangBooleanViewModelShowZanTrueViewModelShowZanFalse = false;
        android.databinding.ObservableField<java.lang.Long> viewModelCommentTime = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelClickZan = null;
        int viewModelShowZanViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowZan = null;
        com.garravik.rsapp.ui.column.viewmodel.CommentViewModel viewModel = mViewModel;
        long viewModelCommentTimeGetAndroidDatabindingViewDataBindingSafeUnboxViewModelCommentTimeGet = 0;
        java.lang.Long viewModelCommentTimeGet1 = null;

        // 0x7f covers flags 0 to 6. When none of them is set, every section mask below also
        // misses, so no value is computed.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means a hearPic change (0x1), a new view model (0x20) or a full invalidate
            // (0x40). For example, a userName change alone (0x2) skips this block.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hearPic
                        viewModelHearPic = viewModel.hearPic;
                    }
                    // This runs even when the view model or field is null, because registering
                    // null drops the listener left on the previous model's field in slot 0, so an
                    // old object can no longer trigger rebinds.
                    updateRegistration(0, viewModelHearPic);


                    if (viewModelHearPic != null) {
                        // read viewModel.hearPic.get()
                        viewModelHearPicGet = viewModelHearPic.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName1 = viewModel.userName;
                    }
                    updateRegistration(1, viewModelUserName1);


                    if (viewModelUserName1 != null) {
                        // read viewModel.userName.get()
                        viewModelUserName = viewModelUserName1.get();
                    }
            }
            // A null field or a null value reaches timeConvert as 0, because safeUnbox turns a
            // null Long into 0.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentTime
                        viewModelCommentTime = viewModel.commentTime;
                    }
                    updateRegistration(2, viewModelCommentTime);


                    if (viewModelCommentTime != null) {
                        // read viewModel.commentTime.get()
                        viewModelCommentTimeGet1 = viewModelCommentTime.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.commentTime.get())
                    viewModelCommentTimeGetAndroidDatabindingViewDataBindingSafeUnboxViewModelCommentTimeGet = android.databinding.ViewDataBinding.safeUnbox(viewModelCommentTimeGet1);
            }
            // A missing clickZan value unboxes to false before selectedConvert sees it.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickZan
                        viewModelClickZan = viewModel.clickZan;
                    }
                    updateRegistration(3, viewModelClickZan);


                    if (viewModelClickZan != null) {
                        // read viewModel.clickZan.get()
                        viewModelClickZanGet1 = viewModelClickZan.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.clickZan.get())
                    viewModelClickZanGet = android.databinding.ViewDataBinding.safeUnbox(viewModelClickZanGet1);
            }
            // A null showZan field or value unboxes to false, so zanlv becomes GONE rather than
            // VISIBLE.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showZan
                        viewModelShowZan = viewModel.showZan;
                    }
                    updateRegistration(4, viewModelShowZan);


                    if (viewModelShowZan != null) {
                        // read viewModel.showZan.get()
                        viewModelShowZanGet = viewModelShowZan.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.showZan.get())
                    viewModelShowZanJavaLangBooleanViewModelShowZanTrueViewModelShowZanFalse = android.databinding.ViewDataBinding.safeUnbox(viewModelShowZanGet);
                // Records in the local copy which branch the visibility test took: 0x100 when
                // true, 0x80 when false.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelShowZanJavaLangBooleanViewModelShowZanTrueViewModelShowZanFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.showZan.get()) ? View.VISIBLE : View.GONE
                    viewModelShowZanViewVISIBLEViewGONE = ((viewModelShowZanJavaLangBooleanViewModelShowZanTrueViewModelShowZanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view write reuses its section's mask, so a view is written only in a pass where its
        // value was recomputed. Otherwise the default-initialized locals above would blank it.
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentPersonName, viewModelUserName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.garravik.rsapp.common.bindings.ImageViewBinding.userHead(this.commentPersonPic, viewModelHearPicGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // mboundView3 is the comment-time text, and timeConvert gets the unboxed long.
            com.garravik.rsapp.common.bindings.ToolBinding.timeConvert(this.mboundView3, viewModelCommentTimeGetAndroidDatabindingViewDataBindingSafeUnboxViewModelCommentTimeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // mboundView5 is the clickZan image, updated from the unboxed boolean.
            com.garravik.rsapp.common.bindings.ToolBinding.selectedConvert(this.mboundView5, viewModelClickZanGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // zanlv's visibility follows showZan, with GONE taking the view out of the layout
            // entirely.
            this.zanlv.setVisibility(viewModelShowZanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hearPic
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.commentTime
        flag 3 (0x8L): viewModel.clickZan
        flag 4 (0x10L): viewModel.showZan
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.showZan.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showZan.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
