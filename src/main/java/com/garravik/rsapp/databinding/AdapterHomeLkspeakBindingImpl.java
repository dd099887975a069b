/*
 * Keeps three dirty bits for adapter_home_lkspeak: plate name 0x1, view model 0x2 and a full
 * invalidate 0x4. executeBindings splits its work by mask. 0x5 drives the title text through
 * ToolBinding.setTitleType and the arrow image through ImageViewBinding.homeTitleImg. 0x6 drives
 * the list through ListBinding.setListData with a third argument of 0, and sets the arrow's click
 * listener. Setting one variable therefore leaves the other variable's views untouched. Neither
 * variable is observed, so changes only show after a setter call or invalidateAll.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The plate name gives the title and the arrow; the arrow's click goes to onMoreClick, and
 * lkData fills the list. lkData is a plain list, read again only when the view model is set.
 */
public class AdapterHomeLkspeakBindingImpl extends AdapterHomeLkspeakBinding {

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
    private OnClickListenerImplOnMoreClick mViewModelOnMoreClickAndroidViewViewOnClickListener;

    public AdapterHomeLkspeakBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 root LinearLayout, 1 title TextView, 2 arrow ImageView, 3
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterHomeLkspeakBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.homeLkSpeakRcView.setTag(null);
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
                // 0x4 lies inside both 0x5 and 0x6, so the title, arrow, list and listener are all
                // bound on the next pass.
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
        // Id 9 goes to the plate name and id 13 to the view model; any other id returns false.
        if (9 == variableId) {
            setPlateName((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.home.viewModel.HomeLKSpeakViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlateName(@Nullable java.lang.String PlateName) {
        this.mPlateName = PlateName;
        synchronized(this) {
            // Set under the lock executeBindings uses to take the mask, then
            // notifyPropertyChanged(9) and a rebind request follow.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.home.viewModel.HomeLKSpeakViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered (local field count 0), so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a setter called during binding starts another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the mask checks but used only when 0x5 matches.
        java.lang.String plateName = mPlateName;
        com.garravik.rsapp.ui.home.viewModel.HomeLKSpeakViewModel viewModel = mViewModel;
        java.util.List<com.garravik.rsapp.ui.home.entity.HomeListBean> viewModelLkData = null;
        OnClickListenerImplOnMoreClick viewModelOnMoreClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The list and the listener share this check, so both change only when the view model
            // or invalidate bit is set.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lkData
                    viewModelLkData = viewModel.lkData;
                }
                // A null view model yields a null listener, which clears the arrow's click
                // handling.
                if (viewModel != null) {
                    // read viewModel::onMoreClick
                    viewModelOnMoreClickAndroidViewViewOnClickListener = (((mViewModelOnMoreClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMoreClickAndroidViewViewOnClickListener = new OnClickListenerImplOnMoreClick()) : mViewModelOnMoreClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setPlateName sets 0x1; 0x1 & 0x5 is nonzero, so the title and arrow image
            // update, and 0x1 & 0x6 is 0, so the list and listener are left alone.
            com.garravik.rsapp.common.bindings.ToolBinding.setTitleType(this.mboundView1, plateName);
            com.garravik.rsapp.common.bindings.ImageViewBinding.homeTitleImg(this.mboundView2, plateName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Gets null when there is no view model.
            com.garravik.rsapp.common.bindings.ListBinding.setListData(this.homeLkSpeakRcView, viewModelLkData, 0);
            // The arrow ImageView both shows the plate-based image and takes the "more" click.
            this.mboundView2.setOnClickListener(viewModelOnMoreClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImplOnMoreClick implements android.view.View.OnClickListener{
        private com.garravik.rsapp.ui.home.viewModel.HomeLKSpeakViewModel value;
        public OnClickListenerImplOnMoreClick setValue(com.garravik.rsapp.ui.home.viewModel.HomeLKSpeakViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the arrow gets no listener rather than one
            // that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked arrow view to the view model.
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
