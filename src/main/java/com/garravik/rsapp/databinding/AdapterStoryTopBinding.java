/*
 * Holds typed references to the views of the adapter_story_top layout together with a bindable
 * ListenBookViewModel, and offers static inflate and bind factories that return this type. Each
 * overload without a DataBindingComponent passes DataBindingUtil.getDefaultComponent() to its
 * sibling. That sibling hands R.layout.adapter_story_top to DataBindingUtil.inflate or
 * ViewDataBinding.bind, so every route ends at the same layout. A concrete subclass supplies
 * setViewModel, which is where a new view model is turned into pending view updates.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.view.ExpandableTextView;
import com.garravik.rsapp.ui.listenbook.viewmodel.ListenBookViewModel;

public abstract class AdapterStoryTopBinding extends android.databinding.ViewDataBinding {

    /**
     * Set through setViewModel in the subclass; getViewModel returns it as stored, null included.
     */
    @Bindable
    protected ListenBookViewModel mViewModel;
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView author;
    @NonNull
    public final ImageView bookImg;
    @NonNull
    public final TextView bookName;
    @NonNull
    public final TextView category;
    @NonNull
    public final View divider;
    @NonNull
    public final ExpandableTextView expandableText;
    @NonNull
    public final ImageView idExpandImageview;
    @NonNull
    public final RelativeLayout idExpandImageviewlayout;
    @NonNull
    public final TextView idSourceTextview;

    /**
     * _localFieldCount tells the base class how many observable slots this binding tracks; the
     * view arguments are stored exactly as passed, in the order the subclass pulls them from its
     * bindings array.
     */
    protected AdapterStoryTopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView amount, TextView author, ImageView bookImg, TextView bookName, TextView category
        , View divider, ExpandableTextView expandableText, ImageView idExpandImageview
        , RelativeLayout idExpandImageviewlayout, TextView idSourceTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.author = author;
        this.bookImg = bookImg;
        this.bookName = bookName;
        this.category = category;
        this.divider = divider;
        this.expandableText = expandableText;
        this.idExpandImageview = idExpandImageview;
        this.idExpandImageviewlayout = idExpandImageviewlayout;
        this.idSourceTextview = idSourceTextview;
    }

    /**
     * Abstract so the concrete binding decides how assigning a view model marks state dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ListenBookViewModel viewModel);

    @Nullable
    public ListenBookViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AdapterStoryTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it; this overload just fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterStoryTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterStoryTopBinding>inflate(inflater, R.layout.adapter_story_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterStoryTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterStoryTopBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a view hierarchy itself.
        return DataBindingUtil.<AdapterStoryTopBinding>inflate(inflater, R.layout.adapter_story_top, null, false, bindingComponent);
    }

    public static AdapterStoryTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterStoryTopBinding bind(@NonNull View view,
                                             @Nullable DataBindingComponent bindingComponent) {
        // Binds to a view that already exists; the cast assumes that view was inflated from
        // adapter_story_top.
        return (AdapterStoryTopBinding)bind(bindingComponent, view, R.layout.adapter_story_top);
    }
}
