/*
 * Drives the action row under one post (reply, like, share, reward, private message, follow) for
 * three post types held in pubNumBean: WeChatModel.PostListBean, CommunithBean.PostListBean and
 * TopicDiscussList.DiscussListBean. upData must run first, because it stores the post and fills
 * the observable counters the row binds to. The click handlers then branch on the runtime type of
 * pubNumBean, and they ignore any other type. A like tap calls the matching API. On success it
 * flips the post's like flag and count in place, then feeds the same post back through upData so
 * the row refreshes.
 */
package com.garravik.rsapp.ui.column.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.eventbean.RewardEvent;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.RadioApi;
import com.garravik.rsapp.common.http.api.TopicApi;
import com.garravik.rsapp.common.http.api.WeSpeakApi;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.ui.column.entity.CommunithBean;
import com.garravik.rsapp.ui.host.entity.TopicDiscussList;

import java.util.ArrayList;
import java.util.List;

public class ColumnOrHostClickViewModel extends LKViewModel {

    /**
     * replayNum and zanNum hold the counts as text, built with + "" in upData; zan mirrors the
     * post's is_like flag.
     */
    public ObservableField<String> replayNum = new ObservableField<>();
    public ObservableField<String> zanNum = new ObservableField<>();
    public ObservableField<Boolean> zan = new ObservableField<>();
    /**
     * True only for a WeChat post shown outside the details screen, which is the only case where
     * the share cell appears.
     */
    public ObservableField<Boolean> isWechat = new ObservableField<>();
    public MutableLiveData<String> clickZan = new MutableLiveData<>();
    /**
     * focusClick sets this to a fixed string on each tap; LiveData.setValue notifies active
     * observers even when the value repeats, so every tap reaches the view.
     */
    public MutableLiveData<String> clickGuanzhu = new MutableLiveData<>();
    public MutableLiveData<String> clickReplay = new MutableLiveData<>();
    /**
     * Stored by upData and passed back to it by the like callbacks, so a refresh after a like
     * keeps the same details or list mode.
     */
    public boolean isDetails;
    public ColumnOrHostClickViewModel(@NonNull Application application, LKCommonViewModel viewModel) {
        super(application, viewModel);
    }

    public void backClick() {
        finishActivity();
    }

    /**
     * The post this row acts on, set by upData; only the three post types above are recognised.
     */
    public Object pubNumBean;

    /**
     * Shows a fixed toast, then posts a RewardEvent on the bus for whatever subscriber handles
     * rewarding.
     */
    public void rewardClick() {
        ToastUtil.show("打赏点击------构造假数据，接口ok以后附上真实数据源");
        BusUtil.post(new RewardEvent());
    }

    /**
     * Only shows a fixed toast; it starts no request and no navigation.
     */
    public void privateClick() {
        ToastUtil.show("私信点击------构造假数据，接口ok以后附上真实数据源");
    }

    public void focusClick() {
        clickGuanzhu.setValue("clickGuanzhu");
    }

    /**
     * Shares a WeChatModel.PostListBean. On other posts the share cell is blank but still takes
     * taps, and they do nothing.
     */
    public void wechatShare(View v) {
        if (!(pubNumBean instanceof WeChatModel.PostListBean)) {
            return;
        }
        WeChatModel.PostListBean bean = (WeChatModel.PostListBean) pubNumBean;
        List<WeChatModel.PostListBean.MediaListBean> media_list = bean.getMedia_list();
        // Copying into a fresh list turns a null media list into an empty one, so the loop below
        // needs no null check.
        List<WeChatModel.PostListBean.MediaListBean> listBeans = new ArrayList<>();
        if(media_list != null && media_list.size() > 0){
            listBeans.addAll(media_list);
        }
        List<String> urlList = new ArrayList<>();
        List<WeChatModel.PostListBean.MediaListBean> voiceList = new ArrayList<>();
        // Type 1 is taken as an image URL and any other type as voice. The loop stops at the
        // second non-image item, so voiceList holds at most one entry and items after that point
        // are dropped. Example: types [1,2,1,2,1] give two URLs and one voice item, and the last
        // image is never read.
        for (int i = 0; i < listBeans.size(); i++) {
            WeChatModel.PostListBean.MediaListBean mediaListBean = listBeans.get(i);
            if (mediaListBean.getType() == 1) {
                urlList.add(mediaListBean.getUrl());
            } else {
                if (voiceList.size() == 1) {
                    break;
                }
                voiceList.add(mediaListBean);
            }
        }
        // Voice wins over everything and shares a voice marker. Images with empty text share a
        // picture marker. Otherwise the post text is used, which is empty when the post has
        // neither media nor text.
        String content = "";
        if (voiceList.size() != 0) {
            content = "[语音]";
        } else {
            if (urlList.size() != 0 && TextUtils.isEmpty(bean.getContent())) {
                content = "[图片]";
            }else{
                content = bean.getContent();
            }
        }
        // Passes the fixed share type 7 and the post id. The title is the author's nickname plus a
        // fixed suffix, and the author's avatar is used as the icon.
        JumpPage.jumpShare(v.getContext(), 7, bean.getWechat_id(), bean.getUser_info().getNickname()+"微言详情", bean.getUser_info().getAvatar_url(), content);
    }

