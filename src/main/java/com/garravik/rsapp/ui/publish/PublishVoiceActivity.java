/*
 * Records a voice clip of up to 60 seconds by press-and-hold and publishes it through the view
 * model. Pressing innerCircle starts AudioRecoderUtils; releasing or cancelling after less than 1
 * second discards the clip, otherwise the recording is stopped. The recorder listener tracks
 * elapsed seconds in recoderTime and, on stop, stores the file path and hands it to
 * VoicePlayViewModel for playback. The publish button sends path and recoderTime to an upload
 * method picked by type, and back navigation shows BackTipDialog until the view model reports
 * success.
 */
package com.garravik.rsapp.ui.publish;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.utils.AudioRecoderUtils;
import com.garravik.rsapp.common.utils.TitleUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.common.view.BackTipDialog;
import com.garravik.rsapp.databinding.ActivityPublishVoiceBinding;
import com.garravik.rsapp.ui.host.viewmodel.VoicePlayViewModel;
import com.garravik.rsapp.ui.publish.viewModel.PublishVoiceVieModel;

/**
 * 语音发布
 */
public class PublishVoiceActivity extends LKBindingActivity<PublishVoiceVieModel, ActivityPublishVoiceBinding> {

    VoicePlayViewModel voiceViewModel;
    private long startTime;
    private long endTime;
    /**
     * Set only in the recorder's onStop; while it is empty or null, the publish button shows a
     * toast instead of uploading.
     */
    private String path;
    AudioRecoderUtils mAudioRecoderUtils;
    private int type;
    private String program_id;
    /**
     * Whole seconds as a string, written by onUpdate and capped at "60"; sent alongside path on
     * publish and to the playback view.
     */
    private String recoderTime;
    BackTipDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_voice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        dataBinding.setVoiceViewModel(createViewModel(VoicePlayViewModel.class));
        dataBinding.bottomContainer.setVisibility(View.GONE);
        voiceViewModel = dataBinding.getVoiceViewModel();
        // 0 when the extra is missing; 0 selects wechatUpDataVoice, and any other value selects
        // communithUpDataVoice.
        type = getIntent().getIntExtra("publishType", 0);
        program_id = getIntent().getStringExtra("publishPersonId");
        viewModel.setProgram_id(program_id);
        initTitle();
        setObserve();
        showDialog();
        initRecorder();
    }

    private void initTitle() {
        TitleUtil titleUtil = new TitleUtil(findViewById(R.id.topBar));
        titleUtil.rightText = "发布";
        titleUtil.initTitle(3, "");
        titleUtil.setRightTextColor("#E68F9D");
        titleUtil.setLeftListener(view -> {
            onBackPressed();
        });

        titleUtil.setRightListener(view -> {
            if (type == 0) {
                if (!TextUtils.isEmpty(path))
                    viewModel.wechatUpDataVoice(path, recoderTime);
                else
                    ToastUtil.show("请先录制语音");
            } else {
                if (!TextUtils.isEmpty(path))
                    viewModel.communithUpDataVoice(path, recoderTime);
                else
                    ToastUtil.show("请先录制语音");
            }
        });
    }

    @Override
    protected void onPause() {
        super.hidKeyBord();
        super.onPause();
    }

    public void showDialog() {
        dialog = new BackTipDialog(this, new BackTipDialog.Listener() {
            @Override
            public void exit() {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The success flag is read from the view model here, not kept on the activity.
        if (viewModel.publishSucess) {
            super.onBackPressed();
        } else {
            dialog.show();
        }
    }

    private void setObserve() {

    }

    @Override
    @NonNull
    public PublishVoiceVieModel createViewModel() {
        return createViewModel(PublishVoiceVieModel.class);
    }

    private void initRecorder() {
        mAudioRecoderUtils = new AudioRecoderUtils();
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
                // Integer division truncates: time 59,999 ms gives "59" and no stop, while 60,000
                // ms gives 60 > 59, so the recording stops and recoderTime is pinned to "60".
                recoderTime = time / 1000 + "";
                if (time / 1000 > 59) {
                    mAudioRecoderUtils.stopRecord();
                    recoderTime = "60";
                    dataBinding.textState.setText("按住 重新 说话");
                }
            }

            @Override
            public void onStop(String filePath) {
                path = filePath;
                ToastUtil.show("录音保存在：" + filePath);
                // The playback view is refreshed with the new file and the duration last written
                // by onUpdate.
                voiceViewModel.upData(dataBinding.voicePlay.voice, dataBinding.voicePlay.playVoiceImg, recoderTime, filePath, "left");
            }
        });
        dataBinding.innerCircle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Wall-clock start of the press, compared against endTime on release.
                        startTime = System.currentTimeMillis();
                        dataBinding.textState.setText("松开 结束");
                        mAudioRecoderUtils.startRecord();
                        dataBinding.outCircle.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                    // CANCEL is handled like UP so that a gesture taken over by a parent view
                    // still ends the recording.
                    case MotionEvent.ACTION_CANCEL:
                        endTime = System.currentTimeMillis();
                        dataBinding.outCircle.setVisibility(View.GONE);
                        //时间间隔小于1秒，不给录音
                        if (endTime - startTime < 1000) {
                            mAudioRecoderUtils.cancelRecord();
                            ToastUtil.show("录音取消");
                            dataBinding.textState.setText("按住 重新 说话");

                        } else {
                            mAudioRecoderUtils.stopRecord();
                            dataBinding.textState.setText("按住 重新 说话");
                        }
                        break;
                }
                // Returning true for every action, including DOWN, keeps the later UP and CANCEL
                // events coming to this listener.
                return true;
            }
        });
    }
}
