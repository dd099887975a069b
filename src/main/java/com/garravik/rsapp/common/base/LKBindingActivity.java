/*
 * Sets up an activity-scoped LKCommonViewModel and handles its toast, finish, route, dialog and
 * title-image events. It then inflates a data-bound layout, creates the subclass view model,
 * applies ImmersionBar status-bar styling, and can host a content fragment plus a bottom player
 * fragment. A content fragment from getFragment() gets this activity as its LKFragmentCallback, so
 * it can reuse the common view model and immersion bar. Dialog and title-image events, and plain
 * startActivity calls, are passed on to that fragment. Voice playback is cleared on every stop,
 * and the immersion bar is released on destroy.
 */
package com.garravik.rsapp.common.base;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.model.ActivityFinishMessage;
import com.garravik.rsapp.common.base.model.DialogMessage;
import com.garravik.rsapp.common.base.model.PageRouteMessage;
import com.garravik.rsapp.common.utils.AdjustResizeHelper;
import com.garravik.rsapp.common.utils.BarConfig;
import com.garravik.rsapp.common.utils.ErrorLayoutUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.common.utils.VoiceUtils;
import com.garravik.rsapp.common.view.custominterface.SoftKeyBoardListener;
import com.garravik.rsapp.ui.column.NoteDetailActivity;
import com.garravik.rsapp.ui.home.MineMsgListActivity;
import com.garravik.rsapp.ui.video.VideoPlayActivity;

/**
 * M is the view model set through setViewModel; T is the binding produced by getLayoutId().
 */