    /**
     * An activity post (wechat_type 3) opens its H5 page, passing the activity title both as the
     * second and third arguments. Every other known type opens note detail with a type tag string,
     * the post id and its comment count.
     */
    public void replayClick(View view) {
        if(pubNumBean instanceof WeChatModel.PostListBean){
            WeChatModel.PostListBean bean = (WeChatModel.PostListBean) pubNumBean;
            if (bean.getWechat_type() == 3) {//活动
                WeChatModel.PostListBean.ActivityBean activityBean = bean.getActivity();
                JumpPage.jumpH5(view.getContext(), activityBean.getUrl(), activityBean.getTitle(), activityBean.getTitle(), activityBean.getIcon_url(), activityBean.description,false);
                return;
            }
            JumpPage.jumpNoteDetail(view.getContext(), "WEIYAN", bean.getWechat_id(), bean.getComment_amount());
        }else if(pubNumBean instanceof CommunithBean.PostListBean){
            CommunithBean.PostListBean bean = (CommunithBean.PostListBean) pubNumBean;
            JumpPage.jumpNoteDetail(view.getContext(), "COLUMN", bean.getPost_id(), bean.getComment_amount());
        }else if(pubNumBean instanceof TopicDiscussList.DiscussListBean){
            TopicDiscussList.DiscussListBean bean = (TopicDiscussList.DiscussListBean) pubNumBean;
            JumpPage.jumpNoteDetail(view.getContext(), "DISCUSS", bean.getDiscuss_id(), bean.getComment_amount());
        }

    }

    /**
     * Routes a like tap to the API call that matches the post type, passing that post's id.
     */
    public void lickClick() {
        if(pubNumBean instanceof WeChatModel.PostListBean){
            WeChatModel.PostListBean bean = (WeChatModel.PostListBean) pubNumBean;
            weChatClickZan(bean.getWechat_id());
        }else if(pubNumBean instanceof CommunithBean.PostListBean){
            CommunithBean.PostListBean bean = (CommunithBean.PostListBean) pubNumBean;
            programZan(bean.getPost_id());
        }else if(pubNumBean instanceof TopicDiscussList.DiscussListBean){
            TopicDiscussList.DiscussListBean bean = (TopicDiscussList.DiscussListBean) pubNumBean;
            discussClickZan(bean.getDiscuss_id());
        }
    }

    /**
     * On success the post is read back from pubNumBean when the response arrives, so pubNumBean
     * must still hold a WeChat post at that time. The count moves toward the new state:
     * like_amount 5 with is_like false becomes 6 and true, and a second tap returns it to 5 and
     * false.
     */
    public void weChatClickZan(String wechatId){
        WeSpeakApi.clickZan(wechatId, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> objects) {
                WeChatModel.PostListBean bean = (WeChatModel.PostListBean) pubNumBean;
                int likeNum = bean.getLike_amount();
                if(bean.isIs_like()){
                    bean.setLike_amount(likeNum-1);
                    bean.setIs_like(false);
                }else{
                    bean.setLike_amount(likeNum+1);
                    bean.setIs_like(true);
                }
                upData(bean,isDetails);
            }
        });
    }

    /**
     * Same local toggle as weChatClickZan, applied to a column post identified by its post id.
     */
    public void programZan(String programId){
        RadioApi.programZan(programId, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> objects) {
                CommunithBean.PostListBean bean = (CommunithBean.PostListBean) pubNumBean;
                int likeNum = bean.getLike_amount();
                if(bean.isIs_like()){
                    bean.setLike_amount(likeNum-1);
                    bean.setIs_like(false);
                }else{
                    bean.setLike_amount(likeNum+1);
                    bean.setIs_like(true);
                }
                upData(bean,isDetails);
            }
        });
    }

    /**
     * Sends the discuss id through TopicApi.topicDiscussList and, on success, applies the same
     * local count and flag toggle to the discussion post.
     */
    public void discussClickZan(String discussId){
        TopicApi.topicDiscussList(discussId, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> objects) {
                TopicDiscussList.DiscussListBean bean = (TopicDiscussList.DiscussListBean) pubNumBean;
                int likeNum = bean.getLike_amount();
                if(bean.isIs_like()){
                    bean.setLike_amount(likeNum-1);
                    bean.setIs_like(false);
                }else{
                    bean.setLike_amount(likeNum+1);
                    bean.setIs_like(true);
                }
                upData(bean,isDetails);
            }
        });
    }

    /**
     * Replaces the stored post and mode, then republishes the counts. isWechat is reset to false
     * first so that a WeChat post shown earlier does not leave the share cell visible. A post of
     * any other type leaves the counters holding the previous post's values.
     */
    public void upData(Object pubNumBean, boolean isDetails) {
        this.isDetails = isDetails;
        this.pubNumBean = pubNumBean;
        isWechat.set(false);
        if(pubNumBean instanceof CommunithBean.PostListBean){
            CommunithBean.PostListBean bean = (CommunithBean.PostListBean) pubNumBean;
            replayNum.set(bean.getComment_amount() + "");
            zanNum.set(bean.getLike_amount() + "");
            zan.set(bean.isIs_like());

        }else if(pubNumBean instanceof WeChatModel.PostListBean){
            if (!isDetails) {
                isWechat.set(true);
            }
            WeChatModel.PostListBean bean = (WeChatModel.PostListBean) pubNumBean;
            replayNum.set(bean.getComment_amount() + "");
            zanNum.set(bean.getLike_amount() + "");
            zan.set(bean.isIs_like());

        }else if(pubNumBean instanceof TopicDiscussList.DiscussListBean){
            TopicDiscussList.DiscussListBean bean = (TopicDiscussList.DiscussListBean) pubNumBean;
            replayNum.set(bean.getComment_amount() + "");
            zanNum.set(bean.getLike_amount() + "");
            zan.set(bean.isIs_like());

        }

    }
}
