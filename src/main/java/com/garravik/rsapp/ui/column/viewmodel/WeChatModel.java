/*
 * Holds a page of 微言 posts. The nested user, media and activity classes add no fields. They extend
 * home entity classes and only add getters over what they inherit, so the data lives in the parent
 * classes. A post's like count and like state have setters so a like can be shown in place;
 * everything else is read-only.
 */
package com.garravik.rsapp.ui.column.viewmodel;

import com.garravik.rsapp.ui.home.entity.ImageListBean;
import com.garravik.rsapp.ui.home.entity.WeChatActBean;

import java.util.List;

/**
 * One page of 微言 posts. A post is the same object as the 微言 item of the home feed, so its
 * user, media and activity are the home beans with getters. wechat_type 3 is an activity post;
 * a media entry of type 1 is a picture, any other type a voice clip whose length is in ext1.
 */
public class WeChatModel {

    /**
     * Both counts are ints that read 0 when never set.
     */
    private int page_size;
    private int page_record_amount;
    private List<PostListBean> post_list;

    public int getPage_size() {
        return page_size;
    }

    public int getPage_record_amount() {
        return page_record_amount;
    }

    public List<PostListBean> getPost_list() {
        return post_list;
    }

    public static class PostListBean {
        private String wechat_id = "";
        /**
         * Defaults to 0 when never set, which is not the activity type 3.
         */
        private int wechat_type;
        private String content = "";
        private String create_time = "";
        private int comment_amount;
        private int like_amount;
        private boolean is_like;
        /**
         * Kept as a string, not a boolean, so callers compare its text.
         */
        private String if_comment = "";
        private UserInfoBean user_info;
        private List<MediaListBean> media_list;
        /**
         * Starts null, as user_info and media_list do, so callers check it before use.
         */
        private ActivityBean activity;

        public String getWechat_id() {
            return wechat_id;
        }

        public int getWechat_type() {
            return wechat_type;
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

        public int getLike_amount() {
            return like_amount;
        }

        /**
         * Like in CommunithBean, changing the like state does not adjust the count, so a caller
         * updates both together.
         */
        public void setLike_amount(int like_amount) {
            this.like_amount = like_amount;
        }

        public boolean isIs_like() {
            return is_like;
        }

        public void setIs_like(boolean is_like) {
            this.is_like = is_like;
        }

        public String getIf_comment() {
            return if_comment;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public List<MediaListBean> getMedia_list() {
            return media_list;
        }

        public ActivityBean getActivity() {
            return activity;
        }

        public static class UserInfoBean extends com.garravik.rsapp.ui.home.entity.UserInfoBean {

            /**
             * These getters read fields declared in the home UserInfoBean, which must stay visible
             * to this subclass.
             */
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

        public static class MediaListBean extends ImageListBean {

            public String getUrl() {
                return url;
            }

            /**
             * An int here, so type 1 is compared as a number.
             */
            public int getType() {
                return type;
            }

            public String getExt1() {
                return ext1;
            }
        }

        public static class ActivityBean extends WeChatActBean {

            public String getTitle() {
                return title;
            }

            /**
             * Unlike wechat_type, the activity's type is a string.
             */
            public String getType() {
                return type;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
