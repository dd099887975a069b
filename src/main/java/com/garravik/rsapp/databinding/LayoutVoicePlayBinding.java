/*
 * Exposes the four views of the layout_voice_play layout and holds the VoicePlayViewModel whose
 * state drives them. The inflate and bind overloads all end in the data binding library with the
 * layout_voice_play resource and cast its result here. The subclass supplies the views through the
 * constructor and implements setVoiceViewModel, which decides how a new model is stored and
 * rebound. Until a model is set, the getter returns null.
 */
package com.garravik.rsapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;

public abstract class LayoutVoicePlayBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout lvRoot;
    @NonNull
    public final android.widget.ImageView playVoiceImg;
    @NonNull
    public final android.widget.TextView voice;
    @NonNull
    public final android.widget.TextView voiceTimeLength;
    /**
     * Marked Bindable so a change can be announced by its property id, 7 in the subclass; it is
     * written by setVoiceViewModel there.
     */
    @Bindable
    protected VoicePlayViewModel mVoiceViewModel;
    /**
     * Stores views the subclass pulled from the inflated tree. _localFieldCount is the number of
     * observable slots, two in the shown subclass.
     */
    protected LayoutVoicePlayBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout lvRoot, android.widget.ImageView playVoiceImg, android.widget.TextView voice, android.widget.TextView voiceTimeLength
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvRoot = lvRoot;
        this.playVoiceImg = playVoiceImg;
        this.voice = voice;
        this.voiceTimeLength = voiceTimeLength;
    }
    /**
     * The shown implementation stores the model, marks it dirty and schedules a rebind. Passing
     * null hides the layout root, because hasVoice then unboxes to false.
     */
    public abstract void setVoiceViewModel(@Nullable VoicePlayViewModel voiceViewModel);
    @Nullable
    public VoicePlayViewModel getVoiceViewModel() { return mVoiceViewModel; }
    @NonNull
    public static LayoutVoicePlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false the tree stays detached and root only lends layout parameters.
     */
    @NonNull
    public static LayoutVoicePlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutVoicePlayBinding)android.databinding.DataBindingUtil.<LayoutVoicePlayBinding>inflate(inflater, com.garravik.rsapp.R.layout.layout_voice_play, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutVoicePlayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutVoicePlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutVoicePlayBinding)android.databinding.DataBindingUtil.<LayoutVoicePlayBinding>inflate(inflater, com.garravik.rsapp.R.layout.layout_voice_play, null, false, bindingComponent);
    }
    public static LayoutVoicePlayBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing layout_voice_play tree instead of inflating one.
     */
    public static LayoutVoicePlayBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutVoicePlayBinding)bind(bindingComponent, view, com.garravik.rsapp.R.layout.layout_voice_play);
    }
}
