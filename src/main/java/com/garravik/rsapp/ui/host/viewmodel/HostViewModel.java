/*
 * Backs the topic screen: setTalk_id stores the topic id and fires two TopicApi requests, one
 * filling dataBean and the observable header fields, the other paging discussions into postList
 * and publishing them through listData. pageIndex and pageSize hold the paging state shared by
 * refresh, loadMore and the list callbacks, and every list response, success or error, posts to
 * stopRefresh and stopLoadMore. Like toggles, new comments and incoming ZanEvent or ReplayEvent
 * updates change dataBean or postList and re-emit them, so talk_id must be set before any of these
 * calls.
 */
package com.garravik.rsapp.ui.host.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.eventbean.ReplayEvent;
import com.garravik.rsapp.common.eventbean.ZanEvent;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.TopicApi;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.ui.host.entity.TopicDetailBean;
import com.garravik.rsapp.ui.host.entity.TopicDiscussList;

import java.util.ArrayList;
import java.util.List;

public class HostViewModel extends LKViewModel {

    /**
     * Latest topic detail; it stays null until getTopicDetail succeeds with at least one item, and
     * zanClick leaves it alone before then.
     */
    public TopicDetailBean dataBean;
    public final MutableLiveData<List<TopicDiscussList.DiscussListBean>> listData = new MutableLiveData<List<TopicDiscussList.DiscussListBean>>();

    private String talk_id;

    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> bannerUrl = new ObservableField<>();
    public ObservableField<String> topic = new ObservableField<>();
    public ObservableField<String> lookNum = new ObservableField<>();
    public ObservableField<String> commentNum = new ObservableField<>();
    public ObservableField<String> zanNum = new ObservableField<>();
    public ObservableField<Boolean> zanType = new ObservableField<>();


    public final MutableLiveData<String> stopRefresh = new MutableLiveData<>();//回调刷新组件关闭刷新动画
    public final MutableLiveData<String> stopLoadMore = new MutableLiveData<>();//回调刷新组件关闭加载动画
    public final MutableLiveData<Boolean> commitDiscussSuccess = new MutableLiveData<>();//回调评论提交结果


    /**
     * pageIndex is zero-based: refresh resets it to 0, loadMore advances it, and onMyError steps
     * it back after a later page fails.
     */
    public int pageIndex = 0, pageSize = 10;
    /**
     * Holds every loaded page in one list instance; that same instance is pushed to listData each
     * time, and the event handlers edit its rows in place.
     */
    public List<TopicDiscussList.DiscussListBean> postList = new ArrayList<>();

    public HostViewModel(@NonNull Application application, LKCommonViewModel commonViewModel) {
        super(application, commonViewModel);

    }


    /**
     * Starts both requests at once; they run independently, so the detail and the list may come
     * back in either order.
     */
    public void setTalk_id(String talk_id) {
        this.talk_id = talk_id;
        getTopicDetail();
        getTopicDiscussList();
    }


