/*
 * Binds one list row to a HomeListenSpeakViewModel. It sets the title, presenter, time and
 * live-status texts, loads a rounded image, switches two views between VISIBLE and GONE, and
 * routes row clicks to the view model. Seven observable members of the view model are registered
 * as local fields 0 to 6. When one of them fires, its onChange method sets the matching bit in
 * mDirtyFlags and a rebind follows. setViewModel sets bit 0x80 and invalidateAll sets 0x100, and
 * both bits lie inside every mask, so either one refreshes the whole row. executeBindings takes
 * and clears the flags, re-reads and re-registers each dirty observable, then writes only to views
 * whose masks match.
 */
package com.garravik.rsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.bindings.ImageViewBinding;
import com.garravik.rsapp.ui.home.viewModel.HomeListenSpeakViewModel;

public class AdapterHomeListenspeakItemBindingImpl extends AdapterHomeListenspeakItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only videoTimeIcon is found by its id, at slot 6. Slots 0 to 5 hold the views that carry
        // binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoTimeIcon, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    /**
     * Cached click listener. It is created on the first bind and pointed at each new view model,
     * instead of being allocated again.
     */
    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;

    public AdapterHomeListenspeakItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root RelativeLayout, 1 to 5 are the bound image and texts,
        // and 6 is the video time icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterHomeListenspeakItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, matching the seven observable slots handled in onFieldChange.
        super(bindingComponent, root, 7
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            );
        // Clears the tags of the views located by mapBindings. videoTimeIcon is left alone because
        // it was found by id.
        this.homeListenSpeakTag.setTag(null);
        this.listenImg.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.speakTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the row shows view model data without waiting for a
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask in executeBindings, so this single bit refreshes
                // all views. For example, 0x100 & 0x181 and 0x100 & 0x1a0 are both non-zero.
                mDirtyFlags = 0x100L;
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
        // 13: viewModel
        if (13 == variableId) {
            setViewModel((HomeListenSpeakViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeListenSpeakViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 sits in every mask, so a new view model causes four things: all seven
            // observables are re-read, they are registered against the new instance, the texts and
            // visibilities are rewritten, and the click listener is re-pointed.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, from 0 for
        // isLiving up to 6 for isShowPresenter. An unknown slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsLiving((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeViewModelPresenter((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeViewModelLiveStatus((ObservableField<String>) object, fieldId);
        case 4 :
            return onChangeViewModelTime((ObservableField<String>) object, fieldId);
        case 5 :
            return onChangeViewModelImgUrl((ObservableField<String>) object, fieldId);
        case 6 :
            return onChangeViewModelIsShowPresenter((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelIsLiving(ObservableBoolean ViewModelIsLiving, int fieldId) {
        // Returning true reports a change that needs a rebind. Any other fieldId is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only in the 0x181 mask, which sets homeListenSpeakTag's
                    // visibility but not its text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in the 0x182 mask, so a title change re-reads the title
                    // and updates speakTitle alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPresenter(ObservableField<String> ViewModelPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only in the 0x184 mask, which sets the presenter text in
                    // mboundView5.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveStatus(ObservableField<String> ViewModelLiveStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 falls only in the 0x188 mask, which sets homeListenSpeakTag's text.
                    // Its visibility, driven by isLiving, stays as it is.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 falls only in the 0x190 mask, which sets the time text in
                    // mboundView3.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(ObservableField<String> ViewModelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 falls only in the 0x1a0 mask, which reloads the image into
                    // listenImg.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPresenter(ObservableBoolean ViewModelIsShowPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 falls in the 0x1c0 mask, which sets mboundView5's visibility but
                    // not its text.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means bits set while this pass runs
        // trigger a later pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPresenterGet = null;
        ObservableBoolean viewModelIsShowPresenter = null;
        ObservableField<String> viewModelLiveStatus = null;
        String viewModelImgUrlGet = null;
        ObservableField<String> viewModelTitle = null;
        // Read once, so every block in this pass works from the same view model even if
        // setViewModel runs meanwhile.
        HomeListenSpeakViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOnItemClickAndroidViewViewOnClickListener = null;
        String viewModelLiveStatusGet = null;
        ObservableField<String> viewModelImgUrl = null;
        ObservableField<String> viewModelPresenter = null;
        String viewModelTitleGet1 = null;
        String viewModelTimeGet = null;
        ObservableBoolean viewModelIsLiving = null;
        ObservableField<String> viewModelTime = null;
        boolean viewModelIsShowPresenterGet1 = false;
        boolean viewModelIsLivingGet = false;
        boolean viewModelIsShowPresenterGet = false;
        boolean viewModelIsLivingGet1 = false;
        int viewModelIsShowPresenterViewVISIBLEViewGONE1 = 0;
        int viewModelIsLivingViewVISIBLEViewGONE1 = 0;

        // 0x1ff covers flags 0 to 8, which are all the source bits. When the check fails, every
        // local above keeps its null, false or 0 default.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is isLiving (0x1), viewModel (0x80) and full refresh (0x100). With a null view
            // model the local stays null, updateRegistration drops any earlier isLiving listener,
            // and the value falls back to false.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLiving
                        viewModelIsLiving = viewModel.isLiving;
                    }
                    // Registering before reading means later changes to this observable call back
                    // into onFieldChange with slot 0.
                    updateRegistration(0, viewModelIsLiving);


                    if (viewModelIsLiving != null) {
                        // read viewModel.isLiving.get()
                        viewModelIsLivingGet = viewModelIsLiving.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelIsLivingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.isLiving.get() ? View.VISIBLE : View.GONE
                    viewModelIsLivingViewVISIBLEViewGONE1 = ((viewModelIsLivingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // Same read, register and get steps as isLiving, on slot 1. A null view model
                    // or title leaves viewModelTitleGet1 null, and speakTitle receives that null.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet1 = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // Slot 2. The presenter text is read here, but whether mboundView5 is shown is
                    // decided separately by isShowPresenter.
                    if (viewModel != null) {
                        // read viewModel.presenter
                        viewModelPresenter = viewModel.presenter;
                    }
                    updateRegistration(2, viewModelPresenter);


                    if (viewModelPresenter != null) {
                        // read viewModel.presenter.get()
                        viewModelPresenterGet = viewModelPresenter.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // Slot 3. This feeds only the text of homeListenSpeakTag.
                    if (viewModel != null) {
                        // read viewModel.liveStatus
                        viewModelLiveStatus = viewModel.liveStatus;
                    }
                    updateRegistration(3, viewModelLiveStatus);


                    if (viewModelLiveStatus != null) {
                        // read viewModel.liveStatus.get()
                        viewModelLiveStatusGet = viewModelLiveStatus.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // Slot 4. This feeds the time text in mboundView3.
                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(4, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            // 0x180 holds no observable bit, so the click target changes only when the view model
            // is set or everything is invalidated. With a null view model the listener local stays
            // null.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onItemClick
                        viewModelOnItemClickAndroidViewViewOnClickListener = (((mViewModelOnItemClickAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnItemClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // Slot 5. The URL is read here and loaded into listenImg further down.
                    if (viewModel != null) {
                        // read viewModel.imgUrl
                        viewModelImgUrl = viewModel.imgUrl;
                    }
                    updateRegistration(5, viewModelImgUrl);


                    if (viewModelImgUrl != null) {
                        // read viewModel.imgUrl.get()
                        viewModelImgUrlGet = viewModelImgUrl.get();
                    }
            }
            // 0x1c0 is isShowPresenter (0x40) plus viewModel and full refresh. It drives only
            // mboundView5's visibility.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowPresenter
                        viewModelIsShowPresenter = viewModel.isShowPresenter;
                    }
                    updateRegistration(6, viewModelIsShowPresenter);


                    if (viewModelIsShowPresenter != null) {
                        // read viewModel.isShowPresenter.get()
                        viewModelIsShowPresenterGet = viewModelIsShowPresenter.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelIsShowPresenterGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.isShowPresenter.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowPresenterViewVISIBLEViewGONE1 = ((viewModelIsShowPresenterGet) ? (View.VISIBLE) : (View.GONE));
            }
                // The boolean is rebuilt from the VISIBLE or GONE value. An isLiving of true gives
                // VISIBLE, then true, then VISIBLE when applied below. A null view model or
                // observable gives false, then GONE, then false, and finally GONE.
                if((dirtyFlags & 0x181L) != 0) {
                    viewModelIsLivingGet1 = ((viewModelIsLivingViewVISIBLEViewGONE1) == (View.VISIBLE));
                }
                // Same round trip for isShowPresenter, feeding mboundView5's visibility.
                if((dirtyFlags & 0x1c0L) != 0) {
                    viewModelIsShowPresenterGet1 = ((viewModelIsShowPresenterViewVISIBLEViewGONE1) == (View.VISIBLE));
                }
        }


        // All writes come after all reads, and each write is guarded by the same mask as its read.
        // A view is touched only when one of its inputs or the full-refresh bit changed.
        if ((dirtyFlags & 0x181L) != 0) {
            this.homeListenSpeakTag.setVisibility((Boolean.valueOf(viewModelIsLivingGet1)) ? View.VISIBLE : View.GONE);
        }
        // homeListenSpeakTag has two independent inputs: its text follows liveStatus (0x188) and
        // its visibility follows isLiving (0x181).
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.homeListenSpeakTag, viewModelLiveStatusGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.mboundView5.setVisibility((Boolean.valueOf(viewModelIsShowPresenterGet1)) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The two int arguments are passed through unchanged, and a null URL is passed on as
            // it is.
            ImageViewBinding.roundImageBinding(this.listenImg, viewModelImgUrlGet, (int) 0, (int) 4);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTimeGet);
        }
        // mboundView5 also has two inputs: presenter sets its text here, and isShowPresenter sets
        // its visibility above.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelPresenterGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.speakTitle, viewModelTitleGet1);
        }
        // When the view model is null, the listener passed here is null, which removes the row's
        // click handling.
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView0.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Listener holder reused across binds. setValue returns null instead of itself when given
     * null, so the holder is attached only while it points at a non-null view model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private HomeListenSpeakViewModel value;
        public OnClickListenerImpl setValue(HomeListenSpeakViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view, the root row layout, to the view model.
            this.value.onItemClick(arg0); 
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLiving
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.presenter
        flag 3 (0x8L): viewModel.liveStatus
        flag 4 (0x10L): viewModel.time
        flag 5 (0x20L): viewModel.imgUrl
        flag 6 (0x40L): viewModel.isShowPresenter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isShowPresenter.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isShowPresenter.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isLiving.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isLiving.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
