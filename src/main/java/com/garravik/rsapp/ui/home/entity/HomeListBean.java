/*
 * Data holder for one home-list entry that also works as a LooperBaseBean, exposing img_url as its
 * image URL. Besides plain strings it carries nested media_list, activity, user_info and
 * presenter_list values. These nested values stay null until they are filled.
 */
package com.garravik.rsapp.ui.home.entity;

import com.garravik.rsapp.ui.listenspeak.entity.PresenterListBean;

import java.util.List;

public class HomeListBean extends LooperBaseBean {

    /**
     * Unlike most string fields here, news_id and activity_id have no default, so they stay null
     * when unset.
     */
    public String news_id;
    public String title = "";
    public String img_url = "";
    public String next_type = "";
    public String next_router = "";
    public String banner_id = "";
    public String module_id = "";
    public String radio_id = "";
    public String radio_name = "";
    public String program_id = "";
    public String program_name = "";
    public String is_live = "";
    public String live_url = "";
    public String live_start_time = "";
    public String live_end_time = "";

    public String wechat_id = "";

    public String content = "";
    public String audio_url = "";
    public String activity_id;
    public String create_time = "";
    public List<ImageListBean> media_list;
    public WeChatActBean activity;
    public UserInfoBean user_info;
    public List<PresenterListBean> presenter_list;


    @Override
    public String getImgUrl() {
        return img_url;
    }

    @Override
    public int getImgRes() {
        return 0;
    }

    @Override
    public String getTile() {
        return null;
    }
}
