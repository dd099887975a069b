/*
 * Bottom popup for picking a date or a channel in the player. A row of tabs is built from
 * titleList; tab 0 shows the month view from monthDataHelper, and any other tab shows the program
 * list of the channel at that index through chancleDataHelper. The tag field holds the selected
 * index and drives the tab highlight in initScroView, the view that addContentView swaps into
 * container, and the radio id fetched from viewModel. chanelData must be set before a channel tab
 * is tapped, or the lookup finds nothing and a toast appears.
 */
package com.garravik.rsapp.ui.bottomVoice;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.utils.DensityUtil;
import com.garravik.rsapp.common.utils.TimeUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.common.view.BasePopupWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//底部播放的日期和频道选择弹窗
public class BottomVoicePopup extends BasePopupWindow {

    private List<String> titleList = new ArrayList<>();//放置电台名字
    /**
     * 0 means the date tab; any other value is the index of a channel in titleList, set from the
     * tapped tab's view tag.
     */
    public int tag = 0;//区分日期或者频道进入的足迹
    public String startDay;//开始日期，即日期最旧的那天
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月");
    private String currentDate;//实时看到当前日期
    private List<BottomVoiceBean> chanelData;//相关频道点播的数据
    private List<String> monthList = new ArrayList<>();//放置月份的集合
    private View chanelView;//频道的界面
    private View monthView;//月显示的界面
    private String radio_id;//频道id
    private FrameLayout container;//频道和月切换显示控件的父容器

