/*
 * Typed handle to the activity_publich_text_pic layout, exposing its bottom container, image list,
 * expression row and text field, plus a nullable PublishTextPicViewModel variable. The inflate
 * overloads create the view tree from that layout and the bind overloads wrap an existing one.
 * Both return ActivityPublichTextPicBindingImpl, which implements setViewModel and turns the view
 * model into view updates.
 */
package com.garravik.rsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.view.MaxRecyclerView;
import com.garravik.rsapp.ui.publish.viewModel.PublishTextPicViewModel;

public abstract class ActivityPublichTextPicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  /**
   * Custom RecyclerView that the subclass fills from the view model's image list.
   */
  @NonNull
  public final MaxRecyclerView dynamicImgRcView;

  @NonNull
  public final LinearLayout expressionRoot;

  /**
   * The subclass binds no view model value to this field; callers read or change its text
   * directly.
   */
  @NonNull
  public final EditText releaseTextContent;

  @Bindable
  protected PublishTextPicViewModel mViewModel;

  /**
   * Each view argument comes from the mapped bindings array, cast to its type by the subclass.
   */
  protected ActivityPublichTextPicBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomContainer, MaxRecyclerView dynamicImgRcView,
      LinearLayout expressionRoot, EditText releaseTextContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.dynamicImgRcView = dynamicImgRcView;
    this.expressionRoot = expressionRoot;
    this.releaseTextContent = releaseTextContent;
  }

  /**
   * The subclass stores the model, marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PublishTextPicViewModel viewModel);

  @Nullable
  public PublishTextPicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPublichTextPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublichTextPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on the layout id; any other layout would not produce this type.
    return (ActivityPublichTextPicBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_publich_text_pic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPublichTextPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublichTextPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller must add the root view itself.
    return (ActivityPublichTextPicBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_publich_text_pic, null, false, bindingComponent);
  }

  public static ActivityPublichTextPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPublichTextPicBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout.
    return (ActivityPublichTextPicBinding)bind(bindingComponent, view, R.layout.activity_publich_text_pic);
  }
}
