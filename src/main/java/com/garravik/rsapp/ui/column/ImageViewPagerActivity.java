/*
 * Full-screen image viewer: it reads image URLs and a starting index from the intent, builds one
 * zoomable PhotoView per URL up front, and pages through them with a ViewPager whose adapter hands
 * out those prebuilt views. A counter text shows the current 1-based index over the total and
 * updates on each page selection, and tapping a photo closes the activity.
 */
package com.garravik.rsapp.ui.column;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.glide.HolderType;
import com.garravik.rsapp.common.glide.ImageLoader;
import com.garravik.rsapp.databinding.ActivityImageViewPagerBinding;
import com.garravik.rsapp.ui.column.viewmodel.ImageShowViewModel;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageViewPagerActivity extends LKBindingActivity<ImageShowViewModel, ActivityImageViewPagerBinding> {
    /**
     * Replaced by the "img_list" extra in getTransData.
     */
    List<String> imgList = new ArrayList<>();
    private List<ImageView> imageViews = new ArrayList<>();
    /**
     * Starting page from "click_position", 0 when absent; used once in initData.
     */
    int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_view_pager;
    }

    @NonNull
    @Override
    public ImageShowViewModel createViewModel() {
        return createViewModel(ImageShowViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        // getTransData must run first because initData iterates imgList; the page listener is
        // attached after the adapter is set.
        getTransData();
        initData();
        initViewPager();

    }

    private void getTransData() {
        Intent intent = getIntent();
        imgList = intent.getStringArrayListExtra("img_list");
        position = intent.getIntExtra("click_position", 0);
    }

    private void initData() {
        PhotoView photoView;
        for (int i = 0; i < imgList.size(); i++) {
            // Every view is created and loaded eagerly, one per URL, through ImageLoader with
            // HolderType.HOLDER_RECTANGE.
            photoView = new PhotoView(this);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    // A tap on any photo closes the viewer.
                    ImageViewPagerActivity.this.finish();
                }
            });
            new ImageLoader(this, photoView, imgList.get(i)).holderType(HolderType.HOLDER_RECTANGE).show();
            imageViews.add(photoView);
        }

        // The adapter never creates views; it only adds and removes the prebuilt ones from
        // imageViews.
        PagerAdapter mAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                //Number of ImageView controls
                return imageViews.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                //Remove the ImageView from the ViewPager
                container.removeView((View)object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                //Add the ImageView to the ViewPager
                View view = imageViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Identity comparison works because instantiateItem returns the view itself.
                return view==object;
            }
        };

        dataBinding.vp.setAdapter(mAdapter);
        // Opens on the image that was clicked.
        dataBinding.vp.setCurrentItem(position, true);
        // position is 0-based, so index 2 of 5 images shows "3/5".
        dataBinding.vpText.setText("图（" + (position + 1) + "/" + imgList.size() + ")");

    }

    private void initViewPager() {
        // setOnPageChangeListener replaces any earlier single listener; the counter is rewritten
        // on each selection.
        dataBinding.vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                dataBinding.vpText.setText("图（" + (position + 1) + "/" + imgList.size() + ")");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
        });
    }
}
