/*
 * Plain serializable record for one host: name, id and head-picture string, each defaulting to
 * empty, plus a selection flag that starts false and is reached through isSelected and
 * setSelected.
 */
package com.garravik.rsapp.ui.host.entity;

import java.io.Serializable;

public class HostBean implements Serializable {

    public String hostName = "";
    public String hostId = "";
    public String hostHeadPic = "";

    public boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public HostBean(String hostName, String hostId, String hostHeadPic) {
        this.hostName = hostName;
        this.hostId = hostId;
        this.hostHeadPic = hostHeadPic;
    }
}
