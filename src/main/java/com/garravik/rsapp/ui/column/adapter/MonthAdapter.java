/*
 * Fills a calendar grid of seven cells per row from a list of day strings. A cell shows its text,
 * or shows an image when its string contains "current". isCurrent picks the styling: 0 labels the
 * cell matching currentDay as 今天 and colours the cells before and after it differently, while -1
 * and any other value each colour every cell with one fixed scheme. Callers set the mode and the
 * day with setCurrent and setCurrentDay, which do not refresh the grid, then pass the days to
 * setAllDays, which does.
 */
package com.garravik.rsapp.ui.column.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garravik.rsapp.R;

import java.util.ArrayList;
import java.util.List;

public class MonthAdapter extends BaseAdapter {
    private Context context;
    private List<String> allDays;
    private LayoutInflater inflater;
    private int currentDay;
    /**
     * 0 for the mode with a today cell, -1 for one fixed scheme, anything else for another; read
     * only in getView.
     */
    private int isCurrent;
    /**
     * Position of the today cell as last bound. It starts at 100, above the positions the mode-0
     * split compares, so any cell bound before the today cell counts as before today.
     */
    private int currentPosition = 100;

    public MonthAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        allDays = new ArrayList<>();
    }


    /**
     * Does not refresh the grid, so call it before setAllDays or the change shows only on a later
     * redraw.
     */
    public void setCurrent(int isCurrent) {
        this.isCurrent = isCurrent;
    }

    /**
     * Same as setCurrent: no refresh happens here, so set it before setAllDays.
     */
    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    /**
     * Copies the given days into the adapter's own list and then redraws.
     */
    public void setAllDays(List<String> allDays) {
        this.allDays.clear();
        this.allDays.addAll(allDays);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return allDays.size();
    }

    @Override
    public String getItem(int position) {
        return allDays.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.adapter_day_of_month_item, null);
        TextView textView = convertView.findViewById(R.id.current_day);
        ImageView currentDayImg = convertView.findViewById(R.id.current_day_img);
        if (isCurrent == 0) {
            //当前月份日期
            if (allDays.get(position).equals(currentDay + "")) {
                textView.setText("今天");
                currentPosition = position;
                textView.setVisibility(View.VISIBLE);
                currentDayImg.setVisibility(View.GONE);

            } else if (allDays.get(position).contains("current")) {
                textView.setVisibility(View.GONE);
                currentDayImg.setVisibility(View.VISIBLE);
            } else {
                textView.setText(allDays.get(position));
                textView.setVisibility(View.VISIBLE);
                currentDayImg.setVisibility(View.GONE);
            }

            if (position < currentPosition) {
                // True for the first and last column of each seven-cell row: positions 6 and 13
                // through (position + 1) % 7, positions 7 and 14 through position % 7.
                if (position == 0 || (position + 1) % 7 == 0 || position % 7 == 0) {
                    textView.setTextColor(Color.parseColor("#E68F9D"));
                } else {
                    textView.setTextColor(Color.parseColor("#4a4a4a"));
                }
                // Empty strings are blank filler cells and get a background of their own.
                if (TextUtils.isEmpty(allDays.get(position))) {
                    textView.setBackgroundColor(Color.parseColor("#F7F7F7"));
                } else {
                    textView.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            } else if (position > currentPosition) {
                if (position == 0 || (position + 1) % 7 == 0 || position % 7 == 0) {
                    textView.setTextColor(Color.parseColor("#E68F9D"));

                } else {
                    textView.setTextColor(Color.parseColor("#D4D4D4"));
                }
                if (TextUtils.isEmpty(allDays.get(position))) {
                    textView.setBackgroundColor(Color.parseColor("#F7F7F7"));
                } else {
                    textView.setBackgroundColor(Color.parseColor("#F0F0F0"));

                }
            } else {
                // The today cell gets its own text colour on the plain background.
                textView.setTextColor(Color.parseColor("#78D6D7"));
                textView.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } else if (isCurrent == -1) {
            // Mode -1 shows no today label and styles every dated cell with the colours mode 0
            // uses before today.
            if (allDays.get(position).contains("current")) {
                textView.setVisibility(View.GONE);
                currentDayImg.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.VISIBLE);
                currentDayImg.setVisibility(View.GONE);
                textView.setText(allDays.get(position));
                if (position == 0 || (position + 1) % 7 == 0 || position % 7 == 0) {
                    textView.setTextColor(Color.parseColor("#E68F9D"));

                } else {
                    textView.setTextColor(Color.parseColor("#4a4a4a"));
                }
                if (TextUtils.isEmpty(allDays.get(position))) {
                    textView.setBackgroundColor(Color.parseColor("#F7F7F7"));
                } else {
                    textView.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }
        } else {
            // Any other mode styles every dated cell with the colours mode 0 uses after today.
            if (allDays.get(position).contains("current")) {
                textView.setVisibility(View.GONE);
                currentDayImg.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.VISIBLE);
                currentDayImg.setVisibility(View.GONE);
                textView.setText(allDays.get(position));
                if (position == 0 || (position + 1) % 7 == 0 || position % 7 == 0) {
                    textView.setTextColor(Color.parseColor("#E68F9D"));
                } else {
                    textView.setTextColor(Color.parseColor("#D4D4D4"));
                }
                if (TextUtils.isEmpty(allDays.get(position))) {
                    textView.setBackgroundColor(Color.parseColor("#F7F7F7"));
                } else {
                    textView.setBackgroundColor(Color.parseColor("#F0F0F0"));
                }
            }
        }
        return convertView;
    }


}
