/*
 * Shows one presenter's posts beneath a header with a description and follow, reward and
 * private-message buttons. arguments() reads a PresenterBean from the fragment arguments, gives
 * its user id to ColumnViewModel, binds the header and requests the first page of posts. The list
 * grows only through load-more, since pull-to-refresh is switched off. The fragment stays
 * registered on BusUtil from onActivityCreated until onDestroy, so a RefreshEvent reloads the
 * list. Follow taps go to the view model, and on success the local follow flag is flipped and the
 * button redrawn.
 */
package com.garravik.rsapp.ui.column;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingFragment;
import com.garravik.rsapp.common.base.LKViewModelProviders;
import com.garravik.rsapp.common.eventbean.RefreshEvent;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.UiUtil;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.common.view.RewardPop;
import com.garravik.rsapp.databinding.PresenterWechatBinding;
import com.garravik.rsapp.ui.column.adapter.WeChatListAdapter;
import com.garravik.rsapp.ui.column.entity.PresenterBean;
import com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel;
import com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel;
import com.garravik.rsapp.ui.login.LoginAcivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用于显示某个主持人发布的微言
 */
public class PresenterWeChatFragment extends LKBindingFragment<ColumnViewModel, PresenterWechatBinding>
        implements OnLoadMoreListener, View.OnClickListener {

    /**
     * The host activity's content view, used as the anchor the reward popup is shown against.
     */
    private View view;
    private RewardPop pop;
    public int type;
    /**
     * Supplied through the "presenterListBean" argument; it feeds the header, the follow state and
     * both button actions.
     */
    private PresenterBean presenterBean;


    @Override
    protected int getLayoutId() {
        return R.layout.presenter_wechat;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        dataBinding.setClickViewModel(createViewModel(ColumnOrHostClickViewModel.class));
        arguments();
        // Registration lasts until onDestroy, which lets reloadOnRefresh receive events while this
        // fragment exists.
        BusUtil.register(this);
        view = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
    }

    private void arguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            presenterBean = (PresenterBean) bundle.getSerializable("presenterListBean");
        }
        type = 2;
        // The presenter id is set before getWeChatDate so the first request targets this
        // presenter.
        viewModel.setPresenterId(presenterBean.getUser_id());
        setRecyclerview();
        viewModel.setPresenterHeadData(presenterBean);
        setView(presenterBean);
        viewModel.getWeChatDate();
        dataBinding.hostPay.setOnClickListener(this);
        dataBinding.hostPrivate.setOnClickListener(this);
    }

    private void setRecyclerview() {
        // The adapter stays local and is reached only through the weChatList observer below.
        WeChatListAdapter noteAdapter = new WeChatListAdapter(LKViewModelProviders.of(this, getCommonViewModel()), 2);
        dataBinding.swipLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is disabled; a full reload only happens through reloadOnRefresh.
        dataBinding.swipLayout.setEnableRefresh(false);
        dataBinding.hostDynamicList.setAdapter(noteAdapter);
        viewModel.weChatList.observe(this, list -> {
            noteAdapter.setData(list);
        });
        viewModel.stopWeChatLoadMore.observe(this, flag -> {
            dataBinding.swipLayout.finishLoadMore();
        });
        viewModel.stopWeChatLoadMoreWithNoData.observe(this, flag -> {
            dataBinding.swipLayout.setNoMoreData(true);
        });

        dataBinding.getClickViewModel().clickGuanzhu.observe(this, o -> {
            viewModel.focusPresenter();
        });
        // Flips the local follow flag on each success and then redraws the button from it.
        viewModel.followPresenterSuccess.observe(this,o -> {
            if (presenterBean.isFollow()) {
                presenterBean.setFollow(false);
            } else {
                presenterBean.setFollow(true);
            }
            changeFollow();
        });
    }

    /**
     * Receives the same PresenterBean as the field and casts it back to read the description.
     */
    private void setView(Object presenterBean) {
        dataBinding.hostPay.setBackground(UiUtil.resetShapeBg(1, R.color.white, false));
        dataBinding.hostPrivate.setBackground(UiUtil.resetShapeBg(1, R.color.white, false));
        dataBinding.presenterDescription.setText(((PresenterBean) presenterBean).getDescription());
        changeFollow();
    }


    /**
     * Keeps the follow button in step with presenterBean: a followed presenter shows "已关注" on a
     * transparent background, otherwise "关注" on white.
     */
    private void changeFollow() {
        if (presenterBean.isFollow()) {
            dataBinding.hostFocus.setBackground(UiUtil.resetShapeBg(1, R.color.transparent, true));
            dataBinding.hostFocus.setText("已关注");
            dataBinding.hostFocus.setTextColor(Color.parseColor("#ffffff"));
        } else {
            dataBinding.hostFocus.setBackground(UiUtil.resetShapeBg(1, R.color.white, false));
            dataBinding.hostFocus.setTextColor(Color.parseColor("#282F7D"));
            dataBinding.hostFocus.setText("关注");
        }
    }

    /**
     * Runs when NoteDetailActivity closes or a post is published. Restarts at page 0 with the page
     * size set to the number of posts held plus the new post. For example, 30 loaded posts give
     * page 0, size 30 (31 after a publish), so the reload asks for as many posts as are shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadOnRefresh(RefreshEvent event) {
        viewModel.weChatPage = 0;
        viewModel.weChatPageSize = viewModel.postList.size() + event.newPosts;
        viewModel.getWeChatDate();
    }

    @NonNull
    @Override
    public ColumnViewModel createViewModel() {
        return createViewModel(ColumnViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.weChatLoadMore();
    }

    @Override
    public void onClick(View v) {
        // A fresh list on each click, filled with just this presenter, because RewardPop and
        // PrivateLetterActivity take lists.
        List<PresenterBean> hostList = new ArrayList<>();
        switch (v.getId()) {
            case R.id.hostPay:
                // A new popup is built on each tap and shown against the activity's content view.
                pop = new RewardPop(getActivity());
                hostList.add(presenterBean);
                pop.setHostList(hostList);
                pop.show(view);
                break;
            case R.id.hostPrivate:
                Intent intent = new Intent();
                // Logged-out users are sent to login instead. Logged-in users open the
                // private-message screen with the one-item list as the Serializable extra "list".
                if (!UserManager.getInstance().isUserLogined()) {
                    intent.setClass(getActivity(), LoginAcivity.class);
                } else {
                    hostList.add(presenterBean);
                    intent.setClass(getActivity(), PrivateLetterActivity.class);
                    intent.putExtra("list", (Serializable) hostList);
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
