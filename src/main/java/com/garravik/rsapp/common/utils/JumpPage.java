/*
 * Opens app screens from data objects. Most methods fill an Intent with a target activity and
 * string-keyed extras, then call context.startActivity. homePageJump sends a home item either to a
 * native screen chosen by next_router or, through jumpH5, to the web view; jumpNewsDetail also
 * goes through jumpH5. homeConvertProgram only builds a ProgramListBean and starts nothing.
 */
package com.garravik.rsapp.common.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garravik.rsapp.Activity.YouZanActivity;
import com.garravik.rsapp.ui.ShareActivity;
import com.garravik.rsapp.ui.WebViewActivity;
import com.garravik.rsapp.ui.column.ColumnActivity;
import com.garravik.rsapp.ui.column.NoteDetailActivity;
import com.garravik.rsapp.ui.home.HuoDongActivity;
import com.garravik.rsapp.ui.home.entity.HomeListBean;
import com.garravik.rsapp.ui.listenbook.ListenBooksActivity;
import com.garravik.rsapp.ui.listenspeak.ListenSpeakListActivity;
import com.garravik.rsapp.ui.listenspeak.entity.ProgramListBean;
import com.garravik.rsapp.ui.news.NewsActivity;
import com.garravik.rsapp.ui.video.VideoActivity;

public class JumpPage {

    //home页跳转  页面路由{"next_router":"/radio"}  页面类型{"next_type":"1""="1"原生"="2"h5}
    public static void homePageJump(Context context ,HomeListBean item , String isOut,boolean isShare){
        // next_type "1" means a native route and "2" a web page whose title is isOut. Any other
        // type, null included, does nothing, because TextUtils.equals accepts null.
        String next_router=item.next_router;
        String next_type=item.next_type;
        if(TextUtils.equals("1",next_type)){
            Intent intent=new Intent();
             // A null next_router throws NullPointerException here, because a String switch calls
             // hashCode. Unlisted routes start nothing.
             switch (next_router){
                 case "/radio"://生活-》讲吧
                     intent.setClass(context, ListenSpeakListActivity.class);
                     context.startActivity(intent);
                     break;
                 case "/video"://视频
                     intent.setClass(context, VideoActivity.class);
                     context.startActivity(intent);
                     break;
                 case "/news"://新闻 列表
                     intent.setClass(context, NewsActivity.class);
                     context.startActivity(intent);
                     break;
                 case "/story"://生活-》听书
                      intent.setClass(context, ListenBooksActivity.class);
                      context.startActivity(intent);
                     break;
                 case "/wechat"://生活-》微信专栏
                    // Sets the same "columnType" extra that jumpColumnOrHost sets, here fixed at
                    // 1.
                    intent.setClass(context, ColumnActivity.class);
                    intent.putExtra("columnType",1);
                    context.startActivity(intent);
                     break;
                 case "/activity"://活动
                     intent.setClass(context, HuoDongActivity.class);
                     context.startActivity(intent);
                     break;
                // Both routes fall through to the same screen.
                case "/shcar":
                case "/shop":
                 intent.setClass(context, YouZanActivity.class);
                 context.startActivity(intent);
                 break;

             }

        }else if(TextUtils.equals("2",next_type)){
            jumpH5(context,next_router,isOut, item.title, item.img_url,  item.content,isShare);
        }
    }

    /**
     * The web page always opens with sharing on and the fixed page name "新闻". next_router is used
     * as the URL whatever next_type holds.
     */
    public static void jumpNewsDetail( Context context, HomeListBean item){
        jumpH5(context, item.next_router, "新闻", item.title, item.img_url, item.content,true);
    }

    /**
     * 跳转新闻列表
     * @param context contenxt
     */
    public static void jumpNewsList( Context context){
        Intent intent = new Intent();
        intent.setClass(context, NewsActivity.class);
        context.startActivity(intent);
    }

     /**
      * Copies a single id into a new bean: convertType 0 takes program_id, and any other value
      * takes wechat_id. Both land in program_id, and no other field is set.
      */
     public static ProgramListBean homeConvertProgram(HomeListBean homeListBean,int convertType){
         ProgramListBean bean=new ProgramListBean();
            if(convertType==0){//program_id
                bean.program_id=homeListBean.program_id;
            }else{//wechat_id
                bean.program_id=homeListBean.wechat_id;
            }
         return bean;
     }
    /**
     *
     * @param columnType 专栏类型，1：微信专栏,跳转专栏还是主播详情的标识
     * @param channelId 频道 id
     * @param columnId 节目id
     * @param presenterId 主播id 跳转主播详情的参数
     */
    public static void jumpColumnOrHost(Context context,int columnType,String channelId, String columnId,String presenterId) {
        // All four extras are added even when a value is null. presenterId goes under
        // "presenter_id".
        Intent intent = new Intent(context, ColumnActivity.class);
        intent.putExtra("columnType", columnType);
        intent.putExtra("columnId", columnId);
        intent.putExtra("channelId", channelId);
        intent.putExtra("presenter_id", presenterId);
        context.startActivity(intent);
    }

    /**
     * 跳转H5页面
     * @param context context
     * @param webUrl webUrl
     */
    public static void jumpH5(Context context, String webUrl,String name,String shareTitle ,String shareImg,String shareContent,boolean withShare) {
        // withShare is always sent. The three share extras are added only when it is true, so with
        // false the target receives no shareTitle, shareImg or shareContent.
        Intent intent =new Intent(context, WebViewActivity.class);
        intent.putExtra("webUrl",webUrl);
        intent.putExtra("name",name);
        intent.putExtra("withShare",withShare);
        if(withShare){
            intent.putExtra("shareTitle", shareTitle);
            intent.putExtra("shareImg",shareImg);
            intent.putExtra("shareContent",shareContent);
        }
        context.startActivity(intent);
    }

    /**
     * 跳转note 详情，评论列表
     * @param type 类型
     * @param detailId 消息 id
     * @param commentCount 评论数量
     */
    public static void jumpNoteDetail(Context context,String type, String detailId, int commentCount) {
        // These extras use upper-case keys, unlike the other jumps in this class.
        Intent intent = new Intent(context, NoteDetailActivity.class);
        intent.putExtra("TYPE",type);
        intent.putExtra("DETAILID",detailId);
        intent.putExtra("COMMENTCOUNT",commentCount);
        context.startActivity(intent);
    }

    /**
     * 跳转分享
     * @param shareType
     * @param id
     * @param shareTitle
     * @param shareImg
     * @param shareConent
     */
    public static void jumpShare(Context context, int shareType ,String id,String shareTitle,String shareImg,String shareConent){
        Intent intent=new Intent(context,ShareActivity.class);
        // The share URL comes from StringUtil.shareUrl applied to shareType and id.
        // outLinkJumpShare below takes a ready URL instead and sends the same four extras.
        intent.putExtra("shareUrl",StringUtil.shareUrl(shareType,id));
        intent.putExtra("shareTitle",shareTitle);
        intent.putExtra("shareImg",shareImg);
        intent.putExtra("shareContent",shareConent);
        context.startActivity(intent);
    }

    public static void outLinkJumpShare(Context context, String shareUrl,String shareTitle,String shareImg,String shareConent){
        Intent intent=new Intent(context,ShareActivity.class);
        intent.putExtra("shareUrl",shareUrl);
        intent.putExtra("shareTitle",shareTitle);
        intent.putExtra("shareImg",shareImg);
        intent.putExtra("shareContent",shareConent);
        context.startActivity(intent);
    }


}
