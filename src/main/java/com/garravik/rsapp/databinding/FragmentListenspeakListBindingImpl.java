/*
 * Feeds the listen-speak list from a ListenSpeakListViewModel. It observes the model's contentData
 * LiveData, passes the current list to ListBinding.setListData for the RecyclerView, and sets the
 * list divider once. Setting the view model or a LiveData change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits and redoes the affected work.
 */
package com.garravik.rsapp.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.bindings.ListBinding;
import com.garravik.rsapp.ui.listenspeak.entity.ProgramListBean;
import com.garravik.rsapp.ui.listenspeak.viewmodel.ListenSpeakListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class FragmentListenspeakListBindingImpl extends FragmentListenspeakListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only swipLayout is reached by id, at slot 2. Slots 0 and 1 hold the root RelativeLayout and
     * the RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views without a public field
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    static
    {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipLayout, 2);
    }

    public FragmentListenspeakListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentListenspeakListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot: slot 0 holds the contentData LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[2]
        );
        this.listenspeakRCView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4, replacing the all-ones start value, so the first pass applies both the divider
        // and the list.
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
        // 13 is the viewModel variable id, the same number the column binding uses. Any other id
        // returns false.
        if (13 == variableId) {
            setViewModel((ListenSpeakListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ListenSpeakListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads contentData from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    // called when one of the observed fields changes
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentData((MutableLiveData<List<ProgramListBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentData(MutableLiveData<List<ProgramListBean>> ViewModelContentData, int fieldId) {
        // A LiveData change reports fieldId 0. Returning true lets the base class schedule the
        // rebind.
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
            // Reads and clears the bits together under the lock, so a change during this pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        ListenSpeakListViewModel viewModel = mViewModel;
        List<ProgramListBean> viewModelContentDataValue = null;
        MutableLiveData<List<ProgramListBean>> viewModelContentData = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentData
                    viewModelContentData = viewModel.contentData;
                }
                // Observes contentData through slot 0. LiveData updates only arrive while a
                // lifecycle owner is set on this binding. A null argument drops any earlier
                // registration.
                updateLiveDataRegistration(0, viewModelContentData);


                // With no view model, no LiveData or no value yet, the list passed below is null.
                if (viewModelContentData != null) {
                    // read viewModel.contentData.getValue()
                    viewModelContentDataValue = viewModelContentData.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Gated by 0x4 alone, so the divider is added once per invalidateAll rather than on
            // every data change.
            ListBinding.setLinearDivider(this.listenspeakRCView, 12, 1, "#F7F7F7");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on a data change, a new view model or a full invalidate. The list is passed as
            // it is, including when it is null.
            ListBinding.setListData(this.listenspeakRCView, viewModelContentDataValue, 0);
        }
    }
}
