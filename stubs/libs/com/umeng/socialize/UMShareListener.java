/* Stand-in for Umeng share and sign-in (com.umeng): not served here. Sharing and third-party
 * sign-in are not rebuilt: every attempt reports an error, never a made-up result. */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
