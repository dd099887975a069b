/*
 * Binds an ActivityViewModel to a list row: its type text goes to activityTag, its image string is
 * drawn through ImageViewBinding.roundImageBinding, and a click on the root RelativeLayout is
 * forwarded to the model's onItemClick. Bits in mDirtyFlags record pending work: 0x1 imgUrl, 0x2
 * type, 0x4 a new model, 0x8 a full invalidation. onFieldChange sets the field bits, setViewModel
 * and invalidateAll set the others, and executeBindings takes the mask, re-reads what is dirty and
 * writes only the views whose masks match. One OnClickListenerImpl is kept and re-pointed at the
 * current model instead of being created on each pass.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.common.bindings.ImageViewBinding;

public class AdapterActivityListBindingImpl extends AdapterActivityListBinding  {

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
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;
    // runtime fields tracking changes
    private long mDirtyFlags = -1L;

    public AdapterActivityListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterActivityListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked (ids 0 and 1); bindings[2] is the activityTag
        // TextView, out of 3 mapped slots.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.activityTag.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the text, image and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in all three masks (0xc, 0xd, 0xe), so every view is
                // rebound.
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
        // Only variable id 13 is handled; other ids return false with nothing changed.
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.home.viewModel.ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garravik.rsapp.ui.home.viewModel.ActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new model re-reads both fields and rebinds the
            // click listener too.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index matches updateRegistration: 0 imgUrl, 1 type; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(android.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        // Only fieldId 0 sets the dirty bit; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(android.databinding.ObservableField<java.lang.String> ViewModelType, int fieldId) {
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
        java.lang.String viewModelTypeGet = null;
        // Taking and clearing the mask together keeps changes made during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garravik.rsapp.ui.home.viewModel.ActivityViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        java.lang.String viewModelImgUrlGet = null;
        OnClickListenerImpl viewModelOnItemClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelType = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The listener depends only on the model itself, not on an observable field, so only
            // bits 0x4 and 0x8 (mask 0xc) rebuild it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onItemClick
                        viewModelOnItemClickAndroidViewViewOnClickListener = (((mViewModelOnItemClickAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnItemClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Mask 0xd is imgUrl's bit 0x1 plus the model and invalidation bits; e.g. an imgUrl
            // change alone (0x1) reloads the image and skips the text and listener.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgUrl
                        viewModelImgUrl = viewModel.imgUrl;
                    }
                    // Registers imgUrl as local field 0 so its changes reach onFieldChange; null
                    // when there is no model.
                    updateRegistration(0, viewModelImgUrl);


                    if (viewModelImgUrl != null) {
                        // read viewModel.imgUrl.get()
                        viewModelImgUrlGet = viewModelImgUrl.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
                    // Registers type as local field 1.
                    updateRegistration(1, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or field sets null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.activityTag, viewModelTypeGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no model the local stays null, so any earlier click listener is removed.
            this.mboundView0.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The image string may be null when no model or field is present; the two numbers are
            // passed through to roundImageBinding unchanged.
            ImageViewBinding.roundImageBinding(this.mboundView1, viewModelImgUrlGet, 0, 15);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garravik.rsapp.ui.home.viewModel.ActivityViewModel value;
        /**
         * Returns null for a null model, so executeBindings would install no listener rather than
         * one holding nothing.
         */
        public OnClickListenerImpl setValue(com.garravik.rsapp.ui.home.viewModel.ActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings only calls setValue with a non-null model, so the listener it
            // installs carries one.
            this.value.onItemClick(view); 
        }
    }
}
