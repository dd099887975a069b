/*
 * Keeps a month label in this layout in step with a view model. setViewModel, or a change in the
 * view model's observed month string, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, registers again on viewModel.currentMonth and
 * writes its current value into tvMonthSelected. Every read and write of mDirtyFlags happens
 * inside synchronized(this), so a setter may run while a rebind is being prepared. The constructor
 * ends with invalidateAll, so the label is bound once even before any view model is set.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;

public class FragmentSoundBindingImpl extends FragmentSoundBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no binding expression get fixed slots 2 and 3 of the bindings
        // array. Slot 0 is the root and slot 1 is tvMonthSelected, as the private constructor
        // reads them, so the array holds 4 entries.
        sViewsWithIds.put(R.id.lv_week_title, 2);
        sViewsWithIds.put(R.id.gridview, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSoundBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns the views in a 4-slot array indexed
        // as described above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSoundBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, viewModel.currentMonth, is
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.GridView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMonthSelected.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so tvMonthSelected is set (to null text if no model exists
        // yet).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 alone stands for "everything" and
                // already matches the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from invalidateAll, setViewModel or a field change, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, and any other id returns false. A value of the wrong
        // type for id 13 throws ClassCastException at the cast.
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.column.viewmodel.SoundTrideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.column.viewmodel.SoundTrideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model. notifyPropertyChanged(13) tells listeners on this binding
            // before the rebind runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableField registered by updateRegistration(0, ...) in
                // executeBindings. Other slots are never registered, so they fall through to
                // false.
                return onChangeViewModelCurrentMonth((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMonth(android.databinding.ObservableField<java.lang.String> ViewModelCurrentMonth, int fieldId) {
        // Only fieldId 0 marks the month dirty; any other property id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that arrives during binding sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentMonthGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCurrentMonth = null;
        com.garravik.rsapp.ui.column.viewmodel.SoundTrideViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change reads the model again. For example,
        // setViewModel leaves 0x2, and 0x2 & 0x7 = 0x2 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentMonth
                    viewModelCurrentMonth = viewModel.currentMonth;
                }
                // Called even with null, so swapping or clearing the model drops the listener on
                // the old field.
                updateRegistration(0, viewModelCurrentMonth);


                if (viewModelCurrentMonth != null) {
                    // read viewModel.currentMonth.get()
                    viewModelCurrentMonthGet = viewModelCurrentMonth.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the model or its field is null, the label is given null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthSelected, viewModelCurrentMonthGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentMonth
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
