package com.garravik.rsapp.common.eventbean;

/**
 * 播放器状态事件
 * eventType is one of the EventType tags. object carries the value that goes with it: a Boolean
 * for MUSIC_LOAD, MUSIC_COMPLETE and MUSIC_PAUSE_RESUME_RESULT, the message for MUSIC_ERROR.
 */
public class MusicEvent {
    private String eventType;
    private Object object;

    public MusicEvent(String eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
