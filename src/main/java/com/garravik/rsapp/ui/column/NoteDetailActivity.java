/*
 * Shows one post with its comment thread, lets the user reply, and lets a presenter long-press the
 * post or a comment to open operations on it. onCreate first wires the view models, adapters and
 * observers. It then reads TYPE, DETAILID and COMMENTCOUNT from the intent and asks
 * NoteDetailViewModel for the post. The results come back through the observers, which fill the
 * comment and image adapters, the voice player, the reply count in the title and the top or elite
 * badge. Replies typed in the embedded InputView go to viewModel.replay, prefixed with a reply
 * hint when a comment was tapped first.
 */
package com.garravik.rsapp.ui.column;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.base.LKViewModelProviders;
import com.garravik.rsapp.common.eventbean.RefreshEvent;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.common.utils.SelectPictureUtil;
import com.garravik.rsapp.common.utils.TitleUtil;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.common.view.intput.InputView;
import com.garravik.rsapp.common.view.intput.listener.onInputListener;
import com.garravik.rsapp.common.view.intput.photo.SelectPhotoActivity;
import com.garravik.rsapp.common.view.recycleview.LinearLayoutColorDivider;
import com.garravik.rsapp.databinding.ActivityNoteDetailBinding;
import com.garravik.rsapp.ui.column.adapter.NoteCommentAdapter;
import com.garravik.rsapp.ui.column.entity.CommunithBean;
import com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel;
import com.garravik.rsapp.ui.column.viewmodel.NoteDetailViewModel;
import com.garravik.rsapp.ui.column.viewmodel.WeChatModel;
import com.garravik.rsapp.ui.home.adapter.WeSpeakImageAdapter;
import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the refresh and load-more listener for the comment list and as the long-click listener
 * for the post body. It also serves as NoteCommentAdapter's callback for long-presses and taps on
 * comments.
 */
public class NoteDetailActivity extends LKBindingActivity<NoteDetailViewModel, ActivityNoteDetailBinding> implements OnRefreshListener, OnLoadMoreListener, View.OnLongClickListener, NoteCommentAdapter.CommentContentClickCallBack {

