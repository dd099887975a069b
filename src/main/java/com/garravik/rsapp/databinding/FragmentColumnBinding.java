/*
 * Typed access to the fragment_column layout: it holds references to the layout's views and three
 * bindable variables (an int type, a click view model and a column view model). The view fields
 * are filled once by the constructor, and the static inflate and bind methods reach a concrete
 * instance through DataBindingUtil and R.layout.fragment_column. Setter bodies come from a
 * subclass, which turns variable changes into view updates. The getters only return the last value
 * set. Callers inflate or bind first and then set the variables.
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
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel;
import com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel;

/**
 * Abstract because the three setters have no body here. Besides the two view models, the int mType
 * is also readable by the layout, and it starts at 0 until setType runs.
 */
public abstract class FragmentColumnBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected int mType;
    /**
     * May be null, so any code calling into it has to check it first.
     */
    @Bindable
    protected ColumnOrHostClickViewModel mClickViewModel;
    /**
     * Its observable text fields fill the header views. A null value leaves those views with null
     * text.
     */
    @Bindable
    protected ColumnViewModel mViewModel;

    // views
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView bannerImg;

    @NonNull
    public final TextView columnFans;

    @NonNull
    public final TextView columnHost;

    @NonNull
    public final XTabLayout columnSubTabLayout;

    @NonNull
    public final ViewPager contentPager;

    @NonNull
    public final TextView hostFocus;

    @NonNull
    public final TextView hostPay;

    @NonNull
    public final TextView hostPrivate;

    @NonNull
    public final LinearLayout inputViewRoot;

    @NonNull
    public final NestedScrollView itemDetailContainer;

    @NonNull
    public final TextView peopleNum;

    @NonNull
    public final TextView peopleNum2;

    @NonNull
    public final TextView presenterDescription;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * localFieldCount is how many observable slots the subclass watches (five in
     * FragmentColumnBindingImpl). The view arguments arrive already looked up from the inflated
     * tree, in the order the fields are declared.
     */
    protected FragmentColumnBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar, ImageView bannerImg, TextView columnFans, TextView columnHost, XTabLayout columnSubTabLayout, ViewPager contentPager, TextView hostFocus, TextView hostPay, TextView hostPrivate, LinearLayout inputViewRoot, NestedScrollView itemDetailContainer, TextView peopleNum, TextView peopleNum2, TextView presenterDescription, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.bannerImg = bannerImg;
        this.columnFans = columnFans;
        this.columnHost = columnHost;
        this.columnSubTabLayout = columnSubTabLayout;
        this.contentPager = contentPager;
        this.hostFocus = hostFocus;
        this.hostPay = hostPay;
        this.hostPrivate = hostPrivate;
        this.inputViewRoot = inputViewRoot;
        this.itemDetailContainer = itemDetailContainer;
        this.peopleNum = peopleNum;
        this.peopleNum2 = peopleNum2;
        this.presenterDescription = presenterDescription;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    //getters
    @Nullable
    public ColumnViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Returns 0 until setType is called, because an int field starts at zero.
     */
    public int getType() {
        return mType;
    }
    @Nullable
    public ColumnOrHostClickViewModel getClickViewModel() {
        return mClickViewModel;
    }

    //setters
    public abstract void setClickViewModel(@Nullable ColumnOrHostClickViewModel clickViewModel);
    /**
     * In FragmentColumnBindingImpl each setter only records the change and schedules a rebind.
     * Views are rewritten later.
     */
    public abstract void setType(int type);
    public abstract void setViewModel(@Nullable ColumnViewModel viewModel);

    //inflaters

    @NonNull
    public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. With attachToRoot false, the parent only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the layout id selects this binding type. root and attachToRoot go
        // straight to the inflater.
        return (FragmentColumnBinding)DataBindingUtil.<FragmentColumnBinding>inflate(inflater, R.layout.fragment_column, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach the view, so the caller must add getRoot()
        // to a container itself.
        return (FragmentColumnBinding)DataBindingUtil.<FragmentColumnBinding>inflate(inflater, R.layout.fragment_column, null, false, bindingComponent);
    }

    public static FragmentColumnBinding bind(@NonNull View view) {
         // For a view tree that was already inflated from fragment_column. Uses the default
         // component.
         return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentColumnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Hands the layout id to ViewDataBinding.bind, which picks the binding that matches that
        // layout.
        return (FragmentColumnBinding)bind(bindingComponent, view, R.layout.fragment_column);
    }


}
