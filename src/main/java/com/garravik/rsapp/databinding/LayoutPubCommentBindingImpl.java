/*
 * Keeps a comment RecyclerView in step with a ColumnViewModel's comentListData LiveData.
 * setViewModel, invalidateAll and onFieldChange record pending work as bits in mDirtyFlags under
 * the binding's lock, and a rebind is then requested. executeBindings later takes and clears those
 * bits, registers for the current LiveData under local id 0, and pushes its value into commentList
 * through ListBinding.
 */
package com.garravik.rsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.bindings.ListBinding;

public class LayoutPubCommentBindingImpl extends LayoutPubCommentBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id go to the given indices of the bindings array. Index 0 (lvComment)
        // and index 1 (commentList) are not listed, so mapBindings fills them from the views'
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_sanjiao, 2);
        sViewsWithIds.put(R.id.lv_input, 3);
        sViewsWithIds.put(R.id.currentComment, 4);
        sViewsWithIds.put(R.id.iconEmoji, 5);
        sViewsWithIds.put(R.id.sendMsgBtn, 6);
    }

    public LayoutPubCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index 0 to 6 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPubCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single registration id 0 that executeBindings uses for
        // comentListData.
        super(bindingComponent, root, 1
            , (com.garravik.rsapp.common.view.MaxRecyclerView) bindings[1]
            , (com.garravik.rsapp.common.view.SanJiaoView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.commentList.setTag(null);
        this.lvComment.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 alone, so the first pass both applies the
        // divider and reads the list.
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
        // 13 is the one variable id accepted here; any other id leaves the view model untouched
        // and returns false.
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask but not the 0x4 one. The next pass therefore
            // re-reads comentListData from the new model but does not reapply the divider.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComentListData((android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.column.entity.CommentBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComentListData(android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.column.entity.CommentBean>> ViewModelComentListData, int fieldId) {
        // Only fieldId 0, the whole-value change that a LiveData update reports, marks the list
        // dirty. Any other id returns false, and the base class then requests no rebind.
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
        // Copying and zeroing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.garravik.rsapp.ui.column.entity.CommentBean> javaUtilListViewModelComentListDataGetValue = null;
        com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.garravik.rsapp.ui.column.entity.CommentBean>> viewModelComentListData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.comentListData
                    viewModelComentListData = viewModel.comentListData;
                }
                // This runs even when the value is null, so a null view model drops the
                // observation of any earlier model's LiveData.
                updateLiveDataRegistration(0, viewModelComentListData);


                if (viewModelComentListData != null) {
                    // read viewModel.comentListData.getValue()
                    javaUtilListViewModelComentListDataGetValue = viewModelComentListData.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only in passes that follow invalidateAll, including the first one after
            // construction.
            ListBinding.setLinearDivider(this.commentList, 1, 1, "#EDEDED");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel(vm) with nothing posted yet, getValue() is null and
            // setListData receives null. A later post sets bit 0x1, and this line runs again with
            // the list.
            ListBinding.setListData(this.commentList, javaUtilListViewModelComentListDataGetValue, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.comentListData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