    //点击事件判断，根据scrollTextview的位置来分别控制这两个功能模块的显示
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the tab's index stored by initScroView, so tab 2 selects titleList.get(2)
            // and the matching radio id.
            tag = (int) v.getTag();
            // Rebuilding first moves the highlight and swaps in the channel view, which setData
            // then fills.
            initScroView();
            if (tag != 0) {//选中频道
                List<BottomVoiceBean.ProgramListBean> dataList = getChanelData();
                if (dataList != null) {
                    // Passing the same list again rebuilds the tab strip a second time, after the
                    // rebuild above.
                    setTitleList(titleList);
                    chancleDataHelper.setChannelName(getChannelName());
                    chancleDataHelper.setChannelId(radio_id);
                    chancleDataHelper.setData(dataList);
                } else {
                    ToastUtil.show("此频道数据错误");
                }
            }
        }
    };
    private VoicePopMonthDataHelper monthDataHelper = new VoicePopMonthDataHelper(this);//加载月控件
    private VoicePopChancleDataHelper chancleDataHelper = new VoicePopChancleDataHelper(this);//选择频道的控件
    private VoiceViewModel viewModel;
    //底部播放界面初始化的构造函数，需要当前需要展示的日期
    public BottomVoicePopup(View popView, Context mContext, String date, Object... o) {
        super(popView, mContext, o);
        // A null or empty date falls back to today in yyyy-MM-dd form.
        if (TextUtils.isEmpty(date)) {
            currentDate = sdf.format(new Date(System.currentTimeMillis()));
        } else {
            currentDate = date;
        }
        container = (FrameLayout) mContentView.findViewById(R.id.rootFragmentContainer);
        scrollRoot = (LinearLayout) mContentView.findViewById(R.id.scrollRoot);
        chanelData = new ArrayList<>();
        // The view model is created while tag is still 0, the date tab.
        viewModel = new VoiceViewModel(this, currentDate, tag);
    }

    //获得界面开始的第一天
    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    //展示月份数据
    public void setDateMonth(List<String> dateMonthList) {
        monthDataHelper.setMonthList(reset(dateMonthList));
    }

    //根据第一个日期计算出要展示的月份列表
    private List<String> reset(List<String> dateMonthList) {
        List<String> list = new ArrayList<>();
        if (dateMonthList != null && dateMonthList.size() > 0) {
            String first = dateMonthList.get(0);
            // Only the first entry counts: it is parsed as yyyy-MM-dd and TimeUtil.getDiffMonth
            // builds the month list from that time. A null or empty input gives an empty list.
            long currentTime = TimeUtil.convertMillisToLong(first, "yyyy-MM-dd");
            list = TimeUtil.getDiffMonth(currentTime);
        }
        return list;
    }

    //专辑控件的数据
    public void setChanelData(List<BottomVoiceBean> chanelData) {
        this.chanelData = chanelData;
    }

    //频道名字
    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
        initScroView();
    }


    //父container的滚动线容器
    private LinearLayout scrollRoot;

    //初始化选择日期和频道的滚动区域
    private void initScroView() {
        // The whole strip is rebuilt on each call, so an old tab never keeps a stale highlight or
        // listener.
        scrollRoot.removeAllViews();
        for (int i = 0; i < titleList.size(); i++) {
            View view = View.inflate(mContext, R.layout.scroll_item, null);
            LinearLayout item_root = (LinearLayout) view.findViewById(R.id.item_root);
            TextView textContent = (TextView) view.findViewById(R.id.textContent);
            TextView bottomLine = (TextView) view.findViewById(R.id.bottomLine);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textContent.getLayoutParams();
            // Every tab is a fixed 125 dp wide, converted to pixels.
            int width = DensityUtil.dp2px(125);
            params.width = width;
            textContent.setLayoutParams(params);

            //选中位置的下划线为粉色
            if (i == tag) {
                textContent.setTextColor(mContext.getResources().getColor(R.color.text_black_main));
                bottomLine.setBackgroundColor(mContext.getResources().getColor(R.color.bg_pink));
            } else {
                textContent.setTextColor(mContext.getResources().getColor(R.color.text_black_sub));
                bottomLine.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
            textContent.setText(titleList.get(i));
            // The index stored here is what the click listener reads back as the new tag.
            item_root.setTag(i);
            item_root.setOnClickListener(listener);
            scrollRoot.addView(view);
        }
        // The content area is swapped on every rebuild, so it always matches the highlighted tab.
        addContentView();
    }


    //获得分频道服务器返回的数据
    public List<BottomVoiceBean.ProgramListBean> getChanelData() {
        // radio_id is refreshed for the current tag before the scan; the first entry with that id
        // supplies its program list, and null means no entry matched.
        getRadioId();
        int size = chanelData.size();
        for (int i = 0; i < size; i++) {
            BottomVoiceBean bottomVoiceBean = chanelData.get(i);
            String id = bottomVoiceBean.getRadio_id();
            if (radio_id.equals(id)) {
                return bottomVoiceBean.getProgram_list();
            }
        }
        return null;
    }

    //获得当前频道的id
    private void getRadioId() {
        radio_id = viewModel.getRadioId(tag);
    }

    //获得频道名字
    private String getChannelName() {
        // tag must be a valid index into titleList.
        return titleList.get(tag);
    }

    //获取当前选中日期的数据
    public void getCurrentDateData() {
        // The date comes from the month view's current choice, replacing the constructor's date,
        // and is passed to viewModel.getData with an empty first argument.
        currentDate = monthDataHelper.getCurrentDate();
        viewModel.getData("", currentDate);
    }

    //容器中添加对应的view
    private void addContentView() {
        container.removeAllViews();
        if (tag == 0) {//说明当前是获得日期
            // The month view is built once and reused, while the channel view is requested from
            // chancleDataHelper on each switch.
            if (monthView == null) {
                monthView = monthDataHelper.getMonthView(mContext);
            }
            container.addView(monthView);
        } else {//频道
            chanelView = chancleDataHelper.getChancleView(mContext);
            container.addView(chanelView);
        }
    }

    //关闭弹窗
    public void dissmiss() {
        dismiss();
    }

    //获得当前的popwindow的显示布局
    @Override
    public int getLayoutID() {
        return R.layout.popup_bottom_voice;
    }

    @Override
    public int getWitdh() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Views are looked up in the constructor through mContentView, so this hook does nothing.
     */
    @Override
    public void initViews(View v, Object... object) {

    }
}
