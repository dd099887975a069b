/*
 * Lists, pages and posts comments for the video shown by the host VideoPlayActivity.
 * onActivityCreated takes videoId from the host, binds the VideoCommentViewModel, registers the
 * list, load-more, error and post observers, embeds an inline InputView, and only then requests
 * the first page. Text sent from the input goes to addVideoComment, and a commentSuccess event
 * refetches the first page. The loadingMore flag is set by onLoadMore and cleared by data and post
 * events, and it decides what a tap on the error view retries. A long press on a comment reaches
 * commentItemClick only when the user type is "PRESENTER".
 */
package com.garravik.rsapp.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingFragment;
import com.garravik.rsapp.common.base.LKViewModelProviders;
import com.garravik.rsapp.common.utils.SelectPictureUtil;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.common.view.intput.InputView;
import com.garravik.rsapp.common.view.intput.listener.onInputListener;
import com.garravik.rsapp.common.view.intput.photo.SelectPhotoActivity;
import com.garravik.rsapp.databinding.FragmentVideoCommentBinding;
import com.garravik.rsapp.databinding.LayoutErrorDataBinding;
import com.garravik.rsapp.ui.video.adapter.VideoCommentAdapter;
import com.garravik.rsapp.ui.video.viewmodel.VideoCommentViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * 视频评论列表
 */
public class VideoCommentFragment extends LKBindingFragment<VideoCommentViewModel, FragmentVideoCommentBinding> implements OnLoadMoreListener, VideoCommentAdapter.CommentContentLongClickCallBack {

    /**
     * Created once by initEdit and kept so sendTextEmoji can clear it after posting.
     */
    InputView inputView;
    /**
     * Starts empty and is overwritten from the host; every comment request and post uses it.
     */
    private String videoId = "";
    /**
     * Set when a load-more starts and cleared on each listData or commentSuccess event.
     */
    private boolean loadingMore;

    @NonNull
    @Override
    public VideoCommentViewModel createViewModel() {
        return createViewModel(VideoCommentViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_comment;
    }

    /**
     * The host must be a VideoPlayActivity, or this cast fails. That activity sets videoId in
     * init(), but a restored fragment can attach before that, so onActivityCreated reads it again.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        videoId = ((VideoPlayActivity) getActivity()).videoId;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        videoId = ((VideoPlayActivity) getActivity()).videoId;
        dataBinding.setViewModel(viewModel);
        setRcView();
        initEdit();
        // The observers from setRcView are already in place, so the first result cannot be missed.
        viewModel.videoCommentData(videoId);
    }

    public void initEdit() {
        // The null check stops a second InputView from being added, and no transaction runs
        // without a context or while the host is finishing.
        if (inputView == null && getContext() != null && !((Activity) getContext()).isFinishing()) {
            inputView = new InputView();
            Bundle bundle = new Bundle();
            // The input is embedded in the page rather than shown as a dialog, with its image and
            // voice controls hidden.
            bundle.putBoolean(InputView.ISDIALOG, false);
            bundle.putBoolean(InputView.GONEIMAGE, true);
            bundle.putBoolean(InputView.GONEVOICE, true);
            inputView.setArguments(bundle);
            inputView.setOnInputListener(new onInputListener() {
                @Override
                public void onCamera() {
                    SelectPictureUtil.getByCamera((Activity) getContext());
                }

                @Override
                public void onPhoto() {
                    // The request goes through the host activity, so the result arrives in the
                    // activity's onActivityResult, not in this fragment.
                    Intent intent = new Intent(getContext(), SelectPhotoActivity.class);
                    ((Activity) getContext()).startActivityForResult(intent, 0);
                }

                @Override
                public void sendTextEmoji(String content) {
                    // Empty or null text is dropped; the field is cleared only once a post has
                    // been requested.
                    if (!TextUtils.isEmpty(content)) {
                        viewModel.addVideoComment(videoId, content);
                        inputView.clear();
                    }
                }

                @Override
                public void sendAudio(String url, int length) {
                }

                @Override
                public void sendImg(List<String> urlList) {
                }
            });

            FragmentTransaction fragmentTransaction = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.posts_detail_edit_layout, inputView);
            // commitAllowingStateLoss lets the commit go through even after the host saved its
            // state, at the cost of the change being lost if that state is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public void initInputView() {
        InputView inputView = new InputView();
        inputView.setStyle(0, R.style.inputDialog);
        Bundle bundle = new Bundle();
        bundle.putBoolean(InputView.ISDIALOG, true);
        inputView.setArguments(bundle);
        inputView.setOnInputListener(new onInputListener() {
            @Override
            public void onCamera() {
                SelectPictureUtil.getByAlbum(getActivity());
            }

            @Override
            public void onPhoto() {
                SelectPictureUtil.getByCamera(getActivity());
            }

            @Override
            public void sendTextEmoji(String content) {
            }

            @Override
            public void sendAudio(String url, int length) {
            }

            @Override
            public void sendImg(List<String> urlList) {
            }
        });
    }

    private void setRcView() {
        // This included layout serves as both the empty and the error view, and it doubles as the
        // retry button below.
        LayoutErrorDataBinding errorDataBinding = dataBinding.videoCommentNoData;
        VideoCommentAdapter commentAdapter = new VideoCommentAdapter(LKViewModelProviders.of(this, getCommonViewModel()));
        dataBinding.videoCommentRCView.setAdapter(commentAdapter);
        commentAdapter.setCallBack(this);
        dataBinding.swipLayout.setEnableLoadMore(true);
        dataBinding.swipLayout.setOnLoadMoreListener(this);
        viewModel.listData.observe(this, lkViewModels -> {
            loadingMore = false;
            // Data and error events toggle the same pair of views, so only the list or the error
            // view shows at a time.
            errorDataBinding.errorLayout.setVisibility(View.GONE);
            dataBinding.swipLayout.setVisibility(View.VISIBLE);
            commentAdapter.setData(lkViewModels);
        });
        viewModel.stopLoad.observe(this, o -> {
            dataBinding.swipLayout.finishLoadMore();
        });
        viewModel.onError.observe(this, s -> {
            errorDataBinding.errorLayout.setVisibility(View.VISIBLE);
            dataBinding.swipLayout.setVisibility(View.GONE);
        });
        viewModel.commentSuccess.observe(this, s -> {
            // After a post the list restarts from the first page, and any paging in progress is
            // dropped.
            loadingMore = false;
            viewModel.videoCommentData(videoId);
        });
        // Tapping the error view repeats the initial load, or the load-more that failed.
        errorDataBinding.errorLayout.setOnClickListener(v -> {
            if (loadingMore) {
                viewModel.loadMore(videoId);
            } else {
                viewModel.videoCommentData(videoId);
            }
        });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag is set before the request so that a failure of this page routes the retry to
        // loadMore.
        loadingMore = true;
        viewModel.loadMore(videoId);
    }

    @Override
    public void callBack(View view, int position) {
        // Other user types ignore long presses entirely.
        if (UserManager.getInstance().getUserType().equals("PRESENTER")) {
            viewModel.commentItemClick(view, position);
        }
    }
}
