/*
 * Holds one page of activity results: paging counters plus that page's activity_list entries.
 */
package com.garravik.rsapp.ui.home.entity;

import java.util.List;

public class ActivityBean {

    public int page_index;
    public int page_size;
    public int page_record_amount;

    public List<ActivityListBean> activity_list;

}
