/*
 * Loads the episodes of one story page by page and builds the list StoryAudioAdapter shows: the
 * story at index 0 as a header, then its audio items. Page 0 replaces mData, later pages append,
 * and a failure steps page back. The same class serves as the view model of one episode row:
 * update stores the episode and its story, and onItemClick turns them into a MusicBean posted
 * through BusUtil.
 */
package com.garravik.rsapp.ui.listenbook.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.HomeApi;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.ui.bottomVoice.MusicBean;
import com.garravik.rsapp.ui.listenbook.entity.StoryAudioBean;
import com.garravik.rsapp.ui.listenbook.entity.StoryAudioListBean;
import com.garravik.rsapp.ui.listenbook.entity.StoryListBean;

import java.util.ArrayList;
import java.util.List;

public class StoryAudioViewModel extends LKViewModel {

    /**
     * A mixed list: a StoryListBean header followed by StoryAudioListBean episodes.
     */
    public final MutableLiveData<List<Object>> listData = new MutableLiveData<>();
    public final MutableLiveData<MusicBean> musicBean = new MutableLiveData<>();

    private List<Object> mData = new ArrayList<>();


    public StoryAudioViewModel(@NonNull Application application, LKCommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }

    private int page = 0;
    private int pageSize = 10;
    /**
     * Set once the header has been inserted; nothing here clears it, so each view model inserts
     * the header at most once.
     */
    private boolean isAdd;

    public void setPageSize(int pageSize){
        this.pageSize = pageSize;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void storyData(StoryListBean data) {
        HomeApi.storyAudioData(new JsonCallback<List<StoryAudioBean>>() {
            @Override
            public void onMySuccess(List<StoryAudioBean> beans) {
                if (beans != null && beans.size() > 0) {
                    StoryAudioBean bean = beans.get(0);
                    // A null page or episode list ends the call without posting anything.
                    if (bean == null || bean.audio_list == null) {
                        return;
                    }
                    if (page == 0) {
                        mData.clear();
                    }
                    mData.addAll(bean.audio_list);
                    // The header goes in at index 0 so that the adapter draws it first, and every
                    // episode moves down one position.
                    if (data != null && !isAdd) {
                        mData.add(0, data);
                        isAdd = true;
                    }
                    listData.setValue(mData);
                }
            }

            @Override
            public void onMyError(String code, String msg) {
                super.onMyError(code, msg);
                if (page > 0)
                    page--;
            }
        }, data.id, page,pageSize);
    }

    public void loadMore(StoryListBean data) {
        // Resets the page size to 10, in case an earlier setPageSize changed it for the first
        // load.
        setPageSize(10);
        page = page + 1;
        storyData(data);
    }


    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> length = new ObservableField<>();

    private StoryAudioListBean item;
    private StoryListBean storyListBean;

    /**
     * Both objects are kept for onItemClick, which reads the episode and the story together.
     */
    public void update(StoryAudioListBean bean, StoryListBean storyListBean) {
        this.storyListBean = storyListBean;
        this.item = bean;
        title.set(bean.title);
        length.set(bean.length);
    }

    /**
     * Needs update to have run first; it combines episode and story fields into one playback item.
     */
    public void onItemClick() {
        MusicBean music = new MusicBean();
        music.audio_url = this.item.url;
        music.audio_id = this.item.audio_id;
        music.program_id = this.storyListBean.id;
        // Story title and episode title are joined with no separator; for example, "X" and "Y"
        // give "XY".
        music.program_name = this.storyListBean.title + this.item.title;
        music.chapterTime = this.item.length;
        music.live_start_time = "";
        music.channelName = "听书";
        music.live_end_time = "";
        music.listenerBook = true;
        music.img_url = this.storyListBean.cover_img;
        BusUtil.post(music);
    }

}
