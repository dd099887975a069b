/*
 * Binds the publish-voice layout to a VoicePlayViewModel. The constructor maps the inflated view
 * tree into a ten-slot array, passes the bottom views and the included voice-play binding to the
 * superclass, and keeps the root, the inner LinearLayout and the included title-bar binding
 * itself. The setters and executeBindings share mDirtyFlags, a bit set guarded by
 * synchronized(this): setters raise bits and request a rebind, and executeBindings takes and
 * clears them before pushing the voice view model into the voice-play binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner pass through to both included bindings.
 */
package com.garravik.rsapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;
import com.garravik.rsapp.ui.publish.viewModel.PublishVoiceVieModel;

public class ActivityPublishVoiceBindingImpl extends ActivityPublishVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array holds ten slots, one per bound view. setIncludes(1, ...) records that the two
        // included layouts sit inside the view at slot 1 and fill slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar", "layout_voice_play"},
            new int[] {2, 3},
            new int[] {R.layout.layout_title_bar,
                R.layout.layout_voice_play});
        // Views that have ids but take no expressions are mapped straight from id to slot, filling
        // slots 4 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_root, 4);
        sViewsWithIds.put(R.id.textState, 5);
        sViewsWithIds.put(R.id.outCircle, 6);
        sViewsWithIds.put(R.id.innerCircle, 7);
        sViewsWithIds.put(R.id.microphone, 8);
        sViewsWithIds.put(R.id.bottom_container, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final LayoutTitleBarBinding mboundView11;

    public ActivityPublishVoiceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a ten-element array indexed by the slot
        // numbers declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPublishVoiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, id 0, the voice-play binding, which
        // onFieldChange handles. The casts must follow the superclass constructor's parameter
        // order; a slot in the wrong position would throw ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.garravik.rsapp.databinding.LayoutVoicePlayBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so it is not left on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.garravik.rsapp.databinding.LayoutTitleBarBinding) bindings[2];
        // Registers the title-bar binding as contained in this one, so it is tied to this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8 (flag 3). That bit is inside the 0xa mask in
                // executeBindings, so a full invalidate always re-pushes the voice view model.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        voicePlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either included binding still has work, not only if its
        // own bits are set.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (voicePlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 7 or 13, so the caller can tell the variable does
        // not belong to this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // 7: voiceViewModel, 13: viewModel
        if (7 == variableId) {
            setVoiceViewModel((VoicePlayViewModel) variable);
        }
        else if (13 == variableId) {
            setViewModel((PublishVoiceVieModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVoiceViewModel(@Nullable VoicePlayViewModel VoiceViewModel) {
        this.mVoiceViewModel = VoiceViewModel;
        synchronized(this) {
            // Sets bit 0x2 (flag 1), which falls inside the 0xa mask, so the next executeBindings
            // hands the model to voicePlay.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable PublishVoiceVieModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both included bindings as well as this one.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.voicePlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 given to the superclass; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVoicePlay((com.garravik.rsapp.databinding.LayoutVoicePlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoicePlay(com.garravik.rsapp.databinding.LayoutVoicePlayBinding VoicePlay, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1, which is outside the 0xa mask. Returning true still triggers a
                    // rebind, which reaches voicePlay through executeBindingsOn.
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
            // Copies and clears the bits in one locked step, so a setter that runs during the pass
            // raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoicePlayViewModel voiceViewModel = mVoiceViewModel;

        // 0xa is 0x2 | 0x8. For example, after only setVoiceViewModel, dirtyFlags is 0x2 and 0x2 &
        // 0xa = 0x2, so the model is pushed. After only a voicePlay change, dirtyFlags is 0x1 and
        // the mask gives 0, so the push is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.voicePlay.setVoiceViewModel(voiceViewModel);
        }
        // The included bindings run after the model is pushed, so voicePlay binds the new model in
        // the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(voicePlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VoicePlay
        flag 1 (0x2L): voiceViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
