/*
 * Drives a video's comment list and a single comment row. videoCommentData fetches one page for a
 * video id into mData and reports to the screen through listData, stopLoad, onError and
 * commentSuccess. loadMore advances page before fetching, and a failed fetch steps it back. A long
 * press goes through commentItemClick, the popup and then noteOperation, which blacklists the
 * author or deletes the comment; on success either path reloads from page 0 using the id kept from
 * the last fetch. upData binds one comment to the observable fields for a row view.
 */
package com.garravik.rsapp.ui.video.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.entity.VoidResponse;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.RadioApi;
import com.garravik.rsapp.common.http.api.VideoApi;
import com.garravik.rsapp.common.utils.TimeUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.common.view.NoteOperationPop;
import com.garravik.rsapp.ui.video.entity.UserInfoBean;
import com.garravik.rsapp.ui.video.entity.VideoCommentBean;
import com.garravik.rsapp.ui.video.entity.VideoCommentListBean;

import java.util.ArrayList;
import java.util.List;

public class VideoCommentViewModel extends LKViewModel {

    public MutableLiveData<List<VideoCommentListBean>> listData = new MutableLiveData<>();
    public MutableLiveData<String> stopLoad = new MutableLiveData<>();
    public MutableLiveData<String> onError = new MutableLiveData<>();
    public MutableLiveData<String> commentSuccess = new MutableLiveData<>();
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> userImg = new ObservableField<>();

    private VideoCommentListBean item;
    /**
     * Comments gathered across pages. The list is cleared only when a page 0 response arrives, and
     * the same list instance is posted to listData each time.
     */
    private List<VideoCommentListBean> mData = new ArrayList<>();
    /**
     * Zero-based page sent with the next request. loadMore raises it first and onMyError lowers it
     * again. The blacklist, delete and add-comment paths reset it to 0.
     */
    private int page = 0;
    private List<String> noteOperationBeans;

    private int itemClickPosition;
    /**
     * The last video id passed to videoCommentData. The blacklist and delete callbacks reuse it,
     * so they rely on a fetch having happened earlier.
     */
    private String id;

    public VideoCommentViewModel(@NonNull Application application, LKCommonViewModel viewModel) {
        super(application, viewModel);
    }

    public void commentItemClick(View view, int position) {
        // The position is kept so noteOperation can find the comment once the popup reports a
        // choice. That lookup reads mData as it is at that later moment.
        itemClickPosition = position;
        videoCommentOperate();
        operationNotePop(view);

    }

    //帖子长按操作
    private void videoCommentOperate() {
        // Rebuilt on every press. The order of the labels matters because the popup returns an
        // index into this list.
        noteOperationBeans = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            switch (i) {
                case 0:
                    noteOperationBeans.add("加入黑名单");
                    break;
                case 1:
                    noteOperationBeans.add("删除帖子");
                    break;
            }
        }
    }

    //帖子长按操作
    public void noteOperation(String s) {
        VideoCommentListBean videoCommentListBean = mData.get(itemClickPosition);
        // Matching is by a substring of the chosen label from videoCommentOperate. A label renamed
        // without its keyword matches no branch and does nothing.
        if (s.contains("黑名单")) {
            // A comment without user_info cannot be blacklisted; nothing happens and no message is
            // shown.
            if (videoCommentListBean.user_info != null) {
                addToBlacklist(videoCommentListBean.user_info.user_id);
            }
        } else if (s.contains("删除")) {
            // The delete request targets the "/video/comment" endpoint with the comment's
            // comment_id.
            deleteCommunith(videoCommentListBean.comment_id, "/video/comment");
        }
    }

    private void operationNotePop(View view) {
        new NoteOperationPop(view.getContext(), view, noteOperationBeans, new NoteOperationPop.SelectedInterface() {
            @Override
            public void selected(int position) {
                noteOperation(noteOperationBeans.get(position));
            }

            @Override
            public void cancle() {

            }
        });
    }

    //加入黑名单
    private void addToBlacklist(String user_id) {
        RadioApi.addToBlacklist(user_id, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> data) {
                // Reloads with the last id passed to videoCommentData, starting again from page 0.
                page = 0;
                videoCommentData(id);
            }
        });
    }

    //删除评论
    private void deleteCommunith(String comment_id, String interface_Url) {
        RadioApi.deleteCommunith(comment_id, interface_Url, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> data) {
                page = 0;
                videoCommentData(id);
            }
        });
    }

    public void videoCommentData(String id) {
        this.id = id;
        VideoApi.videoComment(new JsonCallback<List<VideoCommentBean>>() {
            @Override
            public void onMySuccess(List<VideoCommentBean> data) {
                if (page == 0) {
                    // Clearing happens inside the callback, so the old list stays in mData until
                    // the first page has actually arrived.
                    mData.clear();
                }
                if (data != null && data.size() > 0) {
                    List<VideoCommentListBean> comment_list = data.get(0).comment_list;
                    // A response that has entries but an empty comment_list posts neither listData
                    // nor onError; only stopLoad fires.
                    if (comment_list != null && comment_list.size() > 0) {
                        mData.addAll(comment_list);
                        listData.setValue(mData);
                    }
                } else {
                    onError.setValue("noData");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish posts stopLoad for both success and error, which ends the refresh or
                // load-more spinner.
                stopLoad.setValue("stop");
            }

            @Override
            public void onMyError(String code, String msg) {
                super.onMyError(code, msg);
                // Undoes the increment made by loadMore so the same page is requested next time.
                // For example, page 2 fails and returns to 1, and the next loadMore asks for 2
                // again. Page 0 is left as it is.
                if (page != 0) {
                    page--;
                }
                onError.setValue("error");
            }
        }, id, page);
    }

    public void addVideoComment(String id, String content) {

        // A user who is not logged in gets only a toast, and no request is sent.
        if (UserManager.getInstance().isUserLogined()) {
            VideoApi.videoCommentAdd(new JsonCallback<VoidResponse>() {
                    @Override
                    public void onMySuccess(VoidResponse data) {
                        ToastUtil.show("评论成功");
                        // page is reset, but no fetch is made here; reloading is left to whatever
                        // observes commentSuccess.
                        page = 0;
                        commentSuccess.setValue("commentOK");
                    }

                @Override
                    public void onMyError(String code, String msg) {
                        super.onMyError(code, msg);
                        // Only a server message exactly equal to the token text gets the re-login
                        // toast. Every other error falls back to the generic failure toast.
                        if (TextUtils.equals("token无效", msg)) {
                            ToastUtil.show("请登录过期,请重新登录");
                        } else {
                            ToastUtil.show("评论失败");
                        }
                    }
            }, id, content);
        } else {
            ToastUtil.show("请登录后评论");
        }
    }

    public void loadMore(String id) {
        page++;
        videoCommentData(id);
    }

    public void upData(VideoCommentListBean item) {
        this.item = item;
        // TimeUtil first turns comment_time into milliseconds and then into display text.
        time.set(TimeUtil.getTimeFormatText(TimeUtil.convertDataToMillis(item.comment_time)));
        content.set(item.content);
        // Without user_info, the avatar and name are cleared.
        if (item.user_info != null) {
            UserInfoBean user_info = item.user_info;
            userImg.set(user_info.avatar_url);
            userName.set(user_info.nickname);
        } else {
            userImg.set(null);
            userName.set(null);
        }

    }
}
