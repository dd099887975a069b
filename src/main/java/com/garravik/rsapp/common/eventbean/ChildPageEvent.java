/*
 * Event carrying the index of a child page in pageIndex.
 */
package com.garravik.rsapp.common.eventbean;

public class ChildPageEvent {

    public int pageIndex;

    public ChildPageEvent(int pageIndex){
        this.pageIndex = pageIndex;
    }
}
