/*
 * Shows comments in a list: each VideoCommentListBean goes to a VideoCommentViewModel, and its
 * content text is rendered with emoji spans. A long-press on that text is reported to the owner
 * through CommentContentLongClickCallBack, along with the row position. The owner registers the
 * callback with setCallBack before any long-press can arrive.
 */
package com.garravik.rsapp.ui.video.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.common.view.intput.expression.EmojiUtil;
import com.garravik.rsapp.databinding.AdapterVideoCommentBinding;
import com.garravik.rsapp.ui.video.entity.VideoCommentListBean;
import com.garravik.rsapp.ui.video.viewmodel.VideoCommentViewModel;

public class VideoCommentAdapter extends LKBindingListAdapter<VideoCommentListBean>{

    private CommentContentLongClickCallBack callBack;

    public VideoCommentAdapter(ViewModelProvider mViewModelProvider) {
        super(mViewModelProvider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding viewBinding, int viewType) {
        ((AdapterVideoCommentBinding) viewBinding).setViewModel(createViewModel(viewBinding,VideoCommentViewModel.class));
    }

    @Override
    protected void bindingData(ViewDataBinding viewBinding, VideoCommentListBean item, int position) {
        AdapterVideoCommentBinding binding = ((AdapterVideoCommentBinding) viewBinding);
        binding.getViewModel().upData(item);

        try { // 含有表情的字符串
            SpannableStringBuilder spannableString = EmojiUtil.handlerEmojiText(item.content,
                    viewBinding.getRoot().getContext(), 14);
            binding.videocommentContent.setText(spannableString);
        } catch (Exception e) {
            binding.videocommentContent.setText(item.content);
        }

        // A new listener is set on each bind, replacing the one a recycled view carried, so the
        // captured position matches the current row.
        binding.videocommentContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                callBack.callBack(binding.videocommentContent,position);
                // Returning true consumes the long-press, so no ordinary click follows it.
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_video_comment;
    }

    public void setCallBack(CommentContentLongClickCallBack callBack) {
        this.callBack = callBack;
    }

    public interface CommentContentLongClickCallBack{
        void callBack(View view,int position);
    }
}
