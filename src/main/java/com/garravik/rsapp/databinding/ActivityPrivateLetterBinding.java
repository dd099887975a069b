/*
 * Typed access to the views of the activity_private_letter layout. The inflate overloads build the
 * view tree from that layout and return this binding, and the bind overloads wrap a view already
 * inflated from it. The only exposed view is inputContainer, and ActivityPrivateLetterBindingImpl
 * supplies the binding logic.
 */
package com.garravik.rsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garravik.rsapp.R;

public abstract class ActivityPrivateLetterBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped layout views, so it is final and can be used right
   * after inflation.
   */
  @NonNull
  public final LinearLayout inputContainer;

  /**
   * Only subclasses construct this; _localFieldCount goes to the base class as the number of
   * observed field slots, and ActivityPrivateLetterBindingImpl passes zero.
   */
  protected ActivityPrivateLetterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout inputContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputContainer = inputContainer;
  }

  @NonNull
  public static ActivityPrivateLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivateLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; the cast holds because the layout
    // id selects this binding type.
    return (ActivityPrivateLetterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_private_letter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPrivateLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivateLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, so the returned root is not yet in any hierarchy.
    return (ActivityPrivateLetterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_private_letter, null, false, bindingComponent);
  }

  public static ActivityPrivateLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPrivateLetterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of creating a new tree.
    return (ActivityPrivateLetterBinding)bind(bindingComponent, view, R.layout.activity_private_letter);
  }
}
