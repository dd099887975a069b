/*
 * One page of a story's episodes; the loader reads only audio_list, from the first element.
 */
package com.garravik.rsapp.ui.listenbook.entity;

import java.util.List;

public class StoryAudioBean {

    public int page_index;
    public int page_record_amount;
    public int page_size;

    public List<StoryAudioListBean> audio_list;
}
