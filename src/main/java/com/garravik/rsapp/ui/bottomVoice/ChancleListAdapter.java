/*
 * Adapter that shows one row per program of a channel. setChanelData replaces the list and
 * refreshes; getView fills a recycled row held by a ViewHolder stored in the view's tag. Each row
 * shows the program name, a time range or a live label, either a playing icon or a state text, and
 * an enter button that opens the program through JumpPage with the helper's channel id and then
 * closes the popup through the helper.
 */
package com.garravik.rsapp.ui.bottomVoice;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.utils.JumpPage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChancleListAdapter extends BaseAdapter{

    private Context context;
    private List<BottomVoiceBean.ProgramListBean> chanelData;
    private VoicePopChancleDataHelper helper;

    public ChancleListAdapter(Context context, VoicePopChancleDataHelper helper) {
        this.context = context;
        this.helper = helper;
        // Starts empty so getCount is 0 until data arrives.
        chanelData = new ArrayList<>();
    }
    //频道数据填充
    public void setChanelData(List<BottomVoiceBean.ProgramListBean> chanelData) {
        // The given list is held as is, not copied; a null list would make getCount throw.
        this.chanelData = chanelData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return chanelData.size();
    }

    @Override
    public BottomVoiceBean.ProgramListBean getItem(int position) {
        return chanelData.get(position);
    }


    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView =
                    LayoutInflater.from(context).inflate(R.layout.adapter_bottom_voice_chanel_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            // Rows are reused, so anything a bind does not set keeps the previous row's value; see
            // the status switch below.
            holder = (ViewHolder) convertView.getTag();
        }
        BottomVoiceBean.ProgramListBean programListBean = chanelData.get(position);

        //先显示名字
        holder.chancleName.setText(programListBean.getProgram_name());

        //显示播放时间
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        // Times must match yyyy-MM-dd HH:mm:ss. For example, start "… 08:00:00" and end "…
        // 09:30:00" give "08:00-09:30". If either time fails to parse, playTime is cleared.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//包含了时分秒
        try {
            String live_status = programListBean.getLive_status();
            // Status "1" shows the live label in pink and skips parsing the times.
            if ("1".equals(live_status)) {//显示正在直播……
                holder.playTime.setText("正在直播···");
                holder.playTime.setTextColor(context.getResources().getColor(R.color.text_pink));
            }else {
                Date startDate = sdf1.parse(programListBean.getLive_start_time());
                Date endDate = sdf1.parse(programListBean.getLive_end_time());
                holder.playTime.setText(sdf.format(startDate)+"-"+sdf.format(endDate));
                holder.playTime.setTextColor(context.getResources().getColor(R.color.text_black_sub));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure, including a null time, lands here and clears the time text, so a
            // recycled row does not show another program's time.
            holder.playTime.setText("");
        }

        //处理播放状态
        String live_status = programListBean.getLive_status();
        // The icon and the state text swap on isPlaying alone, independent of live status; the
        // state text set below is only seen when the program is not playing.
        boolean isPlaying = programListBean.isPlaying();
        if (isPlaying) {//如果是正在播放
            holder.playStateText.setVisibility(View.GONE);
            holder.playStataImg.setVisibility(View.VISIBLE);
        }else {
            holder.playStateText.setVisibility(View.VISIBLE);
            holder.playStataImg.setVisibility(View.GONE);
        }

        // A new listener is bound on every call so it captures this position's program rather than
        // the one the recycled row showed before.
        holder.intoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpPage.jumpColumnOrHost(context,0,helper.getChannelId(),programListBean.getProgram_id(),"");
                helper.dissmiss();
            }
        });
        // Covers null as well as "": no state text and a grey name.
        if (TextUtils.isEmpty(live_status)) {
            holder.playStateText.setText("");
            holder.playStateText.setTextColor(context.getResources().getColor(R.color.text_black_sub));
            holder.chancleName.setTextColor(context.getResources().getColor(R.color.text_black_sub));
        }else {
            // A status other than "0", "1" or "2" matches no case, so the recycled row's state
            // text and colors stay as they were.
            switch (live_status){
                case "0"://待播出
                    holder.playStateText.setText("待播出");
                    holder.playStateText.setTextColor(context.getResources().getColor(R.color.text_black_sub));
                    holder.chancleName.setTextColor(context.getResources().getColor(R.color.text_black_sub));
                    break;
                // Live programs show no state text here because playTime already carries the live
                // label.
                case "1"://直播中
                    holder.playStateText.setText("");
                    holder.playStateText.setTextColor(context.getResources().getColor(R.color.text_black_sub));
                    holder.chancleName.setTextColor(context.getResources().getColor(R.color.text_black_main));
                    break;
                case "2"://已播出
                    holder.playStateText.setText("已播出");
                    holder.playStateText.setTextColor(context.getResources().getColor(R.color.text_black_sub));
                    holder.chancleName.setTextColor(context.getResources().getColor(R.color.text_black_main));
                    break;
            }
        }
        return convertView;
    }

    //放置频道中的每个item
    class ViewHolder{
        TextView chancleName;//频道名字
        TextView playTime;//播放的时间
        TextView playStateText;//播放的状态
        TextView intoBtn;//进入按钮
        ImageView playStataImg;//正在播放时显示的图标

        /**
         * Looks up the five child views once per inflated row.
         */
        public ViewHolder(View view) {
            chancleName = (TextView) view.findViewById(R.id.chancleName);
            playTime = (TextView) view.findViewById(R.id.playTime);
            playStateText = (TextView) view.findViewById(R.id.playStateText);
            intoBtn = (TextView) view.findViewById(R.id.intoBtn);
            playStataImg = (ImageView) view.findViewById(R.id.playStataImg);
        }
    }
}
