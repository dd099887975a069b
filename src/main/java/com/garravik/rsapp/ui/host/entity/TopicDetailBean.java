/*
 * Holds one topic as read-only text, banner and counts; only the like count and like flag can
 * change.
 */
package com.garravik.rsapp.ui.host.entity;

/**
 * A talk topic: its banner, text and counts, and whether the user likes it.
 */
public class TopicDetailBean {

    private String content = "";
    private String banner_img_url = "";
    private int visit_amount;
    private int comment_amount;
    private int like_amount;
    private boolean is_like;

    public String getContent() {
        return content;
    }

    public String getBanner_img_url() {
        return banner_img_url;
    }

    public int getVisit_amount() {
        return visit_amount;
    }

    public int getComment_amount() {
        return comment_amount;
    }

    public int getLike_amount() {
        return like_amount;
    }

    /**
     * like_amount and is_like change independently, so a caller that flips is_like must adjust
     * like_amount itself; for example, true with 10 likes becomes false with 9.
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
}
