/*
 * A video entry bound by VideoListAdapter; unlike its other strings, expire_time has no default
 * and starts null.
 */
package com.garravik.rsapp.ui.video.entity;

public class VideoListBean {

    public String id = "";
    public String title = "";
    public String description = "";
    public String is_live = "";
    public String url = "";
    public String img_url = "";
    public String expire_time;
    public int focus_amount;
    public int index;
}
