/*
 * Renders each comment under a discussion post as one line of text: the commenter's nickname and a
 * full-width colon in pink, followed by the comment body in grey. bindingViewModel attaches a
 * FreeCommentTypeViewModel when a row binding is made, and bindingData builds the coloured text
 * for the item at each position.
 */
package com.garravik.rsapp.ui.host.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.databinding.AdapterStringCommentBinding;
import com.garravik.rsapp.ui.host.entity.TopicDiscussList;
import com.garravik.rsapp.ui.host.viewmodel.FreeCommentTypeViewModel;

public class CommentFreeTypeAdapter  extends LKBindingListAdapter<TopicDiscussList.DiscussListBean.CommentListBean>{

    public CommentFreeTypeAdapter(ViewModelProvider provider) {
        super(provider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding binding, int viewType) {
        AdapterStringCommentBinding dataBinding = (AdapterStringCommentBinding) binding;
        FreeCommentTypeViewModel adapterViewModel = createViewModel(binding, FreeCommentTypeViewModel.class);
        dataBinding.setViewModel(adapterViewModel);
    }

    @Override
    protected void bindingData(ViewDataBinding binding, TopicDiscussList.DiscussListBean.CommentListBean data, int position) {

        AdapterStringCommentBinding dataBinding = (AdapterStringCommentBinding) binding;
        // The colon belongs to the prefix, so it takes the pink colour; getUser_info must not be
        // null or this line throws.
        String content = data.getUser_info().getNickname() + "：";
        String content2 = content + data.getContent();
        SpannableString spannableString = new SpannableString(content2);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#E68F9D"));
        // Nickname "Ann" and body "hi" give "Ann：hi"; pink covers indices 0 to 4 exclusive and
        // grey covers 4 to 6 exclusive.
        spannableString.setSpan(span, 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#9A9A9A"));
        spannableString.setSpan(span2, content.length(), content2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        dataBinding.nameAndComent.setText(spannableString);
    }

    @Override
    protected int getLayoutId(int type) {
        return R.layout.adapter_string_comment;
    }
}
