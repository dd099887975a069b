/*
 * Keeps one shared progress HUD that ShowProcessDialog creates and shows and StopProcessDialog
 * dismisses and drops; mThread's task does the same after GsonRequest's pending count reaches
 * zero.
 */
package com.garravik.rsapp.volleyHelper;

import android.content.Context;

import com.bigkoo.svprogresshud.SVProgressHUD;

public class GlobalProcessDialog {
    static Thread mThread=new Thread(new Runnable() {
        @Override
        public void run() {
            while (GsonRequest.getmGosnRequestCount()!=0);
            if (mSvProgressHUD.isShowing()) {
                mSvProgressHUD.dismiss();
            }
            mSvProgressHUD=null;
        }
    });
    static SVProgressHUD mSvProgressHUD;
    public static void ShowProcessDialog(Context para_Context,String para_strShowingStr){
        // The context is used only on first creation; later calls reuse this HUD and keep its
        // first status text until it is cleared.
        if(mSvProgressHUD==null) {
            mSvProgressHUD = new SVProgressHUD(para_Context);
        }
        if(!IsShowing()) {
            mSvProgressHUD.showWithStatus(para_strShowingStr);
        }

    }
    public static boolean IsShowing(){
        if(mSvProgressHUD==null){return false;}
        return mSvProgressHUD.isShowing() ;
    }
    public static void StopProcessDialog(){
        if(mSvProgressHUD!=null && mSvProgressHUD.isShowing()) {
            mSvProgressHUD.dismiss();
        }
        mSvProgressHUD=null;
    }
}
