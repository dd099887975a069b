/*
 * Chat-style input panel as a DialogFragment, used either as a bottom dialog or embedded in a
 * container. onCreateView reads the mode and hide flags from arguments, inflates the layout, then
 * init wires the widgets and initListener hooks clicks and touches. Text, voice, camera, gallery
 * and image sends all leave through the onInputListener set by setOnInputListener. Voice, camera
 * and gallery first check runtime permissions with EasyPermissions and, when granted later,
 * onPermissionsGranted repeats the action. mSelectPhotoList is shared with the photo adapter, so
 * every change to it is followed by notifyDataSetChanged.
 */
package com.garravik.rsapp.common.view.intput;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.utils.KeyBoardUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.common.utils.easypermissions.EasyPermissions;
import com.garravik.rsapp.common.view.intput.expression.ExpressionFragment;
import com.garravik.rsapp.common.view.intput.expression.ExpressionItemClick;
import com.garravik.rsapp.common.view.intput.listener.onInputListener;
import com.garravik.rsapp.common.view.intput.photo.SelectPhotoAdapter;
import com.garravik.rsapp.common.view.intput.photo.SelectPhtotAdapter;
import com.garravik.rsapp.common.view.intput.voice.AudioRecordButton;
import com.garravik.rsapp.common.view.recycleview.RecycleDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入法
 * 软键盘
 */

