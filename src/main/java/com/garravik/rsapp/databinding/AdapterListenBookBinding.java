/*
 * Declares the binding for the adapter_listen_book layout. It exposes three views and a bindable
 * ListenBookViewModel and leaves setViewModel to a subclass. The static inflate and bind factories
 * all pass that layout id to DataBindingUtil, with the default component when none is given.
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
import com.garravik.rsapp.ui.listenbook.viewmodel.ListenBookViewModel;

public abstract class AdapterListenBookBinding extends ViewDataBinding {
    @NonNull
    public final TextView bookDesc;
    @NonNull
    public final ImageView bookImg;
    @NonNull
    public final TextView bookName;
    /**
     * Assigned only by a subclass's setViewModel and returned as is by getViewModel, so it may be
     * null.
     */
    @Bindable   // 设置 viewModel 的
    protected ListenBookViewModel mViewModel;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the three views are stored as public
     * final references.
     */
    protected AdapterListenBookBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView bookDesc, ImageView bookImg, TextView bookName) {
        super(bindingComponent, root, localFieldCount);
        this.bookDesc = bookDesc;
        this.bookImg = bookImg;
        this.bookName = bookName;
    }
    public abstract void setViewModel(@Nullable ListenBookViewModel viewModel);

    @Nullable
    public ListenBookViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates into an optional parent, and attachToRoot decides whether the view is added to it.
     */
    @NonNull
    public static AdapterListenBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterListenBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterListenBookBinding)DataBindingUtil.<AdapterListenBookBinding>inflate(inflater, R.layout.adapter_listen_book, root, attachToRoot, bindingComponent);
    }
    /**
     * Without a parent, the view is inflated detached (root null, attachToRoot false), so the
     * caller must add it.
     */
    @NonNull
    public static AdapterListenBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterListenBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterListenBookBinding)DataBindingUtil.<AdapterListenBookBinding>inflate(inflater, R.layout.adapter_listen_book, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view; the cast assumes it came from adapter_listen_book.
     */
    public static AdapterListenBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterListenBookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterListenBookBinding)bind(bindingComponent, view, R.layout.adapter_listen_book);
    }

}
