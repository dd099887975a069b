/*
 * Implements the leftvoice item binding with a dirty-bit mask. Bits 0x1 and 0x2 mark the message
 * model's headerIcon and sendTime fields, and 0x4 marks the nested voicePlayLeft binding. Bit 0x8
 * marks a new VoicePlayViewModel, 0x10 a new MsgVoiceLeftViewModel and 0x20 everything. Setters
 * and change callbacks set bits under a lock and request a rebind. executeBindings clears the
 * mask, re-registers on the model's current fields, writes the icon and time, passes the voice
 * model to voicePlayLeft and then runs that nested binding's pending work.
 */
package com.garravik.rsapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AdapterPersonSersionItemLeftvoiceBindingImpl extends AdapterPersonSersionItemLeftvoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view at index 0 holds one include, the layout_voice_play layout. Its binding is
        // stored at index 3 of a mapped array of size 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_voice_play"},
            new int[] {3},
            new int[] {com.garravik.rsapp.R.layout.layout_voice_play});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Starts non-zero, so work is reported as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public AdapterPersonSersionItemLeftvoiceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterPersonSersionItemLeftvoiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots are used: headerIcon, sendTime and the nested binding. Array slots 2, 1
        // and 3 become otherUserIcon, senTime and voicePlayLeft.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.garravik.rsapp.databinding.LayoutVoicePlayBinding) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherUserIcon.setTag(null);
        this.senTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all views and passes the voice model
        // down even if it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested later (0x33, 0x31, 0x32, 0x28), so one bit
                // refreshes all the work.
                mDirtyFlags = 0x20L;
        }
        // The nested binding is invalidated as well, so a full refresh also redraws the included
        // voice-play views.
        voicePlayLeft.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the nested binding has some, because that binding is
        // executed from this one's executeBindings.
        if (voicePlayLeft.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of voiceViewModel, 4 of msgVoiceLeftViewModel
        if (7 == variableId) {
            setVoiceViewModel((com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel) variable);
        }
        else if (4 == variableId) {
            setMsgVoiceLeftViewModel((com.garravik.rsapp.ui.home.viewModel.MsgVoiceLeftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoiceViewModel(@Nullable com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel VoiceViewModel) {
        this.mVoiceViewModel = VoiceViewModel;
        synchronized(this) {
            // 0x8 appears only in 0x28. A new voice model therefore triggers just the hand-off to
            // voicePlayLeft and no reread of the message fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setMsgVoiceLeftViewModel(@Nullable com.garravik.rsapp.ui.home.viewModel.MsgVoiceLeftViewModel MsgVoiceLeftViewModel) {
        this.mMsgVoiceLeftViewModel = MsgVoiceLeftViewModel;
        synchronized(this) {
            // 0x10 is in 0x33, 0x31 and 0x32 but not in 0x28. A new message model rereads the icon
            // and time and leaves the voice hand-off alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same owner as this item.
        voicePlayLeft.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration: 0 headerIcon, 1 sendTime, 2 the nested voicePlayLeft
        // binding. A true result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMsgVoiceLeftViewModelHeaderIcon((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMsgVoiceLeftViewModelSendTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVoicePlayLeft((com.garravik.rsapp.databinding.LayoutVoicePlayBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means all properties changed
    private boolean onChangeMsgVoiceLeftViewModelHeaderIcon(android.databinding.ObservableField<java.lang.String> MsgVoiceLeftViewModelHeaderIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgVoiceLeftViewModelSendTime(android.databinding.ObservableField<java.lang.String> MsgVoiceLeftViewModelSendTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoicePlayLeft(com.garravik.rsapp.databinding.LayoutVoicePlayBinding VoicePlayLeft, int fieldId) {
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
            // Copy and clear happen under the lock, so a change during this pass sets new bits and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel voiceViewModel = mVoiceViewModel;
        android.databinding.ObservableField<java.lang.String> msgVoiceLeftViewModelHeaderIcon = null;
        java.lang.String msgVoiceLeftViewModelSendTimeGet = null;
        android.databinding.ObservableField<java.lang.String> msgVoiceLeftViewModelSendTime = null;
        java.lang.String msgVoiceLeftViewModelHeaderIconGet = null;
        com.garravik.rsapp.ui.home.viewModel.MsgVoiceLeftViewModel msgVoiceLeftViewModel = mMsgVoiceLeftViewModel;

        // 0x33 = 0x20 | 0x10 | 0x2 | 0x1. Bits 0x4 and 0x8 are left out because neither needs a
        // field read here.
        if ((dirtyFlags & 0x33L) != 0) {


            // 0x31 means a full invalidate, a new message model or a headerIcon change. For
            // example, a sendTime change alone gives mask 0x2, which passes 0x33 and 0x32 but not
            // 0x31, so only the time is reread.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (msgVoiceLeftViewModel != null) {
                        // read msgVoiceLeftViewModel.headerIcon
                        msgVoiceLeftViewModelHeaderIcon = msgVoiceLeftViewModel.headerIcon;
                    }
                    // Registering a null field drops the listener left on a previous model's
                    // headerIcon.
                    updateRegistration(0, msgVoiceLeftViewModelHeaderIcon);


                    if (msgVoiceLeftViewModelHeaderIcon != null) {
                        // read msgVoiceLeftViewModel.headerIcon.get()
                        msgVoiceLeftViewModelHeaderIconGet = msgVoiceLeftViewModelHeaderIcon.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (msgVoiceLeftViewModel != null) {
                        // read msgVoiceLeftViewModel.sendTime
                        msgVoiceLeftViewModelSendTime = msgVoiceLeftViewModel.sendTime;
                    }
                    // Same as slot 0: a null field unregisters the old sendTime listener.
                    updateRegistration(1, msgVoiceLeftViewModelSendTime);


                    if (msgVoiceLeftViewModelSendTime != null) {
                        // read msgVoiceLeftViewModel.sendTime.get()
                        msgVoiceLeftViewModelSendTimeGet = msgVoiceLeftViewModelSendTime.get();
                    }
            }
        }
        // Each view write uses the same mask as its read, so a null string here means the model or
        // its field was null.
        if ((dirtyFlags & 0x31L) != 0) {

            com.garravik.rsapp.common.bindings.ImageViewBinding.userHead(this.otherUserIcon, msgVoiceLeftViewModelHeaderIconGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.senTime, msgVoiceLeftViewModelSendTimeGet);
        }
        // 0x28 = 0x20 | 0x8, so only a full invalidate or a new voice model reaches the nested
        // binding's setter.
        if ((dirtyFlags & 0x28L) != 0) {

            this.voicePlayLeft.setVoiceViewModel(voiceViewModel);
        }
        // Runs the nested binding's pending work on every pass, after its model has been set, so
        // the voice views update in the same pass as this item.
        executeBindingsOn(voicePlayLeft);
    }
}
