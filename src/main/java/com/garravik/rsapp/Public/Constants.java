/*
 * Holds app-wide constants: intent keys, web page rules, API request codes, result codes, guest
 * values, channel names and progress messages. WEBURL_Rules tests a page URL against known web
 * addresses by substring, and isNeedShare combines those tests. Many fields are public static but
 * not final, so any code can reassign them at runtime.
 */
package com.garravik.rsapp.Public;

public class Constants {
    public static final class BROADCAST_FILTER {
        public static final String FILTER_CODE = "broadcast_filter";
        public static final String EXTRA_CODE = "broadcast_intent";
    }
    /**
     * Each rule string includes its query parameters, so a URL matches only when it contains the
     * whole string with the parameters in this exact order.
     */
    public static final class WEBURL_Rules {
        public static String tp = "http://road.fm-radio.example/apute/?tp&tn&i&vid";
        public static String tybm = "http://road.fm-radio.example/apute/?tybm&i&init&id";
        public static String ajmd = "http://road.fm-radio.example/apute/?ajmd&app_index&init";
        public static String news = "http://road.fm-radio.example/apute/?news&vn_app&vi&mid";
        public static String uc = "http://road.fm-radio.example/apute/?uc&w&i";
        public static String live = "http://road.fm-radio.example/chat/video_chat";
        public static String vine = "http://road.fm-radio.example/lkVideo/shortVideo.html";

        /**
         * strUrl must be non-null, because contains is called on it directly.
         */
        public static boolean isTp(String strUrl){
            return strUrl.contains(tp);
        }
        public static boolean isTybm(String strUrl){
            return strUrl.contains(tybm);
        }
        public static boolean isAjmd(String strUrl){
            return strUrl.contains(ajmd);
        }
        public static boolean isNews(String strUrl){
            return strUrl.contains(news);
        }
        public static boolean isLive(String strUrl){
            return strUrl.contains(live);
        }

        public static boolean isVine(String strUrl) { return strUrl.contains(vine);}

        public static boolean isUc(String strUrl) { return strUrl.contains(uc);}

        /**
         * True when the URL contains any of the seven rule strings. The || chain stops evaluating
         * at the first match.
         */
        public static boolean isNeedShare(String strUrl){
            return isAjmd(strUrl) || isTp(strUrl)
                    || isNews(strUrl) || isTybm(strUrl) || isUc(strUrl) || isLive(strUrl)|| isVine(strUrl);
        }
    }

    /**
     * Request codes run from 0 to 9. Each value is distinct, so callers can switch on them.
     */
    public static final int API_getLogin = 0;
    public static final int API_getLogOut = 1;
    public static final int API_createuser = 2;
    public static final int API_resetpassword = 3;
    public static final int API_getUserInfo = 4;
    public static final int API_insertuserinfo = 5;
    public static final int API_accredituserlogin = 6;

    public static final int API_getProgramme927 = 7;
    public static final int API_getProgramme1078 = 8;
    public static final int API_getLiveInfo = 9;

    public static final int RET_SUCCESS = 0;//正确
    public static final int RET_Failure = 1;//错误

    public static String TAG_URL = "TAG_URL";
    public static String TAG_NEED_SHARE = "TAG_share";

    public static String visitor_id = "guest1000000000";
    public static String visitor_token = "VISITOR_TOKEN_PLACEHOLDER";
    public static String visitor_nickname = "游客";

    public static String TYPE = "type";
    public static int TYPE_REGISTER = 0;
    public static int TYPE_FORGET = 1;

    public static String NAME_927 = "FM92.7 楚天交通广播";
    public static String NAME_1078 = "FM107.8 私家车广播";

    public static final String LOADING_DATA = "数据加载中………";
    public static final String LOGIN_DATA = "用户登录中………";
    public static final String REGISTER_DATA = "用户注册中………";
    public static final String RESETPASSWORD_DATA = "重置密码中………";
    public static final String UPLOAD_DATA = "资料上传中………";
    public static final String EXIT_DATA = "退出登录中………";

    public static final String NEED_LOGIN = "您还没有登录，请登录获得更多体验!";
    public static String AUDIO_PATH = "AUDIO_PATH";

    public static int RECORD_AUDIO = 1000;
    /**
     * Programme type values follow AudioUrlManager's test, where 0 selects the ra11007/rd11007
     * streams and any other value selects the 11006 ones.
     */
    public static int TYPE_927 = 0;
    public static int TYPE_1078 = 1;

    public static String Tag_Home_URL = "Tag_Home_URL";

    public static String Tag_IS_MODIFY_PERSONAL = "is_modify";

    /**
     * SERVICE_URI copies HOST when the class initializes, so reassigning HOST later leaves
     * SERVICE_URI unchanged.
     */
    public static String HOST = "http://203.0.113.20/index.php/index/Index/";
    public static String SERVICE_URI = Constants.HOST;

    public static String TAG_WEIBO = "weibo";
    public static String TAG_WEIXIN = "weixin";
    public static String TAG_QQ = "qq";

}
