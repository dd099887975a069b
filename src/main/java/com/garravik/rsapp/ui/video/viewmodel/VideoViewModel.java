/*
 * Builds the mixed list for the video home screen: first the collections grouped into rows of two,
 * then the plain video list. getVideoCollectionData is the entry point, because the video list
 * request is only made from its success callback. listData is posted only after that second
 * request succeeds. mData then holds the grouped collections as one element, followed by the video
 * response as another. If no collections come back, only the video response is added.
 */
package com.garravik.rsapp.ui.video.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.VideoApi;
import com.garravik.rsapp.ui.video.entity.VideoBean;
import com.garravik.rsapp.ui.video.entity.VideoCollectionBean;

import java.util.ArrayList;
import java.util.List;

public class VideoViewModel extends LKViewModel {

    public final MutableLiveData<List<Object>> listData = new MutableLiveData<>();
    /**
     * mData is never cleared, so calling getVideoCollectionData again appends another grouped
     * element and another video response. itemData and itemList below also carry over between
     * calls.
     */
    private List<Object> mData = new ArrayList<>();
    private List<List<VideoCollectionBean>> itemData = new ArrayList<>();
    private List<VideoCollectionBean> itemList = new ArrayList<>();
    private boolean isLoad;
    private int page = 0;

    public VideoViewModel(@NonNull Application application, LKCommonViewModel viewModel) {
        super(application, viewModel);
    }

    public void getVideoCollectionData() {
        VideoApi.videoCollection(new JsonCallback<List<VideoCollectionBean>>() {
                                     @Override
                                     public void onMySuccess(List<VideoCollectionBean> data) {
                                         if(data!=null&&data.size()>0){
                                             int size = data.size();
                                             // group collections into rows of two
                                             for (VideoCollectionBean videoCollectionBean : data) {
                                                 // The index reduces to itemList.size(), so this
                                                 // simply appends. Example with three beans: b0 gives
                                                 // [b0], and b1 gives [b0,b1], which becomes a row.
                                                 // b2 then gives [b2], and since 3 - 1*2 is 1, it is
                                                 // added as its own row, giving [[b0,b1],[b2]].
                                                 itemList.add(size - (size - itemList.size()), videoCollectionBean);
                                                 if (itemList.size() == 2) {
                                                     itemData.add(itemList);
                                                     itemList = new ArrayList<>();
                                                 }
                                                 // The last collection of an odd count makes a
                                                 // row of its own.
                                                 if (itemList.size() == 1 && size - itemData.size() * 2 == 1) {
                                                     itemData.add(itemList);
                                                 }
                                             }
                                             mData.add(itemData);
                                         }
                                         // This is called even when no collections arrived, with
                                         // an empty collection id and page, which stays 0 in this
                                         // class.
                                         getVideoByCollectionId("",page);
                                     }
                                 }.onlyStartProgress()
        );
    }

    private void getVideoByCollectionId( String collectionId ,int position){
        VideoApi.videoList(new JsonCallback<List<VideoBean>>() {
                                 @Override
                                 public void onMySuccess(List<VideoBean> data) {
                                     // The response is added as it is, as a single element after
                                     // the grouped collections.
                                     mData.add(data);
                                     listData.setValue(mData);
                                 }
                             }.onlyStopProgress(),
                collectionId, position);
    }
}
