/*
 * Binds a right-side voice message row: a send-time TextView and a user avatar ImageView take
 * their values from a MsgVoiceRightViewModel, and an included voice-play layout has its own
 * binding that receives a VoicePlayViewModel. Setters and observable-field callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then pushes only the changed values to the views. The included binding is
 * invalidated, given the lifecycle owner and executed together with this one, so its pending work
 * counts as this binding's own.
 */
package com.garravik.rsapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.bindings.ImageViewBinding;
import com.garravik.rsapp.ui.home.viewModel.MsgVoiceRightViewModel;
import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;

public class AdapterPersonSersionItemRightvoiceBindingImpl extends AdapterPersonSersionItemRightvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included-layout table is sized for four bound views; the root (index 0) hosts
        // layout_voice_play_right, whose binding lands at bindings[3].
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_voice_play_right"}, new int[]{3}, new int[]{R.layout.layout_voice_play_right});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AdapterPersonSersionItemRightvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills four slots: the root at 0, the send-time
        // text at 1, the avatar at 2 and the included binding at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterPersonSersionItemRightvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching the ids handled in
        // onFieldChange: header icon 0, send time 1, included layout 2.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (LayoutVoicePlayRightBinding) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags drops the markers used while mapping; setRootTag then tags the root
        // with this binding so that bind() can find it again.
        this.mboundView0.setTag(null);
        this.senTime.setTag(null);
        this.userIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask tested in executeBindings (0x31, 0x32,
                // 0x28) contains it, so all views are refreshed.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well; otherwise its views would keep old values
        // after a full refresh.
        voicePlayRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts here, because this binding's executeBindings
        // is what flushes it.
        if (voicePlayRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so callers can tell that the variable does not belong to
        // this layout.
        if (7 == variableId) {
            setVoiceViewModel((VoicePlayViewModel) variable);
        }
        else if (8 == variableId) {
            setMsgVoiceRightViewModel((MsgVoiceRightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which only the 0x28 mask tests, so the model is passed straight to the
     * included binding and no view in this layout changes.
     */
    public void setVoiceViewModel(@Nullable VoicePlayViewModel VoiceViewModel) {
        this.mVoiceViewModel = VoiceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which both the 0x31 and 0x32 masks contain, so a new model refreshes the
     * avatar and the send time together and re-registers both observable fields.
     */
    public void setMsgVoiceRightViewModel(@Nullable MsgVoiceRightViewModel MsgVoiceRightViewModel) {
        this.mMsgVoiceRightViewModel = MsgVoiceRightViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voicePlayRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; any other slot returns
        // false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMsgVoiceRightViewModelHeaderIcon((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMsgVoiceRightViewModelSendTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVoicePlayRight((LayoutVoicePlayRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsgVoiceRightViewModelHeaderIcon(ObservableField<String> MsgVoiceRightViewModelHeaderIcon, int fieldId) {
        // fieldId 0 means the whole ObservableField changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgVoiceRightViewModelSendTime(ObservableField<String> MsgVoiceRightViewModelSendTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the masks in executeBindings, so the pass it triggers only runs the
     * included binding.
     */
    private boolean onChangeVoicePlayRight(LayoutVoicePlayRightBinding VoicePlayRight, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are updating sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final VoicePlayViewModel voiceViewModel = mVoiceViewModel;
        String msgVoiceRightViewModelSendTimeGet = null;
        MsgVoiceRightViewModel msgVoiceRightViewModel = mMsgVoiceRightViewModel;
        String msgVoiceRightViewModelHeaderIconGet = null;
        ObservableField<String> msgVoiceRightViewModelHeaderIcon = null;
        ObservableField<String> msgVoiceRightViewModelSendTime = null;

        // 0x33 is the union of the avatar mask (0x31) and the send-time mask (0x32); for example,
        // a header icon change sets 0x1, so only the avatar branch runs.
        if ((dirtyFlags & 0x33L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (msgVoiceRightViewModel != null) {
                            // read msgVoiceRightViewModel.headerIcon
                            msgVoiceRightViewModelHeaderIcon = msgVoiceRightViewModel.headerIcon;
                        }
                        // Registering slot 0 moves the listener from any old field to the current
                        // one; with a null model it registers null, and the avatar receives a null
                        // URL.
                        updateRegistration(0, msgVoiceRightViewModelHeaderIcon);


                        if (msgVoiceRightViewModelHeaderIcon != null) {
                            // read msgVoiceRightViewModel.headerIcon.get()
                            msgVoiceRightViewModelHeaderIconGet = msgVoiceRightViewModelHeaderIcon.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (msgVoiceRightViewModel != null) {
                            // read msgVoiceRightViewModel.sendTime
                            msgVoiceRightViewModelSendTime = msgVoiceRightViewModel.sendTime;
                        }
                        updateRegistration(1, msgVoiceRightViewModelSendTime);


                        if (msgVoiceRightViewModelSendTime != null) {
                            // read msgVoiceRightViewModel.sendTime.get()
                            msgVoiceRightViewModelSendTimeGet = msgVoiceRightViewModelSendTime.get();
                        }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Only the 0x2, 0x10 or 0x20 bits reach this line, so an avatar-only change leaves the
            // text untouched.
            TextViewBindingAdapter.setText(this.senTime, msgVoiceRightViewModelSendTimeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ImageViewBinding.userHead(this.userIcon, msgVoiceRightViewModelHeaderIconGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs when the voice model bit 0x8 or the full-refresh bit 0x20 is set.
            this.voicePlayRight.setVoiceViewModel(voiceViewModel);
        }
        // The included binding is executed on every pass, after its variable is set above, so a
        // model passed in during this pass is applied right away.
        executeBindingsOn(voicePlayRight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msgVoiceRightViewModel.headerIcon
        flag 1 (0x2L): msgVoiceRightViewModel.sendTime
        flag 2 (0x4L): voicePlayRight
        flag 3 (0x8L): voiceViewModel
        flag 4 (0x10L): msgVoiceRightViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
