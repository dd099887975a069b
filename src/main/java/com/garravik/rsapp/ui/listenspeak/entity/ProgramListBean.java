/*
 * Serializable record of one program: ids, name, audio and image URLs, live start and end times,
 * count strings and presenters. The view model fills in channelName and isLive itself, using "1"
 * for the live entry and "-1" for a placeholder row.
 */
package com.garravik.rsapp.ui.listenspeak.entity;

import java.io.Serializable;
import java.util.List;

public class ProgramListBean implements Serializable{

    public int index;
    public String radioId;
    public String channelName;

    public String program_id;
    public String program_name;
    public String audio_url;
    public String live_start_time;
    public String live_end_time;
    public String img_url;
    public String visit_amount;
    public String comment_amount;
    public String follower_amount;
    public List<PresenterListBean> presenter_list;
    /**
     * Kept as a string: "0" by default, "1" for the live program and "-1" for the placeholder row.
     */
    public String isLive;
    public boolean isFollow;

    public ProgramListBean() {
        this.radioId = "";
        this.channelName = "";
        this.isLive = "0";
        this.program_id = "";
        this.program_name = "";
        this.audio_url = "";
        this.live_start_time = "";
        this.live_end_time = "";
        this.img_url = "";
        this.visit_amount = "";
        this.comment_amount = "";
        this.follower_amount = "";
        this.isFollow = false;
    }
}
