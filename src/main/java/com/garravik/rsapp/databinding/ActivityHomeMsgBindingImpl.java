/*
 * Binds the activity_home_msg views to a HomeMsgViewModel through a two-bit dirty mask: 0x1 when
 * the view model is replaced, 0x2 for a full rebind. The only view work is attaching the
 * back-image click listener during a full pass. That click reaches _internalCallbackOnClick, which
 * calls finishActivity on whichever view model is set at that moment. No observable fields are
 * registered, so changes inside the view model never trigger a rebind.
 */
package com.garravik.rsapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;

public class ActivityHomeMsgBindingImpl extends ActivityHomeMsgBinding implements com.garravik.rsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 hold the id-only views; slot 0 is the root and slot 1 is the tagged back
        // image.
        sViewsWithIds.put(R.id.lv_title, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.bottom_container, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHomeMsgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeMsgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observable slots, onFieldChange never has a registered field to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[4]
            );
        // Clears the tags that mapBindings used to find the back image and the root.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1, and nothing is lost, because no view
                // depends on that bit.
                mDirtyFlags = 0x2L;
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
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.home.viewModel.HomeMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garravik.rsapp.ui.home.viewModel.HomeMsgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so setting a view model schedules a pass that
            // changes no view. The new value is picked up on the next click.
            mDirtyFlags |= 0x1L;
        }
        // 13 is the id of the viewModel variable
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
        com.garravik.rsapp.ui.home.viewModel.HomeMsgViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full rebind, since this listener does not depend on the view
            // model.
            this.imgBack.setOnClickListener(mCallback16);
        }
    }
    /**
     * sourceId is not checked, because mCallback16, created with id 1, is the only callback. A
     * null view model makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.garravik.rsapp.ui.home.viewModel.HomeMsgViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.finishActivity();
        }
    }
}
