/*
 * Declares the binding for the adapter_listenspeak_list_sort layout, which has no bindable
 * variable. The binding only exposes tvSortType for callers to set directly. Its static factories
 * either inflate the layout or wrap a view that is already inflated. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component.
 */
package com.garravik.rsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garravik.rsapp.R;

public abstract class AdapterListenspeakListSortBinding extends android.databinding.ViewDataBinding {


    /**
     * The only view exposed. Callers fill it themselves, because this binding has no variable that
     * writes to it.
     */
    @NonNull
    public final android.widget.TextView tvSortType;

    /**
     * localFieldCount is passed through to the base class; the concrete subclass supplies 0
     * because there are no observables.
     */
    protected AdapterListenspeakListSortBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView tvSortType
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.tvSortType = tvSortType;
    }

    @NonNull
    public static AdapterListenspeakListSortBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterListenspeakListSortBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only provides layout parameters and the caller adds the
        // view.
        return android.databinding.DataBindingUtil.<AdapterListenspeakListSortBinding>inflate(inflater, R.layout.adapter_listenspeak_list_sort, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterListenspeakListSortBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterListenspeakListSortBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller must add the returned root to
        // a container.
        return android.databinding.DataBindingUtil.<AdapterListenspeakListSortBinding>inflate(inflater, R.layout.adapter_listenspeak_list_sort, null, false, bindingComponent);
    }

    public static AdapterListenspeakListSortBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AdapterListenspeakListSortBinding bind(@NonNull android.view.View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets the base class check that the view belongs to this layout before the
        // cast.
        return (AdapterListenspeakListSortBinding)bind(bindingComponent, view, R.layout.adapter_listenspeak_list_sort);
    }
}
