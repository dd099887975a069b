/*
 * String tags naming playback outcomes, error, completion, pause or resume result, playing and
 * loading, plus audio focus loss, for comparing event types.
 */
package com.garravik.rsapp.common.eventbean;

/**
 * eventBus 事件类型标记
 */
public class EventType {
    public static String MUSIC_ERROR = "music_error";
    public static String MUSIC_COMPLETE = "music_complete";
    public static String MUSIC_PAUSE_RESUME_RESULT = "music_pause_resume_result";
    public static String AUDIOFOCUS_LOSS = "audiofocus_loss";
    public static String MUSIC_PLAYING = "music_playing";
    public static String MUSIC_LOAD = "music_load";
}
