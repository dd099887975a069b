/*
 * Extends the listenbook PresenterBean with the hub page's fields. It exposes the inherited
 * user_id and nickname through getters and setters declared here. follow and isSelected have
 * setters, so the client can change them in place; the other added fields are read-only.
 */
package com.garravik.rsapp.ui.column.entity;

/**
 * A presenter of the 微言 hub: the listenbook presenter (user_id, nickname, Serializable) with
 * the page's avatar, banner, ranking and followers. follow and isSelected are set on the client.
 */
public class PresenterBean extends com.garravik.rsapp.ui.listenbook.entity.PresenterBean {

    private String avatar_url = "";
    private String description = "";
    private String banner_img_url = "";
    /**
     * Both ints read 0 when never set.
     */
    private int ranking_index;
    private int follower_amount;
    private boolean follow;
    /**
     * Public, so it can be written without setSelected; both routes change the same field.
     */
    public boolean isSelected;

    /**
     * user_id and nickname are parent fields read directly, so they must stay visible to this
     * subclass.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getDescription() {
        return description;
    }

    public String getBanner_img_url() {
        return banner_img_url;
    }

    public int getRanking_index() {
        return ranking_index;
    }

    public int getFollower_amount() {
        return follower_amount;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
