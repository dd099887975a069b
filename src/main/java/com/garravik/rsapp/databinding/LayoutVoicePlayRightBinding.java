/*
 * Exposes the four views of the layout_voice_play_right layout and holds the VoicePlayViewModel
 * that feeds them, in the same shape as the left-hand voice layout but with its own views and
 * resource. All inflate and bind overloads resolve through the data binding library with
 * layout_voice_play_right and cast the result to this type. The subclass passes in the views and
 * implements setVoiceViewModel, which stores the model and schedules a rebind. The getter returns
 * null until setVoiceViewModel is called.
 */
package com.garravik.rsapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;

public abstract class LayoutVoicePlayRightBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout rightLvRoot;
    @NonNull
    public final android.widget.ImageView rightPlayVoiceImg;
    @NonNull
    public final android.widget.TextView rightVoice;
    @NonNull
    public final android.widget.TextView rightVoiceTimeLength;
    /**
     * Announced under property id 7 by the subclass when replaced; the Impl's click handler also
     * reads it at click time.
     */
    @Bindable
    protected VoicePlayViewModel mVoiceViewModel;
    /**
     * Views come from the subclass's slot array. _localFieldCount is two there, one per observable
     * the model exposes to this layout.
     */
    protected LayoutVoicePlayRightBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout rightLvRoot, android.widget.ImageView rightPlayVoiceImg, android.widget.TextView rightVoice, android.widget.TextView rightVoiceTimeLength
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightLvRoot = rightLvRoot;
        this.rightPlayVoiceImg = rightPlayVoiceImg;
        this.rightVoice = rightVoice;
        this.rightVoiceTimeLength = rightVoiceTimeLength;
    }
    /**
     * The shown implementation accepts null. rightLvRoot is then hidden and clicks on rightVoice
     * do nothing.
     */
    public abstract void setVoiceViewModel(@Nullable VoicePlayViewModel voiceViewModel);
    @Nullable
    public VoicePlayViewModel getVoiceViewModel() { return mVoiceViewModel; }
    @NonNull
    public static LayoutVoicePlayRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Root may be null. With attachToRoot true the inflated tree is added to root, otherwise root
     * only lends layout parameters.
     */
    @NonNull
    public static LayoutVoicePlayRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutVoicePlayRightBinding)android.databinding.DataBindingUtil.<LayoutVoicePlayRightBinding>inflate(inflater, com.garravik.rsapp.R.layout.layout_voice_play_right, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutVoicePlayRightBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutVoicePlayRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutVoicePlayRightBinding)android.databinding.DataBindingUtil.<LayoutVoicePlayRightBinding>inflate(inflater, com.garravik.rsapp.R.layout.layout_voice_play_right, null, false, bindingComponent);
    }
    public static LayoutVoicePlayRightBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing layout_voice_play_right tree instead of inflating a new one.
     */
    public static LayoutVoicePlayRightBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutVoicePlayRightBinding)bind(bindingComponent, view, com.garravik.rsapp.R.layout.layout_voice_play_right);
    }
}
