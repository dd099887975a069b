/*
 * Hosts a private-message input fragment and sends what the user enters to a set of presenters.
 * The presenters shown in the input come from the launching intent's "list" extra, but the
 * recipients are whatever List<PresenterBean> last arrived on the event bus in upDtReplay, so
 * nothing is sent until such an event has been received. Text and voice come back through the
 * input listener, and images come from the camera or the picker through onActivityResult. Each
 * send makes one request per recipient and reports each result in a toast, and closing the input
 * view finishes the activity.
 */
package com.garravik.rsapp.ui.column;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.MineApi;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.SelectPictureUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.common.view.intput.PrivateLetterView;
import com.garravik.rsapp.common.view.intput.listener.onInputListener;
import com.garravik.rsapp.common.view.intput.photo.SelectPhotoActivity;
import com.garravik.rsapp.ui.column.entity.PresenterBean;
import com.garravik.rsapp.ui.home.entity.PersonnalMsgList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 私信界面.
 */
public class PrivateLetterActivity extends FragmentActivity {
    /**
     * Kept as a field so commitText can clear the typed text once every recipient has received it.
     */
    private PrivateLetterView inputView;
    private List<PresenterBean> presenterList = new ArrayList<>();
    /**
     * Recipients for every send. Each bus event replaces it, and it starts empty, so a send before
     * any event only shows the select-presenter toast.
     */
    private List<PresenterBean> copyPresenterList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_letter);
        // Read before initInputView, which hands this list to the input view as its hosts.
        presenterList = (List<PresenterBean>) getIntent().getSerializableExtra("list");
        initInputView();
        // Registered after the input view exists; recipient lists posted before this call are not
        // delivered here.
        BusUtil.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so a destroyed activity stops receiving
        // recipient lists.
        BusUtil.unregister(this);
    }

    /**
     * Runs on the main thread, the same thread that reads copyPresenterList when sending. It keeps
     * the posted list as the new recipient set; a null list is stored as well and then blocks
     * sends the same way an empty one does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDtReplay(List<PresenterBean> list) {
        copyPresenterList = list;
    }

    public void initInputView() {
        inputView = new PrivateLetterView();
        inputView.setHostList(presenterList);
        inputView.setStyle(0, R.style.inputDialog);
        Bundle args = new Bundle();
        args.putBoolean(PrivateLetterView.ISDIALOG, false);
        args.putBoolean(PrivateLetterView.GONEIMAGE, false);
        args.putBoolean(PrivateLetterView.GONEVOICE, false);
        inputView.setArguments(args);
        inputView.setOnInputListener(new onInputListener() {
            @Override
            public void onCamera() {
                // The camera result comes back to onActivityResult under
                // SelectPictureUtil.REQUEST_CAMERA.
                SelectPictureUtil.getByCamera(PrivateLetterActivity.this);
            }

            @Override
            public void onPhoto() {
                Intent intent = new Intent(PrivateLetterActivity.this, SelectPhotoActivity.class);
                intent.putExtra("pictureCount", 1);
                intent.putExtra("flag", "MineMSG");
                // Request code 0 and pictureCount 1 match the onActivityResult branch that sends
                // only the first returned path.
                startActivityForResult(intent, 0);
            }

            @Override
            public void sendImg(List<String> imgs) {

            }

            @Override
            public void sendTextEmoji(String text) {
                // TextUtils.isEmpty is true for both null and "", so blank input sends nothing and
                // shows no toast.
                if (!TextUtils.isEmpty(text)) {
                    commitText(text);
                }
            }

            @Override
            public void sendAudio(String path, int timeLen) {
                // A missing recording path is ignored in the same way; timeLen is passed on
                // unchanged as the duration.
                if (!TextUtils.isEmpty(path)) {
                    commitAudio(new File(path), timeLen);
                }
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.inputContainer, inputView);
        // commitAllowingStateLoss lets this run even after the activity state was saved, at the
        // cost of the transaction not being restored.
        transaction.commitAllowingStateLoss();
        // When the input view reports that it was destroyed, the whole activity closes, so the
        // input view's lifetime bounds this screen.
        inputView.setonInputViewDialogDestroy(new PrivateLetterView.onInputViewDialogDestroy() {
            @Override
            public void onDestroy() {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks return without sending anything.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                ArrayList<String> piclst = data.getStringArrayListExtra("picLIst");// 获取打开相册选择的图片地址
                if (piclst.size() > 0) {// 选择了照片
                    List<File> files = new ArrayList<>();
                    // Only the first path is sent. It is wrapped in a one-element list because
                    // commitImg takes a list.
                    files.add(new File(piclst.get(0)));
                    commitImg(files);
                }
            }
            if (requestCode == SelectPictureUtil.REQUEST_CAMERA) {
                // The camera path is read from the static SelectPictureUtil.lsimg instead of the
                // result intent, and it is sent only if a file exists there.
                String pic = SelectPictureUtil.lsimg;
                File file = new File(pic);
                if (file.exists()) {
                    List<File> files = new ArrayList<>();
                    files.add(file);
                    commitImg(files);
                }
            }
        }
    }

    /**
     * 发送图片给主持人
     *
     * @param imgs
     */
    public void commitImg(List<File> imgs) {
        // Same recipient guard as commitAudio and commitText: null and empty both stop here with a
        // single toast.
        if (copyPresenterList == null || copyPresenterList.size() == 0) {
            ToastUtil.show("请先选择主持人");
            return;
        }
        for (int i = 0; i < copyPresenterList.size(); i++) {
            PresenterBean presenterBean = copyPresenterList.get(i);
            // One upload per recipient, each carrying the same file list. Unlike commitText, a
            // success here does not clear the input.
            MineApi.commitImg("", presenterBean.getUser_id(), imgs, new JsonCallback<List<PersonnalMsgList>>() {

                @Override
                public void onMySuccess(List<PersonnalMsgList> data) {
                    // presenterBean is a fresh local in each iteration, so each callback names its
                    // own recipient even when replies arrive out of order.
                    ToastUtil.show("给" + presenterBean.getNickname() + "发送成功");
                }

                @Override
                public void onMyError(String code, String msg) {
                    super.onMyError(code, msg);
                    // A failure shows the msg passed to onMyError; the other recipients' requests
                    // keep running.
                    ToastUtil.show(msg);
                }
            });
        }
    }


    /**
     * 上传语音
     */
    public void commitAudio(File file, int second) {
        if (copyPresenterList == null || copyPresenterList.size() == 0) {
            ToastUtil.show("请先选择主持人");
            return;
        }
        for (int i = 0; i < copyPresenterList.size(); i++) {
            PresenterBean presenterBean = copyPresenterList.get(i);
            // Each recipient gets its own request with the same file and the duration in seconds.
            MineApi.commitAudio("", copyPresenterList.get(i).getUser_id(), second, file, new JsonCallback<List<PersonnalMsgList>>() {

                @Override
                public void onMySuccess(List<PersonnalMsgList> data) {
                    ToastUtil.show("给" + presenterBean.getNickname() + "发送成功");
                }

                @Override
                public void onMyError(String code, String msg) {
                    super.onMyError(code, msg);
                    ToastUtil.show(msg);
                }
            });
        }
    }

    /**
     * 上传文字
     */
    public void commitText(String text) {
        if (copyPresenterList == null || copyPresenterList.size() == 0) {
            ToastUtil.show("请先选择主持人");
            return;
        }
        // sent tracks successful sends of this message only
        final int[] sent = {0};
        final int total = copyPresenterList.size();
        for (int i = 0; i < copyPresenterList.size(); i++) {
            PresenterBean presenterBean = copyPresenterList.get(i);
            MineApi.commitTextMsg("", copyPresenterList.get(i).getUser_id(), text, new JsonCallback<List<PersonnalMsgList>>() {

                @Override
                public void onMySuccess(List<PersonnalMsgList> data) {
                    ToastUtil.show("给" + presenterBean.getNickname() + "发送成功");
                    // The input is cleared only when every recipient succeeded. With 3 recipients
                    // and 1 failure, sent stops at 2 and the text stays for resending. The size
                    // is taken when the message is sent.
                    sent[0]++;
                    if (sent[0] == total) {
                        inputView.clear();
                    }

                }

                @Override
                public void onMyError(String code, String msg) {
                    super.onMyError(code, msg);
                    ToastUtil.show(msg);
                }
            });
        }
    }
}
