/*
 * Binds one row of the listen-speak list to a ListenSpeakListViewModel. Six observable string
 * fields fill the title, presenter, time, lookNum and replayNum texts and a rounded image, while
 * two click listeners on lvTop and playIcon forward to the view model's onItemClick and
 * onLiveClick. setViewModel and the onChange handlers only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings takes and clears those bits under the lock, re-reads and re-registers
 * the dirty fields, then writes only the affected views. The click listeners hold the view model
 * captured at bind time, so they are retargeted whenever the view model changes.
 */
package com.garravik.rsapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.listenspeak.viewmodel.ListenSpeakListViewModel;

public class AdapterListenspeakListLivingBindingImpl extends AdapterListenspeakListLivingBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no bound expression get slots 9 to 12, after the nine bound views
        // in slots 0 to 8, which is why mapBindings is asked for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.listenlistImgLayout, 9);
        sViewsWithIds.put(R.id.listenRadioTag, 10);
        sViewsWithIds.put(R.id.lookIcon, 11);
        sViewsWithIds.put(R.id.buffBar, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout root;
    @NonNull
    private final android.widget.TextView presenterView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.TextView lookNumView;
    @NonNull
    private final android.widget.TextView replayNumView;
    // listeners
    @Nullable
    private ItemClickListener itemClickListener;
    /**
     * Both listener stubs are created on the first bind with a non-null view model and then
     * reused, with only their target view model replaced.
     */
    @Nullable
    private LiveClickListener liveClickListener;

    public AdapterListenspeakListLivingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 root, 1 lvTop, 2 listenlistImg, 3 presenter, 4 listenlistTitle, 5 time, 6 lookNum,
     * 7 replayNum, 8 playIcon, then 9 listenlistImgLayout, 10 listenRadioTag, 11 lookIcon and 12
     * buffBar.
     */
    private AdapterListenspeakListLivingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields tracked, matching slots 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tags of the nine bound views, which mapBindings used to place them in their
        // slots.
        this.listenlistImg.setTag(null);
        this.listenlistTitle.setTag(null);
        this.lvTop.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.presenterView = (android.widget.TextView) bindings[3];
        this.presenterView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[5];
        this.timeView.setTag(null);
        this.lookNumView = (android.widget.TextView) bindings[6];
        this.lookNumView.setTag(null);
        this.replayNumView = (android.widget.TextView) bindings[7];
        this.replayNumView.setTag(null);
        this.playIcon.setTag(null);
        setRootTag(root);
        // The first full rebind gives every view its value; with no view model yet, both click
        // listeners are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and it is in every mask in executeBindings, so the
                // next pass rewrites all views.
                mDirtyFlags = 0x80L;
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
        // Only variable id 13 is handled; other ids return false and leave the binding unchanged,
        // and a value of the wrong type fails at the cast.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask, including 0xc0 for the listeners, so a new view model
            // re-reads all six fields, moves their registrations and retargets both click stubs.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 title, 1 presenter, 2 replayNum, 3 lookNum,
        // 4 time, 5 imgUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPresenter((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReplayNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLookNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelImgUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id under which ObservableField reports a set, marks the title bit 0x1;
     * the handlers below do the same with bits 0x2 to 0x20, and other ids return false.
     */
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPresenter(android.databinding.ObservableField<java.lang.String> ViewModelPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplayNum(android.databinding.ObservableField<java.lang.String> ViewModelReplayNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLookNum(android.databinding.ObservableField<java.lang.String> ViewModelLookNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(android.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(android.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a change that arrives during this pass set bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelPresenterGet = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPresenter = null;
        android.databinding.ObservableField<java.lang.String> viewModelReplayNum = null;
        android.databinding.ObservableField<java.lang.String> viewModelLookNum = null;
        // Read once so the whole pass, listeners included, uses one view model even if
        // setViewModel runs meanwhile.
        com.garravik.rsapp.ui.listenspeak.viewmodel.ListenSpeakListViewModel viewModel = mViewModel;
        java.lang.String viewModelLookNumGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        java.lang.String viewModelTimeGet = null;
        java.lang.String viewModelImgUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelReplayNumGet = null;
        LiveClickListener viewModelOnLiveClick = null;
        ItemClickListener viewModelOnItemClick = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is title's own bit plus 0x40 (new view model) and 0x80 (full rebind). For
            // example, when only time changes, 0x10 alone is set, so only the 0xd0 block and the
            // time setter run.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Moves the slot 0 listener onto the current title field; with a null view
                    // model it gets null and nothing is watched in that slot.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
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
            if ((dirtyFlags & 0xc4L) != 0) {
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
            if ((dirtyFlags & 0xc8L) != 0) {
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
            if ((dirtyFlags & 0xd0L) != 0) {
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
            // Runs on a new view model or a full rebind, but only when the view model is non-null.
            // Otherwise both listener locals stay null, and the setters below pass null, which
            // removes any earlier listeners.
            if (((dirtyFlags & 0xc0L) != 0) && (viewModel != null)) {

                        if (liveClickListener == null) {
                            liveClickListener = new LiveClickListener();
                        }
                        // setValue retargets the shared stub and returns that same instance, so
                        // rebinding creates no new listener objects.
                        viewModelOnLiveClick = liveClickListener.setValue(viewModel);


                        if (itemClickListener == null) {
                            itemClickListener = new ItemClickListener();
                        }
                        viewModelOnItemClick = itemClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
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
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // Passes the image URL with the fixed arguments 0 and 4; a null view model or null
            // imgUrl field passes a null URL.
            com.garravik.rsapp.common.bindings.ImageViewBinding.roundImageBinding(this.listenlistImg, viewModelImgUrlGet, 0, 4);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.listenlistTitle, viewModelTitleGet);
        }
        // Both listeners are set under the same 0xc0 mask, so they always point at the same view
        // model.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.lvTop.setOnClickListener(viewModelOnItemClick);
            this.playIcon.setOnClickListener(viewModelOnLiveClick);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.presenterView, viewModelPresenterGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lookNumView, viewModelLookNumGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.replayNumView, viewModelReplayNumGet);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private ListenSpeakListViewModel value;
        /**
         * Returns null for a null value so the result can go straight to setOnClickListener and
         * clear the listener.
         */
        public ItemClickListener setValue(ListenSpeakListViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings installs this stub, because it only calls
            // setValue with a non-null view model.
            this.value.onItemClick(arg0); 
        }
    }
    public static class LiveClickListener implements android.view.View.OnClickListener{
        private ListenSpeakListViewModel value;
        public LiveClickListener setValue(ListenSpeakListViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, which is playIcon when executeBindings installs this
            // stub, to onLiveClick.
            this.value.onLiveClick(arg0); 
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
        flag 5 (0x20L): viewModel.imgUrl
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
