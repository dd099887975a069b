/*
 * Plays one video and hosts its tabs. init reads a VideoPlayEntity from the "videoEntity" extra,
 * copies its desc and id into public fields that the tab fragments read from their host, and sets
 * the title. setViewPager attaches a VideoPagerAdapter to the pager and tab layout, and initPlayer
 * shows the focus count and hands the entity to a PlayerPresenter bound to the player container.
 * Pause, resume, back, rotation and destroy are forwarded to the presenter when it exists, and
 * rotation also shows or hides the top view.
 */
package com.garravik.rsapp.ui.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.entity.VideoPlayEntity;
import com.garravik.rsapp.common.utils.TitleUtil;
import com.garravik.rsapp.databinding.ActivityVideoPlayBinding;
import com.garravik.rsapp.play.PlayerPresenter;
import com.garravik.rsapp.ui.video.adapter.VideoPagerAdapter;
import com.garravik.rsapp.ui.video.viewmodel.VideoViewModel;

/**
 * 视频播放页
 */
public class VideoPlayActivity extends LKBindingActivity<VideoViewModel, ActivityVideoPlayBinding> {

    /**
     * Public so the tab fragments can read them from getActivity(); both stay empty until init
     * copies them from the entity.
     */
    public String videoDesc = "";
    public String videoId = "";
    private VideoPlayEntity entity;
    private PlayerPresenter playerPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        // init comes first, so videoDesc and videoId are set before the pager and its fragments
        // are created.
        init();
        setViewPager();
        initPlayer();
    }

    private void init() {
        // Lets the layout adjust when the soft keyboard opens.
        immersionBar.keyboardEnable(true).init();
        if (getIntent() != null) {
            entity = (VideoPlayEntity) getIntent().getSerializableExtra("videoEntity");
            videoDesc = entity.desc;
            videoId = entity.id;
        } else {
            entity = new VideoPlayEntity();
        }

        // title
        TitleUtil titleUtil = new TitleUtil(findViewById(R.id.topBar));
        // The right-hand icon is set before initTitle(2, ...) so the bar uses it when it is built.
        titleUtil.imgresRightId = R.drawable.icon_share_two;
        titleUtil.initTitle(2, entity.title);
        titleUtil.setLeftListener(v -> finish());
    }

    private void initPlayer() {
        // Concatenating with "" passes text to setText; an int passed alone would be taken as a
        // string resource id.
        dataBinding.liveUserCount.setText(entity.focusNum + "");
        playerPresenter = new PlayerPresenter(this, findViewById(R.id.video_player_container));
        playerPresenter.requestPlay(entity);
    }

    private void setViewPager() {
        dataBinding.videoPager.setAdapter(new VideoPagerAdapter(getSupportFragmentManager()));
        dataBinding.videoTabLayout.setupWithViewPager(dataBinding.videoPager);
    }

    @NonNull
    @Override
    public VideoViewModel createViewModel() {
        return createViewModel(VideoViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != playerPresenter) {
            playerPresenter.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != playerPresenter) {
            playerPresenter.onResume();
        }
    }

    @Override
    public void onBackPressed() {
        // The presenter gets the first chance at back; when it returns true the activity stays
        // open.
        if (null != playerPresenter && playerPresenter.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (null != playerPresenter) {
            playerPresenter.onConfigurationChanged();
        }
        // Portrait shows the top view and landscape hides it; any other orientation value leaves
        // it unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            dataBinding.topView.setVisibility(View.VISIBLE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dataBinding.topView.setVisibility(View.GONE);
        }
        // The immersion bar is applied again after each configuration change.
        immersionBar.statusBarDarkFont(true).init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != playerPresenter) {
            // The presenter is released after super.onDestroy has run.
            playerPresenter.onDestory();
        }
    }
}
