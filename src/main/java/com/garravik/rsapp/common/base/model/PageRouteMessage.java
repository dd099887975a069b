/*
 * A navigation request holding a target class (null when the Intent alone describes the
 * destination), an Intent, and a request code where -1 marks a plain start.
 */
package com.garravik.rsapp.common.base.model;

import android.content.Intent;

public class PageRouteMessage {
    public Class targetClazz;
    public Intent intent;
    public int requestCode;

    public PageRouteMessage(Class targetClazz, Intent intent, int requestCode) {
        this.targetClazz = targetClazz;
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
