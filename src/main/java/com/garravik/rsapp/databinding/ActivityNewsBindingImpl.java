/*
 * Binds the news screen layout to a NewsViewModel and keeps its RecyclerView in step with the view
 * model's list. The constructor maps the view tree into a 7-slot array, attaches the title-bar and
 * error-data included bindings, and asks for a first full rebind. mDirtyFlags holds three bits:
 * 0x1 for the listData LiveData, 0x2 for the view model and 0x4 for a full invalidate. Setters and
 * change callbacks set bits and request a rebind. executeBindings later takes and clears the bits,
 * re-reads viewModel.listData, pushes its current value into the list, then runs the included
 * bindings.
 */
package com.garravik.rsapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.news.viewmodel.NewsViewModel;

public class ActivityNewsBindingImpl extends ActivityNewsBinding {

    /**
     * Seven slots in all: slot 1 (the RelativeLayout) hosts layout_error_data in slot 4, and slot
     * 0 (the root LinearLayout) hosts layout_title_bar in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_data"},
            new int[] {4},
            new int[] {com.garravik.rsapp.R.layout.layout_error_data});
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {com.garravik.rsapp.R.layout.layout_title_bar});
        // Views that have ids but no expressions get fixed slots: the refresh layout takes 6 and
        // the bottom container takes 5, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipLayout, 6);
        sViewsWithIds.put(R.id.bottom_container, 5);
    }
    // views
    @Nullable
    private final com.garravik.rsapp.databinding.LayoutTitleBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.garravik.rsapp.databinding.LayoutErrorDataBinding mboundView11;

    /**
     * Starts with every bit set, so any pending-bindings check made before invalidateAll runs in
     * the constructor reports work; invalidateAll then narrows the mask to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNewsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a 7-element array indexed by the slot
        // numbers declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNewsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0 (listData) is ever registered,
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.mboundView0 = (com.garravik.rsapp.databinding.LayoutTitleBarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.garravik.rsapp.databinding.LayoutErrorDataBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.newsRCView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass, so the list is populated as soon as a view model
        // is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x4 alone passes every 0x7 test
                // in executeBindings. Partial bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true if this binding or either included binding still has changes waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13, the view model, is accepted. Any other id returns false and leaves
        // the binding untouched.
        if (13 == variableId) {
            setViewModel((NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass look up listData on the new view model and move the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the slot that updateLiveDataRegistration(0, ...) attaches to
                // listData.
                return onChangeViewModelListData((android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.news.entity.PostListBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListData(android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.news.entity.PostListBean>> ViewModelListData, int fieldId) {
        // Only fieldId 0 (the LiveData value changed) marks the list dirty. Any other id returns
        // false and schedules no rebind.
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
        // The mask is copied and cleared under the lock. Changes that arrive while this pass runs
        // then set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garravik.rsapp.ui.news.viewmodel.NewsViewModel viewModel = mViewModel;
        java.util.List<com.garravik.rsapp.ui.news.entity.PostListBean> viewModelListDataGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.news.entity.PostListBean>> viewModelListData = null;

        // 0x7 covers all three bits, so any change re-reads the list. For example, setViewModel
        // alone leaves 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listData
                    viewModelListData = viewModel.listData;
                }
                // Runs even when viewModelListData is null, so the observer on a previous LiveData
                // is dropped when the view model or its listData goes away.
                updateLiveDataRegistration(0, viewModelListData);


                if (viewModelListData != null) {
                    // read viewModel.listData.getValue()
                    viewModelListDataGetValue = viewModelListData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The list value can be null here when no view model or no LiveData value is present.
            com.garravik.rsapp.common.bindings.ListBinding.setListData(this.newsRCView, viewModelListDataGetValue, 0);
        }
        // Included bindings are executed after this binding's own values are applied.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.listData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
