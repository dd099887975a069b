/*
 * Maps integer protocol codes to request URLs and builds the signed form fields for the
 * profile-upload POST. Codes 0 to 6 become SERVICE_URI plus an endpoint name plus "?", so callers
 * can append "key=value&..." pairs directly. Codes 7 to 9 return fixed absolute URLs, and any
 * other code returns an empty string.
 */
package com.garravik.rsapp.NetInterface;

import com.garravik.rsapp.Public.Constants;
import com.garravik.rsapp.Public.Utility;
import com.garravik.rsapp.datamanager.DataManager;
import com.garravik.rsapp.datatype.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class ProtocolManager {
    public static final int PROTOCOL_LOGIN =0;
    public static final int PROTOCOL_LOGOUT = 1;
    public static final int PROTOCOL_CREATEUSER = 2;
    public static final int PROTOCOL_RESETPASSWORD = 3;
    public static final int PROTOCOL_GETUSERINFO = 4;
    public static final int PROTOCOL_INSERTUSERINFOPOST = 5;
    public static final int PROTOCOL_ACCREDITUSERLOGIN = 6;
    public static final int PROTOCOL_GETPROGRAMME = 7;
    /**
     * Has the same value, 7, as PROTOCOL_GETPROGRAMME, so the switch in getUrl holds a single case
     * that both names resolve to.
     */
    public static final int PROTOCOL_PROGRAME_927=7;
    public static final int PROTOCOL_PROGRAME_1078=8;
    public static final int PROTOCOL_PROGRAM_LIVE_INFO=9;
    //统一按顺序定义

    public static String getUrl(int iType) {
        // Stays empty when no case matches, for example for code 10, so the caller gets an empty
        // string and not an exception.
        String strUrl = "";
        switch (iType){
            case PROTOCOL_LOGIN:
                strUrl = formatUrl("userlogin");
                break;
            case PROTOCOL_LOGOUT:
                strUrl = formatUrl("userlogout");
                break;
            case PROTOCOL_CREATEUSER:
                strUrl = formatUrl("createuser");
                break;
            case PROTOCOL_RESETPASSWORD:
                strUrl = formatUrl("resetpassword");
                break;
            case PROTOCOL_GETUSERINFO:
                strUrl = formatUrl("getuserinfo");
                break;
            case PROTOCOL_INSERTUSERINFOPOST:
                strUrl = formatUrl("insertuserinfopost");
                break;
            case PROTOCOL_ACCREDITUSERLOGIN:
                strUrl = formatUrl("accredituserlogin");
                break;
            case PROTOCOL_PROGRAME_927:
                strUrl=getProgramme927();
                break;
            case PROTOCOL_PROGRAME_1078:
                strUrl=getProgramme1078();
                break;
            case PROTOCOL_PROGRAM_LIVE_INFO:
                strUrl=getLiveInfo();
                break;
            default:
                break;
        }
        return strUrl;
    }
    private static String getLiveInfo(){return "http://road.radio-app.example/uc/program.php?column=";}
    private static String getProgramme1078() {
        return "http://road.radio-app.example/apute/?uc&jiem_app&load_fixed_jm&_=1503626923798";
    }
    private static String getProgramme927() {
        return "http://road.radio-app.example/apute/?uc&jiem&load_jm&_=1503626737823";
    }

    private static String formatUrl(String url) {

        // The trailing "?" means every caller starts its own parameters without a separator; for
        // example, formatUrl("userlogout") gives SERVICE_URI + "userlogout?".
        return Constants.SERVICE_URI + url + "?";
    }

    public static Map<String, String> getUserInfoParams(UserInfo userInfo) {
        // The signed string joins keys and values in this fixed order with no encoding, so the
        // signature changes if the order, a key name or the separators change.
        String data = "userid=" + DataManager.getInstance().getUserId() + "&token=" + DataManager.getInstance().getToken()
                + "&nickname=" + userInfo.getNickname() + "&area=" + userInfo.getArea() + "&birthday=" + userInfo.getBirthday()
                + "&personalized=" + userInfo.getPersonalized() + "&portrait=" + userInfo.getPortrait();

        Map<String, String> map = new HashMap<>();
        map.put("userid", DataManager.getInstance().getUserId());
        map.put("token", DataManager.getInstance().getToken());
        map.put("nickname", userInfo.getNickname());
        map.put("area", userInfo.getArea());
        map.put("birthday", userInfo.getBirthday());
        map.put("personalized", userInfo.getPersonalized());
        map.put("portrait", userInfo.getPortrait());
        // The signature is the MD5 of the joined string plus a secretid suffix. It is sent next to
        // the same fields, and the userid and token come from DataManager, not from the userInfo
        // argument.
        map.put("signature", Utility.MD5(data + "&secretid=YOUR_SECRET_ID"));
        return map;

    }

}
