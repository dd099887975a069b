/*
 * Copies a ListenSpeakListViewModel into one list row and keeps the row current. Seven observable
 * fields of the model are registered in slots 0 to 6. A change in any of them sets one bit in
 * mDirtyFlags, and requestRebind schedules executeBindings. executeBindings takes and clears the
 * flags under the lock, reads only the fields whose bits are set, and writes only the matching
 * views. setViewModel sets bit 0x80 and invalidateAll sets bit 0x100; every mask tested contains
 * both, so either one refreshes every view. Clicking the row root calls the model's onItemClick.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.ui.listenspeak.viewmodel.ListenSpeakListViewModel;

public class AdapterListenspeakListNormalBindingImpl extends AdapterListenspeakListNormalBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings locates all eight views by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;

    public AdapterListenspeakListNormalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, so indices 0 to 7 each hold one tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterListenspeakListNormalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching the cases 0 to 6 in onFieldChange.
        // Indices 1, 7 and 3 are the image, tag and title views exposed by the parent class.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each binding tag once its view has been located, so the tag is no longer set on
        // the view.
        this.listenlistImg2.setTag(null);
        this.listenlistTag.setTag(null);
        this.listenlistTitle2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // The first pass must write every view, so all bits are marked dirty before any rebind
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: the 0x100 bit is contained in every mask in
                // executeBindings, so no other bit is needed to force a full refresh.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own pending flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13, the same id that setViewModel passes to notifyPropertyChanged, is accepted.
        // Any other id returns false and leaves the binding unchanged.
        if (13 == variableId) {
            setViewModel((ListenSpeakListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListenSpeakListViewModel ViewModel) {
        // The field is written before the flag is set. The next executeBindings then reads the new
        // model and moves each observable registration from the old model's fields to the new
        // one's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask below, so a new model, or a null one, rebinds all seven
            // views and the click listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, which decides
        // which handler runs. Returning true tells the base class the change needs a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPresenter((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelReplayNum((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLookNum((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTime((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSort((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelImgUrl((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        // Only a change reported with field id 0 sets this field's bit. Any other id returns false
        // and triggers no rebind. The other six handlers follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPresenter(android.databinding.ObservableField<String> ViewModelPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplayNum(android.databinding.ObservableField<String> ViewModelReplayNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLookNum(android.databinding.ObservableField<String> ViewModelLookNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(android.databinding.ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSort(android.databinding.ObservableInt ViewModelSort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(android.databinding.ObservableField<String> ViewModelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them inside the lock. A change that arrives
            // while the views are being written therefore sets fresh bits and schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        com.garravik.rsapp.ui.listenspeak.viewmodel.ListenSpeakListViewModel viewModel = mViewModel;
        java.lang.String viewModelPresenterGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelReplayNum = null;
        int viewModelSortInt0Visi = 0;
        android.databinding.ObservableInt viewModelSort = null;
        android.view.View.OnClickListener viewModelOnItemClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelLookNum = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelPresenter = null;
        java.lang.String viewModelSortIntGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        java.lang.String viewModelLookNumGet = null;
        java.lang.String viewModelReplayNumGet = null;
        java.lang.String viewModelImgUrlGet = null;

        // 0x1ff covers bits 0 to 8, meaning any field change, a new model or a full invalidation.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a title change sets only 0x1. Since 0x1 & 0x181 is nonzero the title is
            // read again, while 0x1 & 0x182 is zero so the presenter is skipped. A new model
            // (0x80) passes every one of these masks.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Called even when the model is null, so the listener on the previous model's
                    // title is dropped. The title view then receives null text.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.presenter
                        viewModelPresenter = viewModel.presenter;
                    }
                    updateRegistration(1, viewModelPresenter);


                    if (viewModelPresenter != null) {
                        // read viewModel.presenter.get()
                        viewModelPresenterGet = viewModelPresenter.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replayNum
                        viewModelReplayNum = viewModel.replayNum;
                    }
                    updateRegistration(2, viewModelReplayNum);


                    if (viewModelReplayNum != null) {
                        // read viewModel.replayNum.get()
                        viewModelReplayNumGet = viewModelReplayNum.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lookNum
                        viewModelLookNum = viewModel.lookNum;
                    }
                    updateRegistration(3, viewModelLookNum);


                    if (viewModelLookNum != null) {
                        // read viewModel.lookNum.get()
                        viewModelLookNumGet = viewModelLookNum.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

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
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sort
                        viewModelSort = viewModel.sort;
                    }
                    updateRegistration(5, viewModelSort);


                    if ((dirtyFlags & 0x1a0L) != 0) {
                        // sort values above 2 hide the tag. For example, sort 3 gives GONE, sort 2
                        // gives VISIBLE, and a null sort counts as 0 and gives VISIBLE.
                        if ((viewModelSort != null ? viewModelSort.get() : 0) > 2) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read viewModel.sort.get()
                    viewModelSortInt0Visi = (viewModelSort != null ? viewModelSort.get() : 0) > 2 ? android.view.View.GONE : android.view.View.VISIBLE;


                    // read String.valueOf(viewModel.sort.get())
                    viewModelSortIntGet = java.lang.String.valueOf(viewModelSort != null ? viewModelSort.get() : 0);
            }
            if ((dirtyFlags & 0x180L) != 0) {


                if (viewModel != null) {
                    // read viewModel::onItemClick
                    if (((dirtyFlags & 0x180L) != 0) && mViewModelOnItemClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnItemClickAndroidViewViewOnClickListener = mViewModelOnItemClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgUrl
                        viewModelImgUrl = viewModel.imgUrl;
                    }
                    updateRegistration(6, viewModelImgUrl);


                    if (viewModelImgUrl != null) {
                        // read viewModel.imgUrl.get()
                        viewModelImgUrlGet = viewModelImgUrl.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Runs only when imgUrl or the model changed, or on a full invalidation. A null model
            // passes a null URL.
            com.garravik.rsapp.common.bindings.ImageViewBinding.roundImageBinding(this.listenlistImg2, viewModelImgUrlGet, 0, 10);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.listenlistTag, viewModelSortIntGet);
            // Text and visibility are written together under the same 0x1a0 mask, so both always
            // reflect the same sort value.
            this.listenlistTag.setVisibility(viewModelSortInt0Visi);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.listenlistTitle2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Passing null here, when the model is null, removes the row's click handling.
            this.mboundView0.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPresenterGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLookNumGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelReplayNumGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model the listener forwards clicks to. It is replaced on each pass in which the
         * model bit is dirty.
         */
        private ListenSpeakListViewModel value;
        public OnClickListenerImpl setValue(ListenSpeakListViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener instead of one
            // with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to the model.
            this.value.onItemClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.presenter
        flag 2 (0x4L): viewModel.replayNum
        flag 3 (0x8L): viewModel.lookNum
        flag 4 (0x10L): viewModel.time
        flag 5 (0x20L): viewModel.sort
        flag 6 (0x40L): viewModel.imgUrl
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.sort.get()>2?View.GONE:View.VISIBLE
        flag 10 (0x400L): viewModel.sort.get()>2?View.GONE:View.VISIBLE
    flag mapping end*/
}
