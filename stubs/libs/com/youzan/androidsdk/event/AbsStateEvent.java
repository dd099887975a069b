/* Stands in for the Youzan shop SDK (com.youzan.androidsdk): a shop service, not rebuilt.
 * The screen's answer when a shop page has loaded. */
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsStateEvent {

    public abstract void call(Context context);
}
