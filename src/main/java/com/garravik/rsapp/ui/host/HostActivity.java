/*
 * Shows one topic with its paged discussion list, lets the user post a text reply through an
 * embedded input fragment, and shares the topic. onCreate binds HostViewModel, wires the list and
 * refresh layout to its LiveData, reads talk_id from the launching intent, hands it to the view
 * model, then builds the input panel. Pull-to-refresh and load-more go to the view model, which
 * ends the spinners through stopRefresh and stopLoadMore. A RefreshEvent from the event bus
 * reloads the topic detail and re-fetches the discussion from page 0.
 */
package com.garravik.rsapp.ui.host;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.base.LKViewModelProviders;
import com.garravik.rsapp.common.eventbean.RefreshEvent;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.DensityUtil;
import com.garravik.rsapp.common.utils.FullScreenUtils;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.common.utils.SelectPictureUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.common.view.intput.InputView;
import com.garravik.rsapp.common.view.intput.listener.onInputListener;
import com.garravik.rsapp.common.view.intput.photo.SelectPhotoActivity;
import com.garravik.rsapp.databinding.ActivityHostHomeBinding;
import com.garravik.rsapp.ui.host.adapter.TopicDiscussListAdapter;
import com.garravik.rsapp.ui.host.viewmodel.HostViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HostActivity extends LKBindingActivity<HostViewModel, ActivityHostHomeBinding> implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    /**
     * Read from the "talk_id" intent extra; null when the launcher did not supply it.
     */
    private String talk_id;
    private TopicDiscussListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so RefreshEvent reaches reloadOnRefresh
        // for the whole life of the activity.
        BusUtil.register(this);
        dataBinding.setViewModel(viewModel);
        initList();
        // getTransData must run before setTalk_id, or the view model receives a null id.
        getTransData();
        viewModel.setTalk_id(talk_id);
        dataBinding.topBarRight.setOnClickListener(this);
        initInput();
    }

    private void getTransData() {
        talk_id = getIntent().getStringExtra("talk_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_host_home;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On notch screens both spacer views get the same 45dp height so they stay aligned;
        // repeating it on every resume does no harm because the height is simply set again.
        if (FullScreenUtils.hasNotchScreen(this)) {
            ViewGroup.LayoutParams layoutParams = dataBinding.statubar.getLayoutParams();
            layoutParams.height = DensityUtil.dipToPixel(this, 45);
            dataBinding.statubar.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams params = dataBinding.statubars.getLayoutParams();
            params.height = layoutParams.height;
            dataBinding.statubars.setLayoutParams(params);
        }
    }

    private void initList() {
        // Each row's view models are created through this provider.
        adapter = new TopicDiscussListAdapter(LKViewModelProviders.of(this, getWSCommonViewModel()));
        dataBinding.swipLayout.setOnRefreshListener(this);
        dataBinding.swipLayout.setOnLoadMoreListener(this);
        dataBinding.myList.setAdapter(adapter);
        viewModel.listData.observe(this, list -> {
            adapter.setData(list);
        });

        // Whatever value is posted, the observer only stops the matching spinner, so the view
        // model must post after every refresh or load-more, whether it succeeds or fails.
        viewModel.stopRefresh.observe(this, s -> {
            dataBinding.swipLayout.finishRefresh();
        });
        viewModel.stopLoadMore.observe(this, s -> {
            dataBinding.swipLayout.finishLoadMore();
        });
    }

    @Override
    @NonNull
    public HostViewModel createViewModel() {
        return createViewModel(HostViewModel.class);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadOnRefresh(RefreshEvent event) {
        // Restarts from the first page.
        viewModel.pageIndex = 0;
        viewModel.getTopicDetail();
        // Set after the detail request and before the list request, so one list request asks for
        // as many items as postList holds now; with 25 posts shown, it requests 25 from page 0.
        viewModel.pageSize = viewModel.postList.size();
        viewModel.getTopicDiscussList();
    }


    /**
     * Created once in initInputView and kept for the activity's life; the commitDiscussSuccess
     * observer clears it after a post.
     */
    private InputView inputView;

    private void initInput() {
        viewModel.commitDiscussSuccess.observe(this, aBoolean -> {
            // Only a true result clears the typed text; on failure the text stays for a retry.
            if (aBoolean) {
                inputView.clear();
            }
        });
        dataBinding.commentNum.setOnClickListener(this);
        dataBinding.imgComment.setOnClickListener(this);
        initInputView();
        setListener(dataBinding.bottomContainer);
    }

    @Override
    public void onClick(View view) {
        // Every click except the share button, that is the comment count and comment icon, toggles
        // the input panel.
        if (view.getId() != R.id.topBarRight) {
            if (dataBinding.inputViewRoot.getVisibility() == View.VISIBLE) {
                dataBinding.inputViewRoot.setVisibility(View.GONE);
            } else {
                dataBinding.inputViewRoot.setVisibility(View.VISIBLE);
            }
        } else {
            // dataBean stays null until the topic detail has loaded, and sharing needs its content
            // and banner.
            if (viewModel.dataBean == null) {
                ToastUtil.show("数据错误，请稍后");
                return;
            }
            JumpPage.jumpShare(this, 3, talk_id, viewModel.dataBean.getContent(), viewModel.dataBean.getBanner_img_url(),
                    viewModel.dataBean.getContent());
        }
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden before super.onPause so it does not stay open over the next
        // screen.
        hidKeyBord();
        super.onPause();
    }


    public void initInputView() {
        // The null check keeps a single InputView and a single fragment transaction even if this
        // is called again.
        if (inputView == null) {
            inputView = new InputView();
            Bundle bundle = new Bundle();
            // Non-dialog mode with image and voice input hidden, which is why sendImg and
            // sendAudio do nothing.
            bundle.putBoolean(InputView.ISDIALOG, false);
            bundle.putBoolean(InputView.GONEIMAGE, true);
            bundle.putBoolean(InputView.GONEVOICE, true);
            inputView.setArguments(bundle);
            inputView.setOnInputListener(new onInputListener() {
                @Override
                public void sendTextEmoji(String message) {
                    // Null or empty text is rejected with a toast and never reaches the view
                    // model.
                    if (!TextUtils.isEmpty(message)) {
                        viewModel.commitDiscussContent(message);
                    } else {
                        ToastUtil.show("不能发送空消息");
                    }
                }

                @Override
                public void sendImg(List<String> images) {

                }

                @Override
                public void onPhoto() {
                    Intent intent = new Intent(HostActivity.this, SelectPhotoActivity.class);
                    startActivityForResult(intent, 0);
                }

                @Override
                public void onCamera() {
                    SelectPictureUtil.getByCamera(HostActivity.this);
                }

                @Override
                public void sendAudio(String path, int time) {

                }
            });
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.inputViewRoot, inputView);
            // commitAllowingStateLoss lets the commit go through even after state is saved, at the
            // cost that the change may be lost if the activity is restored.
            transaction.commitAllowingStateLoss();
        }
    }
}