public abstract class LKBindingActivity<M extends LKViewModel, T extends ViewDataBinding>
        extends AppCompatActivity implements LKMvvmInterface<M>, LKFragmentCallback, LKCommonInterface {
    /**
     * Assigned in onCreate from getLayoutId(); null before that.
     */
    public T dataBinding;
    /**
     * Stays null before KitKat or when immersion setup throws, and every status-bar method checks
     * for that.
     */
    public ImmersionBar immersionBar;
    /**
     * True only once immerse() has finished init(); a failure caught in immerseIfNeeded leaves it
     * false.
     */
    public boolean isActivityImmersed;
    /**
     * Null until setErrorLayout() runs.
     */
    public ErrorLayoutUtil errorLayout;

    /**
     * Either the fragment restored under this class's name after recreation or the one returned by
     * getFragment(); null when neither exists.
     */
    protected Fragment fragment;
    /**
     * Cached by showQuickControl so the bottom player is looked up or created only once.
     */
    private Fragment bottomPlayer;
    protected M viewModel;
    protected LKUtilityWrapper utilityWrapper;
    /**
     * Passed to every view model made by createViewModel(Class) and handed to the content fragment
     * through getWSCommonViewModel().
     */
    protected LKCommonViewModel commonViewModel;


    @NonNull
    @Override
    public M getViewModel() {
        return viewModel;
    }

    @Override
    public void setViewModel(@NonNull M viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Passes commonViewModel to LKViewModelProviders, so it has to run after
     * setupCommonViewModel(); called earlier it would pass null.
     */
    public <VM extends LKViewModel> VM createViewModel(Class<VM> modelClass) {
        return LKViewModelProviders.of(this, commonViewModel).get(modelClass);
    }

    @Override
    public LKCommonViewModel getWSCommonViewModel() {
        return commonViewModel;
    }

    public ImmersionBar getImmersionBar() {
        return immersionBar;
    }

    /**
     * Left empty; the activity is the callback that setFragmentIfNeed gives to its content
     * fragment, not a receiver of one.
     */
    @Override
    public void setFragmentCallback(LKFragmentCallback callback) {
    }

    /**
     * 如果容器使用 Fragment，会跳转到容器内 Fragment
     */
    @Override
    public void startActivity(Intent intent) {
        // The field holds the content fragment when one is set, so starts go through it.
        if (fragment != null) {
            // Fragment.startActivity needs the fragment to be attached to this activity at this
            // point. startActivityForResult is not overridden and still goes through the activity.
            fragment.startActivity(intent);
        } else {
            super.startActivity(intent);
        }
    }

    public void setStatusBarColor(@ColorInt int color) {
        // Alpha 1f means a fully opaque bar.
        setStatusBarColor(color, 1f);
    }

    public void setStatusBarColor(@ColorInt int color, float alpha) {
        setStatusBarColor(color, alpha, null);
    }

    public void setStatusBarColor(@ColorInt int color, float alpha, View transformView) {

        // Before KitKat, or when immersion did not set up, the call is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && immersionBar != null) {
            if (transformView != null) {
                // Registers transformView with ImmersionBar before the new color is applied.
                immersionBar.addViewSupportTransformColor(transformView);
            }
            // Nothing takes effect until init() runs again with the new settings.
            immersionBar.statusBarColorTransformInt(color).barAlpha(alpha).init();
        }
    }

    /**
     * 隐藏状态栏（全屏），注意需要在设置沉浸式之后调用
     */
    public void hideStatusBar(boolean hide) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && immersionBar != null) {
            // Works only after onCreate has created immersionBar; otherwise it is a no-op.
            immersionBar.hideBar(hide ? BarHide.FLAG_HIDE_STATUS_BAR : BarHide.FLAG_SHOW_BAR).init();
        }
    }

    protected Bundle getExtras() {
        // May be null when the intent carries no extras; setFragmentIfNeed passes it on as the
        // fragment's arguments.
        return getIntent().getExtras();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Voice playback is cleared whenever the activity leaves the screen, not only when it is
        // destroyed.
        VoiceUtils.getVoiceUtils().clearVoice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            // Only this activity's bar is destroyed here; a fragment destroys its own bar, if it
            // made one.
            immersionBar.destroy();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters. The common view model must exist before createViewModel(). The layout
        // must be set before the fragment container and bottom_container are used. The bottom
        // player is added after the content fragment is decided.
        setupCommonViewModel();
        init();

        // Whatever layout is returned is where setFragmentIfNeed and showQuickControl look for
        // activity_fragment_container and bottom_container.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());

        // The no-argument createViewModel() comes from LKMvvmInterface and is supplied by the
        // subclass, typically through createViewModel(Class).
        setViewModel(createViewModel());

        // A failure here is swallowed, so onCreate goes on without immersion.
        immerseIfNeeded();

        setFragmentIfNeed(savedInstanceState);

        // The bottom player is shown for every activity unless a subclass overrides
        // showQuickControl.
        showQuickControl(true);
    }

    /**
     * Shows the bottom player, adding it to bottom_container the first time, or hides it if it
     * exists. Asking to hide a player that was never created does nothing.
     */
    protected void showQuickControl(boolean needShow) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (bottomPlayer == null) {
            // After recreation the FragmentManager has already restored the player, so looking it
            // up by container id avoids adding a second copy.
            bottomPlayer = getSupportFragmentManager().findFragmentById(R.id.bottom_container);
        }
        if (needShow) {
            // The bottom player is kept apart from the content fragment and reused after
            // recreation.
            if (bottomPlayer == null) {
                bottomPlayer = BottomPlayerFragment.newInstance();
                // commitAllowingStateLoss keeps the commit from throwing when the state has
                // already been saved.
                transaction.add(R.id.bottom_container, bottomPlayer).commitAllowingStateLoss();
            } else {
                transaction.show(bottomPlayer).commitAllowingStateLoss();
            }
        } else {
            if (bottomPlayer != null) {
                transaction.hide(bottomPlayer).commitAllowingStateLoss();
            }
        }
    }

    private void init() {
        // Shared singleton; it is set after the common view model but before the subclass view
        // model is created.
        utilityWrapper = LKUtilityWrapper.getInstance();
    }

    private void immerseIfNeeded() {
        try {
            // Before KitKat nothing is immersed and immersionBar stays null.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                // 版本小于 4.4
                isActivityImmersed = false;
                return;
            }
            new BarConfig(this);
            immerse();
        } catch (Throwable e) {
            // 沉浸式初始化失败时忽略
        }
    }

    private void immerse() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarDarkFont(true, 0.2f)
                    // 禁止 ImmersionBar 自动处理软键盘
                    .keyboardEnable(false)
                    .init();
            isActivityImmersed = true;
        } else {
            // 版本小于 4.4
            isActivityImmersed = false;
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    protected LKBindingFragment getFragment() {
        return null;
    }

    private boolean isPortraitVideoActivity() {
        return this instanceof VideoPlayActivity
                || this instanceof MineMsgListActivity
                || this instanceof NoteDetailActivity;
    }

    /**
     * Hides the given view while the soft keyboard is up and makes it visible again 100 ms after
     * the keyboard closes.
     */
    public void setListener(View view){
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                // The Handler is created on the thread that delivers the callback, and the view is
                // only restored after the delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setVisibility(View.VISIBLE);
                    }
                },100);

            }
        });
    }


    /**
     * Restores or creates the content fragment, then wires this activity in as its callback.
     */
    protected void setFragmentIfNeed(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The fragment is looked up under the tag that was used when it was first added, so a
            // restored instance is reused rather than duplicated.
            fragment = getSupportFragmentManager().findFragmentByTag(this.getClass().getName());
        }

        if (fragment == null) {
            // Only reached when nothing was restored; a null from getFragment() means the activity
            // has no content fragment.
            fragment = getFragment();
            if (fragment != null) {
                // The activity's intent extras become the fragment's arguments, possibly null.
                fragment.setArguments(getExtras());
                // The tag is the activity's class name, which is what the lookup above uses after
                // recreation.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.activity_fragment_container, fragment, this.getClass().getName())
                        .commit();
            }
        }
        // When the fragment implements LKCommonInterface, it receives this activity and can then
        // reuse its common view model and immersion bar.
        if (fragment != null && fragment instanceof LKCommonInterface) {
            ((LKCommonInterface) fragment).setFragmentCallback(this);
        }
    }

    private void setupCommonViewModel() {
        // ViewModelProviders scopes the instance to this activity, and each LiveData is observed
        // with this activity's lifecycle and mapped to the handler of the same kind.
        commonViewModel = ViewModelProviders.of(this).get(LKCommonViewModel.class);
        commonViewModel.toastLiveData.observe(this, this::showToast);
        commonViewModel.pageFinishLiveData.observe(this, this::onFinishActivity);
        commonViewModel.pageRouteLiveData.observe(this, this::pageRoute);
        commonViewModel.dialogMessageLiveData.observe(this, this::showDialog);
        commonViewModel.titleBitmapLiveData.observe(this, this::setTitleImage);
    }

    @Override
    public void setTitleImage(Bitmap bitmap) {
        // The title bitmap is passed on only to a fragment implementing LKCommonInterface; without
        // one it is dropped.
        if (fragment != null && fragment instanceof LKCommonInterface) {
            ((LKCommonInterface) fragment).setTitleImage(bitmap);
        }
    }

    @Override
    public void showDialog(DialogMessage dialogMessage) {
        // Dialog messages follow the same rule: they are dropped when there is no
        // LKCommonInterface fragment.
        if (fragment != null && fragment instanceof LKCommonInterface) {
            ((LKCommonInterface) fragment).showDialog(dialogMessage);
        }
    }

    /**
     * Builds the intent from the message and starts it. Example: requestCode 5 calls
     * startActivityForResult(intent, 5), while -1 calls the overridden startActivity and therefore
     * goes through the content fragment, if there is one.
     */
    protected void pageRoute(PageRouteMessage message) {
        Intent intent;
        if (message.intent != null) {
            intent = message.intent;
        } else {
            intent = new Intent();
        }
        if (message.targetClazz != null) {
            // Sets the component on either the supplied intent or a fresh one; without a target
            // class, the message's intent is used as it is.
            intent.setClass(this, message.targetClazz);
        }
        if (message.requestCode != -1) {
            startActivityForResult(intent, message.requestCode);
        } else {
            startActivity(intent);
        }
    }

    protected void onFinishActivity(ActivityFinishMessage message) {
        // The result code is set before leaving, and leaving goes through onBackPressed, so any
        // override of it runs instead of a direct finish().
        setResult(message.resultCode);
        onBackPressed();
    }

    public void showToast(String toast) {
        // Always uses the long toast duration.
        ToastUtil.showLong(toast);
    }


    /**
     * These three are cached together by adjustKeyboardResize and rebuilt if any of them is
     * missing.
     */
    private AdjustResizeHelper resizeHelper;
    private View contentView;
    private View decorView;

    /**
     * Finds the decor view and the first child of android.R.id.content, then enables
     * AdjustResizeHelper on them. Later calls reuse the same helper and just enable it again.
     */
    public void adjustKeyboardResize() {
        if (decorView == null || contentView == null || resizeHelper == null) {
            Window window = getWindow();
            if (window != null) {
                decorView = window.getDecorView();
            }
            ViewGroup contentParent = (ViewGroup) findViewById(android.R.id.content);
            if (contentParent != null && contentParent.getChildCount() > 0) {
                contentView = contentParent.getChildAt(0);
            }
            // A helper is built even when a view was not found, but enable() below runs only when
            // all three are present.
            resizeHelper = new AdjustResizeHelper(decorView, contentView, this);
        }
        if (decorView != null && contentView != null && resizeHelper != null) {
            resizeHelper.enable();
        }
    }

    /**
     * Hides the keyboard only when the input method is active and some view has focus, because
     * that view's window token is needed.
     */
    public void hidKeyBord() {
        if (((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).isActive() && getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Wraps the view with id errorLayout and sends its retry click to onErrorClick(). If this
     * throws, a toast is shown instead, and errorLayout can stay null.
     */
    public void setErrorLayout() {
        try {
            errorLayout = new ErrorLayoutUtil(findViewById(R.id.errorLayout));
            errorLayout.setTryListener(new ErrorLayoutUtil.TryListener() {
                @Override
                public void onClick() {
                    onErrorClick();
                }
            });
        } catch (Exception e) {
            ToastUtil.show(" errorLayout");
        }
    }

    /**
     * Empty by default; subclasses override it to react to the error layout's retry.
     */
    public void onErrorClick() {

    }
}
