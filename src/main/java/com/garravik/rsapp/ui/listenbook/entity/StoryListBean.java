/*
 * A story, shown as a list row and as the episode page header; it is Serializable so that it can
 * travel as the "item" Intent extra.
 */
package com.garravik.rsapp.ui.listenbook.entity;

import java.io.Serializable;
import java.util.List;

public class StoryListBean implements Serializable {

    public String id = "";
    public String title = "";
    public String author = "";
    public String category = "";
    public String description = "";
    /**
     * A value of "0" produces the unfinished label, and any other value the finished label.
     */
    public String status = "";
    public String cover_img = "";
    public int audio_amount;
    public int index;

    public List<PresenterBean> presenter;
}
