/*
 * An array adapter that renders a list of radio programmes and lets the user play one or open its
 * community page. Each row compares the chosen date and the programme's start time with the
 * current date and time, and greys out programmes that lie in the future. Playable rows drive the
 * shared static state of MyMediaPlayer: they pause or resume the programme already loaded, or
 * build a replay URL and start it, then post the item on the EventBus. The community link fetches
 * live info with a Volley GsonRequest; jump2Zhibo then sets up PlayBarLayout, opens a web view and
 * installs a copied "live" programme in the player. mType picks between two sets of stream URLs,
 * ids and images throughout.
 */
package com.garravik.rsapp.Apdter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garravik.rsapp.Activity.WebviewActivity;
import com.garravik.rsapp.CustomView.CircleImageView;
import com.garravik.rsapp.CustomView.PlayBarLayout;
import com.garravik.rsapp.NetInterface.ProtocolManager;
import com.garravik.rsapp.Public.Constants;
import com.garravik.rsapp.Public.Utility;
import com.garravik.rsapp.R;
import com.garravik.rsapp.adudioRecordManager.MyMediaPlayer;
import com.garravik.rsapp.datamanager.DataManager;
import com.garravik.rsapp.datatype.LiveRadio;
import com.garravik.rsapp.datatype.PorgrammeList;
import com.garravik.rsapp.volleyHelper.ApplicationController;
import com.garravik.rsapp.volleyHelper.GsonRequest;
import com.garravik.rsapp.volleyHelper.VolleyErrorHelper;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.iharder.Base64;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows are styled from DataManager's chosen and played dates and from MyMediaPlayer's current URL
 * and programme, so the list only reflects a change after it is redrawn.
 */
public class ProgrammeAdpter extends ArrayAdapter<PorgrammeList.Programme> {
    //显示列表的view
    int mResourceId;
    //数据源
    List<PorgrammeList.Programme> mProgrammeList;
    //上下文
    Context mContext;
    //类型，0或1
    int mType = 0;
    //当前选择ITEM
    int mChoosed = -1;
    //节目名等信息
    public class viewHolder {
        TextView nameTextView;//节目名称
        TextView timeTextView;//节目时间
        ImageView portraitImageview;//主持人头像
        ImageView playImageview;//播放按钮
        TextView enterCommunityTextView;//进入社区
        /**
         * Click target for playback; it only gets a listener when the programme is not in the
         * future.
         */
        LinearLayout playLin;
        LinearLayout backLin;//播放JIem时背景颜色
    }
    /** 构造函数
     *
     * @param context
     *      上下文
     * @param resource
     *      列表项的layout资源
     * @param objects
     *      数据源
     * @param type
     *      类型，0或1
     */
    public ProgrammeAdpter(@NonNull Context context, @LayoutRes int resource, @NonNull List<PorgrammeList.Programme> objects,int type) {
        // The same list reference is kept in mProgrammeList, which getCount and getView read
        // instead of the ArrayAdapter's internal list.
        super(context, resource, objects);
        mResourceId = resource;
        mContext = context;
        mType = type;
        mProgrammeList = objects;
    }

