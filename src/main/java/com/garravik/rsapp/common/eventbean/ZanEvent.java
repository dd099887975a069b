/*
 * Event carrying a like change: item type and id, whether it is now liked, and the resulting like
 * count.
 */
package com.garravik.rsapp.common.eventbean;

public class ZanEvent {
    public String type;
    public String id;
    public boolean isLike;
    public int likeCount;
    public ZanEvent(String type,String id,boolean isLike,int likeCount){
        this.type = type;
        this.id = id;
        this.isLike = isLike;
        this.likeCount = likeCount;
    }
}
