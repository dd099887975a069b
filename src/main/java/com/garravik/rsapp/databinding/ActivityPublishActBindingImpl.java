/*
 * Concrete binding for the activity-publish screen. It maps six views, including an included title
 * bar binding, and tracks changes in a three-bit mask: 0x1 for the view model's actList LiveData,
 * 0x2 for a new view model, 0x4 for invalidateAll. Each binding pass takes and clears the mask,
 * observes the current actList as field 0 and sends its value to the actList RecyclerView. The
 * white linear divider is set only on a full invalidation, then the title bar runs its own
 * bindings.
 */
package com.garravik.rsapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.publish.viewModel.PublishActVieModel;

public class ActivityPublishActBindingImpl extends ActivityPublishActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; the title bar include lives inside the view at index 1 and its binding goes
        // to index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {com.garravik.rsapp.R.layout.layout_title_bar});
        // Indices 4 and 5 are found by id; index 2, the list, is mapped through its tag, cleared
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipLayout, 4);
        sViewsWithIds.put(R.id.bottom_container, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.garravik.rsapp.databinding.LayoutTitleBarBinding mboundView11;

    public ActivityPublishActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPublishActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the actList LiveData at localFieldId 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.actList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.garravik.rsapp.databinding.LayoutTitleBarBinding) bindings[3];
        // Ties the title bar binding to this one as its container.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass sets both the divider and the list data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone still passes every 0x7 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Keeps the included title bar in step with this full invalidation.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title bar with pending work makes this binding report pending as well.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted, matching the id setViewModel notifies; other ids return false
        // untouched.
        if (13 == variableId) {
            setViewModel((PublishActVieModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PublishActVieModel ViewModel) {
        // Only the flag update below is synchronized, not this assignment.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        // Defers executeBindings to the next binding pass instead of running it inline.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar's LiveData observation on the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the actList LiveData registered in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActList((android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.home.entity.ActivityListBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActList(android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.home.entity.ActivityListBean>> ViewModelActList, int fieldId) {
        // fieldId 0 is a LiveData value change; returning true tells the base class to treat the
        // binding as dirty.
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
            // Snapshot and clear under the lock so bits set during this pass are kept for the
            // next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.garravik.rsapp.ui.home.entity.ActivityListBean> viewModelActListValue = null;
        com.garravik.rsapp.ui.publish.viewModel.PublishActVieModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.home.entity.ActivityListBean>> viewModelActList = null;

        // Taken whenever any bit is set, for example 0x2 after a new view model or 0x1 after new
        // list content.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.actList
                    viewModelActList = viewModel.actList;
                }
                // Registration follows the current LiveData on each such pass; with no view model
                // null is passed and the list value stays null.
                updateLiveDataRegistration(0, viewModelActList);


                if (viewModelActList != null) {
                    // read viewModel.actList.getValue()
                    viewModelActListValue = viewModelActList.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Fixed divider arguments, so this runs only when 0x4 is set.
            com.garravik.rsapp.common.bindings.ListBinding.setLinearDivider(this.actList, 20, 1, "#ffffff");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // After an actList change the flags are 0x1, so only this update runs; the list passed
            // may be null.
            com.garravik.rsapp.common.bindings.ListBinding.setListData(this.actList, viewModelActListValue, 0);
        }
        // Runs the title bar's bindings after this layout's own.
        executeBindingsOn(mboundView11);
    }
    // dirty flag: 0x1 viewModel.actList, 0x2 viewModel, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
