/*
 * Holds typed references to the four views of the adapter_system_msg_item layout (seizeView,
 * tvContent, tvDateTime, tvSignNoRead) and a bindable HomeSysMsgViewModel, with static factories
 * that inflate or bind that layout. Each overload without a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() to its sibling. That sibling hands
 * R.layout.adapter_system_msg_item to DataBindingUtil.inflate or ViewDataBinding.bind. Turning a
 * view model into view contents belongs to the subclass that implements setViewModel.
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
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.home.viewModel.HomeSysMsgViewModel;

public abstract class AdapterSystemMsgItemBinding extends android.databinding.ViewDataBinding {

    /**
     * getViewModel returns it unchanged; it stays null unless a subclass stores a value.
     */
    @Bindable
    protected HomeSysMsgViewModel mViewModel;
    @NonNull
    public final ImageView seizeView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDateTime;
    @NonNull
    public final TextView tvSignNoRead;

    /**
     * The four views are stored in parameter order; _localFieldCount goes to the base class as the
     * number of observable slots.
     */
    protected AdapterSystemMsgItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView seizeView, TextView tvContent, TextView tvDateTime, TextView tvSignNoRead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seizeView = seizeView;
        this.tvContent = tvContent;
        this.tvDateTime = tvDateTime;
        this.tvSignNoRead = tvSignNoRead;
    }

    public abstract void setViewModel(@Nullable HomeSysMsgViewModel viewModel);

    @Nullable
    public HomeSysMsgViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AdapterSystemMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // root only supplies layout parameters unless attachToRoot is true; this overload fills in
        // the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSystemMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterSystemMsgItemBinding>inflate(inflater, R.layout.adapter_system_msg_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterSystemMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSystemMsgItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a hierarchy itself.
        return DataBindingUtil.<AdapterSystemMsgItemBinding>inflate(inflater, R.layout.adapter_system_msg_item, null, false, bindingComponent);
    }

    public static AdapterSystemMsgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterSystemMsgItemBinding bind(@NonNull View view,
                                             @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from adapter_system_msg_item; the single-argument bind
        // also ends here, using the default component.
        return (AdapterSystemMsgItemBinding)bind(bindingComponent, view, R.layout.adapter_system_msg_item);
    }
}
