/*
 * Builds a text-and-picture post for one of two endpoints. Each upload method sends the chosen
 * files through weChatEnclosure or communithEnclosure. On success it appends the server's
 * UpPicResultBean items to resultBeans and the local paths to picList through addPicture, which
 * republishes picList as imgList. The commit methods wrap the content and all collected results in
 * a WechatCommitBean. On success they post RefreshEvent(1) and set success. The community path
 * also sends program_id, so setProgram_id must be called before commitCommunith.
 */
package com.garravik.rsapp.ui.publish.viewModel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.eventbean.RefreshEvent;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.PublishApi;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.ui.publish.entity.UpPicResultBean;
import com.garravik.rsapp.ui.publish.entity.WechatCommitBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishTextPicViewModel extends LKViewModel {
    /**
     * Sent only by commitCommunith. It stays null until setProgram_id is called.
     */
    private String program_id;
    public final MutableLiveData<List<String>> imgList = new MutableLiveData<>();
    public final MutableLiveData<String> success = new MutableLiveData<>();
    /**
     * Holds the local paths shown in the grid, plus at most one "" add cell. resultBeans holds the
     * matching server results.
     */
    public List<String> picList = new ArrayList<>();
    public List<UpPicResultBean> resultBeans = new ArrayList<>();

    public PublishTextPicViewModel(@NonNull Application application, LKCommonViewModel mActivityViewModel) {
        super(application, mActivityViewModel);
    }

    /**
     * Keeps at most one "" placeholder, at the end, for the add cell. Example: picking 3 gives [a,
     * b, c, ""], and picking 6 more gives 9 pictures with no placeholder. A list of 9 gets no
     * placeholder, nor does one that already holds it (the first call passes [""]).
     */
    public void addPicture(List<String> selectedPicture) {
        picList.remove("");
        picList.addAll(selectedPicture);
        if (!picList.contains("") && picList.size() != 9) {
            picList.add("");
        }
        // Republishes the same list instance, so observers see every change made to picList.
        resetImgList();
    }

    public void setProgram_id(String program_id) {
        this.program_id = program_id;
    }

    private void resetImgList() {
        imgList.setValue(picList);
    }


    /**
     * 友助上传图片
     */
    public void wechatUpDataPic(List<String> path) {
        // All paths go in one request with type code 1; PublishVoiceVieModel passes 2 for voice.
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < path.size(); i++) {
            fileList.add(new File(path.get(i)));
        }
        PublishApi.weChatEnclosure(fileList, 1, new JsonCallback<List<UpPicResultBean>>() {
            @Override
            public void onMySuccess(List<UpPicResultBean> data) {
                // Results and displayed paths change only on success, so a failed upload adds
                // nothing to either list.
                resultBeans.addAll(data);
                ToastUtil.show("上传成功");
                addPicture(path);
            }

            @Override
            public void onMyError(String code, String info) {
                super.onMyError(code, info);
                // Concatenating with "" always yields a String, so a null info is shown as "null".
                ToastUtil.show(info + "");
            }
        });
    }


    /**
     * 友助提交数据
     */
    public void commitWeChat(String content) {
        WechatCommitBean wechatCommitBean = new WechatCommitBean();
        // With no uploads the post is text-only and needs content. With uploads, content may be
        // empty. Example: two pictures and empty content give post_type "2" and post_content "".
        if (resultBeans.size() == 0) {//只是文本
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show("请输入要发表的内容");
                return;
            }
            wechatCommitBean.post_type = "1";
        } else {//多文本
            wechatCommitBean.post_type = "2";
        }
        wechatCommitBean.activity_id = "";//（是）活动id
        wechatCommitBean.post_content = content;
        // Every collected result is attached, in upload order.
        for (int i = 0; i < resultBeans.size(); i++) {
            wechatCommitBean.media_list.add(resultBeans.get(i));
        }
        PublishApi.commitWeChat(wechatCommitBean, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> data) {
                ToastUtil.show("发布成功");
                BusUtil.post(new RefreshEvent(1));
                // Tells the host the post was accepted; the toast and RefreshEvent have already
                // been sent.
                success.setValue("success");
            }

            @Override
            public void onMyError(String code, String info) {
                super.onMyError(code, info);
                ToastUtil.show(info + "");
            }
        });
    }


    /**
     * 社群上传图片
     */
    public void communithUpDataPic(List<String> path) {
        // Same flow as wechatUpDataPic, but sent to the community endpoint.
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < path.size(); i++) {
            fileList.add(new File(path.get(i)));
        }
        PublishApi.communithEnclosure(fileList, 1, new JsonCallback<List<UpPicResultBean>>() {
            @Override
            public void onMySuccess(List<UpPicResultBean> data) {
                resultBeans.addAll(data);
                ToastUtil.show("上传成功");
                addPicture(path);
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
    public void commitCommunith(String content) {
        WechatCommitBean wechatCommitBean = new WechatCommitBean();
        // Uses the same rule as commitWeChat, but the type goes into discuss_type and post_type
        // stays "".
        if (resultBeans.size() == 0) {//只是文本
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show("请输入要发表的内容");
                return;
            }
            wechatCommitBean.discuss_type = "1";
        } else {//多文本
            wechatCommitBean.discuss_type = "2";
        }
        // If setProgram_id was never called, this sends null.
        wechatCommitBean.program_id = program_id;
        wechatCommitBean.post_content = content;
        for (int i = 0; i < resultBeans.size(); i++) {
            wechatCommitBean.media_list.add(resultBeans.get(i));
        }
        PublishApi.commitCommunith(wechatCommitBean, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> data) {
                ToastUtil.show("发布成功");
                BusUtil.post(new RefreshEvent(1));
                success.setValue("success");
            }

            @Override
            public void onMyError(String code, String info) {
                super.onMyError(code, info);
                ToastUtil.show(info + "");
            }
        });
    }


}
