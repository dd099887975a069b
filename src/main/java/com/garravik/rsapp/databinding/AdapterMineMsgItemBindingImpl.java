package com.garravik.rsapp.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class AdapterMineMsgItemBindingImpl extends AdapterMineMsgItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    private OnClickListenerImpl mViewModelItemClickAndroidViewViewOnClickListener;

    public AdapterMineMsgItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of observable slots, matching registration ids 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterMineMsgItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root layout. Indices 1 to 5 are the icon and the four text views, in
        // the superclass parameter order.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared so binding markers from the layout do not stay on the views.
        this.homeUserIcon.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvSignNoRead.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is inside every mask tested in executeBindings, so this rebinds every
                // view. It is also the only bit that attaches the user-name text watcher.
                mDirtyFlags = 0x80L;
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
        // Id 13 is the only variable this layout takes. Any other id returns false and the value
        // is ignored.
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.home.viewModel.HomeMineMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.home.viewModel.HomeMineMsgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask, so a new view model rereads all fields and re-registers
            // their observers.
            mDirtyFlags |= 0x40L;
        }
        // Uses id 13, the same id setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 userName, 1 isRead, 2 date, 3
        // userHearPic, 4 time, 5 content. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRead((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserHearPic((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty. The other onChange
        // methods follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRead(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(android.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserHearPic(android.databinding.ObservableField<java.lang.String> ViewModelUserHearPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(android.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared under the lock. A change arriving while binding then
            // sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        int viewModelIsReadIsReadVISIBLEViewBRINVISIBLE = 0;
        com.garravik.rsapp.ui.home.viewModel.HomeMineMsgViewModel viewModel = mViewModel;
        java.lang.String viewModelDateGet = null;
        boolean safeUnboxViewModelIsReadIsRead = false;
        android.databinding.ObservableField<java.lang.String> viewModelDate = null;
        boolean viewModelDateGetIsNotEmpty = false;
        java.lang.String viewModelUserHearPicGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserHearPic = null;
        java.lang.String viewModelTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelContentGet = null;
        OnClickListenerImpl viewModelItemClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRead = null;
        java.lang.Boolean viewModelIsReadGet = null;

        // 0xff covers flags 0 to 7. Bits 8 to 11 are only set on the local copy during this pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 means userName (0x1), a new view model (0x40) or full invalidation (0x80).
            // The other masks follow the same pattern for their own field bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Called even when the field is null, so slot 0 always follows the current
                    // view model's field.
                    updateRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRead
                        viewModelIsRead = viewModel.isRead;
                    }
                    updateRegistration(1, viewModelIsRead);


                    if (viewModelIsRead != null) {
                        // read viewModel.isRead.get()
                        viewModelIsReadGet = viewModelIsRead.get();
                    }


                    // read safeUnbox(viewModel.isRead.get())
                    safeUnboxViewModelIsReadIsRead = android.databinding.ViewDataBinding.safeUnbox(viewModelIsReadGet);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(safeUnboxViewModelIsReadIsRead) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(viewModel.isRead.get()) ? View.GONE : View.VISIBLE
                    viewModelIsReadIsReadVISIBLEViewBRINVISIBLE = ((safeUnboxViewModelIsReadIsRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0xd4 is date (0x4), time (0x10), view model (0x40) and full invalidation
            // (0x80). A time change must rerun the date check because time is only the fallback
            // text.
            if ((dirtyFlags & 0xd4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(2, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.date.get())
                    viewModelDateGetIsNotEmpty = !android.text.TextUtils.isEmpty(viewModelDateGet);
                if((dirtyFlags & 0xd4L) != 0) {
                    if(viewModelDateGetIsNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userHearPic
                        viewModelUserHearPic = viewModel.userHearPic;
                    }
                    updateRegistration(3, viewModelUserHearPic);


                    if (viewModelUserHearPic != null) {
                        // read viewModel.userHearPic.get()
                        viewModelUserHearPicGet = viewModelUserHearPic.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(5, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read (viewModel::itemClick)::android.view.View.OnClickListener
                        viewModelItemClickAndroidViewViewOnClickListener = ((mViewModelItemClickAndroidViewViewOnClickListener == null) ? (mViewModelItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelItemClickAndroidViewViewOnClickListener).setValue(viewModel);
                    }
            }
        }
        // Time is read and observed only when the date string was empty (bit 0x100 set above). For
        // example, date "" shows the time, while date "x" shows "x" and leaves time unread.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                updateRegistration(4, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
        }
        // Picks the text for tvDateTime: the date when it is non-empty, otherwise the time read
        // just above.
        if ((dirtyFlags & 0xd4L) != 0) {

                // read !TextUtils.isEmpty(viewModel.date.get()) ? viewModel.date.get() : viewModel.time.get()
                viewModelTimeGet = ((viewModelDateGetIsNotEmpty) ? (viewModelDateGet) : (viewModelTimeGet));
        }

        if ((dirtyFlags & 0xc8L) != 0) {

            com.garravik.rsapp.common.bindings.ImageViewBinding.userHead(this.homeUserIcon, viewModelUserHearPicGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.rootLayout.setOnClickListener(viewModelItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.garravik.rsapp.common.bindings.ToolBinding.emojiTextConvert(this.tvContent, viewModelContentGet);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.tvSignNoRead.setVisibility(viewModelIsReadIsReadVISIBLEViewBRINVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on full invalidation. Edits to tvUserName are written back through
            // tvUserNameAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUserName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUserNameAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garravik.rsapp.ui.home.viewModel.HomeMineMsgViewModel value;
        public OnClickListenerImpl setValue(com.garravik.rsapp.ui.home.viewModel.HomeMineMsgViewModel value) {
            this.value = value;
            // Returning null avoids installing a click listener with no view model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.itemClick(arg0); 
        }
    }
    private InverseBindingListener tvUserNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvUserName);
            // viewModel
            com.garravik.rsapp.ui.home.viewModel.HomeMineMsgViewModel viewModel = mViewModel;
            // viewModel.userName
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;



            // Text typed into tvUserName is dropped when the view model or its userName field is
            // null.
            viewModelUserNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUserNameJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.isRead
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel.userHearPic
        flag 4 (0x10L): viewModel.time
        flag 5 (0x20L): viewModel.content
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.date.get() is empty
        flag 9 (0x200L): viewModel.date.get() is not empty
        flag 10 (0x400L): viewModel.isRead.get() is false
        flag 11 (0x800L): viewModel.isRead.get() is true
    flag mapping end*/
}
