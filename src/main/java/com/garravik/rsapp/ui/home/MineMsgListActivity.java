/*
 * Shows a one-to-one message thread for the chat id passed in the starting intent, and lets the
 * user reply with text, a voice recording, an album photo or a camera photo. onCreate reads the
 * intent extras, sets the title, asks the view model to load the thread, attaches the input
 * fragment and wires up the list, whose rows come from the view model's listData observable. Sends
 * go through the view model's commit methods, and its sendSuccess signal scrolls the list to the
 * newest row. Pull-to-refresh calls refresh, and the spinner stops when stopRefresh fires; album
 * and camera picks return through onActivityResult.
 */
package com.garravik.rsapp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.base.LKViewModelProviders;
import com.garravik.rsapp.common.utils.SelectPictureUtil;
import com.garravik.rsapp.common.utils.TitleUtil;
import com.garravik.rsapp.common.view.intput.InputView;
import com.garravik.rsapp.common.view.intput.listener.onInputListener;
import com.garravik.rsapp.common.view.intput.photo.SelectPhotoActivity;
import com.garravik.rsapp.common.view.recycleview.LinearLayoutColorDivider;
import com.garravik.rsapp.databinding.ActivityMineMsgListBinding;
import com.garravik.rsapp.ui.home.adapter.HomeSignPersonMsgListAdapter;
import com.garravik.rsapp.ui.home.entity.PersonnalMsgList;
import com.garravik.rsapp.ui.home.viewModel.PersonalMsgListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人消息详情
 */
