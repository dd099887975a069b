/*
 * Declares the binding type for the adapter_home_listenspeak layout. It holds the layout's
 * RecyclerView, two bindable variables (a HomeListenSpeakViewModel and a plate name string) and
 * static factories that inflate the layout or attach to an existing view. Each factory without a
 * component argument forwards to its overload with DataBindingUtil's default component. All
 * factories end in DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id, so
 * callers get a concrete subclass behind this abstract type. Setters are abstract so the subclass
 * can record what changed and schedule a rebind, while the getters only read the protected fields.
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
import com.garravik.rsapp.ui.home.viewModel.HomeListenSpeakViewModel;

public abstract class AdapterHomeListenspeakBinding extends ViewDataBinding {

    @Bindable
    protected HomeListenSpeakViewModel mViewModel;
    @NonNull
    public final RecyclerView homeListenspeakRcView;
    @Bindable
    protected String mPlateName;

    /**
     * The subclass passes in the RecyclerView after it has located the layout's views, so the
     * field is final and non-null from construction on.
     */
    protected AdapterHomeListenspeakBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                            RecyclerView homeListenspeakRcView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeListenspeakRcView = homeListenspeakRcView;
    }
    /**
     * Implementations store the value in mViewModel and request a rebind. A null view model is
     * allowed.
     */
    public abstract void setViewModel(@Nullable HomeListenSpeakViewModel viewModel);
    @Nullable
    public HomeListenSpeakViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Same contract as setViewModel, applied to mPlateName.
     */
    public abstract void setPlateName(@Nullable String PlateName);
    @Nullable
    public String getPlateName() {
        return mPlateName;
    }

    @NonNull
    public static AdapterHomeListenspeakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so this overload and the four-argument one behave the
        // same when no component has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHomeListenspeakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterHomeListenspeakBinding)DataBindingUtil.<AdapterHomeListenspeakBinding>inflate(inflater, R.layout.adapter_home_listenspeak, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterHomeListenspeakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHomeListenspeakBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false for attachToRoot, so the returned root view has no parent
        // and the caller must attach it.
        return (AdapterHomeListenspeakBinding)DataBindingUtil.<AdapterHomeListenspeakBinding>inflate(inflater, R.layout.adapter_home_listenspeak, null, false, bindingComponent);
    }
    public static AdapterHomeListenspeakBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterHomeListenspeakBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the same layout id as inflate. The cast is needed because the inherited bind
        // returns a plain ViewDataBinding.
        return (AdapterHomeListenspeakBinding)bind(bindingComponent, view, R.layout.adapter_home_listenspeak);
    }
}
