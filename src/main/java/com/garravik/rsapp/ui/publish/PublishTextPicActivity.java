/*
 * Composes a post made of text and pictures and hands it to the view model for upload. onCreate
 * reads the publish type and id from the intent, builds the title bar, the expression fragment and
 * the picture adapter, seeds the picture list and starts observing the view model. A
 * SelectedPicEvent from the event bus opens SelectPhotoActivity, and the returned paths go to an
 * upload method chosen by type, as the publish button does with the text. Until the success
 * observer sets publishSucess, back navigation goes through BackTipDialog instead of closing.
 */
package com.garravik.rsapp.ui.publish;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.base.LKViewModelProviders;
import com.garravik.rsapp.common.eventbean.SelectedPicEvent;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.TitleUtil;
import com.garravik.rsapp.common.view.BackTipDialog;
import com.garravik.rsapp.common.view.intput.photo.SelectPhotoActivity;
import com.garravik.rsapp.databinding.ActivityPublichTextPicBinding;
import com.garravik.rsapp.ui.publish.adapter.PublishPicAdapter;
import com.garravik.rsapp.ui.publish.viewModel.PublishTextPicViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图文发布
 */
public class PublishTextPicActivity extends LKBindingActivity<PublishTextPicViewModel, ActivityPublichTextPicBinding> {

    private ExpressionView inputView;
    private PublishPicAdapter imgAdapter;
    private List<String> imgs;
    private String program_id;
    /**
     * Read from the "publishType" extra, defaulting to 0 when it is absent; 0 selects the
     * commitWeChat and wechatUpDataPic paths, and any other value selects commitCommunith and
     * communithUpDataPic.
     */
    private int type;
    /**
     * Set only by the success observer; while false, onBackPressed shows the exit dialog instead
     * of closing.
     */
    public boolean publishSucess;
    BackTipDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publich_text_pic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        dataBinding.bottomContainer.setVisibility(View.GONE);
        type = getIntent().getIntExtra("publishType", 0);
        program_id = getIntent().getStringExtra("publishPersonId");
        viewModel.setProgram_id(program_id);
        initTitle();
        initEdit();
        initAdapter();
        initPic();
        setObserve();
        // Registered only after initPic has filled imgs, so pickMorePictures never reads a null
        // list; unregistered in onDestroy.
        BusUtil.register(this);
        showDialog();
    }

    private void initAdapter() {
        imgAdapter = new PublishPicAdapter(LKViewModelProviders.of(this));
        dataBinding.dynamicImgRcView.setAdapter(imgAdapter);
    }

    @Override
    protected void onPause() {
        // Hides the soft keyboard each time the screen leaves the foreground, before the base
        // pause runs.
        super.hidKeyBord();
        super.onPause();
    }

    private void initTitle() {
        TitleUtil titleUtil = new TitleUtil(findViewById(R.id.topBar));
        titleUtil.rightText = "发布";
        titleUtil.initTitle(3, "");
        titleUtil.setRightTextColor("#E68F9D");
        titleUtil.setLeftListener(view -> {
            onBackPressed();
        });

        titleUtil.setRightListener(view -> {
            // Only the current text is passed here; the method is picked by the same type rule as
            // picture uploads.
            String content = dataBinding.releaseTextContent.getText().toString();
            if (type == 0)
                viewModel.commitWeChat(content);
            else
                viewModel.commitCommunith(content);
        });
    }

    public void showDialog() {
        dialog = new BackTipDialog(this, new BackTipDialog.Listener() {
            @Override
            public void exit() {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (publishSucess) {
            super.onBackPressed();
        } else {
            dialog.show();
        }
    }

    private void setObserve() {
        // Keeps imgs equal to the list the view model last posted, which pickMorePictures uses to
        // size the next selection.
        viewModel.imgList.observe(this, urls -> {
            imgs = urls;
            imgAdapter.setData(urls);
        });

        viewModel.success.observe(this, s -> {
            // Resets the form after a successful publish by emptying the text and the view model's
            // picture collections, then reseeding through initPic.
            inputView.clear();
            viewModel.resultBeans.clear();
            viewModel.picList.clear();
            viewModel.imgList.setValue(new ArrayList<>());
            initPic();
            publishSucess=true;
        });
    }

    private void initPic() {

        // Seeds the view model with a one-entry list holding an empty string; that entry counts
        // toward imgs.size() in pickMorePictures.
        imgs = new ArrayList<>();
        imgs.add("");
        viewModel.addPicture(imgs);
    }

    public void initEdit() {
        immersionBar.keyboardEnable(true).init();
        // The null check keeps a repeat call from adding a second ExpressionView;
        // commitAllowingStateLoss lets the replace go through even if state was already saved.
        if (inputView == null) {
            /**
             * 初始化表情框
             */
            inputView = new ExpressionView();
            inputView.setEdit(dataBinding.releaseTextContent);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.expressionRoot, inputView);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    @NonNull
    public PublishTextPicViewModel createViewModel() {
        return createViewModel(PublishTextPicViewModel.class);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pickMorePictures(SelectedPicEvent selectedPicEvent) {
        int size = imgs.size();
        Intent intentPhoto = new Intent(this, SelectPhotoActivity.class);
        // Requests 9 - size + 1 pictures: with the seeded one-entry list that is 9, and with four
        // entries it is 6.
        intentPhoto.putExtra("pictureCount", 9 - size + 1);
        intentPhoto.putExtra("flag", "pubishPic");
        startActivityForResult(intentPhoto, 0x00);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is handled the same way; only a RESULT_OK return forwards the chosen
        // paths, using the same type rule as the publish button.
        if (resultCode == RESULT_OK) {
            ArrayList<String> picLIst = data.getStringArrayListExtra("picLIst");
            if (type == 0)
                viewModel.wechatUpDataPic(picLIst);
            else
                viewModel.communithUpDataPic(picLIst);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
    }
}
