/*
 * Binds the personal message list layout to a PersonalMsgListViewModel: the view model's listData
 * LiveData is observed, and its current value is pushed into the RecyclerView through
 * ListBinding.setListData. Setting the view model or a listData change sets a bit in mDirtyFlags
 * under the object lock and requests a rebind; executeBindings then takes and clears the bits. The
 * root includes layout_title_bar, whose binding is invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package com.garravik.rsapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;

public class ActivityMineMsgListBindingImpl extends ActivityMineMsgListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0 includes layout_title_bar into slot 2, the RecyclerView is at
        // slot 1, and views found by id fill slots 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] { R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipLayout, 3);
        sViewsWithIds.put(R.id.bottom_root, 4);
        sViewsWithIds.put(R.id.inputViewLayout, 5);
        sViewsWithIds.put(R.id.bottom_container, 6);
    }
    // views
    @Nullable
    private final com.garravik.rsapp.databinding.LayoutTitleBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityMineMsgListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMineMsgListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local id 0, the listData LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.homeRcView.setTag(null);
        this.mboundView0 = (com.garravik.rsapp.databinding.LayoutTitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag; it lies within the 0x7 mask in executeBindings, so
                // a full invalidation also rereads and rebinds the list.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.home.viewModel.PersonalMsgListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.home.viewModel.PersonalMsgListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model; on the next pass listData is re-registered from it and
            // the list is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListData((android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.home.entity.PersonnalMsgList.MessageListBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListData(android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.home.entity.PersonnalMsgList.MessageListBean>> ViewModelListData, int fieldId) {
        // Only fieldId 0 counts as a change to the list; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.garravik.rsapp.ui.home.entity.PersonnalMsgList.MessageListBean> viewModelListDataGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.home.entity.PersonnalMsgList.MessageListBean>> viewModelListData = null;
        com.garravik.rsapp.ui.home.viewModel.PersonalMsgListViewModel viewModel = mViewModel;

        // 0x7 covers listData (0x1), viewModel (0x2) and full refresh (0x4). For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x7 is 4, so listData is read and the list is
        // set; when only listData fires, 0x1 & 0x7 is 1 and the same path runs.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.listData
                viewModelListData = viewModel != null ? viewModel.listData : null;
                // Moves observation to the current view model's LiveData; when the view model is
                // null this passes null, and the list below receives null.
                updateLiveDataRegistration(0, viewModelListData);
                // read viewModel.listData.getValue()
                viewModelListDataGetValue = viewModelListData != null ? viewModelListData.getValue() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same 0x7 mask, so the RecyclerView is updated whenever listData was reread
            // above.
            com.garravik.rsapp.common.bindings.ListBinding.setListData(this.homeRcView, viewModelListDataGetValue, 0);
        }
        // The title bar binding runs after the list is set.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.listData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
