/*
 * Edit-profile screen that binds HomeMineViewModel to the layout, loads the profile and a date
 * picker, and lets the user change the nickname, the personal signature and the head picture. Both
 * text fields share one KeyBoardPopupWindowUtil. Each tap stores the tapped view's id in the popup
 * before showing it. The activity is the popup's commit callback, and it reads that id back to
 * decide which field the entered text belongs to. The picture flow goes from ChoosePictureDialog
 * to the album or the camera, then through SelectPictureUtil, and the crop result file named by
 * SelectPictureUtil.outputlsimg is handed to the view model for upload.
 */
package com.garravik.rsapp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.utils.KeyBoardPopupWindowUtil;
import com.garravik.rsapp.common.utils.SelectPictureUtil;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.common.view.ChoosePictureDialog;
import com.garravik.rsapp.databinding.ActivityHomeMineBinding;
import com.garravik.rsapp.ui.home.viewModel.HomeMineViewModel;

import java.io.File;

/**
 * 编辑资料
 */
public class HomeMineActivity extends LKBindingActivity<HomeMineViewModel, ActivityHomeMineBinding> implements KeyBoardPopupWindowUtil.CommitInterface {
    /**
     * Shared text-entry popup for both editable fields; the id it carries is the only thing that
     * tells commit which field the value is for.
     */
    private KeyBoardPopupWindowUtil keyBoardPopupWindowUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_mine;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it, so the soft keyboard raised with the popup does
        // not relayout the form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The binding gets the view model before getData runs, so the layout shows the loaded
        // values as soon as they arrive.
        setViewModel();
        viewModel.getData();
        viewModel.initDatePicker(this);
        keyBoardPopupWindowUtil = new KeyBoardPopupWindowUtil(this);
        // Registering this activity routes the text the user confirms in the popup to
        // commit(String).
        keyBoardPopupWindowUtil.setCommitInterface(this);
        dataBinding.tvMinePersonalSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (keyBoardPopupWindowUtil != null) {
                    keyBoardPopupWindowUtil.setEditHint("请输入您的个性签名");
                    keyBoardPopupWindowUtil.setSureText("确定");
                    // The id must be set before the popup is shown because commit compares it
                    // later; the hint and button text only change how the popup looks.
                    keyBoardPopupWindowUtil.setId(dataBinding.tvMinePersonalSign.getId());
                    keyBoardPopupWindowUtil.showPopupCommnet();
                }
            }
        });
        dataBinding.tvMineNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (keyBoardPopupWindowUtil != null) {
                    // The same popup is tagged with the nickname view's id, so commit writes the
                    // value to the nickname.
                    keyBoardPopupWindowUtil.setId(dataBinding.tvMineNickname.getId());
                    keyBoardPopupWindowUtil.setEditHint("请输入您的昵称");
                    keyBoardPopupWindowUtil.setSureText("确定");
                    keyBoardPopupWindowUtil.showPopupCommnet();
                }
            }
        });
        dataBinding.imgMinePic.setOnClickListener(v -> selectImage());
    }

    /**
     * Opens a two-option dialog; each option starts an album or camera request, and the result
     * comes back in onActivityResult.
     */
    private void selectImage() {
        ChoosePictureDialog choosePictureDialog = new ChoosePictureDialog(this, new ChoosePictureDialog.Listener() {
            @Override
            public void choosePic() {
                SelectPictureUtil.getByAlbum(HomeMineActivity.this);
            }

            @Override
            public void chooseCamera() {
                SelectPictureUtil.getByCamera(HomeMineActivity.this);
            }
        });
        choosePictureDialog.show();

    }

    @Override
    @NonNull
    public HomeMineViewModel createViewModel() {
        return createViewModel(HomeMineViewModel.class);
    }

    private void setViewModel() {
        dataBinding.setViewModel(viewModel);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the popup when the activity leaves the foreground so it is not left open over a
        // paused window.
        if (keyBoardPopupWindowUtil != null) {
            keyBoardPopupWindowUtil.shutDownPop();
        }
    }

    @Override
    public void commit(String value) {
        // Example: after a tap on the nickname, id equals tvMineNickname's id, so the value is
        // saved in UserManager, shown, and sent with commitInfo; an id that matches neither field
        // drops the value.
        int id = keyBoardPopupWindowUtil.getId();
        if (id == dataBinding.tvMineNickname.getId()) {
            UserManager.getInstance().saveUserName(value);
            dataBinding.tvMineNickname.setText(value);
            viewModel.commitInfo();
        } else if (id == dataBinding.tvMinePersonalSign.getId()) {
            UserManager.getInstance().savePersonalSign(value);
            dataBinding.tvMinePersonalSign.setText(value);
            viewModel.commitInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks fall through here and are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == SelectPictureUtil.REQUEST_ALBUM) {
                // Album and camera results are passed on to SelectPictureUtil, which leads to the
                // crop request handled below.
                SelectPictureUtil.onActivityResult(this, requestCode, resultCode, data, 0, 0);
            }
            if (requestCode == SelectPictureUtil.REQUEST_CAMERA) {
                SelectPictureUtil.onActivityResult(this, requestCode, resultCode, data, 0, 0);
            }
            // Uploads only when the crop request returned and the output path is non-empty and
            // names a file that exists.
            if (requestCode == SelectPictureUtil.REQUEST_CROP && !TextUtils.isEmpty(SelectPictureUtil.outputlsimg) && new File(SelectPictureUtil.outputlsimg).exists()) {
                viewModel.upHeaderPic(new File(SelectPictureUtil.outputlsimg));
            }
        }
    }
}