public class MineMsgListActivity extends LKBindingActivity<PersonalMsgListViewModel,ActivityMineMsgListBinding> implements OnRefreshListener {
    /**
     * Never null once getTranData has run: a missing "chat_id" extra becomes the empty string,
     * which is what gets passed to getPersonnalMsgList.
     */
    private String chatId;
    /**
     * Used only as the title text; stays null if the "sender_name" extra is absent.
     */
    private String senderName;
    InputView inputView;
    /**
     * Latest message list from listData, kept so the scroll callback can compute the last index.
     */
    List<PersonnalMsgList.MessageListBean> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_msg_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initTitle and getPersonnalMsgList, because both read the fields it
        // fills.
        getTranData();
        initTitle();
        dataBinding.setViewModel(viewModel);
        viewModel.getPersonnalMsgList(chatId);
        initEdit();
        // Starts empty so the scroll callback has a non-null list before the first listData
        // emission replaces it.
        list=new ArrayList<>();
        setRecyclerView();
        setListener(dataBinding.bottomContainer);
    }



    private void setRecyclerView() {
        HomeSignPersonMsgListAdapter adapter = new HomeSignPersonMsgListAdapter(LKViewModelProviders.of(this, getWSCommonViewModel()));
        dataBinding.homeRcView.setAdapter(adapter);
        dataBinding.swipLayout.setOnRefreshListener(this);
        dataBinding.homeRcView.addItemDecoration(new LinearLayoutColorDivider("#ffffff", 0, 1), 0);
        // Each emission replaces both the field and the adapter's rows, so the two always hold the
        // same list.
        viewModel.listData.observe(this, list -> {
            this.list=list;
            adapter.setData(list);
        });
        viewModel.stopRefresh.observe(this, aBoolean -> dataBinding.swipLayout.finishRefresh());
        viewModel.sendSuccess.observe(this, aBoolean -> {
            if (aBoolean){
                // The scroll runs 200 ms after the success signal and reads list at that moment,
                // so a listData update arriving inside that window is included; the target is the
                // last index, e.g. 5 messages scroll to position 4.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dataBinding.homeRcView.scrollToPosition(list.size()-1);
                    }
                },200);
            }
        });

    }



    /**
     *接收上个页面传过来的参数
     */
    private void getTranData() {
        Intent intent = getIntent();
        chatId = intent.getStringExtra("chat_id");
        // Normalised so the view model is never handed null.
        if (chatId==null){
            chatId="";
        }
        senderName = intent.getStringExtra("sender_name");
    }




    @NonNull
    @Override
    public PersonalMsgListViewModel createViewModel() {
        return createViewModel(PersonalMsgListViewModel.class);
    }


    private  void initTitle() {
        TitleUtil titleUtil = new TitleUtil(findViewById(R.id.topBar));
        titleUtil.initTitle(1, senderName);
        titleUtil.setLeftListener(v -> finish());
    }


    //初始化InputView输入控件
    public void  initEdit(){
        // Sets up the inherited immersionBar with keyboard handling before the input fragment is
        // attached.
        immersionBar
                .keyboardEnable(true)
                .init();

        // Creates at most one InputView per activity and skips the fragment commit once the
        // activity is finishing.
        if (inputView==null&&!isFinishing()){
            inputView=new InputView();
            inputView.setEditHint("回复");
            Bundle arg2=new Bundle();
            // Arguments are attached before the fragment is committed, so the input control reads
            // them when it starts.
            arg2.putBoolean(InputView.ISDIALOG,false);
            arg2.putBoolean(InputView.GONEIMAGE,false);
            arg2.putBoolean(InputView.GONEVOICE,false);     /*这三行是配置输入控件的属性*/
            inputView.setArguments(arg2);
            inputView.setOnInputListener(new onInputListener() {
                @Override
                public void onCamera() {
                    SelectPictureUtil.getByCamera(MineMsgListActivity.this);
                }

                @Override
                public void onPhoto() {
                    Intent intent = new Intent(MineMsgListActivity.this, SelectPhotoActivity.class);
                    // Request code 0 is the album branch in onActivityResult; only one picture may
                    // be picked.
                    intent.putExtra("pictureCount", 1);
                    intent.putExtra("flag", "MineMSG");
                    startActivityForResult(intent, 0);
                }

                @Override
                public void sendTextEmoji(String str) {   //发送文本和表情
                    // Empty text is ignored; the box is cleared only after non-empty text has been
                    // handed to commitText.
                    if (!TextUtils.isEmpty(str)){
                        viewModel.commitText(str);
                        inputView.clear();
                    }
                }

                @Override
                public void sendImg(List<String> list) {

                }

                @Override
                public void sendAudio(String path,int timelength) {      //录音的返回
                    // A recording is sent only when a non-empty path is returned, together with
                    // its duration.
                    if (!TextUtils.isEmpty(path)){
                        viewModel.commitAudio(new File(path),timelength);
                    }
                }
            });
            FragmentManager fragmentManager=getSupportFragmentManager();
            FragmentTransaction transaction=fragmentManager.beginTransaction();
            transaction.replace(R.id.inputViewLayout,inputView);
            // commitAllowingStateLoss commits even after the activity state is saved instead of
            // throwing.
            transaction.commitAllowingStateLoss();
        }

    }

    @Override
    protected void onPause() {
        // The keyboard is hidden before the base pause handling runs.
        hidKeyBord();
        super.onPause();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    //相册选图和拍照的返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks return here without sending anything.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0: //相册
                // The "picLIst" key must match what SelectPhotoActivity puts in its result; only
                // the first path is sent, wrapped in a one-element list.
                ArrayList<String> picList = data.getStringArrayListExtra("picLIst");
                if (picList.size()>0){
                    List<File> files=new ArrayList<>();
                    File file=new File(picList.get(0));
                    files.add(file);
                    viewModel.commitImg(files);
                }
                break;
            case SelectPictureUtil.REQUEST_CAMERA: //拍照
                // The camera result carries no path in the intent here; the path comes from the
                // static SelectPictureUtil.lsimg field and is sent only if that file exists.
                String imgpath= SelectPictureUtil.lsimg;
                File file=new File(imgpath);
                if (file.exists()){
                    List<File> files=new ArrayList<>();
                    files.add(file);
                    viewModel.commitImg(files);
                }
                break;
        }
    }
}
