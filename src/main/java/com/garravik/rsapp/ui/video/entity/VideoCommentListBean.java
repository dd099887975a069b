/*
 * One comment; VideoCommentAdapter renders content with emoji handling, while user_info starts
 * null.
 */
package com.garravik.rsapp.ui.video.entity;

public class VideoCommentListBean {

    public String content = "";
    public UserInfoBean user_info;
    public String comment_time = "";
    public int index;
    public String comment_id = "";
}
