/*
 * Shows either a radio channel (type 0) or a host's individual page (any other type) as a tab
 * strip over a ViewPager, built from lists the view model publishes. getIntentExtra reads the
 * intent extras, asks the view model for radio follow data or for followed hosts, and observes
 * programList and presenterList; each emission rebuilds titles and calls setViewPager, which
 * creates fresh adapters and page listeners. The page listener updates position, status-bar font,
 * back icon and iconType, and the more button later reads titles, position, childPageIndex and the
 * lists to show a popup or start sharing. Event-bus handlers jump to a host's tab or record the
 * sub-page index that child fragments report.
 */
package com.garravik.rsapp.ui.column;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.eventbean.ChildPageEvent;
import com.garravik.rsapp.common.eventbean.JumpPresenterEvent;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.common.view.ColumnIconClickPop;
import com.garravik.rsapp.databinding.ActivityColumnBinding;
import com.garravik.rsapp.ui.column.adapter.ColumnPagerAdapter;
import com.garravik.rsapp.ui.column.adapter.LKColumnNavigatorAdapter;
import com.garravik.rsapp.ui.column.entity.PresenterBean;
import com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel;
import com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel;
import com.garravik.rsapp.ui.listenspeak.entity.ProgramListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 频道页
 */
public class ColumnActivity extends LKBindingActivity<ColumnViewModel, ActivityColumnBinding> implements View.OnClickListener {

    /**
     * Radio programs from viewModel.programList; in type 0 each program is one tab, so titles and
     * position index straight into this list.
     */
    private List<ProgramListBean> programList = new ArrayList<>();
    /**
     * Hosts from viewModel.presenterList; in host mode tab i + 1 belongs to presenterList.get(i),
     * and tab 0 is the fixed first tab.
     */
    private List<PresenterBean> presenterList = new ArrayList<>();
    private ColumnIconClickPop morePopWindow;
    /**
     * Set to "" when the extra is missing or empty, then passed to getFollowHosts.
     */
    public String presenterId;
    public String channelId;
    /**
     * Starts as the "columnId" extra and is replaced by the selected program's program_id whenever
     * a radio tab is selected; both popups receive it.
     */
    public String raidoId;
    /**
     * 0 means radio channel and is also the default when "columnType" is absent; any other value
     * means host page.
     */
    public int type;
    public ProgramListBean bean;
    /**
     * Tab titles, rebuilt by hostData or groupData right before setViewPager, so their length
     * matches the pager's page count.
     */
    String[] titles;
    /**
     * Last sub-page index received through ChildPageEvent; it picks which description suffix the
     * radio popup gets.
     */
    private int childPageIndex = 0;
    /**
     * Index of the outer tab last reported by onPageSelected; setMoreClickListener reads it.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column;
    }

    @NonNull
    @Override
    public ColumnViewModel createViewModel() {
        return createViewModel(ColumnViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        dataBinding.setClickViewModel(createViewModel(ColumnOrHostClickViewModel.class));
        getIntentExtra();
        // Registers on the event bus so jumpPresenter and childPageLocation receive events;
        // onDestroy unregisters.
        BusUtil.register(this);
        dataBinding.columnMore.setOnClickListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntentExtra, which calls getIntent, reads the new
        // extras instead of the launching ones.
        setIntent(intent);
        getIntentExtra();
    }

    private void getIntentExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("columnType", 0);
            presenterId = intent.getStringExtra("presenter_id");
            if (TextUtils.isEmpty(presenterId))
                presenterId = "";

            channelId = intent.getStringExtra("channelId");
            //When type==0, it represents a radio channel, and the radio ID needs to be passed; when type==1, it represents a single channel under a host, without passing the ID
            raidoId = intent.getStringExtra("columnId");
        }

        if (type == 0) {
            //RdioChannel
            immersionBar.statusBarDarkFont(false).init();
            // The follow request is sent only when both the channel and radio ids are present.
            if (!TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(raidoId))
                viewModel.getMineRadioFollow(raidoId, channelId);
        } else {
            //IndividualPage
            immersionBar.reset();
            immersionBar.statusBarDarkFont(true).init();
            viewModel.getFollowHosts(presenterId);
        }

        // Each emission replaces the local list and rebuilds the radio tabs through groupData.
        viewModel.programList.observe(this, programList -> {
            ColumnActivity.this.programList = programList;
            groupData();
        });

        viewModel.presenterList.observe(this, presenterList -> {
            ColumnActivity.this.presenterList = presenterList;
            hostData();
        });
    }

    /**
     * Personal Page Data
     */
    private void hostData() {
        // Users of type "PRESENTER" get iconType 3, everyone else 0.
        if (UserManager.getInstance().getUserType().equals("PRESENTER")) {
            //-The publish button is displayed on the personal page when the user type is "host".
            viewModel.iconType.set(3);
        } else {
            viewModel.iconType.set(0);
        }

        // One extra slot for the fixed first tab; with 2 hosts titles holds the fixed title,
        // nickname 1 and nickname 2.
        titles = new String[presenterList.size() + 1];
        titles[0] = "微言";
        for (int i = 0; i < presenterList.size(); i++) {
            titles[i + 1] = presenterList.get(i).getNickname();
        }

        dataBinding.columnBack.setImageResource(R.drawable.icon_back_black);
        setViewPager();
    }

