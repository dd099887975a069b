/*
 * Shows a full-screen loading dialog with a rotating image, one that outside touches do not close,
 * and hides it again. An instance holds at most one dialog and one animation at a time.
 * showLoadingDialog tears down any visible dialog before building a new one, and dismissLoadDialog
 * drops the dialog so the next show starts fresh.
 */
package com.garravik.rsapp.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.garravik.rsapp.R;

/**
 * Des:loading动画
 */

public class LoadingUtil {
    private Animation rotaAnimation;
    private Dialog loadDialog;

    /**
     * 展示加载动画
     */
    public void showLoadingDialog(Context context) {
        // A dialog that is already showing is closed first, so repeated calls never stack dialogs.
        if (loadDialog != null && loadDialog.isShowing())
        {
            loadDialog.dismiss();
            loadDialog = null;
        }
        if (rotaAnimation != null)
        {
            if (rotaAnimation.hasStarted())
            {
                rotaAnimation.cancel();
            }
            rotaAnimation = null;
        }
        rotaAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_loading);

        loadDialog = new Dialog(context, R.style.dialog_no_dark_fullscreen);

        //拿到主布局的view
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog, null);
        //填充view
        loadDialog.setContentView(view);
        //设置点击为不可消失
        loadDialog.setCanceledOnTouchOutside(false);//点击外边不消失
        // show can throw BadTokenException when the context's window cannot host a dialog; the
        // error is only printed and the animation is not started.
        try
        {
            loadDialog.show();
            View loadingImg = view.findViewById(R.id.loading_rotate);
            loadingImg.setAnimation(rotaAnimation);
            loadingImg.startAnimation(rotaAnimation);
        }
        catch (WindowManager.BadTokenException e)
        {
            e.printStackTrace();
        }
    }

    public void setLocation(){
    }

    /**
     * 隐藏加载动画
     */
    public void dismissLoadDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
            loadDialog = null;
        }
        // The animation field is kept, and the next show cancels and replaces it.
        if (rotaAnimation != null && rotaAnimation.hasStarted()) {
            rotaAnimation.cancel();
        }
    }


}
