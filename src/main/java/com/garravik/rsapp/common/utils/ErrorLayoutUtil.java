/*
 * Fills, shows and hides a placeholder view for empty, offline or failed loads. The view must
 * contain layoutErrorImg and layoutErrorTv. setErrorContent sets icon and text by type, shows the
 * view and routes clicks to the TryListener; setErrorLayoutGone hides it.
 */
package com.garravik.rsapp.common.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garravik.rsapp.R;

/**
 *  用于设置无网、错误、无数据时的布局展示
 */
public class ErrorLayoutUtil {
    private View mContentView;

    public static final int NO_DATA = 0;
    public static final int NO_NETWORK = 1;
    public static final int ERROR = 2;

    private TryListener tryListener;

    public ErrorLayoutUtil(View contentView) {
        mContentView = contentView;
    }

    /**
     * An unknown type leaves image and text unchanged but still shows the view. ERROR reuses the
     * no-data icon.
     */
    public void setErrorContent(int type) {
        ImageView imageView = mContentView.findViewById(R.id.layoutErrorImg);
        TextView textView = mContentView.findViewById(R.id.layoutErrorTv);
        switch (type) {

            case NO_DATA:
                imageView.setImageResource(R.drawable.icon_error_nodata);
                textView.setText("暂无数据，点我重试");
                break;
            case NO_NETWORK:
                imageView.setImageResource(R.drawable.icon_error_nonetwork);
                textView.setText("网络连接失败，点我重试");
                break;
            case ERROR:
                imageView.setImageResource(R.drawable.icon_error_nodata);
                textView.setText("数据获取失败，点我重试");
                break;

        }

        mContentView.setVisibility(View.VISIBLE);
        // The listener is read at click time, so setTryListener may come before or after this
        // call; with none set a click does nothing.
        mContentView.setOnClickListener(v -> {
            if (tryListener != null) tryListener.onClick();
        });
    }

    public void setErrorLayoutGone() {
        mContentView.setVisibility(View.GONE);
    }

    public void setTryListener(TryListener tryListener) {
        this.tryListener = tryListener;
    }

    public interface TryListener {
        void onClick();
    }
}
