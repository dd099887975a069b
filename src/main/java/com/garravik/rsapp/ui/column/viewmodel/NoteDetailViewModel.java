/*
 * Drives a post detail screen for three kinds of post, chosen by the type string passed to
 * getData: WEIYAN, DISCUSS and COLUMN. getData records the type and id, then fires two independent
 * requests: one for the post itself and one for a page of its comments. Each callback writes into
 * the observable fields and LiveData that the view binds to. Later actions (like, reply,
 * long-press menu, refresh, load more) switch on the stored type and reuse the stored id, so
 * getData must run first. Comments of every type build up in one shared list, paged by page and a
 * running count kept for each type.
 */
package com.garravik.rsapp.ui.column.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.RadioApi;
import com.garravik.rsapp.common.http.api.TopicApi;
import com.garravik.rsapp.common.http.api.WeSpeakApi;
import com.garravik.rsapp.common.utils.TimeUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.common.view.NoteOperationPop;
import com.garravik.rsapp.ui.column.entity.CommunithBean;
import com.garravik.rsapp.ui.column.entity.CommunithCommentBean;
import com.garravik.rsapp.ui.column.entity.WeChatCommentBean;
import com.garravik.rsapp.ui.host.entity.DiscussCommentList;
import com.garravik.rsapp.ui.host.entity.TopicDiscussList;

import java.util.ArrayList;
import java.util.List;

public class NoteDetailViewModel extends LKViewModel {

    /**
     * Carries the shared postList instance itself, so each setValue republishes the same list
     * object after it has been cleared or extended.
     */
    public final MutableLiveData<List<Object>> listData = new MutableLiveData<>();
    public final MutableLiveData<List<String>> imgList= new MutableLiveData<>();
    /**
     * Holds the first non-image media item of the post, or null when none was found.
     */
    public final MutableLiveData<Object> voiceBean= new MutableLiveData<>();
    /**
     * Receives the whole post bean, typed as Object because it may be any of the three post bean
     * types.
     */
    public final MutableLiveData<Object> commentBean= new MutableLiveData<>();
    /**
     * Set to an empty string when the operation popup is cancelled.
     */
    public final MutableLiveData<Object> longClickOver= new MutableLiveData<>();
    /**
     * DISCUSS and COLUMN posts always set this to true; WEIYAN posts take it from the post's
     * if_comment flag.
     */
    public MutableLiveData<Boolean> canComment= new MutableLiveData<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<Long> time = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> type = new ObservableField<>();
    public ObservableField<String> userImg = new ObservableField<>();
    public final MutableLiveData<String> stopRefresh = new MutableLiveData<>();
    public final MutableLiveData<String> stopLoadMore = new MutableLiveData<>();
    /**
     * Posted once the running count of fetched comments reaches the server's record total.
     */
    public final MutableLiveData<String> noMoreData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> replaySuccess = new MutableLiveData<>();
    public final MutableLiveData<Boolean> zanSuccess = new MutableLiveData<>();
    public final MutableLiveData<Integer> commentCount = new MutableLiveData<>();
    /**
     * Zero-based comment page. loadMore increments it before fetching, and pageFailed steps it
     * back on error.
     */
    private int page = 0;
    /**
     * Comments of the current post, appended page by page and cleared whenever a page 0 response
     * arrives.
     */
    private List<Object> postList = new ArrayList<>();
    private boolean isFirstIn = true;
    /**
     * Running totals of the page sizes received, one for each post type. Each is compared with the
     * server's record count to decide when no pages remain.
     */
    private int discussCount = 0;
    private int communithCount = 0;
    private int weChatCommentCount = 0;
    /**
     * Index into postList of the comment last pressed, read by noteOperation when type is not 0.
     */
    private int itemClickPosition;
    private CommunithBean.PostListBean communithPostListBean;
    /**
     * Cached voice items. Once set they are kept across later detail reloads, so the first
     * non-image item seen wins.
     */
    private CommunithBean.PostListBean.MediaListBean sigleCommunithVoiceBean;
    private WeChatModel.PostListBean.MediaListBean sigleWeChatVoiceBean;
    /**
     * Labels shown in the operation popup. The selected label is matched by substring in
     * noteOperation.
     */
    private List<String> noteOperationBeans;
    /**
     * Set by getData and reused by every later request and dispatcher.
     */
    private String transType,detailId;

