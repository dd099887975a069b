/*
 * Wraps the account HTTP calls in static methods. Each one builds a Volley GsonRequest, adds it to
 * the shared ApplicationController queue and handles the reply in anonymous listeners. Password
 * login runs Login and then getUserInfo, and third-party login runs ThirdPartyLogin and then
 * insertuserinfo; in both chains the progress dialog stays open until the chain ends or an error
 * arrives. Session state (user id, token, login flag, profile) goes into the DataManager singleton
 * and is saved through LukeDataBase. A ret of 1 in any response is a server-side failure whose
 * message is toasted, and every success path that navigates casts the given Context to Activity.
 */
package com.garravik.rsapp.NetInterface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garravik.rsapp.Activity.LoginActivity;
import com.garravik.rsapp.Activity.MainActivity;
import com.garravik.rsapp.Public.Constants;
import com.garravik.rsapp.Public.Utility;
import com.garravik.rsapp.database.LukeDataBase;
import com.garravik.rsapp.datamanager.DataManager;
import com.garravik.rsapp.datatype.LoginInfo;
import com.garravik.rsapp.datatype.ResponseData;
import com.garravik.rsapp.datatype.UserInfo;
import com.garravik.rsapp.volleyHelper.ApplicationController;
import com.garravik.rsapp.volleyHelper.GlobalProcessDialog;
import com.garravik.rsapp.volleyHelper.GsonRequest;
import com.garravik.rsapp.volleyHelper.VolleyErrorHelper;
import com.youzan.androidsdk.YouzanSDK;

import java.util.Map;

public class NetOperation {

