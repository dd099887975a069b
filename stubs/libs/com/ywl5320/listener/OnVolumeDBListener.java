/* Stand-in for WlMusic (com.ywl5320): not served here. Plays through android.media.MediaPlayer. */
package com.ywl5320.listener;

public interface OnVolumeDBListener {
    void onVolumeDB(int db);
}
