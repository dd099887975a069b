/*
 * Holds an image string and a name, both supplied through the constructor.
 */
package com.garravik.rsapp.ui.home.entity;

public class HomeLKSpeakBean {
    public String img = "";
    public String name = "";

    public HomeLKSpeakBean(String img, String name) {
        this.img = img;
        this.name = name;
    }
}
