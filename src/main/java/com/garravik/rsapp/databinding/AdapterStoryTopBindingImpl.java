/*
 * Binds a ListenBookViewModel's six ObservableField<String> values (img, category, title,
 * presenter, author, amount) to the views of adapter_story_top, using a long of dirty bits.
 * Setting the view model, calling invalidateAll, or a change in one of the observed fields each
 * sets a bit and leads to a rebind. executeBindings later takes and clears those bits under the
 * instance lock, and only re-reads and pushes the values whose bits are set. updateRegistration
 * links each field to a local slot 0 to 5, so onFieldChange can turn a field's change back into
 * its own bit.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.listenbook.viewmodel.ListenBookViewModel;

public class AdapterStoryTopBindingImpl extends AdapterStoryTopBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 7 to 11 of the bindings array built by mapBindings; slots
        // 0 to 6 are absent from this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.expandable_text, 8);
        sViewsWithIds.put(R.id.id_source_textview, 9);
        sViewsWithIds.put(R.id.id_expand_imageviewlayout, 10);
        sViewsWithIds.put(R.id.id_expand_imageview, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 6 of the bindings array; executeBindings writes viewModel.presenter into it.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public AdapterStoryTopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one entry per slot index 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterStoryTopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable slots, matching localFieldId 0 to 5 in onFieldChange and
        // updateRegistration. Array slots are passed in the parent's parameter order, so for
        // example slot 5 becomes amount and slot 1 becomes bookImg.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (com.garravik.rsapp.common.view.ExpandableTextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Resets the tags of the slot 0 to 6 views to null once they have been mapped.
        this.amount.setTag(null);
        this.author.setTag(null);
        this.bookImg.setTag(null);
        this.bookName.setTag(null);
        this.category.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on root so it can be retrieved from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views reflect the initial
        // view model, still null here, without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80 alone passes every per-field mask in
                // executeBindings, since each mask contains 0x80, so all six fields are re-read.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any bit is set until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id accepted, and it is also the id passed to
        // notifyPropertyChanged in setViewModel; any other id leaves state untouched and returns
        // false so the caller can tell it was ignored.
        if (13 == variableId) {
            setViewModel((ListenBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListenBookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every per-field mask, so a new view model, null included, makes all
            // six fields be re-read and their slots re-registered against the new instance.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's own bindable property before the rebind is
        // requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 img, 1 category, 2 title, 3
        // presenter, 4 author, 5 amount; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCategory((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPresenter((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAuthor((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which only the img mask 0xc1 tests, so only bookImg is refreshed on the next
     * pass.
     */
    private boolean onChangeViewModelImg(android.databinding.ObservableField<java.lang.String> ViewModelImg, int fieldId) {
        // An ObservableField reports a change of its whole value with field id 0; any other id is
        // not treated as a change. Returning true tells the base class a rebind is needed. The
        // five handlers below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(android.databinding.ObservableField<java.lang.String> ViewModelCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPresenter(android.databinding.ObservableField<java.lang.String> ViewModelPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(android.databinding.ObservableField<java.lang.String> ViewModelAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(android.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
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
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImgGet = null;
        java.lang.String viewModelAmountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelImg = null;
        java.lang.String viewModelPresenterGet = null;
        java.lang.String viewModelCategoryGet = null;
        java.lang.String viewModelAuthorGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCategory = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelPresenter = null;
        android.databinding.ObservableField<java.lang.String> viewModelAuthor = null;
        android.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelTitleGet = null;
        // Reads the view model once into a local, so all six reads below use the same instance.
        com.garravik.rsapp.ui.listenbook.viewmodel.ListenBookViewModel viewModel = mViewModel;

        // 0xff covers bits 0 to 7; if none of them is set, nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus 0x40 and 0x80. Example: if only author
            // changed, the flags are 0x10; 0x10 & 0xd0 is nonzero but 0x10 & 0xc1 is 0, so only
            // author is read and written.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel != null ? viewModel.img : null
                    viewModelImg = (viewModel != null) ? viewModel.img : null;
                    // Re-points slot 0 at the current img field, so later changes to it arrive in
                    // onFieldChange as localFieldId 0.
                    updateRegistration(0, viewModelImg);


                    // A null view model or a null field leaves the value null, and that null is
                    // still passed to the view below.
                    if (viewModelImg != null) {
                        // read viewModel.img.get()
                        viewModelImgGet = viewModelImg.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel != null ? viewModel.category : null
                    viewModelCategory = (viewModel != null) ? viewModel.category : null;
                    updateRegistration(1, viewModelCategory);


                    if (viewModelCategory != null) {
                        // read viewModel.category.get()
                        viewModelCategoryGet = viewModelCategory.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel != null ? viewModel.title : null
                    viewModelTitle = (viewModel != null) ? viewModel.title : null;
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel != null ? viewModel.presenter : null
                    viewModelPresenter = (viewModel != null) ? viewModel.presenter : null;
                    updateRegistration(3, viewModelPresenter);


                    if (viewModelPresenter != null) {
                        // read viewModel.presenter.get()
                        viewModelPresenterGet = viewModelPresenter.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel != null ? viewModel.author : null
                    viewModelAuthor = (viewModel != null) ? viewModel.author : null;
                    updateRegistration(4, viewModelAuthor);


                    if (viewModelAuthor != null) {
                        // read viewModel.author.get()
                        viewModelAuthorGet = viewModelAuthor.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel != null ? viewModel.amount : null
                    viewModelAmount = (viewModel != null) ? viewModel.amount : null;
                    updateRegistration(5, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
        }
        // Uses the same masks as the read step, so a view is written only in a pass where its
        // value was re-read; otherwise its local would still hold the initial null.
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.author, viewModelAuthorGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The image string, or null, goes through the app's ImageViewBinding.imageBinding
            // rather than a text adapter.
            com.garravik.rsapp.common.bindings.ImageViewBinding.imageBinding(this.bookImg, viewModelImgGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookName, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.category, viewModelCategoryGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The presenter text goes to the slot 6 view, which has no public field on the parent
            // class.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPresenterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.img
        flag 1 (0x2L): viewModel.category
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.presenter
        flag 4 (0x10L): viewModel.author
        flag 5 (0x20L): viewModel.amount
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
