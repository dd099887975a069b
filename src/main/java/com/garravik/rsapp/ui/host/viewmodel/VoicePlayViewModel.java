/*
 * Sizes and plays a voice-message bubble: upData hides the bubble when the URL is empty, otherwise
 * reduces the duration to digits, shows it with a trailing quote mark and widens the view in steps
 * by length. The view, icon, URL and side are kept so viewOnClick can hand them to VoiceUtils for
 * playback, which needs an earlier upData with a URL.
 */
package com.garravik.rsapp.ui.host.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.utils.DensityUtil;
import com.garravik.rsapp.common.utils.VoiceUtils;

public class VoicePlayViewModel extends LKViewModel {
    public ObservableField<String> voiceTime = new ObservableField<>();
    public ObservableField<Boolean> hasVoice = new ObservableField<>();
    private String voiceUrl = "";
    private TextView view;
    private ImageView imageView;
    private String leftOrRight = "left";
    private String time = "";

    public VoicePlayViewModel(@NonNull Application application, LKCommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }

    public void upData(TextView view, ImageView imageView, String voiceTime, String voiceUrl, String leftOrRight) {
        this.leftOrRight = leftOrRight;
        if (TextUtils.isEmpty(voiceUrl)) {
            // Returns before storing anything else, so an earlier call's view and URL stay in
            // place while leftOrRight is already replaced.
            hasVoice.set(false);
            return;
        } else {
            hasVoice.set(true);
        }

        // Keeps only digits, e.g. "12s" becomes "12"; this local parameter shadows the observable
        // field, which is reached as this.voiceTime.
        voiceTime = voiceTime.replaceAll("[^\\d]", "");//秒
        this.voiceUrl = voiceUrl;
        this.view = view;
        this.imageView = imageView;

        this.voiceTime.set(voiceTime + "\"");

        // The cast needs the view's layout params to be RelativeLayout ones, as when the view sits
        // inside a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

        // Maps seconds to a width unit on a rising scale: under 2 gives 7, 2 to 4 gives 9, and 60
        // or more gives 45; e.g. 8 seconds lands in 7 to 9 and becomes 14.
        if (Integer.parseInt(voiceTime) < 2) {
            voiceTime = "7";
        } else if (2 <= Integer.parseInt(voiceTime) && Integer.parseInt(voiceTime) < 5) {
            voiceTime = "9";
        } else if (5 <= Integer.parseInt(voiceTime) && Integer.parseInt(voiceTime) < 7) {
            voiceTime = "12";
        } else if (7 <= Integer.parseInt(voiceTime) && Integer.parseInt(voiceTime) < 10) {
            voiceTime = "14";
        } else if (10 <= Integer.parseInt(voiceTime) && Integer.parseInt(voiceTime) < 30) {
            voiceTime = "20";
        } else if (30 <= Integer.parseInt(voiceTime) && Integer.parseInt(voiceTime) < 40) {
            voiceTime = "28";
        } else if (40 <= Integer.parseInt(voiceTime) && Integer.parseInt(voiceTime) < 50) {
            voiceTime = "35";
        } else if (50 <= Integer.parseInt(voiceTime) && Integer.parseInt(voiceTime) < 60) {
            voiceTime = "40";
        } else if (60 <= Integer.parseInt(voiceTime)) {
            voiceTime = "45";
        }

        // Two thirds of screenWidth() split into 60 units, each step using integer division:
        // 1080/3=360, *2=720, /60=12, and 14 units give 168.
        layoutParams.width = (((DensityUtil.screenWidth() / 3) * 2) / 60) * Integer.parseInt(voiceTime);

        view.setLayoutParams(layoutParams);
    }

    public void viewOnClick() {
        // Uses the fields from the last upData that had a URL; before any such call, view is null.
        VoiceUtils.getVoiceUtils().playVoice(view.getContext(), voiceUrl, view, imageView, leftOrRight);
    }


}
