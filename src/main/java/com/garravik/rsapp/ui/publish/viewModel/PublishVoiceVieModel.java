/*
 * Publishes a single voice clip. Each upload method sends one file with type code 2 to the WeChat
 * or community endpoint. It then stamps the first returned result with the recorded length, stores
 * the results in resultBeans and calls the matching commit method. The commit sends those results
 * as media with empty text. On success it toasts, posts RefreshEvent(1) and sets publishSucess.
 * Upload errors are toasted, while commit errors fall to JsonCallback's default handling.
 */
package com.garravik.rsapp.ui.publish.viewModel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.eventbean.RefreshEvent;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.PublishApi;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.ui.home.entity.ActivityListBean;
import com.garravik.rsapp.ui.publish.entity.UpPicResultBean;
import com.garravik.rsapp.ui.publish.entity.WechatCommitBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishVoiceVieModel extends LKViewModel {
    /**
     * Plain flag set only when a commit succeeds. It is never reset here, so a later failure
     * leaves it true.
     */
    public boolean publishSucess = false;
    /**
     * Sent only by communithCommitData. It is null until setProgram_id is called.
     */
    private String program_id;
    public final MutableLiveData<List<ActivityListBean>> actList = new MutableLiveData<>();
    public List<UpPicResultBean> resultBeans = new ArrayList<>();
    /**
     * Stores the last length passed to an upload. The callbacks use the captured parameter, not
     * this field.
     */
    String time = "0";

    public PublishVoiceVieModel(@NonNull Application application, LKCommonViewModel mActivityViewModel) {
        super(application, mActivityViewModel);
    }


    public void setProgram_id(String program_id) {
        this.program_id = program_id;
    }

    /**
     * 友助提交数据
     */
    public void wechatCommitData() {
        WechatCommitBean wechatCommitBean = new WechatCommitBean();
        // Uses the resultBeans list itself as the media list, not a copy.
        wechatCommitBean.media_list = resultBeans;
        wechatCommitBean.post_content = "";//发表文本内容
        wechatCommitBean.post_type = "2"; //（是）发表类型 1纯文本，2多文本，3活动
        wechatCommitBean.activity_id = ""; //（是）活动id
        PublishApi.commitWeChat(wechatCommitBean, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> data) {
                ToastUtil.show("语音发布成功");
                BusUtil.post(new RefreshEvent(1));
                publishSucess = true;
            }
        });
    }

    /**
     * 友助上传语音
     */
    public void wechatUpDataVoice(String path, String time) {
        this.time = time;
        List<File> fileList = new ArrayList<>();
        // The loop runs once, so fileList holds exactly one File.
        for (int i = 0; i < 1; i++) {
            fileList.add(new File(path));
        }
        PublishApi.weChatEnclosure(fileList, 2, new JsonCallback<List<UpPicResultBean>>() {
            @Override
            public void onMySuccess(List<UpPicResultBean> data) {
                // Assumes a non-empty response; an empty list would throw
                // IndexOutOfBoundsException.
                data.get(0).setMedia_length(time);
                // Replaces any earlier results, so each commit carries only the latest clip.
                resultBeans = data;
                // The post is committed only after the upload succeeds; a failed upload never
                // reaches the commit.
                wechatCommitData();
            }

            @Override
            public void onMyError(String code, String info) {
                super.onMyError(code, info);
                ToastUtil.show(info + "");
            }
        });
    }


    /**
     * 社群提交数据
     */
    public void communithCommitData() {
        WechatCommitBean wechatCommitBean = new WechatCommitBean();
        wechatCommitBean.media_list = resultBeans;
        wechatCommitBean.post_content = "";//发表文本内容
        // The type goes into discuss_type, and post_type stays "".
        wechatCommitBean.discuss_type = "2";//（是）发表类型  2语音
        wechatCommitBean.program_id = program_id;
        PublishApi.commitCommunith(wechatCommitBean, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> data) {
                ToastUtil.show("语音发布成功");
                BusUtil.post(new RefreshEvent(1));
                publishSucess = true;
            }
        });
    }

    /**
     * 社群上传 语音
     */
    public void communithUpDataVoice(String path, String time) {
        this.time = time;
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            fileList.add(new File(path));
        }
        PublishApi.communithEnclosure(fileList, 2, new JsonCallback<List<UpPicResultBean>>() {
            @Override
            public void onMySuccess(List<UpPicResultBean> data) {
                // Same stamping and replacement as the WeChat path, followed by the community
                // commit.
                data.get(0).setMedia_length(time);
                resultBeans = data;
                communithCommitData();
            }

            @Override
            public void onMyError(String code, String info) {
                super.onMyError(code, info);
                ToastUtil.show(info + "");
            }
        });
    }
}
