/*
 * One audio episode: title and length fill its row, while url and audio_id feed playback.
 */
package com.garravik.rsapp.ui.listenbook.entity;

public class StoryAudioListBean {

    public String audio_id = "";
    public String title = "";
    public String length = "";
    public String url = "";
    public String create_time = "";
}
