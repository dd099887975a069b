/*
 * Declares the typed view references and the three bindable view-model variables of the note
 * detail layout, which a concrete subclass fills in and observes. The constructor takes every view
 * the subclass has already pulled out of the inflated tree and stores it in a final field. It also
 * registers the public-number and voice-play included bindings as contained bindings, so they take
 * part in this binding's rebinds. The static inflate and bind methods all pass through
 * DataBindingUtil with the activity_note_detail layout, substituting the default
 * DataBindingComponent when none is given. The setters are abstract so the subclass can mark its
 * dirty bits, while the getters just return the protected fields.
 */
package com.garravik.rsapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityNoteDetailBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout bottomContainer;
    @NonNull
    public final com.garravik.rsapp.common.view.MaxRecyclerView commentContent;
    @NonNull
    public final com.garravik.rsapp.common.view.MaxRecyclerView dynamicImgRcView;
    @NonNull
    public final android.widget.LinearLayout inputViewRoot;
    @NonNull
    public final android.widget.LinearLayout layoutTitle;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.widget.RelativeLayout lvUser;
    @NonNull
    public final android.widget.ImageView notLevel;
    /**
     * This is the binding object of an included layout, not a View; its own views and variables
     * are reached through it.
     */
    @NonNull
    public final com.garravik.rsapp.databinding.LayoutPublicNumberBinding publicNumberLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipLayout;
    @NonNull
    public final android.widget.RelativeLayout tieContent;
    @NonNull
    public final android.widget.TextView topicComment;
    @NonNull
    public final android.view.View topicDivider;
    @NonNull
    public final android.widget.ImageView topicUserImg;
    @NonNull
    public final android.widget.TextView topicUserName;
    /**
     * This is the included voice-play layout's binding. The subclass passes the voice view model
     * down to it.
     */
    @NonNull
    public final com.garravik.rsapp.databinding.LayoutVoicePlayBinding voicePlay;
    // variables
    @Bindable
    protected com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel mClickViewModel;
    /**
     * Set only through the abstract setViewModel, so that assignment always goes with a dirty bit
     * and a rebind request in the subclass.
     */
    @Bindable
    protected com.garravik.rsapp.ui.column.viewmodel.NoteDetailViewModel mViewModel;
    /**
     * Kept here but not bound to views by this layout directly. The subclass forwards it to
     * voicePlay.
     */
    @Bindable
    protected com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel mVoiceViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register. The remaining
     * arguments are views already cast by the subclass from its slot array.
     */
    protected ActivityNoteDetailBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout bottomContainer
        , com.garravik.rsapp.common.view.MaxRecyclerView commentContent
        , com.garravik.rsapp.common.view.MaxRecyclerView dynamicImgRcView
        , android.widget.LinearLayout inputViewRoot
        , android.widget.LinearLayout layoutTitle
        , android.view.View line1
        , android.widget.RelativeLayout lvUser
        , android.widget.ImageView notLevel
        , com.garravik.rsapp.databinding.LayoutPublicNumberBinding publicNumberLayout
        , com.scwang.smartrefresh.layout.SmartRefreshLayout swipLayout
        , android.widget.RelativeLayout tieContent
        , android.widget.TextView topicComment
        , android.view.View topicDivider
        , android.widget.ImageView topicUserImg
        , android.widget.TextView topicUserName
        , com.garravik.rsapp.databinding.LayoutVoicePlayBinding voicePlay
    ) {
        // The base class is set up first, so that setContainedBinding below has somewhere to
        // record the included bindings.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.commentContent = commentContent;
        this.dynamicImgRcView = dynamicImgRcView;
        this.inputViewRoot = inputViewRoot;
        this.layoutTitle = layoutTitle;
        this.line1 = line1;
        this.lvUser = lvUser;
        this.notLevel = notLevel;
        this.publicNumberLayout = publicNumberLayout;
        // Registering the included binding makes it follow this binding's lifecycle owner and
        // rebind scheduling.
        setContainedBinding(this.publicNumberLayout);
        this.swipLayout = swipLayout;
        this.tieContent = tieContent;
        this.topicComment = topicComment;
        this.topicDivider = topicDivider;
        this.topicUserImg = topicUserImg;
        this.topicUserName = topicUserName;
        this.voicePlay = voicePlay;
        setContainedBinding(this.voicePlay);
    }
    /**
     * Abstract so that each setter in the subclass records which part changed before requesting a
     * rebind.
     */
    public abstract void setClickViewModel(@Nullable com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel ClickViewModel);
    @Nullable
    public com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel getClickViewModel() {
        return mClickViewModel;
    }
    public abstract void setViewModel(@Nullable com.garravik.rsapp.ui.column.viewmodel.NoteDetailViewModel ViewModel);
    @Nullable
    public com.garravik.rsapp.ui.column.viewmodel.NoteDetailViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setVoiceViewModel(@Nullable com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel VoiceViewModel);
    @Nullable
    public com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel getVoiceViewModel() {
        return mVoiceViewModel;
    }

    @NonNull
    public static ActivityNoteDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, using the default component. The caller must attach the
        // returned root view itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoteDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // With a null parent and attachToRoot false, the root view's layout params from the XML
        // are not applied until it is added to a container.
        return android.databinding.DataBindingUtil.<ActivityNoteDetailBinding>inflate(inflater, com.garravik.rsapp.R.layout.activity_note_detail, null, false, component);
    }

    public static ActivityNoteDetailBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view rather than inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoteDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent component) {
        // The cast assumes the view was inflated from activity_note_detail. The layout id is
        // passed so the library can check this.
        return (ActivityNoteDetailBinding) bind(component, view, com.garravik.rsapp.R.layout.activity_note_detail);
    }

    @NonNull
    public static ActivityNoteDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload lets a caller inflate into a container, for example a fragment's parent
        // view group, with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoteDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // When attachToRoot is true the view is added to root; otherwise root only supplies layout
        // params.
        return android.databinding.DataBindingUtil.<ActivityNoteDetailBinding>inflate(inflater, com.garravik.rsapp.R.layout.activity_note_detail, root, attachToRoot, component);
    }

}
