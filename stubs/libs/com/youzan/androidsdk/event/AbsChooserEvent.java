/* Stands in for the Youzan shop SDK (com.youzan.androidsdk): a shop service, not rebuilt.
 * The screen's answer when a shop page asks for a file: start the picker for a result. */
package com.youzan.androidsdk.event;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public abstract class AbsChooserEvent {

    public abstract void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException;
}
