/*
 * Declares the views and factory methods for one private-message row built from the layout
 * adapter_person_sersion_item. The row has left and right content texts and images, two user
 * icons, a send-time text and two included voice-play layouts. Every inflate and bind overload
 * ends in DataBindingUtil with that layout id, and uses DataBindingUtil's default component when
 * none is given. Subclasses supply setViewModel and setVoiceViewModel, and the getters only read
 * back the protected fields those setters store.
 */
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
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.home.viewModel.PersonalMsgListViewModel;
import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;

public abstract class AdapterPersonSersionItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView leftContent;
    @NonNull
    public final ImageView leftImg;
    @NonNull
    public final ImageView otherUserIcon;
    @NonNull
    public final TextView rightContent;
    @NonNull
    public final ImageView rightImg;
    @NonNull
    public final TextView senTime;
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final LayoutVoicePlayBinding voicePlayLeft;
    @NonNull
    public final LayoutVoicePlayRightBinding voicePlayRight;
    @Bindable
    protected VoicePlayViewModel mVoiceViewModel;
    @Bindable
    protected PersonalMsgListViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to the base class and sizes the observable-field slots
     * the subclass may register.
     */
    protected AdapterPersonSersionItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView leftContent, ImageView leftImg, ImageView otherUserIcon, TextView rightContent, ImageView rightImg, TextView senTime, ImageView userIcon, LayoutVoicePlayBinding voicePlayLeft, LayoutVoicePlayRightBinding voicePlayRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContent = leftContent;
        this.leftImg = leftImg;
        this.otherUserIcon = otherUserIcon;
        this.rightContent = rightContent;
        this.rightImg = rightImg;
        this.senTime = senTime;
        this.userIcon = userIcon;
        this.voicePlayLeft = voicePlayLeft;
        // Registering each included binding links it to this one, so its rebind requests go
        // through this binding and it is executed together with it.
        setContainedBinding(this.voicePlayLeft);
        this.voicePlayRight = voicePlayRight;
        setContainedBinding(this.voicePlayRight);
    }

    @NonNull
    public static AdapterPersonSersionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPersonSersionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates a fresh row, optionally placing it in root. The cast relies on the layout id
        // mapping to this binding type.
        return (AdapterPersonSersionItemBinding) DataBindingUtil.<AdapterPersonSersionItemBinding>inflate(inflater, R.layout.adapter_person_sersion_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterPersonSersionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPersonSersionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the row gets no layout params from a container and is not attached, so
        // the caller must add it somewhere.
        return (AdapterPersonSersionItemBinding) DataBindingUtil.<AdapterPersonSersionItemBinding>inflate(inflater, R.layout.adapter_person_sersion_item, null, false, bindingComponent);
    }

    public static AdapterPersonSersionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static AdapterPersonSersionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterPersonSersionItemBinding) bind(bindingComponent, view, R.layout.adapter_person_sersion_item);
    }

    @Nullable
    public PersonalMsgListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable PersonalMsgListViewModel viewModel);

    @Nullable
    public VoicePlayViewModel getVoiceViewModel() {
        return mVoiceViewModel;
    }

    public abstract void setVoiceViewModel(@Nullable VoicePlayViewModel voiceViewModel);
}
