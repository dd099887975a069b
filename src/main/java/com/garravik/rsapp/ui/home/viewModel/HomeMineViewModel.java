/*
 * Shows and edits the signed-in user's profile: getData copies stored values from UserManager into
 * the bound fields, and each edit is saved back to UserManager before commitInfo sends it to the
 * server. The address picker needs province, city and area lists that are parsed from an assets
 * JSON file on a worker thread. mHandler passes the load state between userChangeAddress and that
 * thread. getData must run before initDatePicker, because it sets now, which becomes the end of
 * the date range. initDatePicker must run before userChangeBirthday.
 */
package com.garravik.rsapp.ui.home.viewModel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.garravik.rsapp.common.base.LKCommonViewModel;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.entity.BaseResponse;
import com.garravik.rsapp.common.eventbean.LoginEvent;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.MineApi;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.GetJsonDataUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.common.utils.datapicker.CustomDatePicker;
import com.garravik.rsapp.ui.home.entity.JsonBean;
import com.garravik.rsapp.ui.login.FogotPassWordActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class HomeMineViewModel extends LKViewModel {
    /**
     * Message codes for mHandler: LOAD_DATA starts parsing, SUCCESS marks the lists ready and
     * reopens the picker, FAILED only shows a toast.
     */
    private static final int MSG_LOAD_DATA = 0X0001;
    private static final int MSG_LOAD_SUCCESS = 0X0002;
    private static final int MSG_LOAD_FAILED = 0X0003;

    public ObservableField<String> birthday = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> header = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> personalSign = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    /**
     * Current time as "yyyy-MM-dd HH:mm", set by getData and handed to the date picker both as its
     * range end and in show.
     */
    private String now;
    private CustomDatePicker customDatePicker;
    /**
     * View of a tap that came before the lists were loaded; the handler uses it to open the picker
     * once parsing ends.
     */
    private View view;

    /**
     * Set only by MSG_LOAD_SUCCESS; it chooses between showing the picker and starting the load.
     */
    private boolean isLoad = false;

    private Thread thread;

    /**
     * Three parallel levels: options2Items.get(p) holds the city names of province p, and
     * options3Items.get(p).get(c) holds the area names of city c in that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    public HomeMineViewModel(@NonNull Application application, LKCommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }

    public void getData() {
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        birthday.set(UserManager.getInstance().getBirthday());
        address.set(UserManager.getInstance().getAddress());
        header.set(UserManager.getInstance().getUserImage());
        nickName.set(UserManager.getInstance().getUserName());
        personalSign.set(UserManager.getInstance().getPersonalSign());

        // An empty stored phone shows the placeholder text instead, and bindPhone checks for that
        // exact text.
        if (TextUtils.isEmpty(UserManager.getInstance().getUserPhone())) {
            phone.set("未绑定");
        } else {
            phone.set(UserManager.getInstance().getUserPhone());
        }
    }


    public void userChangeAddress(View v) {
        // Before loading, the tapped view is kept so the picker can open later; once loaded, the
        // reference is dropped.
        view = isLoad ? null : v;
        if (isLoad) {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(v.getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    UserManager userManager = UserManager.getInstance();
                    // The three selected levels are saved separately (the province name trimmed)
                    // before the combined address is built.
                    userManager.saveProvince(options1Items.get(options1).getPickerViewText().trim());
                    userManager.saveCity(options2Items.get(options1).get(options2));
                    userManager.saveCountry(options3Items.get(options1).get(options2).get(options3));

                    // When the province and city names match, the province is left out to avoid
                    // repeating it: province "A", city "A", area "B" gives "AB" rather than "AAB".
                    if (TextUtils.equals(options1Items.get(options1).getPickerViewText(), options2Items.get(options1).get(options2))) {
                        String tx = options2Items.get(options1).get(options2)
                                + options3Items.get(options1).get(options2).get(options3);
                        address.set(tx);
                        userManager.saveAddress(tx);
                    } else {
                        String tx2 = options1Items.get(options1).getPickerViewText()
                                + options2Items.get(options1).get(options2)
                                + options3Items.get(options1).get(options2).get(options3);
                        address.set(tx2);
                        userManager.saveAddress(tx2);
                    }
                    commitInfo();
                }
            })
                    .setSubmitText("确定")
                    .setCancelText("取消")
                    .setTitleText("选择城市")
                    .setSubCalSize(18)
                    .setTitleSize(20)
                    .setTitleColor(Color.parseColor("#4a4a4a"))
                    .setSubmitColor(Color.parseColor("#1478D2"))
                    .setCancelColor(Color.parseColor("#c1c1c1"))
                    .setContentTextSize(18)
                    .setOutSideCancelable(false)
                    .setDividerColor(Color.parseColor("#1478d2"))
                    .setTextXOffset(6, 6, 6)
                    .setTextColorCenter(Color.parseColor("#1478d2")) //设置选中项文字颜色
                    .build();
            pvOptions.setPicker(options1Items, options2Items, options3Items);
            pvOptions.show(true);
        } else {
            // First tap: starts loading; MSG_LOAD_SUCCESS later calls this method again with the
            // stored view.
            mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        }


    }


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The thread field is never reset, so later taps during or after the load
                    // never start a second parse.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoad = true;
                    // A null window token means the view is detached, so the picker is not
                    // reopened for a screen that is gone.
                    if (view != null && view.getWindowToken() != null) {
                        userChangeAddress(view);
                    }
                    view = null;
                    break;

                case MSG_LOAD_FAILED:
                    ToastUtil.show("数据解析失败");
                    break;

            }
        }
    };

    /**
     * Runs on the worker thread. It fills the three picker levels and then posts MSG_LOAD_SUCCESS
     * so the rest of the work happens on mHandler's thread.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(getApplication(), "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // The lists are appended, not cleared; the single-thread guard keeps this from running
        // twice.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A lone empty area keeps each city's third-level list non-empty, so
                    // options3Items.get(p).get(c).get(0) exists for every city.
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Converts each array element to a JsonBean with Gson. On any exception it stops, keeps the
     * beans already parsed, and posts MSG_LOAD_FAILED.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /*生日*/
    public void userChangeBirthday() {
        customDatePicker.show(now);
    }

    public void initDatePicker(Activity activity) {


        // The callback receives the chosen time as text, saves it as the birthday, updates the
        // field and commits.
        customDatePicker = new CustomDatePicker(activity, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                UserManager userManager = UserManager.getInstance();
                userManager.saveBirthday(time);
                birthday.set(time);
                commitInfo();
            }
        }, "1900-01-01 00:00", now); // 日期格式：yyyy-MM-dd HH:mm
        customDatePicker.setLocation(0);
        customDatePicker.setIsLoop(true); // 允许循环滚动


    }

    /**
     * Called after each birthday or address edit. It only toasts on success and overrides no error
     * handling here.
     */
    public void commitInfo() {
        MineApi.infoCmtEdit(new JsonCallback<BaseResponse>() {
            @Override
            public void onMySuccess(BaseResponse response) {
                ToastUtil.show("修改成功");
            }

        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops pending messages so a late MSG_LOAD_SUCCESS cannot reopen the picker after the
        // ViewModel is cleared.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /*上传头像*/
    public void upHeaderPic(File file) {
        // The first returned path becomes the new avatar. It is saved locally and shown, and a
        // LoginEvent is posted on the bus for other subscribers.
        MineApi.upHeaderPic(file, new JsonCallback<List<String>>() {
            @Override
            public void onMySuccess(List<String> list) {
                String path = list.get(0);
                UserManager.getInstance().saveUserImeag(path);
                header.set(path);
                BusUtil.post(new LoginEvent());
            }

            @Override
            public void onMyError(String code, String msg) {
                ToastUtil.show("上传失败");
            }
        });

    }

    public void bindPhone() {
        // Opens FogotPassWordActivity with LOGINPAGETYPE 1, and only while the phone field shows
        // the unbound placeholder set by getData.
        if (phone.get().equals("未绑定")) {
            Intent intent = new Intent();
            intent.putExtra("LOGINPAGETYPE", 1);
            startActivity(FogotPassWordActivity.class, intent);
        }
    }

}
