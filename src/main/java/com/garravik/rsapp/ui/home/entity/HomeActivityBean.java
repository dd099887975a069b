/*
 * Holds an image and title given to the constructor. time stays 0 until it is assigned.
 */
package com.garravik.rsapp.ui.home.entity;

public class HomeActivityBean {
    public long time;
    public String img = "";
    public String title = "";

    public HomeActivityBean(String img, String title) {
        this.img = img;
        this.title = title;
    }

}
