/*
 * Drives the home page list: each HomePlateListBean row gets a view type from its plate_name, and
 * the type picks both the layout and the view model class. bindingData fills each section row from
 * item.list. Section rows other than the banner get a nested RecyclerView with a new child adapter
 * per bind. The banner row shares one LoopViewPagerAdapter field across binds. Rows whose
 * plate_name is unknown or "loadMore" show the error or more layout and get neither a view model
 * nor data.
 */
package com.garravik.rsapp.ui.home.adapter;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.common.view.loopPager.LoopViewPagerAdapter;
import com.garravik.rsapp.databinding.AdapterHomeActivityBinding;
import com.garravik.rsapp.databinding.AdapterHomeGrideBinding;
import com.garravik.rsapp.databinding.AdapterHomeListenspeakBinding;
import com.garravik.rsapp.databinding.AdapterHomeLkspeakBinding;
import com.garravik.rsapp.databinding.AdapterHomeLooperBinding;
import com.garravik.rsapp.databinding.AdapterHomeWeichatBinding;
import com.garravik.rsapp.ui.home.entity.HomeListBean;
import com.garravik.rsapp.ui.home.entity.HomePlateListBean;
import com.garravik.rsapp.ui.home.viewModel.HomeActivityViewModel;
import com.garravik.rsapp.ui.home.viewModel.HomeGrideViewModel;
import com.garravik.rsapp.ui.home.viewModel.HomeLKSpeakViewModel;
import com.garravik.rsapp.ui.home.viewModel.HomeListenSpeakViewModel;
import com.garravik.rsapp.ui.home.viewModel.HomeLooperViewModel;
import com.garravik.rsapp.ui.home.viewModel.HomeWeChatViewModel;

import java.util.List;

/**
 * Home page sections. Each HomePlateListBean becomes one row whose type is chosen by its
 * plate_name.
 */
public class HomeAdapter extends LKBindingListAdapter<HomePlateListBean> {
    /**
     * These values connect getItemViewType, getLayoutId and bindingViewModel, so a new type must
     * be added to all three.
     */
    private final int ITEM_NO_DATA=0;  //空状态
    private final int ITEM_MORE=1;     //获取更多
    private final int ITEM_BANNER=2;       //banner(轮播图)
    private final int ITEM_GRIDE=3;       //格子
    /**
     * ITEM_LISTEN_SPEAK through ITEM_ACTIVITY come from the plate_name values "radio", "news",
     * "wechat" and "activity" in getItemViewType.
     */
    private final int ITEM_LISTEN_SPEAK=4;
    private final int ITEM_LK_SPEAK=5;
    private final int ITEM_WEICHAT=6;
    private final int ITEM_ACTIVITY=7;

    /**
     * Created on the first banner bind whose pager has no adapter. Later banner binds reuse it.
     */
    private LoopViewPagerAdapter mPagerAdapter;

    /**
     * The provider is held by the base class and handed to every child adapter built in
     * bindingData.
     */
    public HomeAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    @Override
    protected void bindingViewModel(ViewDataBinding binding, int viewType) {
        // ITEM_NO_DATA and ITEM_MORE rows get no view model, so their layouts must not need one.
        if (viewType==ITEM_BANNER){
            // Each branch pairs a view model class with the binding class that getLayoutId
            // inflates for the same type; the cast fails if the two drift apart.
            HomeLooperViewModel viewModel=createViewModel(binding,HomeLooperViewModel.class);
            ((AdapterHomeLooperBinding)binding).setViewModel(viewModel);
        }else if (viewType==ITEM_GRIDE){
            HomeGrideViewModel viewModel=createViewModel(binding,HomeGrideViewModel.class);
            ((AdapterHomeGrideBinding)binding).setViewModel(viewModel);
        }else if (viewType==ITEM_LISTEN_SPEAK){
            HomeListenSpeakViewModel  viewModel=createViewModel(binding,HomeListenSpeakViewModel.class);
            ((AdapterHomeListenspeakBinding)binding).setViewModel(viewModel);
        }else if (viewType==ITEM_LK_SPEAK){
            HomeLKSpeakViewModel  viewModel=createViewModel(binding,HomeLKSpeakViewModel.class);
            ((AdapterHomeLkspeakBinding)binding).setViewModel(viewModel);
        }else if (viewType==ITEM_WEICHAT){
            HomeWeChatViewModel  viewModel=createViewModel(binding,HomeWeChatViewModel.class);
            ((AdapterHomeWeichatBinding)binding).setViewModel(viewModel);
        }else if (viewType==ITEM_ACTIVITY){
            HomeActivityViewModel  viewModel=createViewModel(binding,HomeActivityViewModel.class);
            ((AdapterHomeActivityBinding)binding).setViewModel(viewModel);
        }
    }


