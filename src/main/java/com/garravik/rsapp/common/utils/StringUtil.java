/*
 * Formats values for display and builds share links. numberConvert shortens large counts into a
 * ten-thousand unit, and presenterConvert joins presenter names. shareUrl and outLinkshareUrl
 * prepend the share host and html path, and the SHARE_TYPE_* constants choose which page and query
 * key shareUrl uses.
 */
package com.garravik.rsapp.common.utils;

import android.text.TextUtils;

import com.garravik.rsapp.ui.listenspeak.entity.PresenterListBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class StringUtil {

    public static final String OUTLINK_SHARE_HTML = "html/share/LK-Common.html?url=";
    public static final String SHARE_HTML = "html/share/";


    public static final int SHARE_TYPE_VIDEO = 1; //视频
    public static final int SHARE_TYPE_STORY = 2; //故事
    public static final int SHARE_TYPE_TOPIC = 3; //话题
    public static final int SHARE_TYPE_COMMUNTY = 4; //社区
    public static final int SHARE_TYPE_AUDIO = 5; //音频
    public static final int SHARE_TYPE_PRESENTER = 6; //主播
    public static final int SHARE_TYPE_WECHAT = 7; //评论
    public static final int SHARE_TYPE_NEWS = 8; //新闻
    public static final int SHARE_TYPE_OUTNEWS = 9; //外链新闻


    /**
     * 数字转换
     * 一万以下原样返回，一万到九百九十九万之间按千位换算后加"万"，其余返回空串
     */
    public static String numberConvert(String number){
        String result = "";
            if(TextUtils.isEmpty(number)){
                return result;
            }
        // Integer.parseInt throws NumberFormatException for non-numeric text. Zero returns an
        // empty String, and negative values fall to the else branch and come back unchanged.
        int numberInt = Integer.parseInt(number);
        if(numberInt == 0){
            return result;
        }else if(numberInt >= 10000){
            int o = 9990000;
            if(numberInt < o){

                int i = 1000;
                // Counts in thousands and keeps one decimal. For 12345, each is 12, giving "1.2万";
                // for 10000, each is 10 and the last digit is 0, giving "1万" without ".0".
                int each = numberInt/i;
                String eachS = each/10+"";
                int lastInt = each%10;
                if(lastInt == 0){
                    result = eachS+"万";
                }else{
                    result = each/10+"."+lastInt+"万";
                }
            }else{
                result = "";
            }
        }else{
            result = number;
        }

        return result;
    }

    public static String presenterConvert(List<PresenterListBean> list) {

        String presenter = "";
        if (list != null && list.size() > 0) {
            for (PresenterListBean bean: list) {
                // Every name is followed by the separator, as in "A、B、", and the substring below
                // drops the last one to give "A、B"; a null name becomes the text "null".
                presenter += bean.name + "、";
            }
            //remove the last separator
            try {
                presenter = presenter.substring(0, presenter.lastIndexOf("、"));
            } catch (Exception e) {
            }

        }
        return presenter;
    }


    public static String shareUrl(int shareType, String id) {
        String shareUrl = "";
        switch (shareType) {
            case SHARE_TYPE_VIDEO:
                shareUrl = "LK-Video.html?video_id=" + id;
                break;
            case SHARE_TYPE_NEWS:
                // For news, the id itself is used as the page path, with no page name or query
                // key.
                shareUrl = id;
                break;
            case SHARE_TYPE_STORY:
                shareUrl = "LK-Story.html?story_id=" + id;
                break;
            case SHARE_TYPE_TOPIC:
                shareUrl = "LK-Talk.html?talk_id=" + id;
                break;
            case SHARE_TYPE_COMMUNTY:
                shareUrl = "LK-Program.html?program_id=" + id;
                break;
            case SHARE_TYPE_AUDIO:
                shareUrl = "LK-Audio.html?audio_id=" + id;
                break;
            case SHARE_TYPE_PRESENTER:
                shareUrl = "LK-Presenter.html?presenter_id=" + id;
                break;
            case SHARE_TYPE_WECHAT:
                shareUrl = "LK-Comment.html?wechat_id=" + id;
                break;
            // Any other type, SHARE_TYPE_OUTNEWS included, leaves the path empty, so the result is
            // only the host plus the share directory.
            default:
                break;
        }
        shareUrl = "https://share.example/api/" + SHARE_HTML  + shareUrl;

        return shareUrl;
    }

    public static String outLinkshareUrl(String originUrl) {
        String shareUrl = originUrl;
        try {
            // Percent-encodes the whole original link so it survives as the url query value; if
            // encoding fails, the raw link is used.
            shareUrl = URLEncoder.encode(originUrl,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        shareUrl = "https://share.example/api/" + OUTLINK_SHARE_HTML + shareUrl;

        // replaceFirst turns only the leading "https" of the share page into "http"; the encoded
        // original link is left as is.
        return shareUrl.replaceFirst("^https","http");
    }
}
