/*
 * Holds a typed reference to the single nameAndComent TextView of the adapter_string_comment
 * layout and a bindable FreeCommentTypeViewModel, plus static factories that inflate or bind that
 * layout. Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() to a
 * sibling. The siblings hand the layout id to DataBindingUtil.inflate or ViewDataBinding.bind. The
 * concrete subclass implements setViewModel.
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
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.host.viewmodel.FreeCommentTypeViewModel;

public abstract class AdapterStringCommentBinding extends android.databinding.ViewDataBinding {

    /**
     * getViewModel returns it as stored; it may be null.
     */
    @Bindable
    protected FreeCommentTypeViewModel mViewModel;
    @NonNull
    public final TextView nameAndComent;

    /**
     * Sets up the base class with the observable slot count, then stores the view reference
     * exactly as passed.
     */
    protected AdapterStringCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView nameAndComent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameAndComent = nameAndComent;
    }

    public abstract void setViewModel(@Nullable FreeCommentTypeViewModel viewModel);

    @Nullable
    public FreeCommentTypeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AdapterStringCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; this overload fills in
        // the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterStringCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterStringCommentBinding>inflate(inflater, R.layout.adapter_string_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterStringCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterStringCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place
        // binding.getRoot() into a hierarchy.
        return DataBindingUtil.<AdapterStringCommentBinding>inflate(inflater, R.layout.adapter_string_comment, null, false, bindingComponent);
    }

    public static AdapterStringCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterStringCommentBinding bind(@NonNull View view,
                                             @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from adapter_string_comment.
        return (AdapterStringCommentBinding)bind(bindingComponent, view, R.layout.adapter_string_comment);
    }
}
