/*
 * Concrete binding for the text-and-picture publish screen. It maps seven views, one of them an
 * included title bar binding, then keeps a three-bit dirty mask: setViewModel sets 0x2, a change
 * in the view model's imgList LiveData sets 0x1, and invalidateAll sets 0x4. executeBindings takes
 * and clears the mask, re-reads imgList, registers it as observed field 0 and pushes its value
 * into dynamicImgRcView. It applies the grid divider only on a full invalidation, then runs the
 * title bar's own bindings.
 */
package com.garravik.rsapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.publish.viewModel.PublishTextPicViewModel;

public class ActivityPublichTextPicBindingImpl extends ActivityPublichTextPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total; the title bar include sits inside the view at index 1 and its
        // binding is stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {com.garravik.rsapp.R.layout.layout_title_bar});
        // Indices 4 to 6 are found by id; index 2, the image list, has no id entry here and is
        // mapped through its tag, cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.releaseTextContent, 4);
        sViewsWithIds.put(R.id.expressionRoot, 5);
        sViewsWithIds.put(R.id.bottom_container, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.garravik.rsapp.databinding.LayoutTitleBarBinding mboundView11;

    public ActivityPublichTextPicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPublichTextPicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the imgList LiveData at localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (com.garravik.rsapp.common.view.MaxRecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[4]
            );
        this.dynamicImgRcView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.garravik.rsapp.databinding.LayoutTitleBarBinding) bindings[3];
        // Ties the title bar binding to this one as its container.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Initial full invalidation sets flags to 0x4, so the first executeBindings applies both
        // the divider and the list data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 lies inside the 0x7 mask, so every branch of
                // executeBindings runs anyway.
                mDirtyFlags = 0x4L;
        }
        // The included title bar is invalidated too, so it refreshes along with this layout.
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
        // Pending work in the title bar counts as pending for this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id accepted, the same id setViewModel notifies; any other id
        // returns false and changes nothing.
        if (13 == variableId) {
            setViewModel((PublishTextPicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PublishTextPicViewModel ViewModel) {
        // The assignment is outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        // Schedules executeBindings instead of running it now, so the new model is applied on the
        // next binding pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar's LiveData observation follows the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the imgList LiveData registered in executeBindings, is observed; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgList((android.arch.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgList(android.arch.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelImgList, int fieldId) {
        // fieldId 0 means the LiveData value changed; returning true tells the base class this
        // binding is now dirty.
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
            // Snapshot and clear under the lock; changes arriving during this pass set fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewModelImgListValue = null;
        com.garravik.rsapp.ui.publish.viewModel.PublishTextPicViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelImgList = null;

        // Any of the three bits can mean a different list, for example 0x2 for a new view model or
        // 0x1 for new list content.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imgList
                    viewModelImgList = viewModel.imgList;
                }
                // Re-registering on each such pass moves observation to the current LiveData; with
                // a null view model null is passed, and the list value stays null.
                updateLiveDataRegistration(0, viewModelImgList);


                if (viewModelImgList != null) {
                    // read viewModel.imgList.getValue()
                    viewModelImgListValue = viewModelImgList.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Divider arguments are constant, so they are applied only on a full invalidation
            // (0x4).
            com.garravik.rsapp.common.bindings.ListBinding.setGrideDivider(this.dynamicImgRcView, 10, 10);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // After an imgList change the flags are 0x1, so the divider is skipped and only this
            // call runs; the list passed may be null.
            com.garravik.rsapp.common.bindings.ListBinding.setGrideListData(this.dynamicImgRcView, viewModelImgListValue, 3);
        }
        // The title bar's pending bindings run after this layout's own.
        executeBindingsOn(mboundView11);
    }
    // dirty flag: 0x1 viewModel.imgList, 0x2 viewModel, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
