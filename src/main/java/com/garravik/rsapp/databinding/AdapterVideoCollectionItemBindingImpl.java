/*
 * Binds one list row holding two video entries to a VideoCollectionViewModel. Eight observable
 * fields of the view model drive text and visibility, and taps on the two video layouts call back
 * into the view model. Field changes, setViewModel (bit 0x100) and invalidateAll (bit 0x200) each
 * set bits in mDirtyFlags and request a rebind. The data binding library then runs
 * executeBindings, which takes and clears the mask, re-reads and re-registers only the fields
 * whose bits are set, and writes the results into the views. Clicks come in through two
 * OnClickListener objects with source ids 1 and 2 and reach _internalCallbackOnClick.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that both per-layout listeners built in the constructor
 * send clicks back to this binding, which decides what to call on the view model at click time.
 */
public class AdapterVideoCollectionItemBindingImpl extends AdapterVideoCollectionItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The four image views below have ids but no bound
        // expressions, so mapBindings stores them at indexes 11 to 14, where the constructor reads
        // them and hands them to the superclass.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoBgImg, 11);
        sViewsWithIds.put(R.id.fireIcon, 12);
        sViewsWithIds.put(R.id.videoBgImg2, 13);
        sViewsWithIds.put(R.id.fireIcon2, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Both listeners are built once in the constructor. mCallback34 carries source id 1 and goes
     * on videoLayout1; mCallback35 carries id 2 and goes on videoLayout2. These ids must match the
     * case labels in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public AdapterVideoCollectionItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 must be one more than the highest index used, which is 14
        // (fireIcon2); a smaller size would leave no slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AdapterVideoCollectionItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observable slots, one for each local field id from 0
        // to 7 used by updateRegistration and onFieldChange. The image views and the two
        // RelativeLayouts come from fixed indexes in the mapped array.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after the lookup, and setRootTag then attaches this
        // binding to the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.videoLayout1.setTag(null);
        this.videoLayout2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 2);
        mCallback34 = new OnClickListener(this, 1);
        // Sets the full-invalidate bit so the first binding pass reads every field and sets up
        // every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. Bit 0x200 is part of every per-field mask in
                // executeBindings (0x301 through 0x380), so this single bit makes every block run
                // and also attaches the click listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set. executeBindings resets the mask to 0, so this
            // turns false once a pass has started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, as the view model. Any other id leaves the binding
        // unchanged and returns false, so a caller can offer variables this layout does not use.
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.video.viewmodel.VideoCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.video.viewmodel.VideoCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every per-field mask, so a new view model, or null, makes the
            // next pass re-read all eight fields and move the observers to the new model's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 isLiving, 1
        // focusNum2, 2 title, 3 isLivingBool, 4 title2, 5 focusNum, 6 isLiving2, 7 isLivingBool2.
        // A true result marks the binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLiving((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFocusNum2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLivingBool((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTitle2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFocusNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsLiving2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLivingBool2((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id used when the whole observable value is set, marks this field dirty.
     * Any other property id returns false and causes no rebind. The seven handlers below follow
     * the same pattern with their own bits.
     */
    private boolean onChangeViewModelIsLiving(android.databinding.ObservableField<java.lang.String> ViewModelIsLiving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFocusNum2(android.databinding.ObservableField<java.lang.String> ViewModelFocusNum2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLivingBool(android.databinding.ObservableBoolean ViewModelIsLivingBool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle2(android.databinding.ObservableField<java.lang.String> ViewModelTitle2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFocusNum(android.databinding.ObservableField<java.lang.String> ViewModelFocusNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLiving2(android.databinding.ObservableField<java.lang.String> ViewModelIsLiving2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLivingBool2(android.databinding.ObservableBoolean ViewModelIsLivingBool2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garravik.rsapp.ui.video.viewmodel.VideoCollectionViewModel viewModel = mViewModel;
        java.lang.String viewModelIsLivingGet = null;
        android.databinding.ObservableBoolean viewModelIsLivingBool2 = null;
        java.lang.String viewModelIsLiving2Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelIsLiving = null;
        java.lang.String viewModelFocusNum2Get = null;
        android.databinding.ObservableBoolean viewModelIsLivingBool = null;
        int viewModelIsLivingBoolViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelTitle2 = null;
        java.lang.String viewModelTitle2Get = null;
        java.lang.String viewModelFocusNumGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelFocusNum2 = null;
        int viewModelIsLivingBool2ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelIsLiving2 = null;
        boolean viewModelIsLivingBoolGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelFocusNum = null;
        boolean viewModelIsLivingBool2Get = false;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x3ff covers flags 0 to 9. If none of them is set, nothing needs to be read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is its own field bit plus 0x100 (new view model) and 0x200 (full
            // invalidate). For example, 0x301 = 0x1 | 0x100 | 0x200, so isLiving is re-read when
            // it changes, when the model changes, or when everything is invalidated.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLiving
                        viewModelIsLiving = viewModel.isLiving;
                    }
                    // Registration runs even when the observable is null. This moves slot 0 onto
                    // the current field or drops the old observer, and the text then falls back to
                    // null.
                    updateRegistration(0, viewModelIsLiving);


                    if (viewModelIsLiving != null) {
                        // read viewModel.isLiving.get()
                        viewModelIsLivingGet = viewModelIsLiving.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.focusNum2
                        viewModelFocusNum2 = viewModel.focusNum2;
                    }
                    updateRegistration(1, viewModelFocusNum2);


                    if (viewModelFocusNum2 != null) {
                        // read viewModel.focusNum2.get()
                        viewModelFocusNum2Get = viewModelFocusNum2.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // viewModelIsLivingBoolGet stays false when the model or field is missing, so the
            // first icon (mboundView2) becomes GONE in that case and is VISIBLE only when the
            // value is true.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLivingBool
                        viewModelIsLivingBool = viewModel.isLivingBool;
                    }
                    updateRegistration(3, viewModelIsLivingBool);


                    if (viewModelIsLivingBool != null) {
                        // read viewModel.isLivingBool.get()
                        viewModelIsLivingBoolGet = viewModelIsLivingBool.get();
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelIsLivingBoolGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isLivingBool.get() ? View.VISIBLE : View.GONE
                    viewModelIsLivingBoolViewVISIBLEViewGONE = ((viewModelIsLivingBoolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title2
                        viewModelTitle2 = viewModel.title2;
                    }
                    updateRegistration(4, viewModelTitle2);


                    if (viewModelTitle2 != null) {
                        // read viewModel.title2.get()
                        viewModelTitle2Get = viewModelTitle2.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.focusNum
                        viewModelFocusNum = viewModel.focusNum;
                    }
                    updateRegistration(5, viewModelFocusNum);


                    if (viewModelFocusNum != null) {
                        // read viewModel.focusNum.get()
                        viewModelFocusNumGet = viewModelFocusNum.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLiving2
                        viewModelIsLiving2 = viewModel.isLiving2;
                    }
                    updateRegistration(6, viewModelIsLiving2);


                    if (viewModelIsLiving2 != null) {
                        // read viewModel.isLiving2.get()
                        viewModelIsLiving2Get = viewModelIsLiving2.get();
                    }
            }
            // Uses the same rule as the first boolean: a missing model or field, or a false value,
            // hides mboundView7; true shows it.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLivingBool2
                        viewModelIsLivingBool2 = viewModel.isLivingBool2;
                    }
                    updateRegistration(7, viewModelIsLivingBool2);


                    if (viewModelIsLivingBool2 != null) {
                        // read viewModel.isLivingBool2.get()
                        viewModelIsLivingBool2Get = viewModelIsLivingBool2.get();
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelIsLivingBool2Get) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isLivingBool2.get() ? View.VISIBLE : View.GONE
                    viewModelIsLivingBool2ViewVISIBLEViewGONE = ((viewModelIsLivingBool2Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written under the same mask used to read its value, so it always gets a
        // value read in this pass. For example, if only title changed, dirtyFlags is 0x4 and only
        // mboundView4 receives new text.
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelFocusNum2Get);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView2.setVisibility(viewModelIsLivingBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelIsLivingGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFocusNumGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView7.setVisibility(viewModelIsLivingBool2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelIsLiving2Get);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTitle2Get);
        }
        // The listeners are attached only on a full invalidate. They read mViewModel when clicked,
        // so swapping the view model does not require attaching them again.
        if ((dirtyFlags & 0x200L) != 0) {

            this.videoLayout1.setOnClickListener(mCallback34);
            this.videoLayout2.setOnClickListener(mCallback35);
        }
    }
    /**
     * Reads mViewModel at click time, and a null model ignores the click. Source id 2
     * (videoLayout2) calls onItemClick2; source id 1 (videoLayout1) calls onItemClick1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garravik.rsapp.ui.video.viewmodel.VideoCollectionViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItemClick2();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItemClick1();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLiving
        flag 1 (0x2L): viewModel.focusNum2
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.isLivingBool
        flag 4 (0x10L): viewModel.title2
        flag 5 (0x20L): viewModel.focusNum
        flag 6 (0x40L): viewModel.isLiving2
        flag 7 (0x80L): viewModel.isLivingBool2
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isLivingBool.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isLivingBool.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isLivingBool2.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isLivingBool2.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
