/*
 * Reads and writes the current user's profile, token and points as key-value pairs in the
 * USER_FILE preference file through SharePreferenceUtil. It is a lazily created singleton with no
 * in-memory cache, so every getter reads storage again. String getters default to an empty string
 * and getPoints defaults to 0. Login state is derived from the stored userId.
 */
package com.garravik.rsapp.common.utils;

import android.text.TextUtils;

public class UserManager {

    private static UserManager userManager = null;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized UserManager getInstance() {
        if (userManager == null) {
            userManager = new UserManager();
        }
        return userManager;
    }

    /**
     * Counts as logged in only when userId is non-empty and not "0"; saving "" or "0" as the
     * userId makes this return false.
     */
    public boolean isUserLogined() {
        // The cast requires the stored value to be a String, which saveUserId ensures.
        String userId = (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "userId", "");
        if (!TextUtils.isEmpty(userId) && !"0".equals(userId))
            return true;
        return false;
    }

    public void saveUserName(String userName) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "userName", userName);
    }

    public String getUserName() {
        return (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "userName", "");
    }

    public void savePersonalSign(String personalSign) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "personalSign", personalSign);
    }

    public String getPersonalSign() {
        return (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "personalSign", "");
    }

    public void saveUserId(String userId) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "userId", userId);
    }

    public String getUserId() {
        return (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "userId", "");
    }

    public String getUserImage() {
        return (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "userImage", "");
    }

    /**
     * Writes the "userImage" key that getUserImage reads.
     */
    public void saveUserImeag(String imagePath) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "userImage", imagePath);
    }

    /**
     * Stored under "roleType", which saveUserType also uses.
     */
    public String getUserType() {
        return (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "roleType", "");
    }

    public void saveUserType(String userType) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "roleType", userType);
    }

    public String getUserPhone() {
        return (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "phone", "");
    }

    public void saveUserPhone(String userPhone) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "phone", userPhone);
    }

    public String getUserPsd() {
        return (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "psd", "");
    }

    public void saveUserPsd(String psd) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "psd", psd);
    }

    public String getToken() {
        return (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "token", "");
    }

    public void saveToken(String token) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "token", token);
    }

    public void saveAddress(String address) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "address", address);
    }

    public String getAddress() {
        return (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "address", "");
    }

    public void saveBirthday(String birthday) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "birthday", birthday);
    }

    public String getBirthday() {
        return (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "birthday", "");
    }


    public String getProvince() {
        return (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "province", "");
    }

    public void saveProvince(String province) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "province", province);
    }

    public String getCity() {
        return (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "city", "");
    }

    public void saveCity(String city) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "city", city);
    }

    public String getCountry() {
        return (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "country", "");
    }

    public void saveCountry(String country) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "country", country);
    }

    /**
     * The cast to int relies on the value having been saved as an int by savePoints; with nothing
     * stored, the default is 0.
     */
    public int getPoints() {
        return (int) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "points", 0);
    }

    public void savePoints(int points) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "points", points);
    }

}
