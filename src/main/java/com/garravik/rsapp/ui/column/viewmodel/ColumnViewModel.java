/*
 * Backs the column and presenter screens. For a radio channel it fetches the user's followed
 * program ids, then loads the channel's programs, marks the followed ones and picks the page of a
 * given program. For presenters it fetches followed host ids, then loads all presenters, marks the
 * followed ones and picks a page. It also pages through one presenter's WeChat posts into
 * postList, fills header fields for a single post, and opens the publish popup. Calls share state:
 * followChannel and followHostList must be filled before the lists load, which the fetch methods
 * ensure by chaining. presenterId must be set through setPresenterId before focusPresenter or
 * getWeChatDate.
 */
package com.garravik.rsapp.ui.column.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.eventbean.JumpPresenterEvent;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.RadioApi;
import com.garravik.rsapp.common.http.api.WeSpeakApi;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.common.utils.TimeUtil;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.common.view.ReleasePopup;
import com.garravik.rsapp.ui.column.entity.CommentBean;
import com.garravik.rsapp.ui.column.entity.PresenterBean;
import com.garravik.rsapp.ui.host.entity.TopicDiscussList;
import com.garravik.rsapp.ui.listenspeak.entity.ChannelRadioBean;
import com.garravik.rsapp.ui.listenspeak.entity.PresenterListBean;
import com.garravik.rsapp.ui.listenspeak.entity.ProgramListBean;
import com.garravik.rsapp.ui.publish.PublishActActivity;
import com.garravik.rsapp.ui.publish.PublishTextPicActivity;
import com.garravik.rsapp.ui.publish.PublishVoiceActivity;

import java.util.ArrayList;
import java.util.List;

public class ColumnViewModel extends LKViewModel {
    public final MutableLiveData<List<ProgramListBean>> programList = new MutableLiveData<>();
    public final MutableLiveData<List<TopicDiscussList.DiscussListBean.CommentListBean>> DiscussCommentList = new MutableLiveData<>();
    public final ObservableField<Boolean> isVis = new ObservableField<>();
    /**
     * Set to true when followColumn succeeds; failures only go to the default error handling.
     */
    public final MutableLiveData<Boolean> followCommunithSuccess = new MutableLiveData<>();
    public final ObservableField<String> commentCount = new ObservableField<>();

    public ColumnViewModel(@NonNull Application application, LKCommonViewModel viewModel) {
        super(application, viewModel);

    }

    public ObservableField<String> bannerImg = new ObservableField<>();
    public ObservableField<String> hostPeoples = new ObservableField<>();
    public ObservableField<String> followerAmount = new ObservableField<>();
    public ObservableField<Integer> iconType = new ObservableField<>();
    public ObservableField<String> replayNum = new ObservableField<>();
    public ObservableField<String> zanNum = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> userImg = new ObservableField<>();
    /**
     * Index of the page to show. radioTopData posts the program's position; presenterHeaderData
     * posts the presenter's position plus one.
     */
    public MutableLiveData<Integer> page = new MutableLiveData<>();
    public ObservableField<Boolean> showComment = new ObservableField<>();
    public final MutableLiveData<List<CommentBean>> comentListData = new MutableLiveData<>();
    /**
     * Creation time of the current WeChat post in milliseconds, converted from create_time by
     * weChatListUpdata.
     */
    public ObservableLong time = new ObservableLong();
    public ObservableField<String> monthDate = new ObservableField<>();

    /**
     * Uses only the first channel in the response and ignores an empty or null response. Each
     * program whose id appears in followChannel gets isFollow set before the list is posted. The
     * page is then set to the first program whose id equals raidoId. Example: ids [a,b,c] with
     * raidoId b give page 1. If nothing matches, no page is posted.
     */
    public void radioTopData(String raidoId, String channelId) {
        RadioApi.radioTopData(channelId, new JsonCallback<List<ChannelRadioBean>>() {
            @Override
            public void onMySuccess(List<ChannelRadioBean> channelRadioBeans) {
                if(channelRadioBeans == null || channelRadioBeans.size() <=  0){
                    return;
                }
                ArrayList<ProgramListBean> programList = channelRadioBeans.get(0).program_list;
                for (int i = 0; i < programList.size(); i++) {
                    ProgramListBean programListBean = programList.get(i);
                    for (int j = 0;j<followChannel.size();j++){
                        String s = followChannel.get(j);

                        if(programListBean.program_id.equals(s)){
                            programListBean.isFollow = true;
                        }
                    }
                }
                ColumnViewModel.this.programList.setValue(programList);
                if(programList.size() >=0 ){
                    for (int i = 0;i<programList.size();i++){
                        if(programList.get(i).program_id.equals(raidoId)){
                            page.setValue(i);
                            return;
                        }
                    }
                }

            }
        });
    }

