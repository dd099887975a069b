/*
 * Exposes the story detail screen's bottom container, chapter RecyclerView and surrounding
 * SmartRefreshLayout, plus a StoryAudioViewModel slot. The concrete subclass resolves these views
 * from the inflated layout and hands them to this constructor. It alone implements setViewModel,
 * so getViewModel stays null until the subclass sets the field. The inflate overloads route to
 * DataBindingUtil.inflate with activity_story_detail and substitute the default component when
 * none is given, while bind wraps an existing root.
 */
package com.garravik.rsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.listenbook.viewmodel.StoryAudioViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_story_detail: a book's header and chapters in one list.
 */
public abstract class ActivityStoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final RecyclerView storyRCView;

  @NonNull
  public final SmartRefreshLayout swipLayout;

  /**
   * Protected so the subclass can assign it directly in setViewModel.
   */
  @Bindable
  protected StoryAudioViewModel mViewModel;

  protected ActivityStoryDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer,
      RecyclerView storyRCView,
      SmartRefreshLayout swipLayout) {
    // The subclass passes 1 here, reserving one observable slot for the list LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.storyRCView = storyRCView;
    this.swipLayout = swipLayout;
  }

  public abstract void setViewModel(@Nullable StoryAudioViewModel viewModel);

  @Nullable
  public StoryAudioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityStoryDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_story_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached view: no parent is used and nothing is attached.
    return (ActivityStoryDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_story_detail, null, false, component);
  }

  public static ActivityStoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_story_detail.
   */
  public static ActivityStoryDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The binding class built for this layout id is the one the cast expects.
    return (ActivityStoryDetailBinding)bind(component, view, R.layout.activity_story_detail);
  }
}
