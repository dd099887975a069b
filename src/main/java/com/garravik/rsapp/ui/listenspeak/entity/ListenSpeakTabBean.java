/*
 * Id and display name of one tab, built by the view model from each channel.
 */
package com.garravik.rsapp.ui.listenspeak.entity;

public class ListenSpeakTabBean {

    public String id;
    public String name;

    public ListenSpeakTabBean(String id, String name) {
        this.id = "";
        this.name = "";
        this.id = id;
        this.name = name;
    }
}
