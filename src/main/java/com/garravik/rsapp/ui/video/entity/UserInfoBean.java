/*
 * User details attached to a comment; every field defaults to an empty string.
 */
package com.garravik.rsapp.ui.video.entity;

public class UserInfoBean {
    public String user_id = "";
    public String nickname = "";
    public String avatar_url = "";
}
