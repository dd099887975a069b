/* Stand-in for ImmersionBar (com.gyf.barlibrary 2.3.x): not served here. Written from the app's
 * callers: only the members the app uses. */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects status and navigation bar settings for an activity's window, and applies them on
 * {@link #init()}: the content is laid out under the status bar, whose colour is its own colour
 * blended toward the transform colour by the alpha. Where the platform cannot do a setting (bar
 * colours before 5.0, dark icons before 6.0) it is left out; with dark icons unavailable the dark
 * font alpha darkens the bar instead.
 */
public class ImmersionBar {

    private final Activity activity;
    private final Fragment fragment;

    private int statusBarColor;
    private int statusBarColorTransform;
    private float statusBarAlpha;
    private int navigationBarColorRes;
    private float navigationBarAlpha;
    private boolean darkFont;
    private float darkFontAlpha;
    private boolean keyboardEnable;
    private BarHide barHide;
    /** Views coloured like the status bar, with their own colour before the blend. */
    private final Map<View, Integer> transformViews = new LinkedHashMap<>();
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    private View keyboardView;

    private ImmersionBar(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        reset();
    }

    public static ImmersionBar with(Activity activity) {
        // Each call builds a fresh instance here; the library keeps one ImmersionBar per activity
        // (and per fragment) in a static map, returns that on later calls, and removes it in
        // destroy().
        return new ImmersionBar(activity, null);
    }

    /** Works on the window of the activity that holds the fragment at {@link #init()}. */
    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(null, fragment);
    }

    public ImmersionBar transparentStatusBar() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar navigationBarColor(@ColorRes int navigationBarColor) {
        navigationBarColorRes = navigationBarColor;
        return this;
    }

    public ImmersionBar statusBarAlpha(float alpha) {
        statusBarAlpha = alpha;
        return this;
    }

    public ImmersionBar barAlpha(float alpha) {
        statusBarAlpha = alpha;
        navigationBarAlpha = alpha;
        return this;
    }

    public ImmersionBar statusBarColorTransformInt(@ColorInt int color) {
        statusBarColorTransform = color;
        return this;
    }

    public ImmersionBar addViewSupportTransformColor(View view) {
        Drawable background = view.getBackground();
        int own = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : statusBarColor;
        transformViews.put(view, transformViews.containsKey(view) ? transformViews.get(view) : own);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        darkFont = isDarkFont;
        darkFontAlpha = statusAlpha;
        return this;
    }

    /** With true, the content is padded up out of the soft keyboard's way. */
    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    public ImmersionBar reset() {
        statusBarColor = Color.TRANSPARENT;
        statusBarColorTransform = Color.BLACK;
        statusBarAlpha = 0f;
        navigationBarColorRes = 0;
        navigationBarAlpha = 0f;
        darkFont = false;
        darkFontAlpha = 0f;
        keyboardEnable = false;
        barHide = BarHide.FLAG_SHOW_BAR;
        transformViews.clear();
        return this;
    }

    public void init() {
        Activity activity = this.activity != null ? this.activity : fragment.getActivity();
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // Only the platform's light-status-bar flag gives dark icons here, from 6.0; the library
        // also sets dark status bar text through MIUI and Flyme's own calls on those systems
        // before 6.0.
        boolean darkIcons = darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        float alpha = darkFont && !darkIcons ? Math.max(statusBarAlpha, darkFontAlpha) : statusBarAlpha;
        int statusColor = ColorUtils.blendARGB(statusBarColor, statusBarColorTransform, alpha);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusColor);
            int navigationColor = navigationBarColorRes != 0
                    ? ContextCompat.getColor(activity, navigationBarColorRes) : Color.BLACK;
            window.setNavigationBarColor(ColorUtils.blendARGB(navigationColor, statusBarColorTransform, navigationBarAlpha));
        } else {
            // Before 5.0 this stub only makes the status bar translucent, so the colour and alpha
            // have no effect there; the library instead puts a coloured view of the status bar's
            // height behind the translucent bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_FULLSCREEN);
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (barHide == BarHide.FLAG_HIDE_STATUS_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        decor.setSystemUiVisibility(flags);
        for (Map.Entry<View, Integer> entry : transformViews.entrySet()) {
            entry.getKey().setBackgroundColor(ColorUtils.blendARGB(entry.getValue(), statusBarColorTransform, alpha));
        }
        applyKeyboard(window);
    }

    private void applyKeyboard(Window window) {
        if (keyboardEnable && keyboardListener == null) {
            final View decor = window.getDecorView();
            keyboardView = decor.findViewById(android.R.id.content);
            if (keyboardView == null) {
                return;
            }
            int mode = window.getAttributes().softInputMode;
            window.setSoftInputMode((mode & ~WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            keyboardListener = () -> {
                Rect visible = new Rect();
                decor.getWindowVisibleDisplayFrame(visible);
                int hidden = decor.getHeight() - visible.bottom;
                // Less than a fifth of the screen is taken to be the navigation bar, not a keyboard.
                int bottom = hidden > decor.getHeight() / 5 ? hidden : 0;
                if (keyboardView.getPaddingBottom() != bottom) {
                    keyboardView.setPadding(keyboardView.getPaddingLeft(), keyboardView.getPaddingTop(),
                            keyboardView.getPaddingRight(), bottom);
                }
            };
            decor.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        } else if (!keyboardEnable) {
            removeKeyboardListener();
        }
    }

    private void removeKeyboardListener() {
        if (keyboardListener != null) {
            keyboardView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            keyboardView.setPadding(keyboardView.getPaddingLeft(), keyboardView.getPaddingTop(),
                    keyboardView.getPaddingRight(), 0);
            keyboardListener = null;
            keyboardView = null;
        }
    }

    public void destroy() {
        removeKeyboardListener();
        transformViews.clear();
    }
}
