/*
 * Declares the binding type for the adapter_topic_list layout. It keeps typed references to the
 * row's views and two included layout bindings, and holds the three bindable variables a row
 * shows. The concrete subclass supplies the variable setters that mark the binding dirty; the
 * getters here only return the stored values. The static inflate and bind methods go through
 * DataBindingUtil with R.layout.adapter_topic_list and cast the result, so callers get rows
 * without naming the subclass.
 */
package com.garravik.rsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.view.ExpandableTextView;
import com.garravik.rsapp.common.view.MaxRecyclerView;
import com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel;
import com.garravik.rsapp.ui.column.viewmodel.TopicViewModel;
import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;

public abstract class AdapterTopicListBinding extends ViewDataBinding {

    /**
     * Variables set through the abstract setters; each is null until set and may be set back to
     * null.
     */
    @Bindable
    protected TopicViewModel mViewModel;
    @Bindable
    protected ColumnOrHostClickViewModel mClickViewModel;
    @Bindable
    protected VoicePlayViewModel mVoiceViewModel;
    /**
     * Binding of an included layout rather than a plain view; the constructor registers it as a
     * contained binding, and voicePlay below is handled the same way.
     */
    @NonNull
    public final LayoutPublicNumberBinding commentNumLV;
    @NonNull
    public final RelativeLayout contentRoot;
    @NonNull
    public final MaxRecyclerView dynamicImgRcView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final ExpandableTextView idExpandImageviewlayout;
    @NonNull
    public final TextView idExpandTextview;
    @NonNull
    public final TextView idSourceTextview;
    @NonNull
    public final View lineview;
    @NonNull
    public final TextView noteLevel;
    @NonNull
    public final View topicDivider;
    @NonNull
    public final ImageView topicUserImg;
    @NonNull
    public final TextView topicUserName;
    @NonNull
    public final LayoutVoicePlayBinding voicePlay;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the other arguments
     * are views the subclass has already located, stored as they are.
     */
    protected AdapterTopicListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutPublicNumberBinding commentNumLV, RelativeLayout contentRoot, MaxRecyclerView dynamicImgRcView
        , View emptyView, ExpandableTextView idExpandImageviewlayout, TextView idExpandTextview
        , TextView idSourceTextview, View lineview, TextView noteLevel, View topicDivider, ImageView topicUserImg
        , TextView topicUserName, LayoutVoicePlayBinding voicePlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentNumLV = commentNumLV;
        // Registering the included bindings as contained ones links them to this parent binding,
        // which the subclass relies on when it invalidates, checks and executes them together with
        // its own views.
        setContainedBinding(this.commentNumLV);
        this.contentRoot = contentRoot;
        this.dynamicImgRcView = dynamicImgRcView;
        this.emptyView = emptyView;
        this.idExpandImageviewlayout = idExpandImageviewlayout;
        this.idExpandTextview = idExpandTextview;
        this.idSourceTextview = idSourceTextview;
        this.lineview = lineview;
        this.noteLevel = noteLevel;
        this.topicDivider = topicDivider;
        this.topicUserImg = topicUserImg;
        this.topicUserName = topicUserName;
        this.voicePlay = voicePlay;
        setContainedBinding(this.voicePlay);
    }
    /**
     * The subclass stores the model, flags it dirty and requests a rebind, so views change on the
     * next binding pass rather than at once.
     */
    public abstract void setViewModel(@Nullable com.garravik.rsapp.ui.column.viewmodel.TopicViewModel viewModel);
    @Nullable
    public com.garravik.rsapp.ui.column.viewmodel.TopicViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setClickViewModel(@Nullable com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel clickViewModel);
    @Nullable
    public com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel getClickViewModel() {
        return mClickViewModel;
    }
    public abstract void setVoiceViewModel(@Nullable com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel voiceViewModel);
    @Nullable
    public com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel getVoiceViewModel() {
        return mVoiceViewModel;
    }

    /**
     * Uses the default binding component from DataBindingUtil; attachToRoot keeps its usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static AdapterTopicListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterTopicListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only while R.layout.adapter_topic_list maps to this binding type, since
        // DataBindingUtil picks the class by layout id.
        return (AdapterTopicListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_topic_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the row gets no layout parameters from a
     * container.
     */
    @NonNull
    public static AdapterTopicListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterTopicListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterTopicListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_topic_list, null, false, bindingComponent);
    }
    /**
     * The view must come from adapter_topic_list, because the result is cast to this type.
     */
    public static AdapterTopicListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterTopicListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterTopicListBinding)bind(bindingComponent, view, R.layout.adapter_topic_list);
    }
}
