/*
 * Feeds the listData LiveData of MineFollowHostViewModel into the layout's RecyclerView and sets a
 * fixed divider on it. Bit 0x1 marks a change in the observed list, 0x2 a newly set view model,
 * and 0x4 a full invalidate. onFieldChange, setViewModel and invalidateAll set these bits and ask
 * for a rebind. executeBindings then swaps the bits out under the lock, re-reads listData,
 * re-registers the observer on the current LiveData and passes its value to
 * ListBinding.setListData.
 */
package com.garravik.rsapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;

public class FragmentMineFollowHostBindingImpl extends FragmentMineFollowHostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Points the SmartRefreshLayout's id at slot 2 of the array mapBindings fills; slot 0 holds
     * the root layout and slot 1 the RecyclerView.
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

    public FragmentMineFollowHostBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the bindings array to cover slots 0 through 2, which the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMineFollowHostBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is declared: the listData LiveData, registered as local id 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Removes the tag that let mapping find this view.
        this.homeRcView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first pass applies the divider and loads the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, discarding pending 0x1 or 0x2 bits; the list still
                // reloads because the 0x7 test includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the only variable handled. Other ids return false without effect, and a
        // non-null value of the wrong type for id 13 fails the cast with ClassCastException.
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.home.viewModel.MineFollowHostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.home.viewModel.MineFollowHostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With only 0x2 set, 0x2 & 0x7 = 2 triggers the list reload, while 0x2 & 0x4 = 0 skips
            // the divider.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that variable 13 changed before the rebind is queued.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the sole registration, the listData LiveData; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListData((android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.home.entity.HostListModel.PresenterListBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListData(android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.home.entity.HostListModel.PresenterListBean>> ViewModelListData, int fieldId) {
        // Field id 0 sets the list bit; true signals the base class to rebind.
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
            // Taking and clearing the bits inside the lock keeps a bit set concurrently after this
            // point for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garravik.rsapp.ui.home.viewModel.MineFollowHostViewModel viewModel = mViewModel;
        java.util.List<com.garravik.rsapp.ui.home.entity.HostListModel.PresenterListBean> androidDatabindingExpressionsJavaLangStringViewModelListDataValue = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.home.entity.HostListModel.PresenterListBean>> ViewModelListData = null;

        // Any of the three bits reloads the list.
        if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.listData
                            ViewModelListData = viewModel.listData;
                        }
                        // Also called with null, so clearing the view model removes the observer
                        // from the old LiveData.
                        updateLiveDataRegistration(0, ViewModelListData);

                        if (ViewModelListData != null) {
                            // read viewModel.listData.getValue()
                            androidDatabindingExpressionsJavaLangStringViewModelListDataValue = ViewModelListData.getValue();
                        }
        }
        // The divider is reapplied only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            com.garravik.rsapp.common.bindings.ListBinding.setLinearDivider(this.homeRcView, 25, 1, "#F7F7F7");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list argument is null whenever the view model, listData or its current value is
            // null; the last argument is fixed at 0.
            com.garravik.rsapp.common.bindings.ListBinding.setListData(this.homeRcView, androidDatabindingExpressionsJavaLangStringViewModelListDataValue, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
