/*
 * Minimal LooperBaseBean built from a single URL, which getImgUrl returns unchanged. id stays 0
 * until it is assigned.
 */
package com.garravik.rsapp.ui.home.entity;

public class HomerLooperBean extends LooperBaseBean {
    public String url = "";
    public int id;

    public HomerLooperBean(String url) {
        this.url = url;
    }

    @Override
    public String getImgUrl() {
        return url;
    }

    @Override
    public int getImgRes() {
        return 0;
    }

    @Override
    public String getTile() {
        return null;
    }
}
