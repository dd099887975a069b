/*
 * Describes one dialog request: which dialog it is, whether to show or dismiss it, and an optional
 * Intent payload.
 */
package com.garravik.rsapp.common.base.model;

import android.content.Intent;

public class DialogMessage {

    public @interface DialogType {
        int DIALOG_TYPE_FLAGSHIP_SHARE = 1;
    }

    @DialogType
    public int type;
    public boolean isDismissingDialog;
    public Intent data;

    /**
     * Shorthand for showing a dialog with no payload.
     */
    public DialogMessage(@DialogType int dialogType) {
        this(dialogType, false, null);
    }

    public DialogMessage(@DialogType int dialogType, boolean isDismissingDialog, Intent data) {
        this.type = dialogType;
        this.isDismissingDialog = isDismissingDialog;
        this.data = data;
    }
}
