package com.garravik.rsapp.common.eventbean;

/**
 * Tag: 3种type
 *    weekly  周表
 *    live 直播表
 *    gift 礼物表
 */

public class ReplayEvent {
    public String type;
    public int replayCount;
    public String id;

    /**
     * type is meant to be weekly, live or gift as listed above, but is not validated.
     */
    public ReplayEvent(String type, int replayCount, String id) {
        this.type = type;
        this.replayCount = replayCount;
        this.id = id;
    }
}
