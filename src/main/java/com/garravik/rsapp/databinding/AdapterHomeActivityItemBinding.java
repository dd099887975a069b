/*
 * Declares the binding type for the adapter_home_activity_item layout. It exposes the layout's
 * ImageView and TextView and a bindable HomeActivityViewModel whose setter a subclass implements.
 * The static inflate and bind overloads create instances through DataBindingUtil for
 * R.layout.adapter_home_activity_item, and the overloads without a component use the default one.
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
import com.garravik.rsapp.ui.home.viewModel.HomeActivityViewModel;

public abstract class AdapterHomeActivityItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actImg;
    @NonNull
    public final TextView actTitle;
    /**
     * Set only through the abstract setter; getViewModel returns it without triggering a rebind.
     */
    @Bindable
    protected HomeActivityViewModel mViewModel;

    /**
     * The two views are passed in by the subclass after it maps the layout, so they are assigned
     * once and never change.
     */
    protected AdapterHomeActivityItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView actImg, TextView actTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actImg = actImg;
        this.actTitle = actTitle;
    }
    public abstract void setViewModel(@Nullable HomeActivityViewModel ViewModel);

    @Nullable
    public HomeActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AdapterHomeActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHomeActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return (AdapterHomeActivityItemBinding)DataBindingUtil.<AdapterHomeActivityItemBinding>inflate(inflater, R.layout.adapter_home_activity_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterHomeActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHomeActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view is returned unattached.
        return (AdapterHomeActivityItemBinding)DataBindingUtil.<AdapterHomeActivityItemBinding>inflate(inflater, R.layout.adapter_home_activity_item, null, false, bindingComponent);
    }
    public static AdapterHomeActivityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterHomeActivityItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout, identified by its layout id.
        return (AdapterHomeActivityItemBinding)bind(bindingComponent, view, R.layout.adapter_home_activity_item);
    }
}
