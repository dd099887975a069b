/*
 * Holds one activity's fields, with strings defaulting to empty. Being Serializable, it can be put
 * into an Intent or Bundle as a single object.
 */
package com.garravik.rsapp.ui.home.entity;

import java.io.Serializable;

public class WeChatActBean implements Serializable {
    public String activity_id ="";
    public String title ="";
    public int type_code ;
    public String type ="";
    public String icon_url ="";
    public String img_url ="";
    public String create_time ="";
    public String url="";
    public String description ="";



}
