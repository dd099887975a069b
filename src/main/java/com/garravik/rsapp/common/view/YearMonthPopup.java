/*
 * Drop-down popup that lists the given strings under an anchor view and reports the tapped row's
 * position. The constructor stores its arguments and calls initPop, which builds the list, sizes
 * the window and shows it straight away, so creating the object is enough to display it. A tap
 * calls SelectedInterface.selected with the row index and then dismisses the popup.
 */
package com.garravik.rsapp.common.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class YearMonthPopup extends PopupWindow{

    private Context context;
    private Activity activity;
    private List<String> mothList;
    private View view;
    private ListView listView;

    private SelectedInterface selectedInterface;

    public YearMonthPopup(Context context, Activity activity, List<String> list, View view, SelectedInterface selectedInterface) {
        super(context);
        this.context=context;
        this.activity=activity;
        this.mothList = new ArrayList<>();
        // The field ends up pointing at the caller's list, so the adapter reads that same list
        // rather than a copy.
        this.mothList=list;
        this.view=view;
        this.selectedInterface=selectedInterface;
        initPop();
    }

    public void initPop()
    {
        // Inflated through the activity, while rows below are inflated through the context field.
        View inflate= LayoutInflater.from(activity).inflate(R.layout.popup_list,null);
        listView = (ListView) inflate.findViewById(R.id.popup_list);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return mothList.size();
            }

            @Override
            public String getItem(int i) {
                return mothList.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View convertView, ViewGroup viewGroup) {
                // A fresh row is inflated on every call and the passed convertView is not reused.
                convertView=LayoutInflater.from(context).inflate(R.layout.popuwindow_spinner_item,null);
                TextView textView=(TextView) convertView.findViewById(R.id.tv_spinner);
                textView.setText(mothList.get(i));
                return convertView;
            }
        });

        listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The index is the row position, which matches the index in mothList because
                // getItemId returns the position.
                selectedInterface.selected(i);
                dismiss();
            }
        });

        this.setContentView(inflate);
        this.setBackgroundDrawable(null);

        // Height is half of DensityUtil.screenHeight() minus 150; width follows the anchor so the
        // list lines up under it.
        this.setHeight(DensityUtil.screenHeight()/2 - 150);
        this.setWidth(view.getWidth());
        // Focusable so taps and the back key go to the popup while it is open; outside touches are
        // not used to close it.
        setFocusable(true);
        update();
        this.setOutsideTouchable(false);
        // Shown directly below the anchor view passed to the constructor.
        showAsDropDown(view);
    }

    /**
     * 选中回调接口
     */
    public interface SelectedInterface{
        /**
         * Receives the zero-based position of the tapped row in the list given to the constructor.
         */
        void selected(int index);
    }
}
