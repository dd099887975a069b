/*
 * Binds the presenter_wechat layout to two bindable variables, a ColumnViewModel and a
 * ColumnOrHostClickViewModel. It exposes final references to twelve views of that layout. Every
 * inflate and bind factory goes through DataBindingUtil with R.layout.presenter_wechat, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The setters are
 * abstract, so a subclass decides how a new value is stored and when the views refresh. The
 * getters only return the protected fields that those setters write.
 */
package com.garravik.rsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel;
import com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PresenterWechatBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView bannerImg;
    @NonNull
    public final RecyclerView hostDynamicList;
    @NonNull
    public final TextView hostFocus;
    @NonNull
    public final TextView hostPay;
    @NonNull
    public final TextView hostPrivate;
    @NonNull
    public final TextView peopleNum;
    @NonNull
    public final TextView peopleNum2;
    @NonNull
    public final TextView presenterDescription;
    @NonNull
    public final SmartRefreshLayout swipLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * Protected so the concrete setter can store the value before it triggers a rebind; it stays
     * null until setClickViewModel is called.
     */
    @Bindable
    protected ColumnOrHostClickViewModel mClickViewModel;
    @Bindable
    protected ColumnViewModel mViewModel;

    /**
     * The subclass finds the views first and passes them in, so every field is assigned once here.
     * _localFieldCount tells the base class how many observable slots it tracks.
     */
    protected PresenterWechatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ImageView bannerImg
        , RecyclerView hostDynamicList
        , TextView hostFocus
        , TextView hostPay
        , TextView hostPrivate
        , TextView peopleNum
        , TextView peopleNum2
        , TextView presenterDescription
        , SmartRefreshLayout swipLayout
        , Toolbar toolbar
        , CollapsingToolbarLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bannerImg = bannerImg;
        this.hostDynamicList = hostDynamicList;
        this.hostFocus = hostFocus;
        this.hostPay = hostPay;
        this.hostPrivate = hostPrivate;
        this.peopleNum = peopleNum;
        this.peopleNum2 = peopleNum2;
        this.presenterDescription = presenterDescription;
        this.swipLayout = swipLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * The concrete implementation stores the value, marks it dirty and schedules a rebind, so the
     * views update on a later pass rather than inside this call.
     */
    public abstract void setViewModel(@Nullable ColumnViewModel viewModel);

    @Nullable
    public ColumnViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickViewModel(@Nullable ColumnOrHostClickViewModel clickViewModel);

    @Nullable
    public ColumnOrHostClickViewModel getClickViewModel() {
        return mClickViewModel;
    }

    /**
     * Forwards to the four-argument overload with the default component, so any binding adapters
     * come from that component.
     */
    @NonNull
    public static PresenterWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PresenterWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Whether the inflated root is attached to root depends on attachToRoot, as with a plain
        // LayoutInflater call.
        return (PresenterWechatBinding) DataBindingUtil.<PresenterWechatBinding>inflate(inflater, R.layout.presenter_wechat, root, attachToRoot, component);
    }

    @NonNull
    public static PresenterWechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PresenterWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false for attach return a detached view, so the caller must add
        // binding.getRoot() to a parent itself.
        return (PresenterWechatBinding) DataBindingUtil.<PresenterWechatBinding>inflate(inflater, R.layout.presenter_wechat, null, false, component);
    }

    public static PresenterWechatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PresenterWechatBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a presenter_wechat inflation, because the layout id is
        // passed to the base bind call.
        return (PresenterWechatBinding)bind(component, view, R.layout.presenter_wechat);
    }
}