    /**
     * Each branch reads only item.list and item.plate_name from the row's bean.
     */
    @Override
    protected void bindingData(ViewDataBinding binding, HomePlateListBean item, int position) {
        // The type is recomputed from plate_name, so the cast below matches the binding that
        // getLayoutId inflated.
        int type = getItemViewType(position);
        // Example: a row with plate_name "banner" gets type 2 and reaches this branch, with
        // item.list holding the slides.
        if (type==ITEM_BANNER){
            List<HomeListBean> list=item.list;
            AdapterHomeLooperBinding bannerBinding= (AdapterHomeLooperBinding) binding;
            // The pager and page-change listener are set up once. Rebinding swaps the list.
            if (bannerBinding.loopViewPager.getAdapter() == null) {
                // The adapter is given the pager and its indicator view so it can keep both in
                // step.
                mPagerAdapter = new LoopViewPagerAdapter(bannerBinding.loopViewPager, bannerBinding.loopIndicators);
                bannerBinding.loopViewPager.setAdapter(mPagerAdapter);
                // The same object is also the page-change listener, so it hears about every swipe.
                bannerBinding.loopViewPager.addOnPageChangeListener(mPagerAdapter);
                mPagerAdapter.setList(list);
            } else {

                // The pager already has an adapter here, and it is taken to be mPagerAdapter from
                // an earlier banner bind.
                mPagerAdapter.setList(list);
            }
            // Set again on each bind, so position1 indexes the list just given to the pager.
            mPagerAdapter.setLoopViewClickListener(position1 -> {

                // position1 indexes straight into the list captured from this bind, so the tapped
                // page opens its own slide.
                HomeListBean bean= list.get(position1);
                // The slide's title is passed along with the slide, and the context comes from the
                // row's root view.
                JumpPage.homePageJump(bannerBinding.getRoot().getContext(), bean, bean.title, true);
            });
        }else if (type==ITEM_GRIDE){
            AdapterHomeGrideBinding gridBinding= (AdapterHomeGrideBinding) binding;
            List<HomeListBean> list=item.list;
            // The view model and the child adapter below receive the same list object.
            gridBinding.getViewModel().setGride(list);
            // A new child adapter is built on every bind, so the nested list always shows this
            // item's list.
            HomeGrideAdapter adapter=new HomeGrideAdapter(viewModelProvider);
            gridBinding.homeGrideRcView.setAdapter(adapter);
            adapter.setData(list);
        }else if (type==ITEM_LISTEN_SPEAK){
            AdapterHomeListenspeakBinding radioBinding= (AdapterHomeListenspeakBinding) binding;
            List<HomeListBean> list=item.list;
            // Passes the row's plate_name, which in this branch is always "radio" because the type
            // was chosen from it.
            radioBinding.setPlateName(item.plate_name);
            radioBinding.getViewModel().setLisetenData(list);
            // As in the grid row, every bind builds a fresh child adapter from the shared
            // provider.
            HomeListenSpeakAdapter adapter=new HomeListenSpeakAdapter(viewModelProvider);
            radioBinding.homeListenspeakRcView.setAdapter(adapter);
            adapter.setData(list);
        }else if (type==ITEM_LK_SPEAK){
            AdapterHomeLkspeakBinding newsBinding= (AdapterHomeLkspeakBinding) binding;
            List<HomeListBean> list=item.list;
            // Always "news" in this branch, since that value chose the type.
            newsBinding.setPlateName(item.plate_name);
            newsBinding.getViewModel().setLkData(list);
            HomeLKSpeakAdapter adapter=new HomeLKSpeakAdapter(viewModelProvider);
            newsBinding.homeLkSpeakRcView.setAdapter(adapter);
            adapter.setData(list);
        }else if (type==ITEM_WEICHAT){
            AdapterHomeWeichatBinding wechatBinding= (AdapterHomeWeichatBinding) binding;
            List<HomeListBean> list=item.list;
            // Always "wechat" in this branch, since that value chose the type.
            wechatBinding.setPlateName(item.plate_name);
            wechatBinding.getViewModel().setWeData(list);
            HomeWeSpeakAdapter adapter=new HomeWeSpeakAdapter(viewModelProvider);
            wechatBinding.homeWeSpeakRcView.setAdapter(adapter);
            adapter.setData(list);
        }else if (type==ITEM_ACTIVITY){
            AdapterHomeActivityBinding activityBinding= (AdapterHomeActivityBinding) binding;
            List<HomeListBean> list=item.list;
            // Always "activity" in this branch, since that value chose the type.
            activityBinding.setPlateName(item.plate_name);
            activityBinding.getViewModel().setActData(list);
            HomeActivityAdapter adapter=new HomeActivityAdapter(viewModelProvider);
            activityBinding.homeActivityRcView.setAdapter(adapter);
            adapter.setData(list);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Matching is exact and case-sensitive. A null or unknown plate_name falls through to
        // ITEM_NO_DATA.
        String plate=listData.get(position).plate_name;
        // Example: "Banner" or " banner" gives ITEM_NO_DATA (0), not ITEM_BANNER (2).
        if (TextUtils.equals("banner",plate)){
            return ITEM_BANNER;
        }else if (TextUtils.equals("navigation",plate)){
            return ITEM_GRIDE;
        }else if (TextUtils.equals("radio",plate)){
            return ITEM_LISTEN_SPEAK;
        }else if (TextUtils.equals("news",plate)){
            return ITEM_LK_SPEAK;
        }else if (TextUtils.equals("wechat",plate)){
            return ITEM_WEICHAT;
        }else if (TextUtils.equals("activity",plate)){
            return ITEM_ACTIVITY;
        }else if (TextUtils.equals("loadMore",plate)){
            // A "loadMore" row maps to ITEM_MORE, then to adapter_home_more, and bindingData
            // leaves it untouched.
            return ITEM_MORE;
        }
        return ITEM_NO_DATA;
    }

    @Override
    protected int getLayoutId(int viewType) {
        // An unknown view type also gets the error layout, so inflation never fails on an
        // unexpected type.
        if (viewType == ITEM_NO_DATA) {
            // ITEM_NO_DATA uses the same layout as the fallback below.
            return R.layout.layout_error_data;
        }else if (viewType == ITEM_MORE) {
            return R.layout.adapter_home_more;
        }else if (viewType == ITEM_BANNER) {
            return R.layout.adapter_home_looper;
        }else if (viewType == ITEM_GRIDE) {
            return R.layout.adapter_home_gride;
        }else if (viewType == ITEM_LISTEN_SPEAK) {
            return R.layout.adapter_home_listenspeak;
        }else if (viewType == ITEM_LK_SPEAK) {
            return R.layout.adapter_home_lkspeak;
        }else if (viewType == ITEM_WEICHAT) {
            return R.layout.adapter_home_weichat;
        }else if (viewType == ITEM_ACTIVITY) {
            return R.layout.adapter_home_activity;
        }
        return R.layout.layout_error_data;
    }
}
