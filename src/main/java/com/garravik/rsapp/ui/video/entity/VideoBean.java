/*
 * One video collection page: paging counters plus video_list, of which VideoHomeAdapter shows only
 * the first bean's list.
 */
package com.garravik.rsapp.ui.video.entity;

import java.util.List;

public class VideoBean {

    public String collection_id = "";
    public String collection_name = "";
    public int page_index;
    public int page_size;
    public int page_record_amount;
    public List<VideoListBean> video_list;
}
