/*
 * Holds one row of the video collection grid, with up to two collections side by side, as two
 * parallel sets of data-bound fields: the plain set is for the first bean and the set ending in 2
 * is for the second. setItem fills these fields from a row list. Each click handler opens
 * VideoCollectionActivity, passing the matching bean's id as the collectionId extra. A handler
 * therefore only works after setItem has stored the bean it reads.
 */
package com.garravik.rsapp.ui.video.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.ui.video.VideoCollectionActivity;
import com.garravik.rsapp.ui.video.entity.VideoCollectionBean;

import java.util.ArrayList;
import java.util.List;

public class VideoCollectionViewModel extends LKViewModel {
    public List<List<VideoCollectionBean>> mData = new ArrayList<>();
    public final ObservableField<String> isLiving = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> focusNum = new ObservableField<>();
    public final ObservableBoolean isLivingBool = new ObservableBoolean();
    public final ObservableField<String> isLiving2 = new ObservableField<>();
    public final ObservableField<String> title2 = new ObservableField<>();
    public final ObservableField<String> focusNum2 = new ObservableField<>();
    public final ObservableBoolean isLivingBool2 = new ObservableBoolean();

    private VideoCollectionBean item1;
    private VideoCollectionBean item2;

    public VideoCollectionViewModel(@NonNull Application application, LKCommonViewModel viewModel) {
        super(application, viewModel);
    }

    public void setmData(List<List<VideoCollectionBean>> mData) {
        this.mData = mData;
    }

    /**
     * A row of any other size, including an empty one, changes nothing. A one-bean row leaves
     * item2 and the second field set holding whatever they held before.
     */
    public void setItem(List<VideoCollectionBean> s) {
        if (s.size() == 1) {
            buildItemOne(s.get(0));
        } else if (s.size() == 2) {
            buildItemOne(s.get(0));
            buildItemTwo(s.get(1));
        }
    }

    /**
     * The bean is kept in item1 so onItemClick1 can read its id later.
     */
    private void buildItemOne(VideoCollectionBean s) {
        item1 = s;
        // Only is_live equal to the string "1" shows the live label and sets the boolean. Any
        // other value, null included, clears both.
        if (TextUtils.equals("1", s.is_live)) {
            isLiving.set("正在直播中...");
            isLivingBool.set(true);
        } else {
            isLivingBool.set(false);
            isLiving.set("");
        }
        title.set(s.title);
        focusNum.set("" + s.focus_amount);
    }

    private void buildItemTwo(VideoCollectionBean s) {
        item2 = s;
        if (TextUtils.equals("1", s.is_live)) {
            isLiving2.set("正在直播中...");
            isLivingBool2.set(true);
        } else {
            isLivingBool2.set(false);
            isLiving2.set("");
        }
        title2.set(s.title);
        focusNum2.set("" + s.focus_amount);
    }

    /**
     * item1 is only assigned through setItem, so this handler expects a row to have been bound
     * first.
     */
    public void onItemClick1() {
        Intent intent = new Intent();
        intent.putExtra("collectionId", item1.id);
        startActivity(VideoCollectionActivity.class, intent);
    }

    /**
     * item2 is only assigned when setItem received a two-bean row.
     */
    public void onItemClick2() {
        Intent intent = new Intent();
        intent.putExtra("collectionId", item2.id);
        startActivity(VideoCollectionActivity.class, intent);
    }
}
