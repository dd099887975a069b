/*
 * Drives a month calendar of a program's audio. getProgramDate publishes through monthData the
 * month list that TimeUtil.getDiffMonth derives from the first program date. CurrentMonth fills
 * allDays with a grid for a chosen month and compares that month with the current one.
 * getCurrentAudio stores the month's audio in monthAudioDates and then calls getCurrentPlay, which
 * matches it against the player state saved in shared preferences and posts the day index to
 * playDate. The getters only return what those calls have stored.
 */
package com.garravik.rsapp.ui.column.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.AudiosApi;
import com.garravik.rsapp.common.utils.SharePreferenceUtil;
import com.garravik.rsapp.common.utils.TimeUtil;
import com.garravik.rsapp.ui.bottomVoice.MusicBean;
import com.garravik.rsapp.ui.column.entity.MonthAudioDate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SoundTrideViewModel extends LKViewModel {

    public ObservableField<String> currentMonth = new ObservableField<>();
    public final MutableLiveData<List<String>> monthData = new MutableLiveData<>();
    public final MutableLiveData<Integer> playDate = new MutableLiveData<>();
    /**
     * All formatters use the default locale and time zone: sdf builds the header label, sdf4 the
     * month request parameter, and sdf5 today's date for comparison with live start times.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
    private SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy-MM");
    private SimpleDateFormat sdf5 = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
    private SimpleDateFormat sdf2 = new SimpleDateFormat("MM");
    private SimpleDateFormat sdf3 = new SimpleDateFormat("dd");


    private String yearMonth = "";
    private int year = 2018;
    private int month = 9;
    private int day = 23;
    private int totalDay = 0;
    private int firstWeek = 1;
    private boolean isEmpty = true;
    private int isCurrent = 0; //0表示当前月 1表示以后的月份 -1表示已过去
    private int currentYear = 2018;
    private int curMonth = 9;
    private List<String> monthList = new ArrayList<>();
    private List<MonthAudioDate> monthAudioDates = new ArrayList<>();
    private String programId;

    public SoundTrideViewModel(@NonNull Application application, LKCommonViewModel model) {
        super(application, model);
    }

    /**
     * 获取节目日期
     */
    public void getProgramDate(){
        AudiosApi.getProgramDate(new JsonCallback<List<String>>() {
            @Override
            public void onMySuccess(List<String> strings) {
                // A null or empty response leaves monthList and monthData unchanged; otherwise
                // only the first date string is used as the starting point.
                if(strings !=null && strings.size()>0){
                    monthList.clear();
                    monthList = TimeUtil.getDiffMonth(TimeUtil.convertMillisToLong(strings.get(0),"yyyy-MM-dd"));
                    monthData.setValue(monthList);
                }
            }
        });
    }

    /**
     * 获取月份列表数据
     */
    public void getMonthList(){
        getProgramDate();
    }

    /**
     * 当前是否有播放音频
     */
    private void getCurrentPlay(){
        MusicBean music = SharePreferenceUtil.getMusic(SharePreferenceUtil.SPFILENAME.BASE_FILE);
        int voicePlayState = (int) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.BASE_FILE,"voicePlayState",0);
        // Only when the saved music is from this program, voicePlayState is 1 and month data is present.
        // Only the first MonthAudioDate's audio list is searched.
        if(music.program_id.equals(programId) && voicePlayState == 1 && !monthAudioDates.isEmpty()){
            //同一个节目
            List<MonthAudioDate.AudioListBean> audio_lists = monthAudioDates.get(0).getAudio_list();
            // The loop never breaks, so when several entries match, the last one wins; the posted
            // index is 1-based, so entry i gives i+1.
            for (int i=0;i<audio_lists.size();i++){
                MonthAudioDate.AudioListBean audio_list = audio_lists.get(i);
                if(music.live_start_time.equals(audio_list.getLive_start_time())){
                    String toDay = sdf5.format(new Date());
                    // An entry whose start time contains today's yyyy-MM-dd date is skipped, so
                    // playDate changes only for a matching audio from another day.
                    if(!music.live_start_time.contains(toDay)){
                        playDate.setValue(i+1);
                    }
                }
            }
        }
    }

    /**
     * 获取所选月份的音频
     */
    public void getCurrentAudio(long timesDate,String programId){
        this.programId = programId;
        // programId is stored before the request because getCurrentPlay, which runs from the
        // callback, compares against it; the month parameter is timesDate in yyyy-MM form, for
        // example 2018-09.
        AudiosApi.getCurrentMonthAudio(programId, sdf4.format(new Date(timesDate)), new JsonCallback<List<MonthAudioDate>>() {
            @Override
            public void onMySuccess(List<MonthAudioDate> monthAudioDates) {
                SoundTrideViewModel.this.monthAudioDates = monthAudioDates;
                getCurrentPlay();
            }
        });
    }

    /**
     * 获取当天的节目
     */
    public MonthAudioDate getDayForAudio() {
        try {
            // Returns the first loaded entry, or null when the list is empty and get throws
            // IndexOutOfBoundsException.
            return monthAudioDates.get(0);
        }catch (IndexOutOfBoundsException ie){

        }
        return null;
    }

    private List<String> allDays = new ArrayList<>();

    /**
     * 获取当前月份的天数
     */
    public void CurrentMonth(long date) {
        allDays.clear();
        Date startSoundTride = new Date(date);

        yearMonth = sdf.format(startSoundTride);

        currentYear = Integer.parseInt(sdf1.format(new Date(System.currentTimeMillis())));
        curMonth = Integer.parseInt(sdf2.format(new Date(System.currentTimeMillis())));

        year = Integer.parseInt(sdf1.format(startSoundTride));
        // DateFormat formats a Number as milliseconds, so the long can be passed directly. day, by
        // contrast, is always today's day of the month, whatever date was chosen.
        month = Integer.parseInt(sdf2.format(date));
        day = Integer.parseInt(sdf3.format(System.currentTimeMillis()));

        // Year and month are packed as year*100+month so that one integer comparison orders
        // months. For example, viewing 2018-09 during 2018-10 compares 201810 with 201809 and sets
        // isCurrent to -1.
        int myCurrentMonth = currentYear * 100 + curMonth;
        int myMonth = year * 100 + month;

        if (myCurrentMonth == myMonth) {
            isCurrent = 0;
        } else if (myCurrentMonth < myMonth) {
            isCurrent = 1;
        } else {
            isCurrent = -1;
        }

        currentMonth.set(yearMonth);
        totalDay = getDaysByYearAndMonth(year, month);
        firstWeek = getWeekByMonth(year, month);

        // 先补齐第一天之前的空白格，再填入日期
        isEmpty = true;
        // For September 2018 the 1st is a Saturday, so firstWeek is 7 and six blank cells are
        // added. totalDay then goes from 30 to 31, so the exclusive loop adds 1 through 30, giving
        // 36 cells, and totalDay keeps the incremented value.
        setDays(firstWeek);
        isEmpty = false;
        totalDay++;
        setDays(totalDay);
    }

    /**
     * 是否当前月
     */
    public int isCurrent() {
        return isCurrent;
    }

    /**
     * 当前天
     */
    public int getDay() {
        return day;
    }

    private void setDays(int start) {
        // Adds start-1 entries: blanks while isEmpty is true, otherwise the strings 1 up to
        // start-1.
        for (int i = 1; i < start; i++) {
            if (isEmpty) {
                allDays.add("");
            } else {
                allDays.add("" + i);
            }
        }
    }

    /**
     * 获取当前月的天数
     */
    public List<String> getListDays() {
        return allDays;
    }

    /**
     * 通过年月获取某月的天数
     */
    private int getDaysByYearAndMonth(int year, int month) {
        // Gregorian leap rule: February has 29 days when the year is divisible by 4 but not by
        // 100, or is divisible by 400, so 2000 gives 29 and 1900 gives 28.
        if (2 == month)
            if (((0 == year % 4) && (0 != year % 100)) || (0 == year % 400))
                return 29;

            else
                return 28;
        else if (4 == month || 6 == month || 9 == month || 11 == month)
            return 30;
        else
            return 31;
    }

    /**
     * 通过年月获取一个月第一天是周几
     */
    private int getWeekByMonth(int year, int month) {

        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR, year);
        // Calendar months start at 0, hence month - 1. The result runs from SUNDAY (1) to SATURDAY
        // (7), which CurrentMonth uses as the number of blank cells plus one.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        return calendar.get(Calendar.DAY_OF_WEEK);

    }

}
