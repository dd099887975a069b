/*
 * Binds the host-home layout's views to a HostViewModel: it caches view references, tracks which
 * view-model values changed in a bit set, and pushes only the changed values into the views on
 * each rebind. Seven observable values of the view model (topic, listData, commentNum, bannerUrl,
 * lookNum, zanNum, zanType) are watched under local field ids 0 to 6, and their change callbacks
 * set bits that executeBindings reads and clears. Setting a new view model sets a bit that makes
 * every value be re-read and re-registered, while the full pass from invalidateAll also installs
 * four click listeners and the list divider. Clicks return through _internalCallbackOnClick, which
 * routes each source id to onBackClick or zanClick on whatever view model is current at click
 * time.
 */
package com.garravik.rsapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.bindings.ToolBinding;

public class ActivityHostHomeBindingImpl extends ActivityHostHomeBinding implements com.garravik.rsapp.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array; slots 10 to 21 are filled
        // this way, and the private constructor casts each slot to a fixed view type, so a slot
        // number here and the index read there must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipLayout, 10);
        sViewsWithIds.put(R.id.app_bar, 11);
        sViewsWithIds.put(R.id.toolbar_layout, 12);
        sViewsWithIds.put(R.id.statubar, 13);
        sViewsWithIds.put(R.id.topBarRight_white, 14);
        sViewsWithIds.put(R.id.imgComment, 15);
        sViewsWithIds.put(R.id.imgLook, 16);
        sViewsWithIds.put(R.id.inputViewRoot, 17);
        sViewsWithIds.put(R.id.statubars, 18);
        sViewsWithIds.put(R.id.topBarTitle, 19);
        sViewsWithIds.put(R.id.topBarRight, 20);
        sViewsWithIds.put(R.id.bottom_container, 21);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ImageView bannerImage;
    /**
     * One listener per clickable view, built once in the constructor and installed on the full
     * bind pass; their source ids 1 to 4 pick the handler in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mTopBarLeftCallback;
    @Nullable
    private final android.view.View.OnClickListener mZanNumCallback;
    @Nullable
    private final android.view.View.OnClickListener mImgZanCallback;
    @Nullable
    private final android.view.View.OnClickListener mTopBarLeftWhiteCallback;

    /**
     * Scans the root for 22 views, slots 0 to 21, and hands the resulting array to the private
     * constructor.
     */
    public ActivityHostHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityHostHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields, matching cases 0 to 6 in onFieldChange;
        // slot 1 is kept back for the private bannerImage, which has no public field in the base
        // class.
        super(bindingComponent, root, 7
            , (android.support.design.widget.AppBarLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on each view this binding writes to, then setRootTag records the binding
        // on the root view.
        this.commentNum.setTag(null);
        this.contentlayout.setTag(null);
        this.imgZan.setTag(null);
        this.lookNum.setTag(null);
        this.bannerImage = (android.widget.ImageView) bindings[1];
        this.bannerImage.setTag(null);
        this.myList.setTag(null);
        this.topBarLeft.setTag(null);
        this.topBarLeftWhite.setTag(null);
        this.topicContent.setTag(null);
        this.zanNum.setTag(null);
        setRootTag(root);
        // Source ids: 4 for topBarLeft, 2 for zanNum, 3 for imgZan, 1 for topBarLeftWhite,
        // matching the views they are installed on in executeBindings.
        mTopBarLeftCallback = new com.garravik.rsapp.generated.callback.OnClickListener(this, 4);
        mZanNumCallback = new com.garravik.rsapp.generated.callback.OnClickListener(this, 2);
        mImgZanCallback = new com.garravik.rsapp.generated.callback.OnClickListener(this, 3);
        mTopBarLeftWhiteCallback = new com.garravik.rsapp.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 topic, 0x2 listData, 0x4 commentNum, 0x8 bannerUrl, 0x10 lookNum, 0x20
     * zanNum, 0x40 zanType, 0x80 view model replaced, 0x100 full pass. Setting only 0x100 is
     * enough for a full pass because every block in executeBindings tests a mask that contains it,
     * such as 0x181 for topic.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards single-field bits, which loses nothing
                // since 0x100 already selects every block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one from a single field change, means the views lag behind the
            // view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 13, telling the caller the variable does not belong
        // to this layout; an object of the wrong type for id 13 throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // variable id of viewModel
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.host.viewmodel.HostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.host.viewmodel.HostViewModel ViewModel) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every field block's mask, so all seven values are re-read and their
            // listeners moved to the new view model's observables, but the 0x100 block is not
            // rerun: with flags 0x80, 0x80 & 0x181 is nonzero so topic is re-read, while 0x80 &
            // 0x100 is zero so listeners and divider stay as they are.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; the returned flag tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopic((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelListData((android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.host.entity.TopicDiscussList.DiscussListBean>>) object, fieldId);
            case 2 :
                return onChangeViewModelCommentNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBannerUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLookNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelZanNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelZanType((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Slot ids outside 0 to 6 are ignored and request no rebind.
        return false;
    }
    private boolean onChangeViewModelTopic(android.databinding.ObservableField<java.lang.String> ViewModelTopic, int fieldId) {
        // Only field id 0 marks the topic bit; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListData(android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.host.entity.TopicDiscussList.DiscussListBean>> ViewModelListData, int fieldId) {
        // Same rule as topic, setting bit 0x2 for the list data.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentNum(android.databinding.ObservableField<java.lang.String> ViewModelCommentNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerUrl(android.databinding.ObservableField<java.lang.String> ViewModelBannerUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLookNum(android.databinding.ObservableField<java.lang.String> ViewModelLookNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZanNum(android.databinding.ObservableField<java.lang.String> ViewModelZanNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZanType(android.databinding.ObservableField<java.lang.Boolean> ViewModelZanType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so changes that arrive while views are
        // being written set fresh bits and get their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so a whole pass uses a single view model even if setViewModel runs meanwhile.
        com.garravik.rsapp.ui.host.viewmodel.HostViewModel viewModel = mViewModel;
        java.lang.String viewModelTopicGet = null;
        java.util.List<com.garravik.rsapp.ui.host.entity.TopicDiscussList.DiscussListBean> viewModelListDataGetValue = null;
        java.lang.String viewModelZanNumGet = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.host.entity.TopicDiscussList.DiscussListBean>> viewModelListData = null;
        java.lang.Boolean viewModelZanTypeGet = null;
        boolean safeUnboxViewModelZanTypeGet = false;
        java.lang.String viewModelCommentNumGet = null;
        java.lang.String viewModelLookNumGet = null;
        java.lang.String viewModelBannerUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCommentNum = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelZanType = null;
        android.databinding.ObservableField<java.lang.String> viewModelTopic = null;
        android.databinding.ObservableField<java.lang.String> viewModelLookNum = null;
        android.databinding.ObservableField<java.lang.String> viewModelZanNum = null;
        android.databinding.ObservableField<java.lang.String> viewModelBannerUrl = null;

        // 0x1ff covers all nine bits; with none set, no value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs on a topic change (0x1), a new view model (0x80) or a full pass (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topic
                        viewModelTopic = viewModel.topic;
                    }
                    // Moves the slot 0 listener onto the current topic object, which is null when
                    // the view model is null; topicContent then gets null text.
                    updateRegistration(0, viewModelTopic);


                    if (viewModelTopic != null) {
                        // read viewModel.topic.get()
                        viewModelTopicGet = viewModelTopic.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listData
                        viewModelListData = viewModel.listData;
                    }
                    // listData is LiveData, so it uses the LiveData registration in slot 1 and is
                    // read with getValue instead of get.
                    updateLiveDataRegistration(1, viewModelListData);


                    if (viewModelListData != null) {
                        // read viewModel.listData.getValue()
                        viewModelListDataGetValue = viewModelListData.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentNum
                        viewModelCommentNum = viewModel.commentNum;
                    }
                    updateRegistration(2, viewModelCommentNum);


                    if (viewModelCommentNum != null) {
                        // read viewModel.commentNum.get()
                        viewModelCommentNumGet = viewModelCommentNum.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerUrl
                        viewModelBannerUrl = viewModel.bannerUrl;
                    }
                    updateRegistration(3, viewModelBannerUrl);


                    if (viewModelBannerUrl != null) {
                        // read viewModel.bannerUrl.get()
                        viewModelBannerUrlGet = viewModelBannerUrl.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lookNum
                        viewModelLookNum = viewModel.lookNum;
                    }
                    updateRegistration(4, viewModelLookNum);


                    if (viewModelLookNum != null) {
                        // read viewModel.lookNum.get()
                        viewModelLookNumGet = viewModelLookNum.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zanNum
                        viewModelZanNum = viewModel.zanNum;
                    }
                    updateRegistration(5, viewModelZanNum);


                    if (viewModelZanNum != null) {
                        // read viewModel.zanNum.get()
                        viewModelZanNumGet = viewModelZanNum.get();
                    }
            }
            // zanType is unboxed to a primitive because selectedConvert takes a boolean; with no
            // view model the image receives false.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zanType
                        viewModelZanType = viewModel.zanType;
                    }
                    updateRegistration(6, viewModelZanType);


                    if (viewModelZanType != null) {
                        // read viewModel.zanType.get()
                        viewModelZanTypeGet = viewModelZanType.get();
                    }
                // a null value unboxes to false
                safeUnboxViewModelZanTypeGet = android.databinding.ViewDataBinding.safeUnbox(viewModelZanTypeGet);
            }
        }
        // Each view is written only when its own bit, 0x80 or 0x100 is set: after a commentNum
        // change the flags are 0x4, which matches 0x184 here but none of the other masks, so only
        // commentNum's text changes.
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentNum, viewModelCommentNumGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            ToolBinding.selectedConvert(this.imgZan, safeUnboxViewModelZanTypeGet);
        }
        // In this class 0x100 is set only by invalidateAll, so the listeners and divider are
        // applied on the first pass and on later full invalidations, not when the view model
        // changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.imgZan.setOnClickListener(mImgZanCallback);
            // The divider arguments are constants, so they need no dirty bit of their own.
            com.garravik.rsapp.common.bindings.ListBinding.setLinearDivider(this.myList, 1, 1, "#F7F7F7");
            this.topBarLeft.setOnClickListener(mTopBarLeftCallback);
            this.topBarLeftWhite.setOnClickListener(mTopBarLeftWhiteCallback);
            this.zanNum.setOnClickListener(mZanNumCallback);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lookNum, viewModelLookNumGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.garravik.rsapp.common.bindings.ImageViewBinding.imageBinding(this.bannerImage, viewModelBannerUrlGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // A null list is passed when the view model or its LiveData value is absent; the
            // trailing 0 goes to setListData unchanged.
            com.garravik.rsapp.common.bindings.ListBinding.setListData(this.myList, viewModelListDataGetValue, 0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.topicContent, viewModelTopicGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.zanNum, viewModelZanNumGet);
        }
    }
    /**
     * Reads mViewModel at click time, not bind time, so a click after the view model was replaced
     * reaches the new one; with no view model the click does nothing. Handles source id 1,
     * topBarLeftWhite.
     */
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        com.garravik.rsapp.ui.host.viewmodel.HostViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackClick();
        }
    }
    /**
     * Handles source id 2, zanNum, by calling zanClick on the current view model if there is one.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        com.garravik.rsapp.ui.host.viewmodel.HostViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.zanClick();
        }
    }
    /**
     * Source id 3, imgZan, does the same as id 2.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        com.garravik.rsapp.ui.host.viewmodel.HostViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.zanClick();
        }
    }
    /**
     * Source id 4, topBarLeft, goes to onBackClick like id 1.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        com.garravik.rsapp.ui.host.viewmodel.HostViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackClick();
        }
    }

    /**
     * Shared entry for all four listeners; an id outside 1 to 4 matches no case and is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
