package com.garravik.rsapp.ui.home.entity;

/**
 * The splash config: the image to show and the event page behind it. The splash screen opens the
 * event page on a tap only when disableFlag is true.
 */
public class SplashBean {

    private String mediaUrl = "";
    private String eventUrl = "";
    private String eventTitle = "";
    private String eventDesc = "";
    private String eventThumbnailUrl = "";
    private boolean disableFlag;

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getEventUrl() {
        return eventUrl;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public String getEventThumbnailUrl() {
        return eventThumbnailUrl;
    }

    public boolean isDisableFlag() {
        return disableFlag;
    }
}
