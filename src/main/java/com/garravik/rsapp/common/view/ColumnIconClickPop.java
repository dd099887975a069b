/*
 * Drop-down menu for the column screen with two entries. The first closes the menu and asks the
 * host activity to open its release popup; the second closes it and starts a share of the column.
 * The context must be a ColumnActivity, since it is cast directly. Title, image URL and
 * description come through setters and should be set before the share entry is tapped.
 */
package com.garravik.rsapp.common.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.ui.column.ColumnActivity;

public class ColumnIconClickPop extends PopupWindow {
    private ColumnActivity activity;
    private String columId;
    private int type;
    private String audioId;
    private String title;
    private String imgUrl;
    private String description;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ColumnIconClickPop(Context context, String columId, String audioId, int type) {
        super(context);
        activity = (ColumnActivity) context;
        this.columId = columId;
        this.type = type;
        this.audioId = audioId;
        initPopup();
    }

    private void initPopup() {
        View view = ((LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_column_icon_layout, null);
        this.setContentView(view);
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // A zero ColorDrawable gives a fully transparent background behind the wrap-content
        // layout.
        this.setBackgroundDrawable(new ColorDrawable(0));
        // 设置pop窗口动画
        this.setAnimationStyle(R.style.AnimationPreview);

        TextView tv1 = (TextView) view.findViewById(R.id.more_pop_tv1);
        TextView tv2 = (TextView) view.findViewById(R.id.more_pop_tv2);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColumnIconClickPop.this.dismiss();
                activity.showReleasePop();
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColumnIconClickPop.this.dismiss();
                // The description must be non-null here. Text containing the fixed marker is
                // shared with type 4 and anything else with type 5, and both pass the column id.
                if (description.contains("听说社区")) {
                    JumpPage.jumpShare(activity, 4, columId, title, imgUrl, description);
                } else {
                    JumpPage.jumpShare(activity, 5, columId, title, imgUrl, description);
                }
            }
        });
    }

    /**
     * Acts as a toggle: a call while the menu is showing closes it instead. Otherwise the menu
     * drops directly under the given view with no offset.
     */
    public void showPopupWindow(View view) {
        // 判断该popupWindow是否显示
        if (!this.isShowing()) {
            this.showAsDropDown(view, 0, 0);
        } else {
            this.dismiss();
        }
    }
}
