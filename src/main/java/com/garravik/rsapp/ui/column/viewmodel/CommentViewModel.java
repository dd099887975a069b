/*
 * Binds one comment row to observable fields and a TextView for three kinds of comment entry.
 * update checks the runtime type of the comment and copies the avatar URL, nickname and comment
 * time into the ObservableFields. For community and discussion comments it also writes
 * emoji-converted content into the supplied TextView, falling back to the raw text if conversion
 * throws. setWechateCommentContent is the separate text path for WeChat comments: it colours parts
 * of a reply line with spans and then runs the same emoji conversion. showZan is set to false in
 * every matched branch of update.
 */
package com.garravik.rsapp.ui.column.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.utils.TimeUtil;
import com.garravik.rsapp.common.view.intput.expression.EmojiUtil;
import com.garravik.rsapp.ui.column.entity.CommentBean;
import com.garravik.rsapp.ui.column.entity.CommunithCommentBean;
import com.garravik.rsapp.ui.column.entity.WeChatCommentBean;
import com.garravik.rsapp.ui.host.entity.DiscussCommentList;

import java.util.List;

public class CommentViewModel extends LKViewModel {

    public final MutableLiveData<List<CommentBean>> listData = new MutableLiveData<>();
    public ObservableField<String> commentContent = new ObservableField();
    public ObservableField<String> userName = new ObservableField();
    public ObservableField<Long> commentTime = new ObservableField();
    public ObservableField<String> hearPic = new ObservableField();
    public ObservableField<Boolean> clickZan = new ObservableField();
    public ObservableField<Boolean> showZan = new ObservableField();

    public CommentViewModel(@NonNull Application application, LKCommonViewModel lkCommonViewModel) {
        super(application, lkCommonViewModel);
    }

    /**
     * Handles only a WeChat, a community or a discussion comment entry; any other object,
     * including null, fails every instanceof test and leaves the fields and the TextView
     * unchanged. The WeChat branch never touches the TextView, so its text has to come from
     * setWechateCommentContent.
     */
    public void update(Object comment,TextView content){
        if(comment instanceof WeChatCommentBean.CommentListBean) {
            WeChatCommentBean.CommentListBean bean = (WeChatCommentBean.CommentListBean)comment;
            this.hearPic.set(bean.getUser_info().getAvatar_url());
            // convertDataToMillis turns the entry's comment time into milliseconds, so the binding
            // receives a Long.
            this.commentTime.set(TimeUtil.convertDataToMillis(bean.getComment_time()));
            this.userName.set(bean.getUser_info().getNickname());
            this.showZan.set(false);
        }else if(comment instanceof CommunithCommentBean.CommentListBean){
            CommunithCommentBean.CommentListBean bean = (CommunithCommentBean.CommentListBean)comment;
            this.hearPic.set(bean.getUser_info().getAvatar_url());

            try {
                // Any exception from the emoji conversion is caught, and the row then shows the
                // unconverted content string.
                content.setText(EmojiUtil.handlerEmojiText(((CommunithCommentBean.CommentListBean) comment).getContent(),content.getContext(),((CommunithCommentBean.CommentListBean) comment).getContent().length()));
            } catch (Exception e) {
                e.printStackTrace();
                content.setText(((CommunithCommentBean.CommentListBean) comment).getContent());
            }
            this.commentTime.set(TimeUtil.convertDataToMillis(bean.getComment_time()));
            this.userName.set(bean.getUser_info().getNickname());
            this.showZan.set(false);
        }else if(comment instanceof DiscussCommentList.CommentListBean){
            DiscussCommentList.CommentListBean bean = (DiscussCommentList.CommentListBean)comment;
            try {
                content.setText(EmojiUtil.handlerEmojiText(((DiscussCommentList.CommentListBean) comment).getContent(),content.getContext(),((DiscussCommentList.CommentListBean) comment).getContent().length()));
            } catch (Exception e) {
                e.printStackTrace();
                content.setText(((DiscussCommentList.CommentListBean) comment).getContent());
            }
            this.hearPic.set(bean.getUser_info().getAvatar_url());
            this.commentTime.set(TimeUtil.convertDataToMillis(bean.getComment_time()));
            this.userName.set(bean.getUser_info().getNickname());
            this.showZan.set(false);
        }
    }

    /**
     * 设置微信公众号评论内容
     */
    public void setWechateCommentContent(WeChatCommentBean.CommentListBean comment,TextView content){
        String replayName = comment.getUser_info().getNickname();
        String replayContent = comment.getContent();
        // When the reply text starts with 回复, the commenter's nickname is put in front and a space
        // is added at the end. For example, nickname Ann and content 回复Bob：hi become Ann回复Bob：hi
        // plus a space, which is the layout the span offsets below assume.
        if(replayContent.startsWith("回复")){
            replayContent = replayName + replayContent +" ";
        }
        SpannableStringBuilder style = new SpannableStringBuilder(replayContent);

        //设置部分文字颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#E68F9D"));
        // Span offsets for that 12-character example: 0–3 colours Ann with #E68F9D, 3–5 colours 回复
        // with #9A9A9A, 5–9 colours Bob： with #E68F9D because the full-width colon is at index 8,
        // and 9–12 colours the rest with #9A9A9A.
        style.setSpan(foregroundColorSpan, 0, replayName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#9A9A9A"));
        style.setSpan(foregroundColorSpan2, replayName.length(), replayName.length()+2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#E68F9D"));
        // The replied-to name ends at the first full-width colon ：, not an ASCII colon, because
        // indexOf returns the first match.
        style.setSpan(foregroundColorSpan3, replayName.length()+2, replayContent.indexOf("：")+1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan4 = new ForegroundColorSpan(Color.parseColor("#9A9A9A"));
        style.setSpan(foregroundColorSpan4, replayContent.indexOf("：")+1, replayContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        try {
            // The span-carrying builder is the value that gets converted; if conversion throws,
            // the fallback sets the plain replayContent, and the row then shows no colour spans.
            content.setText(EmojiUtil.handlerEmojiText(style,content.getContext(),replayContent.length()));
        } catch (Exception e) {
            e.printStackTrace();
            content.setText(replayContent);
        }
    }
}
