/*
 * Typed access to the fragment_listenspeak_list layout. The constructor sets a RecyclerView and a
 * SmartRefreshLayout once, and the class adds one bindable ListenSpeakListViewModel. Callers get
 * an instance through inflate or bind and then call setViewModel, whose body the subclass
 * provides.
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
import com.garravik.rsapp.ui.listenspeak.viewmodel.ListenSpeakListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract because setViewModel has its body in FragmentListenspeakListBindingImpl. That is where
 * the list data is pushed into the RecyclerView.
 */
public abstract class FragmentListenspeakListBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ListenSpeakListViewModel mViewModel;

    // views
    @NonNull
    public final RecyclerView listenspeakRCView;

    @NonNull
    public final SmartRefreshLayout swipLayout;

    /**
     * localFieldCount is the number of observable slots the subclass tracks: one in
     * FragmentListenspeakListBindingImpl.
     */
    protected FragmentListenspeakListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView listenspeakRCView, SmartRefreshLayout swipLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listenspeakRCView = listenspeakRCView;
        this.swipLayout = swipLayout;
    }

    //getters
    @Nullable
    public ListenSpeakListViewModel getViewModel() {
        // Returns null until setViewModel runs.
        return mViewModel;
    }

    //setters
    public abstract void setViewModel(@Nullable ListenSpeakListViewModel viewModel);

    //inflaters

    @NonNull
    public static FragmentListenspeakListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListenspeakListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the layout id selects this binding type. root and attachToRoot go
        // straight to the inflater.
        return (FragmentListenspeakListBinding)DataBindingUtil.<FragmentListenspeakListBinding>inflate(inflater, R.layout.fragment_listenspeak_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentListenspeakListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListenspeakListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and does not attach the view, so the caller adds getRoot() to a container
        // itself.
        return (FragmentListenspeakListBinding)DataBindingUtil.<FragmentListenspeakListBinding>inflate(inflater, R.layout.fragment_listenspeak_list, null, false, bindingComponent);
    }

    public static FragmentListenspeakListBinding bind(@NonNull View view) {
         return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListenspeakListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Finds the binding for an already inflated view by the same layout id, using the given
        // component.
        return (FragmentListenspeakListBinding)bind(bindingComponent, view, R.layout.fragment_listenspeak_list);
    }


}
