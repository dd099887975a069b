/*
 * Keeps a single ShareSDK reference in a public static field that the whole app shares.
 */
package com.garravik.rsapp.ThirdPartyShareSDK;

import cn.sharesdk.framework.ShareSDK;

public class PublicStaticData {
    public static ShareSDK myShareSDK;
}
