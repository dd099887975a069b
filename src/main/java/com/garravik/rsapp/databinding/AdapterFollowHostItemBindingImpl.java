/*
 * Binds a MineFollowHostViewModel to a row layout. Four observable string fields (fansNum,
 * hostName, hostDes, imgUrl) fill three text views and one image view, and a click on the root
 * view is forwarded to the view model's onItemClick. Each change is recorded as a bit in
 * mDirtyFlags under the object lock: setters and field callbacks set a bit and request a rebind,
 * then executeBindings takes and clears the whole mask and updates only the views whose bits are
 * set. The view-model bit 0x10 and the invalidate bit 0x20 are in every view's mask, so replacing
 * the view model or calling invalidateAll refreshes every view and re-registers listeners on the
 * new fields.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The superclass holds the three views with ids (communityName, listenImg, programPlayTime) and
 * mViewModel; this class adds the two id-less views, the dirty mask and the click listener.
 */
public class AdapterFollowHostItemBindingImpl extends AdapterFollowHostItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;

    public AdapterFollowHostItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects the 5 bound views into array slots 0 to 4; both
        // tables are null because the layout has no included layouts and no views that are only
        // tracked by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterFollowHostItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding watches, matching localFieldId 0 to 3
        // in onFieldChange; slots 1 to 3 become the superclass's view fields.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.communityName.setTag(null);
        this.listenImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.programPlayTime.setTag(null);
        setRootTag(root);
        // Runs last so the first frame binds every view even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 alone already selects every update group in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones starting value, so a binding never counts as settled
            // before its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the only variable this layout accepts; any other id returns false and leaves
        // the binding untouched.
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.home.viewModel.MineFollowHostViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.garravik.rsapp.ui.home.viewModel.MineFollowHostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 makes executeBindings re-read all four fields from the new object, because each
            // field's mask (0x31, 0x32, 0x34, 0x38) includes it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 fansNum, 1 hostName, 2 hostDes,
        // 3 imgUrl); returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFansNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHostName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHostDes((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelImgUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFansNum(android.databinding.ObservableField<java.lang.String> ViewModelFansNum, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks fansNum
        // dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHostName(android.databinding.ObservableField<java.lang.String> ViewModelHostName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHostDes(android.databinding.ObservableField<java.lang.String> ViewModelHostDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(android.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change arriving during the view
        // updates sets a fresh bit and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImgUrlGet = null;
        java.lang.String viewModelFansNumGet = null;
        java.lang.String viewModelHostNameGet = null;
        java.lang.String viewModelHostDesGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelFansNum = null;
        android.databinding.ObservableField<java.lang.String> viewModelHostName = null;
        com.garravik.rsapp.ui.home.viewModel.MineFollowHostViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        android.databinding.ObservableField<java.lang.String> viewModelHostDes = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, a fansNum.set gives mask 0x1, and 0x1 & 0x31 is nonzero, so only this
            // group and the mboundView4 update below run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.fansNum
                        viewModelFansNum = viewModel.fansNum;
                    }
                    // Registering slot 0 with the current field, or with null when there is no
                    // view model, drops the listener on the previous field so an old view model's
                    // changes no longer reach this row.
                    updateRegistration(0, viewModelFansNum);


                    // A null field leaves the string null, and that null is written to the view
                    // below.
                    if (viewModelFansNum != null) {
                        // read ViewModel.fansNum.get()
                        viewModelFansNumGet = viewModelFansNum.get();
                    }
            }
            // The same read-and-register sequence for hostName in slot 1, selected by bit 0x2.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.hostName
                        viewModelHostName = viewModel.hostName;
                    }
                    updateRegistration(1, viewModelHostName);


                    if (viewModelHostName != null) {
                        // read ViewModel.hostName.get()
                        viewModelHostNameGet = viewModelHostName.get();
                    }
            }
            // hostDes uses slot 2 and bit 0x4.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.hostDes
                        viewModelHostDes = viewModel.hostDes;
                    }
                    updateRegistration(2, viewModelHostDes);


                    if (viewModelHostDes != null) {
                        // read ViewModel.hostDes.get()
                        viewModelHostDesGet = viewModelHostDes.get();
                    }
            }
            // imgUrl uses slot 3 and bit 0x8.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.imgUrl
                        viewModelImgUrl = viewModel.imgUrl;
                    }
                    updateRegistration(3, viewModelImgUrl);


                    if (viewModelImgUrl != null) {
                        // read ViewModel.imgUrl.get()
                        viewModelImgUrlGet = viewModelImgUrl.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // communityName shows hostName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityName, viewModelHostNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The URL, which may be null, is handed to roundImageBinding with the fixed arguments
            // 0 and 4.
            com.garravik.rsapp.common.bindings.ImageViewBinding.roundImageBinding(this.listenImg, viewModelImgUrlGet, 0, 4);
        }
        // The listener depends only on the view model object, not on any field, so only bits 0x10
        // and 0x20 reach it.
        if ((dirtyFlags & 0x30L) != 0) {

            // One listener instance is created lazily and reused. With a null view model, setValue
            // returns null, which clears the root's click listener.
            this.mboundView0.setOnClickListener((((mViewModelOnItemClickAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnItemClickAndroidViewViewOnClickListener).setValue(viewModel)));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView4 shows fansNum.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFansNumGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // programPlayTime shows hostDes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.programPlayTime, viewModelHostDesGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives the click; it is replaced on each setValue call.
         */
        private com.garravik.rsapp.ui.home.viewModel.MineFollowHostViewModel value;
        public OnClickListenerImpl setValue(com.garravik.rsapp.ui.home.viewModel.MineFollowHostViewModel value) {
            this.value = value;
            // Returning null lets the caller unset the click listener instead of installing one
            // whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onItemClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.fansNum
        flag 1 (0x2L): ViewModel.hostName
        flag 2 (0x4L): ViewModel.hostDes
        flag 3 (0x8L): ViewModel.imgUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