    public NoteDetailViewModel(@NonNull Application application, LKCommonViewModel commonModel) {
        super(application, commonModel);
    }

    /**
     * Sets page to 0 and reloads the note and comments for the last type and id passed to getData.
     */
    public void refresh() {
        page = 0;
        getData(transType, detailId);
    }

    /**
     * Advances the page before fetching, and pageFailed undoes the increment if the fetch fails.
     * It also re-requests the post detail, since getData always fetches both.
     */
    public void loadMore() {
        page++;
        getData(transType, detailId);
    }

    /**
     * Stores type and id, then issues the detail and comment-list requests back to back. Their
     * callbacks run independently, so either may land first. Any other type string stores the
     * values but sends nothing, and a null type throws NullPointerException from the String
     * switch.
     */
    public void getData(String type, String id) {
        transType = type;
        detailId = id;
        switch (type) {
            case "WEIYAN":
                getWeChatDetail();
                getWeChatCommentList();
                break;
            case "DISCUSS":
                getDiscussNoteDetail();
                getDiscussCommentList();
                break;
            case "COLUMN":
                getCommunityNoteDetail();
                getCommunithCommentList();
                break;
            default:
                break;
        }
    }

    /**
     * Likes or unlikes the current post. It relies on transType set by getData and does nothing
     * for an unknown type.
     */
    public void clickZanDispatch() {
        switch (transType) {
            case "WEIYAN":
                weChatClickZan();
                break;
            case "DISCUSS":
                discussClickZan();
                break;
            case "COLUMN":
                communithClickZan();
                break;
            default:
                break;
        }
    }

    /**
     * Posts a reply to the current post, passing the text unchanged to the reply method for that
     * type.
     */
    public void replay(String content) {
        switch (transType) {
            case "WEIYAN":
                rePlayWeChat(content);
                break;
            case "DISCUSS":
                rePlayDiscussNote(content);
                break;
            case "COLUMN":
                rePlayCmmunithNote(content);
                break;
            default:
                break;
        }
    }

