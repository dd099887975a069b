/*
 * Binds one book row to a ListenBookViewModel: five observable fields on the view model fill the
 * description text, title text, cover image and presenter text, and set whether the presenter is
 * shown, while a click on the root layout calls the view model's onItemClick. Changes come in
 * through setViewModel or onFieldChange, and each only sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock, re-reads only
 * the dirty values and writes only the matching views. The flag map at the end of the class names
 * the source of each bit.
 */
package com.garravik.rsapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AdapterListenBookBindingImpl extends AdapterListenBookBinding implements com.garravik.rsapp.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-slot map, and the
     * five slots it fills come only from the layout's bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.RelativeLayout root;
    @NonNull
    private final android.widget.TextView presenterView;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener callback;

    /**
     * mapBindings walks the tree under root and returns the views in a five-slot array, which the
     * private constructor unpacks by index.
     */
    public AdapterListenBookBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is the only ImageView and goes to the superclass with the text views in slots 3 and
     * 2; slot 0 is the root layout and slot 4 the presenter text.
     */
    private AdapterListenBookBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that let mapBindings find each view, now that the views are held in
        // fields.
        this.bookDesc.setTag(null);
        this.bookImg.setTag(null);
        this.bookName.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.presenterView = (android.widget.TextView) bindings[4];
        this.presenterView.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        callback = new com.garravik.rsapp.generated.callback.OnClickListener(this, 1);
        // Begins with a full rebind so every view gets its first value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them; every update mask in executeBindings includes
        // 0x40, so the next pass rewrites all six targets, the click listener among them.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; the read is taken under the same lock
        // the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 13 is handled, through setViewModel; any other id returns false and changes
     * nothing, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.garravik.rsapp.ui.listenbook.viewmodel.ListenBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garravik.rsapp.ui.listenbook.viewmodel.ListenBookViewModel ViewModel) {
        // Bit 0x20 is in every view-model mask but not in the listener's 0x40 test, which needs no
        // rebind because the click handler reads mViewModel when the click happens. Null is
        // accepted: the next pass clears the texts and hides the presenter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 img, 1 title, 2
     * presenter, 3 desc, 4 isShowPresenter. A true result reports that a bit was set and a rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPresenter((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowPresenter((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only on field id 0, the id under which ObservableField and
     * ObservableBoolean report a set, and marks one bit (0x1 here, 0x2 to 0x10 below); other ids
     * return false and leave the flags alone.
     */
    private boolean onChangeViewModelImg(android.databinding.ObservableField<java.lang.String> ViewModelImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPresenter(android.databinding.ObservableField<java.lang.String> ViewModelPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(android.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPresenter(android.databinding.ObservableBoolean ViewModelIsShowPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImgGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelPresenterGet = null;
        java.lang.String viewModelDescGet = null;
        boolean viewModelIsShowPresenterGet = false;
        int viewModelIsShowPresenterViewVISIBLEViewGONE = 0;
        // Read once into a local so the whole pass works on one view model, even if setViewModel
        // runs meanwhile.
        com.garravik.rsapp.ui.listenbook.viewmodel.ListenBookViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelImg = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelPresenter = null;
        android.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        android.databinding.ObservableBoolean viewModelIsShowPresenter = null;

        // 0x7f covers bits 0 to 6; if none is set there is nothing to re-read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is img's own bit plus 0x20 (new view model) and 0x40 (full rebind). For
            // example, after onChangeViewModelImg only 0x1 is set, so this block and the image
            // setter run while the title, presenter, desc and visibility blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.img
                        viewModelImg = viewModel.img;
                    }
                    // Moves the slot 0 change listener onto the current img field; with a null
                    // view model it is given null and nothing is watched in that slot.
                    updateRegistration(0, viewModelImg);


                    if (viewModelImg != null) {
                        // read viewModel.img.get()
                        viewModelImgGet = viewModelImg.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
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
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.desc;
                    }
                    updateRegistration(3, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
            // A null view model or null isShowPresenter leaves the boolean false, so the presenter
            // view becomes GONE rather than staying visible.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowPresenter
                        viewModelIsShowPresenter = viewModel.isShowPresenter;
                    }
                    updateRegistration(4, viewModelIsShowPresenter);


                    if (viewModelIsShowPresenter != null) {
                        // read viewModel.isShowPresenter.get()
                        viewModelIsShowPresenterGet = viewModelIsShowPresenter.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsShowPresenterGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isShowPresenter.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowPresenterViewVISIBLEViewGONE = ((viewModelIsShowPresenterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Each setter uses the same mask as its read block, so a view is written exactly when
            // its value was re-read in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookDesc, viewModelDescGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.garravik.rsapp.common.bindings.ImageViewBinding.imageBinding(this.bookImg, viewModelImgGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookName, viewModelTitleGet);
        }
        // The listener is attached only on a full rebind, since the listener object never changes
        // after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.root.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.presenterView, viewModelPresenterGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.presenterView.setVisibility(viewModelIsShowPresenterViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.garravik.rsapp.ui.listenbook.viewmodel.ListenBookViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates only one callback. mViewModel is
        // read at click time, so the newest view model gets the click, and while it is null the
        // click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.img
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.presenter
        flag 3 (0x8L): viewModel.desc
        flag 4 (0x10L): viewModel.isShowPresenter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isShowPresenter.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isShowPresenter.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
