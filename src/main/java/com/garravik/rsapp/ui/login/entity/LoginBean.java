/*
 * Holds the signed-in account as read-only values: identity, avatar, role type, phone number,
 * signature, birthday, region (province, city and county) and a points balance.
 */
package com.garravik.rsapp.ui.login.entity;

/**
 * The signed-in user and the token that the requests carry.
 */
public class LoginBean {

    private String uid = "";
    private String name = "";
    private String avatar_url = "";
    private String role_type = "";
    private String cellphone_num = "";
    /**
     * Starts empty, so an answer without a token leaves "" here, not null.
     */
    private String token = "";
    private String signature = "";
    private String birthday = "";
    private String province = "";
    private String city = "";
    private String county = "";
    /**
     * Starts at 0 when the answer omits it.
     */
    private int points;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getRole_type() {
        return role_type;
    }

    public String getCellphone_num() {
        return cellphone_num;
    }

    public String getToken() {
        return token;
    }

    public String getSignature() {
        return signature;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public int getPoints() {
        return points;
    }
}
