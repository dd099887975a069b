/*
 * Binds one list item to a ColumnViewModel, a VoicePlayViewModel, a ColumnOrHostClickViewModel and
 * an int type, and pushes their values into the item's views and two included layouts. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, then updates only the views whose bits are set. Each
 * observable read from the view model is registered under a local slot, so a later change to it
 * comes back through onFieldChange as a dirty bit. The included voice-play and public-number
 * bindings get their view models and lifecycle owner from here, and they are executed after this
 * item's own views.
 */
package com.garravik.rsapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.bindings.ImageViewBinding;
import com.garravik.rsapp.common.bindings.ListBinding;
import com.garravik.rsapp.common.bindings.ToolBinding;
import com.garravik.rsapp.common.view.ExpandableTextView;
import com.garravik.rsapp.common.view.MaxRecyclerView;
import com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel;
import com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel;
import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;

import java.util.List;

/**
 * mDirtyFlags bits: 0x1 iconAct, 0x2 public-number include, 0x4 userName, 0x8 actType, 0x10
 * monthDate, 0x20 voice-play include, 0x40 time, 0x80 actContent, 0x100 weChatImgList, 0x200
 * userImg, 0x400 voice view model, 0x800 type, 0x1000 click view model, 0x2000 view model, 0x4000
 * full invalidation. Every mask tested in executeBindings includes 0x4000, so invalidateAll
 * refreshes every view.
 */
