package com.garravik.rsapp.ui.home.viewModel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.HomeApi;
import com.garravik.rsapp.common.utils.DeviceUtil;
import com.garravik.rsapp.common.utils.SharePreferenceUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.common.view.LKMineLeftPop;
import com.garravik.rsapp.ui.home.entity.HomeMineBean;
import com.garravik.rsapp.ui.home.entity.HomePlateListBean;
import com.garravik.rsapp.ui.home.entity.UnReadMsgCount;

import java.util.List;

/**
 * Home feed, plus the left-side user panel opened from the avatar.
 */
public class HomeViewModel extends LKViewModel {

    public final MutableLiveData<List<HomePlateListBean>> listData = new MutableLiveData<>();//相当于被观察者 主题
    public final MutableLiveData<String> stopRefresh = new MutableLiveData<>();
    public final MutableLiveData<String> stopLoadMore = new MutableLiveData<>();
    public final MutableLiveData<String> onError = new MutableLiveData<>();


    private int page = 0;
    /*用户头像*/
    public ObservableField<String> userImg = new ObservableField<>();

    /*防多次点击*/
    private boolean openLeft = true;

    /*侧边栏相关*/
    /*view*/
    private View rootView;
    /*menu*/
    private HomeMineBean homeMineBean;
    /*消息*/
    private int mineMsgCount = 0;
    private int sysMsgCount = 0;

    private Activity activity;

    public HomeViewModel(@NonNull Application application, LKCommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }


    /*设置用户头像*/
    public void setHeaderPic(String picPath) {
        userImg.set(picPath);
    }

    /*调用接口 获取主页数据*/
    public void homeData() {
        HomeApi.homeData(new JsonCallback<List<HomePlateListBean>>() {
            @Override
            public void onMySuccess(List<HomePlateListBean> list) {
                stopRefresh.setValue("stopRefresh");
                // A null or empty feed is reported as "noData", and listData keeps its previous
                // value.
                if (null != list && list.size() > 0) {
                    listData.setValue(list);
                } else {
                    onError.setValue("noData");
                }
            }

            @Override
            public void onMyError(String code, String msg) {
                super.onMyError(code, msg);
                onError.setValue("error");
                stopRefresh.setValue("stopRefresh");
            }
        });
    }

    public void refresh() {
        page = 0;
        homeData();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        // The panel is shown over the first child of the content view. Call this before
        // userIconClick, because inLeftMine uses both activity and rootView.
        rootView = ((ViewGroup) this.activity.findViewById(
                android.R.id.content)).getChildAt(0);
    }


    /*用户头像点击事件*/
    public void userIconClick() {
        String userID = UserManager.getInstance().getUserId();
        String versionName = DeviceUtil.getVersionName(getApplication());
        // With no user id, the panel opens without any request and shows no message flag.
        if (TextUtils.isEmpty(userID)) {
            homeMineBean = new HomeMineBean();
            homeMineBean.setHasMsg(false);
            homeMineBean.setCurrentVersion("ver." + versionName);
            inLeftMine();
        } else {
            getMsgReadState();
        }
    }


    /*获取消息未读信息*/
    private void getMsgReadState() {
        String versionName = DeviceUtil.getVersionName(getApplication());
        // openLeft is false while an unread-count request is pending. A click during that time
        // shows nothing and re-enables clicks after 3000 ms.
        if (!openLeft) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openLeft = true;
                }
            }, 3000);
        } else {
            openLeft = false;
            HomeApi.getMsgReadState(new JsonCallback<List<UnReadMsgCount>>() {
                @Override
                public void onMySuccess(List<UnReadMsgCount> list) {
                    openLeft = true;
                    UnReadMsgCount unReadMsgCount = list.get(0);
                    homeMineBean = new HomeMineBean();
                    mineMsgCount = unReadMsgCount.getPersonal_msg_amount();
                    sysMsgCount = unReadMsgCount.getSystem_msg_amount();
                    // The message flag is set when the personal and system unread counts together
                    // are non-zero, e.g. 0 + 2 sets it.
                    if (mineMsgCount + sysMsgCount != 0) {
                        homeMineBean.setHasMsg(true);
                    } else {
                        homeMineBean.setHasMsg(false);
                    }
                    homeMineBean.setCurrentVersion("ver." + versionName);
                    inLeftMine();
                }

                @Override
                public void onMyError(String code, String msg) {
                    // On error the USER_FILE preferences are cleared, and the panel still opens
                    // with no message flag.
                    SharePreferenceUtil.clear(SharePreferenceUtil.SPFILENAME.USER_FILE);
                    homeMineBean = new HomeMineBean();
                    homeMineBean.setHasMsg(false);
                    homeMineBean.setCurrentVersion("ver." + versionName);
                    inLeftMine();
                    ToastUtil.show(msg);
                }
            });
        }
    }

    private void inLeftMine() {
        LKMineLeftPop mineLeftPop = new LKMineLeftPop(activity, activity);
        mineLeftPop.initPop();
        mineLeftPop.setData(homeMineBean);
        mineLeftPop.setMsgDigital(mineMsgCount, sysMsgCount);
        // Gravity 0 and offset 0,0 relative to the content root.
        mineLeftPop.showAtLocation(rootView, 0, 0, 0);
    }
}
