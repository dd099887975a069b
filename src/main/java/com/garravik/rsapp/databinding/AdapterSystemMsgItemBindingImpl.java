/*
 * Binds one system-message list row to a HomeSysMsgViewModel. The view model's isRead, time and
 * content observable fields drive the visibility of the unread marker and the text of two
 * TextViews. The setter and the field-change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits and clears them under the object lock, re-reads
 * and re-registers only the fields whose bits are set, and writes their values to the views. The
 * constructor ends with invalidateAll, so the first pass writes every view.
 */
package com.garravik.rsapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.home.viewModel.HomeSysMsgViewModel;

public class AdapterSystemMsgItemBindingImpl extends AdapterSystemMsgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // seizeView is put in slot 4 of the bindings array so the constructor can pass it to the
        // base class, although executeBindings never writes to it.
        sViewsWithIds.put(R.id.seizeView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterSystemMsgItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array (indices 0 to 4) from the view tree. Slot 0 is the root
        // LinearLayout, and sViewsWithIds supplies slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterSystemMsgItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding registers; they match localFieldId
        // 0 to 2 in onFieldChange. The array slots must be passed in the order of the base
        // constructor's parameters.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed so mapBindings could find the views, so they are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvSignNoRead.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x10, which is part of every mask executeBindings tests (0x19,
        // 0x1a and 0x1c), so the first pass writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone already selects every branch,
                // so keeping older bits would change nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the next executeBindings pass has at least one view to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id for viewModel, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false, which tells the caller that this layout has no
        // such variable.
        if (13 == variableId) {
            setViewModel((HomeSysMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeSysMsgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three masks, so a new view model causes all three fields to be
            // re-read and their observers moved to the new object's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 is isRead, 1 is time
        // and 2 is content. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRead((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRead(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRead, int fieldId) {
        // fieldId 0 means the ObservableField's value itself changed. Any other property id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(android.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsReadViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTime = null;
        HomeSysMsgViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRead = null;
        java.lang.String viewModelContentGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.Boolean viewModelIsReadGet = null;
        boolean viewModelIsReadViewGONEViewVISIBLE = false;

        // 0x1f covers flags 0 to 4, which are every input flag; 0x20 and 0x40 are only set inside
        // this pass.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is isRead (0x1) plus viewModel (0x8) plus invalidate (0x10). For example,
                // if only time changed, dirtyFlags is 0x2: 0x2 & 0x19 is 0, so isRead is skipped,
                // while 0x2 & 0x1a is 0x2, so time is re-read.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isRead
                            viewModelIsRead = viewModel.isRead;
                        }
                        // Slot 0 is registered again each time: a new field moves the observer to
                        // it, and null removes it, so a replaced view model's old field stops
                        // causing rebinds.
                        updateRegistration(0, viewModelIsRead);

                        if(viewModelIsRead != null) {
                            // read viewModel.isRead.get()
                            viewModelIsReadGet = viewModelIsRead.get();
                        }
                        // read safe unbox viewModel.isRead.get()
                        viewModelIsReadViewGONEViewVISIBLE = android.databinding.ViewDataBinding.safeUnbox(viewModelIsReadGet);

                        // Bits 0x40 and 0x20 record which branch was taken, true or false; nothing
                        // later in this method reads them.
                        if((dirtyFlags & 0x19L) != 0) {
                            if(viewModelIsReadViewGONEViewVISIBLE) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read viewModelIsReadViewGONEViewVISIBLE ? View.GONE : View.VISIBLE
                        viewModelIsReadViewVISIBLEViewGONE = viewModelIsReadViewGONEViewVISIBLE ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                // 0x1a is time (0x2) plus viewModel (0x8) plus invalidate (0x10).
                if((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.time
                            viewModelTime = viewModel.time;
                        }
                        updateRegistration(1, viewModelTime);

                        if (viewModelTime != null) {
                            // read viewModel.time.get()
                            viewModelTimeGet = viewModelTime.get();
                        }
                }
                // 0x1c is content (0x4) plus viewModel (0x8) plus invalidate (0x10).
                if((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.content;
                        }
                        updateRegistration(2, viewModelContent);

                        if (viewModelContent != null) {
                            // read viewModel.content.get()
                            viewModelContentGet = viewModelContent.get();
                        }
                }
        }
        // Each view write uses the same mask as its read, so a view is only written when its value
        // was read again in this pass; otherwise the local would still hold its initial null.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContentGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, viewModelTimeGet);
        }
        // The visibility works out as follows: isRead true gives GONE, while false or null gives
        // VISIBLE, which shows tvSignNoRead.
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvSignNoRead.setVisibility(viewModelIsReadViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRead
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.content
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isRead.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.isRead.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
