/*
 * Binds the note detail layout to three view models: a NoteDetailViewModel for the author,
 * content, time, images and comments, a VoicePlayViewModel and a ColumnOrHostClickViewModel. The
 * last two are passed on to included layouts. A 19-slot view map gives every view, and the three
 * included bindings, a fixed index. mDirtyFlags holds twelve bits: 0x1–0x80 for the eight observed
 * fields, 0x100–0x400 for the three variables and 0x800 for a full invalidate. Setters and field
 * callbacks set bits and request a rebind. executeBindings snapshots the bits, re-reads only the
 * fields whose masks match, pushes the values into views through binding adapters, and runs the
 * included bindings last.
 */
package com.garravik.rsapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel;
import com.garravik.rsapp.ui.column.viewmodel.NoteDetailViewModel;
import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;

public class ActivityNoteDetailBindingImpl extends ActivityNoteDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the layoutTitle LinearLayout) hosts the title bar in slot 9. Slot 2 (tieContent)
        // hosts voice-play in slot 10 and public-number in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar"},
            new int[] {9},
            new int[] {com.garravik.rsapp.R.layout.layout_title_bar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_voice_play", "layout_public_number"},
            new int[] {10, 11},
            new int[] {com.garravik.rsapp.R.layout.layout_voice_play,
                com.garravik.rsapp.R.layout.layout_public_number});
        // Views with ids but no expressions take slots 12 to 18. These indices must match the
        // casts passed to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipLayout, 13);
        sViewsWithIds.put(R.id.notLevel, 15);
        sViewsWithIds.put(R.id.lvUser, 14);
        sViewsWithIds.put(R.id.topicDivider, 16);
        sViewsWithIds.put(R.id.inputViewRoot, 17);
        sViewsWithIds.put(R.id.bottom_container, 18);
        sViewsWithIds.put(R.id.line1, 12);
    }
    // views
    @Nullable
    private final com.garravik.rsapp.databinding.LayoutTitleBarBinding mboundView1;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Starts with every bit set, so pending checks are true until the constructor's invalidateAll
     * narrows the mask to 0x800.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNoteDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityNoteDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 8 observed local fields, slots 0 to 7, the same numbers that onFieldChange
        // switches on and that executeBindings registers.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[18]
            , (com.garravik.rsapp.common.view.MaxRecyclerView) bindings[8]
            , (com.garravik.rsapp.common.view.MaxRecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.garravik.rsapp.databinding.LayoutPublicNumberBinding) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.garravik.rsapp.databinding.LayoutVoicePlayBinding) bindings[10]
            );
        // These setTag(null) calls clear the markers that mapBindings used to find views which
        // carry expressions.
        this.commentContent.setTag(null);
        this.dynamicImgRcView.setTag(null);
        this.layoutTitle.setTag(null);
        this.mboundView1 = (com.garravik.rsapp.databinding.LayoutTitleBarBinding) bindings[9];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tieContent.setTag(null);
        this.topicComment.setTag(null);
        this.topicUserImg.setTag(null);
        this.topicUserName.setTag(null);
        setRootTag(root);
        // Triggers the first full pass, which also installs the image-grid divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every update mask in executeBindings includes 0x800, so this single bit drives
                // every branch, including the divider branch that only 0x800 opens.
                mDirtyFlags = 0x800L;
        }
        mboundView1.invalidateAll();
        // Included bindings are invalidated too, so a full refresh reaches the title bar,
        // voice-play and public-number views.
        voicePlay.invalidateAll();
        publicNumberLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first, then each included binding in the order they are executed.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (voicePlay.hasPendingBindings()) {
            return true;
        }
        if (publicNumberLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to setters: 7 to the voice model, 2 to the click model, 13 to the
        // detail model. Any other id returns false.
        if (7 == variableId) {
            setVoiceViewModel((VoicePlayViewModel) variable);
        }
        else if (2 == variableId) {
            setClickViewModel((ColumnOrHostClickViewModel) variable);
        }
        else if (13 == variableId) {
            setViewModel((NoteDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoiceViewModel(@Nullable VoicePlayViewModel VoiceViewModel) {
        this.mVoiceViewModel = VoiceViewModel;
        synchronized(this) {
            // Bit 0x100 is matched only by the 0x900 mask, so changing the voice model re-reads no
            // detail fields and only forwards the model to voicePlay.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClickViewModel(@Nullable ColumnOrHostClickViewModel ClickViewModel) {
        this.mClickViewModel = ClickViewModel;
        synchronized(this) {
            // Bit 0x200 is matched only by the 0xa00 mask, which forwards the model to
            // publicNumberLayout.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NoteDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 appears in every field mask (0xc01, 0xc04 and so on). A new detail model
            // therefore re-reads and re-registers all six of its fields.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        voicePlay.setLifecycleOwner(lifecycleOwner);
        publicNumberLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot number used when that field was registered. Slots 1 and 4
        // are the two included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListData((android.arch.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangePublicNumberLayout((com.garravik.rsapp.databinding.LayoutPublicNumberBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelImgList((android.arch.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 4 :
                return onChangeVoicePlay((com.garravik.rsapp.databinding.LayoutVoicePlayBinding) object, fieldId);
            case 5 :
                return onChangeViewModelTime((android.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 6 :
                return onChangeViewModelUserImg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListData(android.arch.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelListData, int fieldId) {
        // Only fieldId 0 (the whole value changed) marks the field dirty. Other ids return false
        // and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublicNumberLayout(com.garravik.rsapp.databinding.LayoutPublicNumberBinding PublicNumberLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgList(android.arch.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelImgList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoicePlay(com.garravik.rsapp.databinding.LayoutVoicePlayBinding VoicePlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(android.databinding.ObservableField<java.lang.Long> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserImg(android.databinding.ObservableField<java.lang.String> ViewModelUserImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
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
        long dirtyFlags = 0;
        // The mask is taken and zeroed under the lock, so updates arriving mid-pass set bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel voiceViewModel = mVoiceViewModel;
        com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel clickViewModel = mClickViewModel;
        com.garravik.rsapp.ui.column.viewmodel.NoteDetailViewModel viewModel = mViewModel;
        // Holds the unboxed time. It stays 0 when the time is never read, or when safeUnbox gets
        // null.
        long longUnboxViewModelTimeGet = 0;
        java.util.List<java.lang.Object> viewModelListDataGetValue = null;
        java.lang.String viewModelUserNameGet = null;
        java.util.List<java.lang.String> viewModelImgListGetValue = null;
        java.lang.Long viewModelTimeGet = null;
        android.databinding.ObservableField<java.lang.Long> viewModelTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserImg = null;
        java.lang.String viewModelUserImgGet = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelImgList = null;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> viewModelListData = null;

        // 0xced is the union of the six field masks. Bits 0x2, 0x10, 0x100 and 0x200 are not in
        // it, so changes only to included bindings or the voice/click models skip every field
        // read.
        if ((dirtyFlags & 0xcedL) != 0) {


            // Each block's mask is its own field bit plus 0x400 and 0x800. For example, only the
            // time changing gives 0x20, which enters just the 0xc20 block.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listData
                        viewModelListData = viewModel.listData;
                    }
                    // Registration is updated even with null, so an observer on an old LiveData is
                    // removed when the view model or field becomes null.
                    updateLiveDataRegistration(0, viewModelListData);


                    if (viewModelListData != null) {
                        // read viewModel.listData.getValue()
                        viewModelListDataGetValue = viewModelListData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // ObservableField values use updateRegistration, while MutableLiveData values
                    // use updateLiveDataRegistration, which needs a lifecycle owner to observe.
                    updateRegistration(2, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgList
                        viewModelImgList = viewModel.imgList;
                    }
                    updateLiveDataRegistration(3, viewModelImgList);


                    if (viewModelImgList != null) {
                        // read viewModel.imgList.getValue()
                        viewModelImgListGetValue = viewModelImgList.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(5, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }


                    // read safeUnbox(viewModel.time.get())
                    longUnboxViewModelTimeGet = android.databinding.ViewDataBinding.safeUnbox(viewModelTimeGet);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userImg
                        viewModelUserImg = viewModel.userImg;
                    }
                    updateRegistration(6, viewModelUserImg);


                    if (viewModelUserImg != null) {
                        // read viewModel.userImg.get()
                        viewModelUserImgGet = viewModelUserImg.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(7, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc20L) != 0) {

            // Applied under the same 0xc20 mask used to read the time, so a null time reaches the
            // view as 0.
            com.garravik.rsapp.common.bindings.ToolBinding.timeConvert(this.mboundView5, longUnboxViewModelTimeGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The list value may be null when there is no view model or no value in the LiveData.
            com.garravik.rsapp.common.bindings.ListBinding.setListData(this.commentContent, viewModelListDataGetValue, 0);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Runs only when 0x800 is set, that is after invalidateAll, never on ordinary data
            // changes. Because it comes before the grid data below, a full pass sets the divider
            // first.
            com.garravik.rsapp.common.bindings.ListBinding.setGrideDivider(this.dynamicImgRcView, 10, 10);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Image URLs go into the grid; the 3 is passed as a fixed argument on every call.
            com.garravik.rsapp.common.bindings.ListBinding.setGrideListData(this.dynamicImgRcView, viewModelImgListGetValue, 3);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The content may be null when the view model or field is absent.
            com.garravik.rsapp.common.bindings.ToolBinding.emojiTextConvert(this.topicComment, viewModelContentGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.garravik.rsapp.common.bindings.ImageViewBinding.userHead(this.topicUserImg, viewModelUserImgGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.topicUserName, viewModelUserNameGet);
        }
        // 0x900 is the voice-model bit or a full invalidate. The model is handed to the included
        // binding rather than used in this layout.
        if ((dirtyFlags & 0x900L) != 0) {

            this.voicePlay.setVoiceViewModel(voiceViewModel);
        }
        // 0xa00 is the click-model bit or a full invalidate, and the model is forwarded to the
        // public-number binding.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.publicNumberLayout.setClickViewModel(clickViewModel);
        }
        // Included bindings run after the forwarding above, so they see the newly set models in
        // this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(voicePlay);
        executeBindingsOn(publicNumberLayout);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.listData
        flag 1 (0x2L): publicNumberLayout
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.imgList
        flag 4 (0x10L): voicePlay
        flag 5 (0x20L): viewModel.time
        flag 6 (0x40L): viewModel.userImg
        flag 7 (0x80L): viewModel.content
        flag 8 (0x100L): voiceViewModel
        flag 9 (0x200L): clickViewModel
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
