/*
 * Event carrying the id of the presenter whose page should open.
 */
package com.garravik.rsapp.common.eventbean;

/**
 * Tag: 跳转到主播页
 */

public class JumpPresenterEvent {

    public String presenterId;

    public JumpPresenterEvent(String presenterId){
        this.presenterId = presenterId;
    }
}
