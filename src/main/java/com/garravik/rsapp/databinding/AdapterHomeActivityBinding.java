/*
 * Declares the binding type for the adapter_home_activity layout. It exposes the layout's
 * RecyclerView and holds two bindable variables, a plate name and a HomeActivityViewModel, whose
 * setters a subclass implements to schedule a rebind. The static inflate and bind overloads create
 * instances through DataBindingUtil for R.layout.adapter_home_activity, and the overloads without
 * a component pass the default one.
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

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.home.viewModel.HomeActivityViewModel;

public abstract class AdapterHomeActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView homeActivityRcView;
    /**
     * Written only by the subclass setters; the getters below return these fields directly and
     * trigger nothing.
     */
    @Bindable
    protected String mPlateName;
    @Bindable
    protected HomeActivityViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass watches, which sizes the
     * listener slots kept by ViewDataBinding.
     */
    protected AdapterHomeActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView homeActivityRcView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeActivityRcView = homeActivityRcView;
    }
    public abstract void setPlateName(@Nullable String PlateName);

    @Nullable
    public String getPlateName() {
        return mPlateName;
    }

    public abstract void setViewModel(@Nullable HomeActivityViewModel ViewModel);

    @Nullable
    public HomeActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AdapterHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return (AdapterHomeActivityBinding)DataBindingUtil.<AdapterHomeActivityBinding>inflate(inflater, R.layout.adapter_home_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, layout parameters in the layout's root element cannot be resolved
        // against one and the view is left unattached.
        return (AdapterHomeActivityBinding)DataBindingUtil.<AdapterHomeActivityBinding>inflate(inflater, R.layout.adapter_home_activity, null, false, bindingComponent);
    }
    public static AdapterHomeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterHomeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (AdapterHomeActivityBinding)bind(bindingComponent, view, R.layout.adapter_home_activity);
    }
}
