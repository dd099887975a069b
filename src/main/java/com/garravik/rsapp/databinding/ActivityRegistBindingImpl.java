/*
 * Binds the registration layout and routes its clicks. The constructor creates six OnClickListener
 * objects carrying source ids 1 to 6, and each click comes back through _internalCallbackOnClick.
 * That method dispatches on the id either to the view model (getValidateCode, login, regist) or to
 * RegistActivity.thirdLogin with 0, 1 or 2. The image at slot 3 instead gets an
 * OnClickListenerImpl that forwards to RegistActivity.switcherType. Setters raise bits in
 * mDirtyFlags under synchronized(this) and request a rebind, and executeBindings consumes the bits
 * to attach listeners. The included title-bar binding follows invalidation, pending checks, the
 * lifecycle owner and execution.
 */
package com.garravik.rsapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.login.RegistActivity;
import com.garravik.rsapp.ui.login.viewModel.RegistViewModel;

public class ActivityRegistBindingImpl extends ActivityRegistBinding implements com.garravik.rsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 25 slots; the title-bar layout is included inside the view at slot 1 and fills
        // slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar"},
            new int[] {9},
            new int[] {R.layout.layout_title_bar});
        // Views that have ids but take no expressions fill slots 10 to 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statubar, 10);
        sViewsWithIds.put(R.id.phoneNumTips, 11);
        sViewsWithIds.put(R.id.phoneNum, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.validateTips, 14);
        sViewsWithIds.put(R.id.validate, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.passWordTips, 17);
        sViewsWithIds.put(R.id.passWord, 18);
        sViewsWithIds.put(R.id.line3, 19);
        sViewsWithIds.put(R.id.thirdLoginTip, 20);
        sViewsWithIds.put(R.id.leftLine, 21);
        sViewsWithIds.put(R.id.textThirdLoginTip, 22);
        sViewsWithIds.put(R.id.rightLine, 23);
        sViewsWithIds.put(R.id.bottom_container, 24);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final LayoutTitleBarBinding mboundView11;
    @NonNull
    private final ImageView mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mThirdLoginSwitcherTypeAndroidViewViewOnClickListener;

    public ActivityRegistBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRegistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why the onFieldChange switch is empty.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag on each view that receives a listener, after mapBindings has used the tag
        // to find it.
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.garravik.rsapp.databinding.LayoutTitleBarBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textTimeCountDowm.setTag(null);
        this.thirdLoginQQ.setTag(null);
        this.thirdLoginWB.setTag(null);
        this.thirdLoginWhat.setTag(null);
        this.tvRegistBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 6);
        // The second argument is the source id passed back to _internalCallbackOnClick. The pairs
        // are: mCallback3 is id 1 on textTimeCountDowm, mCallback4 is id 2 on loginBtn, mCallback5
        // is id 3 on tvRegistBtn, mCallback6 is id 4 on thirdLoginWB, mCallback7 is id 5 on
        // thirdLoginWhat, and mCallback8 is id 6 on thirdLoginQQ. They must exist before
        // invalidateAll, whose pass attaches them.
        mCallback7 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) lies inside both the 0x4 and 0x5 masks, so a full invalidate
                // attaches all seven click listeners.
                mDirtyFlags = 0x4L;
        }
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
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 15 and 13 are handled; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        // 15: thirdLogin, 13: viewModel
        if (15 == variableId) {
            setThirdLogin((RegistActivity) variable);
        }
        else if (13 == variableId) {
            setViewModel((RegistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThirdLogin(@Nullable RegistActivity ThirdLogin) {
        this.mThirdLogin = ThirdLogin;
        synchronized(this) {
            // 0x1 lies only in the 0x5 mask, so only the slot-3 listener is rebuilt. The six fixed
            // callbacks read mThirdLogin at click time, so they pick up the change without being
            // reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable RegistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in neither mask, so no listener is reattached. The callbacks read
            // mViewModel when clicked, so the new model is still used.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to match, so every call returns false.
        switch (localFieldId) {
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
        RegistActivity thirdLogin = mThirdLogin;
        RegistViewModel viewModel = mViewModel;
        // The listener stays null when thirdLogin is null. Passing null to setOnClickListener then
        // clears the listener on slot 3.
        OnClickListenerImpl thirdLoginSwitcherTypeAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (thirdLogin != null) {
                // One OnClickListenerImpl is created lazily and reused; setValue only repoints it
                // at the current activity.
                if (mThirdLoginSwitcherTypeAndroidViewViewOnClickListener == null) {
                    mThirdLoginSwitcherTypeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                thirdLoginSwitcherTypeAndroidViewViewOnClickListener = mThirdLoginSwitcherTypeAndroidViewViewOnClickListener.setValue(thirdLogin);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // These fixed callback objects are attached only on a full invalidate; later setter
            // passes leave them in place.
            this.loginBtn.setOnClickListener(mCallback4);
            this.textTimeCountDowm.setOnClickListener(mCallback3);
            this.thirdLoginQQ.setOnClickListener(mCallback8);
            this.thirdLoginWB.setOnClickListener(mCallback6);
            this.thirdLoginWhat.setOnClickListener(mCallback7);
            this.tvRegistBtn.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setOnClickListener(thirdLoginSwitcherTypeAndroidViewViewOnClickListener);
        }
        // The included title bar runs after this binding's own listeners are set.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RegistActivity value;
        public OnClickListenerImpl setValue(RegistActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller installs no listener rather than one
            // holding a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hands the clicked view to switcherType on the stored activity.
            this.value.switcherType(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thirdLogin
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // thirdLogin != null
        boolean thirdLoginJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // thirdLogin
        RegistActivity thirdLogin = mThirdLogin;
        // viewModel
        RegistViewModel viewModel = mViewModel;



        // Each case checks its target for null first and does nothing when that variable has not
        // been set.
        switch(sourceId) {
            case 4: {
                thirdLoginJavaLangObjectNull = (thirdLogin) != (null);
                if (thirdLoginJavaLangObjectNull) {



                    // Id 4 comes from thirdLoginWB.
                    thirdLogin.thirdLogin(0);
                }
                break;
            }
            case 5: {
                thirdLoginJavaLangObjectNull = (thirdLogin) != (null);
                if (thirdLoginJavaLangObjectNull) {



                    // Id 5 comes from thirdLoginWhat.
                    thirdLogin.thirdLogin(1);
                }
                break;
            }
            case 6: {
                thirdLoginJavaLangObjectNull = (thirdLogin) != (null);
                if (thirdLoginJavaLangObjectNull) {



                    // Id 6 comes from thirdLoginQQ.
                    thirdLogin.thirdLogin(2);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 1 comes from textTimeCountDowm.
                    viewModel.getValidateCode();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 2 comes from loginBtn.
                    viewModel.login();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 3 comes from tvRegistBtn.
                    viewModel.regist();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * These are created once in the constructor and never replaced; only executeBindings attaches
     * them to views.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
}
