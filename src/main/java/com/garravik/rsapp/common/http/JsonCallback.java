/*
 * Base callback for OkGo requests whose JSON reply is wrapped in BaseResponse. convertResponse
 * parses the body into BaseResponse<T> using the subclass's type argument. onSuccess then sorts
 * the reply by its code string: it passes data to onMySuccess on the success code and sends every
 * other case to onMyError. A loading dialog may be shown in onStart and hidden in onFinish, as set
 * by the chainable progress methods. Dialog and toast work is posted to the main-thread handler so
 * it runs there whatever thread calls it.
 */
package com.garravik.rsapp.common.http;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.garravik.rsapp.App;
import com.garravik.rsapp.common.entity.BaseResponse;
import com.garravik.rsapp.common.eventbean.TokenEvent;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.LoadingUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.common.utils.UiUtil;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import ikidou.reflect.TypeBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.UnknownHostException;

import okhttp3.Response;

/**
 * 描    述：重写的父类的回调，所有的请求都会时候这里的回调，对返回的数据进行基本的解析
 */
public abstract class JsonCallback<T> extends AbsCallback<BaseResponse<T>> {
    /**
     * Static, so every callback shows and dismisses the same loading dialog, and one callback's
     * hideDialog can close a dialog another one opened.
     */
    protected static final LoadingUtil sLoadingUtil = new LoadingUtil();
    /**
     * Only the last dotted dialog is tracked; showing a new one cancels the previous one first.
     */
    protected static Dialog sDialog;
    protected int mDialogType = DialogType.original;
    protected String mDialogContent = "正在处理…";
    protected Activity mActivity;
    private Type mType;
    public boolean mNotShowProgress = false;
    public boolean mStartProgress = false;
    protected boolean mStopProgress = true;

    /**
     * Activity the dialog attaches to, fixed at construction: the top activity at that moment,
     * since the public constructor passes no activity.
     */
    protected Activity mDialogActivity;
    public boolean mShowServerErrorMsg = true;

    public JsonCallback(String... contents) {
        init(null, contents);
    }

    private void init(Activity activity, String... contents) {
        this.mStartProgress = false;
        this.mStopProgress = true;
        this.mActivity = activity;
        if (this.mActivity != null) {
            mDialogActivity = mActivity;
        } else {
            mDialogActivity = App.getApp().getTopActivity();
        }

        prepareDialogContent(contents);
    }

    @Override
    public BaseResponse<T> convertResponse(Response response) throws Throwable {
        // T 为 BaseResponse 内 data 的类型
        mType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

        // Rebuilds the full type BaseResponse<T>, which JsonConvert handles as a parameterized
        // type, so a T of VoidResponse takes its no-data branch.
        Type jsonType = TypeBuilder
                .newInstance(BaseResponse.class)
                .addTypeParam(mType)
                .build();

        return new JsonConvert<BaseResponse<T>>(jsonType).convertResponse(response);
    }

    @Override
    public void onStart(Request<BaseResponse<T>, ? extends Request> request) {
        super.onStart(request);

        if (mStartProgress) {
            showDialog();
        }
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<T>> response) {
        BaseResponse<T> body = response.body();

        if (null == body) {
            onMyError("-1", "body  is null");
        } else {
            String code = body.code;
            // An empty or missing code is neither success nor a known failure, so the raw code and
            // message go to onMyError.
            if (TextUtils.isEmpty(code)) {
                onMyError(body.code, body.message);
            } else {
                if (TextUtils.equals(code, /*success*/"I00000")) {
                    onMySuccess(body.data);
                } else if (TextUtils.equals(code, "S00001")) {
                    onMyError(code, "接口不存在");
                } else if (TextUtils.equals(code, "S00002")) {
                    onMyError(code, "timestamp时间过期");
                } else if (TextUtils.equals(code, "S00003")) {
                    onMyError(code, "签名失败");
                } else if (TextUtils.equals(code, "S00004")) {
                    onMyError(code, "接口鉴权失败");
                } else if (TextUtils.equals(code, "S00005")) {
                    onMyError(code, "缺少参数");
                } else if (TextUtils.equals(code, "S00007")) {
                    onMyError(code, "token已过期");
                } else if (TextUtils.equals(code, "S00008")) {
                    onMyError(code, "token不存在");
                } else if (TextUtils.equals(code, "B00000") || TextUtils.equals(code, "E00101")) {
                    onMyError(code, body.message);
                    // These codes pass the server message on and toast it, unless toasts are off
                    // or the message is exactly "token无效"; that message still reaches onMyError,
                    // which posts a TokenEvent because it contains "token".
                    if (mShowServerErrorMsg && !TextUtils.equals("token无效", body.message)) {
                        showToastInMainThread(body.message);
                    }
                } else {
                    onMyError(code, body.message);
                }
            }
        }
    }


