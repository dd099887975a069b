/*
 * Gives typed, named access to the eleven views of the layout_title_bar layout, among them icon
 * images, text labels, a title text and a search text field. Every inflate and bind overload ends
 * in the data binding library with that one layout resource, then casts the result to this type.
 * Callers therefore get the views without looking them up by id. A concrete subclass hands the
 * views to the protected constructor, which fixes them for the binding's lifetime.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class LayoutTitleBarBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout rightRoot;
    @NonNull
    public final android.widget.ImageView saerchImg;
    @NonNull
    public final android.widget.EditText searchEdittext;
    @NonNull
    public final android.widget.RelativeLayout searchRlLayout;
    @NonNull
    public final android.widget.RelativeLayout topBar;
    @NonNull
    public final android.widget.ImageView topBarLeft;
    @NonNull
    public final android.widget.RelativeLayout topBarLeftLayout;
    @NonNull
    public final android.widget.TextView topBarLeftTitle;
    @NonNull
    public final android.widget.ImageView topBarRight;
    @NonNull
    public final android.widget.TextView topBarRightTitle;
    @NonNull
    public final android.widget.TextView topBarTitle;
    /**
     * The views arrive already found in the inflated tree and are stored once in final fields.
     * _localFieldCount tells the base class how many observable slots to reserve; the shown
     * subclass passes zero.
     */
    protected LayoutTitleBarBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout rightRoot, android.widget.ImageView saerchImg, android.widget.EditText searchEdittext, android.widget.RelativeLayout searchRlLayout, android.widget.RelativeLayout topBar, android.widget.ImageView topBarLeft, android.widget.RelativeLayout topBarLeftLayout, android.widget.TextView topBarLeftTitle, android.widget.ImageView topBarRight, android.widget.TextView topBarRightTitle, android.widget.TextView topBarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightRoot = rightRoot;
        this.saerchImg = saerchImg;
        this.searchEdittext = searchEdittext;
        this.searchRlLayout = searchRlLayout;
        this.topBar = topBar;
        this.topBarLeft = topBarLeft;
        this.topBarLeftLayout = topBarLeftLayout;
        this.topBarLeftTitle = topBarLeftTitle;
        this.topBarRight = topBarRight;
        this.topBarRightTitle = topBarRightTitle;
        this.topBarTitle = topBarTitle;
    }
    /**
     * With attachToRoot true the new tree is added to root. Otherwise root, which may be null,
     * only supplies layout parameters. The app-wide default DataBindingComponent is used.
     */
    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on DataBindingUtil returning the binding class registered for
     * layout_title_bar, so a layout or mapping mismatch would surface here.
     */
    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutTitleBarBinding)android.databinding.DataBindingUtil.<LayoutTitleBarBinding>inflate(inflater, com.garravik.rsapp.R.layout.layout_title_bar, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the tree comes back detached and without parent layout
     * parameters until it is added somewhere.
     */
    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutTitleBarBinding)android.databinding.DataBindingUtil.<LayoutTitleBarBinding>inflate(inflater, com.garravik.rsapp.R.layout.layout_title_bar, null, false, bindingComponent);
    }
    /**
     * Wraps a title bar tree that was inflated elsewhere instead of creating a new one, using the
     * default component.
     */
    public static LayoutTitleBarBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTitleBarBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutTitleBarBinding)bind(bindingComponent, view, com.garravik.rsapp.R.layout.layout_title_bar);
    }
}
