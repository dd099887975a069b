/*
 * Keeps the column screen's views in step with three variables. The int type switches between two
 * groups of visible views. A ColumnViewModel supplies five ObservableField<String> values that
 * fill a banner image and four text views. A click view model is called when hostFocus is tapped.
 * Setters and field-change callbacks only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits and writes only the views whose bits are set.
 * invalidateAll sets the one bit that every block in executeBindings tests, so the first pass
 * after construction writes everything.
 */
package com.garravik.rsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.garravik.rsapp.R;
import com.garravik.rsapp.common.bindings.ImageViewBinding;
import com.garravik.rsapp.generated.callback.OnClickListener;
import com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel;
import com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel;

/**
 * Implements OnClickListener.Listener so that a single listener object can route hostFocus clicks
 * back into _internalCallbackOnClick.
 */
public class FragmentColumnBindingImpl extends FragmentColumnBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views reached only by id (slots 11 to 18). Slots 0
     * to 10 hold the views this class writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views without a public field
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Slot 10. Only its visibility is driven: it is shown when type is 0.
     */
    @NonNull
    private final View mboundView10;
    /**
     * Slot 2. It is shown only when type is 1.
     */
    @NonNull
    private final RelativeLayout mboundView2;
    // view binding listener
    @Nullable
    private final View.OnClickListener mCallback1;

    static
    {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 11);
        sViewsWithIds.put(R.id.toolbar_layout, 12);
        sViewsWithIds.put(R.id.hostPay, 13);
        sViewsWithIds.put(R.id.hostPrivate, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.item_detail_container, 16);
        sViewsWithIds.put(R.id.contentPager, 17);
        sViewsWithIds.put(R.id.inputViewRoot, 18);
    }

    public FragmentColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses nineteen slots: slot 0 is the root CoordinatorLayout, slots 1 to 10 are the bound
        // views, and slots 11 to 18 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, numbered 0 to 4, one per ObservableField read in
        // executeBindings. These numbers match the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[11]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (XTabLayout) bindings[9]
            , (ViewPager) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[18]
            , (NestedScrollView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (Toolbar) bindings[15]
            , (CollapsingToolbarLayout) bindings[12]
        );
        // Clears the tag each bound view carried so that mapBindings could find it. The id-only
        // views are not touched.
        this.bannerImg.setTag(null);
        this.columnFans.setTag(null);
        this.columnHost.setTag(null);
        this.columnSubTabLayout.setTag(null);
        this.hostFocus.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.peopleNum.setTag(null);
        this.peopleNum2.setTag(null);
        this.presenterDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the invalidate-all bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone is enough. Every mask tested in
                // executeBindings includes 0x100; for example, 0x181 = 0x100 | 0x80 | 0x1.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids 5, 2 and 13 to the three setters. Any other id returns false, telling
        // the caller this layout has no such variable.
        boolean variableSet = true;
        if (5 == variableId) {
            setType((Integer) variable);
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

    /**
     * Each setter follows the same steps: store the value, set its own dirty bit under the lock
     * that executeBindings also uses, notify listeners with the property id, and schedule a
     * rebind. Views only change in the later pass.
     */
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Its bit 0x40 appears in none of the masks in executeBindings, so no view is rewritten.
     * Instead, the click handler reads mClickViewModel at the moment the click happens.
     */
    public void setClickViewModel(@Nullable ColumnOrHostClickViewModel ClickViewModel) {
        this.mClickViewModel = ClickViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of every ObservableField mask, so a new view model causes all five fields
     * to be re-read and re-registered.
     */
    public void setViewModel(@Nullable ColumnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    // called when one of the observed fields changes
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFollowerAmount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFollowPeopleNum((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBannerImg((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelHostPeoples((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPopularRank((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFollowerAmount(ObservableField<String> ViewModelFollowerAmount, int fieldId) {
        // ObservableField.set reports fieldId 0, so only that id dirties the view. Any other id
        // returns false and nothing is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowPeopleNum(ObservableField<String> ViewModelFollowPeopleNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerImg(ObservableField<String> ViewModelBannerImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHostPeoples(ObservableField<String> ViewModelHostPeoples, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPopularRank(ObservableField<String> ViewModelPopularRank, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared together under the lock. A change that lands during this
            // pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals once, so the whole pass works from one consistent set of
        // values even if a setter runs meanwhile.
        int type = mType;
        ColumnOrHostClickViewModel clickViewModel = mClickViewModel;
        ColumnViewModel viewModel = mViewModel;
        int typeInt1ViewVISIBLEViewGONE = 0;
        int typeInt0ViewVISIBLEViewGONE = 0;
        String viewModelFollowerAmount = null;
        String viewModelFollowPeopleNum = null;
        String viewModelBannerImg = null;
        String viewModelHostPeoples = null;
        String viewModelPopularRank = null;

        // Mask 0x120 means type or invalidate-all. For example, type 0 shows columnFans,
        // columnHost, the tab layout and mboundView10, and hides mboundView2 and
        // presenterDescription. Type 1 does the reverse. Any other value, such as 2, hides all six
        // views.
        if ((dirtyFlags & 0x120L) != 0) {
                // read type == 0
                boolean typeInt0 = type == 0;
                // read type == 1
                boolean typeInt1 = type == 1;
                if((dirtyFlags & 0x120L) != 0) {
                    if(typeInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            if((dirtyFlags & 0x120L) != 0) {
                if(typeInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // type == 0 ? View.VISIBLE : View.GONE
                typeInt0ViewVISIBLEViewGONE = ((typeInt0) ? (View.VISIBLE) : (View.GONE));
                // type == 1 ? View.VISIBLE : View.GONE
                typeInt1ViewVISIBLEViewGONE = ((typeInt1) ? (View.VISIBLE) : (View.GONE));
        }

        // Mask 0x19f covers the five field bits, viewModel and invalidate-all. It leaves out type
        // (0x20) and clickViewModel (0x40), which need no field reads.
        if ((dirtyFlags & 0x19fL) != 0) {

            // Runs on a followerAmount change, a new viewModel or a full invalidate (mask 0x181).
            // With a null viewModel the field is null, so the text written later is null.
            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<String> viewModelFollowerAmountField = null;
                    if (viewModel != null) {
                        // read viewModel.followerAmount
                        viewModelFollowerAmountField = viewModel.followerAmount;
                    }
                    // Re-points slot 0 to the current field. A field from a replaced view model
                    // stops reporting, and set calls on the new one arrive as onFieldChange(0,
                    // ...). A null field just unregisters the slot.
                    updateRegistration(0, viewModelFollowerAmountField);

                    if (viewModelFollowerAmountField != null) {
                        viewModelFollowerAmount = viewModelFollowerAmountField.get();
                    }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableField<String> viewModelFollowPeopleNumField = null;
                    if (viewModel != null) {
                        // read viewModel.followPeopleNum
                        viewModelFollowPeopleNumField = viewModel.followPeopleNum;
                    }
                    updateRegistration(1, viewModelFollowPeopleNumField);

                    if (viewModelFollowPeopleNumField != null) {
                        viewModelFollowPeopleNum = viewModelFollowPeopleNumField.get();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<String> viewModelBannerImgField = null;
                    if (viewModel != null) {
                        // read viewModel.bannerImg
                        viewModelBannerImgField = viewModel.bannerImg;
                    }
                    updateRegistration(2, viewModelBannerImgField);

                    if (viewModelBannerImgField != null) {
                        viewModelBannerImg = viewModelBannerImgField.get();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                    ObservableField<String> viewModelHostPeoplesField = null;
                    if (viewModel != null) {
                        // read viewModel.hostPeoples
                        viewModelHostPeoplesField = viewModel.hostPeoples;
                    }
                    updateRegistration(3, viewModelHostPeoplesField);

                    if (viewModelHostPeoplesField != null) {
                        viewModelHostPeoples = viewModelHostPeoplesField.get();
                    }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableField<String> viewModelPopularRankField = null;
                    if (viewModel != null) {
                        // read viewModel.popularRank
                        viewModelPopularRankField = viewModel.popularRank;
                    }
                    updateRegistration(4, viewModelPopularRankField);

                    if (viewModelPopularRankField != null) {
                        viewModelPopularRank = viewModelPopularRankField.get();
                    }
            }
        }

        // Each write below is gated by the same mask that was used to read its value. A view is
        // therefore rewritten only when its own field, the viewModel, or everything changed.
        if ((dirtyFlags & 0x184L) != 0) {
            // Passes the string unchanged to ImageViewBinding.imageBinding, including when it is
            // null.
            ImageViewBinding.imageBinding(this.bannerImg, viewModelBannerImg);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.columnFans, viewModelFollowerAmount);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.columnFans.setVisibility(typeInt0ViewVISIBLEViewGONE);
            this.columnHost.setVisibility(typeInt0ViewVISIBLEViewGONE);
            this.columnSubTabLayout.setVisibility(typeInt0ViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(typeInt0ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(typeInt1ViewVISIBLEViewGONE);
            this.presenterDescription.setVisibility(typeInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.columnHost, viewModelHostPeoples);
        }
        // Runs only on invalidate-all, because mCallback1 never changes. The listener reads
        // mClickViewModel at click time, so swapping the click view model needs no re-attach.
        if ((dirtyFlags & 0x100L) != 0) {
            this.hostFocus.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.peopleNum, viewModelPopularRank);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.peopleNum2, viewModelFollowPeopleNum);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // localize variables for thread safety
        ColumnOrHostClickViewModel clickViewModel = mClickViewModel;
        // clickViewModel != null
        boolean clickViewModelJavaLangObjectNull = false;

        // A tap before setClickViewModel is called, or after it is set to null, does nothing.
        clickViewModelJavaLangObjectNull = (clickViewModel) != (null);
        if (clickViewModelJavaLangObjectNull) {
            clickViewModel.focusClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.followerAmount
        flag 1 (0x2L): viewModel.followPeopleNum
        flag 2 (0x4L): viewModel.bannerImg
        flag 3 (0x8L): viewModel.hostPeoples
        flag 4 (0x10L): viewModel.popularRank
        flag 5 (0x20L): type
        flag 6 (0x40L): clickViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
