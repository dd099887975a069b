/*
 * Collects a user's portrait, nickname, area, birthday and signature, fills them in from
 * DataManager's stored UserInfo, and uploads them through NetOperation.insertuserinfo. ButterKnife
 * binds the views and clicks to handlers. These open a photo picker for the portrait, an address
 * picker fed by assets/city.json, and a date picker. Choosing a portrait is gated on camera and
 * storage permissions requested with code 300, and the picker's answer returns through
 * onActivityResult with request code 21793. Submit checks the fields in a fixed order, scales the
 * shown portrait to 128x128, encodes it to a string, and shows a progress dialog before the upload
 * starts.
 */
package com.garravik.rsapp.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.garravik.rsapp.CustomView.CircleImageView;
import com.garravik.rsapp.CustomView.UIPublicAction;
import com.garravik.rsapp.NetInterface.NetOperation;
import com.garravik.rsapp.Public.Constants;
import com.garravik.rsapp.Public.Utility;
import com.garravik.rsapp.R;
import com.garravik.rsapp.datamanager.DataManager;
import com.garravik.rsapp.datatype.UserInfo;
import com.garravik.rsapp.volleyHelper.GlobalProcessDialog;
import com.werb.pickphotoview.PickPhotoView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InputPersonalInfoActivity extends Activity
{
    /**
     * Set once a portrait is on screen, whether loaded from the stored profile or picked; Submit
     * stops at the first check while it is false.
     */
    boolean mIsChoosePortrait = false;
    @BindView(R.id.btn_add_portrait)
    TextView mBtnAddPortrait;
    @BindView(R.id.lin_add_portrait)
    LinearLayout mLinAddPortrait;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.image_portrait)
    CircleImageView mImagePortrait;
    @BindView(R.id.nick_name)
    EditText mNickName;
    @BindView(R.id.location)
    EditText mLocation;
    @BindView(R.id.birthday)
    EditText mBirthday;
    @BindView(R.id.signature)
    EditText mSignature;
    @BindView(R.id.error_info)
    TextView mErrorInfo;
    /**
     * Fresh object filled only in Submit; the DataManager profile is read for display and not
     * written here.
     */
    UserInfo mUserInfo = new UserInfo();
    /**
     * Province tree parsed from city.json in InitData and handed to every AddressPicker; stays
     * empty if reading the asset fails.
     */
    ArrayList<Province> mCityData = new ArrayList<>();
    /**
     * Scratch bitmap: in onActivityResult it only proves the picked file decodes and is then
     * recycled; in Submit it holds the image view's bitmap for scaling.
     */
    Bitmap mBitmap;
    /**
     * True for first-time entry and false when editing, derived in onCreate and passed on to
     * insertuserinfo.
     */
    boolean mIsJumptoMain = true;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_input_persionl_info);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.title_text)).setText("个人信息");
        // Editing mode comes from the launching intent; without the extra it counts as first-time
        // entry, which shows the return-home control and hides the usual back button.
        boolean bIsModify = getIntent().getBooleanExtra(Constants.Tag_IS_MODIFY_PERSONAL, false);
        mIsJumptoMain = !bIsModify;
        if (bIsModify == false)
        {
            ((TextView) findViewById(R.id.return_home)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.return_btn)).setVisibility(View.INVISIBLE);
        }
        // InitData must follow ButterKnife.bind because it writes into the bound fields; an
        // IOException is only printed, and since city.json is read first, the profile fields then
        // stay unfilled too.
        try
        {
            InitData();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    private void InitData() throws IOException
    {
        String json = ConvertUtils.toString(getAssets().open("city.json"));
        mCityData.addAll(JSON.parseArray(json, Province.class));
        UserInfo userInfo = DataManager.getInstance().getUserInfo();
        mNickName.setText(userInfo.getNickname());
        mLocation.setText(userInfo.getArea());
        mBirthday.setText(userInfo.getBirthday());
        mSignature.setText(userInfo.getPersonalized());
        // A non-empty stored portrait string is decoded with Utility.String2Bitmap and replaces
        // the add button, which also satisfies the portrait check in Submit.
        if (!userInfo.getPortrait().equals(""))
        {
            mBtnAddPortrait.setVisibility(View.GONE);
            mImagePortrait.setVisibility(View.VISIBLE);
            mIsChoosePortrait = true;
            mImagePortrait.setImageBitmap(Utility.String2Bitmap(userInfo.getPortrait()));
        }
    }

    /**
     * Checks run in the order portrait, nickname, area, birthday, signature, and only the first
     * failure is shown; for example an empty nickname plus an empty birthday reports just the
     * nickname hint and moves focus to that field.
     */
    @OnClick(R.id.submit)
    void Submit()
    {
        mErrorInfo.setVisibility(View.INVISIBLE);
        String strNickName = mNickName.getText().toString();
        String strAddress = mLocation.getText().toString();
        String strBirthday = mBirthday.getText().toString();
        String strSignature = mSignature.getText().toString();
        if (!mIsChoosePortrait)
        {
            UIPublicAction.ShowErrorInfo(mErrorInfo, "请选择头像");
        }
        else if (strNickName.isEmpty())
        {
            UIPublicAction.ShowErrorInfo(mErrorInfo, getResources().getString(R.string.hint_nickname));
            UIPublicAction.setEditFocus(mNickName, this);
        }
        else if (strAddress.isEmpty())
        {
            UIPublicAction.ShowErrorInfo(mErrorInfo, getResources().getString(R.string.hint_address));
        }
        else if (strBirthday.isEmpty())
        {
            UIPublicAction.ShowErrorInfo(mErrorInfo, getResources().getString(R.string.hint_birthday));
        }
        else if (strSignature.isEmpty())
        {
            UIPublicAction.ShowErrorInfo(mErrorInfo, getResources().getString(R.string.hint_signature));
            UIPublicAction.setEditFocus(mSignature, this);
        }
        else
        {
            mUserInfo.setNickname(strNickName);
            mUserInfo.setArea(strAddress);
            mUserInfo.setBirthday(strBirthday);
            mUserInfo.setPersonalized(strSignature);
            // The portrait is read back from the image view, not from the picked file, so the
            // view's drawable must be a BitmapDrawable for this cast to succeed.
            mBitmap = ((BitmapDrawable) mImagePortrait.getDrawable()).getBitmap();
            // Scaled to 128x128 before encoding, so the uploaded string has the same pixel size
            // whatever the source photo was.
            mUserInfo.setPortrait(Utility.BmpToString(Utility.scaleBitmap(mBitmap, 128, 128)));
            GlobalProcessDialog.ShowProcessDialog(this, "资料上传中…………");
            // Runs only after every check has passed; mIsJumptoMain tells the upload whether this
            // was first-time entry or an edit.
            NetOperation.insertuserinfo(this, mUserInfo, mIsJumptoMain);
        }
    }

    /**
     * Finishing after starting MainActivity removes this screen from the back stack.
     */
    void jump2Main()
    {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.lin_add_portrait)
    void addPortrait()
    {
        choosePortrait();
    }

    @OnClick(R.id.image_portrait)
    void chooseAnothorPortrait()
    {
        choosePortrait();
    }

    /**
     * 回调方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 0 (RESULT_CANCELED) returns at once, so a cancelled picker leaves the
        // current portrait as it was.
        if (resultCode == 0)
            return;
        // Only results with data for request code 21793 are handled; the picked paths arrive as a
        // serialized list under intent_img_list_select, and only the first is used because the
        // picker is limited to one photo.
        if (data != null && requestCode == 21793)
        {
            @SuppressWarnings("unchecked")
            ArrayList<String> selectPaths = (ArrayList<String>) data.getSerializableExtra("intent_img_list_select");
            // Decoding checks that the file is a readable image; a null result leaves the UI and
            // mIsChoosePortrait unchanged.
            mBitmap = BitmapFactory.decodeFile(selectPaths.get(0)); //读取头像文件
            if (mBitmap != null)
            {
                final String path = selectPaths.get(0);
                Glide.with(this).load(Uri.parse("file://" + path)).into(mImagePortrait);
                mBtnAddPortrait.setVisibility(View.GONE);
                mImagePortrait.setVisibility(View.VISIBLE);
                mBitmap.recycle();
                mBitmap = null;
                mIsChoosePortrait = true;
            }
        }
    }

    /**
     * Matches the brand string case-sensitively, so only brands containing exactly "Meizu" count.
     */
    private static boolean isFlyme()
    {
        return Build.BRAND.contains("Meizu");
    }

    void choosePortrait()
    {
        boolean bMeizuGranted = true;
        // On these devices, opening the camera serves as a probe: success also fires the code-300
        // request, while any exception marks access as refused and shows a toast instead of the
        // picker. The camera is released whenever it was opened.
        if(isFlyme() || Build.VERSION.SDK_INT < 23)
        {
            Camera mCamera = null;
            try
            {
                mCamera = Camera.open();
                Camera.Parameters mParameters = mCamera.getParameters();
                mCamera.setParameters(mParameters);
                bMeizuGranted = true;
                requestPermission();
            }
            catch (Exception e)
            {
                bMeizuGranted = false;
            }
            if (mCamera != null)
                mCamera.release();
        }
        if(!bMeizuGranted)
            Toast.makeText(this, "请授权,否则无法选择照片", Toast.LENGTH_LONG).show();
        else
        {
            // Missing camera or write-storage permission starts the code-300 request instead;
            // since getPermissionYes is empty, a grant does not open the picker and the user has
            // to tap again.
            if (!AndPermission.hasPermission(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            {
                requestPermission();
            }
            else
            {
                // One photo at most, with a camera entry and a three-column grid; the selection
                // comes back through onActivityResult.
                new PickPhotoView.Builder(this)
                        .setPickPhotoSize(1)
                        .setShowCamera(true)
                        .setSpanCount(3)
                        .setLightStatusBar(true)
                        .setStatusBarColor("#ffffff")
                        .setToolbarColor("#ffffff")
                        .setToolbarIconColor("#000000")
                        .setClickSelectable(true)
                        .start();
            }
        }
    }

    /**
     * 请求访问文件夹和照片权限
     */
    private void requestPermission()
    {
        AndPermission.with(this)
                .requestCode(300)
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .callback(this)
                .start();
    }

    @PermissionYes(300)
    private void getPermissionYes(List<String> grantedPermissions)
    {
    }

    @PermissionNo(300)
    private void getPermissionNo(List<String> deniedPermissions)
    {
        // A denial only shows a toast; the portrait stays as it was.
        Toast.makeText(this, "请授权,否则无法选择照片", Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.location)
    void chooseAddress()
    {
        try
        {
            // The picker is built from mCityData, and any exception while building or showing it
            // is swallowed, so a failure just means no picker appears.
            AddressPicker picker = new AddressPicker(this, mCityData);
            picker.setSelectedItem("北京", "北京", "东城");
            picker.setColumnWeight(0.25f, 0.375f, 0.375f);
            picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener()
            {
                @Override
                public void onAddressPicked(Province province, City city, County county)
                {
                    String result;
                    // When the province and city names match, the name is written once; e.g.
                    // province 北京, city 北京, county 东城 gives 北京东城, whereas differing names are all
                    // three joined together.
                    if (province.getAreaName().equals(city.getAreaName()))
                    {
                        result = city.getAreaName() + county.getAreaName();
                    }
                    else
                    {
                        result = province.getAreaName() + city.getAreaName() + county.getAreaName();
                    }
                    mLocation.setText(result);
                }
            });
            picker.show();
        }
        catch (Exception e)
        {
        }
    }

    @OnClick(R.id.birthday)
    void chooseBirthday()
    {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        // Calendar.MONTH counts from zero, hence month + 1 below; on the 5th of March MONTH is 2
        // and the range ends at (year, 3, 5).
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR); //获取年份
        int month = c.get(Calendar.MONTH);//获取月份
        int date = c.get(Calendar.DATE); //获取日
        picker.setRangeEnd(year, month + 1, date);
        // Selectable dates run from 1900-01-01 to today, with 2000-01-01 preselected.
        picker.setRangeStart(1900, 1, 1);
        picker.setSelectedItem(2000, 1, 1);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener()
        {
            @Override
            public void onDatePicked(String year, String month, String day)
            {
                // The picker's year, month and day strings are joined with the year, month and day
                // characters, and the result replaces the birthday field's text.
                String result =  year + "年" + month + "月" + day + "日";
                mBirthday.setText(result);
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener()
        {
            @Override
            public void onYearWheeled(int index, String year)
            {
                // While scrolling, the title shows year-month-day, with the value from the wheel
                // that moved and the picker's current selection for the other two.
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month)
            {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day)
            {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }
}
