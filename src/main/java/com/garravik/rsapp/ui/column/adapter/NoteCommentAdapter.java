/*
 * Binds comment rows for a list of mixed items. Every item is passed to a per-row
 * CommentViewModel, and WeChatCommentBean.CommentListBean items also get their text built here
 * with a coloured nickname prefix and emoji handling. Long-press and tap on the comment text go to
 * the CommentContentClickCallBack, which must be set through setCallBack before the user can touch
 * a row.
 */
package com.garravik.rsapp.ui.column.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.common.view.intput.expression.EmojiUtil;
import com.garravik.rsapp.databinding.AdapterNoteCommentItemBinding;
import com.garravik.rsapp.ui.column.entity.WeChatCommentBean;
import com.garravik.rsapp.ui.column.viewmodel.CommentViewModel;

public class NoteCommentAdapter extends LKBindingListAdapter<Object> {
    private CommentContentClickCallBack callBack;

    public NoteCommentAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    @Override
    protected int getLayoutId(int i) {
        return R.layout.adapter_note_comment_item;
    }

    @Override
    protected void bindingViewModel(ViewDataBinding viewDataBinding, int i) {
        ((AdapterNoteCommentItemBinding) viewDataBinding).setViewModel(createViewModel(viewDataBinding, CommentViewModel.class));
    }

    @Override
    protected void bindingData(ViewDataBinding viewDataBinding, Object data, int i) {
        AdapterNoteCommentItemBinding binding = ((AdapterNoteCommentItemBinding) viewDataBinding);
        // The view model receives every item, including items that are not comment beans.
        binding.getViewModel().update(data, binding.commentContent);
        if (data instanceof WeChatCommentBean.CommentListBean) {
            WeChatCommentBean.CommentListBean dataBean = (WeChatCommentBean.CommentListBean) data;
            binding.lvTitle.setVisibility(View.GONE);
            binding.bottomEmptyView.setVisibility(View.GONE);
            // The prefix is added unless the content both starts with 回复 and contains ：. Such
            // reply text goes to the view model instead.
            if (!dataBean.getContent().startsWith("回复") || !dataBean.getContent().contains("：")) {
                // Example: nickname abc and content hello give nameText abc： of length 4, so the
                // first span covers 0 to 4 and the second 4 to 9.
                String nameText = dataBean.getUser_info().getNickname() + "：";
                String text = nameText + dataBean.getContent();
                SpannableStringBuilder style = new SpannableStringBuilder(text);
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#E68F9D")), 0, nameText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#9A9A9A")), nameText.length(), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                try {
                    SpannableStringBuilder stringBuilder = EmojiUtil.handlerEmojiText(style, binding.commentContent.getContext(), dataBean.getContent().length());
                    binding.commentContent.setText(stringBuilder);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.commentContent.setText(dataBean.getContent());
                }
            } else {
                binding.getViewModel().setWechateCommentContent(dataBean, binding.commentContent);
            }
        }

        binding.commentContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                callBack.callBack(binding.commentContent, i);
                // Returning true consumes the long press so it is not also handled as a tap.
                return true;
            }
        });

        binding.commentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on rows whose item is not a comment bean do nothing.
                if (data instanceof WeChatCommentBean.CommentListBean) {
                    WeChatCommentBean.CommentListBean dataBean = (WeChatCommentBean.CommentListBean) data;
                    callBack.onClick(binding.commentContent, i, dataBean.getUser_info().getNickname());
                }
            }
        });
    }


    public interface CommentContentClickCallBack {
        void callBack(View view, int position);

        void onClick(View textView, int position, String nickName);
    }

    public void setCallBack(CommentContentClickCallBack callBack) {
        this.callBack = callBack;
    }
}
