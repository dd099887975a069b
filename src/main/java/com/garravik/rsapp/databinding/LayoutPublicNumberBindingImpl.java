/*
 * Binds a row of click targets, two count labels and a toggle image to a
 * ColumnOrHostClickViewModel. Setters and field-change callbacks record pending work as bits in
 * mDirtyFlags under the binding's lock, and a rebind follows. executeBindings takes and clears
 * those bits, re-registers for the model's zanNum, zan, isWechat and replayNum under local ids 0
 * to 3, and updates only the views whose mask matches. Clicks on mboundView1 and mboundView4 reach
 * wechatShare and replayClick through reusable holder classes, while mboundView6 uses mCallback22.
 * Text edits in mboundView5 and mboundView8 flow back into replayNum and zanNum.
 */
package com.garravik.rsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class LayoutPublicNumberBindingImpl extends LayoutPublicNumberBinding implements com.garravik.rsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Created once in the constructor with source id 1 and with this binding, which implements
     * OnClickListener.Listener. It is attached to mboundView6 only in passes that follow
     * invalidateAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // listeners
    private OnClickListenerImpl mClickViewModelReplayClickAndroidViewViewOnClickListener;
    /**
     * This holder and the one above are created the first time executeBindings needs them. Later
     * passes reuse them and point them at the current model through setValue, so no new listener
     * objects are allocated.
     */
    private OnClickListenerImpl1 mClickViewModelWechatShareAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Writes mboundView5's current text into clickViewModel.replayNum whenever that text
        // changes. mClickViewModel is read into a local once, and nothing is written if the model
        // or its replayNum field is null.
        @Override
        public void onChange() {
            // Inverse of clickViewModel.replayNum.get()
            //         is clickViewModel.replayNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // clickViewModel != null
            boolean clickViewModelJavaLangObjectNull = false;
            // clickViewModel.replayNum
            ObservableField<java.lang.String> clickViewModelReplayNum = null;
            // clickViewModel
            com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel clickViewModel = mClickViewModel;
            // clickViewModel.replayNum != null
            boolean clickViewModelReplayNumJavaLangObjectNull = false;



            clickViewModelJavaLangObjectNull = (clickViewModel) != (null);
            if (clickViewModelJavaLangObjectNull) {


                clickViewModelReplayNum = clickViewModel.replayNum;
                clickViewModelReplayNumJavaLangObjectNull = (clickViewModelReplayNum) != (null);
                if (clickViewModelReplayNumJavaLangObjectNull) {




                    // set notifies this binding under local id 3, which marks bit 0x8, so a later
                    // pass feeds the value back to mboundView5 through
                    // TextViewBindingAdapter.setText.
                    clickViewModelReplayNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same write-back for mboundView8 into clickViewModel.zanNum, with the same two null
     * checks.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of clickViewModel.zanNum.get()
            //         is clickViewModel.zanNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // clickViewModel
            com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel clickViewModel = mClickViewModel;
            // clickViewModel.zanNum
            ObservableField<java.lang.String> clickViewModelZanNum = null;
            // clickViewModel != null
            boolean clickViewModelJavaLangObjectNull = false;
            // clickViewModel.zanNum != null
            boolean clickViewModelZanNumJavaLangObjectNull_1 = false;



            clickViewModelJavaLangObjectNull = (clickViewModel) != (null);
            if (clickViewModelJavaLangObjectNull) {


                clickViewModelZanNum = clickViewModel.zanNum;
                clickViewModelZanNumJavaLangObjectNull_1 = (clickViewModelZanNum) != (null);
                if (clickViewModelZanNumJavaLangObjectNull_1) {




                    clickViewModelZanNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LayoutPublicNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, indices 0 to 8. sViewsWithIds is null, so every
        // view is located through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutPublicNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the registration ids 0 to 3 used for zanNum, zan, isWechat
        // and replayNum.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.publicNumberLayoutRoot.setTag(null);
        // Lets a later bind or DataBindingUtil.getBinding on root find this binding.
        setRootTag(root);
        // listeners
        mCallback22 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x20 alone. Every mask tested in
        // executeBindings includes 0x20, so the first pass reads all four fields and installs the
        // watchers and mCallback22.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // 2 is the one variable id accepted here; any other id leaves mClickViewModel untouched
        // and returns false.
        if (2 == variableId) {
            setClickViewModel((com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickViewModel(@Nullable com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel ClickViewModel) {
        this.mClickViewModel = ClickViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the bare 0x20 one. The next pass re-reads all four
            // fields and both listeners from the new model, but it does not reinstall the text
            // watchers or mCallback22, which look up mClickViewModel themselves.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 zanNum, 1 zan, 2 isWechat, 3
        // replayNum. Each handler sets only the matching low bit, so only the views fed by that
        // field are refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeClickViewModelZanNum((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeClickViewModelZan((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeClickViewModelIsWechat((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeClickViewModelReplayNum((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClickViewModelZanNum(ObservableField<java.lang.String> ClickViewModelZanNum, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, counts.
        // Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClickViewModelZan(ObservableField<java.lang.Boolean> ClickViewModelZan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClickViewModelIsWechat(ObservableField<java.lang.Boolean> ClickViewModelIsWechat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClickViewModelReplayNum(ObservableField<java.lang.String> ClickViewModelReplayNum, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clickViewModelZanNumGet = null;
        com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel clickViewModel = mClickViewModel;
        int isWechatViewVISIBLEViewGONE = 0;
        java.lang.Boolean clickViewModelZanGet = null;
        android.view.View.OnClickListener clickViewModelWechatShareAndroidViewViewOnClickListener = null;
        java.lang.Boolean clickViewModelIsWechatGet = null;
        boolean clickViewModelZanGetAndroidDatabindingViewDataBindingSafeUnboxClickViewModelZanGet = false;
        android.view.View.OnClickListener clickViewModelReplayClickAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.String> clickViewModelZanNum = null;
        java.lang.String clickViewModelReplayNumGet = null;
        ObservableField<java.lang.String> clickViewModelReplayNum = null;
        ObservableField<java.lang.Boolean> clickViewModelZan = null;
        ObservableField<java.lang.Boolean> clickViewModelIsWechat = null;
        boolean clickViewModelIsWechatGetAndroidDatabindingViewDataBindingSafeUnboxClickViewModelIsWechatGet = false;

        // 0x3f covers the six bits that the setter, invalidateAll and the four field callbacks can
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners change only with the model or a full invalidate, which is mask 0x30. With
            // a null model neither holder is touched and both locals stay null.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (clickViewModel != null) {
                        // read clickViewModel::replayClick
                        clickViewModelReplayClickAndroidViewViewOnClickListener = (((mClickViewModelReplayClickAndroidViewViewOnClickListener == null) ? (mClickViewModelReplayClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickViewModelReplayClickAndroidViewViewOnClickListener).setValue(clickViewModel));
                        // read clickViewModel::wechatShare
                        clickViewModelWechatShareAndroidViewViewOnClickListener = (((mClickViewModelWechatShareAndroidViewViewOnClickListener == null) ? (mClickViewModelWechatShareAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickViewModelWechatShareAndroidViewViewOnClickListener).setValue(clickViewModel));
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {



                    if (clickViewModel != null) {
                        // read clickViewModel.zanNum
                        clickViewModelZanNum = clickViewModel.zanNum;
                    }
                    // Registering even when the field is null drops the listener on any earlier
                    // model's zanNum, so a replaced model no longer triggers rebinds.
                    updateRegistration(0, clickViewModelZanNum);


                    if (clickViewModelZanNum != null) {
                        // read clickViewModel.zanNum.get()
                        clickViewModelZanNumGet = clickViewModelZanNum.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (clickViewModel != null) {
                        // read clickViewModel.zan
                        clickViewModelZan = clickViewModel.zan;
                    }
                    updateRegistration(1, clickViewModelZan);


                    // A missing model, field or value leaves clickViewModelZanGet null, and
                    // safeUnbox turns that into false before it reaches selectedConvert.
                    if (clickViewModelZan != null) {
                        // read clickViewModel.zan.get()
                        clickViewModelZanGet = clickViewModelZan.get();
                    }


                    // read ViewDataBinding.safeUnbox(clickViewModel.zan.get())
                    clickViewModelZanGetAndroidDatabindingViewDataBindingSafeUnboxClickViewModelZanGet = ViewDataBinding.safeUnbox(clickViewModelZanGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (clickViewModel != null) {
                        // read clickViewModel.isWechat
                        clickViewModelIsWechat = clickViewModel.isWechat;
                    }
                    updateRegistration(2, clickViewModelIsWechat);


                    // Example: isWechat holding null, or no model at all, unboxes to false and
                    // gives View.GONE for mboundView2 and mboundView3. Holding TRUE gives
                    // View.VISIBLE.
                    if (clickViewModelIsWechat != null) {
                        // read clickViewModel.isWechat.get()
                        clickViewModelIsWechatGet = clickViewModelIsWechat.get();
                    }


                    // read ViewDataBinding.safeUnbox(clickViewModel.isWechat.get())
                    clickViewModelIsWechatGetAndroidDatabindingViewDataBindingSafeUnboxClickViewModelIsWechatGet = ViewDataBinding.safeUnbox(clickViewModelIsWechatGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(clickViewModelIsWechatGetAndroidDatabindingViewDataBindingSafeUnboxClickViewModelIsWechatGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(clickViewModel.isWechat.get()) ? View.VISIBLE : View.GONE
                    isWechatViewVISIBLEViewGONE = ((clickViewModelIsWechatGetAndroidDatabindingViewDataBindingSafeUnboxClickViewModelIsWechatGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (clickViewModel != null) {
                        // read clickViewModel.replayNum
                        clickViewModelReplayNum = clickViewModel.replayNum;
                    }
                    // Uses the same registration rule as zanNum, here under local id 3.
                    updateRegistration(3, clickViewModelReplayNum);


                    if (clickViewModelReplayNum != null) {
                        // read clickViewModel.replayNum.get()
                        clickViewModelReplayNumGet = clickViewModelReplayNum.get();
                    }
            }
        }
        // Example: setClickViewModel(null) sets only 0x10. This block then runs with both listener
        // locals still null and removes the click handlers from mboundView1 and mboundView4.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setOnClickListener(clickViewModelWechatShareAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickViewModelReplayClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setVisibility(isWechatViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(isWechatViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, clickViewModelReplayNumGet);
        }
        // These run only after invalidateAll. The watchers and mCallback22 look up mClickViewModel
        // each time they fire, so swapping the model does not require reattaching them.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback22);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.garravik.rsapp.common.bindings.ToolBinding.selectedConvert(this.mboundView7, clickViewModelZanGetAndroidDatabindingViewDataBindingSafeUnboxClickViewModelZanGet);
        }
        // Example: zanNum.set("12") reports local id 0 and sets bit 0x1. The next pass matches
        // only the 0x31 checks, so only mboundView8's text changes, to "12".
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, clickViewModelZanNumGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model whose replayClick runs on click; it is replaced in each pass that
         * refreshes the listeners.
         */
        private com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel value;
        public OnClickListenerImpl setValue(com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener,
            // where it clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null model, so value is set whenever
            // this holder is attached to a view.
            value.replayClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but dispatches to wechatShare.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel value;
        public OnClickListenerImpl1 setValue(com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.wechatShare(arg0); 
        }
    }
    /**
     * sourceId is not checked, because mCallback22 with source id 1 is the only callback created
     * here. The model is read into a local once, and lickClick is skipped when no model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickViewModel
        com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel clickViewModel = mClickViewModel;
        // clickViewModel != null
        boolean clickViewModelJavaLangObjectNull = false;



        clickViewModelJavaLangObjectNull = (clickViewModel) != (null);
        if (clickViewModelJavaLangObjectNull) {





            clickViewModel.lickClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickViewModel.zanNum
        flag 1 (0x2L): clickViewModel.zan
        flag 2 (0x4L): clickViewModel.isWechat
        flag 3 (0x8L): clickViewModel.replayNum
        flag 4 (0x10L): clickViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): ViewDataBinding.safeUnbox(clickViewModel.isWechat.get()) is false
        flag 7 (0x80L): ViewDataBinding.safeUnbox(clickViewModel.isWechat.get()) is true
    flag mapping end*/
}
