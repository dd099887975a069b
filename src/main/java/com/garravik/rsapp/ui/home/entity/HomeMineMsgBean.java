/*
 * Models a message-list page as nested values. Each entry is one chat's latest message, with its
 * chat id, type code, text, send time and read flag. It also holds the sender (id, nickname,
 * avatar) and the receiver (nickname, avatar). Only the read flag can be changed once the page is
 * filled, so a caller can mark a chat read on the entry itself.
 */
package com.garravik.rsapp.ui.home.entity;

import java.util.List;

/**
 * One page of personal messages: the latest message of each chat. message_type is 1 for text, 2
 * for a picture and 3 for voice.
 */
public class HomeMineMsgBean {

    /**
     * Null, not an empty list, when the page has no list.
     */
    private List<MessageListBean> message_list;

    public List<MessageListBean> getMessage_list() {
        return message_list;
    }

    public static class MessageListBean {
        private String chat_id = "";
        private int message_type;
        private String content = "";
        private String send_time = "";
        /**
         * Starts false, and setRead is the only setter in this file, so this is the one value a
         * caller can change on an entry.
         */
        private boolean read;
        /**
         * sender and receiver have no default, so either is null when absent; check it before
         * reading a nickname or avatar.
         */
        private SenderBean sender;
        private ReceiverBean receiver;

        public String getChat_id() {
            return chat_id;
        }

        public int getMessage_type() {
            return message_type;
        }

        public String getContent() {
            return content;
        }

        public String getSend_time() {
            return send_time;
        }

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public SenderBean getSender() {
            return sender;
        }

        public ReceiverBean getReceiver() {
            return receiver;
        }

        public static class SenderBean {
            private String user_id = "";
            private String nickname = "";
            private String avatar_url = "";

            public String getUser_id() {
                return user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar_url() {
                return avatar_url;
            }
        }

        public static class ReceiverBean {
            private String nickname = "";
            private String avatar_url = "";

            public String getNickname() {
                return nickname;
            }

            public String getAvatar_url() {
                return avatar_url;
            }
        }
    }
}
