/*
 * One collection cell bound by VideoCollectionAdapter; strings default empty, ints default zero.
 */
package com.garravik.rsapp.ui.video.entity;

public class VideoCollectionBean {

    public String id = "";
    public String title = "";
    public String is_live = "";
    public String live_url = "";
    public int index;
    public int focus_amount;
}
