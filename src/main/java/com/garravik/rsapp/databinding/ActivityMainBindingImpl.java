/*
 * Binds the home screen layout to a HomeViewModel: the listData LiveData feeds the RecyclerView
 * through ListBinding.setListData, the userImg ObservableField feeds the user icon through
 * ImageViewBinding.userHead, and clicks on that icon call userIconClick on the view model. Each
 * change source sets its own bit in mDirtyFlags under the object lock, then a rebind is requested.
 * executeBindings takes and clears the bits and refreshes only the views those bits touch. An
 * included error layout has its own binding, which is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.garravik.rsapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  implements com.garravik.rsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the view at slot 2 includes layout_error_data, whose binding is
        // placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"layout_error_data"},
            new int[] {4},
            new int[] { R.layout.layout_error_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag land in slots 5 to 8, matching the casts
        // passed to the super constructor.
        sViewsWithIds.put(R.id.homeTitleBar, 5);
        sViewsWithIds.put(R.id.testEmoji, 6);
        sViewsWithIds.put(R.id.bottom_container, 7);
        sViewsWithIds.put(R.id.swipLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @Nullable
    private final com.garravik.rsapp.databinding.LayoutErrorDataBinding mboundView21;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: local id 0 for listData and 1 for userImg, as
        // used in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.homeRcView.setTag(null);
        this.homeUserIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.garravik.rsapp.databinding.LayoutErrorDataBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // listeners
        mCallback10 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh flag: it makes executeBindings redo every view, and it
                // is the only flag that attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the included error binding has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted and routed to setViewModel; any other id leaves state
        // unchanged and returns false.
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.home.viewModel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.home.viewModel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model itself as replaced; that bit is in both the 0xd and 0xe
            // masks, so both the list and the icon image are reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its LiveData with the same owner.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListData((android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.home.entity.HomePlateListBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelUserImg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListData(android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.home.entity.HomePlateListBean>> ViewModelListData, int fieldId) {
        // Only fieldId 0 sets the list bit; other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserImg(android.databinding.ObservableField<java.lang.String> ViewModelUserImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a change arriving while views are
            // updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.garravik.rsapp.ui.home.entity.HomePlateListBean> viewModelListDataGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.home.entity.HomePlateListBean>> viewModelListData = null;
        com.garravik.rsapp.ui.home.viewModel.HomeViewModel viewModel = mViewModel;
        java.lang.String viewModelUserImgGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserImg = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is listData | viewModel | full refresh, and 0xe is userImg | viewModel | full
            // refresh. For example, when only userImg changes, dirtyFlags is 0x2: 0x2 & 0xd is 0,
            // so the list is not reread, while 0x2 & 0xe is 2, so the icon image is.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.listData
                viewModelListData = viewModel != null ? viewModel.listData : null;
                // Re-registering at local id 0 moves observation to the current view model's
                // LiveData; with a null view model the value read below is null too.
                updateLiveDataRegistration(0, viewModelListData);
                // read viewModel.listData.getValue()
                viewModelListDataGetValue = viewModelListData != null ? viewModelListData.getValue() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.userImg
                viewModelUserImg = viewModel != null ? viewModel.userImg : null;
                updateRegistration(1, viewModelUserImg);
                // read viewModel.userImg.get()
                viewModelUserImgGet = viewModelUserImg != null ? viewModelUserImg.get() : null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.garravik.rsapp.common.bindings.ListBinding.setListData(this.homeRcView, viewModelListDataGetValue, 0);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.homeUserIcon.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null when the view model or its userImg is null.
            com.garravik.rsapp.common.bindings.ImageViewBinding.userHead(this.homeUserIcon, viewModelUserImgGet);
        }
        // The included error layout is bound last, after this layout's views.
        executeBindingsOn(mboundView21);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.garravik.rsapp.ui.home.viewModel.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local; with no view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.userIconClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.listData
        flag 1 (0x2L): viewModel.userImg
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
