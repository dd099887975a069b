/*
 * Binds one topic-discussion row. The TopicCommentViewModel's four observable strings feed the
 * avatar, time, content and name views, and its onItemClick handles clicks on the time, avatar and
 * name. The ColumnOrHostClickViewModel is passed on to the included layout_public_number binding.
 * Setters and field callbacks set bits in mDirtyFlags and request a rebind; executeBindings takes
 * and clears those bits, re-reads only the affected fields and writes the views, then runs the
 * included binding's pass. invalidateAll and setLifecycleOwner are also passed on to the included
 * binding so the two stay in step.
 */
package com.garravik.rsapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

public class AdapterTopicDiscussListBindingImpl extends AdapterTopicDiscussListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are six slots. Index 0, the root, is declared to include layout_public_number at slot
    // 5, so mapBindings puts the included binding object in that slot instead of a plain view.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_public_number"},
        new int[] {5},
        new int[] {com.garravik.rsapp.R.layout.layout_public_number});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;

  public AdapterTopicDiscussListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AdapterTopicDiscussListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 is the number of observable slots: 0 is the header pic, 1 the included binding, 2 the
    // time, 3 the content and 4 the name, as listed in onFieldChange.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.garravik.rsapp.databinding.LayoutPublicNumberBinding) bindings[5]
        );
    this.beforTime.setTag(null);
    this.discussContent.setTag(null);
    this.headPic.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 lies in every mask executeBindings tests (0xdd, 0xc1, 0xc4, 0xc8, 0xd0, 0xc0 and
        // 0xa0), so a full invalidate rewrites all the views, the listeners and the included
        // layout's clickViewModel.
        mDirtyFlags = 0x80L;
    }
    // The included binding keeps its own dirty flags, so it has to be invalidated on its own.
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
    // Work pending in the included layout counts as pending here too, because executeBindings runs
    // it.
    if (publicNumberLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is clickViewModel and id 13 is viewModel, the same ids the setters pass to
    // notifyPropertyChanged. Any other id returns false.
    if (2 == variableId) {
      setClickViewModel((com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel) variable);
    }
    else if (13 == variableId) {
      setViewModel((com.garravik.rsapp.ui.host.viewmodel.TopicCommentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickViewModel(
      @Nullable com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel ClickViewModel) {
    this.mClickViewModel = ClickViewModel;
    synchronized(this) {
      // 0x20 only matches mask 0xa0 (0x80|0x20), so a new clickViewModel only reaches
      // publicNumberLayout and leaves this row's own views unchanged.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(
      @Nullable com.garravik.rsapp.ui.host.viewmodel.TopicCommentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 matches every mask except 0xa0, so a new view model re-reads all four fields and
      // rebuilds the click listener.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included binding uses the same lifecycle owner as this one.
    publicNumberLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Each handler reacts only to fieldId 0,
    // which means the value changed, and sets the bit for its slot.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDiscussHumanHeaderPic((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangePublicNumberLayout((com.garravik.rsapp.databinding.LayoutPublicNumberBinding) object, fieldId);
      case 2 :
        return onChangeViewModelDiscussTime((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelDiscussContent((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelDiscussHumanName((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDiscussHumanHeaderPic(
      ObservableField<String> ViewModelDiscussHumanHeaderPic,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePublicNumberLayout(
      com.garravik.rsapp.databinding.LayoutPublicNumberBinding PublicNumberLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDiscussTime(
      ObservableField<String> ViewModelDiscussTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDiscussContent(
      ObservableField<String> ViewModelDiscussContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDiscussHumanName(
      ObservableField<String> ViewModelDiscussHumanName,
      int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDiscussHumanHeaderPicGet = null;
    java.lang.String viewModelDiscussTimeGet = null;
    com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel clickViewModel = mClickViewModel;
    ObservableField<String> viewModelDiscussHumanHeaderPic = null;
    android.view.View.OnClickListener viewModelOnItemClickAndroidViewViewOnClickListener = null;
    com.garravik.rsapp.ui.host.viewmodel.TopicCommentViewModel viewModel = mViewModel;
    java.lang.String viewModelDiscussHumanNameGet = null;
    java.lang.String viewModelDiscussContentGet = null;
    ObservableField<String> viewModelDiscussTime = null;
    ObservableField<String> viewModelDiscussContent = null;
    ObservableField<String> viewModelDiscussHumanName = null;

    // 0xdd covers flags 0, 2, 3, 4, 6 and 7, which are every input read from the view model; 0x20
    // is left out because clickViewModel is passed on as it is, without reading anything.
    if ((dirtyFlags & 0xddL) != 0) {



        // For example, if only DiscussTime changed, dirtyFlags is 0x4; that matches 0xc4 alone, so
        // only the time is re-read and only beforTime is rewritten.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (viewModel != null) {
                // read viewModel.DiscussHumanHeaderPic
                viewModelDiscussHumanHeaderPic = viewModel.DiscussHumanHeaderPic;
            }
            // Slot 0's observer is moved to the current field, or removed when the field or view
            // model is null.
            updateRegistration(0, viewModelDiscussHumanHeaderPic);

            if (viewModelDiscussHumanHeaderPic != null) {
                // read viewModel.DiscussHumanHeaderPic.get()
                viewModelDiscussHumanHeaderPicGet = viewModelDiscussHumanHeaderPic.get();
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            if (viewModel != null) {
                // read viewModel.DiscussTime
                viewModelDiscussTime = viewModel.DiscussTime;
            }
            updateRegistration(2, viewModelDiscussTime);

            if (viewModelDiscussTime != null) {
                // read viewModel.DiscussTime.get()
                viewModelDiscussTimeGet = viewModelDiscussTime.get();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            if (viewModel != null) {
                // read viewModel.DiscussContent
                viewModelDiscussContent = viewModel.DiscussContent;
            }
            updateRegistration(3, viewModelDiscussContent);

            if (viewModelDiscussContent != null) {
                // read viewModel.DiscussContent.get()
                viewModelDiscussContentGet = viewModelDiscussContent.get();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            if (viewModel != null) {
                // read viewModel.DiscussHumanName
                viewModelDiscussHumanName = viewModel.DiscussHumanName;
            }
            updateRegistration(4, viewModelDiscussHumanName);

            if (viewModelDiscussHumanName != null) {
                // read viewModel.DiscussHumanName.get()
                viewModelDiscussHumanNameGet = viewModelDiscussHumanName.get();
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // One OnClickListenerImpl is created on first use and kept; setValue only swaps
                // its target. With a null view model the local stays null, so the next block
                // clears the click listeners.
                if (viewModel != null) {
                    // read viewModel::onItemClick
                    viewModelOnItemClickAndroidViewViewOnClickListener = (((mViewModelOnItemClickAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnItemClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
    }
    if ((dirtyFlags & 0xc0L) != 0) {

      // The three views share one listener, so a click on the time, the avatar or the name calls
      // onItemClick with the view that was clicked.
      this.beforTime.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
      this.headPic.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
      this.nameText.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      // Each helper in this block receives null when the view model or its field is null.
      com.garravik.rsapp.common.bindings.ToolBinding.dateTiemConvert(this.beforTime, viewModelDiscussTimeGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      com.garravik.rsapp.common.bindings.ToolBinding.emojiTextConvert(this.discussContent, viewModelDiscussContentGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      com.garravik.rsapp.common.bindings.ImageViewBinding.userHead(this.headPic, viewModelDiscussHumanHeaderPicGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelDiscussHumanNameGet);
    }
    // 0xa0 is clickViewModel (0x20) plus invalidate (0x80).
    if ((dirtyFlags & 0xa0L) != 0) {

      this.publicNumberLayout.setClickViewModel(clickViewModel);
    }
    // Runs the included binding's pending work in the same pass, after clickViewModel has been
    // pushed to it, so it binds the new value.
    executeBindingsOn(publicNumberLayout);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * This is the view model whose onItemClick gets the click; setValue replaces it on each
     * binding pass.
     */
    private com.garravik.rsapp.ui.host.viewmodel.TopicCommentViewModel value;
    public OnClickListenerImpl setValue(com.garravik.rsapp.ui.host.viewmodel.TopicCommentViewModel value) {
      this.value = value;
      // A null view model returns null, so the caller installs no listener at all.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null here, because this listener is only installed when setValue returned
      // this.
      this.value.onItemClick(arg0); 
    }
}
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.DiscussHumanHeaderPic
      flag 1 (0x2L): publicNumberLayout
      flag 2 (0x4L): viewModel.DiscussTime
      flag 3 (0x8L): viewModel.DiscussContent
      flag 4 (0x10L): viewModel.DiscussHumanName
      flag 5 (0x20L): clickViewModel
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
  flag mapping end*/
}
