/*
 * Host objects a fragment reuses instead of making its own.
 */
package com.garravik.rsapp.common.base;

import com.gyf.barlibrary.ImmersionBar;

public interface LKFragmentCallback {

    ImmersionBar getImmersionBar();

    LKCommonViewModel getWSCommonViewModel();

}
