/*
 * Plain holder for one activity entry. Its string fields start as empty strings rather than null.
 */
package com.garravik.rsapp.ui.home.entity;

public class ActivityListBean {

    public String activity_id = "";
    public String title = "";
    public int type_code;
    public String type = "";
    public String icon_url = "";
    public String img_url = "";
    public String create_time = "";
    public String url = "";
    public int index;
    public String description = "";

    public String next_type = "";
    public String next_router = "";

    /**
     * Selection flag kept with the entry. It is false until set, and it is separate from the
     * descriptive fields.
     */
    public boolean showSelected = false;


}
