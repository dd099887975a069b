/*
 * Abstract contract for items that expose an image resource id, an image URL and a title.
 */
package com.garravik.rsapp.ui.home.entity;

public abstract class LooperBaseBean {
    public abstract int getImgRes();

    public abstract String getImgUrl();

    public abstract String getTile();

}
