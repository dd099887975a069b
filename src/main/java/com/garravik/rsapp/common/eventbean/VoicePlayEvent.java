/*
 * Event pairing an integer play state with a tag string naming its source.
 */
package com.garravik.rsapp.common.eventbean;

public class VoicePlayEvent {
    public int playState;
    public String tag;

    public VoicePlayEvent(int playState,String tag){
        this.playState = playState;
        this.tag =tag;
    }
}
