/*
 * Declares the typed binding for the adapter_listenspeak_list_normal layout. It holds three views
 * found by id and the ListenSpeakListViewModel variable, and offers static factories that either
 * inflate the layout or wrap a view that is already inflated. The concrete subclass implements
 * setViewModel and copies view-model values into the views. A caller obtains an instance through
 * inflate or bind and then calls setViewModel. Every overload that takes no DataBindingComponent
 * passes DataBindingUtil's default component.
 */
package com.garravik.rsapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.listenspeak.viewmodel.ListenSpeakListViewModel;

public abstract class AdapterListenspeakListNormalBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected ListenSpeakListViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView listenlistImg2;
    @NonNull
    public final android.widget.TextView listenlistTag;
    @NonNull
    public final android.widget.TextView listenlistTitle2;

    /**
     * localFieldCount tells the base class how many observable slots this binding tracks. The
     * three views come from the subclass, which finds them in the inflated hierarchy.
     */
    protected AdapterListenspeakListNormalBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ImageView listenlistImg2
        , android.widget.TextView listenlistTag
        , android.widget.TextView listenlistTitle2
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.listenlistImg2 = listenlistImg2;
        this.listenlistTag = listenlistTag;
        this.listenlistTitle2 = listenlistTitle2;
    }
    /**
     * Implementations store the model, mark the binding dirty and request a rebind. A null
     * argument is allowed and leads to the views being bound from null values.
     */
    public abstract void setViewModel(@Nullable ListenSpeakListViewModel viewModel);

    @Nullable
    public ListenSpeakListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AdapterListenspeakListNormalBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterListenspeakListNormalBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return android.databinding.DataBindingUtil.<AdapterListenspeakListNormalBinding>inflate(inflater, R.layout.adapter_listenspeak_list_normal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterListenspeakListNormalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterListenspeakListNormalBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return android.databinding.DataBindingUtil.<AdapterListenspeakListNormalBinding>inflate(inflater, R.layout.adapter_listenspeak_list_normal, null, false, bindingComponent);
    }

    public static AdapterListenspeakListNormalBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AdapterListenspeakListNormalBinding bind(@NonNull android.view.View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Reuses or creates the binding for a view that is already inflated. The layout id is
        // passed so the base class can check that the view belongs to this layout before the cast.
        return (AdapterListenspeakListNormalBinding)bind(bindingComponent, view, R.layout.adapter_listenspeak_list_normal);
    }
}
