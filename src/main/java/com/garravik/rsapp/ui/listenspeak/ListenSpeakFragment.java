/*
 * Shows the program list for one channel, whose id arrives in the fragment arguments under "id".
 * On each resume it asks the view model for that channel's programs in the current order, builds a
 * fresh content adapter and feeds it from the view model's LiveData. Pull-to-refresh and sort
 * choices reload with the stored order. EventBus events refresh the buffering spinner and play
 * icons. Bus registration starts in onActivityCreated and ends in onDestroy.
 */
package com.garravik.rsapp.ui.listenspeak;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingFragment;
import com.garravik.rsapp.common.base.LKViewModelProviders;
import com.garravik.rsapp.common.eventbean.LivePlayProgramEvent;
import com.garravik.rsapp.common.eventbean.MusicEvent;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.SharePreferenceUtil;
import com.garravik.rsapp.databinding.FragmentListenspeakListBinding;
import com.garravik.rsapp.ui.bottomVoice.MusicBean;
import com.garravik.rsapp.ui.listenspeak.adapter.ListenSpeakContentAdapter;
import com.garravik.rsapp.ui.listenspeak.entity.ProgramListBean;
import com.garravik.rsapp.ui.listenspeak.viewmodel.ListenSpeakListViewModel;
import com.garravik.rsapp.ui.listenspeak.viewmodel.RadioOrderEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListenSpeakFragment extends LKBindingFragment<ListenSpeakListViewModel, FragmentListenspeakListBinding>
        implements OnRefreshListener {

    private ListenSpeakContentAdapter adapter;
    private String channelId = "";
    /**
     * Sort key sent with every request; the adapter's sort popup posts either "TIME" or
     * "POP_DESC", which replaces this value.
     */
    private String orderBy = "TIME";
    private List<ProgramListBean> listBeans = new ArrayList<>();

    /**
     * Uses the base class helper to get this fragment's ListenSpeakListViewModel, which holds the
     * LiveData read in setRecyView.
     */
    @NonNull
    @Override
    public ListenSpeakListViewModel createViewModel() {
        return createViewModel(ListenSpeakListViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listenspeak_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before any player or sort event can reach playOrPause, radioOrderby or
        // liveState; onDestroy removes it.
        BusUtil.register(this);
        dataBinding.setViewModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // getData runs before setRecyView so that channelId already holds the argument value when
        // adapter.setRadioId copies it.
        getData();
        setRecyView();
    }

    private void getData() {
        // getArguments() must be non-null and contain "id"; the pager adapter sets both when it
        // creates the fragment.
        channelId = getArguments().getString("id");
        viewModel.getRdaioData(channelId, orderBy);
    }

    private void setRecyView() {
        adapter = new ListenSpeakContentAdapter(LKViewModelProviders.of(this, getCommonViewModel()));
        dataBinding.listenspeakRCView.setAdapter(adapter);
        dataBinding.swipLayout.setOnRefreshListener(this);
        // Turns off SmartRefreshLayout's automatic load-more, so only pull-to-refresh triggers
        // reloads.
        dataBinding.swipLayout.setEnableAutoLoadMore(false);
        adapter.setRadioId(channelId);
        viewModel.sortString.observe(this, s -> {
            adapter.setSortString(s);
        });
        viewModel.contentData.observe(this, contentBeans -> {
            adapter.setData(contentBeans);
        });
        // The emitted value is ignored; any emission ends the refresh animation started by
        // onRefresh.
        viewModel.stopRefresh.observe(this,s -> {
            dataBinding.swipLayout.finishRefresh();
        });
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reuses the stored orderBy, so a sort order chosen earlier stays in effect after
        // pull-to-refresh.
        viewModel.refresh(channelId, orderBy);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playOrPause(MusicEvent event) {
        // The stored track is compared with the first program in the list; the spinner flag
        // changes only when both program_id and live_start_time match and the track is not flagged
        // listenerBook.
        MusicBean music = SharePreferenceUtil.getMusic(SharePreferenceUtil.SPFILENAME.BASE_FILE);
        ProgramListBean bean = null;
        if (viewModel.program_list != null && viewModel.program_list.size() > 0){
            bean = viewModel.program_list.get(0);
        }
        if (!music.listenerBook && bean != null && bean.program_id.equals(music.program_id) &&
                bean.live_start_time.equals(music.live_start_time)) {
            switch (event.getEventType()) {
                case "music_load":
                    // A load event shows the spinner only when its payload is true; the other
                    // listed events clear it, and other event types change nothing.
                    if (((Boolean) event.getObject())) {
                        adapter.isShowProgress = true;
                        // A full rebind is needed because the adapter reads isShowProgress only
                        // while binding live rows.
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case "music_error":
                    adapter.isShowProgress = false;
                    adapter.notifyDataSetChanged();
                    break;
                case "music_complete":
                    adapter.isShowProgress = false;
                    adapter.notifyDataSetChanged();
                    break;
                case "music_playing":
                    adapter.isShowProgress = false;
                    adapter.notifyDataSetChanged();
                    break;
                case "music_pause_resume_result":
                    adapter.isShowProgress = false;
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void radioOrderby(RadioOrderEvent event){
        // Every fragment in the pager receives each sort event, so the channel check ensures that
        // only the page whose sort row was tapped reloads. Its orderBy is also saved for later
        // refreshes.
        if (event.radioId.equals(channelId)){
            orderBy = event.content;
            viewModel.refresh(event.radioId,event.content);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveState(LivePlayProgramEvent event){
        // Rebinding makes live rows reread the play state and stored track from shared
        // preferences.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
    }
}
