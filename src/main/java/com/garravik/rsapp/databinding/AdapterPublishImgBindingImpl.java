/*
 * Implements the publish-image row binding, whose only displayed value is the selected image URL,
 * sent to the picture view through ImageViewBinding.selectedImageBinding. Setting the URL marks
 * bit 0x1 and requests a rebind. executeBindings clears the flags under the lock and updates the
 * image when either that bit or the full-refresh bit 0x4 is set. The view model is stored but no
 * binding reads it, and no observable fields are registered.
 */
package com.garravik.rsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garravik.rsapp.common.bindings.ImageViewBinding;
import com.garravik.rsapp.ui.publish.viewModel.PublishTextPicViewModel;

public class AdapterPublishImgBindingImpl extends AdapterPublishImgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public AdapterPublishImgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two bound views are mapped: the root LinearLayout at index 0 and the picture at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AdapterPublishImgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local slots, because nothing observable is registered; onFieldChange therefore handles
    // no slot and always returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.picView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit and falls inside the 0x5 mask, so the image is rebound on the
      // next pass.
      mDirtyFlags = 0x4L;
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
    if (12 == variableId) {
      setSelectedImgUrl((String) variable);
    }
    else if (13 == variableId) {
      setViewModel((PublishTextPicViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectedImgUrl(@Nullable String SelectedImgUrl) {
    this.mSelectedImgUrl = SelectedImgUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable PublishTextPicViewModel ViewModel) {
    // Only stores the reference; no binding expression reads the view model, so no flag is set and
    // no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a URL set during the update marks a new pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String selectedImgUrl = mSelectedImgUrl;

    // 0x5 is the URL bit 0x1 plus the full-refresh bit 0x4; a null URL is passed through
    // unchanged.
    if ((dirtyFlags & 0x5L) != 0) {

      ImageViewBinding.selectedImageBinding(this.picView, selectedImgUrl);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selectedImgUrl
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
