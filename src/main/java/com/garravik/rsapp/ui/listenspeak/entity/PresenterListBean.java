/*
 * Serializable holder for one presenter's id, name and avatar URL, with the strings starting empty
 * rather than null.
 */
package com.garravik.rsapp.ui.listenspeak.entity;

import java.io.Serializable;

public class PresenterListBean implements Serializable {

    public String id;
    public String name;
    public String avatar_url;

    public PresenterListBean(){
        this.id = "";
        this.name = "";
        this.avatar_url = "";
    }
}
