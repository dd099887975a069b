/*
 * Holds app session state in a lazily created singleton: the context, selected dates, gallery and
 * share data, account fields and UI flags. Account fields start as the visitor id and token from
 * Constants, and loginFlag starts false until setters replace them. Nothing here is persisted, so
 * values last only as long as the instance.
 */
package com.garravik.rsapp.datamanager;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.garravik.rsapp.Public.Constants;
import com.garravik.rsapp.datatype.GalleryData;
import com.garravik.rsapp.datatype.ShareInfo;
import com.garravik.rsapp.datatype.UserInfo;

public class DataManager {
    /**
     * Created on the first getInstance call; Finallize sets it back to null, so the next call
     * builds a fresh one.
     */
    private static DataManager instance;
    GalleryData mGalleryData;

    private Context mContext;

    private String choosedPlayRadioDate = "";

    private ShareInfo mShareInfo = new ShareInfo();

    /**
     * serializeNulls only affects output, and this class only parses JSON with it.
     */
    private Gson m_gson = new GsonBuilder().serializeNulls().create();

    //选中的需要查看的日期
    private String chooseDate = "";

    /**
     * Replaces the share info with one parsed from the JSON; parse errors from Gson reach the
     * caller.
     */
    public void setShareInfo(String json) {
        mShareInfo = m_gson.fromJson(json, new TypeToken<ShareInfo>() {

        }.getType());
    }

    public ShareInfo getShareInfo() {
        return mShareInfo;
    }

    public static DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
            instance.Init();
        }
        return instance;
    }

    public void Init() {
    }

    public void ClearData() {
    }


    /**
     * Needs an existing instance; it calls finalize directly and then drops the reference.
     */
    public static void Finallize() throws Throwable {
        instance.finalize();
        instance = null;
    }

    public GalleryData getGalleryData() {
        return mGalleryData;
    }

    public void setGalleryData(GalleryData galleryData) {
        mGalleryData = galleryData;
    }

    /**
     * Must be set through setContext before anything reads it, such as MyMediaPlayer's error
     * toast.
     */
    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public String getChoosedPlayRadioDate() {
        return choosedPlayRadioDate;
    }

    public void setChoosedPlayRadioDate(String choosedPlayRadioDate) {
        this.choosedPlayRadioDate = choosedPlayRadioDate;
    }


    public String getChooseDate() {
        return chooseDate;
    }

    public void setChooseDate(String chooseDate) {
        this.chooseDate = chooseDate;
    }

    //用户账号信息
    private UserInfo mUserInfo = new UserInfo();
    /**
     * userId and token hold the visitor values from Constants until a caller replaces them.
     */
    private String userId = Constants.visitor_id;
    private String phoneNum;
    private String token = Constants.visitor_token;
    private String password;

    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isLoginFlag() {
        return loginFlag;
    }

    public void setLoginFlag(boolean loginFlag) {
        this.loginFlag = loginFlag;
    }

    /**
     * Changed only through setLoginFlag; nothing here links it to the token or userId.
     */
    private boolean loginFlag = false;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String curDate;
    private String curTime;

    //    每次从后台切换进来时是否需要刷新网页
    private boolean isNeedRefreshWeb = false;

    public String getCurDate() {
        return curDate;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }

    public String getCurTime() {
        return curTime;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public boolean isNeedRefreshWeb() {
        return isNeedRefreshWeb;
    }

    public void setNeedRefreshWeb(boolean needRefreshWeb) {
        isNeedRefreshWeb = needRefreshWeb;
    }

    /**
     * Package-private and 0 until setSoftBoardHeight is called.
     */
    int softBoardHeight;

    public int getSoftBoardHeight() {
        return softBoardHeight;
    }

    public void setSoftBoardHeight(int softBoardHeight) {
        this.softBoardHeight = softBoardHeight;
    }
}
