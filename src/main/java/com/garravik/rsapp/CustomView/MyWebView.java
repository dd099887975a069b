/*
 * WebView that remembers its vertical scroll offset; when a touch starts while the page is
 * scrolled away from the top, it asks its grandparent view to stop intercepting the gesture so the
 * page, not the outer container, keeps it.
 */
package com.garravik.rsapp.CustomView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

//自定义webview解决scroll和ScrollviewListView
public class MyWebView extends WebView {
    public float oldY;

    private int scrollY;// 滚动高度

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Cached here because onTouchEvent needs the offset at ACTION_DOWN.
        this.scrollY = scrollY;
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // At offset 0 nothing is requested, so at the top of the page the outer container
                // may still take the gesture.
                if (scrollY != 0) {
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onTouchEvent(event);
    }
}
