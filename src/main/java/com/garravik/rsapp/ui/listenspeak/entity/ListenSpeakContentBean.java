/*
 * Plain holder for one content row: title, presenter and time text, plus status, sort and count
 * numbers.
 */
package com.garravik.rsapp.ui.listenspeak.entity;

public class ListenSpeakContentBean {

    public String title;
    public String presenter;
    public String time;
    public int liveStratus;
    public int sort;
    public int lookNum;
    public int replayNum;

    /**
     * The no-arg constructor starts the three strings as empty rather than null. The int fields
     * stay zero.
     */
    public ListenSpeakContentBean() {
        this.title = "";
        this.presenter = "";
        this.time = "";
    }

    public ListenSpeakContentBean(String title, String presenter, String time, int liveStratus, int sort, int lookNum, int replayNum) {
        this.title = title;
        this.presenter = presenter;
        this.time = time;
        this.liveStratus = liveStratus;
        this.sort = sort;
        this.lookNum = lookNum;
        this.replayNum = replayNum;
    }
}
