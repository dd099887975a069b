/*
 * Builds the month calendar grid of the bottom popup and turns a tapped day into a play date with
 * hyphen-separated digits. getMonthView reads the saved playback state to choose the month to
 * open. setData then fills allDays with blank leading cells and day numbers, putting "current"
 * before the cell of the day being played. Tapping the title opens a month picker over monthList,
 * and a pick runs setData again for that month. Tapping a day moves the "current" marker, writes
 * playDay from the title text plus the day and calls popup.getCurrentDateData; future days and
 * future months only show a toast.
 */
package com.garravik.rsapp.ui.bottomVoice;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.utils.SharePreferenceUtil;
import com.garravik.rsapp.common.utils.TimeUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.common.view.YearMonthPopup;
import com.garravik.rsapp.ui.column.adapter.MonthAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 切换日期列表
 */

public class VoicePopMonthDataHelper {
    private Context context;
    private GridView gridview;
    /**
     * After setData this is the same list object as allDays, so set, remove and add through it
     * change the grid's data in place.
     */
    private List<String> listDays = new ArrayList<>();
    private MonthAdapter adapter;
    //标题
    private TextView tv_month_selected;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
    private SimpleDateFormat sdfNormal = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
    private SimpleDateFormat sdf2 = new SimpleDateFormat("MM");
    private SimpleDateFormat sdf3 = new SimpleDateFormat("dd");
    private String yearMonth = "";
    private int year = 2018;
    private int month = 9;
    /**
     * Today's day of the month, taken from the clock whatever month is shown; currentMonth uses it
     * to find today's cell.
     */
    private int day = 23;
    private int totalDay = 0;
    /**
     * The Calendar DAY_OF_WEEK of the 1st, with Sunday as 1; one less than this is the number of
     * blank leading cells.
     */
    private int firstWeek = 1;
    /**
     * Switch read by setDays: true adds blank cells, false adds numbered days.
     */
    private boolean isEmpty = true;
    private int isCurrent = 0;// 判断是否本月 0：本月 1：未来 -1：过去
    private int currentYear = 2018;
    private int curMonth = 9;
    private List<String> monthList = new ArrayList<>();
    private List<String> allDays = new ArrayList<>();
    /**
     * Date chosen for playback as hyphen-separated digits; getCurrentDate returns it.
     */
    private String playDay = "";

    private boolean isClick = false;

    private int current;
    private BottomVoicePopup popup;
    /**
     * Day of month of a saved playback that isn't today; 0 marks no cell, since days start at 1.
     */
    private int currentPlayDay = 0;
    /**
     * "yyyy年MM月" label of that saved playback; a cell is pre-marked only while the shown month's
     * label equals it.
     */
    private String playMonth = "";
    private long startTime;

    public VoicePopMonthDataHelper(BottomVoicePopup popup) {
        this.popup = popup;
    }

