/* Stands in for the Youzan shop SDK (com.youzan.androidsdk): a shop service, not rebuilt.
 * The screen's answer when the shop asks for the user's sign-in. */
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthEvent {

    public abstract void call(Context context, boolean needLogin);
}
