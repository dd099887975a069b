/*
 * One page of the news response; only post_list is read.
 */
package com.garravik.rsapp.ui.news.entity;

import java.util.List;

public class NewsBean {

    public int page_index;
    public int page_record_amount;
    public int page_size;
    public List<PostListBean> post_list;
}