public class InputView extends DialogFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Argument keys read in onCreateView; each maps to a boolean and a missing key reads as false.
     */
    public static String ISDIALOG = "isDialog";
    public static String GONEVOICE = "gone_voice";
    public static String GONEIMAGE = "gone_image";
    public static String GONEEXPRESSION = "gone_expression";
    private View mView;
    /**
     * Defaults to true, but onCreateView overwrites it, and with no arguments it becomes false.
     */
    boolean isDialog = true; //默认是dialog模式
    boolean mGoneVoice = false, mGoneImage = false, mGoneExpression = false;

    //控件
    private EditText mEdit;
    private ImageView mVoiceIv;
    private ImageView mExpressionIv;
    private ImageView mImageIv;
    private AudioRecordButton mAudioRecordButton;
    private LinearLayout mExpressionLayout;
    private View mViewImage;
    private TextView mCameraTv;
    private TextView mPhotoTv;
    private RecyclerView mPhotoRecycleryView;
    private SelectPhtotAdapter mSelectPhtotAdapter;
    private TextView mSendTv;
    private ImageView mInputBg;
    private LinearLayout mInputLayout;

    //表情框
    private ExpressionFragment mExpressionFragment;

    //录音
    private String mAudioPath = "";
    private String mAudioUrl = "";
    private int mAudioTime = 0;
    /**
     * Called from onDestroy when set, letting the host react to the fragment going away.
     */
    onInputViewDialogDestroy inputViewDialogDestroy;

    /**
     * The same instance is handed to SelectPhtotAdapter, so it must be changed in place rather
     * than reassigned.
     */
    private List<String> mSelectPhotoList = new ArrayList<>();//图片列表
    /**
     * Set false when send is tapped; send() sets it back to true before handing off to the
     * listener.
     */
    private boolean isCanSend = true;//是否能够发送

    /**
     * Kept so init can apply a hint that was set before the view existed.
     */
    private String hint;

    //输入监听类
    private onInputListener listener;

    //edittext被点击
    private EditClickListener mEditClickListener;
    /**
     * Called on every touch of the edit box, before the panels are hidden.
     */
    private EditTouchListener mEditTouchListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no arguments every flag is false: embedded mode with voice, image and expression
        // buttons all shown.
        isDialog = getArguments() == null ? false : getArguments().getBoolean(ISDIALOG, false);
        mGoneVoice = getArguments() == null ? false : getArguments().getBoolean(GONEVOICE, false);
        mGoneImage = getArguments() == null ? false : getArguments().getBoolean(GONEIMAGE, false);
        mGoneExpression = getArguments() == null ? false : getArguments().getBoolean(GONEEXPRESSION, false);

        //通过参数拿到依赖模式，设置不同的参数
        if (isDialog) {
            // In dialog mode the view is inflated without a parent; otherwise the container
            // supplies layout params but the fragment manager does the attaching.
            mView = inflater.inflate(R.layout.input_view, null);
        } else {
            mView = inflater.inflate(R.layout.input_view, container, false);
        }
        //初始化控件
        init();
        initListener();
        return mView;
    }

    /**
     * 设置键盘监听输入接口
     */
    public void setOnInputListener(onInputListener listener) {
        this.listener = listener;
    }

    private void init() {
        mEdit = (EditText) mView.findViewById(R.id.input_view_edit);
        if (!TextUtils.isEmpty(hint)) {
            mEdit.setHint(hint);
        }
        mVoiceIv = (ImageView) mView.findViewById(R.id.input_view_voice);
        mExpressionIv = (ImageView) mView.findViewById(R.id.input_view_expression);
        mImageIv = (ImageView) mView.findViewById(R.id.input_view_img);
        mAudioRecordButton = (AudioRecordButton) mView.findViewById(R.id.input_audioRecord);
        mExpressionLayout = (LinearLayout) mView.findViewById(R.id.input_view_experssion_layout);
        mViewImage = mView.findViewById(R.id.input_view_img_view);
        mCameraTv = (TextView) mView.findViewById(R.id.input_view_image_camera);
        mPhotoTv = (TextView) mView.findViewById(R.id.input_view_image_photo);
        mPhotoRecycleryView = (RecyclerView) mView.findViewById(R.id.input_view_image_photo_list);
        //图片list设置
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mPhotoRecycleryView.setLayoutManager(linearLayoutManager);
        // Transparent divider used only for its margins between photo items.
        RecycleDivider divider = new RecycleDivider(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent)), LinearLayout.HORIZONTAL);
        divider.setMargin(getActivity(), 0, 10, 10, 10);
        mSelectPhtotAdapter = new SelectPhtotAdapter(getActivity(), mSelectPhotoList);
        mPhotoRecycleryView.setAdapter(mSelectPhtotAdapter);
        mPhotoRecycleryView.addItemDecoration(divider);
        mSendTv = (TextView) mView.findViewById(R.id.input_view_send);
        mInputBg = (ImageView) mView.findViewById(R.id.input_view_bg);
        mInputLayout = (LinearLayout) mView.findViewById(R.id.input_view_layout);

        // In dialog mode the layout fills the window and the background view is shown; tapping it
        // dismisses the dialog in onClick.
        if (isDialog) {
            mInputLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            mInputBg.setVisibility(View.VISIBLE);
        }
        //根据具体参数进行设置，默认都是显示的
        if (mGoneVoice) {
            mVoiceIv.setVisibility(View.GONE);
        }
        if (mGoneImage) {
            mImageIv.setVisibility(View.GONE);
        }
        // The expression fragment is only created when the button is shown, so mExpressionFragment
        // stays null when expressions are hidden.
        if (mGoneExpression) {
            mExpressionIv.setVisibility(View.GONE);
        } else {
            initExpression();
        }
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            // The send button style follows whether the trimmed text is non-empty; whitespace-only
            // text gets the grey style.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    mSendTv.setBackgroundResource(R.drawable.shape_8corner_pink_bg);
                    mSendTv.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    mSendTv.setBackgroundResource(R.drawable.shape_8corner_gray_bg);
                    mSendTv.setTextColor(Color.parseColor("#4A4A4A"));
                }

            }
        });
    }


    /**
     * 初始化表情
     */
    private void initExpression() {
        // Uses the child fragment manager so the emoji grid lives inside this fragment; the host
        // layout starts hidden until the expression button is tapped.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        mExpressionLayout.setVisibility(View.GONE);
        mExpressionFragment = new ExpressionFragment();
        transaction.add(R.id.input_view_experssion_layout, mExpressionFragment,
                "tab");
        transaction.commit();
        // ExpressionItemClick is given mEdit, so chosen expressions go into the same edit box that
        // send() reads.
        mExpressionFragment.setOnExpressionItemClick(new ExpressionItemClick(mEdit));
    }


    private void initListener() {
        mEdit.setOnClickListener(this);
        mVoiceIv.setOnClickListener(this);
        mImageIv.setOnClickListener(this);
        mCameraTv.setOnClickListener(this);
        mPhotoTv.setOnClickListener(this);
        mExpressionIv.setOnClickListener(this);
        mSendTv.setOnClickListener(this);
        mInputBg.setOnClickListener(this);
        mEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returns false so the EditText still handles the touch itself; panels are closed
                // while the keyboard is left alone.
                if (mEditTouchListener != null) {
                    mEditTouchListener.onEditTouch();
                }
                hideAllview(false);
                return false;
            }
        });

        /**
         * 录音回调
         */
        mAudioRecordButton.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, final String filePath) {
                // Recorded seconds are truncated and then incremented, so 2.3 s becomes 3 and 0.4
                // s becomes 1.
                mAudioTime = (int) seconds + 1;
                mAudioPath = filePath;
                // Voice is sent right after recording ends, without going through the send button.
                uploadOnlyVoice();
            }

            @Override
            public void onVoiceChange(int level) {

            }

            @Override
            public void onChangHitText(String text) {

            }

            @Override
            public void showToast(String msg) {

            }
        });

        mSelectPhtotAdapter.setOnDeleteListener(new SelectPhtotAdapter.OnDeleteListener() {
            @Override
            public void onDeleteClick(int position) {
                // Out-of-range positions are ignored rather than throwing.
                if (position < mSelectPhotoList.size()) {
                    mSelectPhotoList.remove(position);
                    mSelectPhtotAdapter.notifyDataSetChanged();
                }
            }
        });


    }


    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        // Each case maps one widget id to its action; voice, camera and gallery return early when
        // permissions are missing, and onPermissionsGranted picks them up after the grant.
        switch (view.getId()) {
            case R.id.input_view_edit:
                if (mEditClickListener != null) {
                    mEditClickListener.onEditClick();
                }
                hideAllview(false);
                break;
            //语音
            case R.id.input_view_voice:
                // Without an attached context no permission check can run, so the tap is ignored.
                if (getContext() == null) {
                    return;
                }
                //检查文件读写和录音相关权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Below Android M permissions come from the manifest and the check is skipped.
                    if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
                        EasyPermissions.requestPermissions(this, "用乎需要使用存储功能", RECORDAUDIOPERMISSION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
                        return;
                    }
                }
                // Swaps the text box and the record button, so only one of them is visible at a
                // time.
                if (mEdit.getVisibility() == View.VISIBLE) {
                    mEdit.setVisibility(View.GONE);
                    mAudioRecordButton.setVisibility(View.VISIBLE);
                } else {
                    mEdit.setVisibility(View.VISIBLE);
                    mAudioRecordButton.setVisibility(View.GONE);
                }
                break;
            //表情
            case R.id.input_view_expression:
                if (mExpressionLayout.getVisibility() == View.VISIBLE) {
                    // hideAllview(true) closes both panels and hides the keyboard; a second tap on
                    // the same button therefore just closes its panel.
                    hideAllview(true);
                } else {
                    hideAllview(true);
                    mExpressionLayout.setVisibility(View.VISIBLE);
                }
                break;
            //照片
            case R.id.input_view_img:
                // Same toggle as the expression panel, but for the camera and gallery strip.
                if (mViewImage.getVisibility() == View.VISIBLE) {
                    hideAllview(true);
                } else {
                    hideAllview(true);
                    mViewImage.setVisibility(View.VISIBLE);
                }

                break;
            //拍照
            case R.id.input_view_image_camera:
                if (getContext() == null) {
                    return;
                }
                //检查sd卡与照相相关权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                        EasyPermissions.requestPermissions(this, "云舟需要使用相机功能", CAMERAPERMISSION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                        return;
                    }
                }
                // The host takes the photo and is expected to feed the result back through
                // addPtoto or setPhotoList.
                if (listener != null) {
                    listener.onCamera();
                }
                break;
            //照片
            case R.id.input_view_image_photo:
                if (getContext() == null) {
                    return;
                }
                //检查sd卡权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        EasyPermissions.requestPermissions(this, "云舟需要使用存储功能", SDCARDPERMISSION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                        return;
                    }
                }
                if (listener != null) {
                    listener.onPhoto();
                }
                break;
            case R.id.input_view_send:
                if (isCanSend) {
                    // Audio fields are cleared so a text or image send carries no stale recording
                    // data.
                    isCanSend = false;
                    mAudioPath = "";
                    mAudioUrl = "";
                    mAudioTime = 0;
                    send();
                } else {
                    // Only reached if a tap arrives while send() is still running, since send()
                    // resets the flag before it returns.
                    ToastUtil.show("发送中...");
                }

                break;
            case R.id.input_view_bg:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 隐藏全部浮上键盘
     */
    public void hideAllview(boolean isLimitExpression) {
        // Both panels are always hidden; the keyboard is hidden only when the flag is true, so
        // edit-box taps keep it open.
        mViewImage.setVisibility(View.GONE);
        mExpressionLayout.setVisibility(View.GONE);
        if (isLimitExpression) {
            KeyBoardUtil.hideInput(getActivity(), mEdit);
        }
    }


    /**
     * 设置图片list用网络地址list
     */
    public void setPhotoListString(List<String> photoList) {
        // A null or empty list leaves the current selection untouched instead of clearing it.
        if (photoList == null || photoList.size() == 0) {
            return;
        }
        mSelectPhotoList.clear();
        mSelectPhotoList.addAll(photoList);
        mSelectPhtotAdapter.notifyDataSetChanged();
    }

    /**
     * 设置图片list用本地图片list
     */
    public void setPhotoList(List<SelectPhotoAdapter.SelectPhotoEntity> photoList) {
        if (photoList == null || photoList.size() == 0) {
            return;
        }
        mSelectPhotoList.clear();
        for (int i = 0; i < photoList.size(); i++) {
            // Only the url of each entity is kept, so local and remote entries end up in the same
            // string list.
            mSelectPhotoList.add(photoList.get(i).url);
        }
        mSelectPhtotAdapter.notifyDataSetChanged();
    }

    /**
     * 增加图片
     */
    public void addPtoto(String path) {
        // Null or empty paths are ignored.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        mSelectPhotoList.add(path);
        mSelectPhtotAdapter.notifyDataSetChanged();
    }


    /**
     * 获取图片list
     */
    public List<String> getPhotoList() {
        // Returns the live list the adapter displays; changes made by the caller are not followed
        // by notifyDataSetChanged.
        return mSelectPhotoList;
    }


    /**
     * 设置输入框提示文字
     */
    public void setEditHint(String hint) {
        // Applied now if the view exists, and also kept for init otherwise.
        this.hint = hint;
        if (mEdit != null) {
            mEdit.setHint(hint);
        }
    }

    /**
     * 外部设置文字
     */
    public void setText(String text) {
        // Needs the view to exist and text to be non-null; the cursor is moved to the end of the
        // new text.
        mEdit.setText(text);
        mEdit.setSelection(text.length());
    }

    public void send() {
        //图片发送;
        if (mSelectPhotoList.size() > 0) {
            // Any selected photo takes the image path. Like the text path below, it resets
            // isCanSend before handing the images on.
            isCanSend = true;
            // Images take priority: when any photo is selected the typed text is not sent by this
            // call.
            uploadImg();
        } else { //其他发送；
            {
                // Text path: the keyboard is hidden and the edit box contents are sent, even when
                // empty; nothing happens when no listener is set.
                isCanSend = true;
                //文字与表情发送
                if (listener != null) {
                    //隐藏软键盘
                    KeyBoardUtil.hideKeyboard(getActivity());
                    // Concatenating with an empty string turns the Editable into a plain String.
                    listener.sendTextEmoji(mEdit.getText() + "");
                }
            }
        }
    }


    /**
     * 声音
     */
    public void uploadOnlyVoice() {
        // Sends the path and rounded duration stored by the recorder callback just before this
        // call.
        listener.sendAudio(mAudioPath, mAudioTime);
    }


    /**
     * 上传图片
     */
    private void uploadImg() {
        // Passes the live photo list; clearing it afterwards is left to clear().
        listener.sendImg(mSelectPhotoList);
    }


    /**
     * 页面开始
     */
    @Override
    public void onStart() {
        super.onStart();
        // Dialog settings are applied in onStart because the dialog's window exists by then.
        if (isDialog) {
            initDialog();
        }
    }

    /**
     * dialog的相关设置
     */
    private void initDialog() {
        // Back and outside taps do not close the dialog; it closes through the background view or
        // an explicit dismiss.
        getDialog().setCancelable(false); //声明 dialog 是否可以被取消，默认为true，表示可以被取消
        getDialog().setCanceledOnTouchOutside(false); //默认为true,除了Dialog内部,点击其他地方Dialog会消失

        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM); //重点，设置靠底部
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent))); //去掉背景

        // Metrics of the default display are filled in, while the window size itself is set
        // through params below.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        // FLAG_DIM_BEHIND with a dim of 0 leaves the content behind the dialog undimmed.
        params.dimAmount = 0.0f;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Full width and content height, combined with bottom gravity, puts the panel along the
        // bottom edge.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);
    }

    /**
     * dialog的销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fires on every destroy, in dialog and embedded mode alike.
        if (inputViewDialogDestroy != null) {
            inputViewDialogDestroy.onDestroy();
        }
    }


    /**
     * edittext拿到焦点，弹出软键盘
     */
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // mEdit is null before the first onCreateView, so focus is only requested when an already
        // created instance is shown again.
        if (mEdit != null) {
            mEdit.setFocusableInTouchMode(true);
            mEdit.setFocusable(true);
            mEdit.requestFocus();
        }
        return super.show(transaction, tag);
    }

    /**
     * 设置接口
     */
    public void setonInputViewDialogDestroy(onInputViewDialogDestroy inputViewDialogDestroy) {
        this.inputViewDialogDestroy = inputViewDialogDestroy;
    }


    /**
     * 清除数据
     */
    public void clear() {
        // Needs the view to exist; clears both the text and the shared photo list and refreshes
        // the strip.
        mEdit.setText("");
        mSelectPhotoList.clear();
        mSelectPhtotAdapter.notifyDataSetChanged();

    }

    /**
     * Implemented by the host and called from onDestroy.
     */
    public interface onInputViewDialogDestroy {
        void onDestroy();
    }

    //权限通过的标识码
    private final int RECORDAUDIOPERMISSION = 111; //录音
    private final int SDCARDPERMISSION = 222;//图片
    private final int CAMERAPERMISSION = 333;//相机

    /**
     * The request codes above tell onPermissionsGranted which action to resume; results are
     * forwarded to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 权限申请成功回调
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Repeats what the tap would have done: voice swaps the edit box and record button, and
        // the other two codes call the listener.
        if (requestCode == RECORDAUDIOPERMISSION) {
            if (mEdit.getVisibility() == View.VISIBLE) {
                mEdit.setVisibility(View.GONE);
                mAudioRecordButton.setVisibility(View.VISIBLE);
            } else {
                mEdit.setVisibility(View.VISIBLE);
                mAudioRecordButton.setVisibility(View.GONE);
            }
        } else if (requestCode == SDCARDPERMISSION) {
            if (listener != null) {
                listener.onPhoto();
            }
        } else if (requestCode== CAMERAPERMISSION){
            if (listener != null) {
                listener.onCamera();
            }

        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial only shows a toast naming the feature; the button can be tapped again to ask
        // once more.
        if (requestCode == RECORDAUDIOPERMISSION) {
            ToastUtil.show("不同意此权限，将无法录音");
        } else if (requestCode == SDCARDPERMISSION) {
            ToastUtil.show("不同意此权限，将无法使用图片");
        }else if (requestCode == CAMERAPERMISSION) {
            ToastUtil.show("不同意此权限，将无法使用相机");
        }

    }

    /**
     * Called on each click of the edit box, before the panels are hidden.
     */
    public void setmEditClickListener(EditClickListener mEditClickListener) {
        this.mEditClickListener = mEditClickListener;
    }

    public interface EditClickListener {
        void onEditClick();
    }

    public void setmEditTouchListener(EditTouchListener mEditTouchListener) {
        this.mEditTouchListener = mEditTouchListener;
    }

    public interface EditTouchListener {
        void onEditTouch();
    }


}