    /**
     * Radio Channel Page Data
     */
    private void groupData() {
        // One title per program, in programList order.
        titles = new String[programList.size()];
        for (int i = 0; i < programList.size(); i++) {
            titles[i] = programList.get(i).program_name;
        }
        dataBinding.columnBack.setImageResource(R.drawable.icon_back_white);
        setViewPager();
        viewModel.iconType.set(1);
    }

    /**
     * 页面关联
     */
    private void setViewPager() {
        // The adapter receives type and both lists, and a new adapter replaces the previous one on
        // every data update.
        ColumnPagerAdapter pagerAdapter = new ColumnPagerAdapter(getSupportFragmentManager(), titles, type, presenterList, programList);
        dataBinding.clounmPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Built from the same titles so tabs and pages line up.
        final LKColumnNavigatorAdapter navigatorAdapter = new LKColumnNavigatorAdapter(Arrays.asList(titles), dataBinding.clounmPager, type);
        commonNavigator.setAdapter(navigatorAdapter);
        dataBinding.columnTabLayout.setNavigator(commonNavigator);
        // Clears listeners added by earlier setViewPager calls so rebuilds do not stack them;
        // ViewPagerHelper.bind comes afterwards so its listener survives.
        dataBinding.clounmPager.clearOnPageChangeListeners();
        ViewPagerHelper.bind(dataBinding.columnTabLayout, dataBinding.clounmPager);
        dataBinding.clounmPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                position = i;
                if (type != 0) {
                    // Host mode only: the navigator is redrawn on every selection.
                    navigatorAdapter.notifyDataSetChanged();
                    // The fixed tab 0 gets dark status-bar text and a black back icon; host tabs
                    // get light text and a white icon.
                    if (i == 0) {
                        immersionBar.statusBarDarkFont(true).init();
                        dataBinding.columnBack.setImageResource(R.drawable.icon_back_black);
                    } else {
                        immersionBar.statusBarDarkFont(false).init();
                        dataBinding.columnBack.setImageResource(R.drawable.icon_back_white);
                    }

                    if (i == 0) {
                        if (UserManager.getInstance().getUserType().equals("PRESENTER")) {
                            //-The publish button is displayed on the personal page when the user type is "host".
                            viewModel.iconType.set(3);
                        } else {
                            viewModel.iconType.set(0);
                        }
                    } else {
                        viewModel.iconType.set(2);
                    }
                } else {
                    // The selected program becomes raidoId, so later popups act on that program.
                    ProgramListBean bean = programList.get(i);
                    raidoId = bean.program_id;
                    immersionBar.statusBarDarkFont(false).init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Drops the observer from the previous build so each page emission moves the pager once;
        // both the pager and the tab strip are moved to keep them in sync.
        viewModel.page.removeObservers(this);
        viewModel.page.observe(this, integer -> {
            dataBinding.clounmPager.setCurrentItem(integer);
            dataBinding.columnTabLayout.onPageSelected(integer);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
    }

    @Override
    public void onClick(View view) {
        // This listener is attached only to columnMore.
        setMoreClickListener();
    }

    /**
     * More button processing
     */
    private void setMoreClickListener() {
        if (type == 0) {
            //RadioChannel
            morePopWindow = new ColumnIconClickPop(this, raidoId, channelId, type);
            // childPageIndex 0 selects the first suffix, any other value the second; position 2
            // with childPageIndex 1 gives titles[2] plus the second suffix.
            if (childPageIndex == 0) {
                morePopWindow.setDescription(titles[position] + "听说社区");
            } else {
                morePopWindow.setDescription(titles[position] + "声音部落");
            }
            morePopWindow.setTitle(titles[position]);
            // In radio mode titles mirror programList, so position indexes it directly.
            morePopWindow.setImgUrl(programList.get(position).img_url);
            morePopWindow.showPopupWindow(dataBinding.columnMore);
        } else {
            //IndividualPage
            if (position == 0) {
                viewModel.showPopu(dataBinding.columnMore, false, 0, "");
            } else {
                //Performs sharing operations for individual acts
                PresenterBean presenterBean = presenterList.get(position - 1);
                // Tab 0 holds no host, so position 1 maps to presenterList.get(0).
                JumpPage.jumpShare(this, 6, presenterBean.getUser_id(), presenterBean.getNickname() + "微言",
                        presenterBean.getAvatar_url(), presenterBean.getDescription());
            }
        }
    }

    //Opens the "Publish Microwords" popup window.
    public void showReleasePop() {
        // Opens the view model's popup with flags true and 1 and the current raidoId.
        viewModel.showPopu(dataBinding.columnMore, true, 1, raidoId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpPresenter(JumpPresenterEvent jumpPresenterEvent) {
        // This local shadows the presenterId field.
        String presenterId = jumpPresenterEvent.presenterId;
        for (int i = 0; i < presenterList.size(); i++) {
            // First match wins and selects tab i + 1 to skip the fixed tab; with no match the
            // pager stays put.
            if (presenterId.equals(presenterList.get(i).getUser_id())) {
                dataBinding.clounmPager.setCurrentItem(i + 1);
                break;
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void childPageLocation(ChildPageEvent childPageEvent) {
        // Only stored; the next more-button click reads it.
        childPageIndex = childPageEvent.pageIndex;
    }
}
