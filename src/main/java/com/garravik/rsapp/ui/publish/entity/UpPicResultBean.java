package com.garravik.rsapp.ui.publish.entity;

import java.io.Serializable;

/**
 * One uploaded file as the upload answers it. It goes back unchanged in the post's media_list,
 * with media_length set for a voice clip.
 */
public class UpPicResultBean implements Serializable {
    private String media_url = "";
    private String media_type = "";
    private String media_length = "";

    public void setMedia_length(String media_length) {
        this.media_length = media_length;
    }
}
