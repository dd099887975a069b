/*
 * Gathers the panel's state on the client. Every field here, including each field of the nested
 * user, is written through its own setter.
 */
package com.garravik.rsapp.ui.home.entity;

/**
 * What the left "mine" panel shows: the unread flag, the version text and the user.
 */
public class HomeMineBean {

    /**
     * False until setHasMsg(true) runs, so the bean reads as having no unread messages by default.
     */
    private boolean hasMsg;
    private String currentVersion = "";
    private UserBean userBean;

    public boolean isHasMsg() {
        return hasMsg;
    }

    public void setHasMsg(boolean hasMsg) {
        this.hasMsg = hasMsg;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    public static class UserBean {
        /**
         * Each user field starts as empty text until its setter runs, so unset values are ""
         * rather than null.
         */
        private String userId = "";
        private String userName = "";
        private String heardUrl = "";
        private String birthday = "";
        private String address = "";

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setHeardUrl(String heardUrl) {
            this.heardUrl = heardUrl;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
