/*
 * Wraps the audio endpoints: each method posts its arguments as form parameters through
 * HttpUtil.getRequestBuilder with the given typed JsonCallback, then calls autoProgress on that
 * callback once post returns.
 */
package com.garravik.rsapp.common.http.api;

import com.garravik.rsapp.common.http.HttpUtil;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.ui.bottomVoice.BottomVoiceBean;
import com.garravik.rsapp.ui.column.entity.MonthAudioDate;

import java.util.List;

public class AudiosApi {

    /**
     * radioId and date are passed through unchanged as radio_id and date.
     */
    public static void bottomVoice(String radioId, String date, JsonCallback<List<BottomVoiceBean>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/audio")
                .params("radio_id", radioId)
                .params("date", date).post(callback);
        callback.autoProgress();
    }

    /**
     * Sends no parameters of its own; the response is parsed as a list of strings.
     */
    public static void getProgramDate(JsonCallback<List<String>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/audio/date_limit")
                .post(callback);
        callback.autoProgress();
    }

    public static void getCurrentMonthAudio(String programId, String date, JsonCallback<List<MonthAudioDate>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/program/audio")
                .params("program_id", programId)
                .params("date", date).post(callback);
        callback.autoProgress();
    }


    /**
     * The record string is sent under the key audio_url.
     */
    public static void postRadioPlayRecord(String record, JsonCallback<List<Object>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/radio/audio/access_log")
                .params("audio_url", record).post(callback);
        callback.autoProgress();
    }

}
