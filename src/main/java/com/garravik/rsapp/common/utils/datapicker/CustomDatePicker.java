/*
 * Builds a bottom or centred dialog in code with three NumberPicker wheels for year, month and
 * day, bounded by a start and end date parsed once in the constructor. Each wheel's range depends
 * on the wheels to its left. Changing the year recomputes the months and then the days, and
 * changing the month recomputes the days. setRange pulls any value that falls outside a new range
 * back to the nearest end. The dialog is built lazily on the first show, and confirm rebuilds a
 * date from the three wheel values for the handler.
 */
package com.garravik.rsapp.common.utils.datapicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garravik.rsapp.common.utils.DensityUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期选择框
 * Year, month and day wheels limited to the range given as "yyyy-MM-dd HH:mm". The chosen date is
 * handed to the ResultHandler as "yyyy-MM-dd".
 */
public class CustomDatePicker {

    private static final String RANGE_FORMAT = "yyyy-MM-dd HH:mm";
    private static final String RESULT_FORMAT = "yyyy-MM-dd";

    private final Activity activity;
    private final ResultHandler handler;
    /**
     * Both bounds start at the current time and are overwritten only if their text parses, so if
     * neither start nor end parses, the wheels stay fixed on today's date.
     */
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    private Dialog dialog;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private boolean isLoop = true;
    private int location = 0;

    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * A bound that cannot be parsed is left at the current time.
     */
    public CustomDatePicker(Activity activity, ResultHandler handler, String startDate, String endDate) {
        this.activity = activity;
        this.handler = handler;
        parseInto(startDate, startCalendar);
        parseInto(endDate, endCalendar);
    }

    /**
     * Whether the wheels wrap around from their last value to their first.
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
        // The pickers exist only after initDialog, which calls applyLoop itself, so before the
        // first show the flag is only stored.
        if (yearPicker != null) {
            applyLoop();
        }
    }

    /**
     * Where the dialog sits: 0 at the bottom of the screen, any other value in the middle.
     */
    public void setLocation(int location) {
        this.location = location;
    }

    /**
     * Opens the dialog with the given date selected, kept inside the range.
     */
    public void show(String time) {
        if (dialog == null) {
            initDialog();
        }
        Calendar selected = Calendar.getInstance();
        // A null or unparsable time leaves selected at the current time, which is then clamped
        // like any other date.
        parseInto(time, selected);
        // Example: with a range from 2020-03-15 to 2022-08-10, "2019-01-01" becomes 2020-03-15 and
        // "2023-05-05" becomes 2022-08-10.
        if (selected.before(startCalendar)) {
            selected = (Calendar) startCalendar.clone();
        } else if (selected.after(endCalendar)) {
            selected = (Calendar) endCalendar.clone();
        }
        // The wheels are set from the left because each range depends on the values before it.
        // setValue does not fire the change listeners, so updateMonthRange and updateDayRange are
        // called by hand between the steps. Example: year 2020 gives months 3 to 12, month 3 gives
        // days 15 to 31, and the day is set to 15.
        yearPicker.setValue(selected.get(Calendar.YEAR));
        updateMonthRange();
        // Calendar months run from 0 to 11, while the wheel shows 1 to 12.
        monthPicker.setValue(selected.get(Calendar.MONTH) + 1);
        updateDayRange();
        dayPicker.setValue(selected.get(Calendar.DAY_OF_MONTH));
        Window window = dialog.getWindow();
        if (window != null) {
            // Gravity is applied on every show, so a setLocation call made after the first show
            // still takes effect the next time.
            window.setGravity(location == 0 ? Gravity.BOTTOM : Gravity.CENTER);
        }
        dialog.show();
    }

    private void initDialog() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(activity);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = titleButton("取消", Color.parseColor("#999999"));
        TextView title = titleButton("选择日期", Color.parseColor("#222222"));
        TextView confirm = titleButton("确定", Color.parseColor("#E8457C"));
        // Only the title gets weight 1, so it fills the space between cancel and confirm, and its
        // centred gravity puts the text in the middle of the bar.
        titleBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(titleBar);

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearPicker = wheel(wheels);
        monthPicker = wheel(wheels);
        dayPicker = wheel(wheels);
        root.addView(wheels);

