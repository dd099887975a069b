/*
 * Holds one media item's id, url, extra text and two int fields, type and index.
 */
package com.garravik.rsapp.ui.home.entity;

public class ImageListBean {

    public String id = "";
    public String url = "";
    public String ext1 = "";
    public int type ;
    public int index ;
}
