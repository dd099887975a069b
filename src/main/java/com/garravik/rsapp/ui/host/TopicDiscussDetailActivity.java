/*
 * Supplies only the layout id and the view model type that the LKBindingActivity base class asks
 * for; onCreate adds nothing beyond the base setup, so this screen's behaviour lives in its layout
 * and TopicDiscussDetailViewModel.
 */
package com.garravik.rsapp.ui.host;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.databinding.ActivityTopicDiscussDetailBinding;
import com.garravik.rsapp.ui.host.viewmodel.TopicDiscussDetailViewModel;

public class TopicDiscussDetailActivity  extends LKBindingActivity<TopicDiscussDetailViewModel, ActivityTopicDiscussDetailBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    @NonNull
    public TopicDiscussDetailViewModel createViewModel() {
        return createViewModel(TopicDiscussDetailViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_discuss_detail;
    }
}
