/*
 * Play bar that inflates its controls, drives playback through MyMediaPlayer and keeps a seek bar
 * measured in seconds in step with a repeating timer. resetTimerAndSeekbar turns the current
 * programme's begin, end and progress times into mAllTime and mBeginProgress through SetupSeekbar,
 * then starts MyCount, which posts elapsed whole seconds on EventBus once a second.
 * onProgressUpdated places the bar at mBeginProgress plus the elapsed count. initSeekbar applies
 * mAllTime as the maximum, so it must run after SetupSeekbar.
 */
package com.garravik.rsapp.CustomView;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garravik.rsapp.Public.AudioUrlManager;
import com.garravik.rsapp.R;
import com.garravik.rsapp.adudioRecordManager.MyMediaPlayer;
import com.garravik.rsapp.datatype.PorgrammeList;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Most state is static and shared by every play bar; mSeekBar points at whichever instance last
 * ran initCtrls or onProgressUpdated, and is cleared when that instance detaches from its window.
 */
public class PlayBarLayout extends LinearLayout {
    public PlayBarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Children must be inflated into this layout before initCtrls, whose findViewById lookups
        // would otherwise return null.
        LayoutInflater.from(context).inflate(R.layout.content_play, this);
        initCtrls();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mSeekBar == null)
            mSeekBar = (SeekBar) findViewById(R.id.seekbar);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the shared reference only when it is this instance's own bar, so detaching one
        // play bar leaves another's in place.
        if (mSeekBar == findViewById(R.id.seekbar))
            mSeekBar = null;
        super.onDetachedFromWindow();
    }

    void initCtrls()
    {
        mPlayBarLinearLayout = (LinearLayout) findViewById(R.id.lin_content_bar);
        mPortraitImageview = (CircleImageView) findViewById(R.id.image_portrait_bar);
        mProgrammeNameTextview = (TextView) findViewById(R.id.programme_name_bar);
        mProgrammeTimeTextview = (TextView) findViewById(R.id.programme_time_bar);
        mLikeChechbox = (CheckBox) findViewById(R.id.like_bar);
        mPlayImageview = (ImageView) findViewById(R.id.play_bar);
        mSeekBar = (SeekBar) findViewById(R.id.seekbar);
        mTimeTextview = (TextView) findViewById(R.id.tv_time);

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Both branches pass the progress to AudioUrlManager.getTime, from a zero base for
                // the label and from sBeginTime to keep sProgressTime in step with the thumb.
                if (MyMediaPlayer.getProgramme().isLive()) {
                    mTimeTextview.setText(AudioUrlManager.getTime("00:00:00", i));
                    sProgressTime = AudioUrlManager.getTime(sBeginTime, i);
                    Log.e("时间修改", sProgressTime);

                } else {
                    mTimeTextview.setText(AudioUrlManager.getTime("00:00:00", i));
                    sProgressTime = AudioUrlManager.getTime(sBeginTime, i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                userInteracting = true;
                // Cancelling the timer means no elapsed-second events are posted while the thumb
                // is held.
                if (sMyCount != null)
                    sMyCount.cancel();

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                userInteracting = false;
                String strPlayurl;
                sProgressTime = AudioUrlManager.getTime(sBeginTime, seekBar.getProgress());
                mBeginProgress = seekBar.getProgress();
                // Type 2 programmes replay the same URL from the chosen second, passed in
                // milliseconds, so progress 90 starts at 90000. Others load a record URL for
                // sProgressTime unless they are within 10 of the maximum: max 3600 and progress
                // 3595 leave 5, so the live URL is used.
                if (MyMediaPlayer.getProgramme().getType() == 2) {
                    MyMediaPlayer.play(MyMediaPlayer.getPlayUrl(), MyMediaPlayer.getProgramme(), mBeginProgress * 1000);
                } else {
                    strPlayurl = AudioUrlManager.getRecordUrl(sProgressTime);
                    if (seekBar.getMax() - mBeginProgress < 10) {
                        MyMediaPlayer.getProgramme().setbOnLive(true);
                        strPlayurl = AudioUrlManager.getLiveUrl();
                    } else {
                        MyMediaPlayer.getProgramme().setbOnLive(false);
                    }
                    MyMediaPlayer.play(strPlayurl, MyMediaPlayer.getProgramme());
                }
            }
        });
        mPlayImageview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Pausing cancels the timer, so no elapsed-second events arrive while paused.
                if (MyMediaPlayer.getInstance().isPlaying()) {
                    if (sMyCount != null)
                        sMyCount.cancel();

                    MyMediaPlayer.pauseMedia();
                    mPlayImageview.setImageDrawable(getResources().getDrawable(R.mipmap.icon_play_global));

                } else {

                    // Starting first rebuilds the timer and seek window. A finished programme, or
                    // one neither finished nor paused, is played again from its URL and returns
                    // before the EventBus post; only a paused one resumes in place.
                    resetTimerAndSeekbar();
                    mPlayImageview.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pause_global));
                    if (mIsPlayFinished) {
                        MyMediaPlayer.play(MyMediaPlayer.getPlayUrl(), MyMediaPlayer.getProgramme());
                        mIsPlayFinished = false;
                        return;
                    } else {
                        if (MyMediaPlayer.ismIsPaused()) {
                            MyMediaPlayer.startMedia();
                        } else {
                            MyMediaPlayer.play(MyMediaPlayer.getPlayUrl(), MyMediaPlayer.getProgramme());
                            mIsPlayFinished = false;
                            return;
                        }
                    }
                }
                // Reached only after pausing or resuming.
                EventBus.getDefault().post(MyMediaPlayer.getProgramme());
            }
        });
    }


    static int mTimeUntilFinish=0;
    boolean mIsPlayFinished=false;
    final String time_seperate=":";
    // 将时间字符串转换为秒数
    private int timeToSecond(String timeString)
    {
        String temp=timeString;
        int min,minIndex,second,secondIndex,hour=0;
        minIndex=temp.indexOf(time_seperate);
        temp=temp.substring(minIndex);
        secondIndex=temp.indexOf(timeString);
        if (secondIndex==-1)
        {
            min=Integer.parseInt(timeString.substring(0,minIndex));
            second=Integer.parseInt(timeString.substring(minIndex));
        }
        else {
            hour=Integer.parseInt(timeString.substring(0,minIndex));
            min=Integer.parseInt(timeString.substring(minIndex,secondIndex));
            second=Integer.parseInt(timeString.substring(secondIndex));
        }
        return (hour*60*60)+(min*60)+second;
    }
    /**
     * Builds a colon-separated time without zero padding: 45 gives "00:45", 125 gives "2:5", 3725
     * gives "1:2:5".
     */
    private String second2TimeString(int time)
    {
        int hour=0,min=0,second=0;
        String result="";
        if (time<60)
            result="00:"+time;
        else if (time<3600) {
            min = time / 60;
            second=time-(min*60);
            result = (min + ":" + second);
        }else{

            hour=time/3600;
            int secondRemain=time-hour*3600;
            min=secondRemain/60;
            second=secondRemain-min*60;
            result=hour+":"+min+":"+second;
        }

        return  result;
    }

    private boolean userInteracting;
    /**
     * pMS is added to mBeginProgress in the bar's second units; the call also rebinds the shared
     * bar to this instance.
     */
    public void onProgressUpdated(int pMS)
    {
        mSeekBar=(SeekBar)findViewById(R.id.seekbar);
        if (MyMediaPlayer.getProgramme().isLive())
        {
            // A live programme grows the maximum by one per call. On air, the thumb stays pinned
            // to the end and sEndTime moves to sBeginTime plus mAllTime; otherwise the thumb
            // follows the base plus pMS.
            if (MyMediaPlayer.getProgramme().isbOnLive())
            {
                mSeekBar.setMax(mSeekBar.getMax()+1);
                mSeekBar.setProgress(mSeekBar.getMax());
                mAllTime=mSeekBar.getMax()+1;
                sEndTime= AudioUrlManager.getTime(sBeginTime,mAllTime);
            }else
            {
                mSeekBar.setMax(mSeekBar.getMax()+1);
                mSeekBar.setProgress(mBeginProgress+pMS);
            }
        }
        else{
            mSeekBar.setProgress(mBeginProgress+pMS);
        }
        // Only non-live playback finishes here: once base plus pMS reaches the maximum, e.g. 900 +
        // 4500 against 5400, it pauses, rewinds to 0, marks the programme finished and posts it.
        if (!MyMediaPlayer.getProgramme().isLive()&&((mBeginProgress+pMS)>=mSeekBar.getMax()))
        {
            MyMediaPlayer.pauseMedia();
            mSeekBar.setProgress(0);
            mIsPlayFinished=true;
            EventBus.getDefault().post(MyMediaPlayer.getProgramme());
        }
    }
    /**
     * Derives the bar's range and start without touching the bar. Begin "08:00:00", end "09:30:00"
     * and progress "08:15:00" give mAllTime 5400 and mBeginProgress 900. A null progress time
     * throws in getSecondsFromString.
     */
    public static void SetupSeekbar(String pBeginTime,String pEndTime,String pProgressTime)
    {
        sBeginTime=pBeginTime;
        sEndTime=pEndTime;
        sProgressTime=pProgressTime;
        mAllTime=getTimeSeconds(pBeginTime,pEndTime);
        int progress=getTimeSeconds(pBeginTime,sProgressTime);
        mBeginProgress=progress;

    }
    public void initSeekbar()
    {
        // Needs a play bar to hold the shared seek bar reference.
        mSeekBar.setMax(mAllTime);
    }

    public static void resetTimerAndSeekbar()
    {
        if (sMyCount!=null)
            sMyCount.cancel();
        sMyCount = new MyCount(1000*60*60*24,1000);  //实例化计时器并启动
        sMyCount.start();

        PorgrammeList.Programme item=MyMediaPlayer.getProgramme();
        // Type 2 uses its own begin and end. Other programmes drop three leading characters and
        // append ":00"; a live one ends at the current clock time, and on air its progress is now
        // too, so mBeginProgress equals mAllTime.
        if (item.getType() == 2)
        {
            SetupSeekbar(item.getBegin_time(),item.getEnd_time(),sProgressTime);
        }else
        {
            if(item.isLive())
            {

                SimpleDateFormat formatter   =   new   SimpleDateFormat("HH:mm:ss");
                Date curDate = new Date();//获得系统时间.
                String time =   formatter.format(curDate);
                if (item.isbOnLive())
                    SetupSeekbar(item.getBegin_time().substring(3)+":00",time,time);
                else{
                    SetupSeekbar(item.getBegin_time().substring(3)+":00",time,sProgressTime);
                }
            }
            else{
                SetupSeekbar(item.getBegin_time().substring(3)+":00",item.getEnd_time().substring(3)+":00",sProgressTime);
            }
        }
    }
    public static void cancleTimer()
    {
        if (sMyCount!=null)
        sMyCount.cancel();
        // This uses the static seek bar and skips it if no play bar is attached.
        if (mSeekBar != null)
            mSeekBar.setProgress(0);
    }
   public static void initTimerCount()
    {
        if (sMyCount!=null)
            sMyCount.cancel();
        sMyCount = new MyCount(1000*60*60*24,1000);  //实例化计时器并启动
        sMyCount.start();
    }
    public static  class MyCount extends CountDownTimer
    {
        long alltime=0;
        /*总时长设为一天，可视为计时不会结束；每隔countDownInterval毫秒回调一次onTick。
        * */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            System.out.println("你好");
            alltime=millisInFuture;
        }

        /**
         * With alltime 86,400,000 and 86,397,000 remaining, 3 is posted as an Integer.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            //发送已经过的秒数
            EventBus.getDefault().post((int)(alltime-millisUntilFinished)/1000);
        }

        @Override
        public void onFinish() {
        }
    }
    /**
     * No wrap past midnight: begin "23:00:00" and end "00:30:00" give -81000.
     */
    static int getTimeSeconds(String pBeginTIme,String pEndTime)
    {
        int beginTime=0,endTime=0,second=0;
        beginTime=getSecondsFromString(pBeginTIme);
        endTime=getSecondsFromString(pEndTime);
        second=endTime-beginTime;
        return second;
    }
    /**
     * "01:02:03" gives 3600 + 120 + 3 = 3723; fewer than two colons makes substring throw.
     */
    static int getSecondsFromString( String pBeginTIme)
    {
        int second=0,minIndex=0,minIndex2=0,hour=0,min=0;
        minIndex=pBeginTIme.indexOf(":");
        minIndex2=pBeginTIme.indexOf(":",minIndex+1);
        hour=Integer.parseInt(pBeginTIme.substring(0,minIndex));
        min=Integer.parseInt(pBeginTIme.substring(minIndex+1,minIndex2));
        second=Integer.parseInt(pBeginTIme.substring(minIndex2+1));
        return hour*60*60+min*60+second;
    }
   static String sBeginTime;
    static String sEndTime;
    public static String sProgressTime;
    /**
     * Second offset of the playback start within the window; onProgressUpdated adds elapsed
     * seconds to it.
     */
    public static int mBeginProgress;
    /**
     * Window length in seconds; 7200 until SetupSeekbar first runs.
     */
    public static int mAllTime=60*60*2;
    static MyCount sMyCount=null;
    CircleImageView mPortraitImageview;
    CheckBox mLikeChechbox;
    TextView mProgrammeNameTextview;
    TextView mProgrammeTimeTextview,mTimeTextview;
    ImageView mPlayImageview;
    LinearLayout mPlayBarLinearLayout;
    static SeekBar mSeekBar;
}
