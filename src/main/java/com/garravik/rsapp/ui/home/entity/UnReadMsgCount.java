/*
 * Serializable pair of unread counters, one for system messages and one for personal messages.
 * Each starts at 0 and is read and written through its own getter and setter.
 */
package com.garravik.rsapp.ui.home.entity;

import java.io.Serializable;

public class UnReadMsgCount implements Serializable {

    private int system_msg_amount = 0;
    private int personal_msg_amount = 0;

    public int getSystem_msg_amount() {
        return system_msg_amount;
    }

    public void setSystem_msg_amount(int system_msg_amount) {
        this.system_msg_amount = system_msg_amount;
    }

    public int getPersonal_msg_amount() {
        return personal_msg_amount;
    }

    public void setPersonal_msg_amount(int personal_msg_amount) {
        this.personal_msg_amount = personal_msg_amount;
    }
}
