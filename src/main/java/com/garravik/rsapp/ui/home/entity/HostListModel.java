/*
 * Models a followed-presenter page as a single list of presenters. Each presenter has an id,
 * nickname, description, banner image URL and follower count, all read-only.
 */
package com.garravik.rsapp.ui.home.entity;

import java.util.List;

/**
 * One page of the presenters the user follows.
 */
public class HostListModel {

    /**
     * Null, not empty, when the page carries no list.
     */
    private List<PresenterListBean> presenter_list;

    public List<PresenterListBean> getPresenter_list() {
        return presenter_list;
    }

    public static class PresenterListBean {
        private String user_id = "";
        private String nickname = "";
        private String description = "";
        private String banner_img_url = "";
        /**
         * Starts at 0, so a missing count reads as zero followers.
         */
        private int follower_amount;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getDescription() {
            return description;
        }

        public String getBanner_img_url() {
            return banner_img_url;
        }

        public int getFollower_amount() {
            return follower_amount;
        }
    }
}
