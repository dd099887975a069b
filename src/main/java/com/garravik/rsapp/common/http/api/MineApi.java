/*
 * Covers the signed-in user's profile, message inboxes, one-to-one chat and avatar upload. Plain
 * calls chain params onto the builder, while the chat and avatar calls fill an HttpParams,
 * including File entries, and pass it to post(params, callback). Every method then calls
 * autoProgress on its callback. Text, image and audio chat messages all go to the same send
 * endpoint and differ only in message_type and their payload fields.
 */
package com.garravik.rsapp.common.http.api;

import com.garravik.rsapp.common.entity.BaseResponse;
import com.garravik.rsapp.common.http.HttpUtil;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.ui.home.entity.HomeMineMsgBean;
import com.garravik.rsapp.ui.home.entity.HomeSysMsgBean;
import com.garravik.rsapp.ui.home.entity.PersonnalMsgList;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.List;

public class MineApi {

    public static void infoCmtEdit(JsonCallback<BaseResponse> callback) {
        // Takes no profile arguments: all six fields are read from UserManager, so the new values
        // must be saved there before this call.
        UserManager userManager = UserManager.getInstance();
        HttpUtil.getRequestBuilder("https://radio-app.example/api/user/info/common_edit")
                .params("name", userManager.getUserName())
                .params("signature", userManager.getPersonalSign())
                .params("birthday", userManager.getBirthday())
                .params("province", userManager.getProvince())
                .params("city", userManager.getCity())
                .params("country", userManager.getCountry())
                .post(callback);
        callback.autoProgress();
    }


    /**
     * The system and personal message lists page by 20; the chat history below pages by 10.
     */
    public static void getSysMsg(int pageIndex, JsonCallback<List<HomeSysMsgBean>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/user/msg/system")
                .params("page_size", 20)
                .params("page_index", pageIndex)
                .post(callback);
        callback.autoProgress();
    }

    public static void getMineMsg(int pageIndex, JsonCallback<List<HomeMineMsgBean>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/user/msg/personal")
                .params("page_size", 20)
                .params("page_index", pageIndex)
                .post(callback);
        callback.autoProgress();
    }

    public static void getPersonnalMsgList(String chatId, int pageIndex, JsonCallback<List<PersonnalMsgList>> callback) {
        HttpUtil.getRequestBuilder("https://radio-app.example/api/user/chat")
                .params("chat_id", chatId)
                .params("page_size", 10)
                .params("page_index", pageIndex)
                .post(callback);
        callback.autoProgress();
    }


    public static void commitAudio(String chatId, String receiverId, int timeLength, File file, JsonCallback<List<PersonnalMsgList>> callback) {
        HttpParams params = new HttpParams();
        params.put("chat_id", chatId);
        params.put("receiver_id", receiverId);
        params.put("message_type", "3");
        // timeLength is sent as media_length alongside the audio file under media_file, and
        // message_type "3" marks audio.
        params.put("media_length", timeLength);
        params.put("media_file", file);
        HttpUtil.getRequestBuilder("https://radio-app.example/api/user/chat/send").post(params, callback);
        callback.autoProgress();
    }

    public static void commitImg(String chatId, String receiverId, List<File> files, JsonCallback<List<PersonnalMsgList>> callback) {
        HttpParams params = new HttpParams();
        params.put("chat_id", chatId);
        params.put("receiver_id", receiverId);
        // Image messages use type 2, passed as an int where the text and audio calls pass strings,
        // and putFileParams adds every file in the list under the one media_file key.
        params.put("message_type", 2);
        params.putFileParams("media_file",files);
        HttpUtil.getRequestBuilder("https://radio-app.example/api/user/chat/send").post(params, callback);
        callback.autoProgress();
    }

    public static void commitTextMsg(String chatId, String receiverId, String msg, JsonCallback<List<PersonnalMsgList>> callback) {
        HttpParams params = new HttpParams();
        params.put("chat_id", chatId);
        params.put("receiver_id", receiverId);
        // Type "1" marks a text message, whose body goes in content rather than in a file.
        params.put("message_type", "1");
        params.put("content", msg);
        HttpUtil.getRequestBuilder("https://radio-app.example/api/user/chat/send").post(params, callback);
        callback.autoProgress();}

    public static void upHeaderPic(File contentFile, JsonCallback<List<String>> callback) {
        HttpParams params = new HttpParams();
        // The new avatar file is the only field; the response is read as a list of strings.
        params.put("avatar_img",contentFile);
        HttpUtil.getRequestBuilder("https://radio-app.example/api/user/info/avatar_change").post(params, callback);
        callback.autoProgress();
    }
}
