/*
 * Binds the activity_column layout to a ColumnViewModel. It draws the columnMore icon from the
 * model's iconType and routes columnBack clicks to the model's finishActivity. Setters and
 * observable changes OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the lock and updates only the views whose bits are set.
 * Bit 0x1 marks an iconType change, 0x4 a new view model, and 0x8 a full invalidation.
 */
package com.garravik.rsapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel;
import com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel;

public class ActivityColumnBindingImpl extends ActivityColumnBinding implements com.garravik.rsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and stored at indices 3 to 5 of the
        // six-slot bindings array. Indices 0 to 2 hold the root, columnBack and columnMore, which
        // are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clounmPager, 3);
        sViewsWithIds.put(R.id.columnTabLayout, 4);
        sViewsWithIds.put(R.id.bottom_container, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // State variables
    private long mDirtyFlags = -1L;

    public ActivityColumnBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityColumnBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and it is used for the viewModel.iconType observable.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            );
        this.columnBack.setTag(null);
        this.columnMore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 alone still matches the 0xd mask, so a full pass
                // recomputes the icon as well as installing the click listener.
                mDirtyFlags = 0x8L;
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
        // Variable ids 2 and 13 select the click view model and the view model. Any other id
        // returns false, telling the caller that the variable was not consumed.
        if (2 == variableId) {
            setClickViewModel((ColumnOrHostClickViewModel) variable);
        }
        else if (13 == variableId) {
            setViewModel((ColumnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickViewModel(@Nullable ColumnOrHostClickViewModel ClickViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mClickViewModel = ClickViewModel;
    }

    public void setViewModel(@Nullable ColumnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the iconType field registered in executeBindings.
                return onChangeViewModelIconType((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconType(android.databinding.ObservableField<java.lang.Integer> ViewModelIconType, int fieldId) {
        // ObservableField reports a new value with field id 0. Returning true makes the base class
        // schedule a rebind.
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
            // Taking and zeroing the flags together under the lock means a change that arrives
            // while bindings run sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIconTypeGet = 0;
        com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelIconType = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.iconType
                    viewModelIconType = viewModel.iconType;
                }
                // Re-points observable slot 0 at the current iconType, or drops the listener when
                // the model is null, so a replaced model's field stops triggering rebinds.
                updateRegistration(0, viewModelIconType);


                if (viewModelIconType != null) {
                    // read viewModel.iconType.get()
                    viewModelIconTypeGet = ViewDataBinding.safeUnbox(viewModelIconType.get());
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback24 never changes, so only the full-invalidation bit installs it.
            this.columnBack.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.garravik.rsapp.common.bindings.ImageViewBinding.titleIconBinding(this.columnMore, viewModelIconTypeGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because only one callback exists. A click when no view model is
        // set does nothing.
        com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.finishActivity();
        }
    }
}