    public void zanClick() {
        // The response body is ignored; on success the local like state flips and the count moves
        // by one, e.g. liked with 5 becomes unliked with 4, then the bound fields are refreshed.
        TopicApi.talkZan(talk_id, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> data) {
                if (dataBean == null) {
                    return;
                }
                int like_amount = dataBean.getLike_amount();
                if (dataBean.isIs_like()) {//取消
                    dataBean.setIs_like(false);
                    dataBean.setLike_amount(like_amount - 1);
                } else {
                    dataBean.setIs_like(true);
                    dataBean.setLike_amount(like_amount + 1);
                }
                upDetal();
            }
        });
    }


    /**
     * Copies dataBean into the bound fields, turning numbers into strings by concatenation;
     * callers must have a non-null dataBean.
     */
    private void upDetal() {
        bannerUrl.set(dataBean.getBanner_img_url());
        topic.set(dataBean.getContent());
        lookNum.set(dataBean.getVisit_amount() + "");
        commentNum.set(dataBean.getComment_amount() + "");
        zanNum.set(dataBean.getLike_amount() + "");
        zanType.set(dataBean.isIs_like());
    }


    public void getTopicDetail() {
        TopicApi.topicDetail(talk_id, new JsonCallback<List<TopicDetailBean>>() {
            @Override
            public void onMySuccess(List<TopicDetailBean> data) {
                if (data != null && data.size() > 0) {
                    // Only the first element of the returned list is used as the topic.
                    dataBean = data.get(0);
                    upDetal();
                } else {
                    ToastUtil.show("没有数据！");
                }
            }
        });
    }

    public void getTopicDiscussList() {
        // Captured so onMyError can tell whether pageIndex moved while this request was running,
        // for example through a refresh.
        final int requestedPage = pageIndex;
        TopicApi.topicDiscussList(talk_id, pageIndex, pageSize, new JsonCallback<List<TopicDiscussList>>() {
            @Override
            public void onMySuccess(List<TopicDiscussList> data) {
                if (data != null && data.size() > 0) {
                    List<TopicDiscussList.DiscussListBean> list = data.get(0).getDiscuss_list();
                    // A response while pageIndex is 0 replaces the list, any other appends; the
                    // check reads pageIndex at callback time, not requestedPage.
                    if (pageIndex == 0) {
                        postList.clear();
                    }
                    postList.addAll(list);
                    listData.setValue(postList);
                } else {
                    ToastUtil.show("没有数据！");
                }
                // Both animations are stopped whether or not rows came back; onMyError stops them
                // too.
                stopRefresh.setValue("stopRefresh");//关闭刷新动画
                stopLoadMore.setValue("stopLoadMore");//关闭加载动画
            }

            @Override
            public void onMyError(String code, String msg) {
                // Rolls back the advance only if nothing moved pageIndex meanwhile and it is above
                // 0: page 2 failing sets it back to 1, so the next loadMore asks for page 2 again.
                if (pageIndex == requestedPage && pageIndex > 0) {
                    pageIndex--;
                }
                super.onMyError(code, msg);
                stopRefresh.setValue("stopRefresh");//关闭刷新动画
                stopLoadMore.setValue("stopLoadMore");//关闭加载动画
            }
        });

    }

    public void commitDiscussContent(String DiscussContent) {
        TopicApi.commitDiscussContent(talk_id, DiscussContent, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> data) {
                // After a post, the detail is reloaded to get new counts, the list restarts at
                // page 0, and the success flag is posted last.
                getTopicDetail();
                refresh();
                commitDiscussSuccess.setValue(true);
            }

            @Override
            public void onMyError(String code, String msg) {
                // false is posted before the base error handling runs and the server message is
                // toasted.
                commitDiscussSuccess.setValue(false);
                super.onMyError(code, msg);
                ToastUtil.show(msg);
            }
        });
    }


    /**
     * 获取焦点到用户点赞时
     */
    public void upDataZanCount(ZanEvent zanInfo) {
        // Edits the matching row in place, then re-emits the same list so observers redraw.
        requestBeanFromId(zanInfo.id, zanInfo.isLike);
        listData.setValue(postList);
    }

    public void upDataReplayCount(ReplayEvent replayInfo) {
        requestBeanFromId(replayInfo.id, replayInfo.replayCount);
        listData.setValue(postList);
    }

    /**
     * Sets the reply count on every row whose discuss id matches; with no match nothing changes.
     */
    private void requestBeanFromId(String discuss_id, int replayCount) {
        for (int i = 0; i < postList.size(); i++) {
            TopicDiscussList.DiscussListBean bean = postList.get(i);
            if (bean.getDiscuss_id().equals(discuss_id)) {
                bean.setComment_amount(replayCount);
            }
        }
    }

    /**
     * Same search as the overload above, but sets the like flag on every matching row.
     */
    private void requestBeanFromId(String discuss_id, boolean isLike) {
        for (int i = 0; i < postList.size(); i++) {
            TopicDiscussList.DiscussListBean bean = postList.get(i);
            if (bean.getDiscuss_id().equals(discuss_id)) {
                bean.setIs_like(isLike);
            }
        }
    }


    /************************
     * 点击方法
     *********************************************/

    public void onBackClick() {
        finishActivity();
    }


    public void refresh() {
        // pageSize is reset too, so later pages use size 10 again.
        pageIndex = 0;
        pageSize = 10;
        getTopicDiscussList();
    }

    public void loadMore() {
        // The next page keeps the current pageSize, so it starts right after the loaded items, e.g.
        // after a reload of 11, page 1 of size 11. With size 10 it just steps: 0 becomes 1.
        pageIndex++;
        getTopicDiscussList();
    }
}
