package com.garravik.rsapp.play;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.garravik.rsapp.common.entity.VideoPlayEntity;

/**
 * 视频播放
 * Plays one video in a VideoView that it puts into the container it is given, with the platform
 * MediaController. In landscape the video fills the window; back leaves full screen first.
 */
public class PlayerPresenter {

    private final Activity activity;
    private final ViewGroup container;
    private final VideoView videoView;
    private final MediaController mediaController;
    private boolean isLive;
    private boolean fullScreen;
    private int position;

    public PlayerPresenter(Activity activity, View container) {
        this.activity = activity;
        this.container = (ViewGroup) container;
        videoView = new VideoView(activity);
        mediaController = new MediaController(activity);
        this.container.addView(videoView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoView.setMediaController(mediaController);
        onConfigurationChanged();
    }

    /**
     * An entity without a url plays nothing.
     */
    public void requestPlay(VideoPlayEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.url)) {
            return;
        }
        isLive = entity.isLive;
        position = 0;
        videoView.setVideoURI(Uri.parse(entity.url));
        videoView.start();
    }

    public void onPause() {
        // A live stream starts again at its live point, a recording where it stopped.
        position = isLive ? 0 : videoView.getCurrentPosition();
        videoView.pause();
    }

    public void onResume() {
        if (position > 0) {
            videoView.seekTo(position);
        }
        videoView.start();
    }

    /**
     * Returns true when back only left full screen.
     */
    public boolean onBackPressed() {
        if (fullScreen) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setFullScreen(false);
            return true;
        }
        return false;
    }

    /**
     * Full screen follows the orientation: landscape enters it, portrait leaves it.
     */
    public void onConfigurationChanged() {
        int orientation = activity.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setFullScreen(true);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setFullScreen(false);
        }
    }

    public void onDestory() {
        videoView.stopPlayback();
    }

    /**
     * Moves the video between its container and the window's content view. The move gives the
     * video a new surface, so it is sought back to where it was.
     */
    private void setFullScreen(boolean full) {
        if (fullScreen == full) {
            return;
        }
        fullScreen = full;
        int current = videoView.getCurrentPosition();
        boolean playing = videoView.isPlaying();
        ((ViewGroup) videoView.getParent()).removeView(videoView);
        ViewGroup parent = full ? (ViewGroup) activity.findViewById(android.R.id.content) : container;
        parent.addView(videoView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoView.setMediaController(mediaController);
        if (full) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (!isLive && current > 0) {
            videoView.seekTo(current);
        }
        if (playing) {
            videoView.start();
        }
    }
}