        // The year range is set once here; only the month and day ranges change afterwards.
        yearPicker.setMinValue(startCalendar.get(Calendar.YEAR));
        yearPicker.setMaxValue(endCalendar.get(Calendar.YEAR));
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateMonthRange();
                updateDayRange();
            }
        });
        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        title.setGravity(Gravity.CENTER);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clear() drops the fields taken from the current time, so the calendar holds only
                // the three wheel values; for example, 2021, 7, 9 is formatted as 2021-07-09.
                Calendar result = Calendar.getInstance();
                result.clear();
                result.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
                handler.handle(new SimpleDateFormat(RESULT_FORMAT, Locale.CHINA).format(result.getTime()));
                dialog.dismiss();
            }
        });

        // The dialog is created after the views, and the click listeners above read the dialog
        // field only when a button is tapped.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background and full width let the white root span the screen
            // without the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // This picks up any setIsLoop call made before the first show.
        applyLoop();
    }

    private TextView titleButton(String text, int color) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(16);
        // 15 dp of padding, converted through DensityUtil.dp2px, on all four sides.
        int padding = DensityUtil.dp2px(activity, 15);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(activity);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // tapping a value does not open the soft keyboard.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Zero width with weight 1 gives the three wheels equal shares of the row.
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * Months outside the range are left out in the first and last year.
     */
    private void updateMonthRange() {
        int year = yearPicker.getValue();
        // Example: for a range starting 2020-03-15, the year 2020 gives months 3 to 12 and a
        // middle year gives 1 to 12. When the start and end fall in the same year, both ends are
        // narrowed.
        int min = year == startCalendar.get(Calendar.YEAR) ? startCalendar.get(Calendar.MONTH) + 1 : 1;
        int max = year == endCalendar.get(Calendar.YEAR) ? endCalendar.get(Calendar.MONTH) + 1 : 12;
        setRange(monthPicker, min, max);
    }

    private void updateDayRange() {
        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        Calendar calendar = Calendar.getInstance();
        // clear() followed by setting day 1 makes getActualMaximum count the days of exactly that
        // month: 2024-02 gives 29 and 2023-02 gives 28.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int min = 1;
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // In the start month, days before the start day are dropped. In the end month, days after
        // the end day are dropped.
        if (year == startCalendar.get(Calendar.YEAR) && month == startCalendar.get(Calendar.MONTH) + 1) {
            min = startCalendar.get(Calendar.DAY_OF_MONTH);
        }
        if (year == endCalendar.get(Calendar.YEAR) && month == endCalendar.get(Calendar.MONTH) + 1) {
            max = endCalendar.get(Calendar.DAY_OF_MONTH);
        }
        setRange(dayPicker, min, max);
    }

    /**
     * The current value is kept if it is still in range, else moved to the nearest end.
     */
    private void setRange(NumberPicker picker, int min, int max) {
        // Example: day 31 becomes 30 after a move to a 30-day month. The pickers start at value 0,
        // so on the first call the value becomes min.
        int value = picker.getValue();
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        // Changing min or max lets NumberPicker recompute its wrap setting, so isLoop is applied
        // again after each range change.
        picker.setWrapSelectorWheel(isLoop);
    }

    private void applyLoop() {
        yearPicker.setWrapSelectorWheel(isLoop);
        monthPicker.setWrapSelectorWheel(isLoop);
        dayPicker.setWrapSelectorWheel(isLoop);
    }

    private static void parseInto(String text, Calendar calendar) {
        // A null text leaves the calendar exactly as it was.
        if (text == null) {
            return;
        }
        // The full format is tried first. "2021-07-09 10:30" matches it, while "2021-07-09" fails
        // it and is read by the date-only format at midnight. If neither format matches, the
        // calendar is untouched.
        String[] formats = {RANGE_FORMAT, RESULT_FORMAT};
        for (String format : formats) {
            try {
                Date date = new SimpleDateFormat(format, Locale.CHINA).parse(text);
                calendar.setTime(date);
                return;
            } catch (ParseException e) {
                // try the next format
            }
        }
    }
}
