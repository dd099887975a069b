/*
 * Binds a TopicViewModel to a row made of a LinearLayout root, an ImageView and two TextViews, and
 * sends clicks on the root to the view model's goToDiscuss. Setters and observable-field callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object lock and refreshes just the views whose bits are set. Bits 0 to 2 track
 * the actType1, topTitle1 and topContent1 fields, bit 3 the view model itself and bit 4 a full
 * invalidation, which the constructor triggers so the first pass fills every view.
 */
package com.garravik.rsapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.ui.column.viewmodel.TopicViewModel;

public class AdapterTopicItemBindingImpl extends AdapterTopicItemBinding  {

    /**
     * Both are null because the row includes no other layouts and has no views reached by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bound views that are not passed up to the base class: indexes 0, 1 and 3 of the bindings
     * array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Listener reused across rebinds: executeBindings creates it the first time a non-null view
     * model is bound, and after that only changes the model it forwards to.
     */
    private OnClickListenerImpl mViewModelGoToDiscussAndroidViewViewOnClickListener;

    /**
     * The 4 is the number of views in the row, so mapBindings fills indexes 0 to 3 of the array
     * handed to the private constructor.
     */
    public AdapterTopicItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterTopicItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the local field ids 0 to 2 used by
        // updateRegistration and onFieldChange; bindings[2] becomes the inherited actType view.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            );
        // Each located view has its tag cleared once it has been stored in a field.
        this.actType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so this replaces the all-ones start
        // value of mDirtyFlags with just the full-invalidation bit 0x10 and schedules the first
        // bind.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, because bit 4 alone selects every block in
     * executeBindings: each mask there (0x1f, 0x18, 0x19, 0x1a, 0x1c) includes 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set, that is, between a setter or field
     * callback and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 13, the view model, belongs to this layout; any other id returns false and
     * leaves the binding untouched. An object of the wrong type for id 13 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.column.viewmodel.TopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 3 (0x8) makes the next executeBindings re-read all three fields and the click
     * listener, since 0x8 is in each of their masks; a null model clears the texts, the image
     * value and the listener on that pass.
     */
    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.column.viewmodel.TopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 is actType1, 1 is
     * topTitle1 and 2 is topContent1. Returning true tells the base class that the change needs a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActType1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopTitle1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTopContent1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField raises when its value is set, marks bit 0; any
     * other id is ignored. The next two handlers work the same way for bits 1 and 2.
     */
    private boolean onChangeViewModelActType1(android.databinding.ObservableField<java.lang.String> ViewModelActType1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopTitle1(android.databinding.ObservableField<java.lang.String> ViewModelTopTitle1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopContent1(android.databinding.ObservableField<java.lang.String> ViewModelTopContent1, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActType1Get = null;
        java.lang.String viewModelTopContent1Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelActType1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelTopTitle1 = null;
        java.lang.String viewModelTopTitle1Get = null;
        com.garravik.rsapp.ui.column.viewmodel.TopicViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTopContent1 = null;
        com.garravik.rsapp.databinding.AdapterTopicItemBindingImpl.OnClickListenerImpl viewModelGoToDiscussAndroidViewViewOnClickListener = null;

        // 0x1f covers every flag, so when nothing is dirty no view-model data is read at all.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 is the view model bit plus full invalidation, because the listener depends only
            // on which model is bound, not on its field values.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read (viewModel) -> viewModel::goToDiscuss
                        if (mViewModelGoToDiscussAndroidViewViewOnClickListener == null) {
                            viewModelGoToDiscussAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            mViewModelGoToDiscussAndroidViewViewOnClickListener = viewModelGoToDiscussAndroidViewViewOnClickListener;
                        } else {
                            viewModelGoToDiscussAndroidViewViewOnClickListener = mViewModelGoToDiscussAndroidViewViewOnClickListener;
                        }
                        // setValue returns the listener itself for a non-null model; when the
                        // model is null the local stays null and the root loses its click listener
                        // below.
                        viewModelGoToDiscussAndroidViewViewOnClickListener = viewModelGoToDiscussAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            // Example: actType1.set(...) sets 0x1. 0x1 & 0x19 is non-zero, while 0x1 & 0x1a and
            // 0x1 & 0x1c are zero, so only the actType text is read and rewritten.
            if ((dirtyFlags & 0x19L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.actType1
                            viewModelActType1 = viewModel.actType1;
                        }
                        // Registering slot 0 on the current field replaces whatever was registered
                        // there before, so a replaced view model stops driving this row; a null
                        // field just drops the registration.
                        updateRegistration(0, viewModelActType1);


                        if (viewModelActType1 != null) {
                            // read viewModel.actType1.get()
                            viewModelActType1Get = viewModelActType1.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.topTitle1
                            viewModelTopTitle1 = viewModel.topTitle1;
                        }
                        updateRegistration(1, viewModelTopTitle1);


                        if (viewModelTopTitle1 != null) {
                            // read viewModel.topTitle1.get()
                            viewModelTopTitle1Get = viewModelTopTitle1.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.topContent1
                            viewModelTopContent1 = viewModel.topContent1;
                        }
                        updateRegistration(2, viewModelTopContent1);


                        if (viewModelTopContent1 != null) {
                            // read viewModel.topContent1.get()
                            viewModelTopContent1Get = viewModelTopContent1.get();
                        }
            }
        }
        // The view writes use the same masks as the reads above, so each view is touched only when
        // the value it shows may have changed.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.actType, viewModelActType1Get);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setOnClickListener(viewModelGoToDiscussAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The ImageView's content comes from the topTitle1 string through
            // ImageViewBinding.imageBinding.
            com.garravik.rsapp.common.bindings.ImageViewBinding.imageBinding(this.mboundView1, viewModelTopTitle1Get);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTopContent1Get);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TopicViewModel value;
        /**
         * Returns null for a null model, so the caller can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(TopicViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to goToDiscuss on the model last given to setValue.
            this.value .goToDiscuss(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actType1
        flag 1 (0x2L): viewModel.topTitle1
        flag 2 (0x4L): viewModel.topContent1
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
