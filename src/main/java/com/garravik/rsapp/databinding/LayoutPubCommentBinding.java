/*
 * Gives callers a typed handle on the layout_pub_comment view tree: the constructor stores seven
 * views once in final fields, and a ColumnViewModel slot is kept for the bound expressions. Every
 * inflate and bind overload ends in DataBindingUtil or the inherited ViewDataBinding.bind with
 * R.layout.layout_pub_comment and casts the result. Storing a new view model is left to the
 * abstract setViewModel, which LayoutPubCommentBindingImpl implements.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.view.MaxRecyclerView;
import com.garravik.rsapp.common.view.SanJiaoView;
import com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel;

public abstract class LayoutPubCommentBinding extends ViewDataBinding {
  @NonNull
  public final MaxRecyclerView commentList;

  @NonNull
  public final SanJiaoView commentSanjiao;

  @NonNull
  public final EditText currentComment;

  @NonNull
  public final ImageView iconEmoji;

  @NonNull
  public final RelativeLayout lvComment;

  @NonNull
  public final RelativeLayout lvInput;

  @NonNull
  public final TextView sendMsgBtn;

  /**
   * LayoutPubCommentBindingImpl.setViewModel writes this and getViewModel returns it unchanged, so
   * it stays null until a model is set.
   */
  @Bindable
  protected ColumnViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and must cover every local field id the
   * subclass registers. For LayoutPubCommentBindingImpl that is 1, for its single id 0.
   */
  protected LayoutPubCommentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MaxRecyclerView commentList, SanJiaoView commentSanjiao,
      EditText currentComment, ImageView iconEmoji, RelativeLayout lvComment,
      RelativeLayout lvInput, TextView sendMsgBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
    this.commentSanjiao = commentSanjiao;
    this.currentComment = currentComment;
    this.iconEmoji = iconEmoji;
    this.lvComment = lvComment;
    this.lvInput = lvInput;
    this.sendMsgBtn = sendMsgBtn;
  }

  public abstract void setViewModel(@Nullable ColumnViewModel viewModel);

  @Nullable
  public ColumnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutPubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. The cast throws
    // ClassCastException if the binding made for this layout is not a LayoutPubCommentBinding.
    return (LayoutPubCommentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_pub_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutPubCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false leave the returned binding's root detached from any view group.
    return (LayoutPubCommentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_pub_comment, null, false, bindingComponent);
  }

  public static LayoutPubCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPubCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (LayoutPubCommentBinding)bind(bindingComponent, view, R.layout.layout_pub_comment);
  }
}
