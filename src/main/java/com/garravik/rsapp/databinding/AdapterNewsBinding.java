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
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.news.viewmodel.NewsViewModel;

/**
 * Holds the views of R.layout.adapter_news that the layout binds. The views are fixed at
 * construction and never null.
 */
public abstract class AdapterNewsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView newsImg2;
    @NonNull
    public final ImageView newsImg3;
    @NonNull
    public final RelativeLayout newsLayout1;
    @NonNull
    public final RelativeLayout newsLayout2;
    @NonNull
    public final RelativeLayout newsLayout3;
    @NonNull
    public final TextView newsTitle2;
    @NonNull
    public final TextView newsTitle3;
    @Bindable
    protected NewsViewModel mViewModel;

    protected AdapterNewsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView newsImg2
        , ImageView newsImg3
        , RelativeLayout newsLayout1
        , RelativeLayout newsLayout2
        , RelativeLayout newsLayout3
        , TextView newsTitle2
        , TextView newsTitle3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsImg2 = newsImg2;
        this.newsImg3 = newsImg3;
        this.newsLayout1 = newsLayout1;
        this.newsLayout2 = newsLayout2;
        this.newsLayout3 = newsLayout3;
        this.newsTitle2 = newsTitle2;
        this.newsTitle3 = newsTitle3;
    }
    /**
     * Abstract here; the concrete binding updates the views from the model.
     */
    public abstract void setViewModel(@Nullable NewsViewModel viewModel);

    @Nullable
    public NewsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterNewsBinding)DataBindingUtil.<AdapterNewsBinding>inflate(inflater, R.layout.adapter_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (AdapterNewsBinding)DataBindingUtil.<AdapterNewsBinding>inflate(inflater, R.layout.adapter_news, null, false, bindingComponent);
    }
    public static AdapterNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from R.layout.adapter_news. The layout id selects which
        // binding is created.
        return (AdapterNewsBinding)bind(bindingComponent, view, R.layout.adapter_news);
    }
}
