/*
 * Lists the videos of one collection page by page, and binds one row whose click opens the player.
 * getVideoByCollectionId fetches the current page into mData and reports through listData,
 * stopLoad and error, while loadMore advances the page first. setItem stores a VideoListBean and
 * fills the observable fields. onItemClick turns that bean into a VideoPlayEntity; when the item
 * is live and its expire_time has passed, it first fetches a fresh stream address.
 */
package com.garravik.rsapp.ui.video.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.entity.VideoPlayEntity;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.VideoApi;
import com.garravik.rsapp.common.utils.LogUtil;
import com.garravik.rsapp.common.utils.ParseUtil;
import com.garravik.rsapp.common.utils.TimeUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.ui.video.VideoPlayActivity;
import com.garravik.rsapp.ui.video.entity.VideoBean;
import com.garravik.rsapp.ui.video.entity.VideoListBean;
import com.garravik.rsapp.ui.video.entity.VideoNewLiveUrlBean;

import java.util.ArrayList;
import java.util.List;

public class VideoListViewModel extends LKViewModel {
    public final MutableLiveData<List<VideoListBean>> listData = new MutableLiveData<>();
    public final MutableLiveData<String> stopLoad = new MutableLiveData<>();
    public final MutableLiveData<String> error = new MutableLiveData<>();
    public List<VideoListBean> mData = new ArrayList<>();
    /**
     * Zero-based page. loadMore raises it before the request, and onMyError lowers it again, never
     * below 0.
     */
    private int page = 0;
    public final ObservableField<String> image = new ObservableField<>();
    public final ObservableField<String> isLiving = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> focusNum = new ObservableField<>();
    private VideoListBean item;

    public VideoListViewModel(@NonNull Application application, LKCommonViewModel viewModel) {
        super(application, viewModel);
    }

    public void getVideoByCollectionId(String collectionId) {
        VideoApi.videoList(new JsonCallback<List<VideoBean>>() {
                               @Override
                               public void onMySuccess(List<VideoBean> data) {
                                   // Only a first-page response clears the list; later pages
                                   // append to it.
                                   if (page == 0) {
                                       mData.clear();
                                   }
                                   if (data != null && data.size() > 0) {
                                       List<VideoListBean> video_list = data.get(0).video_list;
                                       // If the response has entries but an empty video_list,
                                       // nothing is posted apart from stopLoad.
                                       if (video_list != null && video_list.size() > 0) {
                                           mData.addAll(video_list);
                                           listData.setValue(mData);
                                       }

                                   } else {
                                       error.setValue("noData");
                                   }
                               }

                               @Override
                               public void onMyError(String code, String msg) {
                                   super.onMyError(code, msg);
                                   // Example: loadMore moves page from 1 to 2. If that request
                                   // fails, page returns to 1, so the next loadMore retries page
                                   // 2.
                                   if (page != 0) {
                                       page--;
                                   }
                                   error.setValue("error");
                               }

                               @Override
                               public void onFinish() {
                                   super.onFinish();
                                   stopLoad.setValue("stop");
                               }
                           },
                collectionId, page);
    }

    public void loadMore(String collectionId) {
        page++;
        getVideoByCollectionId(collectionId);
    }

    public void setmData(List<VideoListBean> mData) {
        this.mData = mData;
    }

    /**
     * The bean is kept so onItemClick can build the player entity from it.
     */
    public void setItem(VideoListBean s) {
        item = s;
        // Only is_live equal to "1" shows the live label; any other value clears it.
        if (TextUtils.equals("1", s.is_live)) {
            isLiving.set("正在直播中...");
        } else {
            isLiving.set("");
        }
        title.set(s.title);
        focusNum.set("" + s.focus_amount);
        image.set(s.img_url);
    }

    public void onItemClick() {
        Intent intent = new Intent();
        VideoPlayEntity videoPlayEntity = new VideoPlayEntity();
        videoPlayEntity.title = item.title;
        // The focus count is read from the displayed text, not from the bean. With "12" shown, the
        // entity gets 13 and the field then shows "13". The increase happens before any request,
        // so it stays even if fetching a fresh address fails.
        videoPlayEntity.focusNum = ParseUtil.String2int(focusNum.get()) + 1;
        videoPlayEntity.desc = item.description;
        focusNum.set("" + (ParseUtil.String2int(focusNum.get()) + 1));
        if(TextUtils.equals(item.is_live,"1")){
            videoPlayEntity.isLive=true;
        }else {
            videoPlayEntity.isLive=false;
        }

        // All three conditions must hold: the item is live, expire_time is not empty, and TimeUtil
        // judges that time past. Otherwise the stored url is used directly.
        if (TextUtils.equals(item.is_live, "1")&&!TextUtils.isEmpty(item.expire_time)&&TimeUtil.isLivePastData(item.expire_time)) {//直播并且已经过期
            VideoApi.videoNewLiveUrl(new JsonCallback<List<VideoNewLiveUrlBean>>() {
                @Override
                public void onMySuccess(List<VideoNewLiveUrlBean> data) {
                    // If the response has no entries, the player still starts, with url, id and
                    // img_url left unset.
                    if (data!=null&&data.size()>0) {
                        VideoNewLiveUrlBean videoNewLiveUrlBean = data.get(0);
                        videoPlayEntity.url = videoNewLiveUrlBean.url;
                        videoPlayEntity.id = videoNewLiveUrlBean.id;
                        videoPlayEntity.img_url = item.img_url;
                        videoPlayEntity.desc = item.description;
                    }
                    intent.putExtra("videoEntity", videoPlayEntity);
                    startActivity(VideoPlayActivity.class, intent);
                    LogUtil.i("video","重新获取直播地址"+videoPlayEntity.url);
                }

                @Override
                public void onMyError(String code, String msg) {
                    super.onMyError(code, msg);
                    // On error only a toast is shown, and the player is not opened.
                    ToastUtil.show("视频地址获取失败，请重试");
                }
            }, item.id);
        } else {
            // This branch covers on-demand video and live streams that have not yet expired.
            videoPlayEntity.url=item.url;
            videoPlayEntity.id=item.id;
            videoPlayEntity.desc=item.description ;
            videoPlayEntity.img_url=item.img_url;
            intent.putExtra("videoEntity", videoPlayEntity);
            startActivity(VideoPlayActivity.class, intent);
            LogUtil.i("video","点播或者直播地址未过期没有重新获取"+videoPlayEntity.url);
        }
    }
}
