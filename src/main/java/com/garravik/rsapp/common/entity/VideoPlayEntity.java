package com.garravik.rsapp.common.entity;

import java.io.Serializable;

/**
 * 视频播放参数
 * Handed to VideoPlayActivity as the "videoEntity" extra.
 */
public class VideoPlayEntity implements Serializable {
    public String id = "";
    public String title = "";
    public String desc = "";
    public String url = "";
    public String img_url = "";
    public int focusNum;
    public boolean isLive;
}
