/* Stand-in for ImmersionBar (com.gyf.barlibrary 2.3.x): not served here. Written from the app's
 * callers: only the members the app uses. */
package com.gyf.barlibrary;

/**
 * Whether the status bar is hidden.
 */
public enum BarHide {
    FLAG_HIDE_STATUS_BAR,
    FLAG_SHOW_BAR
}
