/*
 * Keeps the activity_home_mine views in step with a HomeMineViewModel by tracking a bitmask of
 * dirty flags and redrawing only the views whose inputs changed. setViewModel, invalidateAll and
 * the six observable-field handlers each set a bit and request a rebind. executeBindings later
 * takes and clears the mask under the lock, re-reads the affected ObservableField strings, moves
 * its listeners to them and pushes the values into the text and image views. Clicks on the back
 * image, the birthday and the phone go through numbered callbacks to _internalCallbackOnClick,
 * which reads the view model at click time. The address click goes through a reusable
 * OnClickListenerImpl that holds the view model itself.
 */
package com.garravik.rsapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;

public class ActivityHomeMineBindingImpl extends ActivityHomeMineBinding implements com.garravik.rsapp.generated.callback.OnClickListener.Listener {

    /**
     * This layout binds no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the array built by mapBindings. The id-only views fill slots
     * 8 to 17, after the root at slot 0 and the seven bound views at slots 1 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.line3, 10);
        sViewsWithIds.put(R.id.line6, 11);
        sViewsWithIds.put(R.id.personal_tip, 12);
        sViewsWithIds.put(R.id.line4, 13);
        sViewsWithIds.put(R.id.line5, 14);
        sViewsWithIds.put(R.id.line7, 15);
        sViewsWithIds.put(R.id.phoneTip, 16);
        sViewsWithIds.put(R.id.bottom_container, 17);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Kept across rebinds so that a new view model only retargets the same listener object. It is
     * created lazily on the first pass that has a non-null view model.
     */
    private OnClickListenerImpl mViewModelUserChangeAddressAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Bits: 0x1 birthday, 0x2 header, 0x4 phone, 0x8 address, 0x10 personalSign, 0x20 nickName,
     * 0x40 view model replaced, 0x80 full rebind. The field starts with every bit set, but the
     * constructor's invalidateAll replaces that with 0x80 before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the hierarchy and fills an 18-slot array. It takes the tagged views by
     * their tag and the id-only views through sViewsWithIds.
     */
    public ActivityHomeMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHomeMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 matches local field ids 0 to 5, which are used by updateRegistration and
        // onFieldChange. Array slots are matched to parameters by position: for example, slot 3
        // becomes tvMineNickname and slot 11 becomes line6.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these bound views, so the tags do not stay
        // on the live views.
        this.imgBack.setTag(null);
        this.imgMinePic.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMineAddress.setTag(null);
        this.tvMineBirthday.setTag(null);
        this.tvMineNickname.setTag(null);
        this.tvMinePersonalSign.setTag(null);
        this.tvMinePhone.setTag(null);
        // Stores this binding on the root, so a later bind or lookup on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback37 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so the click listeners are attached even before a view
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This loses no pending work, because 0x80 lies in every
                // mask that executeBindings tests.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x80, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false, so the caller knows the
        // variable is not part of this layout. A value of the wrong type at this id fails the cast
        // with ClassCastException.
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.home.viewModel.HomeMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garravik.rsapp.ui.home.viewModel.HomeMineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 lies in every field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) and in 0xc0.
            // Replacing the view model therefore re-reads every field and re-registers every
            // listener.
            mDirtyFlags |= 0x40L;
        }
        // 13 is the id of the viewModel variable
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; for example,
        // slot 3 is the address field. Returning true makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthday((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHeader((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPersonalSign((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(android.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports, and only that
        // marks bit 0x1. The other five handlers follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(android.databinding.ObservableField<java.lang.String> ViewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonalSign(android.databinding.ObservableField<java.lang.String> ViewModelPersonalSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(android.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. A change that arrives while the views are
        // updating then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBirthdayGet = null;
        java.lang.String viewModelHeaderGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelAddressGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
        android.databinding.ObservableField<java.lang.String> viewModelHeader = null;
        com.garravik.rsapp.ui.home.viewModel.HomeMineViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        com.garravik.rsapp.ui.home.viewModel.HomeMineViewModel viewModelUserChangeAddressAndroidViewViewOnClickListener = null;
        java.lang.String viewModelPersonalSignGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPersonalSign = null;
        java.lang.String viewModelNickNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNickName = null;

        OnClickListenerImpl viewModelUserChangeAddressAndroidViewViewOnClickListenerSetValue = null;
        // 0xc1 covers a full rebind, a new view model or a birthday change. A nickName change
        // alone gives 0x20 & 0xc1 == 0, so this block is skipped and only the nickname block
        // (0xe0) runs.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.birthday
                    viewModelBirthday = viewModel.birthday;
                }
                // Moves the slot-0 listener to the current birthday field, or drops it when the
                // view model is null. This way, changes to the fields of a replaced view model no
                // longer reach this binding.
                updateRegistration(0, viewModelBirthday);


                if (viewModelBirthday != null) {
                    // read viewModel.birthday.get()
                    viewModelBirthdayGet = viewModelBirthday.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.header;
                }
                updateRegistration(1, viewModelHeader);


                if (viewModelHeader != null) {
                    // read viewModel.header.get()
                    viewModelHeaderGet = viewModelHeader.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(2, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(3, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
        }
        // The address listener depends only on the view model itself, so the field bits never
        // reach this block.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel::userChangeAddress
                    viewModelUserChangeAddressAndroidViewViewOnClickListener = viewModel;
                }


                if (viewModelUserChangeAddressAndroidViewViewOnClickListener != null) {
                    // With a null view model the value stays null and the address text loses its
                    // listener. Otherwise, the single OnClickListenerImpl is created once and then
                    // pointed at the current view model.
                    viewModelUserChangeAddressAndroidViewViewOnClickListenerSetValue = ((mViewModelUserChangeAddressAndroidViewViewOnClickListener == null) ? (mViewModelUserChangeAddressAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelUserChangeAddressAndroidViewViewOnClickListener).setValue(viewModelUserChangeAddressAndroidViewViewOnClickListener);
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.personalSign
                    viewModelPersonalSign = viewModel.personalSign;
                }
                updateRegistration(4, viewModelPersonalSign);


                if (viewModelPersonalSign != null) {
                    // read viewModel.personalSign.get()
                    viewModelPersonalSignGet = viewModelPersonalSign.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                updateRegistration(5, viewModelNickName);


                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
        }
        // Attached only on a full rebind. These listeners need no refresh when the view model
        // changes, because they read mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imgBack.setOnClickListener(mCallback36);
            this.tvMineBirthday.setOnClickListener(mCallback37);
            this.tvMinePhone.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Passes the header string to ImageViewBinding.userHead together with imgMinePic; a
            // missing view model or header gives null.
            com.garravik.rsapp.common.bindings.ImageViewBinding.userHead(this.imgMinePic, viewModelHeaderGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.tvMineAddress.setOnClickListener(viewModelUserChangeAddressAndroidViewViewOnClickListenerSetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Each setText is guarded by the same mask as the read above it, so the value is
            // always fresh when it is applied. Without a view model the value is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineAddress, viewModelAddressGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineBirthday, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineNickname, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinePersonalSign, viewModelPersonalSignGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinePhone, viewModelPhoneGet);
        }
    }
    /**
     * Forwards the click and the clicked view to userChangeAddress on the held view model.
     * setValue returns this only for a non-null value, so a listener is attached only when a
     * target exists.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garravik.rsapp.ui.home.viewModel.HomeMineViewModel value;
        public OnClickListenerImpl setValue(com.garravik.rsapp.ui.home.viewModel.HomeMineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.userChangeAddress(arg0); 
        }
    }
    /**
     * Dispatches on the source id each callback got in the constructor. Because mViewModel is read
     * when the click happens, a view model set later is used without a rebind, and a null one
     * turns the click into a no-op. Unknown ids match no case and do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.garravik.rsapp.ui.home.viewModel.HomeMineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.finishActivity();
                }
                break;
            }
            case 2: {
                com.garravik.rsapp.ui.home.viewModel.HomeMineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.userChangeBirthday();
                }
                break;
            }
            case 3: {
                com.garravik.rsapp.ui.home.viewModel.HomeMineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.bindPhone();
                }
                break;
            }
        }
    }
}
