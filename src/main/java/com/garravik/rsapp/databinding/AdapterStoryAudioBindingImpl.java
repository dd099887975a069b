/*
 * Implements the story-audio row binding. The view model's observable title fills audioCount, its
 * observable length fills a second text view, and a click on the root row calls the model's
 * onItemClick. Model and field changes set bits in mDirtyFlags and request a rebind;
 * executeBindings clears the bits under the lock, re-registers the observable fields and updates
 * only the affected views. The click listener is created once and attached only on a full refresh,
 * and it reads the current model when clicked, so swapping models needs no new listener.
 */
package com.garravik.rsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.generated.callback.OnClickListener;
import com.garravik.rsapp.ui.listenbook.viewmodel.StoryAudioViewModel;

public class AdapterStoryAudioBindingImpl extends AdapterStoryAudioBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views that have ids but no binding expressions are mapped to fixed slots 3 to 5, so the base
    // class can expose them as fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.audioTimeIcon, 3);
    sViewsWithIds.put(R.id.playImag, 4);
    sViewsWithIds.put(R.id.buffBar, 5);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  // listeners
  @Nullable
  private final View.OnClickListener mCallback25;

  public AdapterStoryAudioBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at 0, the title text at 1, the length text at 2 and the id-mapped views
    // at 3 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AdapterStoryAudioBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local slots: the title observable field (0) and the length observable field (1).
    super(bindingComponent, root, 2
        , (TextView) bindings[1]
        , (ImageView) bindings[3]
        , (ProgressBar) bindings[5]
        , (ImageView) bindings[4]
        );
    this.audioCount.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback25 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-refresh bit; it falls in every mask (0xd, 0xe, 0x8), so every text view
      // and the click listener are set.
      mDirtyFlags = 0x8L;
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
    if (13 == variableId) {
      setViewModel((StoryAudioViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StoryAudioViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in both 0xd and 0xe, so a new model refreshes both the title and the length and
      // moves both registrations.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelLength((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLength(ObservableField<String> ViewModelLength, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    StoryAudioViewModel viewModel = mViewModel;
    String viewModelTitleGet = null;
    String viewModelLengthGet = null;
    ObservableField<String> viewModelLength = null;
    ObservableField<String> viewModelTitle = null;

    // 0xf covers all four bits; for example, a length change sets 0x2, which matches 0xe but not
    // 0xd, so only the length text is updated.
    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xdL) != 0) {

          if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.title;
          }
          // Registering slot 0 with the current field drops the listener on the old model's field;
          // with a null model it registers null, and the title becomes null.
          updateRegistration(0, viewModelTitle);


          if (viewModelTitle != null) {
            // read viewModel.title.get()
            viewModelTitleGet = viewModelTitle.get();
          }
      }
      if ((dirtyFlags & 0xeL) != 0) {

          if (viewModel != null) {
            // read viewModel.length
            viewModelLength = viewModel.length;
          }
          updateRegistration(1, viewModelLength);


          if (viewModelLength != null) {
            // read viewModel.length.get()
            viewModelLengthGet = viewModelLength.get();
          }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      TextViewBindingAdapter.setText(this.audioCount, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // The listener is attached only on a full refresh, because it depends on no variable.
      this.mboundView0.setOnClickListener(mCallback25);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, viewModelLengthGet);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    StoryAudioViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The model is read into a local when the click happens; a null model makes the click do
    // nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onItemClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel.length
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
