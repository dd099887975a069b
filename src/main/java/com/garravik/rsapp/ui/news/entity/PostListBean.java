/*
 * One timestamped post; its first three news items fill a row.
 */
package com.garravik.rsapp.ui.news.entity;

import java.util.List;

public class PostListBean {


    public String post_id = "";
    public String post_time = "";
    public List<NewsListBean> news_list;
}
