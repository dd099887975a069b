/*
 * Implements the login binding. The constructor finds 25 view slots, including an embedded title
 * bar with its own LayoutTitleBarBinding, passes the typed views to the superclass and creates six
 * click callbacks numbered 1 to 6. setLogin and setViewModel store their values and mark dirty
 * bits; executeBindings attaches the six listeners only on the invalidate-all bit, then always
 * runs the title-bar binding. _internalCallbackOnClick switches on the source id and calls
 * passWordFogot, registAccount or accountLogin on the view model, or thirdLogin with 0, 1 or 2 on
 * the activity. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * title-bar binding.
 */
package com.garravik.rsapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;

public class ActivityLoginAcivityBindingImpl extends ActivityLoginAcivityBinding implements com.garravik.rsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the LinearLayout, contains the layout_title_bar include, whose binding is stored
        // at slot 8. The array size of 25 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar"},
            new int[] {8},
            new int[] {R.layout.layout_title_bar});
        // Views found by id take slots 9 to 24. Slots 0 to 7 are found by tag and bound directly
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statubar, 9);
        sViewsWithIds.put(R.id.seizet, 10);
        sViewsWithIds.put(R.id.seizee, 11);
        sViewsWithIds.put(R.id.line0, 12);
        sViewsWithIds.put(R.id.phoneNumTips, 13);
        sViewsWithIds.put(R.id.phoneNum, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.passwordTips, 16);
        sViewsWithIds.put(R.id.password, 17);
        sViewsWithIds.put(R.id.line2, 18);
        sViewsWithIds.put(R.id.thirdLoginTip, 19);
        sViewsWithIds.put(R.id.leftLine, 20);
        sViewsWithIds.put(R.id.textThirdLoginTip, 21);
        sViewsWithIds.put(R.id.rightLine, 22);
        sViewsWithIds.put(R.id.thirdLoginLV, 23);
        sViewsWithIds.put(R.id.bottom_container, 24);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the embedded title bar. Every invalidate, pending check, rebind and lifecycle
     * change on this binding is forwarded to it.
     */
    @Nullable
    private final com.garravik.rsapp.databinding.LayoutTitleBarBinding mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ActivityLoginAcivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityLoginAcivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the mapping above: slot 2 is fogetPassWord, 3 registNum, 4
        // tvLoginBtn, 5 thirdLoginWB, 6 thirdLoginWhat and 7 thirdLoginQQ. A wrong index would
        // cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.fogetPassWord.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.garravik.rsapp.databinding.LayoutTitleBarBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.registNum.setTag(null);
        this.thirdLoginQQ.setTag(null);
        this.thirdLoginWB.setTag(null);
        this.thirdLoginWhat.setTag(null);
        this.tvLoginBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 6);
        mCallback29 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 2);
        // Runs after the field initializer and leaves only bit 0x4, so the first pass attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child binding, so its next pass rebinds all of its views.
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
        // are 0.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 6 or 13, so the caller can tell that the variable
        // does not belong to this layout.
        if (6 == variableId) {
            setLogin((com.garravik.rsapp.ui.login.LoginAcivity) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.login.viewModel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogin(@Nullable com.garravik.rsapp.ui.login.LoginAcivity Login) {
        this.mLogin = Login;
        synchronized(this) {
            // Example: right after construction the flags are 0x4; calling setLogin and then
            // setViewModel makes them 0x7, and the next pass attaches the listeners and clears
            // them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.login.viewModel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same owner as this binding.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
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
            // Takes a snapshot and resets under the lock, so a setter that runs during the pass
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garravik.rsapp.ui.login.LoginAcivity login = mLogin;
        com.garravik.rsapp.ui.login.viewModel.LoginViewModel viewModel = mViewModel;
        // Only bit 0x4 matters here. Bits 0x1 or 0x2 on their own change no view, because the
        // handlers read mLogin and mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fogetPassWord.setOnClickListener(mCallback28);
            this.registNum.setOnClickListener(mCallback29);
            this.thirdLoginQQ.setOnClickListener(mCallback33);
            this.thirdLoginWB.setOnClickListener(mCallback31);
            this.thirdLoginWhat.setOnClickListener(mCallback32);
            this.tvLoginBtn.setOnClickListener(mCallback30);
        }
        // Runs on every pass, so the title bar applies its own pending changes whenever this
        // binding executes.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations

    @SuppressWarnings("unused")
	@Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Comes from fogetPassWord. Like cases 2 and 3, it does nothing while no view model is
            // set.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garravik.rsapp.ui.login.viewModel.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.passWordFogot();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garravik.rsapp.ui.login.viewModel.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.registAccount();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garravik.rsapp.ui.login.viewModel.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.accountLogin();
                }
                break;
            }
            // Cases 4 to 6 go to the activity rather than the view model: 4 comes from
            // thirdLoginWB, 5 from thirdLoginWhat and 6 from thirdLoginQQ, passing 0, 1 and 2.
            case 4: {
                // login != null
                boolean loginJavaLangObjectNull = false;
                // login
                com.garravik.rsapp.ui.login.LoginAcivity login = mLogin;



                // A click before setLogin is ignored.
                loginJavaLangObjectNull = (login) != (null);
                if (loginJavaLangObjectNull) {


                    login.thirdLogin(0);
                }
                break;
            }
            case 5: {
                // login != null
                boolean loginJavaLangObjectNull = false;
                // login
                com.garravik.rsapp.ui.login.LoginAcivity login = mLogin;



                loginJavaLangObjectNull = (login) != (null);
                if (loginJavaLangObjectNull) {


                    login.thirdLogin(1);
                }
                break;
            }
            case 6: {
                // login != null
                boolean loginJavaLangObjectNull = false;
                // login
                com.garravik.rsapp.ui.login.LoginAcivity login = mLogin;



                loginJavaLangObjectNull = (login) != (null);
                if (loginJavaLangObjectNull) {


                    login.thirdLogin(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Login
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
