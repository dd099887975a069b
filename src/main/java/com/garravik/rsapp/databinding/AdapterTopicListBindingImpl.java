/*
 * Binds a topic list row to three models: a TopicViewModel supplies user name, avatar, time, image
 * grid and item click, while a ColumnOrHostClickViewModel and a VoicePlayViewModel are handed to
 * the two included layouts. Setters and change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears the bits under the lock, refreshes the matching
 * views, then runs both included bindings. Bits 1, 2, 4 and 5 follow user name, image list, time
 * and avatar, bits 6 to 8 the three models, and bit 9 a full invalidation. Invalidation, pending
 * checks and the lifecycle owner are passed on to both included bindings.
 */
package com.garravik.rsapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.ui.column.viewmodel.TopicViewModel;

public class AdapterTopicListBindingImpl extends AdapterTopicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 16 view slots. The voice layout is included inside slot 5 (contentRoot)
        // and takes slot 7; the comment-count layout is included inside slot 1 and takes slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(5, 
            new String[] {"layout_voice_play"},
            new int[] {7},
            new int[] {com.garravik.rsapp.R.layout.layout_voice_play});
        sIncludes.setIncludes(1, 
            new String[] {"layout_public_number"},
            new int[] {8},
            new int[] {com.garravik.rsapp.R.layout.layout_public_number});
        // Views with an id but no bound expression, mapped to slots 9 to 15 so mapBindings can
        // place them in the array; the constructor hands them to the base class and nothing is
        // bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garravik.rsapp.R.id.lineview, 9);
        sViewsWithIds.put(com.garravik.rsapp.R.id.noteLevel, 10);
        sViewsWithIds.put(com.garravik.rsapp.R.id.id_expand_imageviewlayout, 11);
        sViewsWithIds.put(com.garravik.rsapp.R.id.id_source_textview, 12);
        sViewsWithIds.put(com.garravik.rsapp.R.id.id_expand_textview, 13);
        sViewsWithIds.put(com.garravik.rsapp.R.id.topicDivider, 14);
        sViewsWithIds.put(com.garravik.rsapp.R.id.emptyView, 15);
    }
    /**
     * Bound views not exposed by the base class: slot 0 is the root, slot 1 the clickable
     * RelativeLayout that holds the comment-count layout, and slot 4 the time text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Cached listener, created on the first pass with a non-null TopicViewModel and after that
     * only pointed at the current model.
     */
    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;

    public AdapterTopicListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total number of view slots, including the two included bindings in slots 7 and
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterTopicListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, matching cases 0 to 5 in onFieldChange. The
        // casts place each slot in the matching base-class field; for example, slot 2 becomes
        // topicUserImg and slot 3 topicUserName.
        super(bindingComponent, root, 6
            , (com.garravik.rsapp.databinding.LayoutPublicNumberBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.garravik.rsapp.common.view.MaxRecyclerView) bindings[6]
            , (android.view.View) bindings[15]
            , (com.garravik.rsapp.common.view.ExpandableTextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.garravik.rsapp.databinding.LayoutVoicePlayBinding) bindings[7]
            );
        this.contentRoot.setTag(null);
        this.dynamicImgRcView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.topicUserImg.setTag(null);
        this.topicUserName.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value of
        // mDirtyFlags with bit 9 alone and schedules the first bind.
        invalidateAll();
    }

    /**
     * Bit 9 (0x200) is part of every mask in executeBindings, so it refreshes all views here. The
     * included bindings are invalidated separately because this binding's flags do not cover their
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        voicePlay.invalidateAll();
        commentNumLV.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either included binding still has dirty bits, so a caller waiting on
     * the row also waits for the included layouts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (voicePlay.hasPendingBindings()) {
            return true;
        }
        if (commentNumLV.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable ids: 7 is the voice model, 2 the click model and 13 the topic model; any other id
     * returns false. An object of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setVoiceViewModel((com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel) variable);
        }
        else if (2 == variableId) {
            setClickViewModel((com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.column.viewmodel.TopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its model, sets its own bit (0x40, 0x80 or 0x100) and requests a rebind;
     * the model reaches views or included bindings only on the next executeBindings.
     */
    @Override
    public void setVoiceViewModel(@Nullable com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel VoiceViewModel) {
        this.mVoiceViewModel = VoiceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClickViewModel(@Nullable com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel ClickViewModel) {
        this.mClickViewModel = ClickViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in every TopicViewModel mask in executeBindings, so a new model, or null,
     * causes all its fields to be re-read and re-registered and the click listener to be reset.
     */
    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.column.viewmodel.TopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The included bindings get the same owner, so any LiveData they observe follows the same
     * lifecycle as this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voicePlay.setLifecycleOwner(lifecycleOwner);
        commentNumLV.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used at registration: 1 (user name), 2 (image list), 4 (time) and 5
     * (avatar) are registered in executeBindings, while slots 0 and 3 take the included bindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentNumLV((LayoutPublicNumberBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelColumnImgList((android.arch.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeVoicePlay((LayoutVoicePlayBinding) object, fieldId);
            case 4 :
                return onChangeViewModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserImg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like each handler below, only fieldId 0, the id raised when the whole value changes, sets
     * the slot's bit; any other id returns false and causes no rebind.
     */
    private boolean onChangeCommentNumLV(LayoutPublicNumberBinding CommentNumLV, int fieldId) {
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
    private boolean onChangeViewModelColumnImgList(android.arch.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelColumnImgList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x1 and 0x8 belong to no mask in executeBindings, so they only schedule a pass, which
     * still ends by running both included bindings.
     */
    private boolean onChangeVoicePlay(LayoutVoicePlayBinding VoicePlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(android.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserImg(android.databinding.ObservableField<java.lang.String> ViewModelUserImg, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        java.util.List<java.lang.String> viewModelColumnImgListGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelColumnImgList = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel voiceViewModel = mVoiceViewModel;
        java.lang.String viewModelTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelUserImgGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserImg = null;
        com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel clickViewModel = mClickViewModel;
        com.garravik.rsapp.databinding.AdapterTopicListBindingImpl.OnClickListenerImpl viewModelOnItemClickAndroidViewViewOnClickListener = null;
        com.garravik.rsapp.ui.column.viewmodel.TopicViewModel viewModel = mViewModel;

        // 0x336 is the union of every TopicViewModel mask (bits 1, 2, 4, 5, 8, 9). When none of
        // these bits is set, no TopicViewModel data is read, and no write that uses it runs
        // either.
        if ((dirtyFlags & 0x336L) != 0) {


            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Re-registering slot 1 moves observation to the current model's field, or
                    // drops it when there is none.
                    updateRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // Example: columnImgList getting a new value sets 0x4. 0x4 & 0x304 is non-zero, so the
            // list is re-read here and handed to the grid below, while the user name, time, avatar
            // and listener blocks are skipped.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.columnImgList
                        viewModelColumnImgList = viewModel.columnImgList;
                    }
                    // LiveData has its own registration call; its value can be null before
                    // anything is set, and that null is passed on to setGrideListData.
                    updateLiveDataRegistration(2, viewModelColumnImgList);


                    if (viewModelColumnImgList != null) {
                        // read viewModel.columnImgList.getValue()
                        viewModelColumnImgListGetValue = viewModelColumnImgList.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(4, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userImg
                        viewModelUserImg = viewModel.userImg;
                    }
                    updateRegistration(5, viewModelUserImg);


                    if (viewModelUserImg != null) {
                        // read viewModel.userImg.get()
                        viewModelUserImgGet = viewModelUserImg.get();
                    }
            }
            // 0x300 is the model bit plus full invalidation, because the listener depends only on
            // which model is bound, not on its field values.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read (viewModel) -> viewModel::onItemClick
                        if (mViewModelOnItemClickAndroidViewViewOnClickListener == null) {
                            viewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            mViewModelOnItemClickAndroidViewViewOnClickListener = viewModelOnItemClickAndroidViewViewOnClickListener;
                        } else {
                            viewModelOnItemClickAndroidViewViewOnClickListener = mViewModelOnItemClickAndroidViewViewOnClickListener;
                        }
                        // For a null model the local stays null, so the RelativeLayout in slot 1
                        // loses its click listener below.
                        viewModelOnItemClickAndroidViewViewOnClickListener = viewModelOnItemClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
        }
        // 0x280 means the click model changed or everything was invalidated; the model goes into
        // the included comment-count binding, which applies it on its own pass.
        if ((dirtyFlags & 0x280L) != 0) {

            this.commentNumLV.setClickViewModel(clickViewModel);
        }
        // Only a full invalidation sets 0x200, so the grid spacing of 10 and 10 is applied after
        // construction and after invalidateAll, not on ordinary updates.
        if ((dirtyFlags & 0x200L) != 0) {

            com.garravik.rsapp.common.bindings.ListBinding.setGrideDivider(this.dynamicImgRcView, 10, 10);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Uses the same mask as the columnImgList read, so the grid gets data only when the
            // list or the model changed.
            com.garravik.rsapp.common.bindings.ListBinding.setGrideListData(this.dynamicImgRcView, viewModelColumnImgListGetValue, 3);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.garravik.rsapp.common.bindings.ImageViewBinding.userHead(this.topicUserImg, viewModelUserImgGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.topicUserName, viewModelUserNameGet);
        }
        // 0x240 is the voice model bit plus full invalidation.
        if ((dirtyFlags & 0x240L) != 0) {

            this.voicePlay.setVoiceViewModel(voiceViewModel);
        }
        // The included bindings run last, after this pass has handed them their models, so they
        // bind with the current values.
        executeBindingsOn(voicePlay);
        executeBindingsOn(commentNumLV);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TopicViewModel value;
        /**
         * Returns null for a null model, so the caller can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(TopicViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onItemClick on the model last given to setValue.
            this.value .onItemClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentNumLV
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.columnImgList
        flag 3 (0x8L): voicePlay
        flag 4 (0x10L): viewModel.time
        flag 5 (0x20L): viewModel.userImg
        flag 6 (0x40L): voiceViewModel
        flag 7 (0x80L): clickViewModel
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
