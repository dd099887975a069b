/*
 * Shows a month calendar grid for one program and plays the audio of a tapped day. Each grid cell
 * is a string in listDays: blank cells are empty, days are numbers, and the day being played
 * carries a "current" prefix, which getLastPlayPosition finds and clearnSign removes. Taps, month
 * picks from the popup and player events from the bus all move that mark and redraw through
 * adapter.setAllDays. A tapped day that has audio becomes a MusicBean and is posted on the bus.
 * setData runs before the listeners and the bus registration, which all use the adapter it
 * creates.
 */
package com.garravik.rsapp.ui.column;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingFragment;
import com.garravik.rsapp.common.eventbean.MusicEvent;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.SharePreferenceUtil;
import com.garravik.rsapp.common.utils.TimeUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.common.view.YearMonthPopup;
import com.garravik.rsapp.databinding.FragmentSoundBinding;
import com.garravik.rsapp.ui.bottomVoice.MusicBean;
import com.garravik.rsapp.ui.column.adapter.MonthAdapter;
import com.garravik.rsapp.ui.column.entity.MonthAudioDate;
import com.garravik.rsapp.ui.column.viewmodel.SoundTrideViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SoundFragment extends LKBindingFragment<SoundTrideViewModel, FragmentSoundBinding> {
    private MonthAdapter adapter;
    private List<String> listDays = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    /**
     * Month state from viewModel.isCurrent(). Taps treat 0 as the current month, -1 as an earlier
     * month, and any other value as a month with no programs.
     */
    private int current;
    /**
     * Today's day of month as the view model reports it; it is matched as text against listDays to
     * find today's cell.
     */
    private int day;
    public String programId;

    @NonNull
    @Override
    public SoundTrideViewModel createViewModel() {
        return createViewModel(SoundTrideViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        dataBinding.setViewModel(viewModel);
        // programId is read before setData because getCurrentAudio needs it to load this program's
        // audio.
        programId = getArguments().getString("columnId");
        setData(System.currentTimeMillis());
        // Fills monthData. LiveData hands its latest value to an observer added later, so the
        // observer registered in iniListener still receives it.
        viewModel.getMonthList();
        iniListener();

        BusUtil.register(this);
    }

    private void setData(long millis) {
        // CurrentMonth is called first so that the isCurrent, getDay and getListDays reads below
        // describe the month containing millis.
        viewModel.CurrentMonth(millis);
        viewModel.getCurrentAudio(millis, programId);
        current = viewModel.isCurrent();
        day = viewModel.getDay();
        listDays = viewModel.getListDays();
        // A new adapter is made for each month shown, and it is given current and day before the
        // day list so it renders with them.
        adapter = new MonthAdapter(getContext());
        adapter.setCurrent(current);
        adapter.setCurrentDay(day);
        dataBinding.gridview.setAdapter(adapter);
        adapter.setAllDays(listDays);
    }

    private int getDay(MusicBean program) {
        long live_start_time = TimeUtil.convertDataToMillis(program.live_start_time);
        //日期转换
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd");
        return Integer.parseInt(simpleDateFormat1.format(live_start_time));
    }

    private void clearnSign() {
        // Only edits listDays; callers push the change with adapter.setAllDays or through the
        // playDate observer. Example: "current12" at index 15 becomes "12".
        int position = getLastPlayPosition();
        if (position != -1) {
            String day = listDays.get(position).replace("current", "");
            listDays.set(position, day);
        }
    }

    private void digiDate(MusicBean program) {
        // Nothing is marked until the view model holds audio data for the shown month.
        MonthAudioDate audioDate = viewModel.getDayForAudio();
        if (audioDate == null) {
            return;
        }
        List<MonthAudioDate.AudioListBean> audio_list = audioDate.getAudio_list();
        for (int i = 0; i < audio_list.size(); i++) {
            MonthAudioDate.AudioListBean audioListBean = audio_list.get(i);
            // Matches the playing program by its exact start time and skips a program that started
            // today. The loop does not stop at the first match.
            if (program.live_start_time.equals(audioListBean.getLive_start_time())) {
                String now = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                if (!program.live_start_time.contains(now)) {
                    // Posting i + 1 makes the playDate observer mark the first cell whose text
                    // equals that number.
                    viewModel.playDate.setValue(i + 1);
                }
            }
        }
    }

    //底部播放条切换通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playOrPause(MusicEvent event) {
        // The saved music entry decides relevance: events for another program leave this calendar
        // untouched.
        MusicBean base_file = SharePreferenceUtil.getMusic(SharePreferenceUtil.SPFILENAME.BASE_FILE);
        if (base_file.program_id.equals(programId)) {
            switch (event.getEventType()) {
                case "music_load":
                    clearnSign();
                    // A newly loaded track moves the mark: the old one is cleared here and
                    // digiDate sets the new one.
                    digiDate(base_file);
                    break;

                case "music_pause_resume_result":
                    // The payload is a boolean. true means paused, which drops the mark, while
                    // resuming puts it back through digiDate.
                    boolean paused = (boolean) event.getObject();
                    if (paused) {
                        clearnSign();
                        adapter.setAllDays(listDays);
                    } else {
                        clearnSign();
                        digiDate(base_file);
                    }
                    break;

                case "music_playing":

                    break;

                case "music_complete":
                // Completion, error and lost audio focus all just drop the mark and redraw.
                case "music_error":
                    clearnSign();
                    adapter.setAllDays(listDays);
                    break;
                case "audiofocus_loss":
                    clearnSign();
                    adapter.setAllDays(listDays);
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sound;
    }

    private void iniListener() {
        dataBinding.tvMonthSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // monthList stays empty until monthData has emitted.
                if (monthList.size() == 0) {
                    ToastUtil.show("当前节目组还没有节目");
                    return;
                }
                new YearMonthPopup(getContext(), getActivity(), monthList, v, new YearMonthPopup.SelectedInterface() {
                    @Override
                    public void selected(int position) {
                        SimpleDateFormat s = new SimpleDateFormat("yyyy年MM月");
                        try {
                            // The label is parsed with the "yyyy年MM月" pattern, which gives the
                            // first moment of that month. A label that fails to parse only prints
                            // the stack trace, and the shown month stays.
                            long selectedDate = s.parse(monthList.get(position)).getTime();// 点击日历选择框选择的日历
                            setData(selectedDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        dataBinding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //当前月，以前月，未来月
                if (TextUtils.isEmpty(listDays.get(position)))
                    return;
                // Blank cells ignore taps. lastPosition is the cell marked before this tap, or -1.
                int lastPosition = getLastPlayPosition();
                // In the current month, a tap after today's cell is a future day: currentMonth
                // shows the toast and the lookup below is skipped.
                if (current == 0) {
                    boolean future = position > listDays.indexOf(day + "");
                    currentMonth(lastPosition, position);
                    if (future) {
                        return;
                    }
                } else if (current == -1) {
                    // In an earlier month any day can be marked and looked up.
                    otherMonth(lastPosition, position);
                } else {
                    showToast("没有节目");
                    return;
                }

                MonthAudioDate audioDate = viewModel.getDayForAudio();//这个地方是当月有数据的情况下进行的判断
                // Read after marking, so it may carry the "current" prefix; getCurrentDayAudio
                // strips non-digits before using it.
                String dayOutSide = listDays.get(position);
                if (audioDate != null) {
                    MusicBean currentDayAudio = getCurrentDayAudio(dayOutSide, audioDate);
                    if (currentDayAudio != null) {
                        // A day with audio is posted as a MusicBean for a bus subscriber to play,
                        // and the mark stays on the tapped cell.
                        BusUtil.post(currentDayAudio);
                    } else {
                        // With no audio for that day, the mark that was just set is removed again.
                        ToastUtil.show("今天没有节目");
                        clearnSign();
                        adapter.setAllDays(listDays);
                    }
                } else {
                    ToastUtil.show("今天没有节目");
                    clearnSign();
                    adapter.setAllDays(listDays);
                }

            }
        });

        viewModel.monthData.observe(this, list -> {
            monthList = list;
        });

        viewModel.playDate.observe(this, position -> {
            // Only the first cell whose text equals the number is marked; a cell that already
            // carries "current" never matches.
            for (int j = 0; j < listDays.size(); j++) {
                String s=position+"";
                if (s.equals(listDays.get(j))) {
                    String d = "current" + position;
                    listDays.set(j, d);
                    adapter.setAllDays(listDays);
                    break;
                }
            }
        });
    }

    @Nullable
    private MusicBean getCurrentDayAudio(String hourseSide, MonthAudioDate audioDate) {
        if (TextUtils.isEmpty(hourseSide)) {
            return null;
        }
        // Each run of non-digits in the month label becomes "-", so a label in "yyyy年MM月" form
        // turns into "yyyy-MM-", the prefix that the audio start times use.
        String shortTime = dataBinding.tvMonthSelected.getText().toString().replaceAll("[^\\d]+", "-");
        String day = hourseSide.replaceAll("[^\\d]+", "");
        // The day is zero-padded: "current5" gives "5", then "05", and the date compared is
        // "yyyy-MM-05".
        day = day.length() == 1 ? "0" + day : day;
        day = shortTime + day;

        MusicBean audio = new MusicBean();
        List<MonthAudioDate.AudioListBean> audio_list = audioDate.getAudio_list();
        for (int i = 0; i < audio_list.size(); i++) {
            MonthAudioDate.AudioListBean audioListBean = audio_list.get(i);
            String live_start_time = audioListBean.getLive_start_time();
            // Each start time must contain a space; only the part before it is compared with the
            // built date.
            live_start_time = live_start_time.substring(0, live_start_time.indexOf(" "));
            // The first audio on that date is returned, with live_status and is_live set to empty
            // strings.
            if (day.equals(live_start_time)) {
                audio.channelName = audioDate.getRadio_name();
                audio.program_name = audioDate.getProgram_name();
                audio.live_end_time = audioListBean.getLive_end_time();
                audio.live_start_time = audioListBean.getLive_start_time();
                audio.live_status = "";
                audio.audio_url = audioListBean.getAudio_url();
                audio.audio_id = audioListBean.getAudio_id();
                audio.program_id = audioDate.getProgram_id();
                audio.is_live = "";
                audio.img_url = audioListBean.getImg_url();
                return audio;
            }
        }
        return null;
    }

    private void currentMonth(int lastPosition, int position) {
        String day_say = day + "";
        int day_position = listDays.indexOf(day_say);
        // position is compared with the index of today's number in the grid, not with the day
        // value itself; later cells only show a toast.
        if (position > day_position) {//未来的时间
            showToast("没有节目");
            return;
        } else if (position == day_position) {
            if (-1 != lastPosition) {
                String day_Nosay = listDays.get(lastPosition).replace("current", "");
                listDays.set(lastPosition, day_Nosay);
            }
            adapter.setAllDays(listDays);
        } else {
            // The old mark is cleared before the new one is added, so tapping the marked cell
            // again gives "current12", not "currentcurrent12".
            if (-1 != lastPosition) {
                String day_Nosay = listDays.get(lastPosition).replace("current", "");
                listDays.set(lastPosition, day_Nosay);
            }
            for (int j = 0; j < listDays.size(); j++) {
                // The loop acts only at j == position and replaces that cell with its
                // "current"-prefixed text.
                if (j == position) {
                    String daySay = listDays.get(position);
                    listDays.remove(position);
                    daySay = "current" + daySay;
                    listDays.add(position, daySay);
                    adapter.setAllDays(listDays);
                }
            }
        }
    }

    //查询往期节目
    private void otherMonth(int lastPosition, int position) {
        // Same clear-then-mark order as in currentMonth, but with no check against today, since
        // every day of an earlier month is past.
        if (-1 != lastPosition) {
            String day_Nosay = listDays.get(lastPosition).replace("current", "");
            listDays.set(lastPosition, day_Nosay);
        }
        for (int j = 0; j < listDays.size(); j++) {
            if (j == position) {
                String daySay = "current" + listDays.remove(position);
                listDays.add(position, daySay);
                adapter.setAllDays(listDays);
            }
        }
    }

    /**
     * 获取数组中带current标识的数据
     **/
    private int getLastPlayPosition() {
        // Returns the first marked index or -1, and every caller checks for -1 before indexing
        // listDays.
        for (int i = 0; i < listDays.size(); i++) {
            if (listDays.get(i).contains("current")) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated.
        BusUtil.unregister(this);
    }
}
