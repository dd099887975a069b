/*
 * Holds one MutableLiveData per UI event: toast text, dialog, page route, finish request and title
 * bitmap. LKBindingActivity, and an LKBindingFragment that owns its instance, observe each one and
 * run the matching handler.
 */
package com.garravik.rsapp.common.base;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.graphics.Bitmap;

import com.garravik.rsapp.common.base.model.ActivityFinishMessage;
import com.garravik.rsapp.common.base.model.DialogMessage;
import com.garravik.rsapp.common.base.model.PageRouteMessage;

public class LKCommonViewModel extends ViewModel {

    public final MutableLiveData<String> toastLiveData = new MutableLiveData<>();
    public final MutableLiveData<DialogMessage> dialogMessageLiveData = new MutableLiveData<>();
    public final MutableLiveData<PageRouteMessage> pageRouteLiveData = new MutableLiveData<>();
    public final MutableLiveData<ActivityFinishMessage> pageFinishLiveData = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> titleBitmapLiveData = new MutableLiveData<>();

}
