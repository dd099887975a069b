/*
 * Binds a news row of up to three items to a NewsViewModel. Eight observable fields are watched:
 * time, three titles, three images and the newsSize count. Each change sets one bit in
 * mDirtyFlags, and executeBindings later takes those bits and pushes only the affected values into
 * the views. The same bitmask is shared by the change handlers, setViewModel, invalidateAll and
 * executeBindings, so a wrong bit means a view that never refreshes. newsSize decides whether the
 * second and third item layouts are shown. Clicks on the three item layouts come back through
 * _internalCallbackOnClick with a source id that is forwarded to the view model as the item
 * number.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AdapterNewsBindingImpl extends AdapterNewsBinding implements com.garravik.rsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-update bitmask, read and written only under synchronized(this). The bits are: 0x1
     * newsSize, 0x2 img3, 0x4 title2, 0x8 title1, 0x10 img1, 0x20 time, 0x40 img2, 0x80 title3,
     * 0x100 view model replaced and 0x200 full invalidation. Starting at -1 means every bit is set
     * until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public AdapterNewsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 11 bound views into an array indexed 0 to 10. With
        // sIncludes and sViewsWithIds both null, no included layouts or id-only views are added to
        // that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterNewsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots and must match the slots 0 to 7 used by
        // updateRegistration in executeBindings. The views at indices 2 and 5 to 10 become the
        // superclass's public fields.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.newsImg2.setTag(null);
        this.newsImg3.setTag(null);
        this.newsLayout1.setTag(null);
        this.newsLayout2.setTag(null);
        this.newsLayout3.setTag(null);
        this.newsTitle2.setTag(null);
        this.newsTitle3.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later; the bound views above have had their tags cleared.
        setRootTag(root);
        // listeners
        mCallback19 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 3);
        // Each listener carries this binding and a source id. Ids 1, 2 and 3 are attached to
        // newsLayout1, newsLayout2 and newsLayout3 in executeBindings, and come back as sourceId
        // in _internalCallbackOnClick.
        mCallback17 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.garravik.rsapp.generated.callback.OnClickListener(this, 2);
        // The first pass runs with only 0x200 set, which both attaches the click listeners and
        // reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough for a full refresh, because every per-field mask in
                // executeBindings includes 0x300 and the listener block tests 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the -1 start value, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the binding id of the viewModel variable
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.news.viewmodel.NewsViewModel) variable);
        }
        else {
            // Any other variable id is left unset, and false tells the caller this layout does not
            // declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.news.viewmodel.NewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every field mask (0x3xx), so replacing the view model makes the
            // next pass re-read and re-register all eight fields from the new object.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 newsSize, 1 img3, 2
        // title2, 3 title1, 4 img1, 5 time, 6 img2, 7 title3. The handler for slot n sets bit
        // 1<<n. Unknown slots return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewsSize((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelImg3((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelImg1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelImg2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTitle3((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewsSize(android.databinding.ObservableInt ViewModelNewsSize, int fieldId) {
        // Field id 0 is the whole-value change that ObservableInt and ObservableField report. Any
        // other id returns false, so no rebind is asked for; the same pattern holds for the seven
        // handlers below.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelImg3(android.databinding.ObservableField<java.lang.String> ViewModelImg3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle2(android.databinding.ObservableField<java.lang.String> ViewModelTitle2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle1(android.databinding.ObservableField<java.lang.String> ViewModelTitle1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelImg1(android.databinding.ObservableField<java.lang.String> ViewModelImg1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTime(android.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelImg2(android.databinding.ObservableField<java.lang.String> ViewModelImg2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle3(android.databinding.ObservableField<java.lang.String> ViewModelTitle3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being set marks a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelNewsSizeInt3 = 0;
        boolean ViewModelAndroidxDatabindingViewDataBindingSafeUnboxViewModelNewsSize0 = false;
        com.garravik.rsapp.ui.news.viewmodel.NewsViewModel viewModel = mViewModel;
        boolean ViewModelAndroidxDatabindingViewDataBindingSafeUnboxViewModelNewsSize1 = false;
        android.databinding.ObservableField<java.lang.String> ViewModelTitle2 = null;
        android.databinding.ObservableInt ViewModelNewsSize = null;
        java.lang.String ViewModelImg3GetValue = null;
        int boxInt = 0;
        int boxInt1 = 0;
        android.databinding.ObservableField<java.lang.String> ViewModelTitle3 = null;
        android.databinding.ObservableField<java.lang.String> ViewModelImg2 = null;
        java.lang.String ViewModelTitle3GetValue = null;
        java.lang.String ViewModelTitle1GetValue = null;
        java.lang.String ViewModelTimeGetValue = null;
        java.lang.String ViewModelImg2GetValue = null;
        android.databinding.ObservableField<java.lang.String> ViewModelImg3 = null;
        android.databinding.ObservableField<java.lang.String> ViewModelTitle1 = null;
        java.lang.String ViewModelTitle2GetValue = null;
        android.databinding.ObservableField<java.lang.String> ViewModelImg1 = null;
        java.lang.String ViewModelImg1GetValue = null;
        android.databinding.ObservableField<java.lang.String> ViewModelTime = null;

        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the newsSize bit plus the view-model and full-invalidation bits.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.newsSize
                        ViewModelNewsSize = viewModel.newsSize;
                    }
                    // Slot 0 is pointed at the current newsSize observable, or cleared when it is
                    // null, so its later changes reach onFieldChange with localFieldId 0.
                    updateRegistration(0, ViewModelNewsSize);


                    // A null view model or null newsSize leaves the count at 0, so both tests
                    // below are false and layouts 2 and 3 are hidden.
                    if (ViewModelNewsSize != null) {
                        // read ViewModel.newsSize.get()
                        ViewModelNewsSizeInt3 = ViewModelNewsSize.get();
                    }


                    // read ViewModel.newsSize.get() == 3
                    ViewModelAndroidxDatabindingViewDataBindingSafeUnboxViewModelNewsSize0 = (ViewModelNewsSizeInt3) == (3);
                    // read ViewModel.newsSize.get() >= 2
                    ViewModelAndroidxDatabindingViewDataBindingSafeUnboxViewModelNewsSize1 = (ViewModelNewsSizeInt3) >= (2);
                if((dirtyFlags & 0x301L) != 0) {
                    if(ViewModelAndroidxDatabindingViewDataBindingSafeUnboxViewModelNewsSize0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if(ViewModelAndroidxDatabindingViewDataBindingSafeUnboxViewModelNewsSize1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                        // read ViewModel.newsSize.get() == 3 ? View.VISIBLE : View.GONE
                        boxInt = ((ViewModelAndroidxDatabindingViewDataBindingSafeUnboxViewModelNewsSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ViewModel.newsSize.get() >= 2 ? View.VISIBLE : View.GONE
                        boxInt1 = ((ViewModelAndroidxDatabindingViewDataBindingSafeUnboxViewModelNewsSize1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each block tests its own bit plus 0x300, so a single field change re-reads just that
            // field. For example, a title2 change sets only 0x4, so the 0x304 block runs and the
            // other six string blocks are skipped.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.img3
                        ViewModelImg3 = viewModel.img3;
                    }
                    updateRegistration(1, ViewModelImg3);


                    if (ViewModelImg3 != null) {
                        // read ViewModel.img3.get()
                        ViewModelImg3GetValue = ViewModelImg3.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title2
                        ViewModelTitle2 = viewModel.title2;
                    }
                    updateRegistration(2, ViewModelTitle2);


                    if (ViewModelTitle2 != null) {
                        // read ViewModel.title2.get()
                        ViewModelTitle2GetValue = ViewModelTitle2.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title1
                        ViewModelTitle1 = viewModel.title1;
                    }
                    updateRegistration(3, ViewModelTitle1);


                    if (ViewModelTitle1 != null) {
                        // read ViewModel.title1.get()
                        ViewModelTitle1GetValue = ViewModelTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.img1
                        ViewModelImg1 = viewModel.img1;
                    }
                    updateRegistration(4, ViewModelImg1);


                    if (ViewModelImg1 != null) {
                        // read ViewModel.img1.get()
                        ViewModelImg1GetValue = ViewModelImg1.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.time
                        ViewModelTime = viewModel.time;
                    }
                    updateRegistration(5, ViewModelTime);


                    if (ViewModelTime != null) {
                        // read ViewModel.time.get()
                        ViewModelTimeGetValue = ViewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.img2
                        ViewModelImg2 = viewModel.img2;
                    }
                    updateRegistration(6, ViewModelImg2);


                    if (ViewModelImg2 != null) {
                        // read ViewModel.img2.get()
                        ViewModelImg2GetValue = ViewModelImg2.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title3
                        ViewModelTitle3 = viewModel.title3;
                    }
                    updateRegistration(7, ViewModelTitle3);


                    if (ViewModelTitle3 != null) {
                        // read ViewModel.title3.get()
                        ViewModelTitle3GetValue = ViewModelTitle3.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // read in this pass. A value that is null after a read, because of a null model or field,
        // is still written.
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewModelTimeGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The first item image goes through roundImageBinding with the extra arguments 1 and
            // 4. The second and third images use imageBinding.
            com.garravik.rsapp.common.bindings.ImageViewBinding.roundImageBinding(this.mboundView3, ViewModelImg1GetValue, 1, 4);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelTitle1GetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.garravik.rsapp.common.bindings.ImageViewBinding.imageBinding(this.newsImg2, ViewModelImg2GetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.garravik.rsapp.common.bindings.ImageViewBinding.imageBinding(this.newsImg3, ViewModelImg3GetValue);
        }
        // Listeners are attached only on full invalidation, not on a view-model change, because
        // each callback reads mViewModel when the click happens.
        if ((dirtyFlags & 0x200L) != 0) {

            this.newsLayout1.setOnClickListener(mCallback17);
            this.newsLayout2.setOnClickListener(mCallback18);
            this.newsLayout3.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Example: newsSize 2 gives layout2 VISIBLE (2 >= 2) and layout3 GONE (2 != 3);
            // newsSize 3 shows both; 0 or 1 hides both. newsLayout1's visibility is never changed
            // here.
            this.newsLayout2.setVisibility(boxInt1);
            this.newsLayout3.setVisibility(boxInt);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitle2, ViewModelTitle2GetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitle3, ViewModelTitle3GetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. Each case forwards that
        // same number to onItemClick, so layout 1 reports item 1, and so on.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel
                com.garravik.rsapp.ui.news.viewmodel.NewsViewModel ViewModel = mViewModel;
                // ViewModel.onItemClick(1)
                boolean ViewModelJavaLangObjectNull = false;



                // mViewModel was read once into a local, so a concurrent setViewModel cannot
                // change it between this null check and the call. With no view model, the click is
                // ignored.
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    ViewModel.onItemClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel
                com.garravik.rsapp.ui.news.viewmodel.NewsViewModel ViewModel = mViewModel;
                // ViewModel.onItemClick(2)
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    ViewModel.onItemClick(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ViewModel
                com.garravik.rsapp.ui.news.viewmodel.NewsViewModel ViewModel = mViewModel;
                // ViewModel.onItemClick(3)
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    ViewModel.onItemClick(3);
                }
                break;
            }
        }
    }
}
