/*
 * Receives CustomDialog's button result: true for confirm, false for cancel.
 */
package com.garravik.rsapp.common.utils.easypermissions;

public interface CallBackInterface {
    void callback(boolean isOk);
}
