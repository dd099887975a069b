/*
 * Connects the listen-speak list layout to a ListenSpeakListViewModel. The constructor finds the
 * layout's views, passes typed references to the superclass and creates one click callback for the
 * back image. The mDirtyFlags bitmask records pending changes: invalidateAll and setViewModel set
 * bits, and executeBindings clears them, attaching the back click listener only when the
 * invalidate-all bit is set. A click on the back image reaches _internalCallbackOnClick, which
 * reads the current view model and calls finishActivity on it if one is set.
 */
package com.garravik.rsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garravik.rsapp.R;

public class ActivityListenSpeakListBindingImpl extends ActivityListenSpeakListBinding implements com.garravik.rsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are the root and the
        // back image, which are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_container, 2);
        sViewsWithIds.put(R.id.lv_title, 3);
        sViewsWithIds.put(R.id.listenListTabLayout, 4);
        sViewsWithIds.put(R.id.tabDivider, 5);
        sViewsWithIds.put(R.id.listenListViewPager, 6);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public ActivityListenSpeakListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 7 slots, covering indices 0 through 6 used below, then hands the
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityListenSpeakListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.androidkun.xtablayout.XTabLayout) bindings[4]
            , (ViewPager) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Resets the lookup tags on the tagged views now that their references are held;
        // setRootTag then records this binding on the root.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set every bit and replaces them with just 0x2, so
        // the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending view-model bit is dropped; that changes
                // nothing, because executeBindings only reads bit 0x2.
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
            setViewModel((com.garravik.rsapp.ui.listenspeak.viewmodel.ListenSpeakListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.listenspeak.viewmodel.ListenSpeakListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Example: after construction the flags are 0x2, and setting a model makes them 0x3; the
        // next pass attaches the listener and clears them to 0. A later model change leaves only
        // 0x1, so no view is touched, yet clicks still reach the new model because the handler
        // reads mViewModel at click time.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during this pass
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garravik.rsapp.ui.listenspeak.viewmodel.ListenSpeakListViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgBack.setOnClickListener(mCallback27);
        }
    }
    // Listener Stub Implementations

    @SuppressWarnings("unused")
	@Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garravik.rsapp.ui.listenspeak.viewmodel.ListenSpeakListViewModel viewModel = mViewModel;



        // With no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.finishActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
