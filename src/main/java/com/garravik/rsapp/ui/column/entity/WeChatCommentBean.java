/*
 * Holds a page of 微言 comments: page_size, page_record_amount and comment_list, each comment with
 * its author. It matches CommunithCommentBean field for field but is its own class. Strings start
 * empty, while comment_list and user_info start null.
 */
package com.garravik.rsapp.ui.column.entity;

import java.util.List;

/**
 * One page of the comments on a 微言 post.
 */
public class WeChatCommentBean {

    /**
     * Both counts read 0 when never set.
     */
    private int page_size;
    private int page_record_amount;
    private List<CommentListBean> comment_list;

    public int getPage_size() {
        return page_size;
    }

    public int getPage_record_amount() {
        return page_record_amount;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public static class CommentListBean {
        private String comment_id = "";
        private String content = "";
        private String comment_time = "";
        /**
         * Starts null, so callers check it before reading the author.
         */
        private UserInfoBean user_info;

        public String getComment_id() {
            return comment_id;
        }

        public String getContent() {
            return content;
        }

        public String getComment_time() {
            return comment_time;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public static class UserInfoBean {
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
    }
}
