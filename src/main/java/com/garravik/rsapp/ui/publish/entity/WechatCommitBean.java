/*
 * Serializable payload for a post submission. Every field starts as "" or an empty list, so fields
 * that are never set go out empty rather than null.
 */
package com.garravik.rsapp.ui.publish.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WechatCommitBean implements Serializable {
    public String post_content = "";//发表文本内容
    public String post_type = ""; //（是）发表类型 1纯文本，2多文本，3活动
    public String activity_id = ""; //（是）活动id
    public String discuss_type = "";//（是）发表类型 1单文本，2图片或语音
    public String program_id = "";
    public List<UpPicResultBean> media_list = new ArrayList<>();
}
