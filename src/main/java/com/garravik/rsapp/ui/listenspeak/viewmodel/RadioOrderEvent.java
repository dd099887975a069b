/*
 * Event that carries a radio id together with a content string, both set once by the constructor.
 */
package com.garravik.rsapp.ui.listenspeak.viewmodel;

public class RadioOrderEvent {
    public String radioId;
    public String content;

    public RadioOrderEvent(String radioId, String content){
        this.radioId = radioId;
        this.content = content;
    }
}
