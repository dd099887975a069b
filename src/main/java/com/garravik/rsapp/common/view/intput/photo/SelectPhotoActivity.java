/*
 * Shows the device's local photos in a grid, lets the user pick some, and returns the picks to the
 * calling screen. onStart runs initView once. initView asks for permission through
 * AlxPermissionHelper, then loads photos into the adapter and builds the album list. The adapter
 * receives this activity as its CallBackActivity, whose updateSelectActivityViewUI turns the done
 * button on or off. Permission results are passed back to the helper, and a click on done packs
 * the selection into a result whose format depends on the "flag" extra.
 */
package com.garravik.rsapp.common.view.intput.photo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;

import java.util.ArrayList;
import java.util.List;

public class SelectPhotoActivity extends AppCompatActivity implements SelectPhotoAdapter.CallBackActivity, View.OnClickListener {

    /**
     * Result code used only by the default branch of the done click, in place of RESULT_OK.
     */
    public static final int SELECT_PHOTO_OK = 20;
    TextView tv_done;
    SelectPhotoAdapter allPhotoAdapter = null;
    AlxPermissionHelper permissionHelper = new AlxPermissionHelper();
    /**
     * Created lazily in the default done branch, with an initial capacity that depends on
     * pictureCount.
     */
    ArrayList<SelectPhotoAdapter.SelectPhotoEntity> selectedPhotoList = null;
    /**
     * Folder albums from the storage scan are appended here, and a "Recently" entry is inserted at
     * index 0 once photos load.
     */
    private List<AlbumBean> albumList = new ArrayList<>();
    RelativeLayout photo_layout_title;
    int pictureCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_photo);
        photo_layout_title = (RelativeLayout) findViewById(R.id.photo_layout_title);
    }

    private void initView() {
        // When the caller passes no "pictureCount" extra, the value is 9; it goes to the adapter
        // as the selection size.
        pictureCount = getIntent().getIntExtra("pictureCount", 9);
        GridView gv_photo = (GridView) findViewById(R.id.gv_photo);
        allPhotoAdapter = new SelectPhotoAdapter(this, new ArrayList<SelectPhotoAdapter.SelectPhotoEntity>(), pictureCount);
        gv_photo.setAdapter(allPhotoAdapter);
        tv_done = (TextView) findViewById(R.id.tv_done);
        tv_done.setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // Photos and albums load only after the helper reports success; if permission is denied,
        // the screen closes.
        permissionHelper.checkPermission(this, new AlxPermissionHelper.AskPermissionCallBack() {
            @Override
            public void onSuccess() {
                SelectPhotoAdapter.get500PhotoFromLocalStorage(SelectPhotoActivity.this, new SelectPhotoAdapter.LookUpPhotosCallback() {
                    @Override
                    public void onSuccess(ArrayList<SelectPhotoAdapter.SelectPhotoEntity> selectPhotoEntities) {
                        // With no photos, the grid stays empty and no "Recently" album is added.
                        if (selectPhotoEntities == null || selectPhotoEntities.size() == 0) {
                            return;
                        }
                        allPhotoAdapter.allPhotoList.clear();
                        allPhotoAdapter.allPhotoList.addAll(selectPhotoEntities);
                        allPhotoAdapter.notifyDataSetChanged();
                        final AlbumBean albumBean = new AlbumBean();
                        albumBean.albumFolder = Environment.getExternalStorageDirectory();
                        // The first loaded photo is the album cover, and the count is the number
                        // of loaded entries.
                        albumBean.topImagePath = selectPhotoEntities.get(0).url;
                        albumBean.imageCounts = selectPhotoEntities.size();
                        albumBean.folderName = "Recently";
                        albumList.add(0, albumBean);
                    }
                });
                AlbumBean.getAllAlbumFromLocalStorage(SelectPhotoActivity.this, new AlbumBean.AlbumListCallback() {
                    @Override
                    public void onSuccess(ArrayList<AlbumBean> albumList1) {
                        albumList.addAll(albumList1);
                    }
                });
            }

            @Override
            public void onFailed() {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs only on the first start, so the adapter, the selection and albumList are kept
        // when the user returns to the foreground.
        if (allPhotoAdapter == null) {
            initView();
        }
    }

    @Override
    public void updateSelectActivityViewUI() {
        // A null selection set counts as empty, so done stays grey and unclickable until at least
        // one photo is picked.
        if (allPhotoAdapter.selectedPhotosSet != null && allPhotoAdapter.selectedPhotosSet.size() > 0) {
            tv_done.setTextColor(getResources().getColor(R.color.white));
            tv_done.setClickable(true);
            tv_done.setEnabled(true);
        } else {
            tv_done.setTextColor(getResources().getColor(R.color.text_gray));
            tv_done.setClickable(false);
            tv_done.setEnabled(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper's callbacks from checkPermission depend on receiving this result, so it must
        // be passed on.
        permissionHelper.registActivityResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case
                    R.id.tv_cancel: {
                this.finish();
                break;
            }
            case R.id.tv_done: {
                // The flag picks the result format: Uri list, plain path list, or entity list with
                // a custom result code.
                String flag = getIntent().getStringExtra("flag");
                ArrayList<Object> selectedOriginalPhotosUrl = new ArrayList<>();
                if(
                        !TextUtils.isEmpty(flag) && flag.equals("pictureExtend")
                        ) {
                    Intent isOrignInent = new Intent();
                    for (SelectPhotoAdapter.SelectPhotoEntity file : allPhotoAdapter.selectedPhotosSet) {
                        Uri uri = Uri.parse("file://" + file.url);
                        selectedOriginalPhotosUrl.add(uri);
                    }
                    isOrignInent.putExtra("sendOrigin", true);
                    isOrignInent.putExtra(Intent.EXTRA_RETURN_RESULT, selectedOriginalPhotosUrl);
                    setResult(RESULT_OK, isOrignInent);
                } else if (!TextUtils.isEmpty(flag) && flag.equals("pubishPic")) {
                    Intent intent = new Intent();
                    for (SelectPhotoAdapter.SelectPhotoEntity file : allPhotoAdapter.selectedPhotosSet) {
                        // These two flags return the raw path strings under "picLIst" with
                        // RESULT_OK.
                        selectedOriginalPhotosUrl.add(file.url);
                    }
                    intent.putExtra("picLIst", selectedOriginalPhotosUrl);
                    setResult(RESULT_OK, intent);
                } else if (!TextUtils.isEmpty(flag) && flag.equals("MineMSG")) { //我的
                    Intent intent = new Intent();
                    for (SelectPhotoAdapter.SelectPhotoEntity file : allPhotoAdapter.selectedPhotosSet) {
                        selectedOriginalPhotosUrl.add(file.url);
                    }
                    intent.putExtra("picLIst", selectedOriginalPhotosUrl);
                    setResult(RESULT_OK, intent);
                } else {
                    // Only the initial capacity depends on pictureCount, not the number of photos
                    // added. For example, pictureCount 2 gives capacity 2, while 0 or 5 gives
                    // capacity 9.
                    if (pictureCount != 0 && pictureCount <= 3) {
                        if (selectedPhotoList == null) {
                            selectedPhotoList = new ArrayList<>(pictureCount);
                        }
                    } else {
                        if (selectedPhotoList == null) {
                            selectedPhotoList = new ArrayList<>(9);
                        }
                    }
                    for (SelectPhotoAdapter.SelectPhotoEntity file : allPhotoAdapter.selectedPhotosSet) {
                        selectedPhotoList.add(file);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("selectPhotos", selectedPhotoList);
                    // Tells the caller these photos came from the gallery grid and not from the
                    // camera.
                    intent.putExtra("isFromCamera", false);
                    setResult(SELECT_PHOTO_OK, intent);
                }
                // Reached after every done branch, so the result set above is delivered when the
                // activity closes.
                finish();
            }
        }
    }

    public int dp2Px(int dpValue) {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            float density = metrics.density;
            // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10 dp at
            // density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28. If reading the metrics
            // throws, the dp value is returned unscaled.
            return (int) (dpValue * density + 0.5f);
        } catch (Exception e) {
            e.printStackTrace();
            return dpValue;
        }
    }
}
