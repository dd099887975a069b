/*
 * Data binding adapters that push lists into RecyclerView and ViewPager adapters and set up their
 * layout managers and dividers. The list setters expect the view's adapter to already be an
 * LKBindingListAdapter or an LKBindingPagerAdapter when binding runs, and they only hand the list
 * to that adapter's setData or addData. The divider adapters add a decoration only while the view
 * has none, so binding again does not stack dividers.
 */
package com.garravik.rsapp.common.bindings;

import android.databinding.BindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.common.base.LKBindingPagerAdapter;
import com.garravik.rsapp.common.utils.ResourceUtil;
import com.garravik.rsapp.common.view.recycleview.DividerGridItemDecoration;
import com.garravik.rsapp.common.view.recycleview.LinearLayoutColorDivider;

import java.util.List;

/**
 * 需要父类：@{@link LKBindingListAdapter}
 * 注意：这里的List_内部包装
 */
public class ListBinding {

    @BindingAdapter(value = { "listData", "oritation" })
    public static <T> void setListData(RecyclerView view, List<T> items,int oritation) {
        // 注意，所有的list_ui 都由一个方法决定，(LinearLayoutManager)
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        // 0 为竖直方向，其他为水平方向
        if (oritation == 0){
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        }else {
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        }

        // A new LinearLayoutManager replaces any earlier one on every binding, including each time
        // the list changes.
        view.setLayoutManager(layoutManager);

        LKBindingListAdapter adapter = ((LKBindingListAdapter) view.getAdapter());

        // If no adapter is attached yet, the list is dropped instead of being cast.
        if (adapter != null) {
            adapter.setData(items);
        }
    }


    @BindingAdapter(value = { "addListData" })
    public static <T> void addListData(RecyclerView view, List<T> items) {
        ((LKBindingListAdapter) view.getAdapter()).addData(items);
    }

    /**
     * 需要父类：@{@link LKBindingPagerAdapter}
     */
    @BindingAdapter("listData")
    public static <T> void setListData(ViewPager viewPager, List<T> items) {
        ((LKBindingPagerAdapter) viewPager.getAdapter()).setData(items);
    }

    /**
     *    通用gride
     *  第一个参数用来控制数据更改后gride的变化
     */
    @BindingAdapter(value = { "grideListData", "spanCount" })
    public static <T> void setGrideListData(RecyclerView view, List<T> items, int column) {

        // The column count becomes the span count, which GridLayoutManager requires to be at least
        // 1. The manager is rebuilt each time the list changes.
        view.setLayoutManager(new GridLayoutManager(view.getContext(), column));

        LKBindingListAdapter myAdapter = (LKBindingListAdapter) view.getAdapter();
        if (myAdapter == null) return;
        myAdapter.setData(items);

    }

    /**
     * 需要父类：@{@link LKBindingPagerAdapter}
     */
    @BindingAdapter("viewPagerData")
    public static <T> void setPagerData(ViewPager viewPager, List<T> items) {
        ((LKBindingPagerAdapter) viewPager.getAdapter()).setData(items);
    }

    @BindingAdapter(value = { "grideDividerH", "grideDividerW" })
    public static void setGrideDivider(RecyclerView recyclerView, int h, int w) {

        // Any existing decoration, even an unrelated one, stops this divider from being added.
        if (recyclerView.getItemDecorationCount() == 0) {
            DividerGridItemDecoration divider = new DividerGridItemDecoration(new ColorDrawable(
                    ResourceUtil.getColor(R.color.white)));
            divider.setHeight(recyclerView.getContext(), h);
            divider.setWidth(recyclerView.getContext(), w);
            recyclerView.addItemDecoration(divider);
        }

    }

    @BindingAdapter(value = { "linearDividerH", "linearDividerOritation", "colorStr" })
    public static void setLinearDivider(RecyclerView recyclerView, int h, int orientation, String colorStr) {

        if (recyclerView.getItemDecorationCount() == 0) {
            LinearLayoutColorDivider divider = new LinearLayoutColorDivider(colorStr, h, orientation);
            // Inserted at index 0, so it comes before any decorations added later.
            recyclerView.addItemDecoration(divider, 0);

        }

    }
}
