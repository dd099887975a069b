/*
 * Keeps the video comment list and an included error-data layout bound to a view model.
 * setViewModel, a LiveData update or a change reported by the nested binding sets bits in
 * mDirtyFlags. executeBindings takes those bits, registers again on viewModel.listData and sends
 * its value to ListBinding.setListData. It then runs the nested binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach the nested binding, so
 * the two behave as one unit. Four flag bits are used, and 0x8 means "everything".
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;

public class FragmentVideoCommentBindingImpl extends FragmentVideoCommentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layout fills slot 2 of a 6-slot array. Index 0 in setIncludes names the
        // root view, slot 0, as the parent that holds the include.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_data"},
            new int[] {2},
            new int[] {R.layout.layout_error_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 to 5. Slot 1 is videoCommentRCView, which the constructor reads
        // directly.
        sViewsWithIds.put(R.id.inputViewLayout, 3);
        sViewsWithIds.put(R.id.posts_detail_edit_layout, 4);
        sViewsWithIds.put(R.id.swipLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentVideoCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVideoCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local slots: 0 for listData and 1 for the nested binding, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.garravik.rsapp.databinding.LayoutErrorDataBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoCommentRCView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "all" bit, and it falls inside the 0xd mask used in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included layout as well, so its views are rebound on the next pass.
        videoCommentNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this binding too.
        if (videoCommentNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted; other ids return false.
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.video.viewmodel.VideoCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.video.viewmodel.VideoCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model bit is 0x4 here, because bit 0x2 is used for the nested binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so LiveData used in the included layout is observed with the
        // same lifecycle.
        videoCommentNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListData((android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.video.entity.VideoCommentListBean>>) object, fieldId);
            case 1 :
                // Slot 1 is the nested binding, and a change reported from it sets bit 0x2.
                return onChangeVideoCommentNoData((com.garravik.rsapp.databinding.LayoutErrorDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListData(android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.video.entity.VideoCommentListBean>> ViewModelListData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoCommentNoData(com.garravik.rsapp.databinding.LayoutErrorDataBinding VideoCommentNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is outside the 0xd mask. It causes a pass that leaves the list
                    // alone, while executeBindingsOn handles the included layout.
                    mDirtyFlags |= 0x2L;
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
        com.garravik.rsapp.ui.video.viewmodel.VideoCommentViewModel viewModel = mViewModel;
        java.util.List<com.garravik.rsapp.ui.video.entity.VideoCommentListBean> viewModelListDataGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.video.entity.VideoCommentListBean>> viewModelListData = null;

        // 0xd = 0x1 | 0x4 | 0x8, which covers list data, model and "all". For example, a pass with
        // only 0x2 gives 0x2 & 0xd = 0, so the list is not touched.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.listData
                    viewModelListData = viewModel.listData;
                }
                // Null is registered when there is no model or LiveData, which drops the observer
                // on any earlier LiveData.
                updateLiveDataRegistration(0, viewModelListData);


                // getValue() stays null until a value has been set, so the list binding may
                // receive null.
                if (viewModelListData != null) {
                    // read viewModel.listData.getValue()
                    viewModelListDataGetValue = viewModelListData.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.garravik.rsapp.common.bindings.ListBinding.setListData(this.videoCommentRCView, viewModelListDataGetValue, 0);
        }
        // Runs the included layout's pending bindings after this binding's own, on every pass
        // whatever bits were set.
        executeBindingsOn(videoCommentNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listData
        flag 1 (0x2L): videoCommentNoData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
