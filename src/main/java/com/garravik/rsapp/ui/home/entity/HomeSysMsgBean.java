/*
 * Models a system-message page: a list of entries, each holding text, a send time and a read flag,
 * all read-only.
 */
package com.garravik.rsapp.ui.home.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of system messages.
 */
public class HomeSysMsgBean {

    private List<MessageListBean> message_list;

    public List<MessageListBean> getMessage_list() {
        return message_list;
    }

    public static class MessageListBean {
        /**
         * Maps the key content onto contentX, so the getter is getContentX, and renaming the field
         * leaves the key unchanged.
         */
        @SerializedName("content")
        private String contentX = "";
        private String send_time = "";
        private boolean is_read;

        public String getContentX() {
            return contentX;
        }

        public String getSend_time() {
            return send_time;
        }

        public boolean isIs_read() {
            return is_read;
        }
    }
}
