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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garravik.rsapp.ui.column.viewmodel.CommentViewModel;

/**
 * Base binding for adapter_note_comment_item. It exposes the seven id-bearing views of a comment
 * row as public final fields; a generated subclass fills them and binds CommentViewModel.
 */
public abstract class AdapterNoteCommentItemBinding extends ViewDataBinding {

    @NonNull
    public final View bottomEmptyView;
    @NonNull
    public final TextView commentContent;
    @NonNull
    public final TextView commentPersonName;
    @NonNull
    public final ImageView commentPersonPic;
    @NonNull
    public final TextView commentZanNum;
    @NonNull
    public final RelativeLayout lvTitle;
    @NonNull
    public final LinearLayout zanlv;
    /**
     * Set only through the subclass's setViewModel, which also schedules the rebind; assigning the
     * field directly skips it.
     */
    @Bindable
    protected CommentViewModel mViewModel;

    /**
     * The views are passed in by the subclass from its mapped bindings array; _localFieldCount is
     * the number of observables it may watch.
     */
    protected AdapterNoteCommentItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View bottomEmptyView, TextView commentContent, TextView commentPersonName, ImageView commentPersonPic, TextView commentZanNum, RelativeLayout lvTitle, LinearLayout zanlv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomEmptyView = bottomEmptyView;
        this.commentContent = commentContent;
        this.commentPersonName = commentPersonName;
        this.commentPersonPic = commentPersonPic;
        this.commentZanNum = commentZanNum;
        this.lvTitle = lvTitle;
        this.zanlv = zanlv;
    }
    public abstract void setViewModel(@Nullable CommentViewModel ViewModel);

    @Nullable
    public CommentViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Inflates the view and obtains the bound version of the variable specific for that view.
     * The view is acquired from the {@code LayoutInflater}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     */
    @NonNull
    public static AdapterNoteCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which may be null.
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
    public static AdapterNoteCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent and not attached, so the caller adds the returned root to a container itself.
        return DataBindingUtil.<AdapterNoteCommentItemBinding>inflate(inflater, com.garravik.rsapp.R.layout.adapter_note_comment_item, null, false, bindingComponent);
    }

    /**
     * Inflates the view and obtains the bound version of the variable specific for that view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view that the inflated view will be added to.
     * @param attachToRoot Whether the view should be attached to root or not.
     */
    @NonNull
    public static AdapterNoteCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root must be non-null.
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
    public static AdapterNoteCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterNoteCommentItemBinding>inflate(inflater, com.garravik.rsapp.R.layout.adapter_note_comment_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind an inflated view to its associated {@code @Bindable} variable(s).
     *
     * @param view The view hierarchy that requires binding.
     */
    public static AdapterNoteCommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterNoteCommentItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from adapter_note_comment_item, otherwise the cast to
        // this type fails.
        return (AdapterNoteCommentItemBinding)bind(bindingComponent, view, com.garravik.rsapp.R.layout.adapter_note_comment_item);
    }
}
