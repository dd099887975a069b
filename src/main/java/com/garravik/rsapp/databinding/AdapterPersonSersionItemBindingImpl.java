/*
 * Binds one row of a personal message list to a PersonalMsgListViewModel and a VoicePlayViewModel,
 * and owns two included voice-play layouts. Setters and observable-field callbacks record each
 * change as a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock, reads only the view-model fields whose bits are set, re-registers listeners
 * on them, and writes text, avatars and visibilities to the views. The role value chooses which of
 * the two avatars is visible, and the type value shows at most one of six content views.
 * Invalidation, the lifecycle owner and the voice model are passed on to the included bindings,
 * which are executed after this one.
 */
package com.garravik.rsapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.garravik.rsapp.R;

/**
 * Bits of mDirtyFlags: 0x1 sendTime, 0x2 voicePlayRight, 0x4 role, 0x8 otherUserIcon, 0x10
 * userIcon, 0x20 content, 0x40 voicePlayLeft, 0x80 type, 0x100 the voice view model, 0x200 the
 * list view model, 0x400 full invalidation. The field starts as all ones, and the constructor's
 * invalidateAll replaces that with 0x400.
 */
public class AdapterPersonSersionItemBindingImpl extends AdapterPersonSersionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for ten bound objects. The root at index 0 holds two includes: layout_voice_play
        // lands in binding slot 8 and layout_voice_play_right in slot 9, and the constructor casts
        // those slots to the two include binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_voice_play", "layout_voice_play_right"},
            new int[] {8, 9},
            new int[] {R.layout.layout_voice_play,
                R.layout.layout_voice_play_right});
        // Null, so mapBindings looks up no extra views by id and every held view comes from the
        // binding slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AdapterPersonSersionItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array: 0 is the root layout, 1 to 7 are the
        // views, and 8 and 9 are the included bindings. The private constructor then hands these
        // out to the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterPersonSersionItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 8 matches the eight observable slots 0 to 7 that onFieldChange
        // dispatches on. Each slot index cast here must match the position mapBindings gave that
        // view.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.garravik.rsapp.databinding.LayoutVoicePlayBinding) bindings[8]
            , (com.garravik.rsapp.databinding.LayoutVoicePlayRightBinding) bindings[9]
            );
        // mapBindings finds views through the tags the layout gives them. Once each view is held
        // in a field, its tag is reset to null.
        this.leftContent.setTag(null);
        this.leftImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherUserIcon.setTag(null);
        this.rightContent.setTag(null);
        this.rightImg.setTag(null);
        this.senTime.setTag(null);
        this.userIcon.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 is part of every mask tested in executeBindings,
                // so one full pass rewrites every view no matter which bits were pending.
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated too, so their views are rewritten when
        // executeBindingsOn runs them at the end of this binding's pass.
        voicePlayLeft.invalidateAll();
        voicePlayRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or either included binding still has changes not yet applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (voicePlayLeft.hasPendingBindings()) {
            return true;
        }
        if (voicePlayRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric variable ids to setters. An id other than 7 or 13 changes nothing and
        // returns false, so the caller can see that the variable does not belong to this layout. A
        // value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setVoiceViewModel((com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.home.viewModel.PersonalMsgListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoiceViewModel(@Nullable com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel VoiceViewModel) {
        // Sets bit 0x100, which only the 0x500 block in executeBindings tests. A new voice model
        // therefore reaches both included bindings without re-reading the list view model's
        // fields.
        this.mVoiceViewModel = VoiceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.home.viewModel.PersonalMsgListViewModel ViewModel) {
        // Bit 0x200 is in every view-model mask (0x601, 0x604, 0x608, 0x610, 0x620, 0x680).
        // Swapping the model, including to null, re-reads all six fields and moves their listeners
        // to the new fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to both includes, so the included bindings use the same lifecycle owner as
        // this row.
        super.setLifecycleOwner(lifecycleOwner);
        voicePlayLeft.setLifecycleOwner(lifecycleOwner);
        voicePlayRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings (0
        // sendTime, 2 role, 3 otherUserIcon, 4 userIcon, 5 content, 7 type) and picks which dirty
        // bit is set. A true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVoicePlayRight((com.garravik.rsapp.databinding.LayoutVoicePlayRightBinding) object, fieldId);
            case 2 :
                return onChangeViewModelRole((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelOtherUserIcon((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserIcon((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVoicePlayLeft((com.garravik.rsapp.databinding.LayoutVoicePlayBinding) object, fieldId);
            case 7 :
                return onChangeViewModelType((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendTime(android.databinding.ObservableField<java.lang.String> ViewModelSendTime, int fieldId) {
        // Only fieldId 0 counts, which is the id ObservableField.set reports for a new value. Any
        // other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoicePlayRight(com.garravik.rsapp.databinding.LayoutVoicePlayRightBinding VoicePlayRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRole(android.databinding.ObservableField<java.lang.Integer> ViewModelRole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherUserIcon(android.databinding.ObservableField<java.lang.String> ViewModelOtherUserIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserIcon(android.databinding.ObservableField<java.lang.String> ViewModelUserIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoicePlayLeft(com.garravik.rsapp.databinding.LayoutVoicePlayBinding VoicePlayLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(android.databinding.ObservableField<java.lang.Integer> ViewModelType, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelRoleGet = null;
        int viewModelRoleUnboxViewModelRoleGet = 0;
        boolean viewModelRoleIsInt1 = false;
        int viewModelRoleIsInt1ViewVISIBLEViewINVISIBLE = 0;
        int viewModelRoleIsInt1ViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelOtherUserIconGet = null;
        java.lang.String viewModelSendTimeGet = null;
        java.lang.Integer viewModelTypeGet = null;
        int viewModelTypeUnboxViewModelTypeGet = 0;
        boolean viewModelTypeIsInt110 = false;
        boolean viewModelTypeIsInt112 = false;
        boolean viewModelTypeIsInt111 = false;
        boolean viewModelTypeIsInt210 = false;
        boolean viewModelTypeIsInt211 = false;
        boolean viewModelTypeIsInt212 = false;
        int viewModelTypeIsInt110ViewVISIBLEViewGONE = 0;
        int viewModelTypeIsInt112ViewVISIBLEViewGONE = 0;
        int viewModelTypeIsInt111ViewVISIBLEViewGONE = 0;
        int viewModelTypeIsInt210ViewVISIBLEViewGONE = 0;
        int viewModelTypeIsInt211ViewVISIBLEViewGONE = 0;
        int viewModelTypeIsInt212ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserIconGet = null;
        com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel voiceViewModel = mVoiceViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelRole = null;
        android.databinding.ObservableField<java.lang.String> viewModelSendTime = null;
        com.garravik.rsapp.ui.home.viewModel.PersonalMsgListViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelOtherUserIcon = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelType = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserIcon = null;
        java.lang.String viewModelContentGet = null;

        // 0x6bd is the union of the view-model masks: 0x400, 0x200, 0x80, 0x20, 0x10, 0x8, 0x4 and
        // 0x1. A pass caused only by 0x100 skips every view-model read below.
        if ((dirtyFlags & 0x6bdL) != 0) {


            // Example: set() on sendTime leaves dirtyFlags at 0x1. Since 0x601 & 0x1 is not 0,
            // this block runs, and of the view writes below only the senTime text is updated.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendTime
                        viewModelSendTime = viewModel.sendTime;
                    }
                    // Re-registers slot 0 on whichever sendTime field is current, which is null
                    // when viewModel is null. Later set() calls on that field then come back
                    // through onFieldChange case 0.
                    updateRegistration(0, viewModelSendTime);


                    if (viewModelSendTime != null) {
                        // read viewModel.sendTime.get()
                        viewModelSendTimeGet = viewModelSendTime.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.role
                        viewModelRole = viewModel.role;
                    }
                    updateRegistration(2, viewModelRole);


                    // A null field or a null value leaves viewModelRoleGet null, and safeUnbox
                    // turns that into 0. Role then counts as not 1, so otherUserIcon becomes
                    // INVISIBLE and userIcon VISIBLE.
                    if (viewModelRole != null) {
                        // read viewModel.role.get()
                        viewModelRoleGet = viewModelRole.get();
                    }


                    // read safeUnbox(viewModel.role.get())
                    viewModelRoleUnboxViewModelRoleGet = android.databinding.ViewDataBinding.safeUnbox(viewModelRoleGet);
                    // read safeUnbox(viewModel.role.get()) == 1
                    viewModelRoleIsInt1 = viewModelRoleUnboxViewModelRoleGet == 1;

                 if((dirtyFlags & 0x604L) != 0) {
                     if(viewModelRoleIsInt1) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                     }
                     else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                     }
                 }


                    // read safeUnbox(viewModel.role.get()) == 1 ? View.VISIBLE : View.INVISIBLE
                    viewModelRoleIsInt1ViewVISIBLEViewINVISIBLE = ((viewModelRoleIsInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read safeUnbox(viewModel.role.get()) == 1 ? View.INVISIBLE : View.VISIBLE
                    viewModelRoleIsInt1ViewINVISIBLEViewVISIBLE = ((viewModelRoleIsInt1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.otherUserIcon
                        viewModelOtherUserIcon = viewModel.otherUserIcon;
                    }
                    // Slot 3 links otherUserIcon changes to dirty bit 0x8.
                    updateRegistration(3, viewModelOtherUserIcon);


                    if (viewModelOtherUserIcon != null) {
                        // read viewModel.otherUserIcon.get()
                        viewModelOtherUserIconGet = viewModelOtherUserIcon.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userIcon
                        viewModelUserIcon = viewModel.userIcon;
                    }
                    // Slot 4 links userIcon changes to dirty bit 0x10.
                    updateRegistration(4, viewModelUserIcon);


                    if (viewModelUserIcon != null) {
                        // read viewModel.userIcon.get()
                        viewModelUserIconGet = viewModelUserIcon.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    // Slot 5 links content changes to dirty bit 0x20.
                    updateRegistration(5, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
                    // Slot 7 links type changes to dirty bit 0x80.
                    updateRegistration(7, viewModelType);


                    // Example: type 112 makes only viewModelTypeIsInt112 true, so voicePlayLeft's
                    // root is VISIBLE and leftContent, leftImg, rightContent, rightImg and
                    // voicePlayRight are GONE. A null type (unboxed to 0) or any value outside the
                    // six hides all six.
                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }


                    // read safeUnbox(viewModel.type.get())
                    viewModelTypeUnboxViewModelTypeGet = android.databinding.ViewDataBinding.safeUnbox(viewModelTypeGet);
                    // read safeUnbox(viewModel.type.get()) == 110
                    viewModelTypeIsInt110 = viewModelTypeUnboxViewModelTypeGet == 110;
                    // read safeUnbox(viewModel.type.get()) == 112
                    viewModelTypeIsInt112 = viewModelTypeUnboxViewModelTypeGet == 112;
                    // read safeUnbox(viewModel.type.get()) == 111
                    viewModelTypeIsInt111 = viewModelTypeUnboxViewModelTypeGet == 111;
                    // read safeUnbox(viewModel.type.get()) == 210
                    viewModelTypeIsInt210 = viewModelTypeUnboxViewModelTypeGet == 210;
                    // read safeUnbox(viewModel.type.get()) == 211
                    viewModelTypeIsInt211 = viewModelTypeUnboxViewModelTypeGet == 211;
                    // read safeUnbox(viewModel.type.get()) == 212
                    viewModelTypeIsInt212 = viewModelTypeUnboxViewModelTypeGet == 212;

                 if((dirtyFlags & 0x680L) != 0) {
                     if(viewModelTypeIsInt110) {
                            dirtyFlags |= 0x1000000L;
                     }
                     else {
                            dirtyFlags |= 0x800000L;
                     }
                 }


                    // read safeUnbox(viewModel.type.get()) == 110 ? View.VISIBLE : View.GONE
                    viewModelTypeIsInt110ViewVISIBLEViewGONE = (viewModelTypeIsInt110) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                 if((dirtyFlags & 0x680L) != 0) {
                     if(viewModelTypeIsInt112) {
                            dirtyFlags |= 0x4000000L;
                     }
                     else {
                            dirtyFlags |= 0x2000000L;
                     }
                 }


                    // read safeUnbox(viewModel.type.get()) == 112 ? View.VISIBLE : View.GONE
                    viewModelTypeIsInt112ViewVISIBLEViewGONE = (viewModelTypeIsInt112) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                 if((dirtyFlags & 0x680L) != 0) {
                     if(viewModelTypeIsInt111) {
                            dirtyFlags |= 0x10000L;
                     }
                     else {
                            dirtyFlags |= 0x8000L;
                     }
                 }


                    // read safeUnbox(viewModel.type.get()) == 111 ? View.VISIBLE : View.GONE
                    viewModelTypeIsInt111ViewVISIBLEViewGONE = (viewModelTypeIsInt111) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                 if((dirtyFlags & 0x680L) != 0) {
                     if(viewModelTypeIsInt210) {
                            dirtyFlags |= 0x400000L;
                     }
                     else {
                            dirtyFlags |= 0x200000L;
                     }
                 }


                    // read safeUnbox(viewModel.type.get()) == 210 ? View.VISIBLE : View.GONE
                    viewModelTypeIsInt210ViewVISIBLEViewGONE = (viewModelTypeIsInt210) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                 if((dirtyFlags & 0x680L) != 0) {
                     if(viewModelTypeIsInt212) {
                            dirtyFlags |= 0x40000L;
                     }
                     else {
                            dirtyFlags |= 0x20000L;
                     }
                 }


                    // read safeUnbox(viewModel.type.get()) == 212 ? View.VISIBLE : View.GONE
                    viewModelTypeIsInt212ViewVISIBLEViewGONE = (viewModelTypeIsInt212) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                 if((dirtyFlags & 0x680L) != 0) {
                     if(viewModelTypeIsInt211) {
                            dirtyFlags |= 0x1000L;
                     }
                     else {
                            dirtyFlags |= 0x800L;
                     }
                 }


                    // read safeUnbox(viewModel.type.get()) == 211 ? View.VISIBLE : View.GONE
                    viewModelTypeIsInt211ViewVISIBLEViewGONE = (viewModelTypeIsInt211) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }

        // The same content string goes into both text views. Which of them is seen is decided by
        // the type block below, not here.
        if ((dirtyFlags & 0x620L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftContent, viewModelContentGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightContent, viewModelContentGet);
        }
        // GONE, unlike INVISIBLE, frees the layout space, so the hidden content views take no room
        // in the row.
        if ((dirtyFlags & 0x680L) != 0) {

            this.leftContent.setVisibility(viewModelTypeIsInt110ViewVISIBLEViewGONE);
            this.leftImg.setVisibility(viewModelTypeIsInt111ViewVISIBLEViewGONE);
            this.rightContent.setVisibility(viewModelTypeIsInt210ViewVISIBLEViewGONE);
            this.rightImg.setVisibility(viewModelTypeIsInt211ViewVISIBLEViewGONE);
            // The include bindings are not views, so their visibility is set on each include's
            // root view.
            this.voicePlayLeft.getRoot().setVisibility(viewModelTypeIsInt112ViewVISIBLEViewGONE);
            this.voicePlayRight.getRoot().setVisibility(viewModelTypeIsInt212ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The current otherUserIcon string goes to ImageViewBinding.userHead together with the
            // view. A null string is passed on unchanged.
            com.garravik.rsapp.common.bindings.ImageViewBinding.userHead(this.otherUserIcon, viewModelOtherUserIconGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // INVISIBLE keeps the hidden avatar's space, so the row layout stays the same
            // whichever avatar shows.
            this.otherUserIcon.setVisibility(viewModelRoleIsInt1ViewVISIBLEViewINVISIBLE);
            this.userIcon.setVisibility(viewModelRoleIsInt1ViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.senTime, viewModelSendTimeGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.garravik.rsapp.common.bindings.ImageViewBinding.userHead(this.userIcon, viewModelUserIconGet);
        }
        // 0x500 means a full invalidation or a new voice model. Both includes receive the same
        // VoicePlayViewModel instance, or null.
        if ((dirtyFlags & 0x500L) != 0) {

            this.voicePlayLeft.setVoiceViewModel(voiceViewModel);
            this.voicePlayRight.setVoiceViewModel(voiceViewModel);
        }
        // The includes run their own pending bindings last, after any voice model set above, so
        // they pick it up in this same pass.
        executeBindingsOn(voicePlayLeft);
        executeBindingsOn(voicePlayRight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
