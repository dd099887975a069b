/*
 * Keeps one item row in step with a PublishActVieModel. The icon string goes to an ImageView
 * through ImageViewBinding.imageBinding, two strings go to TextViews, and a Boolean sets the
 * visibility of signSelected. State flows through the mDirtyFlags bit mask: observer callbacks
 * routed by onFieldChange set one bit per observable field, setViewModel and invalidateAll set
 * broader bits, and requestRebind schedules executeBindings. executeBindings takes and clears the
 * mask, re-reads and re-registers only the fields whose bits are set, then writes only the views
 * they affect. The constructor ends with invalidateAll, so the first pass fills every view.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.common.bindings.ImageViewBinding;

public class AdapterActItemBindingImpl extends AdapterActItemBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-index table for
     * this layout.
     */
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
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // runtime fields tracking changes
    private long mDirtyFlags = -1L;

    public AdapterActItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, and the private constructor reads indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterActItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, matching registration ids 0 to 3 used in
        // executeBindings; bindings[0] and bindings[1] go to the superclass's view fields.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag each view carried for mapBindings.
        this.activityRoot.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.signSelected.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every per-view mask (0x31, 0x32, 0x34, 0x38), so a full
                // invalidation rebinds all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x10 from setViewModel and 0x20 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id leaves the binding unchanged and returns
        // false so the caller can tell.
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.publish.viewModel.PublishActVieModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garravik.rsapp.ui.publish.viewModel.PublishActVieModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 sits in all four field masks, so a new model (or null) makes every block
            // re-read its fields and move its observer registration to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 iconAct, 1
        // actType, 2 showSelected, 3 actContent. An unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconAct((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelActType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelActContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconAct(android.databinding.ObservableField<java.lang.String> ViewModelIconAct, int fieldId) {
        // Only a fieldId of 0 marks the field dirty; any other id is ignored and reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActType(android.databinding.ObservableField<java.lang.String> ViewModelActType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSelected(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActContent(android.databinding.ObservableField<java.lang.String> ViewModelActContent, int fieldId) {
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
        long dirtyFlags = 0;
        int viewModelShowSelectedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String actContent = null;
        java.lang.String viewModelActContentGet = null;
        java.lang.String viewModelIconActGet = null;
        java.lang.String viewModelActTypeGet = null;
        // Taking and zeroing the mask under the lock means a field change arriving mid-pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garravik.rsapp.ui.publish.viewModel.PublishActVieModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelIconAct = null;
        android.databinding.ObservableField<java.lang.String> viewModelActType = null;
        boolean viewModelShowSelectedGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowSelected = null;
        android.databinding.ObservableField<java.lang.String> viewModelActContent = null;

        // 0x3f covers all six bits, so the reads are skipped when nothing is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for an iconAct change, a new model or a full invalidation; e.g. only iconAct
            // firing gives flags 0x1, so just this block and the image update run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconAct
                        viewModelIconAct = viewModel.iconAct;
                    }
                    // Registers this binding on the field as local id 0 so its later changes reach
                    // onFieldChange; the field is null when the model is null.
                    updateRegistration(0, viewModelIconAct);


                    // With no model or no field the string stays null and null is what
                    // imageBinding receives.
                    if (viewModelIconAct != null) {
                        // read viewModel.iconAct.get()
                        viewModelIconActGet = viewModelIconAct.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actType
                        viewModelActType = viewModel.actType;
                    }
                    updateRegistration(1, viewModelActType);


                    if (viewModelActType != null) {
                        // read viewModel.actType.get()
                        viewModelActTypeGet = viewModelActType.get();
                    }
            }
            // Mask 0x34 is bit 0x4 from showSelected plus the model and invalidation bits.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showSelected
                        viewModelShowSelected = viewModel.showSelected;
                    }
                    updateRegistration(2, viewModelShowSelected);


                    // safeUnbox maps a null Boolean to false, so a missing value ends up
                    // INVISIBLE.
                    if (viewModelShowSelected != null) {
                        // read viewModel.showSelected.get()
                        viewModelShowSelectedGet = safeUnbox(viewModelShowSelected.get());
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelShowSelectedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidBooleanViewModelShowSelectedGetViewVISIBLEViewINVISIBLE


                    // read androidBooleanViewModelShowSelectedGetViewVISIBLEViewINVISIBLE
                    viewModelShowSelectedViewVISIBLEViewINVISIBLE = ((viewModelShowSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x38 is bit 0x8 from actContent plus the model and invalidation bits.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.actContent
                        viewModelActContent = viewModel.actContent;
                    }
                    updateRegistration(3, viewModelActContent);


                    // actContent is only filled when the field exists; otherwise the TextView is
                    // set to null.
                    if (viewModelActContent != null) {
                        // read viewModel.actContent.get()
                        viewModelActContentGet = viewModelActContent.get();

                        // read TextViewBindingAdapter.setText(mboundView4, viewModel.actContent)
                        actContent = viewModelActContentGet;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // View writes happen after all reads, each gated by the same mask as its read, so an
            // unchanged field leaves its view untouched.
            ImageViewBinding.imageBinding(this.mboundView2, viewModelIconActGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelActTypeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, actContent);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // true gives VISIBLE; false or null gives INVISIBLE, which hides the sign but keeps
            // its space in the layout.
            this.signSelected.setVisibility(viewModelShowSelectedViewVISIBLEViewINVISIBLE);
        }
    }
}