    /** 设置数据源
     *
     * @param data
     *      数据
     * @param type
     *      类型
     */
    public void setData(List<PorgrammeList.Programme> data, int type) {
        // Only mProgrammeList is replaced; ArrayAdapter's own getItem still reads the list given
        // to the constructor.
        this.mProgrammeList = data;
        this.mType = type;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Overridden so the row count follows the list set by setData.
        return mProgrammeList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PorgrammeList.Programme item = mProgrammeList.get(position);
        final int fPosition = position;
        // A new row is inflated on every call and convertView is not reused, so every listener,
        // icon and color below starts from the layout's defaults.
        View view = LayoutInflater.from(getContext()).inflate(mResourceId, null);
        viewHolder holder = new viewHolder();

        holder.nameTextView = (TextView) view.findViewById(R.id.programme_name);
        // The view behind image_portrait must be a CircleImageView or this cast throws.
        holder.portraitImageview = (CircleImageView) view.findViewById(R.id.image_portrait);
        holder.timeTextView = (TextView) view.findViewById(R.id.programme_time);
        holder.playImageview = (ImageView) view.findViewById(R.id.play);
        holder.enterCommunityTextView = (TextView) view.findViewById(R.id.enter_community);
        holder.playLin = (LinearLayout) view.findViewById(R.id.lin_play);
        holder.backLin = (LinearLayout) view.findViewById(R.id.lin_background);
        view.setTag(holder);
        holder.nameTextView.setText(item.getJiemu_name());

        if (item.getJiemu_zhuchi_img() != null) {
        }

        //比较时间，来确定播放按钮是否可点击
        final String curDate = DataManager.getInstance().getCurDate();
        final String choosedDate = DataManager.getInstance().getChooseDate();
        final String curTime = DataManager.getInstance().getCurTime();//HH:MM
        //begin_time MM XX:XX
        String programmeTime = item.getBegin_time().substring(3);
        int res1 = choosedDate.compareTo(curDate);
        int res2 = programmeTime.compareTo(curTime);
        int colorGrey = mContext.getResources().getColor(R.color.grey4);
        // A later chosen date, or the same date with a later start, means the programme has not
        // aired: with now "08:45", "09:00".compareTo("08:45") > 0, so the row is greyed and gets
        // no click listeners.
        if (choosedDate.compareTo(curDate) > 0 || (choosedDate.compareTo(curDate) == 0 && programmeTime.compareTo(curTime) > 0)) {
            holder.playImageview.setColorFilter(colorGrey);
            holder.enterCommunityTextView.setTextColor(colorGrey);
        } else {
            //设置监听器
            holder.playLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sets the type on the list item itself, not on a copy.
                    item.setType(mType);
                    mChoosed = fPosition;
                    //判断是否为同一天的节目
                    if (DataManager.getInstance().getChooseDate().equals(
                            DataManager.getInstance().getChoosedPlayRadioDate())) {
                        // Playing the same programme pauses it, and a paused one resumes. Both
                        // post the item so subscribers can refresh, and both return early.
                        if (MyMediaPlayer.getInstance().isPlaying() && MyMediaPlayer.getProgramme().getJiemu_id().equals(item.getJiemu_id())) {
                            MyMediaPlayer.pauseMedia();
                            EventBus.getDefault().post(item);
                            return;
                        } else if (MyMediaPlayer.getInstance().isPlaying() == false && MyMediaPlayer.getProgramme() != null &&
                                MyMediaPlayer.getProgramme().getJiemu_id().equals(item.getJiemu_id())) {
                            MyMediaPlayer.startMedia();
                            EventBus.getDefault().post(item);
                            return;
                        }
                    }

                    String strOnlineUrl;
                    // mType chooses which of the two replay URL prefixes is used.
                    if (mType == 0) {
                        strOnlineUrl = "http://203.0.113.10:443/dls/rd11007_";
                    } else {
                        strOnlineUrl = "http://203.0.113.10:443/dls/rd11006_";
                    }
                    String time = DataManager.getInstance().getChooseDate();
                    // Records the playback date before it is reformatted, so getView can compare
                    // rows against it later.
                    DataManager.getInstance().setChoosedPlayRadioDate(time);
                    item.setDate(time);
                    // The chosen "yyyyMMdd" date is sliced into "yyyy-MM-dd", then the start time
                    // and ":00" are added, so a start of "MM 08:30" gives "yyyy-MM-dd 08:30:00".
                    time = time.substring(0, 4) + "-" + time.substring(4, 6) + "-" + time.substring(6, 8);
                    time = time + " " + item.getBegin_time().substring(3) + ":00";

                    // The timestamp's bytes in the default charset are Base64-encoded and placed
                    // between the prefix and ".mp3".
                    strOnlineUrl = strOnlineUrl + Base64.encodeBytes(time.getBytes()) + ".mp3";
                    //不是正在播放，或正在播放的不是电台更新播放状态和url，
                    PlayBarLayout.SetupSeekbar(item.getBegin_time().substring(3) + ":00", item.getEnd_time().substring(3) + ":00",
                            item.getBegin_time().substring(3) + ":00");
                    // The URL and programme are set before play so the row styling in getView sees
                    // the new programme.
                    MyMediaPlayer.setPlayUrl(strOnlineUrl);
                    MyMediaPlayer.setProgramme(item);
                    MyMediaPlayer.play(strOnlineUrl, item);
                    EventBus.getDefault().post(item);
                }
            });

            holder.enterCommunityTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String id;
                    if (mType == 0)
                        id = "927";
                    else
                        id = "1078";
                    // The id chosen from mType is appended to the request URL; the jump happens
                    // only when the request succeeds.
                    getLiveInfoAndJump2Live(mContext, id, item);
                }
            });
        }
        // Shows the raw begin and end strings, prefix included.
        holder.timeTextView.setText(item.getBegin_time() + "-" + item.getEnd_time());
        //主持人头像加载
        if (!TextUtils.isEmpty(item.getJiemu_zhuchi_img()) &&
                item.getJiemu_zhuchi_img().length() >= 5) {
            // Every ".." in the path is replaced with a fixed host, turning a relative path into a
            // full URL.
            String strUrl = item.getJiemu_zhuchi_img().replace("..", "http://road.portal.example");
            Picasso.with(mContext).load(strUrl)
                    .placeholder(R.mipmap.icon_portrait_default).error(R.mipmap.icon_portrait_default)
                    .into(holder.portraitImageview);
        }
        //播放的Item与其它不同，背景颜色和字体颜色变化
        int colorGrey2 = mContext.getResources().getColor(R.color.grey2);
        int colorBlack = mContext.getResources().getColor(R.color.black);
        // Defaults are reset first, so only the branch below that matches the playing programme
        // changes them.
        holder.backLin.setBackgroundResource(R.color.white);
        holder.nameTextView.setTextColor(colorGrey2);
        holder.timeTextView.setTextColor(colorGrey2);
        // While one of the two live stream URLs set by jump2Zhibo is loaded, every row shows the
        // play icon and none is highlighted.
        if (MyMediaPlayer.getPlayUrl().contains("www.stream.example:443/dls/ra11006.mp3") ||
                MyMediaPlayer.getPlayUrl().contains("www.stream.example:443/dls/ra11007.mp3")) {

            holder.playImageview.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_play));
        } else if (DataManager.getInstance().getChooseDate().equals(DataManager.getInstance().getChoosedPlayRadioDate())
                && MyMediaPlayer.getProgramme() != null
                && MyMediaPlayer.getProgramme().getJiemu_id() != null
                && MyMediaPlayer.getProgramme().getCl_id() != null) {
            // A row is highlighted only while playing, and only if jiemu_id and cl_id both match
            // the loaded programme on the same date.
            if (MyMediaPlayer.getInstance().isPlaying() && MyMediaPlayer.getProgramme().getJiemu_id().equals(item.getJiemu_id())
                    && MyMediaPlayer.getProgramme().getCl_id().equals(item.getCl_id())) {
                // The playing row gets a pause icon, an orange background and black text.
                holder.playImageview.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_pause_white));
                holder.backLin.setBackgroundResource(R.color.colorOrange);
                holder.nameTextView.setTextColor(colorBlack);
                holder.timeTextView.setTextColor(colorBlack);
            } else
                holder.playImageview.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_play));
        } else {
            holder.playImageview.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_play));
        }
        return view;

    }

    //直播
    void jump2Zhibo(PorgrammeList.Programme item,LiveRadio.DataBean dataBean)
    {
        //获取时间
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");//设置日期格式
        // One timestamp feeds both the seek bar's "HH:mm:ss" time and the "yyyyMMdd" date set
        // below.
        Date now = new Date();
        String time = df.format(now);
        //判断播放器播放状态，是否播放直播
        boolean isOnLive=true;
        // With no programme loaded, the bar spans from the live start to now, with progress at
        // now; ne_starttime is expected as "HH:MM".
        if (MyMediaPlayer.getProgramme() == null) {
            PlayBarLayout.SetupSeekbar(
                    dataBean.getNe_starttime() +  ":00", time,
                    time);
        }else if(MyMediaPlayer.getProgramme() != null
                &&(
                MyMediaPlayer.getInstance().isPlaying() == false
        ||MyMediaPlayer.getProgramme().getType() != mType
        ||MyMediaPlayer.getProgramme().isLive() == false
                )){
            //当前没有播放，或者不是直播状态，或者不是当前类型直播
            MyMediaPlayer.resetMeadia();
            PlayBarLayout.cancleTimer();
            PlayBarLayout.SetupSeekbar(
                    dataBean.getNe_starttime() +  ":00", time,time);
        }else
        {//节目正在播放并且是直播
            // Live of the same type is already playing, so its progress and bOnLive flag are kept.
            PlayBarLayout.SetupSeekbar(
                    dataBean.getNe_starttime() +  ":00", time,PlayBarLayout.sProgressTime);
            isOnLive = MyMediaPlayer.getProgramme().isbOnLive();
        }
        String strOnlineUrl;
        String strZhuchiImageUrl;
        // mType chooses the live stream URL and the host image.
        if (mType == 0) {
            strOnlineUrl = "http://www.stream.example:443/dls/ra11007.mp3";
            strZhuchiImageUrl = "http://road.portal.example/ajmd/images/927.jpg";
        } else {
            strOnlineUrl = "http://www.stream.example:443/dls/ra11006.mp3";
            strZhuchiImageUrl = "http://road.portal.example/ajmd/images/1078.jpg";
        }

        // Once this URL is set, getView shows every row with the play icon.
        MyMediaPlayer.setPlayUrl(strOnlineUrl);
        // mContext must be an Activity, since it is cast to start the web view with the community
        // page for this item's cl_id and type.
        Intent intent = new Intent(mContext, WebviewActivity.class);
        String strUrl = "http://road.portal.example" +
                "/apute/?ajmd&app_index&init&id=" +item.getCl_id()+
                "&another="+mType;
        intent.putExtra(Constants.Tag_Home_URL, strUrl);
        ((Activity)mContext).startActivity(intent);
        // 拷贝构造新的Item，防止修改后影响列表数据
        item.setType(mType);
        // A copy is edited so the list row keeps its own name, times and ids.
        PorgrammeList.Programme programme = new PorgrammeList.Programme(item);

        programme.setType(mType);
        programme.setJiemu_name("实时直播");
        programme.setJiemu_zhuchi_img(strZhuchiImageUrl);
        // A fixed id per type marks the live programme.
        programme.setJiemu_id("live-live-live"+mType);
        programme.setCl_id("none");
        // The "MM " prefix matches the format whose first three characters are cut off elsewhere.
        programme.setBegin_time("MM " + dataBean.getNe_starttime());
        programme.setEnd_time("MM " + dataBean.getNe_endtime());
        programme.setbOnLive(isOnLive);

        SimpleDateFormat df2 = new SimpleDateFormat("yyyyMMdd");//设置日期格式
        // Today's date in the same "yyyyMMdd" form that replay items store.
        String date = df2.format(now); // now为当前系统时间
        programme.setDate(date);
        MyMediaPlayer.setProgramme(programme);
        // Subscribers receive the live copy, not the list item.
        EventBus.getDefault().post(programme);
    }
    //社区的节目信息
    private void getLiveInfoAndJump2Live(Context context, String programmeId,final PorgrammeList.Programme item) {

        // 建立请求
        Response.Listener<LiveRadio> listener = new Response.Listener<LiveRadio>() {
            @Override
            public void onResponse(LiveRadio response) {
                // An empty data list ends the response with nothing done; otherwise only the first
                // entry is used.
                if (response.getData().size() == 0) {
                    return;
                }
                LiveRadio.DataBean dataBean = response.getData().get(0);
                jump2Zhibo(item,dataBean);
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures only show a toast, using the application context rather than the
                // caller's.
                Utility.ShowToast(ApplicationController.getInstance().getContext(), VolleyErrorHelper.getMessage(error));
            }
        };
        GsonRequest<LiveRadio> request = new GsonRequest<>(Request.Method.GET,
                ProtocolManager.getUrl(9) + programmeId, LiveRadio.class, listener, errorListener);
        // The request runs asynchronously; jump2Zhibo runs later from the listener.
        ApplicationController.getInstance().addToRequestQueue(request);
    }
}
