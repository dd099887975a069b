package com.garravik.rsapp.ui.bottomVoice;

import java.io.Serializable;

/**
 * Serializable, so it can travel in Intent extras or a Bundle. Strings default to "" rather than
 * null.
 */
public class MusicBean implements Serializable{

    //节目信息
    public String program_id="";//节目ID
    public String program_name="";//节目名称
    public String live_status="";//状态
    public String audio_id="";//音频文件ID
    public String audio_url="";//音频播放的url地址
    public String live_start_time = "";//音频播放开始时间
    public String live_end_time = "";//音频播放结束时间
    public String is_live = "";//是否直播节目
    public String channelName = "";//频道名字

    //有声书的变量和电台无关
    public String chapterTime = "";//播放章节时间
    public String img_url = "";//封面链接
    public boolean listenerBook = false;//true-有声听书，false-电台
}
