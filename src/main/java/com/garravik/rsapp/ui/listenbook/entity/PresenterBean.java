/*
 * A story's presenter; only its nickname goes into the presenter label.
 */
package com.garravik.rsapp.ui.listenbook.entity;

import java.io.Serializable;

public class PresenterBean implements Serializable {

    public String user_id = "";
    public String nickname = "";
}
