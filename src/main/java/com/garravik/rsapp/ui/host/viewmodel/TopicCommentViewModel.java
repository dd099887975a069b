/*
 * Presents one discussion row: updata keeps the discussion bean and copies avatar, nickname,
 * content, creation time and the comment and like counts into observable strings, turning the
 * counts into text by concatenation. onItemClick then reads the kept bean to open the detail page,
 * so updata must run before any click.
 */
package com.garravik.rsapp.ui.host.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.ui.host.entity.TopicDiscussList;

public class TopicCommentViewModel extends LKViewModel {
    public ObservableField<String> DiscussHumanHeaderPic = new ObservableField();//评论用户头像
    public ObservableField<String> DiscussHumanName = new ObservableField();//评论用户名称
    public ObservableField<String> DiscussTime = new ObservableField();//评论时间
    public ObservableField<String> DiscussContent = new ObservableField();//评论内容
    public ObservableField<String> DiscussCommentNum = new ObservableField();//评论数
    public ObservableField<String> DiscussZanNum = new ObservableField();//赞的数
    /**
     * Kept so onItemClick can read the id and comment count of the row bound last.
     */
    private TopicDiscussList.DiscussListBean dataBean;

    public TopicCommentViewModel(@NonNull Application application, LKCommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }

    public void updata(TopicDiscussList.DiscussListBean dataBean) {
        this.dataBean = dataBean;
        DiscussHumanHeaderPic.set(dataBean.getUser_info().getAvatar_url());
        DiscussHumanName.set(dataBean.getUser_info().getNickname());
        DiscussContent.set(dataBean.getContent());
        DiscussTime.set(dataBean.getCreate_time());
        DiscussCommentNum.set(dataBean.getComment_amount() + "");
        DiscussZanNum.set(dataBean.getLike_amount() + "");
    }


    /**
     * 点击去评论详情
     */
    public void onItemClick(View view) {
        // Passes the type key "DISCUSS", the row's discuss id and its current comment count;
        // dataBean is null until updata has run.
        JumpPage.jumpNoteDetail(view.getContext(), "DISCUSS", dataBean.getDiscuss_id(), dataBean.getComment_amount());

    }

}
