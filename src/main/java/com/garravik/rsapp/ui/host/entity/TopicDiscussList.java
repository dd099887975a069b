/*
 * Models a discussion page under a topic as one list of discussions. Each discussion has an id,
 * text, creation time, comment and like counts, a like flag and an author. Nested ImagesBean holds
 * one image URL, and CommentListBean pairs a comment's text with an author of the same
 * UserInfoBean type. Counts and the like flag have setters so a row can change in place; the rest
 * stays read-only.
 */
package com.garravik.rsapp.ui.host.entity;

import java.util.List;

/**
 * One page of the discussions under a talk topic.
 */
public class TopicDiscussList {

    /**
     * Null, not an empty list, when the page has no list.
     */
    private List<DiscussListBean> discuss_list;

    public List<DiscussListBean> getDiscuss_list() {
        return discuss_list;
    }

    public static class DiscussListBean {
        private String discuss_id = "";
        private String content = "";
        private String create_time = "";
        /**
         * Starts at 0. setComment_amount lets a caller change it in place, for example from 4 to 5
         * once one more comment exists.
         */
        private int comment_amount;
        private int like_amount;
        /**
         * setIs_like and setLike_amount are separate, so changing one leaves the other as it was.
         * Keep them in step: false with 3 likes becomes true with 4.
         */
        private boolean is_like;
        /**
         * Null when the discussion arrives without its author.
         */
        private UserInfoBean user_info;

        public String getDiscuss_id() {
            return discuss_id;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getComment_amount() {
            return comment_amount;
        }

        public void setComment_amount(int comment_amount) {
            this.comment_amount = comment_amount;
        }

        public int getLike_amount() {
            return like_amount;
        }

        public void setLike_amount(int like_amount) {
            this.like_amount = like_amount;
        }

        public boolean isIs_like() {
            return is_like;
        }

        public void setIs_like(boolean is_like) {
            this.is_like = is_like;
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

        public static class ImagesBean {
            private String img_url = "";

            public String getImg_url() {
                return img_url;
            }
        }

        public static class CommentListBean {
            private String content = "";
            private UserInfoBean user_info;

            public String getContent() {
                return content;
            }

            public UserInfoBean getUser_info() {
                return user_info;
            }
        }
    }
}
