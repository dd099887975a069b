/*
 * Base view model that turns UI requests into message objects and posts them to the LiveData
 * fields of the LKCommonViewModel passed to its constructor, so whatever observes those fields
 * performs the toast, dialog, navigation or finish. The overloads for each kind of request end in
 * a single setValue call on the matching field. LiveData.setValue must run on the main thread, so
 * these helpers must be called there too.
 */
package com.garravik.rsapp.common.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.garravik.rsapp.common.base.model.ActivityFinishMessage;
import com.garravik.rsapp.common.base.model.DialogMessage;
import com.garravik.rsapp.common.base.model.PageRouteMessage;

public class LKViewModel extends AndroidViewModel {
    public final LKCommonViewModel commonViewModel;
    public final LKUtilityWrapper utilityWrapper;

    public LKViewModel(@NonNull Application application, LKCommonViewModel commonViewModel) {
        super(application);
        this.commonViewModel = commonViewModel;
        // Every instance shares the same wrapper, so all view models see one UserManager and one
        // DBManager.
        this.utilityWrapper = LKUtilityWrapper.getInstance();
    }

    public String getString(@StringRes int resId) {
        return this.getApplication().getString(resId);
    }

    /**
     * Toast
     */
    public void showToast(@StringRes int resid) {
        showToast(getString(resid));
    }

    public void showToast(String msg) {
        commonViewModel.toastLiveData.setValue(msg);
    }

    /**
     * Dialog
     */
    public void showDialog(@DialogMessage.DialogType int dialogType) {
        commonViewModel.dialogMessageLiveData.setValue(new DialogMessage(dialogType));
    }

    public void showDialog(@DialogMessage.DialogType int dialogType, Intent data) {
        commonViewModel.dialogMessageLiveData.setValue(new DialogMessage(dialogType, false, data));
    }

    public void dismissDialog(@DialogMessage.DialogType int dialogType) {
        // Uses the same message shape as showing, but with the dismiss flag set and no data, so
        // the observer can tell closing from opening for one dialog type.
        commonViewModel.dialogMessageLiveData.setValue(new DialogMessage(dialogType, true, null));
    }

    /**
     * Activity route
     */
    public void startActivity(Class targetClazz) {
        startActivity(targetClazz, null);
    }

    public void startActivityForResult(Class targetClazz, int requestCode) {
        startActivityForResult(targetClazz, null, requestCode);
    }

    public void startActivity(Class targetClazz, Intent intent) {
        // A request code of -1 marks a plain start, and every route overload ends in the
        // three-argument method.
        startActivityForResult(targetClazz, intent, -1);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        // The target class is null here, so the route is described by the intent alone.
        startActivityForResult(null, intent, requestCode);
    }

    public void startActivityForResult(Class targetClazz, Intent intent, int requestCode) {
        commonViewModel.pageRouteLiveData.setValue(new PageRouteMessage(targetClazz, intent, requestCode));
    }

    public void finishActivity() {
        finishActivity(-1);
    }

    public void finishActivity(int resultCode) {
        commonViewModel.pageFinishLiveData.setValue(new ActivityFinishMessage(resultCode));
    }
}
