/*
 * Drop-down popup offering two sort choices. The constructor inflates the layout, colors the entry
 * matching the current sort label pink, and wires both entries to report through ClickListener and
 * then close. showPopupWindow toggles the popup open beneath an anchor or shut. The listener may
 * be set after construction, because each click checks it for null before calling it.
 */
package com.garravik.rsapp.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.utils.ResourceUtil;

public class MorePopWindow extends PopupWindow {

    private ClickListener mListener;

    @SuppressLint("InflateParams")
    public MorePopWindow(Context context, String sort) {
        super();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popupwindow_more, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        this.update();
        /**设置弹出窗体的背景*/
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        /**设置弹出窗体动画效果*/
        setAnimationStyle(R.style.AnimationPreview);

        TextView tv1 = (TextView) contentView.findViewById(R.id.more_pop_tv1);
        TextView tv2 = (TextView) contentView.findViewById(R.id.more_pop_tv2);

        // The label is matched as an exact string, so any other value, including null, leaves both
        // entries in their default color.
        if (TextUtils.equals(sort, "按热度")) {
            tv1.setTextColor(ResourceUtil.getColor(R.color.text_pink));
        } else if (TextUtils.equals(sort, "按播出时间")) {
            tv2.setTextColor(ResourceUtil.getColor(R.color.text_pink));
        }
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onHot();
                }
                // Dismissing after each choice means the caller never has to close the popup
                // itself.
                dismiss();
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onTime();
                }
                dismiss();
            }
        });
    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(View parent) {

        // Calling this while the popup is visible closes it instead, so one tap on the anchor
        // opens it and the next closes it.
        if (!this.isShowing()) {
            // 以下拉的方式显示，并且可以设置显示的位置
            this.getContentView().measure(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            this.getContentView().getMeasuredWidth();
            int offsetX = 0;
            int offsetY = 0;
            // Zero offsets place the popup's top-left corner directly under the anchor's
            // bottom-left corner.
            this.showAsDropDown(parent, offsetX, offsetY);
        } else {
            this.dismiss();
        }
    }

    /**
     * Returns this so the listener can be attached in the same expression that creates the popup.
     */
    public MorePopWindow setClickListener(ClickListener listener) {
        mListener = listener;
        return this;
    }

    public interface ClickListener {
        void onHot();

        void onTime();
    }
}
