/*
 * One page of the story list response: paging counters and the stories on that page.
 */
package com.garravik.rsapp.ui.listenbook.entity;

import java.io.Serializable;
import java.util.List;

public class ListenBookBean implements Serializable {

    public int page_index;
    public int page_record_amount;
    public int page_size;

    public List<StoryListBean> story_list;
}
