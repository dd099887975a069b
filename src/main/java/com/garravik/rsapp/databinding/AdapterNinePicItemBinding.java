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

import com.garravik.rsapp.ui.host.viewmodel.NinePicViewModel;

/**
 * Base binding for adapter_nine_pic_item, whose only variable is viewModel; the generated Impl
 * subclass does the actual binding.
 */
public abstract class AdapterNinePicItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected NinePicViewModel mViewModel;

    protected AdapterNinePicItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the model and schedule a rebind; null is accepted and clears the bound
     * image URL.
     */
    public abstract void setViewModel(@Nullable NinePicViewModel ViewModel);

    @Nullable
    public NinePicViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Inflates the view and obtains the bound version of the variable specific for that view.
     * The view is acquired from the {@code LayoutInflater}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     */
    @NonNull
    public static AdapterNinePicItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and obtains the bound version of the variable specific for that view.
     * The view is acquired from the {@code LayoutInflater}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The DataBindingComponent or null.
     */
    @NonNull
    public static AdapterNinePicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the root view to a
        // container itself.
        return DataBindingUtil.<AdapterNinePicItemBinding>inflate(inflater, com.garravik.rsapp.R.layout.adapter_nine_pic_item, null, false, bindingComponent);
    }

    /**
     * Inflates the view and obtains the bound version of the variable specific for that view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view that the inflated view will be added to.
     * @param attachToRoot Whether the view should be attached to root or not.
     */
    @NonNull
    public static AdapterNinePicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and obtains the bound version of the variable specific for that view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view that the inflated view will be added to.
     * @param attachToRoot Whether the view should be attached to the root or not.
     * @param bindingComponent The DataBindingComponent or null.
     */
    @NonNull
    public static AdapterNinePicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, root must be non-null, since LayoutInflater needs a parent to
        // attach to.
        return DataBindingUtil.<AdapterNinePicItemBinding>inflate(inflater, com.garravik.rsapp.R.layout.adapter_nine_pic_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind an inflated view to its associated {@code @Bindable} variable(s).
     *
     * @param view The view hierarchy that requires binding.
     */
    public static AdapterNinePicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterNinePicItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must come from adapter_nine_pic_item; a view from another layout does not yield
        // this binding type and the cast fails.
        return (AdapterNinePicItemBinding)bind(bindingComponent, view, com.garravik.rsapp.R.layout.adapter_nine_pic_item);
    }
}