    /**
     * Starts password login. Shows the progress dialog, which this request closes only on failure;
     * on success it is left for getUserInfo to close.
     */
    public static void Login(final Context context, final String phone, final String password) {
        GlobalProcessDialog.ShowProcessDialog(context, "用户登录中…………");
        Response.Listener<LoginInfo> listener = new Response.Listener<LoginInfo>() {
            @Override
            public void onResponse(LoginInfo userInfo) {

                // Only this failure branch closes the dialog here, because the other branch chains
                // straight into getUserInfo, which closes it itself.
                if (userInfo.getRet() == 1) {
                    GlobalProcessDialog.StopProcessDialog();
                    Utility.ShowToast(context, userInfo.getMessage());
                } else {
                    // The id and token go into DataManager before the second request, so later
                    // requests that read them from there see the new session.
                    DataManager.getInstance().setUserId(userInfo.getUserid());
                    DataManager.getInstance().setToken(userInfo.getToken());
                    // The response carries no credentials, so the typed phone and password are
                    // copied onto it and the saved LukeDataBase record holds them.
                    userInfo.setPhoneNum(phone);
                    userInfo.setPassword(password);
                    DataManager.getInstance().setNeedRefreshWeb(true);
                    LukeDataBase.getInstance().SaveUserInfo(userInfo);
                    // Passes on the same context, which getUserInfo later casts to Activity to
                    // start MainActivity and finish.
                    getUserInfo(context,userInfo.getUserid(),userInfo.getToken());
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalProcessDialog.StopProcessDialog();
                // The toast uses the application context rather than the caller's, so it can still
                // show if the calling screen has gone.
                Utility.ShowToast(ApplicationController.getInstance().getContext(), VolleyErrorHelper.getMessage(error));
            }
        };
        // Credentials travel as query parameters after the "?" that formatUrl appends. For
        // example, phone "123" and password "abc" give SERVICE_URI +
        // "userlogin?phonenum=123&password=abc".
        GsonRequest<LoginInfo> userInfoGsonRequest = new GsonRequest<LoginInfo>(
                Request.Method.GET,
                ProtocolManager.getUrl(ProtocolManager.PROTOCOL_LOGIN) + "phonenum=" + phone + "&password=" + password,
                LoginInfo.class, listener, errorListener
        );
        ApplicationController.getInstance().addToRequestQueue(userInfoGsonRequest);
    }

    /**
     * Fetches the profile for an id and token and, on success, marks the user as logged in, opens
     * MainActivity and finishes the calling Activity.
     */
    public static void getUserInfo(final Context context, String userid,String token){
        Response.Listener<UserInfo> listener =  new Response.Listener<UserInfo>(){
            @Override
            public void onResponse(UserInfo userInfo) {
                // Closes the dialog opened by Login, whichever branch runs.
                GlobalProcessDialog.StopProcessDialog();
                if (userInfo.getRet() == 1) {
                    Utility.ShowToast(context, userInfo.getMessage());
                } else {
                    // The login flag is set only here, after the profile arrives, not in Login
                    // itself.
                    DataManager.getInstance().setLoginFlag(true);
                    DataManager.getInstance().setUserInfo(userInfo);
                    ((Activity)context).startActivity(new Intent(context, MainActivity.class));
                    Log.e("getUserInfo",  userInfo.getPortrait());
                    ((Activity)context).finish();
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalProcessDialog.StopProcessDialog();
                Utility.ShowToast(ApplicationController.getInstance().getContext(), VolleyErrorHelper.getMessage(error));
            }
        };
        GsonRequest<UserInfo> userInfoGsonRequest = new GsonRequest<UserInfo>(
                Request.Method.GET,
                ProtocolManager.getUrl(ProtocolManager.PROTOCOL_GETUSERINFO) + "userid=" + userid + "&token=" + token ,
                UserInfo.class, listener, errorListener
        );
        ApplicationController.getInstance().addToRequestQueue(userInfoGsonRequest);
    }

    /**
     * Logs in with an external account id and type. The userInfo argument is not sent with this
     * request; it is held for the insertuserinfo call that follows a successful reply.
     */
    public static void ThirdPartyLogin(final Context context, String openid,String type, final UserInfo userInfo){
        GlobalProcessDialog.ShowProcessDialog(context, "用户登录中…………");
        Log.e("ThirdPartyLogin","ThirdPartyLogin1111");
        Response.Listener<LoginInfo> listener =  new Response.Listener<LoginInfo>(){
            @Override
            public void onResponse(LoginInfo loginInfo) {

                Log.e("onComplete","ThirdPartyLogin13333");
                if (loginInfo.getRet() == 1) {
                    GlobalProcessDialog.StopProcessDialog();
                    Utility.ShowToast(context, loginInfo.getMessage());
                } else {
                    Log.e("ShareSDK", loginInfo.getUserid());
                    DataManager.getInstance().setLoginFlag(true);
                    // Blanks phone and password, since this login has neither, so the saved record
                    // does not keep values from an earlier password login.
                    loginInfo.setPhoneNum("");
                    loginInfo.setPassword("");
                    LukeDataBase.getInstance().SaveUserInfo(loginInfo);
                    DataManager.getInstance().setNeedRefreshWeb(true);

                    // These two setters must run before insertuserinfo, because getUserInfoParams
                    // reads the user id and token from DataManager when building the POST fields
                    // and the signature.
                    DataManager.getInstance().setUserId(loginInfo.getUserid());
                    DataManager.getInstance().setToken(loginInfo.getToken());
                    Log.e("ShareSDK", "insertuserinfo");
                    // Passing true makes insertuserinfo open MainActivity before it finishes the
                    // current Activity.
                    insertuserinfo(context, userInfo,true);
                }

            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalProcessDialog.StopProcessDialog();
                Utility.ShowToast(ApplicationController.getInstance().getContext(), VolleyErrorHelper.getMessage(error));
            }
        };
        GsonRequest<LoginInfo> userInfoGsonRequest = new GsonRequest<LoginInfo>(
                Request.Method.GET,
                ProtocolManager.getUrl(ProtocolManager.PROTOCOL_ACCREDITUSERLOGIN) + "openid=" + openid + "&type=" + type,
                LoginInfo.class, listener, errorListener
        );
        ApplicationController.getInstance().addToRequestQueue(userInfoGsonRequest);
    }

    /**
     * Uploads the given profile as a signed form POST. On success it stores the profile in
     * DataManager and finishes the calling Activity, opening MainActivity first only when
     * isJumoToMain is true.
     */
    public static void insertuserinfo(final Context context, final UserInfo userInfo, final boolean isJumoToMain) {
        Response.Listener<LoginInfo> listener = new Response.Listener<LoginInfo>() {
            @Override
            public void onResponse(LoginInfo userInfoResp) {
                GlobalProcessDialog.StopProcessDialog();
                Log.e("insertuserinfo", "11111111");
                if (userInfoResp.getRet() == 1) {
                    Utility.ShowToast(ApplicationController.getInstance().getContext(), userInfoResp.getMessage());
                } else {
                    // The local profile is replaced only after the server accepts it, so on
                    // failure DataManager keeps the previous one.
                    DataManager.getInstance().setUserInfo(userInfo);
                    Log.e("insertuserinfo", "ok");
                    // The Activity is finished in both cases; the flag only decides whether
                    // MainActivity is started first.
                    if (isJumoToMain) {
                        ((Activity) context).startActivity(new Intent(context, MainActivity.class));
                    }
                    ((Activity) context).finish();
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalProcessDialog.StopProcessDialog();
                Log.e("insertuserinfo", "errorListener");
                Utility.ShowToast(ApplicationController.getInstance().getContext(), VolleyErrorHelper.getMessage(error));

            }
        };
        GsonRequest<LoginInfo> userInfoGsonRequest = new GsonRequest<LoginInfo>(
                Request.Method.POST,
                ProtocolManager.getUrl(ProtocolManager.PROTOCOL_INSERTUSERINFOPOST),
                LoginInfo.class, listener, errorListener
        ) {
            // For POST requests Volley takes the body fields from getParams, so the profile and
            // signature are built when the request is sent, not when it is created.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return ProtocolManager.getUserInfoParams(userInfo);
            }
        };
        ApplicationController.getInstance().addToRequestQueue(userInfoGsonRequest);
    }

    /**
     * Logs out on the server and then, whatever the reply, logs out of the Youzan SDK and returns
     * to LoginActivity.
     */
    public static void Logout(final Context context, String userid,String token) {
        GlobalProcessDialog.ShowProcessDialog(context,"退出登录中…………");
        Response.Listener<ResponseData> listener = new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData responseData) {
                GlobalProcessDialog.StopProcessDialog();
                // The local session is reset before ret is checked, so stored and in-memory
                // credentials fall back to the visitor values on both branches.
                LukeDataBase.getInstance().CleanUserInfo();
                DataManager.getInstance().setUserId(Constants.visitor_id);
                DataManager.getInstance().setToken(Constants.visitor_token);
                DataManager.getInstance().setLoginFlag(false);
                DataManager.getInstance().getUserInfo().setNickname(Constants.visitor_nickname);
                // The two branches differ only in that ret 1 also toasts the server's message.
                if (responseData.getRet() == 1) {
                    YouzanSDK.userLogout(ApplicationController.getInstance().getContext());
                    ((Activity) context).startActivity(new Intent(context,LoginActivity.class));
                    ((Activity) context).finish();
                    Utility.ShowToast(context, responseData.getMessage());
                } else {
                    ((Activity) context).startActivity(new Intent(context,LoginActivity.class));
                    YouzanSDK.userLogout(ApplicationController.getInstance().getContext());
                    ((Activity)context).finish();
                }
            }
        };
        // On a network error the SDK logout and the move to LoginActivity still happen, but
        // DataManager and LukeDataBase are not reset on this path.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalProcessDialog.StopProcessDialog();
                Utility.ShowToast(ApplicationController.getInstance().getContext(), VolleyErrorHelper.getMessage(error));
                YouzanSDK.userLogout(ApplicationController.getInstance().getContext());
                ((Activity) context).startActivity(new Intent(context,LoginActivity.class));
                ((Activity)context).finish();
            }
        };
        GsonRequest<ResponseData> userInfoGsonRequest = new GsonRequest<ResponseData>(
                Request.Method.GET,
                ProtocolManager.getUrl(ProtocolManager.PROTOCOL_LOGOUT) + "userid=" + userid + "&token=" + token,
                ResponseData.class, listener, errorListener
        );
        ApplicationController.getInstance().addToRequestQueue(userInfoGsonRequest);
    }



    /**
     * Requests programme data and reports only failures: a reply with ret other than 1 closes the
     * dialog and nothing else is done with the data.
     */
    public static void getProgamme(final Context context, String userid, String token) {
        GlobalProcessDialog.ShowProcessDialog(context,"数据加载中…………");
        Response.Listener<UserInfo> listener = new Response.Listener<UserInfo>() {
            @Override
            public void onResponse(UserInfo responseData) {
                GlobalProcessDialog.StopProcessDialog();

                if (responseData.getRet() == 1) {

                    Utility.ShowToast(context, responseData.getMessage());
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalProcessDialog.StopProcessDialog();
                Utility.ShowToast(ApplicationController.getInstance().getContext(), VolleyErrorHelper.getMessage(error));
            }
        };
        // Since PROTOCOL_GETPROGRAMME is 7, getUrl returns the fixed PROTOCOL_PROGRAME_927
        // address, which already has a query string, so the parameters are appended starting with
        // "&".
        GsonRequest<UserInfo> getProgramGsonRequest = new GsonRequest<UserInfo>(
                Request.Method.GET,
                ProtocolManager.getUrl(ProtocolManager.PROTOCOL_GETPROGRAMME) + "&userid=" + userid + "&token=" + token,
                UserInfo.class, listener, errorListener
        );
        ApplicationController.getInstance().addToRequestQueue(getProgramGsonRequest);
    }

}
