/*
 * Binds a plate name and a HomeActivityViewModel to a section layout. The view model's actData
 * list feeds the RecyclerView, a tap on the image calls onMoreClick, and the plate name sets both
 * the title text and the image. No observable fields are watched, so views refresh only when a
 * setter or invalidateAll sets bits in mDirtyFlags. executeBindings takes and clears that mask and
 * runs each update group whose mask overlaps it.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AdapterHomeActivityBindingImpl extends AdapterHomeActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelOnMoreClickAndroidViewViewOnClickListener;

    public AdapterHomeActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected; slot 3 is the RecyclerView handed to the superclass, and slots
        // 0 to 2 are kept locally.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterHomeActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields means actData is read only during executeBindings after a setter or
        // invalidateAll; changes inside the view model alone trigger nothing.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.homeActivityRcView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both update masks (0x6 and 0x5), so every view is rebound.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the plate name and id 13 is the view model; any other id returns false.
        if (9 == variableId) {
            setPlateName((String) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.home.viewModel.HomeActivityViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setPlateName(@Nullable String PlateName) {
        this.mPlateName = PlateName;
        synchronized(this) {
            // 0x1 selects only the title and image group (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.garravik.rsapp.ui.home.viewModel.HomeActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 selects only the list and click-listener group (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String plateName = mPlateName;
        com.garravik.rsapp.ui.home.viewModel.HomeActivityViewModel viewModel = mViewModel;
        java.util.List<com.garravik.rsapp.ui.home.entity.HomeListBean> viewModelActData = null;

        // With a null view model, actData stays null and that null is passed to setListData.
        if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
            // read ViewModel.actData
            viewModelActData = viewModel.actData;
        }

        // For example, setViewModel alone gives mask 0x2: 0x2 & 0x6 is nonzero, so this group
        // runs, while 0x2 & 0x5 is zero, so the title is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            com.garravik.rsapp.common.bindings.ListBinding.setListData(this.homeActivityRcView, viewModelActData, 0);
            // One listener is created lazily and reused; a null view model makes setValue return
            // null, which removes the image's click listener.
            this.mboundView2.setOnClickListener((((mViewModelOnMoreClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnMoreClickAndroidViewViewOnClickListener).setValue(viewModel)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same plate name drives both the title text and the image choice, so both always
            // change together.
            com.garravik.rsapp.common.bindings.ToolBinding.setTitleType(this.mboundView1, plateName);
            com.garravik.rsapp.common.bindings.ImageViewBinding.homeTitleImg(this.mboundView2, plateName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garravik.rsapp.ui.home.viewModel.HomeActivityViewModel value;
        public OnClickListenerImpl setValue(com.garravik.rsapp.ui.home.viewModel.HomeActivityViewModel value) {
            this.value = value;
            // Null lets the caller clear the listener instead of installing one whose target is
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to onMoreClick.
            this.value.onMoreClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plateName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