    private void getPlayState(){
        int playStare = (int) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.BASE_FILE, "voicePlayState", 0);
        MusicBean musicBean = SharePreferenceUtil.getMusic(SharePreferenceUtil.SPFILENAME.BASE_FILE);
        // Only saved, active playback of a non-book item moves the calendar; otherwise it opens on
        // the current month.
        if (playStare == 1&&!musicBean.listenerBook) {
            String day = musicBean.live_start_time;
            // A start time that contains today's date opens the current month with no cell
            // pre-marked, because currentPlayDay stays 0.
            if (day.contains(sdfNormal.format(new Date()))) {
                startTime = System.currentTimeMillis();
            } else{
                // Takes the two characters after the last hyphen as the day: "05" loses its zero
                // and gives 5, while "10" stays 10.
                String d = day.substring(day.lastIndexOf("-") + 1, day.lastIndexOf("-")+3);
                currentPlayDay = Integer.parseInt(d.startsWith("0")?d.replace("0",""):d);
                // The start time is parsed back to milliseconds so that month is the one shown,
                // and its label becomes playMonth.
                startTime = TimeUtil.convertMillisToLong(day,"yyyy-MM-dd");
                playMonth = sdf.format(startTime);
            }
        }else{
            startTime = System.currentTimeMillis();
        }
    }

    public View getMonthView(Context context){
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_bottom_voice_month, null, false);
        // The views are looked up before getPlayState and setData, because setData writes the
        // title and fills the grid.
        gridview = view.findViewById(R.id.gridview);
        tv_month_selected = view.findViewById(R.id.tv_month_selected);
        getPlayState();

        setData(startTime);
        iniListener();
        return view;
    }

    private void setData(long startTime){
        CurrentMonth(startTime);
        // CurrentMonth must run first, since it recomputes isCurrent, day and allDays, which these
        // getters only read.
        current = isCurrent();
        day = getDay();
        listDays = getListDays();
        // A new adapter is built on every call, so picking another month replaces the grid's
        // adapter instead of updating the old one.
        adapter = new MonthAdapter(context);
        adapter.setCurrent(current);
        adapter.setCurrentDay(day);
        gridview.setAdapter(adapter);
        adapter.setAllDays(listDays);
    }

    private void iniListener(){
        tv_month_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the context to be an LKBindingActivity; the picker shows
                // monthList as filled by setMonthList.
                new YearMonthPopup(context, (LKBindingActivity) context, monthList, view, new YearMonthPopup.SelectedInterface() {
                    @Override
                    public void selected(int position) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
                        String mTime = monthList.get(position);
                        try {
                            // A picked label parses back with the same pattern to the 1st of that
                            // month, which setData then shows.
                            long times = sdf.parse(mTime).getTime();
                            setData(times);
                        } catch (ParseException e) {
                            // A label that doesn't parse leaves the grid unchanged.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int lastPlayPosition = getLastPlayPosition();
                // Tapping the cell that already carries the marker does nothing.
                if (lastPlayPosition == position)
                    return;
                // current is 0 for this month and -1 for a past month; 1, a future month, has no
                // programs.
                if (current == 0) {
                    currentMonth(lastPlayPosition,position);
                } else if (current == -1) {
                    otherMonth(lastPlayPosition,position);
                }else{
                    ToastUtil.show("没有节目");
                    return;
                }
                isClick = true;
            }
        });
    }

    public String getCurrentDate() {
        return playDay;
    }

    //本月内选择日期
    private void currentMonth(int lastPlayPosition,int position){
        String pDay = "" + day;
        // Finds today's cell by its plain number; a position after it is a future day of this
        // month.
        int index = listDays.indexOf(pDay);
        if (position > index) {
            ToastUtil.show("没有节目");
            return;
        } else if (position == index) {
            if (-1 != lastPlayPosition) {
                //取消上一次播放的
                if (!TextUtils.isEmpty(listDays.get(position))) {
                    playDay = tv_month_selected.getText().toString().trim() + listDays.get(position);
                    // Every non-digit becomes a hyphen, so a title plus day in the form "Y年M月D"
                    // yields "Y-M-D".
                    playDay = playDay.replaceAll("[^\\d]", "-");
                    popup.getCurrentDateData();
                }
                String lastPlayDay = listDays.get(lastPlayPosition).replace("current", "");
                listDays.set(lastPlayPosition, lastPlayDay);
            }
            adapter.setAllDays(listDays);
        }else{
            // Blank leading cells cannot be chosen.
            if (TextUtils.isEmpty(listDays.get(position)))
                return;
            // For an earlier day of this month the old marker is dropped before the new one is
            // added, so getLastPlayPosition keeps finding a single marked cell.
            if (-1 != lastPlayPosition){
                String lastPlayDay = listDays.get(lastPlayPosition).replace("current","");
                listDays.set(lastPlayPosition,lastPlayDay);
            }
            if (!TextUtils.isEmpty(listDays.get(position))) {
                playDay = tv_month_selected.getText().toString().trim() + listDays.get(position);
                playDay = playDay.replaceAll("[^\\d]", "-");
                popup.getCurrentDateData();
            }
            // Only the pass where i equals position does anything: it replaces the cell text with
            // the same text prefixed by "current".
            for (int i = 0; i < listDays.size(); i++){
                if (i == position){
                    String currnetDay = listDays.get(position);
                    listDays.remove(position);
                    listDays.add(position,"current" + currnetDay);
                    adapter.setAllDays(listDays);
                }
            }
        }
    }

    /**
     * In a past month any numbered cell can be chosen; the date is sent, the old marker is cleared
     * and the tapped cell is marked, the same steps as for an earlier day of this month.
     */
    private void otherMonth(int lastPlayPosition,int position){
        if (TextUtils.isEmpty(listDays.get(position)))
            return;
        if (-1 != lastPlayPosition) {
            //取消上一次播放的
            if (!TextUtils.isEmpty(listDays.get(position))) {
                playDay = tv_month_selected.getText().toString().trim() + listDays.get(position);
                playDay = playDay.replaceAll("[^\\d]", "-");
                popup.getCurrentDateData();
            }
            String lastPlayDay = listDays.get(lastPlayPosition).replace("current", "");
            listDays.set(lastPlayPosition, lastPlayDay);
        } else {
            if(TextUtils.isEmpty(listDays.get(position)))
                return;
            playDay = tv_month_selected.getText().toString().trim() + listDays.get(position);
            playDay = playDay.replaceAll("[^\\d]", "-");
            popup.getCurrentDateData();
        }
        for (int i = 0; i < listDays.size(); i++){
            if (i == position){
                String currnetDay = listDays.get(position);
                listDays.remove(position);
                listDays.add(position,"current" + currnetDay);
                adapter.setAllDays(listDays);
            }
        }
    }

    /**
     * Returns the index of the first cell containing "current", or -1 when no cell has it.
     */
    private int getLastPlayPosition(){
        int lastPlayPosition = -1;
        for (int i = 0; i < listDays.size(); i++) {
            if (listDays.get(i).contains("current")){
                lastPlayPosition = i;
                break;
            }
        }
        return lastPlayPosition;
    }

    public List<String> setMonthList(List<String> monthList) {
        // Copies the entries into the existing list instead of replacing it, keeping the list
        // object that each title tap hands to YearMonthPopup.
        this.monthList.clear();
        this.monthList.addAll(monthList);
        return this.monthList;
    }

    /**
     * Everything is derived from startTime except day, currentYear and curMonth, which come from
     * the clock.
     */
    public void CurrentMonth(long startTime) {
        allDays.clear();
        Date date = new Date(startTime);
        yearMonth = sdf.format(date);

        Date now = new Date(System.currentTimeMillis());
        currentYear = Integer.parseInt(sdf1.format(now));
        curMonth = Integer.parseInt(sdf2.format(now));

        year = Integer.parseInt(sdf1.format(date));
        month = Integer.parseInt(sdf2.format(startTime));
        day = Integer.parseInt(sdf3.format(System.currentTimeMillis()));

        playDay = sdfNormal.format(startTime);

        // Packing as year*100+month lets one comparison order the months: December of year Y gives
        // Y*100+12, which is below January of the next year at (Y+1)*100+1.
        int currentYearMonth = currentYear * 100 + curMonth;
        int selectYearMonth = year * 100 + month;
        if (currentYearMonth == selectYearMonth) {
            isCurrent = 0;
        } else if (currentYearMonth < selectYearMonth) {
            isCurrent = 1;
        } else {
            isCurrent = -1;
        }
        // 设置月份信息
        if (tv_month_selected != null) {
            tv_month_selected.setText(yearMonth);
        }
        // 获取当前月的天数
        totalDay = getDaysByYearAndMonth(year, month);
        firstWeek = getWeekByMonth(year, month);

        // 设置第一周为空字段
        isEmpty = true;
        // setDays counts from 1 up to value-1, so a month whose 1st is a Wednesday (DAY_OF_WEEK 4)
        // gets 3 blank cells.
        setDays(firstWeek);
        // 有日期
        isEmpty = false;
        // Incremented so the same exclusive loop adds every day; for a 30-day month totalDay
        // becomes 31 and the cells run from 1 to 30.
        totalDay++;
        setDays(totalDay);
    }

    public int isCurrent() {
        return isCurrent;
    }

    public int getDay(){
        return day;
    }

    private void setDays(int value) {
        for (int i = 1; i < value; i++) {
            if (isEmpty) {
                allDays.add("");
            } else {
                if (currentPlayDay == i && yearMonth.equals(playMonth)){
                    allDays.add("current" + i);
                }else{
                    allDays.add(i + "");
                }
            }
        }
    }

    public List<String> getListDays() {
        return allDays;
    }

    private int getDaysByYearAndMonth(int year, int month) {
        int days = 31;
        if (2 == month) {
            // Leap years are every fourth year, except years divisible by 100 that aren't also
            // divisible by 400; such a century year gets 28 days.
            if (((year % 4 == 0) && ((year % 100) != 0)) || ((year % 400) == 0)) {
                days = 29;
            } else {
                days = 28;
            }
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            days = 30;
        }
        return days;
    }

    private int getWeekByMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // Calendar months are zero-based, hence month - 1; the time-of-day fields left unset don't
        // change the weekday.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }
}
