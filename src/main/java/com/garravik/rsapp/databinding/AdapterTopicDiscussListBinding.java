/*
 * Declares the typed view fields for the adapter_topic_discuss_list layout, including the binding
 * of the included layout_public_number. It also holds two bindable variables, a
 * TopicCommentViewModel and a ColumnOrHostClickViewModel, and static factories that inflate or
 * bind that layout. The factories without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). The inflate overloads without a parent pass null and
 * attachToRoot false. Subclasses implement the two setters and the binding pass.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel;
import com.garravik.rsapp.ui.host.viewmodel.TopicCommentViewModel;

public abstract class AdapterTopicDiscussListBinding extends ViewDataBinding {
  @NonNull
  public final TextView beforTime;

  @NonNull
  public final TextView discussContent;

  @NonNull
  public final ImageView headPic;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LayoutPublicNumberBinding publicNumberLayout;

  /**
   * getViewModel reads this field, so each implementation of setViewModel has to store its
   * argument here.
   */
  @Bindable
  protected TopicCommentViewModel mViewModel;

  /**
   * getClickViewModel reads this field, so each implementation of setClickViewModel has to store
   * its argument here.
   */
  @Bindable
  protected ColumnOrHostClickViewModel mClickViewModel;

  protected AdapterTopicDiscussListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView beforTime, TextView discussContent, ImageView headPic,
      TextView nameText, LayoutPublicNumberBinding publicNumberLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beforTime = beforTime;
    this.discussContent = discussContent;
    this.headPic = headPic;
    this.nameText = nameText;
    this.publicNumberLayout = publicNumberLayout;
    // The included layout's binding is linked to this one as a contained binding, so its rebinds
    // run as part of this binding's passes.
    setContainedBinding(this.publicNumberLayout);
  }

  public abstract void setViewModel(@Nullable TopicCommentViewModel viewModel);

  @Nullable
  public TopicCommentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickViewModel(@Nullable ColumnOrHostClickViewModel clickViewModel);

  @Nullable
  public ColumnOrHostClickViewModel getClickViewModel() {
    return mClickViewModel;
  }

  @NonNull
  public static AdapterTopicDiscussListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterTopicDiscussListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class from the layout id, so this cast holds only if that
    // layout binds to a subclass of this type.
    return (AdapterTopicDiscussListBinding)DataBindingUtil.<AdapterTopicDiscussListBinding>inflate(inflater, R.layout.adapter_topic_discuss_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterTopicDiscussListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterTopicDiscussListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated with no parent and is not attached, so the caller must add the returned
    // root to a parent itself.
    return (AdapterTopicDiscussListBinding)DataBindingUtil.<AdapterTopicDiscussListBinding>inflate(inflater, R.layout.adapter_topic_discuss_list, null, false, bindingComponent);
  }

  public static AdapterTopicDiscussListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterTopicDiscussListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return (AdapterTopicDiscussListBinding)bind(bindingComponent, view, R.layout.adapter_topic_discuss_list);
  }
}
