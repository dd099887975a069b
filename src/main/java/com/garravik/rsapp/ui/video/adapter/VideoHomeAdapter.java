/*
 * Builds the video home page from a mixed list of Objects, choosing each row's kind from the first
 * element of the item. A list whose first element is a list becomes a collection section with its
 * own nested VideoCollectionAdapter. A list of VideoBean becomes a find section that shows the
 * first bean's video_list through a nested VideoListAdapter. Anything else gets the error layout
 * and no binding, and getItemViewType drives both getLayoutId and the binding hooks.
 */
package com.garravik.rsapp.ui.video.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.databinding.AdapterVideoCollectionBinding;
import com.garravik.rsapp.databinding.AdapterVideoListBinding;
import com.garravik.rsapp.ui.video.entity.VideoBean;
import com.garravik.rsapp.ui.video.entity.VideoListBean;
import com.garravik.rsapp.ui.video.viewmodel.VideoCollectionViewModel;
import com.garravik.rsapp.ui.video.viewmodel.VideoListViewModel;

import java.util.List;

public class VideoHomeAdapter extends LKBindingListAdapter<Object>{

    /**
     * View-type codes returned by getItemViewType; ITEM_NO_DATA also covers items that are empty
     * or of an unexpected shape.
     */
    private final int ITEM_NO_DATA = 0;
    private final int ITEM_MORE = 1;
    private final int ITEM_COLLECTION = 2;
    private final int ITEM_FIND = 3;

    public VideoHomeAdapter(ViewModelProvider mViewModelProvider) {
        super(mViewModelProvider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding viewBinding, int viewType) {
        if (viewType == ITEM_COLLECTION){
            ((AdapterVideoCollectionBinding) viewBinding).setViewModel(createViewModel(viewBinding,VideoCollectionViewModel.class));
        }else if(viewType == ITEM_FIND){
            ((AdapterVideoListBinding) viewBinding).setViewModel(createViewModel(viewBinding,VideoListViewModel.class));
        }
    }

    @Override
    protected void bindingData(ViewDataBinding viewBinding, Object item, int position) {
        // The type is recomputed from the position here, so it must agree with the type used when
        // this view was created.
        int viewType = getItemViewType(position);
        if (viewType == ITEM_COLLECTION){
            AdapterVideoCollectionBinding plateBinding = ((AdapterVideoCollectionBinding) viewBinding);
            plateBinding.setPlateName("videoCollection");

            List dataBeans = (List) item;
            plateBinding.getViewModel().setmData(dataBeans);

            // A new nested adapter is made on every bind and fed the list of row lists, e.g. [[a,
            // b], [c, d]] gives two collection rows.
            VideoCollectionAdapter collectionAdapter = new VideoCollectionAdapter(viewModelProvider);
            plateBinding.videCollectionRcView.setAdapter(collectionAdapter);
            collectionAdapter.setData(dataBeans);
        }else if(viewType == ITEM_FIND){
            AdapterVideoListBinding listBinding = ((AdapterVideoListBinding) viewBinding);
            listBinding.setPlateName("videoFind");

            VideoListAdapter listAdapter = new VideoListAdapter(viewModelProvider);
            listBinding.videoListRcView.setAdapter(listAdapter);

            List<VideoBean> dataBeans = (List<VideoBean>) item;
            // Only the first VideoBean is read; a null or empty video_list leaves the new nested
            // adapter without data.
            if (dataBeans != null && dataBeans.size() > 0){
                List<VideoListBean> video_list = dataBeans.get(0).video_list;
                if (video_list != null && video_list.size() > 0){
                    listBinding.getViewModel().setmData(video_list);
                    listAdapter.setData(video_list);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object object = listData.get(position);

        if (object instanceof List){
            List dataBeans = (List) object;
            // Example: an empty list, or one whose first element is null, yields ITEM_NO_DATA;
            // [[a, b]] yields ITEM_COLLECTION and [videoBean] yields ITEM_FIND.
            if (dataBeans == null || dataBeans.size() <= 0 || dataBeans.get(0) == null)
                return ITEM_NO_DATA;

            Object object2 = dataBeans.get(0);
            if (object2 instanceof List){
                return ITEM_COLLECTION;
            }else if (object2 instanceof VideoBean){
                return ITEM_FIND;
            }
        }

        return ITEM_NO_DATA;
    }

    @Override
    protected int getLayoutId(int viewType) {
        if (viewType == ITEM_COLLECTION)
            return R.layout.adapter_video_collection;
        else if (viewType == ITEM_FIND)
            return R.layout.adapter_video_list;
        return R.layout.layout_error_data;
    }
}
