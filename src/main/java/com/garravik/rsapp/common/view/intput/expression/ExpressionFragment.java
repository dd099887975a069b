/*
 * Shows the emoji table as a horizontally paged picker with a dot indicator, four pages of
 * eight-column grids. initPage loads the table through ExpressionQQUtil, builds the page views
 * once and hands them to ExpressAdapter, which fills each page with its slice of the table plus a
 * trailing delete key when the pager asks for it. Taps go to the ExpressionItemClick given to
 * setOnExpressionItemClick, split into inserts and deletes.
 */
package com.garravik.rsapp.common.view.intput.expression;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.utils.DensityUtil;
import com.garravik.rsapp.common.view.recycleview.BaseAdapter;
import com.garravik.rsapp.common.view.recycleview.BaseRecycleHolder;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

public class ExpressionFragment extends Fragment {

  View mContentView;
  ExpressionItemClick listener;
  /**
   * Page views built once in initPage and reused by the adapter, indexed by page position.
   */
  private List<View> views;
  private UltraViewPager ultraViewPager;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    mContentView = inflater.inflate(R.layout.input_view_experssion, container,false);
    initPage();
    return mContentView;
  }

  protected void initPage() {
    this.views = new ArrayList<>();
    // Must run before the adapter is set, since instantiateItem slices the list this call fills.
    ExpressionQQUtil.init(getActivity());
    ultraViewPager = (UltraViewPager)mContentView.findViewById(R.id.input_view_expression_image_list);//显示图片

    ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);

    ultraViewPager.initIndicator();
    int margin = DensityUtil.dp2px(10);
    ultraViewPager.getIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL)
        .setFocusColor(Color.parseColor("#989898"))
        .setNormalColor(Color.parseColor("#e6e6e6"))
        .setRadius(DensityUtil.dp2px(3))
        .setIndicatorPadding(margin);
    ultraViewPager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    ultraViewPager.getIndicator().build();

    //图片封装为一个数组
    for (int i = 0; i < 4; i++) {
      View gridView = LayoutInflater.from(getContext()).inflate(R.layout.input_select_expression_adapter, null);
      views.add(gridView);
    }
    // A limit equal to the page count lets the pager keep all four pages alive at once.
    ultraViewPager.setOffscreenPageLimit(views.size());
    ultraViewPager.setAdapter(new ExpressAdapter());
  }


  public void setOnExpressionItemClick(ExpressionItemClick listener){
    this.listener = listener;
  }
//表情数据适配器
  class ExpressAdapter extends PagerAdapter {
    @Override
    public int getCount() {
      return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
      // instantiateItem returns the page view itself as the key, so identity is the test.
      return arg0 == arg1;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
        @NonNull Object object) {
      // Only detaches the view; it stays in views so instantiateItem can add it again later.
      container.removeView(views.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
      View gridView = views.get(position);
      RecyclerView rv = (RecyclerView) gridView.findViewById(R.id.input_view_expression_image_gride_list);
      // A new grid manager and adapter are set each time the pager instantiates this page.
      rv.setLayoutManager(new GridLayoutManager( mContentView.getContext(),8));
      List<ExpressionQQUtil.EmojInfo> datas = new ArrayList<>();
      List<ExpressionQQUtil.EmojInfo> src = ExpressionQQUtil.getEmojList();
      // 23 codes plus the delete key fill three rows of eight. Page 3 covers 69 to 90, only 21
      // codes, because end is capped at 90; the table must hold at least 90 entries or subList
      // throws.
      int start = position*23;
      int end = start +23;
      end = end > 90 ? 90:end;
      datas.addAll(src.subList(start,end));
      datas.add(new ExpressionQQUtil.EmojInfo("del",R.drawable.emotion_del));
      RecyclerAdapter recyclerAdapter = new RecyclerAdapter(getActivity(),datas);
      rv.setAdapter(recyclerAdapter);
      recyclerAdapter.setOnCustomItemClickListener((ExpressionQQUtil.EmojInfo bean,int pos) -> {
        // Taps are dropped while no listener is set.
        if(listener!=null){
          // The "del" key calls delete; any other entry is passed to onItemClick.
          if(!bean.code.equals("del")){
            listener.onItemClick(bean);
          }else{
            listener.delete();
          }
        }
      }, true);
      container.addView(gridView);
      return gridView;
    }

  }


  class RecyclerAdapter extends BaseAdapter<ExpressionQQUtil.EmojInfo> {

    public RecyclerAdapter(Context context, List<ExpressionQQUtil.EmojInfo> data) {
      super(context, data);
    }

    @Override
    protected int getLayoutId(int i) {
      return R.layout.input_select_expression_item;
    }

    @Override
    public int getItemCount() {
      return mData.size();
    }

    @Override
    public void convert(BaseRecycleHolder holder, ExpressionQQUtil.EmojInfo emojInfo, int i) {
      // A null entry shows no image.
      if(emojInfo!=null){
        holder.setImageResource(R.id.input_select_expression_item_image,emojInfo.resId);
      }
    }
  }



}
