/*
 * Binds a topic list layout to a view model whose listData holds a list of plain objects.
 * setViewModel, or a change in that LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings clears the bits, registers again on listData and passes the current list to
 * topicRcView through ListBinding.setListData. A divider is applied only when the "all" bit 0x4 is
 * present. That happens on the first bind and after invalidateAll, but not on plain data or model
 * changes.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentTopicBindingImpl extends FragmentTopicBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both views come straight from slots 0 and 1 of the bindings array, so no id map is needed
     * and the array holds 2 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public FragmentTopicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTopicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root view, is handed over as swipLayout, and slot 1 as topicRcView.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.swipLayout.setTag(null);
        this.topicRcView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first bind both configures the divider and loads the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to 0x4 alone, which matches both the 0x4 and the 0x7 masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only id 13 is handled; any other id returns false.
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.column.viewmodel.TopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.column.viewmodel.TopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model. It is covered by the 0x7 mask but not by the divider's
            // 0x4 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; other slots return false.
                return onChangeViewModelListData((android.arch.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListData(android.arch.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelListData, int fieldId) {
        // Only fieldId 0 sets the list bit 0x1; other ids are ignored.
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
            // Copy then clear under the lock, so changes made while binding trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garravik.rsapp.ui.column.viewmodel.TopicViewModel viewModel = mViewModel;
        java.util.List<java.lang.Object> viewModelListDataGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> viewModelListData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listData
                    viewModelListData = viewModel.listData;
                }
                // Registering null when no model or LiveData exists removes the observer from any
                // earlier LiveData.
                updateLiveDataRegistration(0, viewModelListData);


                if (viewModelListData != null) {
                    // read viewModel.listData.getValue()
                    viewModelListDataGetValue = viewModelListData.getValue();
                }
        }
        // Masked by 0x4 only, so a data change or model swap skips this. For example, 0x2 & 0x4 =
        // 0, so the divider is not set again.
        if ((dirtyFlags & 0x4L) != 0) {

            // The divider arguments are fixed constants passed unchanged to
            // ListBinding.setLinearDivider.
            com.garravik.rsapp.common.bindings.ListBinding.setLinearDivider(this.topicRcView, 15, 1, "#F7F7F7");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits refreshes the list. Null is passed when there is no model,
            // LiveData or value.
            com.garravik.rsapp.common.bindings.ListBinding.setListData(this.topicRcView, viewModelListDataGetValue, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
