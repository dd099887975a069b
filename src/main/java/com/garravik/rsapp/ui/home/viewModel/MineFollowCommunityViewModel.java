/*
 * Loads a paged list of followed community programs through FollowApi, and also acts as the
 * binding model for one row of that list. refresh resets the page to zero and loadMore advances
 * it. Both then call getCommunityData, whose callback rebuilds the kept list for page zero or
 * appends to it for later pages, and then publishes it through listData. Every response, success
 * or error, posts to stopRefresh and stopLoadMore. For a row, update copies one program into the
 * observable strings and keeps it for onItemClick.
 */
package com.garravik.rsapp.ui.home.viewModel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.FollowApi;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.common.utils.TimeUtil;
import com.garravik.rsapp.ui.home.entity.CommunityListModel;

import java.util.ArrayList;
import java.util.List;

public class MineFollowCommunityViewModel extends LKViewModel {
    private static final String TAG = "MineFollowCommunityView";

    /**
     * Each time, this is set to the same programList instance, not to a copy of it.
     */
    public final MutableLiveData<List<CommunityListModel.ProgramListBean>> listData = new MutableLiveData<>();
    public final MutableLiveData<String> stopRefresh = new MutableLiveData<>();
    public final MutableLiveData<String> stopLoadMore = new MutableLiveData<>();

    public CommunityListModel.ProgramListBean data;

    public ObservableField<String> imgUrl = new ObservableField<>();
    public ObservableField<String> hostName = new ObservableField<>();
    public ObservableField<String> communityName = new ObservableField<>();
    public ObservableField<String> programPlayTime = new ObservableField<>();
    public ObservableField<String> lookCount = new ObservableField<>();
    public ObservableField<String> commentCount = new ObservableField<>();

    private List<CommunityListModel.ProgramListBean> programList = new ArrayList<>();

    /**
     * Zero-based page of the latest request. A failed load-more rolls it back.
     */
    private int page = 0;


    public MineFollowCommunityViewModel(@NonNull Application application, LKCommonViewModel lkCommonViewModel) {
        super(application, lkCommonViewModel);
    }

    public void refresh() {
        page = 0;
        getCommunityData();
    }

    public void loadMore() {
        page++;
        getCommunityData();
    }

    public void getCommunityData() {
        // Captured so the callbacks act on the page this request asked for, even if refresh or
        // loadMore changes page before the response arrives.
        final int requestPage = page;
        FollowApi.getCommunityData(requestPage, new JsonCallback<List<CommunityListModel>>() {
            @Override
            public void onMySuccess(List<CommunityListModel> communityListModels) {
                Log.i(TAG, "onMySuccess: ");
                stopRefresh.setValue("stopRefresh");
                stopLoadMore.setValue("stopLoadMore");
                // Only the first element of the response list is read.
                CommunityListModel result = communityListModels.get(0);
                if (result != null) {
                    List<CommunityListModel.ProgramListBean> program_list = result.getProgram_list();
                    // The page captured when the request was sent decides whether this response
                    // replaces or appends.
                    if (requestPage == 0) {
                        programList.clear();
                    }
                    programList.addAll(program_list);
                    listData.setValue(programList);
                }
            }

            @Override
            public void onMyError(String code, String msg) {
                super.onMyError(code, msg);
                // Rolls back only when this was a load-more and no later call has moved page. For
                // example, loadMore moves page to 2 and the request fails, so page returns to 1
                // and the next loadMore asks for 2 again. If refresh had reset page to 0 in the
                // meantime, nothing changes.
                if (page == requestPage && page > 0) {
                    page--;
                }
                stopRefresh.setValue("stopRefresh");
                stopLoadMore.setValue("stopLoadMore");
            }
        });
    }

    public void update(CommunityListModel.ProgramListBean item) {
        data = item;
        imgUrl.set(item.getImg_url());
        List<CommunityListModel.ProgramListBean.PresenterListBean> presenter_list = item.getPresenter_list();
        // Joins every presenter nickname with a space and then trims the trailing space. Nicknames
        // A and B give "A B", and an empty presenter list gives an empty string.
        StringBuffer buffer = new StringBuffer();
        for (CommunityListModel.ProgramListBean.PresenterListBean presenterListBean : presenter_list) {
            String nickname = presenterListBean.getNickname();
            buffer.append(nickname + " ");
        }
        hostName.set(buffer.toString().trim());
        communityName.set(item.getProgram_name());
        // Each time goes to millis and back to a display string through TimeUtil, and the two
        // results are joined with a hyphen.
        String start_time = TimeUtil.convertDataTohmString(TimeUtil.convertDataToMillis(item.getLive_start_time()));
        String end_time =TimeUtil.convertDataTohmString(TimeUtil.convertDataToMillis(item.getLive_end_time()));
        programPlayTime.set(start_time + "-" + end_time);
        lookCount.set(item.getVisit_amount() + "");
        commentCount.set(item.getComment_amount() + "");
    }

    /**
     * Reads the item stored by the last update call, so update must run before a click. The
     * current activity is finished after the jump.
     */
    public void onItemClick(View view) {
        //0 电台  1 主播
        JumpPage.jumpColumnOrHost(view.getContext(),0,data.getRadio_id(),data.getProgram_id(),"");
        finishActivity();
    }
}
