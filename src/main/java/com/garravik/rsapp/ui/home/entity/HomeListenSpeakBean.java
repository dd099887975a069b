/*
 * Holds an image, title and status code from the constructor. startTime and endTime stay 0 until
 * they are assigned.
 */
package com.garravik.rsapp.ui.home.entity;

public class HomeListenSpeakBean {
    public String img = "";
    public String title = "";
    public long startTime;
    public long endTime;
    public int sataus;

    public HomeListenSpeakBean(String img, String title, int sataus) {
        this.img = img;
        this.title = title;
        this.sataus = sataus;
    }

}
