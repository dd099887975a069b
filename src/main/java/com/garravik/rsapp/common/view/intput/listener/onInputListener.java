package com.garravik.rsapp.common.view.intput.listener;

import java.util.List;

/**
 * 输入框回调
 * What the user asked InputView or PrivateLetterView to do.
 */
public interface onInputListener {

    /**
     * 拍照
     */
    void onCamera();

    /**
     * 相册
     */
    void onPhoto();

    /**
     * 发送文字与表情
     */
    void sendTextEmoji(String text);

    /**
     * 发送选中的图片（本地路径）
     */
    void sendImg(List<String> paths);

    /**
     * 发送录音
     *
     * @param path   the recorded file
     * @param length its length in whole seconds
     */
    void sendAudio(String path, int length);
}
