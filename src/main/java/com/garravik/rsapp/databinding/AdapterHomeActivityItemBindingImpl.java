/*
 * Keeps a home card's image, title and time text in step with three ObservableField<String> values
 * of a HomeActivityViewModel, and routes the card's clicks to that model. Each field has its own
 * observer slot and dirty bit (0x1, 0x2, 0x4); the model has 0x8, and 0x10 marks full
 * invalidation. Change callbacks and setViewModel set these bits under the lock. executeBindings
 * snapshots and clears the bits, then rereads a value only when its own bit, the model bit or the
 * invalidation bit is set, so a title change alone never reloads the image.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One home activity card: imgUrl on actImg, title on actTitle, the date below, and a click on
 * the card goes to onItemClick.
 */
public class AdapterHomeActivityItemBindingImpl extends AdapterHomeActivityItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no views mapped by id; all four slots come from tagged views in the
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The time text is not among the views passed to the super constructor, so this class keeps it
     * itself.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImplOnItemClick mViewModelOnItemClickAndroidViewViewOnClickListener;

    public AdapterHomeActivityItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterHomeActivityItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: imgUrl at 0, title at 1, time at 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.actImg.setTag(null);
        this.actTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so setting it alone rebinds all
                // views.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.garravik.rsapp.ui.home.viewModel.HomeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.home.viewModel.HomeActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model bit 0x8 is in every mask, because a new model brings new ObservableFields
            // to read and register.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(android.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        // fieldId 0 means the whole value changed, which is what ObservableField's notifyChange
        // reports. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(android.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        com.garravik.rsapp.ui.home.viewModel.HomeActivityViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        java.lang.String viewModelImgUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        OnClickListenerImplOnItemClick viewModelOnItemClickAndroidViewViewOnClickListener = null;

        // 0x1f covers all five bits; the inner masks pick the bits each value depends on.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The listener depends only on the model bit or full invalidation (0x8 | 0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                // With a null model the listener stays null, which clears the click listener
                // below. Otherwise the cached listener is created once and pointed at the model.
                if (viewModel != null) {
                    // read viewModel::onItemClick
                    viewModelOnItemClickAndroidViewViewOnClickListener = (((mViewModelOnItemClickAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImplOnItemClick()) : mViewModelOnItemClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }

            // Example: a title change sets 0x2. Since 0x2 & 0x19 is 0, this block is skipped and
            // the image is not reloaded, while 0x2 & 0x1a is non-zero and the title is reread.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imgUrl
                    viewModelImgUrl = viewModel.imgUrl;
                }
                // Registering slot 0 with the current field moves the observer off a previous
                // model's field; passing null just unregisters it.
                updateRegistration(0, viewModelImgUrl);

                if (viewModelImgUrl != null) {
                    // read viewModel.imgUrl.get()
                    viewModelImgUrlGet = viewModelImgUrl.get();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                updateRegistration(2, viewModelTime);

                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // When the model or its field is missing, roundImageBinding receives a null URL. The
            // trailing 0 and 4 are passed unchanged.
            com.garravik.rsapp.common.bindings.ImageViewBinding.roundImageBinding(this.actImg, viewModelImgUrlGet, 0, 4);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.actTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Setting null removes the previous click handler when the model has been cleared.
            this.mboundView0.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImplOnItemClick implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks. onClick dereferences it, so the listener is attached
         * only while it is non-null.
         */
        private com.garravik.rsapp.ui.home.viewModel.HomeActivityViewModel value;
        public OnClickListenerImplOnItemClick setValue(com.garravik.rsapp.ui.home.viewModel.HomeActivityViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller installs no listener, instead of
            // one that would fail on a click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imgUrl
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
