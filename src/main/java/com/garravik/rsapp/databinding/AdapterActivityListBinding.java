/*
 * Declares the binding type for the adapter_activity_list layout, exposing its activityTag
 * TextView and a bindable ActivityViewModel held in mViewModel. Every inflate and bind overload
 * resolves to DataBindingUtil with that layout id, passing the default component when none is
 * given, and casts the result to this type. The concrete subclass supplies setViewModel and the
 * view updates.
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
import android.widget.TextView;

import com.garravik.rsapp.ui.home.viewModel.ActivityViewModel;

public abstract class AdapterActivityListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView activityTag;
    // variables
    @Bindable
    protected ActivityViewModel mViewModel;

    /**
     * Receives the view already located by the subclass and the number of observable fields it
     * tracks, which is passed on to ViewDataBinding.
     */
    protected AdapterActivityListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView activityTag
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityTag = activityTag;
    }

    /**
     * Implementations store the model and schedule a rebind of the views that depend on it.
     */
    public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

    @Nullable
    public ActivityViewModel getViewModel() {
        // Returns the last model set, or null before any call.
        return mViewModel;
    }

    @NonNull
    public static AdapterActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (AdapterActivityListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garravik.rsapp.R.layout.adapter_activity_list, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        return (AdapterActivityListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garravik.rsapp.R.layout.adapter_activity_list, null, false, component);
    }
    public static AdapterActivityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterActivityListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // Wraps an already inflated view of adapter_activity_list instead of inflating a new one.
        return (AdapterActivityListBinding)bind(component, view, com.garravik.rsapp.R.layout.adapter_activity_list);
    }
}
