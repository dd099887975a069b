/*
 * Loads a program's community feed page by page and binds single tip and post rows. getTopicData
 * requests page pageIndex. On page 0 it rebuilds mData with the tip list as one nested element
 * followed by the posts; later pages only append posts. It then publishes mData through listData,
 * and stopRefresh and stopLoadMore fire after every reply, success or error. refresh and loadMore
 * set pageIndex, and loadMore stops once the counted posts reach the server's total. upTop and
 * upComment store the entry they bind, which goToDiscuss and onItemClick need later.
 */
package com.garravik.rsapp.ui.column.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.RadioApi;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.ui.column.entity.CommunithBean;
import com.garravik.rsapp.ui.host.HostActivity;

import java.util.ArrayList;
import java.util.List;

public class TopicViewModel extends LKViewModel {

    public final MutableLiveData<List<Object>> listData = new MutableLiveData<>();
    public final MutableLiveData<List<CommunithBean.TipListBean>> topicTopList = new MutableLiveData<>();
    public final MutableLiveData<List<String>> columnImgList = new MutableLiveData<>();
    /**
     * Mixed list: index 0 may hold a List of TipListBean, and the other elements are PostListBean
     * items. listData always publishes this same instance.
     */
    public List<Object> mData = new ArrayList<>();

    public ObservableField<String> topContent1 = new ObservableField();
    public ObservableField<String> topTitle1 = new ObservableField();
    public ObservableField<String> actType1 = new ObservableField();
    public ObservableField<String> topContent2 = new ObservableField();
    public ObservableField<String> topTitle2 = new ObservableField();
    public ObservableField<String> actType2 = new ObservableField();
    public ObservableField<Boolean> top1Has = new ObservableField();
    public ObservableField<Boolean> top2Has = new ObservableField();

    public ObservableField<String> content = new ObservableField();
    public ObservableField<String> replayNum = new ObservableField();
    public ObservableField<String> zanNum = new ObservableField();
    public ObservableField<String> time = new ObservableField();
    public ObservableField<String> userName = new ObservableField();

    public ObservableField<String> type = new ObservableField();
    public ObservableField<String> userImg = new ObservableField();

    public final MutableLiveData<String> stopRefresh = new MutableLiveData();
    public final MutableLiveData<String> stopLoadMore = new MutableLiveData();


    /**
     * Zero-based page number; 0 also makes getTopicData send the refresh flag "1".
     */
    public int pageIndex = 0;
    public int pageSize = 10;


    public String programId;
    /**
     * totalEntry comes from page_record_amount on page 0, and currentEntry counts posts only, not
     * the tip group, so loadMore's end check compares post counts.
     */
    private int totalEntry = 0;
    private int currentEntry = 0;
    private CommunithBean.TipListBean tipListBean;
    private List<CommunithBean.TipListBean> list;
    private CommunithBean.PostListBean bean;

    public TopicViewModel(@NonNull Application application, LKCommonViewModel lkCommonViewModel) {
        super(application, lkCommonViewModel);
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    /**
     * 社群频道-社群动态
     */
    public void getTopicData(){
        String isFresh = "0";
        if(pageIndex ==0){
            isFresh = "1";
        }
        RadioApi.communityData(programId, isFresh, pageIndex + "", pageSize, new JsonCallback<List<CommunithBean>>() {
            @Override
            public void onMySuccess(List<CommunithBean> communithBeans) {
                if(communithBeans!=null && communithBeans.size()>0){
                    CommunithBean communithBean = communithBeans.get(0);
                    if(pageIndex == 0){

                        mData.clear();
                        currentEntry = 0;
                        totalEntry = communithBean.getPage_record_amount();
                        List<CommunithBean.TipListBean> tipList = new ArrayList<>();
                        if(communithBean.getTip_list() !=null && communithBean.getTip_list().size()>0){
                            tipList.addAll(communithBean.getTip_list());
                            mData.add(tipList);
                        }
                    }
                    List<CommunithBean.PostListBean> postListBeans = communithBean.getPost_list();
                    mData.addAll(postListBeans);
                    currentEntry += postListBeans.size();
                    listData.setValue(mData);
                }
                stopRefresh.setValue("stopRefresh");
                stopLoadMore.setValue("stopLoadMore");
            }

            @Override
            public void onMyError(String code, String msg) {
                super.onMyError(code, msg);
                // Undoing the increment made by loadMore means the next loadMore requests the same
                // page again.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                stopRefresh.setValue("stopRefresh");
                stopLoadMore.setValue("stopLoadMore");
            }
        });
    }

    public void upTop(CommunithBean.TipListBean bean){
        tipListBean = bean;
        // Maps the icon URL to topTitle1, the title to topContent1 and the name to actType1, and
        // keeps the tip for goToDiscuss.
        topTitle1.set(bean.getIcon_url());
        topContent1.set(bean.getTitle());
        actType1.set(bean.getName());
    }

    public void upComment(CommunithBean.PostListBean bean){
        this.bean = bean;
        content.set(bean.getContent());
        replayNum.set(bean.getComment_amount()+"");
        zanNum.set(bean.getLike_amount()+"");
        time.set(bean.getPost_time());
        userName.set(bean.getUser_info().getNickname());
        userImg.set(bean.getUser_info().getImg_url());
    }

    public void goToDiscuss(View bean) {
        // Requires upTop to have run first, since tipListBean is set only there. Type 1 with the
        // community talk router opens HostActivity with the tip id as talk_id; any other
        // combination opens the router as an H5 page with the tip's name, title, image and
        // description.
        String type = tipListBean.getNext_type();
        String router = tipListBean.getNext_router();
        if(type.equals("1") && router.equals("/radio/program/community/talk")){
            Intent intent = new Intent();
            intent.putExtra("talk_id",this.tipListBean.getId());
            startActivity(HostActivity.class,intent);
        }else{
            JumpPage.jumpH5(bean.getContext(),tipListBean.getNext_router(),tipListBean.getName(),
                    tipListBean.getTitle(),tipListBean.getImg_url(),tipListBean.getDescription(),true);
        }
    }

    public void refresh(){
        // Resets both paging values, so the request goes out as page 0 with the refresh flag set
        // to 1.
        pageIndex = 0;
        this.pageSize = 10;
        getTopicData();
    }

    public void loadMore() {
        // Example with a total of 25 and pages of 10: after pages 0, 1 and 2, currentEntry is 25,
        // so the next call only stops loading and shows the toast.
        if(currentEntry>=totalEntry){
            stopLoadMore.setValue("stopLoadMore");
            showToast("没有更多了");
            return;
        }
        // The next page keeps the current pageSize, so it starts right after the loaded posts: after
        // a reload of 11 posts, page 1 of size 11.
        pageIndex ++;
        getTopicData();
    }

    public void onItemClick(View view) {
        // Uses the post last passed to upComment, so upComment must have been called before any
        // click.
        JumpPage.jumpNoteDetail(view.getContext(),"COLUMN",bean.getPost_id(),bean.getComment_amount());
    }
}
