/*
 * Lists the episodes of one story, passed as the "item" intent extra, and highlights the episode
 * that is playing. The field `page` holds that episode number. It is taken from a program name by
 * deleting every non-digit character and is passed to `adapter.setCurrentPlay`. `page` is written
 * by `getCurrent`, `setAdapterState`, `getClickData` and `upSave`, and it is read once to scroll
 * to the first list that arrives. At creation the saved music bean and "voicePlayState" are read
 * from shared preferences. If they match this story, the first request is made large enough to
 * reach the playing episode. Event-bus handlers, registered in `onCreate` and unregistered in
 * `onDestroy`, move the highlight on the main thread.
 */
package com.garravik.rsapp.ui.listenbook;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.base.LKViewModelProviders;
import com.garravik.rsapp.common.eventbean.CurrentClickBookEvent;
import com.garravik.rsapp.common.eventbean.MusicEvent;
import com.garravik.rsapp.common.eventbean.PlayBookEvent;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.common.utils.SharePreferenceUtil;
import com.garravik.rsapp.common.utils.TitleUtil;
import com.garravik.rsapp.databinding.ActivityStoryDetailBinding;
import com.garravik.rsapp.ui.bottomVoice.MusicBean;
import com.garravik.rsapp.ui.listenbook.adapter.StoryAudioAdapter;
import com.garravik.rsapp.ui.listenbook.entity.StoryListBean;
import com.garravik.rsapp.ui.listenbook.viewmodel.StoryAudioViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoryAudioActivity extends LKBindingActivity<StoryAudioViewModel, ActivityStoryDetailBinding> implements OnLoadMoreListener {

    private StoryAudioAdapter adapter;

    private StoryListBean story;
    /**
     * Holds the current episode number, or -1 when no episode is highlighted.
     */
    private int page = 0;
    /**
     * Makes the scroll to the playing episode happen only for the first list delivered. Later
     * load-more results leave the scroll position alone.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusUtil.register(this);
        dataBinding.setViewModel(viewModel);

        getPlayingData();
        initTitle();
        setRcView();
    }

    /**
     * Keeps only the digits of program_name and stores the number in page, e.g. "Episode 23" gives
     * 23. A name without a digit gives -1, as in setAdapterState.
     */
    private int getCurrent(MusicBean bean) {
        String proStr = Pattern.compile("[^0-9]").matcher(bean.program_name).replaceAll("");
        try {
            page = Integer.parseInt(proStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            page = -1;
        }
        return page;
    }

    private void notifyDate() {
        adapter.setCurrentPlay(page);
        adapter.notifyDataSetChanged();
    }

    private void getPlayingData() {
        MusicBean musicBean = SharePreferenceUtil.getMusic(SharePreferenceUtil.SPFILENAME.BASE_FILE);
        int state = (int) SharePreferenceUtil.
                get(SharePreferenceUtil.SPFILENAME.BASE_FILE, "voicePlayState", 0);
        story = (StoryListBean) getIntent().getSerializableExtra("item");
        // The enlarged first load is used only when the saved state is 1, the saved bean is a
        // listen-book entry and its `program_id` equals this story's id. Otherwise the page size
        // stays at 10.
        if (state == 1 && musicBean.listenerBook && story.id.equals(musicBean.program_id)) {
            int current = getCurrent(musicBean);
            // Round up to a multiple of 10 so the first load reaches the playing episode
            int pageS;
            if (current > 10) {
                // For example, episode 23 gives 23 + (10 - 3) = 30, and episode 30 gives 30 + 10 =
                // 40. Episodes 10 and below give 10.
                pageS = current + (10 - current % 10);
            } else {
                pageS = 10;
            }
            viewModel.setPageSize(pageS);
            viewModel.storyData(story);
            // This is called after `storyData`, with page index pageS / 10 - 1. That is 2 for a
            // page size of 30 and 0 for a page size of 10.
            viewModel.setPage(pageS / 10 - 1);
        } else {
            viewModel.setPageSize(10);
            viewModel.storyData(story);
        }
    }

    @NonNull
    @Override
    public StoryAudioViewModel createViewModel() {
        return createViewModel(StoryAudioViewModel.class);
    }

    private void initTitle() {
        TitleUtil titleUtil = new TitleUtil(findViewById(R.id.topBar));
        titleUtil.leftText = "听书";
        titleUtil.imgresRightId = R.drawable.icon_share_two;
        titleUtil.initTitle(5, "");
        titleUtil.setLeftListener(v -> finish());
        titleUtil.setRightListener(v -> JumpPage.jumpShare(this, 2, story.id, story.title, story.cover_img,
                story.description));
    }

    private void setRcView() {
        adapter = new StoryAudioAdapter(LKViewModelProviders.of(this, getWSCommonViewModel()), story);
        dataBinding.storyRCView.setAdapter(adapter);
        // At this point `page` is already set by `getPlayingData`, or it still holds 0, so the
        // first draw highlights that episode.
        adapter.setCurrentPlay(page);
        dataBinding.swipLayout.setEnableRefresh(false);
        dataBinding.swipLayout.setEnableLoadMore(true);
        dataBinding.swipLayout.setOnLoadMoreListener(this);
        // The lambda parameter shadows the field, so `this.adapter` is the adapter and `adapter`
        // is the delivered list. Each delivery also ends the load-more spinner.
        viewModel.listData.observe(this, adapter -> {
            dataBinding.swipLayout.finishLoadMore();
            this.adapter.setData(adapter);
            if (isFirst) {
                isFirst = false;
                // Above 10, the position is clamped to the last index. For example, `page` 35 with
                // 30 items scrolls to 29, while `page` 23 scrolls to 23. At 10 or below, including
                // -1, `page` is passed as it is.
                if (page > 10) {
                    if (page < adapter.size() - 1) {
                        dataBinding.storyRCView.scrollToPosition(page);
                    } else {
                        dataBinding.storyRCView.scrollToPosition(adapter.size() - 1);
                    }
                } else {
                    dataBinding.storyRCView.scrollToPosition(page);
                }
            }
        });
        viewModel.musicBean.observe(this, musicBean -> {
            // Every new bean from the view model recomputes `page` from its name and redraws the
            // list.
            getCurrent(musicBean);
            notifyDate();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_story_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upSave(PlayBookEvent playBookEvent) {
        // This checks only the story id, not `listenerBook`. A state other than 1 highlights the
        // saved episode, and state 1 clears the highlight with -1.
        if (story != null) {
            MusicBean musicBean = SharePreferenceUtil.getMusic(SharePreferenceUtil.SPFILENAME.BASE_FILE);
            if (story.id.equals(musicBean.program_id)) {
                int state = (int) SharePreferenceUtil.
                        get(SharePreferenceUtil.SPFILENAME.BASE_FILE, "voicePlayState", 0);
                if (state != 1) {
                    getCurrent(musicBean);
                    notifyDate();
                } else {
                    page = -1;
                    adapter.setCurrentPlay(page);
                    adapter.notifyDataSetChanged();
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playOrPause(MusicEvent musicEvent) {
        MusicBean musicBean = SharePreferenceUtil.getMusic(SharePreferenceUtil.SPFILENAME.BASE_FILE);
        // Events for another program, or for an entry that is not a listen-book, are ignored, as
        // are event types not listed below.
        if (musicBean.listenerBook && story.id.equals(musicBean.program_id)) {
            switch (musicEvent.getEventType()) {
                case "music_load":
                    if ((Boolean) musicEvent.getObject()) {
                        // Only a load result of true highlights the episode and turns the
                        // adapter's progress flag on.
                        setAdapterState(musicBean.program_name, true);
                    }
                    break;
                case "music_error":
                    // An empty name leaves no digits, so `parseInt` throws and `page` becomes -1,
                    // which clears the highlight.
                    setAdapterState("", false);
                    break;
                case "music_complete":
                    setAdapterState("", false);
                    break;
                case "music_playing":
                    setAdapterState(musicBean.program_name, false);
                    break;
                case "music_pause_resume_result":
                    // A true result clears the highlight and a false result highlights the saved
                    // episode. Neither shows progress.
                    if ((Boolean) musicEvent.getObject()) {
                        setAdapterState("", false);
                    } else {
                        setAdapterState(musicBean.program_name, false);
                    }
                    break;
            }
        }
    }

    private void setAdapterState(String proStr, boolean showDialog) {
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(proStr);
        try {
            page = Integer.parseInt(matcher.replaceAll(""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            page = -1;
        }
        adapter.setCurrentPlay(page);
        // Every call overwrites `showProgress`, so any later event other than a successful load
        // turns the progress indicator off.
        adapter.showProgress = showDialog;
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getClickData(CurrentClickBookEvent clickBook) {
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(clickBook.proName);
        try {
            page = Integer.parseInt(matcher.replaceAll(""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            page = -1;
        }
        adapter.setCurrentPlay(page);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The whole story is passed so the view model can request its next page.
        viewModel.loadMore(story);
    }
}
