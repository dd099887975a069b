/*
 * Keeps the voice-play views in step with a VoicePlayViewModel. Setting the model, or a change to
 * either of its two observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes those bits and re-reads only the values they touch. It re-registers listeners on the
 * model's current observables, then applies visibility, text and the click listener. Bits: 0x1
 * voiceTime changed, 0x2 hasVoice changed, 0x4 model replaced, 0x8 full invalidation.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;

public class LayoutVoicePlayBindingImpl extends LayoutVoicePlayBinding implements com.garravik.rsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table covers only playVoiceImg, at slot 3. mapBindings fills the root and the
        // voice and voiceTimeLength slots without it.
        sViewsWithIds.put(com.garravik.rsapp.R.id.playVoiceImg, 3);
    }
    /**
     * Built once in the constructor with source id 1 and attached to the voice view on a full
     * pass. Clicks come back to _internalCallbackOnClick, which does not branch on the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public LayoutVoicePlayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutVoicePlayBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Reserves observable slots 0 (voiceTime) and 1 (hasVoice), the same ids that
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.lvRoot.setTag(null);
        this.voice.setTag(null);
        this.voiceTimeLength.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets, rather than ORs, bit 0x8. Both 0xd and 0xe include it, so the next pass
                // recomputes the text and the visibility and also attaches the click listener,
                // which no other bit does.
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
        // 7 is the binding id of voiceViewModel
        if (7 == variableId) {
            setVoiceViewModel((VoicePlayViewModel) variable);
        }
        else {
            // Any id other than 7 leaves the model untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoiceViewModel(@Nullable VoicePlayViewModel VoiceViewModel) {
        // Example: a new model sets 0x4. 0x4 & 0xd and 0x4 & 0xe are nonzero but 0x4 & 0x8 is
        // zero. The pass therefore rebinds text and visibility and re-registers both observables,
        // while the click listener stays as is.
        this.mVoiceViewModel = VoiceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration. Returning true makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVoiceViewModelVoiceTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVoiceViewModelHasVoice((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeVoiceViewModelVoiceTime(android.databinding.ObservableField<java.lang.String> VoiceViewModelVoiceTime, int fieldId) {
        // A change reported under any other property id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceViewModelHasVoice(android.databinding.ObservableField<java.lang.Boolean> VoiceViewModelHasVoice, int fieldId) {
        // Bit 0x2 lies in 0xe but not in 0xd, so only visibility is recomputed and the time text
        // is left alone.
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
        synchronized(this) {
            // Copies and clears under the lock. A change arriving during this pass then sets fresh
            // bits and another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voiceViewModelVoiceTimeGet = null;
        com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel voiceViewModel = mVoiceViewModel;
        boolean voiceViewModelHasVoiceUnboxed = false;
        java.lang.Boolean voiceViewModelHasVoiceGet = null;
        android.databinding.ObservableField<java.lang.String> voiceViewModelVoiceTime = null;
        android.databinding.ObservableField<java.lang.Boolean> voiceViewModelHasVoice = null;
        int voiceViewModelHasVoiceVoiceViewlvRootAndroidVi = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: dirty 0x1 gives 0x1 & 0xd = 0x1, so voiceTime is re-read. 0x1 & 0xe is 0,
            // so the hasVoice block below is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (voiceViewModel != null) {
                        // read voiceViewModel.voiceTime
                        voiceViewModelVoiceTime = voiceViewModel.voiceTime;
                    }
                    // Moves observable slot 0 to the model's current voiceTime, dropping the
                    // listener on a previous model's field. With a null model the slot watches
                    // nothing.
                    updateRegistration(0, voiceViewModelVoiceTime);


                    if (voiceViewModelVoiceTime != null) {
                        // read voiceViewModel.voiceTime.get()
                        voiceViewModelVoiceTimeGet = voiceViewModelVoiceTime.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (voiceViewModel != null) {
                        // read voiceViewModel.hasVoice
                        voiceViewModelHasVoice = voiceViewModel.hasVoice;
                    }
                    updateRegistration(1, voiceViewModelHasVoice);


                    if (voiceViewModelHasVoice != null) {
                        // read voiceViewModel.hasVoice.get()
                        voiceViewModelHasVoiceGet = voiceViewModelHasVoice.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(voiceViewModel.hasVoice.get())
                    voiceViewModelHasVoiceUnboxed = android.databinding.ViewDataBinding.safeUnbox(voiceViewModelHasVoiceGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(voiceViewModelHasVoiceUnboxed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read android.databinding.ViewDataBinding.safeUnbox(voiceViewModel.hasVoice.get()) ? View.VISIBLE : View.GONE
                    voiceViewModelHasVoiceVoiceViewlvRootAndroidVi = ((voiceViewModelHasVoiceUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing model or a null hasVoice value unboxes to false, so the whole lvRoot
            // becomes GONE.
            this.lvRoot.setVisibility(voiceViewModelHasVoiceVoiceViewlvRootAndroidVi);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Reattached only on full invalidation. The listener looks the model up per click, so
            // swapping models needs no reattachment.
            this.voice.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when there is no model or voiceTime holds null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.voiceTimeLength, voiceViewModelVoiceTimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // voiceViewModel != null
        boolean voiceViewModelJavaLangObjectNull = false;
        // voiceViewModel
        com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel voiceViewModel = mVoiceViewModel;



        // Reads mVoiceViewModel at click time, so a click before any model is set, or after null
        // is set, does nothing.
        voiceViewModelJavaLangObjectNull = (voiceViewModel) != (null);
        if (voiceViewModelJavaLangObjectNull) {



            voiceViewModel.viewOnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
