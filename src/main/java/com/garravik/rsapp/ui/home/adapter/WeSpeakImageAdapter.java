/*
 * Shows a list of image URL strings, one adapter_wespeak_img row each, and opens
 * ImageViewPagerActivity when a picture is tapped. The full list handed to that viewer is kept
 * apart from the adapter data and is expected to be supplied through imgList. The tapped row's
 * position travels with it, so the viewer knows which image was chosen.
 */
package com.garravik.rsapp.ui.home.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.databinding.AdapterWespeakImgBinding;
import com.garravik.rsapp.ui.column.ImageViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

public class WeSpeakImageAdapter extends LKBindingListAdapter<String> {
    private ArrayList<String> imgList;

    public WeSpeakImageAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding viewDataBinding, int viewType) {
        AdapterWespeakImgBinding itemBinding = (AdapterWespeakImgBinding)viewDataBinding;
    }

    @Override
    protected void bindingData(ViewDataBinding viewDataBinding, String string, int position) {
        AdapterWespeakImgBinding itemBinding = (AdapterWespeakImgBinding)viewDataBinding;

        itemBinding.setWeImgUrl(string);

        // The listener is replaced on every bind, so a recycled view carries the position of the
        // item it was last bound to.
        itemBinding.picView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = itemBinding.picView.getContext();
                Intent intent = new Intent(context, ImageViewPagerActivity.class);
                intent.putStringArrayListExtra("img_list",imgList);
                intent.putExtra("click_position",position);
                context.startActivity(intent);
            }
        });
    }

    public void imgList(List<String> imgList){
        // A fresh ArrayList is built because putStringArrayListExtra takes that type, and later
        // changes to the caller's list are not seen here. A null argument makes addAll throw
        // NullPointerException.
        this.imgList = new ArrayList<>();
        this.imgList.addAll(imgList);
    }

    @Override
    protected int getLayoutId(int position) {

        return R.layout.adapter_wespeak_img;
    }
}
