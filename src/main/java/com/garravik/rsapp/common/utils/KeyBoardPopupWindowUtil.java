/*
 * Shows a bottom comment-input popup over an activity, dims the activity window while the popup is
 * open, and passes the trimmed text to a caller-supplied CommitInterface when submit is pressed.
 * The constructor registers a soft-keyboard listener, so hiding the keyboard also dismisses the
 * popup. A shared flag then tells the dismiss handler not to toggle the input method a second
 * time. Hint and button text are read only when showPopupCommnet builds its views, so their
 * setters must be called before it. Each call to showPopupCommnet builds a new PopupWindow and
 * replaces the field.
 */
package com.garravik.rsapp.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.view.custominterface.SoftKeyBoardListener;

/**
 * 打开键盘的弹框工具类
 */

public class KeyBoardPopupWindowUtil {
    /**
     * The latest popup built by showPopupCommnet; it is null until the first call and is read by
     * the keyboard listener and by shutDownPop.
     */
    private PopupWindow popupWindow;
    /**
     * Set just before a dismissal caused by the keyboard hiding and cleared in onDismiss, so the
     * dismiss handler knows the keyboard is already down.
     */
    private boolean dismissedByKeyboardHide;
    private Activity activity;
    private CommitInterface commitInterface;
    private String hint;
    private String sureText;
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public KeyBoardPopupWindowUtil(Activity activity){
        this.activity = activity;
        setListener();
    }

    public void setListener() {
        // Registered once per instance from the constructor; the callback reads the popupWindow
        // field when the keyboard hides, so it acts on the most recent popup.
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //键盘弹出的时候就不管
            }

            @Override
            public void keyBoardHide(int height) {
                //键盘收起的时候要关闭弹框
                if (popupWindow != null) {
                    // Set only while the popup is visible, because only then does dismiss reach
                    // onDismiss, which clears the flag again.
                    if (popupWindow.isShowing()) {
                        dismissedByKeyboardHide = true;
                    }
                    popupWindow.dismiss();
                }
            }
        });
    }

    private void  popupInputMethodWindow() {
        Thread thread =new Thread() {
            @Override
            public void run() {
                super.run();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput shows the keyboard when it is hidden and hides it when it is
                // shown, so this one helper both opens the keyboard after the popup appears and
                // closes it on dismissals not caused by the keyboard.
                imm.toggleSoftInput(0,
                        InputMethodManager.HIDE_NOT_ALWAYS);

            }
        };
        thread.start();
    }

    public void shutDownPop(){
        if (popupWindow != null&&popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    public void setEditHint(String string){
        this.hint = string;
    }

    public void setSureText(String sureText){
        this.sureText = sureText;
    }

    @SuppressLint("WrongConstant")
    public void showPopupCommnet() {

        final View view = LayoutInflater.from(activity).inflate(R.layout.comment_popupwindow, null);
        final EditText inputComment = view.findViewById(R.id.comment);

        // A null or empty hint or sureText leaves the layout's own text in place.
        if (!TextUtils.isEmpty(hint)){
            inputComment.setHint(hint);
        }

        final Button btn_submit = view.findViewById(R.id.submit_comment);

        if (!TextUtils.isEmpty(sureText)){
            btn_submit.setText(sureText);
        }

        inputComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty, so "  " keeps the gray style; the submit
                // click uses the same trim rule.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    btn_submit.setBackgroundResource(R.drawable.shape_8corner_pink_bg);
                    btn_submit.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    btn_submit.setBackgroundResource(R.drawable.shape_8corner_gray_bg);
                    btn_submit.setTextColor(Color.parseColor("#4A4A4A"));

                }

            }
        });

        // The final true makes the popup focusable, so its EditText can take keyboard input.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false passes every touch on to normal popup handling.
                return false;
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.popuwindow_white_bg));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);
        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = activity.getWindow()
                .getAttributes();
        // An alpha of 0.4 dims the whole activity window; onDismiss sets it back to 1.
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Applies the new background and animation style to the popup that is already showing.
        popupWindow.update();

        popupInputMethodWindow();


        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 设置背景颜色变为原来的颜色
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
                // A dismissal caused by the keyboard hiding skips the toggle, because toggling a
                // keyboard that is already hidden would show it again. The flag is then reset for
                // the next dismissal.
                if (!dismissedByKeyboardHide) {
                    popupInputMethodWindow();
                }
                dismissedByKeyboardHide = false;
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = inputComment.getText().toString().trim();
                // The trimmed text must be non-empty, so " hi " is committed as "hi". The popup
                // stays open after a commit, and callers close it with shutDownPop.
                if (str.length() > 0) {
                    commitInterface.commit(str);
                } else {
                    ToastUtil.show("内容不能为空");
                }

            }
        });
    }

    public void setCommitInterface(CommitInterface commitInterface){
        this.commitInterface = commitInterface;
    }

    /**
     * Callback that receives the trimmed, non-empty comment text.
     */
    public interface CommitInterface{
        void commit(String str);
    }
}
