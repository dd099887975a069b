/*
 * Keeps the chapter list in step with the view model's listData LiveData and drives the included
 * title bar binding. Three events each set a dirty bit and request a rebind: setViewModel, a
 * LiveData change reported through onFieldChange, and invalidateAll. executeBindings then takes
 * and clears the bits under the lock, re-registers the LiveData observer and reads its current
 * value. It pushes that value to the RecyclerView through ListBinding.setListData. The included
 * title bar is invalidated, given the lifecycle owner and rebound alongside this binding.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;

/**
 * Binds StoryAudioViewModel.listData to the chapter list. Dirty bits: 0x1 listData value,
 * 0x2 viewModel, 0x4 full invalidation.
 */
public class ActivityStoryDetailBindingImpl extends ActivityStoryDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; the root at slot 0 includes layout_title_bar, whose binding lands in
        // slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {com.garravik.rsapp.R.layout.layout_title_bar});
        // storyRCView, slot 1, is absent from this id map; the constructor clears its tag once
        // mapping is done.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipLayout, 3);
        sViewsWithIds.put(R.id.bottom_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.garravik.rsapp.databinding.LayoutTitleBarBinding mboundView01;

    public ActivityStoryDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStoryDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the listData LiveData observed in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.garravik.rsapp.databinding.LayoutTitleBarBinding) bindings[2];
        // Registers the title bar as a child so its bindings run together with this one.
        setContainedBinding(this.mboundView01);
        this.storyRCView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; it falls inside the 0x7 mask, so the first pass reads
                // listData even with no view model.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.listenbook.viewmodel.StoryAudioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.listenbook.viewmodel.StoryAudioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the viewModel property, then schedules executeBindings; the 0x2
        // bit makes that pass re-read listData from the new model.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner so its LiveData bindings follow the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListData((android.arch.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListData(android.arch.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelListData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the list dirty; any other id is
        // ignored and reported as unhandled.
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
        com.garravik.rsapp.ui.listenbook.viewmodel.StoryAudioViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> viewModelListData = null;
        java.util.List<java.lang.Object> viewModelListDataGet = null;

        // Any of the three bits forces a re-read: after setViewModel, for example, the flags are
        // 0x2, and 0x2 & 0x7 is 2.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listData
                    viewModelListData = viewModel.listData;
                }
                // Runs even when viewModelListData is null, so an old LiveData is unregistered
                // when the model goes away.
                updateLiveDataRegistration(0, viewModelListData);

                if (viewModelListData != null) {
                    // read viewModel.listData.getValue()
                    viewModelListDataGet = viewModelListData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The list may be null here, either because there is no view model or because the
            // LiveData holds no value yet.
            com.garravik.rsapp.common.bindings.ListBinding.setListData(this.storyRCView, viewModelListDataGet, 0);
        }
        // The title bar's bindings run after this binding's own.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
