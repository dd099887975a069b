/*
 * Holds a chat page as a list of messages. Each message carries server fields (type code, text,
 * media URL, ext1, send time, sender id and avatar, receiver id) and two client fields. The server
 * fields are read-only, while role and type are written afterwards through setters.
 */
package com.garravik.rsapp.ui.home.entity;

import java.util.List;

/**
 * One page of a chat. message_type is 1 for text, 2 for a picture and 3 for voice; ext1 holds a
 * voice clip's length. role and type are set on the client: type picks the row layout.
 */
public class PersonnalMsgList {

    /**
     * Null, not an empty list, when the page has no list.
     */
    private List<MessageListBean> message_list;

    public List<MessageListBean> getMessage_list() {
        return message_list;
    }

    public static class MessageListBean {
        private int message_type;
        private String content = "";
        private String media_url = "";
        private String ext1 = "";
        private String send_time = "";
        /**
         * sender and receiver have no default and are null when absent. Only the sender's id and
         * avatar and the receiver's id can be read.
         */
        private SenderBean sender;
        private ReceiverBean receiver;
        /**
         * role and type start at 0 and stay there until setRole or setType runs, so an entry read
         * before that step carries type 0.
         */
        private int role;
        private int type;

        public int getMessage_type() {
            return message_type;
        }

        public String getContent() {
            return content;
        }

        public String getMedia_url() {
            return media_url;
        }

        public String getExt1() {
            return ext1;
        }

        public String getSend_time() {
            return send_time;
        }

        public SenderBean getSender() {
            return sender;
        }

        public ReceiverBean getReceiver() {
            return receiver;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public static class SenderBean {
            private String user_id = "";
            private String avatar_url = "";

            public String getUser_id() {
                return user_id;
            }

            public String getAvatar_url() {
                return avatar_url;
            }
        }

        public static class ReceiverBean {
            private String user_id = "";

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
