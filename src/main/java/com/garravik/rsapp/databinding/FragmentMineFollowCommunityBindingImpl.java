/*
 * Connects the listData LiveData of MineFollowCommunityViewModel to the layout's RecyclerView and
 * applies a fixed divider to it. Three dirty bits record why a refresh is needed: 0x1 when the
 * observed list changes, 0x2 when a new view model is set, and 0x4 on a full invalidate.
 * setViewModel, onFieldChange and invalidateAll set these bits and request a rebind.
 * executeBindings later takes and clears the bits under the same lock, re-reads listData, moves
 * the LiveData observer to the current instance and hands its value to ListBinding.setListData.
 */
package com.garravik.rsapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;

public class FragmentMineFollowCommunityBindingImpl extends FragmentMineFollowCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the SmartRefreshLayout's id to slot 2 of the array that mapBindings fills; slots 0 and
     * 1 hold the root layout and the RecyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipLayout, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMineFollowCommunityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array, matching the slots 0 to 2 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMineFollowCommunityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the listData LiveData, which executeBindings
        // registers under local id 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Clears the tag used to locate the view during mapping.
        this.homeRcView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass with only the 0x4 bit, so both the divider and the list are
        // applied after the view is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any pending 0x1 or 0x2 bit; the list is
                // still re-read because executeBindings tests all three bits together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any refresh reason still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id accepted here. Any other id returns false and changes
        // nothing, and a non-null value of another type for id 13 throws ClassCastException at the
        // cast.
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
            // Bit 0x2 alone reloads the list but skips the divider: 0x2 & 0x7 = 2, while 0x2 & 0x4
            // = 0.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 13 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the listData registration, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListData((android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.home.entity.CommunityListModel.ProgramListBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListData(android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.home.entity.CommunityListModel.ProgramListBean>> ViewModelListData, int fieldId) {
        // Only field id 0 marks the list dirty; returning true tells the base class that a rebind
        // is needed.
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
            // Copying and zeroing under the lock means a bit set by another thread after this
            // point waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garravik.rsapp.ui.home.viewModel.MineFollowCommunityViewModel viewModel = mViewModel;
        java.util.List<com.garravik.rsapp.ui.home.entity.CommunityListModel.ProgramListBean> androidDatabindingExpressionsJavaLangStringViewModelListDataValue = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.home.entity.CommunityListModel.ProgramListBean>> ViewModelListData = null;

        // 0x7 covers all three reasons, so the list is re-read on a new view model, a list change
        // or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.listData
                            ViewModelListData = viewModel.listData;
                        }
                        // Runs even when ViewModelListData is null, so the observer on a previous
                        // view model's LiveData is dropped when the view model is cleared.
                        updateLiveDataRegistration(0, ViewModelListData);

                        if (ViewModelListData != null) {
                            // read viewModel.listData.getValue()
                            androidDatabindingExpressionsJavaLangStringViewModelListDataValue = ViewModelListData.getValue();
                        }
        }
        // Only a full invalidate, such as the one queued by the constructor, reapplies the divider
        // with its fixed arguments.
        if ((dirtyFlags & 0x4L) != 0) {

            com.garravik.rsapp.common.bindings.ListBinding.setLinearDivider(this.homeRcView, 25, 1, "#F7F7F7");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model, its listData or the LiveData's value is null; the
            // third argument is always 0.
            com.garravik.rsapp.common.bindings.ListBinding.setListData(this.homeRcView, androidDatabindingExpressionsJavaLangStringViewModelListDataValue, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
