/*
 * Popup list of note operations that shows itself as soon as it is built. The constructor copies
 * the labels and keeps the anchor view and callback. initPop then fills a ListView, fixes the
 * width at 120dp and shows the popup beside the anchor. Picking a row reports its index through
 * SelectedInterface.selected and closes the popup. Every close, including one after a pick, then
 * calls cancle. The context must be an Activity because it is cast to one.
 */
package com.garravik.rsapp.common.view;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 笔记操作选择框
 */

public class NoteOperationPop extends PopupWindow{

    private Activity activity;
    private View view;
    private ListView listView;
    private List<String> list = new ArrayList<>();
    private SelectedInterface selectedInterface;

    public NoteOperationPop(Context context, View view, List<String> list, SelectedInterface selectedInterface){
        super(context);
        activity = (Activity) context;
        // Copying into the popup's own list means later changes to the caller's list do not change
        // the rows shown.
        this.list.addAll(list);
        this.view = view;
        this.selectedInterface = selectedInterface;
        initPop();
    }

    public void initPop(){
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_operation_note,null);
        listView = contentView.findViewById(R.id.noteOperationListView);
        listView.setAdapter(new BaseAdapter() {
            @Override public int getCount() {
                return list.size();
            }
            @Override public String getItem(int position) {
                return list.get(position);
            }
            @Override public long getItemId(int position) {
                return position;
            }
            @Override public View getView(int position, View convertView, ViewGroup parent) {
                // A new row is inflated on each call instead of reusing convertView.
                convertView = LayoutInflater.from(activity).inflate(R.layout.popuwindow_spinner_item,null);
                TextView textView = (TextView)convertView.findViewById(R.id.tv_spinner);
                textView.setText(list.get(position));
                return convertView;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedInterface.selected(position);
                // dismiss fires the dismiss listener set below, so selected(position) is always
                // followed by cancle().
                dismiss();
            }
        });

        setContentView(contentView);
        setBackgroundDrawable(null);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setWidth(DensityUtil.dp2px(120));
        this.setFocusable(true);
        this.update();
        this.setOutsideTouchable(false);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                selectedInterface.cancle();
            }
        });

        // The horizontal shift is half the absolute difference between the 120dp popup width and
        // the anchor width. With 120dp at 360px and a 500px anchor, the shift is 70px, which
        // centers the popup under the anchor.
        int offetX = (Math.abs(DensityUtil.dp2px(120) - view.getWidth())) / 2;

        int[] location = new int[2];
        // The anchor must already be laid out, since its screen position and size are read here.
        view.getLocationOnScreen(location);
        Log.i("wang", "initPop: " + location[0] + "=======" + location[1]);
        // A list of exactly four entries always drops below the anchor, wherever the anchor sits.
        if (list.size() == 4) {
            this.showAsDropDown(view, offetX, 0, Gravity.START);
        } else {
            // 如果位于底部
            if (location[1] >1000) {
                this.showAsDropDown(view, offetX, -(view.getHeight() + DensityUtil.dp2px(85)), Gravity.START);
            } else {
                this.showAsDropDown(view, offetX, 0, Gravity.START);
            }
        }
    }

    /**
     * selected receives the row index in the order of the list given to the constructor, and
     * cancle runs on every dismissal.
     */
    public interface SelectedInterface{
        void selected(int position);
        void cancle();
    }
}
