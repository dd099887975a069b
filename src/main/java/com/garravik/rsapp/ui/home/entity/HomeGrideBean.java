/*
 * Pairs an int image resource id with a name, both set by the constructor.
 */
package com.garravik.rsapp.ui.home.entity;

public class HomeGrideBean {
    public int imgResId;
    public String name = "";

    public HomeGrideBean(int imgResId, String name) {
        this.imgResId = imgResId;
        this.name = name;
    }
}
