/*
 * Holds one programme's id, program_name and radio_name together with its recordings in
 * audio_list. Every field is read-only; the strings start empty and audio_list starts null.
 */
package com.garravik.rsapp.ui.column.entity;

import java.util.List;

/**
 * The recordings of one programme within a month, one entry per broadcast.
 */
public class MonthAudioDate {

    private String program_id = "";
    private String program_name = "";
    private String radio_name = "";
    /**
     * Null until set, so callers check it before iterating.
     */
    private List<AudioListBean> audio_list;

    public String getProgram_id() {
        return program_id;
    }

    public String getProgram_name() {
        return program_name;
    }

    public String getRadio_name() {
        return radio_name;
    }

    public List<AudioListBean> getAudio_list() {
        return audio_list;
    }

    public static class AudioListBean {
        private String audio_id = "";
        private String audio_url = "";
        private String img_url = "";
        /**
         * Start and end times are plain strings that this class neither parses nor checks.
         */
        private String live_start_time = "";
        private String live_end_time = "";

        public String getAudio_id() {
            return audio_id;
        }

        public String getAudio_url() {
            return audio_url;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getLive_start_time() {
            return live_start_time;
        }

        public String getLive_end_time() {
            return live_end_time;
        }
    }
}
