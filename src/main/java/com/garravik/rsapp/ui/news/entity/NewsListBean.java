/*
 * One news item; rows show img_url and title, and clicks open next_router.
 */
package com.garravik.rsapp.ui.news.entity;

public class NewsListBean {

    public String news_id = "";
    public String title = "";
    public String img_url = "";
    public String next_type = "";
    public String next_router = "";
    public String description = "";
    public int index;
}
