/*
 * Connects a ColumnViewModel to the post list. executeBindings reads the model's weChatList
 * LiveData and hands its current value to ListBinding.setListData for wespeakDynamicList. Calling
 * setViewModel, or a change in that LiveData, sets a dirty bit and requests a rebind; the next
 * pass re-registers observation on whatever LiveData the model now holds, so swapping the model
 * moves the observer. Every access to mDirtyFlags sits inside synchronized(this), so a bit set
 * during the read-and-clear in executeBindings is kept rather than lost.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;

/**
 * Binds ColumnViewModel.weChatList to the post list. Dirty bits: 0x1 weChatList value,
 * 0x2 viewModel, 0x4 full invalidation.
 */
public class FragmentWespeakBindingImpl extends FragmentWespeakBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only swipLayout is found by id and goes to slot 2; mapBindings fills slots 0 and 1 from
        // the views' own tags.
        sViewsWithIds.put(R.id.swipLayout, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentWespeakBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWespeakBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, and slot 0 is the one that watches viewModel.weChatList.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wespeakDynamicList.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass passes the 0x7 test and binds the list even before a
        // model is set; in that case null is passed to the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 13 is the id this class treats as viewModel, the same id that notifyPropertyChanged
        // reports. Any other id returns false, which tells the caller the value was not used.
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread weChatList, even when the same model object is
            // set again.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that viewModel changed, then schedules the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the weChatList LiveData registered in executeBindings; any other
                // slot id returns false.
                return onChangeViewModelWeChatList((android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.column.viewmodel.WeChatModel.PostListBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWeChatList(android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.column.viewmodel.WeChatModel.PostListBean>> ViewModelWeChatList, int fieldId) {
        // fieldId 0 means the whole object changed, which is what a LiveData update reports. It
        // sets bit 0x1, and returning true asks for a rebind.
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
            // Read-and-clear under the lock, so bits set after this point survive for the next
            // pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.column.viewmodel.WeChatModel.PostListBean>> viewModelWeChatList = null;
        java.util.List<com.garravik.rsapp.ui.column.viewmodel.WeChatModel.PostListBean> viewModelWeChatListGet = null;

        // 0x7 covers all three bits, so any one of them rereads the list. For example,
        // setViewModel alone leaves 0x2, and 0x2 & 0x7 = 0x2, which passes the test.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weChatList
                    viewModelWeChatList = viewModel.weChatList;
                }
                // Moves observation to the current LiveData, or drops it when the model or its
                // list is null. LiveData updates are only observed once a lifecycle owner has been
                // set on this binding.
                updateLiveDataRegistration(0, viewModelWeChatList);

                // A null model gives a null LiveData here, and so a null list is passed on below.
                if (viewModelWeChatList != null) {
                    // read viewModel.weChatList.getValue()
                    viewModelWeChatListGet = viewModelWeChatList.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass that reread the list, even when the value is null; the last
            // argument, 0, is passed through as is.
            com.garravik.rsapp.common.bindings.ListBinding.setListData(this.wespeakDynamicList, viewModelWeChatListGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.weChatList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
