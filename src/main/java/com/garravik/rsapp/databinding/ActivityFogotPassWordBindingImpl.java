/*
 * Binds the activity_fogot_pass_word layout to a FogotPassWordViewModel and a
 * FogotPassWordActivity, and drives an included title-bar binding. The view model's des text
 * labels tvLoginBtn, and its hintDes text becomes both the newPassWord hint and the
 * newPassWordTips text. Clicks on textTimeCountDowm call getValidateCode, clicks on tvLoginBtn
 * call findPassWord, and the image at index 5 forwards clicks to the activity's switcherType.
 * Setters and observable changes OR bits into mDirtyFlags and request a rebind; executeBindings
 * snapshots and clears them, then updates only the views whose masks match. Invalidation,
 * pending-state checks, lifecycle owner and binding execution are all passed on to the included
 * binding.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;

public class ActivityFogotPassWordBindingImpl extends ActivityFogotPassWordBinding implements com.garravik.rsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-four binding slots. The view at index 1 includes layout_title_bar, whose binding
        // is stored at index 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar"},
            new int[] {7},
            new int[] {com.garravik.rsapp.R.layout.layout_title_bar});
        // Views without expressions are found by id at indices 8 to 23. Indices 0 to 6 are tagged
        // views that carry bindings, and index 7 is the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statubar, 8);
        sViewsWithIds.put(R.id.phoneNumTips, 9);
        sViewsWithIds.put(R.id.phoneNum, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.validateTips, 12);
        sViewsWithIds.put(R.id.validate, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.thirdLoginTip, 16);
        sViewsWithIds.put(R.id.leftLine, 17);
        sViewsWithIds.put(R.id.textThirdLoginTip, 18);
        sViewsWithIds.put(R.id.rightLine, 19);
        sViewsWithIds.put(R.id.thirdLoginWB, 20);
        sViewsWithIds.put(R.id.thirdLoginWhat, 21);
        sViewsWithIds.put(R.id.thirdLoginQQ, 22);
        sViewsWithIds.put(R.id.bottom_container, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.garravik.rsapp.databinding.LayoutTitleBarBinding mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView5;
    private OnClickListenerImpl mThirdLoginSwitcherTypeAndroidViewViewOnClickListener;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // State variables
    private long mDirtyFlags = -1L;

    public ActivityFogotPassWordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityFogotPassWordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved: 0 for viewModel.des and 1 for viewModel.hintDes.
        // Each array index must line up with the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.garravik.rsapp.databinding.LayoutTitleBarBinding) bindings[7];
        // Registers this binding as the container of the title bar binding, so the title bar's
        // rebind requests are routed through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.newPassWord.setTag(null);
        this.newPassWordTips.setTag(null);
        this.textTimeCountDowm.setTag(null);
        this.tvLoginBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full pass. The other bits are 0x1 for a des change, 0x2 for a
                // hintDes change, 0x4 for a new thirdLogin and 0x8 for a new view model. 0x10
                // alone matches every mask in executeBindings, so everything is recomputed.
                mDirtyFlags = 0x10L;
        }
        // The included title bar is invalidated too, so it refreshes in the same pass.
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
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 selects thirdLogin and id 13 the view model. Any other id is reported as not
        // consumed by returning false.
        if (15 == variableId) {
            setThirdLogin((com.garravik.rsapp.ui.login.FogotPassWordActivity) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.login.viewModel.FogotPassWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThirdLogin(@Nullable com.garravik.rsapp.ui.login.FogotPassWordActivity ThirdLogin) {
        this.mThirdLogin = ThirdLogin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear property 15 before the rebind is requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.garravik.rsapp.ui.login.viewModel.FogotPassWordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar binding gets the same owner, so both bindings observe with one lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDes((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHintDes((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDes(android.databinding.ObservableField<java.lang.String> ViewModelDes, int fieldId) {
        // ObservableField reports a new value with field id 0. Returning true makes the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintDes(android.databinding.ObservableField<java.lang.String> ViewModelHintDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Taking and clearing the flags together under the lock keeps a change that lands
            // during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDesGet = null;
        java.lang.String viewModelHintDesGet = null;
        com.garravik.rsapp.ui.login.FogotPassWordActivity thirdLogin = mThirdLogin;
        com.garravik.rsapp.ui.login.viewModel.FogotPassWordViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelHintDes = null;
        boolean thirdLoginJavaLangObjectNull = false;
        OnClickListenerImpl thirdLoginSwitcherTypeAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelDes = null;

        // Runs when thirdLogin changes or on a full pass. With no activity the listener stays
        // null. Otherwise the single lazily created OnClickListenerImpl is reused and pointed at
        // the current activity, so repeated rebinds allocate no new listener.
        if ((dirtyFlags & 0x14L) != 0) {



                // read thirdLogin == null
                thirdLoginJavaLangObjectNull = (thirdLogin) == (null);


                // read thirdLogin == null ? null : thirdLogin::switcherType
                thirdLoginSwitcherTypeAndroidViewViewOnClickListener = ((thirdLoginJavaLangObjectNull) ? (null) : ((mThirdLoginSwitcherTypeAndroidViewViewOnClickListener == null) ? (mThirdLoginSwitcherTypeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mThirdLoginSwitcherTypeAndroidViewViewOnClickListener).setValue(thirdLogin));
        }
        // Mask 0x1b covers either observable, a new view model or a full pass, and the inner masks
        // split the work. For example, a hintDes change (dirty 0x2) fails 0x19 and skips des, but
        // passes 0x1a and updates only the hint and tips text.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.des
                            viewModelDes = viewModel.des;
                        }
                        // Moves slot 0 to the current des field, or clears it when the view model
                        // is null, so a replaced model no longer triggers rebinds.
                        updateRegistration(0, viewModelDes);


                        if (viewModelDes != null) {
                            // read viewModel.des.get()
                            viewModelDesGet = viewModelDes.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hintDes
                            viewModelHintDes = viewModel.hintDes;
                        }
                        // Slot 1 follows hintDes the same way. With no view model, both strings
                        // stay null.
                        updateRegistration(1, viewModelHintDes);


                        if (viewModelHintDes != null) {
                            // read viewModel.hintDes.get()
                            viewModelHintDesGet = viewModelHintDes.get();
                        }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // When thirdLogin is null the listener is null, which removes any earlier handler.
            this.mboundView5.setOnClickListener(thirdLoginSwitcherTypeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // hintDes feeds two views: the edit field's hint and the tips label's text.
            this.newPassWord.setHint(viewModelHintDesGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPassWordTips, viewModelHintDesGet);
        }
        // These callbacks never change, so they are set only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.textTimeCountDowm.setOnClickListener(mCallback20);
            this.tvLoginBtn.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginBtn, viewModelDesGet);
        }
        // Runs the title bar's pending bindings after this binding's own, within the same pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.garravik.rsapp.ui.login.viewModel.FogotPassWordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        // Source 2 is tvLoginBtn and source 1 is textTimeCountDowm. Either click does nothing when
        // no view model is set.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel.findPassWord();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.getValidateCode();
                }
                break;
            }
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garravik.rsapp.ui.login.FogotPassWordActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener. Otherwise it
         * returns this, to be used as the listener.
         */
        public OnClickListenerImpl setValue(com.garravik.rsapp.ui.login.FogotPassWordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the activity stored by the most recent setValue.
            this.value.switcherType(arg0); 
        }
    }
}