public class AdapterWechatListItemBindingImpl extends AdapterWechatListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    
    static {
        // There are nineteen binding slots. Slot 1, the LinearLayout passed on as lvRoot, hosts
        // the two included layouts, whose bindings land in slots 12 and 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_voice_play", "layout_public_number"},
            new int[] {12, 13},
            new int[] { R.layout.layout_voice_play,
                            R.layout.layout_public_number});
        // Views that have an id but no binding expression are found by id and stored in slots 14
        // to 18, which the constructor hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activityRoot, 18);
        sViewsWithIds.put(R.id.id_expand_imageviewlayout, 15);
        sViewsWithIds.put(R.id.id_expand_textview, 17);
        sViewsWithIds.put(R.id.id_source_textview, 16);
        sViewsWithIds.put(R.id.sendWeChatImg, 14);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private AdapterWechatListItemBindingImpl.OnClickListenerImpl mViewModelWeChatClickAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null, are created on first use in executeBindings and are then
     * reused, with setValue swapping their target view model.
     */
    private AdapterWechatListItemBindingImpl.OnClickListenerImpl1 mViewModelPresenterClickAndroidViewViewOnClickListener;

    public AdapterWechatListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 19-element array indexed by the slot
        // numbers above; the private constructor casts each slot to its view or included-binding
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AdapterWechatListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable slots, matching the ids 0 to 9 handled by
        // onFieldChange.
        super(bindingComponent, root, 10
            , (LinearLayout) bindings[18]
            , (MaxRecyclerView) bindings[11]
            , (ImageView) bindings[5]
            , (ExpandableTextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[1]
            , (LayoutPublicNumberBinding) bindings[13]
            , (ImageView) bindings[14]
            , (LayoutVoicePlayBinding) bindings[12]
            );
        // The tags on the bound views are cleared once they have been mapped; only the root keeps
        // a tag, set by setRootTag so the binding can later be found from the root view.
        this.dynamicImgRcView.setTag(null);
        this.hostDynamicUserImg.setTag(null);
        this.lvRoot.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x4000;
                // nothing is lost, because every mask in executeBindings includes that bit.
                mDirtyFlags = 0x4000L;
        }
        // Included bindings keep their own dirty state and must be invalidated separately.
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
        // Pending work in either included layout also counts, since executeBindings runs them too.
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
        // Only variable ids 7, 5, 2 and 13 are handled; any other id returns false so the caller
        // knows the value was not applied.
        boolean variableSet = true;
        if (7 == variableId) {
            setVoiceViewModel((VoicePlayViewModel) variable);
        }
        else if (5 == variableId) {
            // The Integer is unboxed for setType(int), so a null value here throws
            // NullPointerException.
            setType((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setClickViewModel((ColumnOrHostClickViewModel) variable);
        }
        else if (13 == variableId) {
            setViewModel((ColumnViewModel) variable);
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
            // Setters only flag and schedule; the views change on the next executeBindings, not
            // during this call.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setClickViewModel(@Nullable ColumnOrHostClickViewModel clickViewModel) {
        this.mClickViewModel = clickViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ColumnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included layouts so their LiveData observation follows the
        // same lifecycle as this item.
        super.setLifecycleOwner(lifecycleOwner);
        voicePlay.setLifecycleOwner(lifecycleOwner);
        publicNumberLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so slot 3 is viewModel.actType and maps to bit 0x8. The return value
        // tells the base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconAct((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePublicNumberLayout((LayoutPublicNumberBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelActType((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelMonthDate((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVoicePlay((LayoutVoicePlayBinding) object, fieldId);
            case 6 :
                return onChangeViewModelTime((ObservableLong) object, fieldId);
            case 7 :
                return onChangeViewModelActContent((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelWeChatImgList((MutableLiveData<List<String>>) object, fieldId);
            case 9 :
                return onChangeViewModelUserImg((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconAct(ObservableField<String> ViewModelIconAct, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty; a notification for any other
        // property id returns false and changes nothing. Every handler below follows the same
        // rule.
        if (fieldId == com.garravik.rsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublicNumberLayout(LayoutPublicNumberBinding PublicNumberLayout, int fieldId) {
        if (fieldId == com.garravik.rsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == com.garravik.rsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActType(ObservableField<String> ViewModelActType, int fieldId) {
        if (fieldId == com.garravik.rsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthDate(ObservableField<String> ViewModelMonthDate, int fieldId) {
        if (fieldId == com.garravik.rsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoicePlay(LayoutVoicePlayBinding VoicePlay, int fieldId) {
        if (fieldId == com.garravik.rsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableLong ViewModelTime, int fieldId) {
        if (fieldId == com.garravik.rsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActContent(ObservableField<String> ViewModelActContent, int fieldId) {
        if (fieldId == com.garravik.rsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes arrive here through the live-data registration in slot 8.
     */
    private boolean onChangeViewModelWeChatImgList(MutableLiveData<List<String>> ViewModelWeChatImgList, int fieldId) {
        if (fieldId == com.garravik.rsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserImg(ObservableField<String> ViewModelUserImg, int fieldId) {
        if (fieldId == com.garravik.rsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter or observable change that
        // arrives while views are being updated sets fresh bits and schedules another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoicePlayViewModel voiceViewModel = mVoiceViewModel;
        int type = mType;
        int typeInt2ViewVISIBLEViewGONE = 0;
        int typeInt1ViewVISIBLEViewGONE = 0;
        String viewModelActTypeGet = null;
        String viewModelIconActGet = null;
        ColumnOrHostClickViewModel clickViewModel = mClickViewModel;
        String viewModelUserImgGet = null;
        ColumnViewModel viewModel = mViewModel;
        String viewModelUserNameGet = null;
        String viewModelMonthDateGet = null;
        List<String> viewModelWeChatImgListGetValue = null;
        long viewModelTimeGet = 0;
        View.OnClickListener viewModelPresenterClickAndroidViewViewOnClickListener = null;
        String viewModelActContentGet = null;
        View.OnClickListener viewModelWeChatClickAndroidViewViewOnClickListener = null;
        MutableLiveData<List<String>> viewModelWeChatImgList = null;
        ObservableField<String> viewModelUserImg = null;
        boolean typeInt2 = false;
        boolean typeInt1 = false;
        ObservableField<String> viewModelActType = null;
        ObservableField<String> viewModelIconAct = null;
        ObservableField<String> viewModelUserName = null;
        ObservableField<String> viewModelMonthDate = null;
        ObservableLong viewModelTime = null;
        ObservableField<String> viewModelActContent = null;

        // Type controls visibility: type 2 shows mboundView2 and type 1 shows mboundView3. For
        // example, type 1 gives mboundView2 GONE and mboundView3 VISIBLE, and any other value,
        // such as 0, hides both.
        if ((dirtyFlags & 0x4800L) != 0) {
            // read type == 2
            typeInt2 = type == 2;
            // read type == 1
            typeInt1 = type == 1;
            // These branch bits are set only on the local copy of the flags.
            if((dirtyFlags & 0x4800L) != 0) {
                if(typeInt2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x4800L) != 0) {
                if(typeInt1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
            dirtyFlags |= 0x8000L;
                }
            }
                // read type == 2 ? View.VISIBLE : View.GONE
                typeInt2ViewVISIBLEViewGONE = ((typeInt2) ? (View.VISIBLE) : (View.GONE));
                // read type == 1 ? View.VISIBLE : View.GONE
                typeInt1ViewVISIBLEViewGONE = ((typeInt1) ? (View.VISIBLE) : (View.GONE));
        }

        // Each block reads one observable from viewModel and registers it in its slot, which moves
        // the listener to the current object. Here the block runs when actType changed (0x8), the
        // view model was replaced (0x2000) or on full invalidation (0x4000). If viewModel is null,
        // null is registered and the value stays null, so the view is bound with an empty value.
        if ((dirtyFlags & 0x6008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actType
                    viewModelActType = viewModel.actType;
                }
                updateRegistration(3, viewModelActType);


                if (viewModelActType != null) {
                    // read viewModel.actType.get()
                    viewModelActTypeGet = viewModelActType.get();
                }
        }
        if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconAct
                    viewModelIconAct = viewModel.iconAct;
                }
                updateRegistration(0, viewModelIconAct);


                if (viewModelIconAct != null) {
                    // read viewModel.iconAct.get()
                    viewModelIconActGet = viewModelIconAct.get();
                }
        }
        if ((dirtyFlags & 0x6200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userImg
                    viewModelUserImg = viewModel.userImg;
                }
                updateRegistration(9, viewModelUserImg);


                if (viewModelUserImg != null) {
                    // read viewModel.userImg.get()
                    viewModelUserImgGet = viewModelUserImg.get();
                }
        }
        if ((dirtyFlags & 0x6004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(2, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
        }
        if ((dirtyFlags & 0x6010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.monthDate
                    viewModelMonthDate = viewModel.monthDate;
                }
                updateRegistration(4, viewModelMonthDate);


                if (viewModelMonthDate != null) {
                    // read viewModel.monthDate.get()
                    viewModelMonthDateGet = viewModelMonthDate.get();
                }
        }
        if ((dirtyFlags & 0x6100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.weChatImgList
                    viewModelWeChatImgList = viewModel.weChatImgList;
                }
                // LiveData goes through its own registration call, and its observation depends on
                // the lifecycle owner given in setLifecycleOwner.
                updateLiveDataRegistration(8, viewModelWeChatImgList);


                if (viewModelWeChatImgList != null) {
                    // read viewModel.weChatImgList.getValue()
                    viewModelWeChatImgListGetValue = viewModelWeChatImgList.getValue();
                }
        }
        if ((dirtyFlags & 0x6040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                updateRegistration(6, viewModelTime);


                // time is an ObservableLong, so a null viewModel or field leaves the value at 0.
                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
        }
        if ((dirtyFlags & 0x6080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actContent
                    viewModelActContent = viewModel.actContent;
                }
                updateRegistration(7, viewModelActContent);


                if (viewModelActContent != null) {
                    // read viewModel.actContent.get()
                    viewModelActContentGet = viewModelActContent.get();
                }
        }

        // Listeners depend only on the view model reference, so they are refreshed only when it is
        // replaced or on full invalidation. With a null viewModel both stay null, and the click
        // handlers are removed below.
        if ((dirtyFlags & 0x6000L) != 0) {

                if (viewModel != null) {
                    // read ((viewModel::weChatClick))
                    viewModelWeChatClickAndroidViewViewOnClickListener = (((mViewModelWeChatClickAndroidViewViewOnClickListener == null) ? (mViewModelWeChatClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelWeChatClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ((viewModel::presenterClick))
                    viewModelPresenterClickAndroidViewViewOnClickListener = (((mViewModelPresenterClickAndroidViewViewOnClickListener == null) ? (mViewModelPresenterClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelPresenterClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {

            // The divider is applied only on full invalidation, not when the image list changes.
            ListBinding.setGrideDivider(this.dynamicImgRcView, (10), (10));
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // The list may be null when viewModel or the LiveData value is null; it is passed to
            // the grid binding together with the constant 3.
            ListBinding.setGrideListData(this.dynamicImgRcView, viewModelWeChatImgListGetValue, (3));
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            ImageViewBinding.userHead(this.hostDynamicUserImg, viewModelUserImgGet);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // A click on lvRoot calls weChatClick, and a click on mboundView4 calls
            // presenterClick, on the view model captured at bind time.
            this.lvRoot.setOnClickListener(viewModelWeChatClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelPresenterClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelActContentGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // The month-date string goes through ToolBinding.dayMonthConvert into the same
            // TextView whose visibility is set by type.
            ToolBinding.dayMonthConvert(this.mboundView2, viewModelMonthDateGet);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

            this.mboundView2.setVisibility(typeInt2ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(typeInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            ToolBinding.timeConvert(this.mboundView7, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            ImageViewBinding.imageBinding(this.mboundView8, viewModelIconActGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelActTypeGet);
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            // Included layouts get their variables before executeBindingsOn runs them below, so
            // they render with the values from this pass.
            this.publicNumberLayout.setClickViewModel(clickViewModel);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            this.voicePlay.setVoiceViewModel(voiceViewModel);
        }
        // Runs the included bindings synchronously, after the parent's views have been updated.
        executeBindingsOn(voicePlay);
        executeBindingsOn(publicNumberLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ColumnViewModel value;
        /**
         * Returns null for a null view model so the caller attaches no listener; otherwise it
         * returns this same instance, now pointing at the new target.
         */
        public OnClickListenerImpl setValue(ColumnViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to weChatClick on the stored view model.
            value.weChatClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ColumnViewModel value;
        public OnClickListenerImpl1 setValue(ColumnViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to presenterClick on the stored view model.
            value.presenterClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
