/*
 * Declares the binding type for the adapter_comment_list layout, exposing two located views,
 * commentPersonPic and lvTitle, plus a bindable CommentViewModel in mViewModel. Each inflate
 * overload passes this layout id to DataBindingUtil.inflate and each bind overload to
 * ViewDataBinding.bind, casting the result to this type. Overloads without a component use
 * DataBindingUtil's default component. A concrete subclass must implement setViewModel to store
 * the model and refresh the views.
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
import android.widget.RelativeLayout;

import com.garravik.rsapp.ui.column.viewmodel.CommentViewModel;

public abstract class AdapterCommentListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView commentPersonPic;
    @NonNull
    public final RelativeLayout lvTitle;
    // variables
    @Bindable
    protected CommentViewModel mViewModel;

    /**
     * The subclass locates both views and passes them in together with its count of observable
     * fields for ViewDataBinding.
     */
    protected AdapterCommentListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView commentPersonPic
        , RelativeLayout lvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentPersonPic = commentPersonPic;
        this.lvTitle = lvTitle;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable CommentViewModel viewModel);

    @Nullable
    public CommentViewModel getViewModel() {
        // Null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static AdapterCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root is only the parent; the inflated view joins it only when attachToRoot is true.
     */
    @NonNull
    public static AdapterCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (AdapterCommentListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garravik.rsapp.R.layout.adapter_comment_list, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // The inflated view has no parent, so the caller decides where to add it.
        return (AdapterCommentListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garravik.rsapp.R.layout.adapter_comment_list, null, false, component);
    }
    public static AdapterCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterCommentListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // Binds to an existing view of adapter_comment_list; the cast to this type is what makes
        // the result usable as a comment-list binding.
        return (AdapterCommentListBinding)bind(component, view, com.garravik.rsapp.R.layout.adapter_comment_list);
    }
}