    /**
     * Mirrors viewModel.canComment. It starts false and is set to false again right after its
     * observer is attached.
     */
    private boolean canClick = false;
    private NoteCommentAdapter noteCommentAdapter;
    /**
     * ext1 and url hold the latest voice media fields handed to the player; an empty ext1 is
     * replaced by "0".
     */
    private String ext1 = "";
    private String url = "";
    /**
     * Empty unless a WEIYAN comment was tapped. When set, it is prepended to the next reply and
     * then cleared.
     */
    private String hintText = "";//回复的评论
    /**
     * Comment row highlighted by the last adapter long-press. longClickOver restores its
     * background and nulls it; with no row stored, the post's topicComment is cleared instead.
     */
    private View longClickView;
    private TitleUtil titleUtil;
    private InputView inputView;
    private ColumnOrHostClickViewModel clickViewModel;
    private VoicePlayViewModel voiceViewModel;
    private WeSpeakImageAdapter imgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. setObserve uses the adapters and view models made in initViewModel
        // and setData, and initTitle reads transType set in tranData. The observer callbacks also
        // use titleUtil and inputView, which are created further down.
        initViewModel();
        setData();
        setObserve();
        tranData();
        initTitle();
        initInputView();
        setListener(dataBinding.bottomContainer);
        setClickView();
    }


    private void initViewModel() {
        dataBinding.setViewModel(viewModel);
        dataBinding.setVoiceViewModel(createViewModel(VoicePlayViewModel.class));
        dataBinding.setClickViewModel(createViewModel(ColumnOrHostClickViewModel.class));
        // Read back from the binding so the fields and the layout share the same view model
        // instances.
        clickViewModel = dataBinding.getClickViewModel();
        voiceViewModel = dataBinding.getVoiceViewModel();
        imgAdapter = new WeSpeakImageAdapter(LKViewModelProviders.of(this));
        dataBinding.dynamicImgRcView.setAdapter(imgAdapter);
    }

    private String transType;
    private String detailId;//帖子详情id
    private int commentCount;

    private void tranData() {
        Intent intent = getIntent();
        if (intent != null) {
            transType = intent.getStringExtra("TYPE");
            detailId = intent.getStringExtra("DETAILID");
            // Defaults to 0 when the extra is absent. This number seeds the title and is
            // incremented on each successful reply.
            commentCount = intent.getIntExtra("COMMENTCOUNT", 0);
            // Starts loading the post and its comments; the observers registered earlier in
            // onCreate receive the results.
            viewModel.getData(transType, detailId);
        } else {
            finish();
        }

    }

    public void initTitle() {
        titleUtil = new TitleUtil(findViewById(R.id.topBar));
        // WEIYAN posts get a share icon and title mode 2, while COLUMN posts get mode 1. Both show
        // the intent's count, so 12 gives "12条回复".
        if (this.transType.equals("WEIYAN")) {
            titleUtil.imgresRightId = R.drawable.icon_share_two;
            titleUtil.initTitle(2, commentCount + "条回复");
        } else if (this.transType.equals("COLUMN")) {
            titleUtil.initTitle(1, commentCount + "条回复");
        }
        // Both the back button and onBackPressed post RefreshEvent, so subscribers such as
        // PresenterWeChatFragment.reloadOnRefresh reload their lists.
        titleUtil.setLeftListener(view -> {
            BusUtil.post(new RefreshEvent());
            finish();
        });
        titleUtil.setRightListener(view -> {
            // Only WEIYAN posts share; for other types the right button does nothing.
            switch (this.transType) {
                case "WEIYAN":
                    weChatShare();
                    break;
                default:
                    break;
            }
        });
    }

    public void initInputView() {
        //判断输入框是否为空
        if (inputView == null) {
            // Created once, so repeated calls keep the existing fragment. The arguments embed it
            // inline rather than as a dialog and hide its image and voice entry points.
            inputView = new InputView();
            Bundle bundle = new Bundle();
            bundle.putBoolean(InputView.ISDIALOG, false);
            bundle.putBoolean(InputView.GONEIMAGE, true);
            bundle.putBoolean(InputView.GONEVOICE, true);
            inputView.setArguments(bundle);
            inputView.setOnInputListener(new onInputListener() {
                @Override
                public void sendTextEmoji(String content) {
                    // Empty sends are dropped. With hintText "回复A：" and content "hi", the request
                    // is "回复A：hi". The hint is then cleared so the next send is a plain comment.
                    if (TextUtils.isEmpty(content))
                        return;
                    String request = content;
                    if (!TextUtils.isEmpty(hintText)) {
                        request = hintText + content;
                    }
                    viewModel.replay(request);
                    hintText = "";

                }

                @Override
                public void onPhoto() {
                    //图片
                    Intent intent = new Intent(NoteDetailActivity.this, SelectPhotoActivity.class);
                    // Opens the photo picker with request code 0.
                    startActivityForResult(intent, 0);
                }

                @Override
                public void onCamera() {
                    //相机
                    SelectPictureUtil.getByCamera(NoteDetailActivity.this);
                }

                @Override
                public void sendAudio(String aacPath, int durtion) {
                    //录音
                }

                @Override
                public void sendImg(List<String> path) {
                    //发送图片
                }
            });
            FragmentManager manger = getSupportFragmentManager();
            FragmentTransaction trans = manger.beginTransaction();
            trans.replace(R.id.inputViewRoot, inputView);
            // commitAllowingStateLoss does not throw if the activity's state has already been
            // saved.
            trans.commitAllowingStateLoss();
        }
    }

    private void setData() {

        // Transparent divider between comment rows.
        dataBinding.commentContent.addItemDecoration(new LinearLayoutColorDivider("#00000000", 0, 1));
        // The adapter reports comment long-presses through callBack and taps through onClick
        // below.
        noteCommentAdapter = new NoteCommentAdapter(LKViewModelProviders.of(this, getWSCommonViewModel()));
        noteCommentAdapter.setCallBack(this);
        dataBinding.commentContent.setAdapter(noteCommentAdapter);
        dataBinding.swipLayout.setOnRefreshListener(this);
        //加载
        dataBinding.swipLayout.setOnLoadMoreListener(this);
    }

    private void setObserve() {
        viewModel.listData.observe(this, data -> {
            noteCommentAdapter.setData(data);
        });
        //更新回复条数
        viewModel.commentCount.observe(this, count -> {
            titleUtil.initTitle(2, count + "条回复");
        });
        viewModel.imgList.observe(this, data -> {
            // The same list is given to the adapter both as its items and as its image list.
            imgAdapter.setData(data);
            imgAdapter.imgList(data);
        });
        //停止刷新
        viewModel.stopRefresh.observe(this, flag -> {
            dataBinding.swipLayout.finishRefresh();
        });
        //停止加载更多
        viewModel.stopLoadMore.observe(this, flag -> {
            dataBinding.swipLayout.finishLoadMore();
        });
        //无更多数据
        viewModel.noMoreData.observe(this, flag -> {
            // Marks the comment list as fully loaded so no further load-more is offered.
            dataBinding.swipLayout.setNoMoreData(true);
        });
        // Accepts a media bean from either a WeChat post or a community post, and in both cases an
        // empty ext1 becomes "0". A null bean resets the player to "0" with an empty url.
        viewModel.voiceBean.observe(this, voiceBean -> {
            if (voiceBean instanceof WeChatModel.PostListBean.MediaListBean) {
                WeChatModel.PostListBean.MediaListBean bean = (WeChatModel.PostListBean.MediaListBean) voiceBean;
                ext1 = bean.getExt1();
                url = bean.getUrl();
                if (TextUtils.isEmpty(ext1)) {
                    ext1 = "0";
                }
            } else if (voiceBean instanceof CommunithBean.PostListBean.MediaListBean) {
                CommunithBean.PostListBean.MediaListBean bean = (CommunithBean.PostListBean.MediaListBean) voiceBean;
                ext1 = bean.getExt1();
                url = bean.getUrl();
                if (TextUtils.isEmpty(ext1)) {
                    ext1 = "0";
                }
            }
            if (voiceBean != null) {
                voiceViewModel.upData(dataBinding.voicePlay.voice, dataBinding.voicePlay.playVoiceImg, ext1, url, "left");
            } else {
                voiceViewModel.upData(dataBinding.voicePlay.voice, dataBinding.voicePlay.playVoiceImg, "0", "", "left");

            }

        });

        // Hands the post to the click view model. Only CommunithBean posts carry the top and
        // essence flags that drive the badge.
        viewModel.commentBean.observe(this, obj -> {
            clickViewModel.upData(obj, true);
            if (obj instanceof CommunithBean.PostListBean) {
                CommunithBean.PostListBean bean = ((CommunithBean.PostListBean) obj);
                setTopOrElite(bean.isIf_top(), bean.isIf_essence());
            }
        });
        viewModel.canComment.observe(this, canComment -> {
            canClick = canComment;
        });
        // Gives canComment a starting value, so canClick is false until a later value arrives.
        viewModel.canComment.setValue(false);
        // Likes tapped through the click view model are forwarded to NoteDetailViewModel.
        clickViewModel.clickZan.observe(this, o -> {
            viewModel.clickZanDispatch();
        });
        //回复成功
        viewModel.replaySuccess.observe(this, hasPower -> {
            // Increments the count received from the intent. With 5 received, it becomes 6,
            // giving "6条回复". The hint and the input are then reset.
            titleUtil.initTitle(2, ++commentCount + "条回复");
            // Drops any "回复…：" hint left from replying to a comment.
            inputView.setEditHint("写评论...");
            inputView.clear();
        });

        // Removes the grey highlight set in onLongClick or callBack once the operation ends.
        viewModel.longClickOver.observe(this, unused -> {
            if (longClickView != null) {
                longClickView.setBackgroundColor(Color.TRANSPARENT);
                longClickView = null;
            } else {
                dataBinding.topicComment.setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    @NonNull
    @Override
    public NoteDetailViewModel createViewModel() {
        return createViewModel(NoteDetailViewModel.class);
    }

    /**
     * Top takes precedence when both flags are set; with neither flag, the badge is hidden.
     */
    private void setTopOrElite(boolean isTop, boolean isElite) {
        if (isTop) {
            dataBinding.notLevel.setImageResource(R.drawable.icon_stick);
            dataBinding.notLevel.setVisibility(View.VISIBLE);
        } else if (isElite) {
            dataBinding.notLevel.setImageResource(R.drawable.icon_elite);
            dataBinding.notLevel.setVisibility(View.VISIBLE);
        } else {
            dataBinding.notLevel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        // Hides the keyboard before the base class handles the pause.
        hidKeyBord();
        super.onPause();
    }

    /* 主持人长按帖子内容进行操作 */
    private void setClickView() {
        dataBinding.tieContent.setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        // Only users of type PRESENTER get operations, but the long press is consumed for everyone
        // by returning true. When topicComment is visible, it is operated on and highlighted
        // instead of the pressed view.
        if (UserManager.getInstance().getUserType().equals("PRESENTER")) {
            if (dataBinding.topicComment.getVisibility() == View.VISIBLE) {
                viewModel.intoOperate(dataBinding.topicComment, 0);
            } else {
                viewModel.intoOperate(v, 0);
            }
            if (dataBinding.topicComment.getVisibility() == View.VISIBLE) {
                dataBinding.topicComment.setBackgroundColor(Color.parseColor("#ededed"));
            }
        }
        return true;
    }

    @Override
    public void callBack(View v, int position) {
        // Remembered so longClickOver restores this row's background rather than topicComment's.
        longClickView = v;
        if (UserManager.getInstance().getUserType().equals("PRESENTER")) {
            viewModel.commentItemClick(v, position);
            v.setBackgroundColor(Color.parseColor("#ededed"));
        }
    }

    @Override
    public void onClick(View v, int pos, String des) {
        // Reply hints apply only to WEIYAN posts. For des "A", the hint becomes "回复A：" and is used
        // both as the edit hint and as the prefix in sendTextEmoji.
        if (this.transType.equals("WEIYAN")) {
            hintText = "回复" + des + "：";
            inputView.setEditHint(hintText);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        BusUtil.post(new RefreshEvent());
    }

    private void weChatShare() {
        // Copies into a fresh list, so a null media list just yields empty lists below.
        List<WeChatModel.PostListBean.MediaListBean> lbg = viewModel.weChatPostListBean.getMedia_list();
        List<WeChatModel.PostListBean.MediaListBean> mediaList = new ArrayList<>();
        if (lbg != null) {
            mediaList.addAll(lbg);
        }
        List<String> imgList = new ArrayList<>();
        List<WeChatModel.PostListBean.MediaListBean> voiceBeanList = new ArrayList<>();
        // Type 1 entries are image URLs. The first other entry is kept, and scanning stops at a
        // second one, including any images after it, so voiceBeanList holds at most one item.
        for (int i = 0; i < mediaList.size(); i++) {
            WeChatModel.PostListBean.MediaListBean voiceBean = mediaList.get(i);
            if (voiceBean.getType() == 1) {
                imgList.add(voiceBean.getUrl());
            } else {
                if (voiceBeanList.size() == 1) {
                    break;
                } else {
                    voiceBeanList.add(voiceBean);
                }
            }
        }
        String title = (voiceBeanList.size() == 0 && (imgList.size() == 0 || (imgList.size() > 0
                && !TextUtils.isEmpty(viewModel.weChatPostListBean.getContent())))) ?
                viewModel.weChatPostListBean.getContent() : "";

        // Shares with the post id as target, the author's nickname followed by the content as
        // text, and the avatar URL as image.
        JumpPage.jumpShare(this, 7, this.detailId, viewModel.weChatPostListBean.getUser_info().getNickname() + viewModel.weChatPostListBean.getContent(),
                viewModel.weChatPostListBean.getUser_info().getAvatar_url(), "");
    }
}
