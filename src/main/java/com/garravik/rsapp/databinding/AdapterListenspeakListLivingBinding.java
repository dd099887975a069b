/*
 * Declares the binding for a row built from layout adapter_listenspeak_list_living: it holds the
 * eight named views as public fields, together with the ListenSpeakListViewModel they show. A
 * subclass supplies setViewModel and the binding logic. The static inflate and bind methods get an
 * instance from DataBindingUtil, either by inflating the layout or by wrapping a view already
 * inflated from it.
 */
package com.garravik.rsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garravik.rsapp.ui.listenspeak.viewmodel.ListenSpeakListViewModel;

public abstract class AdapterListenspeakListLivingBinding extends android.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected ListenSpeakListViewModel mViewModel;

    @NonNull
    public final android.widget.ProgressBar buffBar;
    @NonNull
    public final android.widget.TextView listenRadioTag;
    @NonNull
    public final android.widget.ImageView listenlistImg;
    @NonNull
    public final android.widget.RelativeLayout listenlistImgLayout;
    @NonNull
    public final android.widget.TextView listenlistTitle;
    @NonNull
    public final android.widget.ImageView lookIcon;
    @NonNull
    public final android.widget.RelativeLayout lvTop;
    @NonNull
    public final android.widget.ImageView playIcon;

    /**
     * localFieldCount is the number of observable slots the subclass tracks; the views arrive
     * already located by the subclass's mapBindings call, so this constructor only stores them.
     */
    protected AdapterListenspeakListLivingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ProgressBar buffBar, TextView listenRadioTag, ImageView listenlistImg,
            RelativeLayout listenlistImgLayout, TextView listenlistTitle, ImageView lookIcon,
            RelativeLayout lvTop, ImageView playIcon) {
        super(bindingComponent, root, localFieldCount);
        this.buffBar = buffBar;
        this.listenRadioTag = listenRadioTag;
        this.listenlistImg = listenlistImg;
        this.listenlistImgLayout = listenlistImgLayout;
        this.listenlistTitle = listenlistTitle;
        this.lookIcon = lookIcon;
        this.lvTop = lvTop;
        this.playIcon = playIcon;
    }

    /**
     * AdapterListenspeakListLivingBindingImpl stores the value, marks it dirty and schedules a
     * rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable ListenSpeakListViewModel ViewModel);
    /**
     * Returns whatever setViewModel last stored, or null before any view model is set.
     */
    @Nullable
    public ListenSpeakListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot true the new row is added to root as
     * well as returned.
     */
    @NonNull
    public static AdapterListenspeakListLivingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterListenspeakListLivingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterListenspeakListLivingBinding>inflate(inflater, com.garravik.rsapp.R.layout.adapter_listenspeak_list_living, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent and false, so the row is not attached anywhere and gets no layout
     * params from a parent.
     */
    @NonNull
    public static AdapterListenspeakListLivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterListenspeakListLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterListenspeakListLivingBinding>inflate(inflater, com.garravik.rsapp.R.layout.adapter_listenspeak_list_living, null, false, bindingComponent);
    }
    /**
     * The view must come from adapter_listenspeak_list_living, since that layout id is what bind
     * is asked to match.
     */
    public static AdapterListenspeakListLivingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterListenspeakListLivingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterListenspeakListLivingBinding)bind(bindingComponent, view, com.garravik.rsapp.R.layout.adapter_listenspeak_list_living);
    }
}
