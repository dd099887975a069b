/*
 * Binds a MineFollowCommunityViewModel to a community row. Six observable string fields feed five
 * text views and the listenImg image, and the model's onItemClick becomes the root layout's click
 * listener. Setters and callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits, re-reads only the dirty fields, re-registers them on slots 0 to
 * 5, and updates only the views tied to those bits. Slot numbers link the updateRegistration calls
 * to the onFieldChange switch, so both must keep the same order.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AdapterFollowCommunityItemBindingImpl extends AdapterFollowCommunityItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone, so no id map is passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;

    public AdapterFollowCommunityItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root layout, 2 is the host-name text, and the rest go to the
        // parent's named views in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterFollowCommunityItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 registration slots, one per observable field, matching cases 0 to 5 in onFieldChange.
        // The array indices (6 for commentCount, 3 for communityName, and so on) do not follow the
        // parent's parameter order, so they must be kept as written.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once mapBindings has used them, and setRootTag then ties the root view
        // to this binding.
        this.commentCount.setTag(null);
        this.communityName.setTag(null);
        this.listenImg.setTag(null);
        this.lookCount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.programPlayTime.setTag(null);
        setRootTag(root);
        // Schedules a first pass that fills all views and sets the click listener, whether or not
        // a model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 replaces any other bits. Every mask in executeBindings contains it, so all
                // views refresh and the listener is reset.
                mDirtyFlags = 0x80L;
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
        // 13 is the variable id this binding maps to viewModel; other ids return false.
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.home.viewModel.MineFollowCommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.home.viewModel.MineFollowCommunityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is also in every mask, so a new model re-reads all six fields, moves every
            // registration and rebuilds the click listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings; for
        // example, slot 5 is imgUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgramPlayTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCommunityName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHostName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCommentCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLookCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelImgUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgramPlayTime(android.databinding.ObservableField<java.lang.String> ViewModelProgramPlayTime, int fieldId) {
        // ObservableField.set notifies with fieldId 0. Marking bit 0x1 and returning true causes a
        // rebind that touches only programPlayTime.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommunityName(android.databinding.ObservableField<java.lang.String> ViewModelCommunityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHostName(android.databinding.ObservableField<java.lang.String> ViewModelHostName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCount(android.databinding.ObservableField<java.lang.String> ViewModelCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLookCount(android.databinding.ObservableField<java.lang.String> ViewModelLookCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(android.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        // Example: a new image url sets 0x20. Of all the masks only 0xe0 contains it, so the next
        // pass reloads listenImg and leaves the five texts alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelCommunityNameViewModelCommunityNameGet = null;
        java.lang.String viewModelLookCountViewModelLookCountGet = null;
        java.lang.String viewModelImgUrlViewModelImgUrlGet = null;
        android.widget.TextView.OnClickListener viewModelOnItemClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelHostNameViewModelHostNameGet = null;
        java.lang.String viewModelCommentCountViewModelCommentCountGet = null;
        java.lang.String viewModelProgramPlayTimeViewModelProgramPlayTimeGet = null;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving mid-pass sets a new bit
            // and another rebind is requested, instead of the change being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelProgramPlayTime = null;
        com.garravik.rsapp.ui.home.viewModel.MineFollowCommunityViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelCommunityName = null;
        android.databinding.ObservableField<java.lang.String> viewModelHostName = null;
        android.databinding.ObservableField<java.lang.String> viewModelCommentCount = null;
        android.databinding.ObservableField<java.lang.String> viewModelLookCount = null;
        android.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;

        if ((dirtyFlags & 0xffL) != 0) {



                // When the model is null every observable stays null, so each updateRegistration
                // call releases its old listener and the texts are set to null.
                if (viewModel != null) {
                    // read viewModel.programPlayTime
                    viewModelProgramPlayTime = viewModel.programPlayTime;
                    // read viewModel.communityName
                    viewModelCommunityName = viewModel.communityName;
                    // read viewModel.hostName
                    viewModelHostName = viewModel.hostName;
                    // read viewModel.commentCount
                    viewModelCommentCount = viewModel.commentCount;
                    // read viewModel.lookCount
                    viewModelLookCount = viewModel.lookCount;
                    // read viewModel.imgUrl
                    viewModelImgUrl = viewModel.imgUrl;
                }
            // Mask 0xc1 is the field bit 0x1 plus the model bit 0x40 plus the catch-all 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {
                    updateRegistration(0, viewModelProgramPlayTime);

                    if (viewModelProgramPlayTime != null) {
                        // read viewModel.programPlayTime.get()
                        viewModelProgramPlayTimeViewModelProgramPlayTimeGet = viewModelProgramPlayTime.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    updateRegistration(1, viewModelCommunityName);

                    if (viewModelCommunityName != null) {
                        // read viewModel.communityName.get()
                        viewModelCommunityNameViewModelCommunityNameGet = viewModelCommunityName.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    updateRegistration(2, viewModelHostName);

                    if (viewModelHostName != null) {
                        // read viewModel.hostName.get()
                        viewModelHostNameViewModelHostNameGet = viewModelHostName.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    updateRegistration(3, viewModelCommentCount);

                    if (viewModelCommentCount != null) {
                        // read viewModel.commentCount.get()
                        viewModelCommentCountViewModelCommentCountGet = viewModelCommentCount.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    updateRegistration(4, viewModelLookCount);

                    if (viewModelLookCount != null) {
                        // read viewModel.lookCount.get()
                        viewModelLookCountViewModelLookCountGet = viewModelLookCount.get();
                    }
            }
            // The listener is refreshed only when the model or everything changes, since field
            // changes do not alter which model handles clicks.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read (viewModel::onItemClick)
                        viewModelOnItemClickAndroidViewViewOnClickListener = (((mViewModelOnItemClickAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnItemClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    updateRegistration(5, viewModelImgUrl);

                    if (viewModelImgUrl != null) {
                        // read viewModel.imgUrl.get()
                        viewModelImgUrlViewModelImgUrlGet = viewModelImgUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, viewModelCommentCountViewModelCommentCountGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityName, viewModelCommunityNameViewModelCommunityNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Receives null when imgUrl or its value is null.
            com.garravik.rsapp.common.bindings.ImageViewBinding.roundImageBinding(this.listenImg, viewModelImgUrlViewModelImgUrlGet, 0, 4);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lookCount, viewModelLookCountViewModelLookCountGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Runs only for 0x40 or 0x80; with a null model this clears the root's click listener.
            this.mboundView0.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHostNameViewModelHostNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.programPlayTime, viewModelProgramPlayTimeViewModelProgramPlayTimeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.widget.TextView.OnClickListener{
        private com.garravik.rsapp.ui.home.viewModel.MineFollowCommunityViewModel value;
        public OnClickListenerImpl setValue(com.garravik.rsapp.ui.home.viewModel.MineFollowCommunityViewModel value) {
            this.value = value;
            // Returning null instead of this lets the caller install no listener when there is no
            // model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the model's onItemClick; the listener is only installed
            // while value is non-null.
            this.value.onItemClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.programPlayTime
        flag 1 (0x2L): viewModel.communityName
        flag 2 (0x4L): viewModel.hostName
        flag 3 (0x8L): viewModel.commentCount
        flag 4 (0x10L): viewModel.lookCount
        flag 5 (0x20L): viewModel.imgUrl
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
