/*
 * Holds a user's id, nickname and avatar URL, each defaulting to an empty string.
 */
package com.garravik.rsapp.ui.home.entity;

public class UserInfoBean {

    public String user_id ="";
    public String nickname ="";
    public String avatar_url ="";
}
