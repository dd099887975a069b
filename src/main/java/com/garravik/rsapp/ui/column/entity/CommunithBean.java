/*
 * Read-only holders for one page of community data: a record count, the tip list and the post
 * list, each post with its author and media entries. String fields start as empty strings, while
 * lists and nested objects start null. So callers check tip_list, post_list, user_info and
 * media_list before use. Only a post's like count and like state have setters, which lets a post
 * be updated in place after a like.
 */
package com.garravik.rsapp.ui.column.entity;

import java.util.List;

/**
 * One page of a programme community: the tips shown above the posts (topics and H5 links) and
 * the posts. A media entry of type 1 is a picture, any other type a voice clip whose length is in
 * ext1.
 */
public class CommunithBean {

    /**
     * An int, so it reads 0 when never set.
     */
    private int page_record_amount;
    /**
     * Both lists start null rather than empty.
     */
    private List<TipListBean> tip_list;
    private List<PostListBean> post_list;

    public int getPage_record_amount() {
        return page_record_amount;
    }

    public List<TipListBean> getTip_list() {
        return tip_list;
    }

    public List<PostListBean> getPost_list() {
        return post_list;
    }

    public static class TipListBean {
        private String id = "";
        private String name = "";
        private String title = "";
        private String description = "";
        private String icon_url = "";
        private String img_url = "";
        /**
         * next_type and next_router are kept as plain strings and are not interpreted here.
         */
        private String next_type = "";
        private String next_router = "";

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getNext_type() {
            return next_type;
        }

        public String getNext_router() {
            return next_router;
        }
    }

    public static class PostListBean {
        private String post_id = "";
        private String content = "";
        private String post_time = "";
        /**
         * Counts start at 0 and the three flags at false.
         */
        private int comment_amount;
        private int like_amount;
        private boolean is_like;
        private boolean if_top;
        private boolean if_essence;
        /**
         * Starts null, unlike the string fields.
         */
        private UserInfoBean user_info;
        private List<MediaListBean> media_list;

        public String getPost_id() {
            return post_id;
        }

        public String getContent() {
            return content;
        }

        public String getPost_time() {
            return post_time;
        }

        public int getComment_amount() {
            return comment_amount;
        }

        public int getLike_amount() {
            return like_amount;
        }

        /**
         * The setters do not keep like_amount and is_like in step, so a caller changing one must
         * update the other. Example: liking a post with 4 likes means setIs_like(true) and
         * setLike_amount(5).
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

        public boolean isIf_top() {
            return if_top;
        }

        public boolean isIf_essence() {
            return if_essence;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public List<MediaListBean> getMedia_list() {
            return media_list;
        }

        /**
         * This author has img_url for the picture, whereas the comment authors in
         * CommunithCommentBean use avatar_url.
         */
        public static class UserInfoBean {
            private String user_id = "";
            private String nickname = "";
            private String img_url = "";

            public String getUser_id() {
                return user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getImg_url() {
                return img_url;
            }
        }

        public static class MediaListBean {
            private String url = "";
            /**
             * An int defaulting to 0, so a media entry without a type counts as a voice clip, not
             * a picture.
             */
            private int type;
            /**
             * The voice length comes as a string, so a caller needing a number parses it and
             * handles the empty default.
             */
            private String ext1 = "";

            public String getUrl() {
                return url;
            }

            public int getType() {
                return type;
            }

            public String getExt1() {
                return ext1;
            }
        }
    }
}
