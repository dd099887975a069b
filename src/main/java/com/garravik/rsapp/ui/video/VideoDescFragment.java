package com.garravik.rsapp.ui.video;

import android.content.Context;
import android.support.annotation.NonNull;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingFragment;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.databinding.FragmentVideoDescBinding;

/**
 * 视频简介
 */
public class VideoDescFragment extends LKBindingFragment<LKViewModel, FragmentVideoDescBinding> {

    private String desc = "";

    @NonNull
    @Override
    public LKViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_desc;
    }

    /**
     * desc is read from the host VideoPlayActivity at attach time and again on resume, and stays
     * empty when there is no activity. onResume writes it to the text view each time the fragment
     * resumes.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        VideoPlayActivity activity = ((VideoPlayActivity) getActivity());
        if (activity != null)
            desc = activity.videoDesc;
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayActivity activity = ((VideoPlayActivity) getActivity());
        if (activity != null)
            desc = activity.videoDesc;
        dataBinding.videoDesc.setText(desc);
    }
}
