/*
 * Holds one radio's id, name and programme list, with ProgramListBean for each programme. String
 * fields start as empty strings, but program_list starts null, so callers check it before
 * iterating. Only the playing flag has a setter.
 */
package com.garravik.rsapp.ui.bottomVoice;

import java.util.List;

/**
 * One radio and its programmes of a day, for the bottom player and its programme guide. Times are
 * "yyyy-MM-dd HH:mm:ss"; live_status "0" is to come, "1" on air and "2" past. playing is set on
 * the client.
 */
public class BottomVoiceBean {

    private String radio_id = "";
    private String radio_name = "";
    /**
     * Null until set, unlike the string fields beside it.
     */
    private List<ProgramListBean> program_list;

    public String getRadio_id() {
        return radio_id;
    }

    public String getRadio_name() {
        return radio_name;
    }

    public List<ProgramListBean> getProgram_list() {
        return program_list;
    }

    public static class ProgramListBean {
        private String program_id = "";
        private String program_name = "";
        private String live_start_time = "";
        private String live_end_time = "";
        /**
         * live_status and is_live are strings, so callers compare them as text, for example "1",
         * not as numbers.
         */
        private String live_status = "";
        private String audio_id = "";
        private String audio_url = "";
        private String is_live = "";
        private String img_url = "";
        /**
         * Starts false on every new programme object, and only setPlaying changes it, so a freshly
         * loaded list carries no playing mark.
         */
        private boolean playing;

        public String getProgram_id() {
            return program_id;
        }

        public String getProgram_name() {
            return program_name;
        }

        public String getLive_start_time() {
            return live_start_time;
        }

        public String getLive_end_time() {
            return live_end_time;
        }

        public String getLive_status() {
            return live_status;
        }

        public String getAudio_id() {
            return audio_id;
        }

        public String getAudio_url() {
            return audio_url;
        }

        public String getIs_live() {
            return is_live;
        }

        public String getImg_url() {
            return img_url;
        }

        public boolean isPlaying() {
            return playing;
        }

        /**
         * Nothing here clears the flag on other programmes, so a caller marking one programme as
         * playing must unmark the rest itself.
         */
        public void setPlaying(boolean playing) {
            this.playing = playing;
        }
    }
}
