/*
 * Carries the result code an activity should finish with.
 */
package com.garravik.rsapp.common.base.model;

public class ActivityFinishMessage {
    public int resultCode;

    public ActivityFinishMessage(int resultCode) {
        this.resultCode = resultCode;
    }
}
