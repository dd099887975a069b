/*
 * Implements the presenter_wechat binding by tracking which inputs changed in the bit set
 * mDirtyFlags. The setters, the observable-change callbacks and invalidateAll only set bits and
 * request a rebind. executeBindings later reads and clears those bits under the lock, pushes only
 * the affected values into the views, and re-registers listeners on whichever observables the
 * current view model holds. Clicks on hostFocus go through one click callback to the click view
 * model.
 */
package com.garravik.rsapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel;
import com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel;

public class PresenterWechatBindingImpl extends PresenterWechatBinding implements com.garravik.rsapp.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that carry an id but no binding expression. They fill slots 6 to 12 of the
     * bindings array, and the bound views fill slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.hostPay, 8);
        sViewsWithIds.put(R.id.hostPrivate, 9);
        sViewsWithIds.put(R.id.presenterDescription, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.swipLayout, 12);
    }
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PresenterWechatBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PresenterWechatBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables watched: followPeopleNum, bannerImg, popularRank and
        // weChatList, at local ids 0 to 3 as used in onFieldChange.
        super(bindingComponent, root, 4
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.support.v7.widget.Toolbar) bindings[11]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[7]
            );
        // These tags were only needed to locate the bound views during mapping, so they are
        // cleared once the fields hold the views.
        this.bannerImg.setTag(null);
        this.hostDynamicList.setTag(null);
        this.hostFocus.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.peopleNum.setTag(null);
        this.peopleNum2.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback26 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass so the views get values before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x40 is part of every mask tested in executeBindings. For example, 0x40 &
                // 0x61 = 0x40, which is non-zero, so a pass started from here re-reads every value
                // and also runs the one-time setup block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 13 are the same ids this class passes to notifyPropertyChanged. An unknown id
        // returns false so the caller can tell that the variable was not taken.
        if (2 == variableId) {
            setClickViewModel((ColumnOrHostClickViewModel) variable);
        }
        else if (13 == variableId) {
            setViewModel((ColumnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickViewModel(@Nullable ColumnOrHostClickViewModel ClickViewModel) {
        this.mClickViewModel = ClickViewModel;
        synchronized(this) {
            // No mask in executeBindings contains 0x10, because the click handler reads
            // mClickViewModel when a click happens. This flag only makes hasPendingBindings report
            // true until the next pass clears it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ColumnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in the masks 0x61, 0x62, 0x64 and 0x68, so replacing the view model re-reads
            // and re-registers all four observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. A true return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFollowPeopleNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBannerImg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPopularRank((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWeChatList((android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.column.viewmodel.WeChatModel.PostListBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFollowPeopleNum(android.databinding.ObservableField<java.lang.String> ViewModelFollowPeopleNum, int fieldId) {
        // Only field id 0, a change to the whole value, marks followPeopleNum dirty. Any other id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerImg(android.databinding.ObservableField<java.lang.String> ViewModelBannerImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPopularRank(android.databinding.ObservableField<java.lang.String> ViewModelPopularRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeChatList(android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.column.viewmodel.WeChatModel.PostListBean>> ViewModelWeChatList, int fieldId) {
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
        // The flags are copied and reset together under the lock, so a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFollowPeopleNumGet = null;
        com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel clickViewModel = mClickViewModel;
        java.lang.String viewModelBannerImgGet = null;
        java.util.List<com.garravik.rsapp.ui.column.viewmodel.WeChatModel.PostListBean> viewModelWeChatListGetValue = null;
        com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel viewModel = mViewModel;
        java.lang.String viewModelPopularRankGet = null;

        // 0x6f joins all the bits whose handling needs values read from the view model. It leaves
        // out 0x10, which needs none.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Runs when followPeopleNum changed (0x1), the view model was replaced (0x20) or
            // everything was invalidated (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel != null ? viewModel.followPeopleNum : null
                    android.databinding.ObservableField<java.lang.String> viewModelFollowPeopleNum = (viewModel != null) ? viewModel.followPeopleNum : null;
                    // Moves the slot-0 listener to the current field, or drops it when the view
                    // model is null, so later set() calls on that field reach onFieldChange.
                    updateRegistration(0, viewModelFollowPeopleNum);


                    // read viewModel.followPeopleNum.get()
                    if (viewModelFollowPeopleNum != null) {
                        viewModelFollowPeopleNumGet = viewModelFollowPeopleNum.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel != null ? viewModel.bannerImg : null
                    android.databinding.ObservableField<java.lang.String> viewModelBannerImg = (viewModel != null) ? viewModel.bannerImg : null;
                    updateRegistration(1, viewModelBannerImg);


                    // read viewModel.bannerImg.get()
                    if (viewModelBannerImg != null) {
                        viewModelBannerImgGet = viewModelBannerImg.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel != null ? viewModel.weChatList : null
                    android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.column.viewmodel.WeChatModel.PostListBean>> viewModelWeChatList = (viewModel != null) ? viewModel.weChatList : null;
                    // The list is LiveData rather than an Observable, so slot 3 is registered
                    // through the LiveData variant.
                    updateLiveDataRegistration(3, viewModelWeChatList);

                    // read viewModel.weChatList.getValue()
                    if (viewModelWeChatList != null) {
                        viewModelWeChatListGetValue = viewModelWeChatList.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel != null ? viewModel.popularRank : null
                    android.databinding.ObservableField<java.lang.String> viewModelPopularRank = (viewModel != null) ? viewModel.popularRank : null;
                    updateRegistration(2, viewModelPopularRank);


                    // read viewModel.popularRank.get()
                    if (viewModelPopularRank != null) {
                        viewModelPopularRankGet = viewModelPopularRank.get();
                    }
            }
        }
        // With a null view model every read value stays null, and that null is passed on to the
        // adapters below.
        if ((dirtyFlags & 0x62L) != 0) {

            com.garravik.rsapp.common.bindings.ImageViewBinding.imageBinding(this.bannerImg, viewModelBannerImgGet);
        }
        // Only invalidateAll sets 0x40, so the divider and click listener are installed once and
        // not again when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.garravik.rsapp.common.bindings.ListBinding.setLinearDivider(this.hostDynamicList, 0, 1, "#ffffff");
            this.hostFocus.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives the current list value, which is null when the view model, its LiveData or
            // the LiveData's value is null.
            com.garravik.rsapp.common.bindings.ListBinding.setListData(this.hostDynamicList, viewModelWeChatListGetValue, 0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // peopleNum shows popularRank and peopleNum2 shows followPeopleNum, matching masks
            // 0x64 and 0x61.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.peopleNum, viewModelPopularRankGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.peopleNum2, viewModelFollowPeopleNumGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback26 is the only callback. Reading the field once
        // uses a single value for both the null check and the call.
        com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel clickViewModel = mClickViewModel;
        // clickViewModel != null
        boolean clickViewModelJavaLangObjectNull = false;

        clickViewModelJavaLangObjectNull = (clickViewModel) != (null);
        // A click that comes before setClickViewModel, or after it is set to null, does nothing.
        if (clickViewModelJavaLangObjectNull) {

            clickViewModel.focusClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.followPeopleNum
        flag 1 (0x2L): viewModel.bannerImg
        flag 2 (0x4L): viewModel.popularRank
        flag 3 (0x8L): viewModel.weChatList
        flag 4 (0x10L): clickViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
