/*
 * Declares the binding for the adapter_mine_msg_item layout. It holds five views found by id and
 * the HomeMineMsgViewModel variable, which the concrete subclass sets through setViewModel and
 * copies into the views. Callers create an instance with inflate or bind and then assign the
 * model. Every overload without a DataBindingComponent uses DataBindingUtil's default component.
 */
package com.garravik.rsapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.home.viewModel.HomeMineMsgViewModel;

public abstract class AdapterMineMsgItemBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected HomeMineMsgViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView homeUserIcon;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDateTime;
    @NonNull
    public final android.widget.TextView tvSignNoRead;
    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * The five views are located by the subclass and passed in the order declared here;
     * localFieldCount sets how many observable slots the base class tracks.
     */
    protected AdapterMineMsgItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ImageView homeUserIcon
        , android.widget.TextView tvContent
        , android.widget.TextView tvDateTime
        , android.widget.TextView tvSignNoRead
        , android.widget.TextView tvUserName
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.homeUserIcon = homeUserIcon;
        this.tvContent = tvContent;
        this.tvDateTime = tvDateTime;
        this.tvSignNoRead = tvSignNoRead;
        this.tvUserName = tvUserName;
    }
    /**
     * The subclass stores the model and schedules a rebind. A null model is accepted.
     */
    public abstract void setViewModel(@Nullable HomeMineMsgViewModel viewModel);

    @Nullable
    public HomeMineMsgViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AdapterMineMsgItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMineMsgItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root supplies layout parameters only.
        return android.databinding.DataBindingUtil.<AdapterMineMsgItemBinding>inflate(inflater, R.layout.adapter_mine_msg_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterMineMsgItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMineMsgItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller must add the returned root to
        // a container.
        return android.databinding.DataBindingUtil.<AdapterMineMsgItemBinding>inflate(inflater, R.layout.adapter_mine_msg_item, null, false, bindingComponent);
    }

    public static AdapterMineMsgItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AdapterMineMsgItemBinding bind(@NonNull android.view.View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view inflated elsewhere; the layout id lets the base class check the view before
        // the cast.
        return (AdapterMineMsgItemBinding)bind(bindingComponent, view, R.layout.adapter_mine_msg_item);
    }
}
