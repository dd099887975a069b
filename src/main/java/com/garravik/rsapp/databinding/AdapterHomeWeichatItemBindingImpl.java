/*
 * Binds one home feed item view to a HomeWeChatViewModel and passes a VoicePlayViewModel on to an
 * included voice-play layout. Any of these sets a bit in mDirtyFlags and requests a rebind:
 * setting either model, a value change on one of the item model's observable string fields, or
 * invalidateAll. executeBindings then takes and clears those bits and updates only the views whose
 * mask matches. Each observed field is registered under a local id from 0 to 7, so onFieldChange
 * can map a notification back to its bit. Two reusable listener holders route clicks to the
 * current item model.
 */
package com.garravik.rsapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.ui.home.viewModel.HomeWeChatViewModel;
import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;

public class AdapterHomeWeichatItemBindingImpl extends AdapterHomeWeichatItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 slots match the count given to mapBindings. Slot 1, the LinearLayout, hosts the
        // layout_voice_play include, whose binding lands in slot 10 and is passed to the parent
        // constructor as a LayoutVoicePlayBinding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[] {"layout_voice_play"},
            new int[] {10},
            new int[] {com.garravik.rsapp.R.layout.layout_voice_play});
        // activityRoot has an id but no binding expression, so it is mapped to slot 11 only so
        // that the parent constructor can receive it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garravik.rsapp.R.id.activityRoot, 11);
    }
    // views
    @NonNull
    private final com.lijiankun24.shadowlayout.ShadowLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // click listeners
    private OnClickListenerImpl mViewModelPresenterPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnItemClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and fills a 12-slot array using the include and
     * id tables above.
     */
    public AdapterHomeWeichatItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed up is the number of local observable ids (0 to 7) that updateRegistration and
     * onFieldChange use. The views are read from fixed slots, so any slot change in the tables
     * above must be mirrored here.
     */
    private AdapterHomeWeichatItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.garravik.rsapp.databinding.LayoutVoicePlayBinding) bindings[10]
            );
        // Clears the tags the layout used to locate the bound views, so the views keep no binding
        // marker.
        this.homeWeChatContent.setTag(null);
        this.mboundView0 = (com.lijiankun24.shadowlayout.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.weImgRcView.setTag(null);
        this.weUserImg.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no view holds model data until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough here: 0x400 is contained in every mask tested in
                // executeBindings, so this single bit refreshes every view on the next pass.
                mDirtyFlags = 0x400L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        wechatAudio.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending when the included voice layout has unbound changes, even if no
        // local bit is set.
        if (wechatAudio.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setVoiceViewModel((VoicePlayViewModel) variable);
        }
        else if (13 == variableId) {
            setViewModel((HomeWeChatViewModel) variable);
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
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeWeChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so both bindings follow one lifecycle.
        wechatAudio.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconAct((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelActType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelActContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserImg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeWechatAudio((com.garravik.rsapp.databinding.LayoutVoicePlayBinding) object, fieldId);
            case 7 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconAct(android.databinding.ObservableField<java.lang.String> ViewModelIconAct, int fieldId) {
        // Reacts only to field id 0, which ObservableField reports when its value is set. That
        // marks bit 0x1; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above; bit 0x2 covers userName.
     */
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActType(android.databinding.ObservableField<java.lang.String> ViewModelActType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers time. Only the 0x608 mask tests it, so a time change re-reads time and
     * updates mboundView2 alone.
     */
    private boolean onChangeViewModelTime(android.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActContent(android.databinding.ObservableField<java.lang.String> ViewModelActContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserImg(android.databinding.ObservableField<java.lang.String> ViewModelUserImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change notification from the included binding sets bit 0x40.
     */
    private boolean onChangeWechatAudio(com.garravik.rsapp.databinding.LayoutVoicePlayBinding WechatAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Bit 0x80 covers content and feeds homeWeChatContent through the 0x680 mask.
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
        // The flags are copied and zeroed under the lock. Changes that arrive during this pass
        // then set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read once into locals, so the whole pass works on one pair even if a
        // setter runs meanwhile.
        com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel voiceViewModel = mVoiceViewModel;
        java.lang.String viewModelIconActGet = null;
        java.lang.String viewModelContentGet = null;
        com.garravik.rsapp.ui.home.viewModel.HomeWeChatViewModel viewModel = mViewModel;
        java.lang.String viewModelUserNameGet = null;
        java.util.List<java.lang.String> viewModelImgList = null;
        OnClickListenerImpl viewModelPresenterPageAndroidViewViewOnClickListener = null;
        java.lang.String viewModelActTypeGet = null;
        java.lang.String viewModelTimeGet = null;
        java.lang.String viewModelActContentGet = null;
        OnClickListenerImpl1 viewModelOnItemClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelUserImgGet = null;

        // 0x6bf is every bit that needs the item model read: the seven field bits, 0x200 and
        // 0x400. A pass caused only by 0x40 or 0x100 skips this block.
        if ((dirtyFlags & 0x6bfL) != 0) {


                // Example: a time change sets 0x8. Since 0x601 & 0x8 is 0, iconAct is not re-read,
                // while 0x608 & 0x8 is non-zero, so only the time block runs.
                if ((dirtyFlags & 0x601L) != 0) {
                        // read viewModel != null ? viewModel.iconAct : null
                        android.databinding.ObservableField<java.lang.String> viewModelIconAct = ((viewModel) != null) ? viewModel.iconAct : null;
                        // Registers the current field under local id 0 so its changes reach
                        // onFieldChange. With a null model the field is null, the registration is
                        // dropped, and the view later receives null.
                        updateRegistration(0, viewModelIconAct);
                        viewModelIconActGet = ((viewModelIconAct) != null) ? viewModelIconAct.get() : null;
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        // read viewModel != null ? viewModel.userName : null
                        android.databinding.ObservableField<java.lang.String> viewModelUserName = ((viewModel) != null) ? viewModel.userName : null;
                        updateRegistration(1, viewModelUserName);
                        viewModelUserNameGet = ((viewModelUserName) != null) ? viewModelUserName.get() : null;
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        // read viewModel != null ? viewModel.actType : null
                        android.databinding.ObservableField<java.lang.String> viewModelActType = ((viewModel) != null) ? viewModel.actType : null;
                        updateRegistration(2, viewModelActType);
                        viewModelActTypeGet = ((viewModelActType) != null) ? viewModelActType.get() : null;
                }
                if ((dirtyFlags & 0x608L) != 0) {
                        // read viewModel != null ? viewModel.time : null
                        android.databinding.ObservableField<java.lang.String> viewModelTime = ((viewModel) != null) ? viewModel.time : null;
                        updateRegistration(3, viewModelTime);
                        viewModelTimeGet = ((viewModelTime) != null) ? viewModelTime.get() : null;
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        // read viewModel != null ? viewModel.actContent : null
                        android.databinding.ObservableField<java.lang.String> viewModelActContent = ((viewModel) != null) ? viewModel.actContent : null;
                        updateRegistration(4, viewModelActContent);
                        viewModelActContentGet = ((viewModelActContent) != null) ? viewModelActContent.get() : null;
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        // read viewModel != null ? viewModel.userImg : null
                        android.databinding.ObservableField<java.lang.String> viewModelUserImg = ((viewModel) != null) ? viewModel.userImg : null;
                        updateRegistration(5, viewModelUserImg);
                        viewModelUserImgGet = ((viewModelUserImg) != null) ? viewModelUserImg.get() : null;
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        // read viewModel != null ? viewModel.content : null
                        android.databinding.ObservableField<java.lang.String> viewModelContent = ((viewModel) != null) ? viewModel.content : null;
                        updateRegistration(7, viewModelContent);
                        viewModelContentGet = ((viewModelContent) != null) ? viewModelContent.get() : null;
                }
                // imgList is a plain field and is not observed. It is re-read only when the model
                // is replaced or everything is invalidated.
                if ((dirtyFlags & 0x600L) != 0) {

                        // With a null model the listener locals stay null, so the
                        // setOnClickListener calls below clear the handlers. The holders are
                        // created once and reused, and setValue points them at the current model.
                        if (viewModel != null) {
                                // read viewModel.imgList
                                viewModelImgList = viewModel.imgList;
                                // read viewModel::presenterPage
                                viewModelPresenterPageAndroidViewViewOnClickListener = (((mViewModelPresenterPageAndroidViewViewOnClickListener == null) ? (mViewModelPresenterPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelPresenterPageAndroidViewViewOnClickListener).setValue(viewModel));
                                // read viewModel::onItemClick
                                viewModelOnItemClickAndroidViewViewOnClickListener = (((mViewModelOnItemClickAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnItemClickAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
        }
        // Each view is written only when its own field bit, 0x200 or 0x400 is set, using the
        // values computed above.
        if ((dirtyFlags & 0x680L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.homeWeChatContent, viewModelContentGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
            // The user name text and the user image below share one listener, so both open
            // presenterPage.
            this.mboundView4.setOnClickListener(viewModelPresenterPageAndroidViewViewOnClickListener);
            com.garravik.rsapp.common.bindings.ListBinding.setListData(this.weImgRcView, viewModelImgList, 1);
            this.weUserImg.setOnClickListener(viewModelPresenterPageAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.garravik.rsapp.common.bindings.ImageViewBinding.imageBinding(this.mboundView6, viewModelIconActGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelActTypeGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelActContentGet);
        }
        // The divider arguments are constants. They are applied only on a full invalidation, not
        // on model changes.
        if ((dirtyFlags & 0x400L) != 0) {

            com.garravik.rsapp.common.bindings.ListBinding.setLinearDivider(this.weImgRcView, 8, 0, "#FFFFFF");
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.garravik.rsapp.common.bindings.ImageViewBinding.userHead(this.weUserImg, viewModelUserImgGet);
        }
        // Matches when the voice model is replaced (0x100) or on a full invalidation (0x400). The
        // include may be handed null.
        if ((dirtyFlags & 0x500L) != 0) {

            this.wechatAudio.setVoiceViewModel(voiceViewModel);
        }
        // Runs the include's pending bindings after its variable was set above, so the voice
        // layout updates in this same pass.
        executeBindingsOn(wechatAudio);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HomeWeChatViewModel value;
        public OnClickListenerImpl setValue(HomeWeChatViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller remove the view's listener instead
            // of installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.presenterPage(arg0); 
        }
    }
    /**
     * Same as above, but forwards clicks to onItemClick; it is attached to the item's
     * LinearLayout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private HomeWeChatViewModel value;
        public OnClickListenerImpl1 setValue(HomeWeChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
