/*
 * Holds an id, url and expire_time, all defaulting to empty strings.
 */
package com.garravik.rsapp.ui.video.entity;

public class VideoNewLiveUrlBean {

    public String id = "";
    public String expire_time = "";
    public String url = "";
}
