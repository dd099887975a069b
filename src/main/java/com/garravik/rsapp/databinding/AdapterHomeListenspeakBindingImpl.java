/*
 * Binds the adapter_home_listenspeak layout: a title TextView and ImageView follow the plate name,
 * and a RecyclerView is fed from the view model's listenData. Setters set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose masks match. Nothing inside the view model is observed (zero local fields,
 * and onFieldChange always returns false). A new listenData list therefore reaches the
 * RecyclerView only when setViewModel is called again or all bindings are invalidated.
 */
package com.garravik.rsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garravik.rsapp.common.bindings.ImageViewBinding;
import com.garravik.rsapp.common.bindings.ListBinding;
import com.garravik.rsapp.common.bindings.ToolBinding;
import com.garravik.rsapp.ui.home.entity.HomeListBean;
import com.garravik.rsapp.ui.home.viewModel.HomeListenSpeakViewModel;

import java.util.List;

public class AdapterHomeListenspeakBindingImpl extends AdapterHomeListenspeakBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views that must be found by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public AdapterHomeListenspeakBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: index 0 is the root LinearLayout, 1 the title TextView, 2
        // the ImageView and 3 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterHomeListenspeakBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because this layout registers no observable members.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            );
        // Clears each located view's tag; setRootTag then ties the root view to this binding.
        this.homeListenspeakRcView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first full bind, so the views show the current variables instead of waiting
        // for a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: each mask in executeBindings (0x6, 0x4 and 0x5) contains 0x4,
                // so this bit runs all three view updates.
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
        // 9: plateName, 13: viewModel
        if (9 == variableId) {
            setPlateName((String) variable);
        }
        else if (13 == variableId) {
            setViewModel((HomeListenSpeakViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlateName(@Nullable String PlateName) {
        this.mPlateName = PlateName;
        synchronized(this) {
            // Sets flag 0. The next pass refreshes only the title views, because 0x1 & 0x6 is 0
            // but 0x1 & 0x5 is not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeListenSpeakViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 1, which lies inside the 0x6 mask, so the next pass re-reads listenData
            // from the new view model.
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
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits and gets its own rebind, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String plateName = mPlateName;
        HomeListenSpeakViewModel viewModel = mViewModel;
        List<HomeListBean> viewModelListenData = null;

        // 0x6 combines viewModel (0x2) with the full-refresh bit (0x4). A null view model still
        // passes this check and hands a null list to setListData.
        long dirtyFlagsOrVal = dirtyFlags & 0x6L;

        if (dirtyFlagsOrVal != 0) {

                if (viewModel != null) {
                    // read viewModel.listenData
                    viewModelListenData = viewModel.listenData;
                }
        }
        // The divider is set up only on a full refresh (bit 0x4), not on each data change. Its
        // arguments are passed through unchanged.
        if ((dirtyFlags & 0x4L) != 0) {
            ListBinding.setLinearDivider(this.homeListenspeakRcView, 16, (int) 0, "#FFFFFF");
        }
        if (dirtyFlagsOrVal != 0) {
            ListBinding.setListData(this.homeListenspeakRcView, viewModelListenData, 1);
        }
        // 0x5 combines plateName (0x1) with full refresh (0x4). A null plateName is passed
        // unchanged to both title adapters.
        if ((dirtyFlags & 0x5L) != 0) {
            ToolBinding.setTitleType(this.mboundView1, plateName);
            ImageViewBinding.homeTitleImg(this.mboundView2, plateName);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plateName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
