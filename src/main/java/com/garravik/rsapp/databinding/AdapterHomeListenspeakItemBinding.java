/*
 * Declares the binding type for one list row built from adapter_home_listenspeak_item. It exposes
 * four of the row's views as public final fields and one bindable HomeListenSpeakViewModel. The
 * static inflate and bind methods all resolve to DataBindingUtil.inflate or ViewDataBinding.bind
 * with that single layout id, filling in the default DataBindingComponent when none is passed. The
 * abstract setViewModel lets the concrete subclass mark its state dirty and schedule view updates,
 * while getViewModel only returns the stored field.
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
import com.garravik.rsapp.ui.home.viewModel.HomeListenSpeakViewModel;

public abstract class AdapterHomeListenspeakItemBinding extends ViewDataBinding {

    @Bindable
    protected HomeListenSpeakViewModel mViewModel;
    @NonNull
    public final TextView homeListenSpeakTag;
    @NonNull
    public final ImageView listenImg;
    @NonNull
    public final TextView speakTitle;
    @NonNull
    public final ImageView videoTimeIcon;

    /**
     * The subclass supplies the four views once it has mapped the layout, so each field is
     * assigned here exactly once.
     */
    protected AdapterHomeListenspeakItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                TextView homeListenSpeakTag,
                                                ImageView listenImg,
                                                TextView speakTitle,
                                                ImageView videoTimeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeListenSpeakTag = homeListenSpeakTag;
        this.listenImg = listenImg;
        this.speakTitle = speakTitle;
        this.videoTimeIcon = videoTimeIcon;
    }
    /**
     * A null view model is accepted. Implementations store the value in mViewModel and request a
     * rebind.
     */
    public abstract void setViewModel(@Nullable HomeListenSpeakViewModel viewModel);
    @Nullable
    public HomeListenSpeakViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AdapterHomeListenspeakItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so this overload and the four-argument one behave
        // alike when no component has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHomeListenspeakItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The optional parent lets the inflater use its layout parameters; attachToRoot decides
        // whether the row is also added to it.
        return (AdapterHomeListenspeakItemBinding)DataBindingUtil.<AdapterHomeListenspeakItemBinding>inflate(inflater, R.layout.adapter_home_listenspeak_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterHomeListenspeakItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHomeListenspeakItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the row detached, so the caller must add
        // it to a parent itself.
        return (AdapterHomeListenspeakItemBinding)DataBindingUtil.<AdapterHomeListenspeakItemBinding>inflate(inflater, R.layout.adapter_home_listenspeak_item, null, false, bindingComponent);
    }
    public static AdapterHomeListenspeakItemBinding bind(@NonNull View view) {
        // Same default-component forwarding as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterHomeListenspeakItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is needed because the inherited bind returns a plain ViewDataBinding.
        return (AdapterHomeListenspeakItemBinding)bind(bindingComponent, view, R.layout.adapter_home_listenspeak_item);
    }
}