    /**
     * Builds four labels for a COLUMN post, where the first two depend on the pin and featured
     * flags. Pinned only gives unpin then feature; featured only gives unfeature then pin; neither
     * gives pin then feature; both gives unpin then unfeature. Blacklist and delete always follow.
     */
    private void communithOperate() {
        boolean if_essence=communithPostListBean.isIf_essence();
        boolean if_top=communithPostListBean.isIf_top();
        noteOperationBeans=new ArrayList<>();
       for (int i=0;i<4;i++){
           switch (i){
               case 0:
                   if (if_top){
                       noteOperationBeans.add("取消置顶");
                   }else if(if_essence){
                       noteOperationBeans.add("取消精华");
                   }else {
                       noteOperationBeans.add("置顶");
                   }
                   break;
               case 1:
                   if (if_top){
                       // When the post is pinned, this second slot toggles the featured flag.
                       noteOperationBeans.add(if_essence ? "取消精华" : "精华");
                   }else if(if_essence){
                       noteOperationBeans.add("置顶");
                   }else {
                       noteOperationBeans.add("精华");
                   }
                   break;
               case 2:
                   noteOperationBeans.add("加入黑名单");
                   break;
               case 3:
                   noteOperationBeans.add("删除帖子");
                   break;
               default:
                   break;
           }
       }
    }
    /**
     * Builds the two-entry menu, add to blacklist then delete post, used for comments and for
     * WEIYAN and DISCUSS posts.
     */
    private void discussOperate() {
        noteOperationBeans=new ArrayList<>();
        for (int i=0;i<2;i++){
            switch (i){

                case 0:
                    noteOperationBeans.add("加入黑名单");
                    break;
                case 1:
                    noteOperationBeans.add("删除帖子");
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Opens the popup over the given view. A selection maps the position back to its label and
     * forwards the original type to noteOperation.
     */
    private void operationNotePop(View view, final int type) {
        new NoteOperationPop(view.getContext(), view, noteOperationBeans, new NoteOperationPop.SelectedInterface() {
            @Override
            public void selected(int position) {
                noteOperation(noteOperationBeans.get(position), type);
            }

            @Override
            public void cancle() {
                longClickOver.setValue("");
            }
        });
    }
    /**
     * Remembers which comment was pressed and opens the menu with type 1, which makes
     * noteOperation act on that comment.
     */
    public void commentItemClick(View v, int position) {
        itemClickPosition=position;
        intoOperate(v, 1);
    }

    /**
     * Type 0 targets the post itself; any other value targets the comment at itemClickPosition.
     * Only a COLUMN post gets the pin and featured entries, while comments and the other post
     * types get blacklist and delete only.
     */
    public void intoOperate(View v, final int type) {
        switch (transType){
            case "WEIYAN":
            case "DISCUSS":
                discussOperate();
                operationNotePop(v,type);
                break;
            case "COLUMN":
                if (type == 0) {
                    communithOperate();
                } else {
                    discussOperate();
                }
                operationNotePop(v,type);
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches on substrings of the chosen label, so unpin and pin both reach noteTopOperate,
     * and unfeature and feature both reach noteEssenceOperate. The user id or item id comes from
     * the loaded post when type is 0. Otherwise it comes from the comment at itemClickPosition,
     * cast to the comment bean of the current type. Each delete passes its own path suffix for a
     * post or a reply.
     */
    public void noteOperation(String operationMune, final int type) {
        switch (transType){
            case "WEIYAN":
                if (operationMune.contains("黑名单")) {
                    if (type == 0) {
                        addToBlacklist(weChatPostListBean.getUser_info().getUser_id(),type);
                    } else {
                        addToBlacklist(((WeChatCommentBean.CommentListBean) postList.get(itemClickPosition)).getUser_info().getUser_id(),type);
                    }

                } else if (operationMune.contains("删除")) {
                   //删除帖子
                    if (type == 0) {
                        deleteCommunith(weChatPostListBean.getWechat_id(), "/wechat/timeline",type);
                    } else {
                        deleteCommunith(((WeChatCommentBean.CommentListBean) postList.get(itemClickPosition)).getComment_id(), "/wechat/post/reply",type);
                    }
                }
                break;
            case "DISCUSS":
                if (operationMune.contains("黑名单")) {
                    if (type == 0) {
                        addToBlacklist(singleDiscussBean.getUser_info().getUser_id(),type);
                    } else {
                        addToBlacklist(((DiscussCommentList.CommentListBean) postList.get(itemClickPosition)).getUser_info().getUser_id(),type);
                    }

                } else if (operationMune.contains("删除")) {
                    if (type == 0) {
                        deleteCommunith(singleDiscussBean.getDiscuss_id(), "/radio/community/talk/post",type);
                    } else {
                        deleteCommunith(((DiscussCommentList.CommentListBean) postList.get(itemClickPosition)).getComment_id(), "/radio/community/talk/post/reply",type);
                     }
                }
                break;
            case "COLUMN":
                // Pin and featured are checked first. For COLUMN they ignore type and act on
                // detailId.
                if (operationMune.contains("置顶")) {
                    noteTopOperate();
                } else if (operationMune.contains("精华")) {
                    noteEssenceOperate();
                } else if (operationMune.contains("黑名单")) {
                    if (type == 0) {
                        addToBlacklist(communithPostListBean.getUser_info().getUser_id(),type);
                    } else {
                        addToBlacklist(((CommunithCommentBean.CommentListBean) postList.get(itemClickPosition)).getUser_info().getUser_id(),type);
                    }

                } else if (operationMune.contains("删除")) {
                    if (type == 0) {
                        deleteCommunith(communithPostListBean.getPost_id(), "/radio/community/post",type);
                    } else {
                        deleteCommunith(((CommunithCommentBean.CommentListBean) postList.get(itemClickPosition)).getComment_id(), "/radio/community/post/reply",type);
                     }
                }
                break;
            default:
        }

    }
    /**
     * On success, acting on the post (type 0) closes the screen. Acting on a comment reloads the
     * post and comments from page 0.
     */
    private void addToBlacklist(String userId,final int type) {
        RadioApi.addToBlacklist(userId, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> result) {
                if (type==0){
                    finishActivity();
                }else {
                    page = 0;
                    getData(transType,detailId);
                }
            }
        });
    }
    /**
     * Success handling matches addToBlacklist: type 0 closes the screen, otherwise both post and
     * comments reload from page 0. The suffix picks which kind of item the server deletes.
     */
    private void deleteCommunith(String detailID,String suffixUrl,final int type) {
        RadioApi.deleteCommunith(detailID,suffixUrl, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> result) {
              if (type==0){
                  finishActivity();
              }else {
                  page = 0;
                  getData(transType,detailId);
              }
            }
        });
    }
    /**
     * Sends the pin request for detailId, whether the menu entry was pin or unpin. On success only
     * the post detail is reloaded, which refreshes the flags the next menu is built from.
     */
    private void noteTopOperate() {
        RadioApi.noteTopOperate(detailId, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> result) {
               getCommunityNoteDetail();
            }
        });
    }
    /**
     * Sends the featured request for detailId and, on success, reloads only the post detail, as
     * noteTopOperate does.
     */
    private void noteEssenceOperate() {
        RadioApi.noteEssenceOperate(detailId, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> result) {
                getCommunityNoteDetail();
            }
        });
    }

    /**
     * Fetches the current page of DISCUSS comments. On page 0 the list and running count are reset
     * before appending. For example, a page size of 10 and 25 records give counts of 10, 20 and
     * 30, so noMoreData is posted with the third page.
     */
    public void getDiscussCommentList() {
        TopicApi.getDiscussCommentList(detailId, page, new JsonCallback<List<DiscussCommentList>>() {
            @Override
            public void onMySuccess(List<DiscussCommentList> result) {

                // Only the first element of the result is read. A null element leaves all state
                // untouched, including the spinners.
                DiscussCommentList discussCommentList = result.get(0);
                if (discussCommentList != null) {
                    int totalSize = discussCommentList.getPage_record_amount();
                    int page_Size = discussCommentList.getPage_size();
                    List<DiscussCommentList.CommentListBean> comment_list = discussCommentList.getComment_list();
                    if (page == 0) {
                        discussCount = 0;
                        postList.clear();
                    }
                    if (comment_list != null) {
                        postList.addAll(comment_list);
                        listData.setValue(postList);
                    }
                    // Both spinners are stopped on every successful response, whichever of refresh
                    // or load-more started it.
                    stopRefresh.setValue("stopRefresh");
                    stopLoadMore.setValue("stopLadMore");
                    // The count grows by the reported page size, not by how many comments actually
                    // arrived.
                    discussCount += page_Size;
                    if (discussCount >= totalSize) {
                        noMoreData.setValue("noMoreData");
                    }
                }
            }

            @Override
            public void onMyError(String code, String message) {
                super.onMyError(code, message);
                pageFailed();
            }
        });
    }

    /**
     * Last loaded DISCUSS post. noteOperation also reads it, and discussClickZan changes it in
     * place.
     */
    public TopicDiscussList.DiscussListBean singleDiscussBean;

    public void getDiscussNoteDetail() {
        TopicApi.getDiscussNoteDetail(detailId, new JsonCallback<List<TopicDiscussList.DiscussListBean>>() {
            @Override
            public void onMySuccess(List<TopicDiscussList.DiscussListBean> result) {
                singleDiscussBean = result.get(0);
                discussUpData();
            }
        });
    }

    /**
     * Republishes the DISCUSS post into the bound fields after each load and after each like
     * change. canComment is always set to true here.
     */
    private void discussUpData() {
        commentCount.setValue(singleDiscussBean.getComment_amount());
        commentBean.setValue(singleDiscussBean);
        if (singleDiscussBean != null) {
            content.set(singleDiscussBean.getContent());
            time.set(TimeUtil.convertDataToMillis(singleDiscussBean.getCreate_time()));
            userName.set(singleDiscussBean.getUser_info().getNickname());
            userImg.set(singleDiscussBean.getUser_info().getAvatar_url());
            canComment.setValue(("1").equals("1"));
        }
    }

    /**
     * After the server accepts, flips the local like state instead of reloading. For example, 5
     * likes while liked becomes 4 and unliked, and zanSuccess gets false.
     */
    public void discussClickZan() {
        TopicApi.topicDiscussList(detailId, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> result) {
                int likeNumber = singleDiscussBean.getLike_amount();
                if (singleDiscussBean.isIs_like()) {
                    singleDiscussBean.setLike_amount(likeNumber - 1);
                    singleDiscussBean.setIs_like(false);
                    zanSuccess.setValue(false);
                } else {
                    singleDiscussBean.setLike_amount(likeNumber + 1);
                    singleDiscussBean.setIs_like(true);
                    zanSuccess.setValue(true);
                }
                discussUpData();
            }
        });
    }

    /**
     * The parameter carries the reply text from replay, while this.detailId is the post id. On
     * success page goes back to 0 and both post and comments are reloaded, so the new comment and
     * the updated count show.
     */
    public void rePlayDiscussNote(String detailId) {
        TopicApi.rePlayDiscussNote(this.detailId,detailId, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> result) {
                replaySuccess.setValue(true);
                ToastUtil.show("评论成功");
                page = 0;
                getDiscussNoteDetail();
                getDiscussCommentList();
            }

            @Override
            public void onMyError(String code, String message) {
                super.onMyError(code, message);
                // Errors show the server's message as a toast and leave the page unchanged.
                ToastUtil.show(message);
            }
        });
    }

    /**
     * Pages COLUMN comments with the same clear-on-page-0 rule and end check as
     * getDiscussCommentList, using its own running count.
     */
    public void getCommunithCommentList() {
        RadioApi.getCommunithCommentList(detailId, page, new JsonCallback<List<CommunithCommentBean>>() {
            @Override
            public void onMySuccess(List<CommunithCommentBean> result) {
                CommunithCommentBean communithCommentBean = result.get(0);
                if (communithCommentBean != null) {
                    int totalSize = communithCommentBean.getPage_record_amount();
                    int page_Size = communithCommentBean.getPage_size();
                    List<CommunithCommentBean.CommentListBean> comment_list = communithCommentBean.getComment_list();
                    if (page == 0) {
                        communithCount = 0;
                        postList.clear();
                    }
                    if (comment_list != null) {
                        postList.addAll(comment_list);
                        listData.setValue(postList);
                    }
                    stopRefresh.setValue("stopRefresh");
                    stopLoadMore.setValue("stopLadMore");
                    communithCount += page_Size;
                    if (communithCount >= totalSize) {
                        noMoreData.setValue("noMoreData");
                    }
                }
            }

            @Override
            public void onMyError(String code, String message) {
                super.onMyError(code, message);
                pageFailed();
            }
        });
    }

    /**
     * Loads the COLUMN post and republishes it. It also runs after pin and featured changes.
     */
    public void getCommunityNoteDetail() {
        RadioApi.getSigleCommunityNoteDetail(detailId, new JsonCallback<List<CommunithBean.PostListBean>>() {
            @Override
            public void onMySuccess(List<CommunithBean.PostListBean> result) {
                communithPostListBean = result.get(0);
                communithUpData();
            }
        });
    }

    /**
     * Splits media into image URLs (type 1) for imgList and one voice item for voiceBean. Items of
     * any other type are treated as voice candidates.
     */
    private void communithUpData() {
        commentCount.setValue(communithPostListBean.getComment_amount());
        commentBean.setValue(communithPostListBean);
        if (communithPostListBean != null) {
            content.set(communithPostListBean.getContent());
            time.set(TimeUtil.convertDataToMillis(communithPostListBean.getPost_time()));
            userName.set(communithPostListBean.getUser_info().getNickname());
            userImg.set(communithPostListBean.getUser_info().getImg_url());
            canComment.setValue(("1").equals("1"));
            List<String> imgs = new ArrayList<>();
            List<CommunithBean.PostListBean.MediaListBean> media_list = communithPostListBean.getMedia_list();
            if (media_list != null) {
                for (int i = 0; i < media_list.size(); i++) {
                    CommunithBean.PostListBean.MediaListBean mediaListBean = media_list.get(i);
                    if (mediaListBean.getType() == 1) {
                        imgs.add(mediaListBean.getUrl());
                    } else if (sigleCommunithVoiceBean == null) {
                        sigleCommunithVoiceBean = mediaListBean;
                    }
                }

            }
            // Posted even when no voice item exists, in which case the value is null.
            voiceBean.setValue(sigleCommunithVoiceBean);
            imgList.setValue(imgs);
        }
    }

    /**
     * Applies the same local like toggle as discussClickZan to the COLUMN post, then republishes
     * it.
     */
    public void communithClickZan() {
        RadioApi.programZan(detailId, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> result) {
                int likeNumber = communithPostListBean.getLike_amount();
                if (communithPostListBean.isIs_like()) {
                    communithPostListBean.setLike_amount(likeNumber - 1);
                    communithPostListBean.setIs_like(false);
                    zanSuccess.setValue(false);
                } else {
                    communithPostListBean.setLike_amount(likeNumber + 1);
                    communithPostListBean.setIs_like(true);
                    zanSuccess.setValue(true);
                }
                communithUpData();
            }
        });
    }

    /**
     * On success resets to page 0 and reloads the post and its first comment page.
     */
    public void rePlayCmmunithNote(String replayContent) {
        RadioApi.replayCommunith(detailId, replayContent, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> result) {
                replaySuccess.setValue(true);
                ToastUtil.show("评论成功");
                page = 0;
                getCommunityNoteDetail();
                getCommunithCommentList();
            }

            @Override
            public void onMyError(String code, String message) {
                super.onMyError(code, message);
                ToastUtil.show(message);
            }
        });
    }

    /**
     * Last loaded WEIYAN post. noteOperation reads it, and weChatClickZan updates it in place.
     */
    public WeChatModel.PostListBean weChatPostListBean;

    /**
     * Pages WEIYAN comments with the same scheme and end check as the other two comment lists.
     */
    public void getWeChatCommentList() {
        WeSpeakApi.getSigleWeChatCommentList(detailId, page, new JsonCallback<List<WeChatCommentBean>>() {
            @Override
            public void onMySuccess(List<WeChatCommentBean> result) {
                WeChatCommentBean weChatCommentBean = result.get(0);
                if (weChatCommentBean != null) {
                    int totalSize = weChatCommentBean.getPage_record_amount();
                    int page_Size = weChatCommentBean.getPage_size();
                    List<WeChatCommentBean.CommentListBean> comment_list = weChatCommentBean.getComment_list();
                    if (page == 0) {
                        weChatCommentCount = 0;
                        postList.clear();
                    }
                    if (comment_list != null) {
                        postList.addAll(comment_list);
                        listData.setValue(postList);
                    }
                    stopRefresh.setValue("stopRefresh");
                    stopLoadMore.setValue("stopLadMore");
                    weChatCommentCount += page_Size;
                    if (weChatCommentCount >= totalSize) {
                        noMoreData.setValue("noMoreData");
                    }
                }
            }

            @Override
            public void onMyError(String code, String message) {
                super.onMyError(code, message);
                pageFailed();
            }
        });
    }

    /**
     * A failed comment page stops both spinners and steps the page back, so the next load-more
     * asks for it again.
     */
    private void pageFailed() {
        stopRefresh.setValue("stopRefresh");
        stopLoadMore.setValue("stopLadMore");
        // Page 0 stays 0, so a failed refresh still retries from the first page.
        if (page > 0) {
            page--;
        }
    }

    /**
     * Loads the WEIYAN post and republishes it through weChatUpData.
     */
    public void getWeChatDetail() {
        WeSpeakApi.getSigleWeChat(detailId, new JsonCallback<List<WeChatModel.PostListBean>>() {
            @Override
            public void onMySuccess(List<WeChatModel.PostListBean> result) {
                weChatPostListBean = result.get(0);
                weChatUpData();
            }
        });
    }

    /**
     * Unlike the other two types, canComment comes from the post's if_comment flag, and only the
     * value "1" allows comments. Media handling matches communithUpData.
     */
    private void weChatUpData() {
        commentCount.setValue(weChatPostListBean.getComment_amount());
        commentBean.setValue(weChatPostListBean);
        if (weChatPostListBean != null) {
            content.set(weChatPostListBean.getContent());
            time.set(TimeUtil.convertDataToMillis(weChatPostListBean.getCreate_time()));
            userName.set(weChatPostListBean.getUser_info().getNickname());
            userImg.set(weChatPostListBean.getUser_info().getAvatar_url());
            String if_comment = weChatPostListBean.getIf_comment();
            canComment.setValue(if_comment.equals("1"));
            List<String> imgs = new ArrayList<>();
            List<WeChatModel.PostListBean.MediaListBean> media_list = weChatPostListBean.getMedia_list();
            if (media_list != null) {
                for (int i = 0; i < media_list.size(); i++) {
                    WeChatModel.PostListBean.MediaListBean mediaListBean = media_list.get(i);
                    if (mediaListBean.getType() == 1) {
                        imgs.add(mediaListBean.getUrl());
                    } else if (sigleWeChatVoiceBean == null) {
                        sigleWeChatVoiceBean = mediaListBean;
                    }
                }

            }
            voiceBean.setValue(sigleWeChatVoiceBean);
            imgList.setValue(imgs);
        }
    }

    /**
     * Applies the same local like toggle to the WEIYAN post, then republishes it through
     * weChatUpData.
     */
    public void weChatClickZan() {
        WeSpeakApi.clickZan(detailId, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> result) {
                int likeNumber = weChatPostListBean.getLike_amount();
                if (weChatPostListBean.isIs_like()) {
                    weChatPostListBean.setLike_amount(likeNumber - 1);
                    weChatPostListBean.setIs_like(false);
                    zanSuccess.setValue(false);
                } else {
                    weChatPostListBean.setLike_amount(likeNumber + 1);
                    weChatPostListBean.setIs_like(true);
                    zanSuccess.setValue(true);
                }
                weChatUpData();
            }
        });
    }

    /**
     * On success resets to page 0 and reloads both the post and its comments.
     */
    public void rePlayWeChat(String replayContent) {
        WeSpeakApi.replayWeChat(detailId, replayContent, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> result) {
                replaySuccess.setValue(true);
                ToastUtil.show("评论成功");
                page = 0;
                getWeChatDetail();
                getWeChatCommentList();
            }

            @Override
            public void onMyError(String code, String message) {
                super.onMyError(code, message);
                ToastUtil.show(message);
            }
        });
    }


}
