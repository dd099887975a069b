/*
 * Pushes the listData LiveData of HomeMineMsgViewModel into the layout's RecyclerView, which sits
 * under a RelativeLayout root. Bit 0x1 records a list change, 0x2 a new view model and 0x4 a full
 * invalidate. In this layout all three bits lead to the same action, because no step depends on
 * 0x4 alone. setViewModel, onFieldChange and invalidateAll set the bits and request a rebind.
 * executeBindings clears them under the lock, re-registers the observer on the current LiveData
 * and hands its value to ListBinding.setListData.
 */
package com.garravik.rsapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;

public class FragmentMineMsgBindingImpl extends FragmentMineMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places the SmartRefreshLayout's id in slot 2 of the mapped array; slot 0 is the root and
     * slot 1 the RecyclerView.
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
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMineMsgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMineMsgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, listData, tracked as local id 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Removes the mapping tag from the view.
        this.homeRcView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the list is loaded on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; since every bit triggers the same reload here,
                // nothing is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work pending while any bit remains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is handled. Other ids return false, and a non-null value of the wrong type
        // for id 13 throws ClassCastException at the cast.
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.home.viewModel.HomeMineMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.home.viewModel.HomeMineMsgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 & 0x7 = 2, so a new view model reloads the list on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change of variable 13 to observers of this binding before rebinding.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0, the listData registration, is the only one tracked; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListData((android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.home.entity.HomeMineMsgBean.MessageListBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListData(android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.home.entity.HomeMineMsgBean.MessageListBean>> ViewModelListData, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so the base class schedules a rebind.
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
            // Reading and zeroing in one locked step keeps later concurrent bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garravik.rsapp.ui.home.viewModel.HomeMineMsgViewModel viewModel = mViewModel;
        java.util.List<com.garravik.rsapp.ui.home.entity.HomeMineMsgBean.MessageListBean> androidDatabindingExpressionsJavaLangStringViewModelListDataValue = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.home.entity.HomeMineMsgBean.MessageListBean>> ViewModelListData = null;

        // Any bit reloads the list from the current view model.
        if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.listData
                            ViewModelListData = viewModel.listData;
                        }
                        // Passing null when there is no LiveData drops the observer from the
                        // previous one.
                        updateLiveDataRegistration(0, ViewModelListData);

                        if (ViewModelListData != null) {
                            // read viewModel.listData.getValue()
                            androidDatabindingExpressionsJavaLangStringViewModelListDataValue = ViewModelListData.getValue();
                        }
        }
        // Repeats the 0x7 test, so the list is pushed whenever it was re-read; null reaches
        // setListData when the model, listData or its value is null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.garravik.rsapp.common.bindings.ListBinding.setListData(this.homeRcView, androidDatabindingExpressionsJavaLangStringViewModelListDataValue, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
