/*
 * A bottom sheet built in code with three full-width white rows on a light gray background:
 * camera, album and cancel. The constructor builds the rows and pins the window to the bottom at
 * full screen width. Camera calls chooseCamera, album calls choosePic, and cancel or a tap outside
 * only closes the sheet.
 */
package com.garravik.rsapp.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garravik.rsapp.common.utils.DensityUtil;

/**
 * 选择头像来源
 * A sheet at the bottom of the screen: "拍照", "从相册选择" and "取消". Either choice closes the
 * sheet before the listener is called.
 */
public class ChoosePictureDialog extends Dialog {

    private final Listener listener;

    public interface Listener {
        void choosePic();

        void chooseCamera();
    }

    public ChoosePictureDialog(Activity activity, Listener listener) {
        super(activity);
        this.listener = listener;
        // A window feature must be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContent(activity));
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // With a transparent window background and full width, the sheet runs from edge to
            // edge with no default frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View createContent(Activity activity) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F7F7F7"));

        TextView camera = item(activity, "拍照", Color.parseColor("#222222"));
        TextView album = item(activity, "从相册选择", Color.parseColor("#222222"));
        TextView cancel = item(activity, "取消", Color.parseColor("#999999"));
        // All three rows share this 50 dp height.
        int height = DensityUtil.dp2px(activity, 50);
        // Each row gets its own LayoutParams object because their top margins differ.
        LinearLayout.LayoutParams firstParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        LinearLayout.LayoutParams secondParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        // A 1 px gap lets the gray root show through as a hairline between camera and album, while
        // cancel's 8 dp margin leaves a wider gray band.
        secondParams.topMargin = 1;
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        cancelParams.topMargin = DensityUtil.dp2px(activity, 8);
        root.addView(camera, firstParams);
        root.addView(album, secondParams);
        root.addView(cancel, cancelParams);

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With a null listener the tap only closes the sheet.
                if (listener != null) {
                    listener.chooseCamera();
                }
            }
        });
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.choosePic();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return root;
    }

    private static TextView item(Activity activity, String text, int color) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        // Each row is painted white so the gray root shows only in the margins between rows.
        textView.setBackgroundColor(Color.WHITE);
        return textView;
    }
}