    @Override
    public void onError(com.lzy.okgo.model.Response<BaseResponse<T>> response) {
        super.onError(response);
        // Hides the dialog whatever the progress mode, so even after noProgress or
        // onlyStartProgress an error dismisses the shared dialog.
        hideDialog();
        onMyError("-1", "");

        Throwable exception = response.getException();
        if (exception != null) {
            exception.printStackTrace();
        }
        BaseResponse<T> body = response.body();
        if (body != null && mShowServerErrorMsg) {
            showToastInMainThread(body.message);
        }
        // Host lookup and connection failures get an extra offline toast, after any server-message
        // toast above.
        if (exception instanceof UnknownHostException || exception instanceof ConnectException) {
            showToastInMainThread("没有网哦，请检查网络");
        } else if (exception instanceof IllegalStateException) {
            exception.getMessage();
        }
    }


    @Override
    public void onFinish() {
        super.onFinish();
        // Skipped after noProgress and onlyStartProgress, which leaves a dialog opened by this or
        // another callback on screen.
        if (mStopProgress) {
            hideDialog();
        }
    }

    /**
     * The base handling only posts a TokenEvent when the message mentions "token"; an override
     * that does not call super loses that.
     */
    public void onMyError(String code, String msg) {
        if (msg != null && msg.contains("token")) {
            BusUtil.post(new TokenEvent());
        }
    }

    public abstract void onMySuccess(T data);

    public void onNetWorkError() {
    }

    public JsonCallback<T> hideServerErrorMsg() {
        this.mShowServerErrorMsg = false;
        return this;
    }

    public JsonCallback<T> showServerErrorMsg() {
        this.mShowServerErrorMsg = true;
        return this;
    }

    /**
     * Shows on start and hides on finish; the other modes set the same two flags as the other
     * on/off pairs.
     */
    public JsonCallback<T> autoProgress() {
        this.mStartProgress = true;
        this.mStopProgress = true;
        this.mNotShowProgress = false;
        return this;
    }

    public JsonCallback<T> noProgress() {
        this.mStartProgress = false;
        this.mStopProgress = false;
        this.mNotShowProgress = true;
        return this;
    }

    /**
     * Leaves the dialog up after this request; a later callback that hides will close it, since
     * the dialog is shared.
     */
    public JsonCallback<T> onlyStartProgress() {
        this.mStartProgress = true;
        this.mStopProgress = false;
        this.mNotShowProgress = false;
        return this;
    }

    public JsonCallback<T> onlyStopProgress() {
        this.mStartProgress = false;
        this.mStopProgress = true;
        this.mNotShowProgress = false;
        return this;
    }

    public JsonCallback<T> dialogType(int type) {
        this.mDialogType = type;
        return this;
    }

    //获取进度条
    private void showDialog() {
        App.sMainThreadHandler.post(() -> {
            try {
                // Dialog type values other than original and dotted show nothing, and exceptions
                // from attaching the dialog are swallowed so a failed show does not end the
                // request.
                switch (mDialogType) {
                    case DialogType.original:
                        sLoadingUtil.showLoadingDialog(mDialogActivity);
                        break;
                    case DialogType.dotted:
                        UiUtil.cancelProgress(sDialog);
                        sDialog = UiUtil.
                                showProgress(mDialogActivity, mDialogContent);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // Dialog can't be added, hold on!
            }
        });
    }

    public void hideDialog() {
        App.sMainThreadHandler.post(() -> {
            try {
                switch (mDialogType) {
                    case DialogType.original:
                        sLoadingUtil.dismissLoadDialog();
                        break;
                    case DialogType.dotted:
                        UiUtil.cancelProgress(sDialog);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // Dialog can't be removed, hold on!
            }
        });
    }


    private void prepareDialogContent(String[] contents) {
        // Only the first string is used; extra arguments are ignored.
        if (contents != null && contents.length > 0) {
            mDialogContent = contents[0];
        }
    }

    public void showToastInMainThread(String message) {
        App.sMainThreadHandler.post(() -> ToastUtil.show(message));
    }

    public interface DialogType {
        int original = 1;
        int dotted = 2;
    }
}
