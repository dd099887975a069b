/*
 * Base fragment that inflates a data-bound layout and creates its view model in onCreate through
 * LKViewModelProviders with a common view model. If a host has set an LKFragmentCallback before
 * the common view model or immersion bar is first requested, the host's instances are used.
 * Otherwise the fragment creates, caches and observes its own, handling toast, finish and route
 * events itself. Dialog and title-image handlers are empty hooks that the host activity calls.
 */
package com.garravik.rsapp.common.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.model.ActivityFinishMessage;
import com.garravik.rsapp.common.base.model.DialogMessage;
import com.garravik.rsapp.common.base.model.PageRouteMessage;
import com.garravik.rsapp.common.utils.ToastUtil;

public abstract class LKBindingFragment<M extends LKViewModel, T extends ViewDataBinding> extends Fragment implements LKMvvmInterface<M>, LKCommonInterface {

    /**
     * Assigned in onCreateView, so it is null in onCreate, where the view model is created.
     */
    protected T dataBinding;
    protected M viewModel;
    /**
     * Filled only when no callback supplied a common view model, and once filled the callback is
     * no longer asked.
     */
    private LKCommonViewModel mCommonViewModel;

    private LKFragmentCallback mFragmentCallback;
    /**
     * The fragment's own bar; it exists only when the host supplied none.
     */
    private ImmersionBar mImmersionBar;

    protected LKUtilityWrapper utilityWrapper;

    @Override
    public void setFragmentCallback(LKFragmentCallback callback) {
        mFragmentCallback = callback;
    }

    public LKCommonViewModel getCommonViewModel() {
        // A view model from the callback is returned without being cached, so each call asks the
        // callback again until the fragment falls back to its own.
        if (mCommonViewModel == null) {
            if (mFragmentCallback != null && mFragmentCallback.getWSCommonViewModel()!= null) {
                return mFragmentCallback.getWSCommonViewModel();
            }
            // The fragment's own instance comes from LKViewModelProviders for this fragment, and
            // its events are observed with the fragment's lifecycle.
            mCommonViewModel = LKViewModelProviders.of(this)
                    .get(LKCommonViewModel.class);
            mCommonViewModel.toastLiveData.observe(this, this::showToast);
            mCommonViewModel.pageFinishLiveData.observe(this, this::onFinishActivity);
            mCommonViewModel.pageRouteLiveData.observe(this, this::pageRoute);
            mCommonViewModel.dialogMessageLiveData.observe(this, this::showDialog);
            mCommonViewModel.titleBitmapLiveData.observe(this, this::setTitleImage);
        }
        return mCommonViewModel;
    }

    public ImmersionBar getImmersionBar() {
        // Same lookup order as getCommonViewModel: first the host's bar, then a bar of its own,
        // created and cached once.
        if (mImmersionBar == null) {
            if (mFragmentCallback != null && mFragmentCallback.getImmersionBar()!= null) {
                return mFragmentCallback.getImmersionBar();
            }
            mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.transparentStatusBar()  //透明状态栏，不写默认透明色
                    .navigationBarColor(R.color.colorPrimary) //导航栏颜色，不写默认黑色
                    .statusBarAlpha(0.2f)
                    .keyboardEnable(false)
                    .init();
        }
        return mImmersionBar;
     }

    @NonNull
    @Override
    public M getViewModel() {
        return viewModel;
    }

    @Override
    public void setViewModel(@NonNull M viewModel) {
        this.viewModel = viewModel;
    }

    public <VM extends LKViewModel> VM createViewModel(Class<VM> modelClass) {
        // Calls getCommonViewModel(), so the first view model creation decides whether the host's
        // common view model or the fragment's own is used.
        return LKViewModelProviders.of(this, getCommonViewModel()).get(modelClass);
    }

    public void setStatusBarColor(@ColorInt int color) {
        setStatusBarColor(color, 1f);
    }

    public void setStatusBarColor(@ColorInt int color, float alpha) {
        setStatusBarColor(color, alpha, null);
    }

    public void setStatusBarColor(@ColorInt int color, float alpha, View transformView) {
        if (getImmersionBar() == null) {
            return;
        }
        // getImmersionBar() has already run by this point, so the fragment's own bar is created
        // even on versions where nothing is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (transformView != null) {
                getImmersionBar().addViewSupportTransformColor(transformView);
            }
            getImmersionBar().statusBarColorTransformInt(color).barAlpha(alpha).init();
        }
    }

    /**
     * 隐藏状态栏（全屏），注意需要在设置沉浸式之后调用
     */
    public void hideStatusBar(boolean hide) {
        if (getImmersionBar() == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getImmersionBar().hideBar(hide ? BarHide.FLAG_HIDE_STATUS_BAR : BarHide.FLAG_SHOW_BAR).init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a bar the fragment created itself is destroyed; a bar supplied by the host is left
        // to the host.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before init(), so utilityWrapper is still null inside createViewModel().
        setViewModel(createViewModel());
        init();
    }

    private void init() {
        utilityWrapper = LKUtilityWrapper.getInstance();
    }

    protected abstract int getLayoutId();

    /**
     * Works like the activity's pageRoute, but starting from the fragment sends any activity
     * result to this fragment; getContext() needs the fragment to be attached.
     */
    protected void pageRoute(PageRouteMessage message) {
        Intent intent;
        if (message.intent != null) {
            intent = message.intent;
        } else {
            intent = new Intent();
        }
        if (message.targetClazz != null) {
            intent.setClass(getContext(), message.targetClazz);
        }
        if (message.requestCode != -1) {
            startActivityForResult(intent, message.requestCode);
        } else {
            startActivity(intent);
        }
    }

    protected void onFinishActivity(ActivityFinishMessage message) {
        // Assumes the fragment is attached; the result is set on the host activity, and the exit
        // goes through its onBackPressed.
        getActivity().setResult(message.resultCode);
        getActivity().onBackPressed();
    }

    /**
     * Empty hook; LKBindingActivity calls it when its common view model posts a title bitmap.
     */
    @Override
    public void setTitleImage(Bitmap bitmap) {

    }

    /**
     * Empty hook that the host activity forwards dialog messages to.
     */
    @Override
    public void showDialog(DialogMessage dialogMessage) {

    }

    protected void showToast(String toast) {
        ToastUtil.showLong(toast);
    }

}
