/*
 * Shows each string in the adapter_publish_img layout as the cell's selectedImgUrl. An empty
 * string marks the add cell, and tapping that cell posts a SelectedPicEvent on the bus. Cells that
 * hold a path do nothing when tapped.
 */
package com.garravik.rsapp.ui.publish.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.common.eventbean.SelectedPicEvent;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.databinding.AdapterPublishImgBinding;

public class PublishPicAdapter extends LKBindingListAdapter<String> {
    public PublishPicAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }
    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_publish_img;
    }
    @Override
    protected void bindingViewModel(ViewDataBinding binding, int viewType) {
        AdapterPublishImgBinding  picBinding = (AdapterPublishImgBinding) binding;
    }
    @Override
    protected void bindingData(ViewDataBinding binding, String data, int position) {
        AdapterPublishImgBinding  picBinding = (AdapterPublishImgBinding) binding;
        // The image binding receives the raw string, so the empty placeholder is bound as well.
        picBinding.setSelectedImgUrl(data);
        picBinding.picView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is also true for null, so a null entry acts like the add cell.
                if (TextUtils.isEmpty(data)){ //空
                    BusUtil.post(new SelectedPicEvent());
                }
            }
        });
    }

}
