/*
 * A small confirmation dialog built in code, asking whether to leave a screen and discard what was
 * entered. The constructor builds the view tree and sizes the window to 280 dp wide. The content
 * is a rounded white card holding the message, a horizontal rule and a row of two equal buttons
 * split by a thin divider. Tapping outside closes the dialog without calling the listener.
 */
package com.garravik.rsapp.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garravik.rsapp.common.utils.DensityUtil;

/**
 * 退出编辑提示框
 * Asks whether to leave a publish screen and lose what was entered. "退出" calls Listener.exit;
 * "取消" only closes the dialog.
 */
public class BackTipDialog extends Dialog {

    private final Listener listener;

    public interface Listener {
        void exit();
    }

    public BackTipDialog(Activity activity, Listener listener) {
        super(activity);
        this.listener = listener;
        // A window feature must be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContent(activity));
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the card's rounded corners show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(DensityUtil.dp2px(activity, 280), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View createContent(Activity activity) {
        // The message gets 1.5 times this value vertically; for example, 40 px of padding gives 60
        // px at the top and bottom.
        int padding = DensityUtil.dp2px(activity, 20);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DensityUtil.dp2px(activity, 8));
        root.setBackground(background);

        TextView message = new TextView(activity);
        message.setText("退出后编辑的内容将不会保存，确定退出吗？");
        message.setTextColor(Color.parseColor("#222222"));
        message.setTextSize(16);
        message.setGravity(Gravity.CENTER);
        message.setPadding(padding, padding * 3 / 2, padding, padding * 3 / 2);
        root.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(activity);
        line.setBackgroundColor(Color.parseColor("#E6E6E6"));
        // Its height of 1 px draws a hairline rule between the message and the buttons.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(activity, "取消", Color.parseColor("#999999"));
        View divider = new View(activity);
        divider.setBackgroundColor(Color.parseColor("#E6E6E6"));
        TextView exit = button(activity, "退出", Color.parseColor("#E8457C"));
        // Zero width with weight 1 splits the row equally between the two buttons. Their fixed 48
        // dp height sets the row height, which the MATCH_PARENT divider follows.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, DensityUtil.dp2px(activity, 48), 1));
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(exit, new LinearLayout.LayoutParams(0, DensityUtil.dp2px(activity, 48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener acts, for example before it finishes
                // the activity. With a null listener the tap only closes the dialog.
                dismiss();
                if (listener != null) {
                    listener.exit();
                }
            }
        });
        return root;
    }

    /**
     * Shared by both buttons; the centred gravity keeps the label in the middle of its equal-width
     * cell.
     */
    private static TextView button(Activity activity, String text, int color) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }
}
