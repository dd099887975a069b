/*
 * One page of comments: paging counters plus comment_list, whose entries VideoCommentAdapter
 * binds.
 */
package com.garravik.rsapp.ui.video.entity;

import java.util.List;

public class VideoCommentBean {

    public int page_index;
    public int page_size;
    public int page_record_amount;
    public List<VideoCommentListBean> comment_list;

}