    /**
     * Follows a column by id; observers learn of success through followCommunithSuccess.
     */
    public void followColumn(String id) {
        RadioApi.followColumn(id, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> objects) {
                followCommunithSuccess.setValue(true);
            }

            @Override
            public void onMyError(String code, String msg) {
                super.onMyError(code, msg);
            }
        });
    }
    /**
     * Only grows: each successful getMineRadioFollow appends to it. Duplicates do not change the
     * membership test in radioTopData.
     */
    private List<String> followChannel = new ArrayList<>();
    /**
     * Both the success and error paths go on to radioTopData, so the program list still loads when
     * the follow lookup fails. In that case it simply carries no new follow marks.
     */
    public void getMineRadioFollow(String raidoId, String channelId) {
        RadioApi.getMineRadioFollow(channelId, new JsonCallback<List<String>>() {
            @Override
            public void onMySuccess(List<String> strings) {
                followChannel.addAll(strings);
                radioTopData(raidoId, channelId);
            }
            @Override
            public void onMyError(String code, String msg) {
                radioTopData(raidoId, channelId);
            }
        });
    }

    /**
     * Joins presenter names with four spaces and trims the end. Example: names A and B give "A
     * B". A null or empty presenter list leaves hostPeoples at its previous value. The follower
     * count is shown behind a fixed fans label.
     */
    public void listenerSpeakeData(ProgramListBean programListBean) {
        bannerImg.set(programListBean.img_url);
        List<PresenterListBean> pres = programListBean.presenter_list;
        StringBuffer buffer = new StringBuffer();
        if(pres != null && pres.size() > 0){
            for (int i = 0;i<pres.size();i++){
                PresenterListBean bean = pres.get(i);
                buffer.append(bean.name + "    ");
            }
            hostPeoples.set(buffer.toString().trim());
        }
        followerAmount.set("粉丝"+programListBean.follower_amount);
    }

    /**
     * Empty until setPresenterId. It is the presenter that focusPresenter follows and
     * getWeChatDate lists, and it is compared with the logged-in user id to detect the user's own
     * page.
     */
    private String presenterId = "";
    /**
     * On success it posts a fixed string so the view can update its follow state.
     */
    public void focusPresenter() {
        WeSpeakApi.followPresenter(presenterId, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> strings) {
                followPresenterSuccess.setValue("followPresenterSuccess");
            }
        });
    }

    /**
     * These stop signals carry fixed strings; getWeChatDate fires them so that pull-to-refresh and
     * load-more spinners end.
     */
    public final MutableLiveData<String> stopWeChatRefresh = new MutableLiveData<>();
    public final MutableLiveData<String> stopWeChatLoadMore = new MutableLiveData<>();
    public final MutableLiveData<String> stopWeChatLoadMoreWithNoData = new MutableLiveData<>();
    public final MutableLiveData<List<String>> weChatImgList = new MutableLiveData<>();
    public final MutableLiveData<List<WeChatModel.PostListBean.MediaListBean>> voiceList = new MutableLiveData<>();
    public final MutableLiveData<List<WeChatModel.PostListBean>> weChatList = new MutableLiveData<>();

    /**
     * Fills the presenter header, writing into the same bannerImg field that listenerSpeakeData
     * uses for programs.
     */
    public void setPresenterHeadData(PresenterBean presenterBean){
        bannerImg.set(presenterBean.getBanner_img_url());
        popularRank.set(presenterBean.getRanking_index()+ "");
        followPeopleNum.set(presenterBean.getFollower_amount()+"");
    }

    public ObservableField<String> popularRank = new ObservableField<>();
    public ObservableField<String> followPeopleNum = new ObservableField<>();
    public final MutableLiveData<List<PresenterBean>> presenterList = new MutableLiveData<>();
    public final MutableLiveData<String> followPresenterSuccess = new MutableLiveData<>();

    /**
     * Replaced wholesale by getFollowHosts; presenterHeaderData marks a presenter as followed when
     * its user id appears here.
     */
    private List<String> followHostList = new ArrayList<>();

    /**
     * An error still loads the presenter list, using whatever followHostList already held. A
     * success with a null body loads nothing.
     */
    public void getFollowHosts(String presenterId){
        WeSpeakApi.getFollowHosts(new JsonCallback<List<String>>() {
            @Override
            public void onMySuccess(List<String> strings) {
                if (strings!=null){
                    followHostList = strings;
                    presenterHeaderData(presenterId);
                }
            }
            @Override
            public void onMyError(String code, String msg) {
                presenterHeaderData(presenterId);
            }
        });
    }
    /**
     * Requests the presenter list with an empty argument and marks followed presenters by user id.
     * It then posts the list, and posts the page as the index of presenterID plus one. Example: a
     * match at index 2 gives page 3. If several presenters match, the last one wins, because each
     * match sets the page again.
     */
    public void presenterHeaderData(String presenterID) {
        WeSpeakApi.getPresenterList("", new JsonCallback<List<PresenterBean>>() {
            @Override
            public void onMySuccess(List<PresenterBean> presenterBeans) {
                if(presenterBeans != null ){
                    for (int i = 0;i<presenterBeans.size();i++){
                        PresenterBean presenterBean = presenterBeans.get(i);
                        String user_id = presenterBean.getUser_id();
                        for (int j = 0;j<followHostList.size();j++){
                            String s = followHostList.get(j);
                            if(s.equals(user_id)){
                                presenterBean.setFollow(true);
                                break;
                            }
                        }
                    }
                    presenterList.setValue(presenterBeans);
                    for (int i = 0;i<presenterBeans.size();i++){
                        String user_id = presenterBeans.get(i).getUser_id();
                        if(presenterID.equals(user_id)){
                            page.setValue(i+1);
                        }
                    }
                }

            }
        });
    }

    public void setPresenterId(String userId) {
        presenterId = userId;
    }

    /**
     * Zero-based page index; weChatRefresh resets it and weChatLoadMore advances it.
     */
    public int weChatPage = 0;
    public int weChatPageSize = 10;
    private int total = 0;
    /**
     * total adds up page_size from each response and starts over at page 0, where
     * page_record_amount is taken. Example: with 25 records and page size 10, the third page brings
     * total to 30 and signals no more data.
     */
    public void getWeChatDate() {
        WeSpeakApi.getWeSpeakList(presenterId, weChatPage, weChatPageSize, new JsonCallback<List<WeChatModel>>() {
            @Override
            public void onMySuccess(List<WeChatModel> body) {
                // Both stop signals fire on every success, so whichever spinner is running ends.
                stopWeChatRefresh.setValue("stopWeChatRefresh");
                stopWeChatLoadMore.setValue("stopWeChatLoadMore");
                // An empty or null response republishes postList unchanged, without touching the
                // paging totals.
                WeChatModel model = body == null || body.isEmpty() ? null : body.get(0);
                String userId = UserManager.getInstance().getUserId();
                if (model == null) {
                    weChatList.setValue(postList);
                    return;
                }
                // Only the first page resets total and reads page_record_amount, so later pages
                // compare against the count taken at refresh.
                if (weChatPage == 0) {
                    page_record_amount = model.getPage_record_amount();
                    total = 0;
                }
                total = total + model.getPage_size();
                if (total >= page_record_amount) {
                    stopWeChatLoadMoreWithNoData.setValue("stopWeChatLoadMoreWithNoData");
                }
                if (model != null) {
                    List<WeChatModel.PostListBean> list = model.getPost_list();
                    // Page 0 replaces postList with the list from the server. When presenterId is
                    // the logged-in user and that id is not empty, a blank PostListBean is put at
                    // index 0. Later pages append to the end.
                    if (weChatPage == 0) {
                        postList = list;
                        if (presenterId.equals(userId) && !TextUtils.isEmpty(userId)) {
                            postList.add(0,new WeChatModel.PostListBean());
                        }
                    }else{
                        postList.addAll(list);
                    }
                }
                weChatList.setValue(postList);
            }

            @Override
            public void onMyError(String code, String msg) {
                super.onMyError(code, msg);
                stopWeChatRefresh.setValue("stopWeChatRefresh");
                stopWeChatLoadMore.setValue("stopWeChatLoadMore");
                // Rolls the page back after a failed load-more, so the next weChatLoadMore asks
                // for the same page again. Example: a failure on page 3 leaves weChatPage at 2.
                // Page 0 stays 0.
                if (weChatPage > 0) {
                    weChatPage = weChatPage - 1;
                }
            }
        });
    }
    /**
     * Resets page, running total and page size before fetching, so the fetch takes the page-0 path
     * that replaces postList.
     */
    public void weChatRefresh() {
        weChatPage = 0;
        total = 0;
        weChatPageSize = 10;
        getWeChatDate();
    }

    /**
     * The next page keeps the current page size, so it starts right after the loaded posts. Example:
     * after a reload of 11 posts, page 1 of size 11.
     */
    public void weChatLoadMore() {
        weChatPage = weChatPage + 1;
        getWeChatDate();
    }

    public ObservableField<String> iconAct = new ObservableField<>();
    public ObservableField<String> actContent = new ObservableField<>();
    public ObservableField<String> actType = new ObservableField<>();
    /**
     * Shared list behind weChatList; getWeChatDate replaces it on page 0 and appends to it on
     * later pages.
     */
    public List<WeChatModel.PostListBean> postList = new ArrayList<>();
    /**
     * Post shown in the single-post header, set by weChatListUpdata. When it is null, weChatClick
     * opens the publish popup instead of a post.
     */
    private WeChatModel.PostListBean weChatBean;
    private int page_record_amount;
    /**
     * Author avatar and name are set only when user_info exists, otherwise they keep their
     * previous values. create_time is kept both as milliseconds in time and as raw text in
     * monthDate.
     */
    public void weChatListUpdata(WeChatModel.PostListBean bean) {
        weChatBean = bean;
        String createTime = bean.getCreate_time();
        WeChatModel.PostListBean.UserInfoBean user_info = bean.getUser_info();
        if(user_info != null){
            userImg.set(user_info.getAvatar_url());
            userName.set(user_info.getNickname());
        }
        long stamp = TimeUtil.convertDataToMillis(createTime);
        time.set(stamp);
        monthDate.set(createTime);
        replayNum.set(bean.getComment_amount() + "");
        zanNum.set(bean.getLike_amount() + "");
    }

    /**
     * With no post, opens the publish popup with follow off, type 0 and no person id. A post with
     * an activity opens the activity's H5 page, passing the activity type as the second argument
     * and true as the flag. Any other post opens the WeChat note detail with its comment count.
     */
    public void weChatClick(View v) {
        if(weChatBean == null){
            showPopu(v, false, 0, "");
        }else{
            WeChatModel.PostListBean.ActivityBean activityBean = weChatBean.getActivity();
            String wechat_id = weChatBean.getWechat_id();
            if(activityBean != null){
                JumpPage.jumpH5(v.getContext(), activityBean.getUrl(),activityBean.getType(),activityBean.getTitle(),activityBean.getImg_url(),activityBean.description,true);
            }else{
                JumpPage.jumpNoteDetail(v.getContext(), "WEIYAN", wechat_id, weChatBean.getComment_amount());
            }

        }
    }

    /**
     * Builds a ReleasePopup with three callbacks. Text-picture and voice publishing both receive
     * type and personID as the publishType and publishPersonId extras. Activity publishing starts
     * its screen with no extras.
     */
    public void showPopu(View v, boolean isFollow, int type, String personID) {
        ReleasePopup popup = new ReleasePopup(v.getContext(), isFollow, new ReleasePopup.ReleaseCallBack() {
            @Override
            public void textPicCallBack() {
                Intent intent = new Intent();
                intent.putExtra("publishType", type);
                intent.putExtra("publishPersonId",personID);
                startActivity(PublishTextPicActivity.class, intent);
            }

            @Override
            public void voiceCallBack() {
                Intent intent = new Intent();
                intent.putExtra("publishType", type);
                intent.putExtra("publishPersonId",personID);
                startActivity(PublishVoiceActivity.class, intent);
            }

            @Override
            public void ActCallBack() {
                startActivity(PublishActActivity.class);
            }
        });
    }

    /**
     * Posts the current post's author id so a subscriber can open that presenter. It needs
     * weChatListUpdata to have set a post that has user_info.
     */
    public void presenterClick(View view) {
        BusUtil.post(new JumpPresenterEvent(weChatBean.getUser_info().getUser_id()));
    }
}
