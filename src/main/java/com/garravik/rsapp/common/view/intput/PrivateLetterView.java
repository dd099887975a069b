/*
 * Provides a bottom input panel, hosted as a DialogFragment, where the user first picks hosts from
 * a horizontal list and then types text with emoji, records voice or attaches photos, with each
 * result handed to an onInputListener. The arguments bundle decides whether it runs as a dialog
 * and which of the voice, image and expression buttons are hidden. onCreateView reads those flags,
 * inflates the layout, then init builds the views and initListener wires them, so anything set
 * beforehand (host list, hint) is read at that point. Voice, photo and camera taps pass through an
 * EasyPermissions check on API 23 and later, and onPermissionsGranted resumes the same action by
 * request code. mSelectPhotoList is shared with the photo adapter and decides whether send passes
 * images or text.
 */
package com.garravik.rsapp.common.view.intput;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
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
import com.garravik.rsapp.common.utils.BusUtil;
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
import com.garravik.rsapp.ui.column.adapter.HostsAdapter;
import com.garravik.rsapp.ui.column.entity.PresenterBean;

import java.util.ArrayList;
import java.util.List;

public class PrivateLetterView extends DialogFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks, HostsAdapter.HostItemOnClick {

    /**
     * Argument keys read in onCreateView; each maps to a boolean that is false when the key is
     * absent or no arguments bundle was set.
     */
    public static String ISDIALOG = "isDialog";
    public static String GONEVOICE = "gone_voice";
    public static String GONEIMAGE = "gone_image";
    public static String GONEEXPRESSION = "gone_expression";
    /**
     * Called from onDestroy when set, and directly when the seizePosition view is tapped.
     */
    onInputViewDialogDestroy inputViewDialogDestroy;
    /**
     * These defaults are overwritten in onCreateView, so with no arguments isDialog ends up false
     * even though it starts as true.
     */
    boolean isDialog = true;
    boolean mGoneVoice = false;
    boolean mGoneImage = false;
    boolean mGoneExpression = false;
    /**
     * Filled by the host list callback; the voice button only opens the recorder while this list
     * is non-null and non-empty.
     */
    List<PresenterBean> selectedPresenter;
    private View mView, mViewImage;
    private EditText mEdit;
    private LinearLayout edtRoot;
    private ImageView mVoiceIv, mExpressionIv, mImageIv, seizePositionIv;
    private LinearLayout mExpressionLayout;
    private ImageView mInputBg;
    private TextView mSendTv, mCameraTv, mPhotoTv;
    private LinearLayout mInputLayout;
    private ExpressionFragment mExpressionFragment;
    private AudioRecordButton mAudioRecordButton;
    /**
     * Filled by the recorder's finish callback and read by uploadOnlyVoice; a send tap resets them
     * to empty and 0.
     */
    private String mAudioPath = "", mAudioUrl = "";
    private int mAudioTime = 0;
    /**
     * Photo paths waiting to be sent. The adapter is built on this same list instance, so each
     * change here is followed by notifyDataSetChanged, and getPhotoList hands out this live list.
     */
    private List<String> mSelectPhotoList = new ArrayList<>();
    private SelectPhtotAdapter mSelectPhtotAdapter;
    private RecyclerView mPhotoRecycleryView;
    private boolean isCanSend = true;
    private onInputListener listener;
    /**
     * Kept so a hint set before the view exists can still be applied in init.
     */
    private String hint;
    private EditClickListener mEditClickListener;
    private EditTouchListener mEditTouchListener;

    private RecyclerView letterList;
    private List<PresenterBean> hostList;

    /**
     * Request codes that tell onPermissionsGranted and onPermissionsDenied which blocked action
     * (voice, gallery, camera) the result belongs to.
     */
    private final int RECORDAUDIOPERMISSION = 111;
    private final int SDCARDPERMISSION = 222;
    private final int CAMERAPERMISSION = 333;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When getArguments() is null every flag falls to false, so the panel is embedded with all
        // buttons visible.
        isDialog = getArguments() == null ? false : getArguments().getBoolean(ISDIALOG, false);
        mGoneVoice = getArguments() == null ? false : getArguments().getBoolean(GONEVOICE, false);
        mGoneImage = getArguments() == null ? false : getArguments().getBoolean(GONEIMAGE, false);
        mGoneExpression = getArguments() == null ? false : getArguments().getBoolean(GONEEXPRESSION, false);
        // In dialog mode the view is inflated without a parent because the dialog window hosts it;
        // embedded mode passes the container for layout params but does not attach, leaving that
        // to the fragment manager.
        if (isDialog) {
            mView = inflater.inflate(R.layout.input_view_private_letter, null);
        } else {
            mView = inflater.inflate(R.layout.input_view_private_letter, container, false);
        }

        // init must run before initListener, which attaches listeners to the views and photo
        // adapter that init creates.
        init();
        initListener();

        return mView;
    }

    public void setOnInputListener(onInputListener listener) {
        this.listener = listener;
    }

    /**
     * Must be called before the view is created: init hands this list to the HostsAdapter once, so
     * a later call does not reach that adapter.
     */
    public void setHostList(List<PresenterBean> hostList) {
        this.hostList = hostList;
    }

    private void init() {
        letterList = mView.findViewById(R.id.letter_list);
        LinearLayoutManager hostManager = new LinearLayoutManager(getActivity());
        hostManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        letterList.setLayoutManager(hostManager);
        HostsAdapter adapter = new HostsAdapter(getActivity(), hostList, 2);
        // Registers this fragment so the host selection arrives in onHostItemViewClick(List).
        adapter.setHostItemOnClick(this);
        letterList.setAdapter(adapter);

        mEdit = (EditText) mView.findViewById(R.id.input_view_edit);
        if (!TextUtils.isEmpty(hint))
            mEdit.setHint(hint);
        mVoiceIv = (ImageView) mView.findViewById(R.id.input_view_voice);
        mExpressionIv = (ImageView) mView.findViewById(R.id.input_view_expression);
        seizePositionIv = mView.findViewById(R.id.seizePosition);
        mImageIv = (ImageView) mView.findViewById(R.id.input_view_img);
        mAudioRecordButton = (AudioRecordButton) mView.findViewById(R.id.input_audioRecord);
        mExpressionLayout = (LinearLayout) mView.findViewById(R.id.input_view_experssion_layout);
        mViewImage = mView.findViewById(R.id.input_view_img_view);
        mCameraTv = (TextView) mView.findViewById(R.id.input_view_image_camera);
        mPhotoTv = (TextView) mView.findViewById(R.id.input_view_image_photo);

        mPhotoRecycleryView = (RecyclerView) mView.findViewById(R.id.input_view_image_photo_list);
        // Overriding canScrollVertically to false keeps the photo strip scrolling horizontally
        // only.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mPhotoRecycleryView.setLayoutManager(layoutManager);
        // A transparent divider, so it adds only the margins set on the next line as spacing
        // between photos.
        RecycleDivider divider = new RecycleDivider(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent)), 0);
        divider.setMargin(getActivity(), 0, 10, 10, 10);
        mSelectPhtotAdapter = new SelectPhtotAdapter(getActivity(), mSelectPhotoList);
        mPhotoRecycleryView.setAdapter(mSelectPhtotAdapter);
        mPhotoRecycleryView.addItemDecoration(divider);

        mSendTv = (TextView) mView.findViewById(R.id.input_view_send);
        mInputBg = (ImageView) mView.findViewById(R.id.input_view_bg);
        mInputLayout = (LinearLayout) mView.findViewById(R.id.input_view_layout);
        edtRoot = (LinearLayout) mView.findViewById(R.id.edtRoot);

        // In dialog mode the input layout fills the parent and the background view is shown;
        // tapping that background dismisses the dialog through onClick.
        if (isDialog) {
            mInputLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mInputBg.setVisibility(View.VISIBLE);
        }

        if (mGoneVoice) {
            mVoiceIv.setVisibility(View.GONE);
        }

        if (mGoneImage) {
            mImageIv.setVisibility(View.GONE);
        }

        // The expression fragment is only created when the expression button is visible, so
        // mExpressionFragment stays null otherwise.
        if (mGoneExpression) {
            mExpressionIv.setVisibility(View.GONE);
        } else {
            initExpression();
        }

        // Recolors the send button only: pink with light text when the trimmed text is non-empty,
        // gray otherwise, so input of just spaces shows as gray. It does not block sending.
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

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
     * The emoji panel starts hidden and is added as a child fragment; ExpressionItemClick receives
     * mEdit so emoji picks are routed to the text field.
     */
    private void initExpression() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        mExpressionLayout.setVisibility(View.GONE);
        mExpressionFragment = new ExpressionFragment();
        transaction.add(R.id.input_view_experssion_layout, mExpressionFragment, "tab");
        transaction.commit();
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
        seizePositionIv.setOnClickListener(this);
        // Returning false lets the EditText still handle the touch (focus, cursor), while the
        // emoji and image panels are closed without hiding the keyboard.
        mEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mEditTouchListener != null) {
                    mEditTouchListener.onEditTouch();
                }
                hideAllview(false);
                return false;
            }
        });
        mAudioRecordButton.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float secondTime, String filePath) {
                // The recorded length is truncated and then increased by one, so 2.3 seconds
                // becomes 3 and 0.4 becomes 1; a whole 3.0 becomes 4.
                mAudioTime = (int) secondTime + 1;
                mAudioPath = filePath;
                //首先发送语音
                uploadOnlyVoice();
            }

            @Override
            public void showToast(String showText) {

            }

            @Override
            public void onChangHitText(String hitText) {

            }

            @Override
            public void onVoiceChange(int volumValue) {

            }
        });

        mSelectPhtotAdapter.setOnDeleteListener(new SelectPhtotAdapter.OnDeleteListener() {
            @Override
            public void onDeleteClick(int position) {
                // The bounds check ignores a position that no longer exists in the list.
                if (position < mSelectPhotoList.size()) {
                    mSelectPhotoList.remove(position);
                    mSelectPhtotAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.input_view_voice:
                // Voice input is refused with a toast until at least one host has been selected in
                // the host list.
                if (selectedPresenter != null && selectedPresenter.size() != 0) {
                    if (getContext() != null) {
                        //语音权限的检查
                        // Android 6.0开始的动态权限，这里进行版本判断
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // All three permissions are needed; when held, the tap toggles between
                            // the text field and the record button, otherwise a request is made
                            // and onPermissionsGranted performs the same toggle.
                            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
                                if (mEdit.getVisibility() == View.VISIBLE) {
                                    mEdit.setVisibility(View.GONE);
                                    mAudioRecordButton.setVisibility(View.VISIBLE);
                                } else {
                                    mEdit.setVisibility(View.VISIBLE);
                                    mAudioRecordButton.setVisibility(View.GONE);
                                }
                            } else {
                                EasyPermissions.requestPermissions(this, "用乎需要使用存储功能", RECORDAUDIOPERMISSION, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.RECORD_AUDIO});
                            }
                        } else {
                            if (mEdit.getVisibility() == View.VISIBLE) {
                                mEdit.setVisibility(View.GONE);
                                mAudioRecordButton.setVisibility(View.VISIBLE);
                            } else {
                                mEdit.setVisibility(View.VISIBLE);
                                mAudioRecordButton.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    ToastUtil.show("请先选择主持人");
                }
                break;
            case R.id.input_view_edit:
                // Notifies the optional edit-click listener, then closes the panels while leaving
                // the keyboard up.
                if (mEditClickListener != null) {
                    mEditClickListener.onEditClick();
                }
                hideAllview(false);
                break;
            case R.id.seizePosition:
                inputViewDialogDestroy.onDestroy();
                break;
            case R.id.input_view_expression:
                // Both branches first close every panel and hide the keyboard; the emoji panel is
                // reopened only if it was closed, so a second tap closes it.
                if (mExpressionLayout.getVisibility() == View.VISIBLE) {
                    hideAllview(true);
                } else {
                    hideAllview(true);
                    mExpressionLayout.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.input_view_send:
                // isCanSend stops repeated taps while a send is running. send() sets it back to
                // true on both the text and image paths.
                if (isCanSend) {
                    isCanSend = false;
                    mAudioPath = "";
                    mAudioUrl = "";
                    mAudioTime = 0;
                    send();
                } else {
                    ToastUtil.show("发送中...");
                }
                break;
            case R.id.input_view_bg:
                dismiss();
                break;
            case R.id.input_view_image_photo:
                // Gallery access needs read and write storage; with both held listener.onPhoto
                // runs, otherwise the request goes out under SDCARDPERMISSION and the grant
                // callback calls onPhoto.
                if (getContext() != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            if (listener != null) {
                                listener.onPhoto();
                            }
                        } else {
                            EasyPermissions.requestPermissions(this, "路客需要使用存储功能", SDCARDPERMISSION, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                        }
                    } else {
                        if (listener != null) {
                            listener.onPhoto();
                        }
                    }

                }
                break;
            case R.id.input_view_image_camera:
                // Same flow as the gallery case but also requires CAMERA and resumes through
                // CAMERAPERMISSION to listener.onCamera.
                if (getContext() != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                            if (listener != null) {
                                listener.onCamera();
                            }
                        } else {
                            EasyPermissions.requestPermissions(this, "路客需要使用相机功能", CAMERAPERMISSION, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA});
                        }
                    } else {
                        if (listener != null) {
                            listener.onCamera();
                        }
                    }
                }
                break;
            case R.id.input_view_img:
                // Toggles the image picker panel the same way as the emoji panel: close all, then
                // reopen only if it was closed.
                if (mViewImage.getVisibility() == View.VISIBLE) {
                    hideAllview(true);
                } else {
                    hideAllview(true);
                    mViewImage.setVisibility(View.VISIBLE);
                }
        }
    }

    /**
     * Closes the image and emoji panels; the keyboard is hidden only when asked, so touching or
     * clicking the text field keeps it open.
     */
    public void hideAllview(boolean isHideKeybroad) {
        mViewImage.setVisibility(View.GONE);
        mExpressionLayout.setVisibility(View.GONE);

        if (isHideKeybroad) {
            KeyBoardUtil.hideInput(getActivity(), mEdit);
        }
    }

    /**
     * A null or empty list is ignored, leaving the current selection; otherwise the selection is
     * replaced, not appended to.
     */
    public void setPhotoListString(List<String> photoList) {
        if (photoList == null || photoList.size() == 0) {
            return;
        }
        mSelectPhotoList.clear();
        mSelectPhotoList.addAll(photoList);
        mSelectPhtotAdapter.notifyDataSetChanged();
    }

    /**
     * Like setPhotoListString, but takes each entity's url as the path.
     */
    public void setPhotoList(List<SelectPhotoAdapter.SelectPhotoEntity> photoList) {
        if (photoList == null || photoList.size() == 0) {
            return;
        }
        mSelectPhotoList.clear();
        for (int i = 0; i < photoList.size(); i++) {
            mSelectPhotoList.add(photoList.get(i).url);
        }
        mSelectPhtotAdapter.notifyDataSetChanged();
    }

    /**
     * Appends one path; an empty or null path is ignored and duplicates are not checked.
     */
    public void addPtoto(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        mSelectPhotoList.add(path);
        mSelectPhtotAdapter.notifyDataSetChanged();
    }

    public List<String> getPhotoList() {
        return mSelectPhotoList;
    }

    /**
     * Works before or after the view exists: the stored hint is picked up in init, and an existing
     * field is updated at once.
     */
    public void setEditHint(String hint) {
        this.hint = hint;
        if (mEdit != null) {
            mEdit.setHint(hint);
        }
    }

    /**
     * Putting the selection at text.length() places the cursor after the inserted text.
     */
    public void setText(String text) {

        mEdit.setText(text);
        mEdit.setSelection(text.length());
    }

    /**
     * Photos take priority: when any are queued only sendImg is called and the typed text is not
     * passed. On the text path the keyboard is hidden and the Editable is turned into a String, so
     * an empty field still sends an empty string.
     */
    public void send() {
        if (mSelectPhotoList.size() > 0) {
            isCanSend = true;
            uploadImg();
        } else {
            isCanSend = true;
            if (listener != null) {
                KeyBoardUtil.hideKeyboard(getActivity());
                listener.sendTextEmoji(mEdit.getText() + "");
            }
        }
    }

    /**
     * Sends the path and rounded length stored by the recorder's finish callback.
     */
    public void uploadOnlyVoice() {
        listener.sendAudio(mAudioPath, mAudioTime);
    }


    private void uploadImg() {
        listener.sendImg(mSelectPhotoList);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isDialog) {
            initDialog();
        }
    }

    private void initDialog() {
        // The dialog cannot be cancelled by back or outside touch; it closes through the
        // background view or by calling dismiss.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        DisplayMetrics d = new DisplayMetrics(); // 获取屏幕尺寸
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(d);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Dim amount 0 with FLAG_DIM_BEHIND keeps the area behind the panel undimmed; the window
        // is full width, content height, at the bottom.
        lp.dimAmount = 0.0f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置对话框宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置对话框高度
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (inputViewDialogDestroy != null) {
            inputViewDialogDestroy.onDestroy();
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        if (mEdit != null) {
            mEdit.setFocusableInTouchMode(true);
            mEdit.setFocusable(true);
            mEdit.requestFocus();
        }
        return super.show(transaction, tag);
    }

    public void setonInputViewDialogDestroy(onInputViewDialogDestroy inputViewDialogDestroy) {
        this.inputViewDialogDestroy = inputViewDialogDestroy;
    }

    @Override
    public void onHostItemViewClick(int position) {

    }

    /**
     * Stores the selected hosts, which the voice button checks, and posts the same list through
     * BusUtil for other subscribers.
     */
    @Override
    public void onHostItemViewClick(List<PresenterBean> list) {
        this.selectedPresenter = list;
        BusUtil.post(list);
    }

    /**
     * Resets the text field and photo queue, leaving the selected hosts and audio fields
     * unchanged.
     */
    public void clear() {
        mEdit.setText("");
        mSelectPhotoList.clear();
        mSelectPhtotAdapter.notifyDataSetChanged();
    }

    public void setmEditClickListener(EditClickListener mEditClickListener) {
        this.mEditClickListener = mEditClickListener;
    }

    public void setmEditTouchListener(EditTouchListener mEditTouchListener) {
        this.mEditTouchListener = mEditTouchListener;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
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
        } else if (requestCode == CAMERAPERMISSION) {
            if (listener != null) {
                listener.onCamera();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == RECORDAUDIOPERMISSION) {
            ToastUtil.show("不同意此权限，将无法录音");
        } else if (requestCode == SDCARDPERMISSION) {
            ToastUtil.show("不同意此权限，将无法使用图片");
        } else if (requestCode == CAMERAPERMISSION) {
            ToastUtil.show("不同意此权限，将无法使用相机");
        }
    }

    /**
     * Implemented by the owner to learn that the panel is being torn down or that the
     * seizePosition view was tapped.
     */
    public interface onInputViewDialogDestroy {
        void onDestroy();
    }


    /**
     * Notified when the text field is clicked, before the panels are closed.
     */
    public interface EditClickListener {
        void onEditClick();
    }

    /**
     * Notified on every touch of the text field, before the panels are closed.
     */
    public interface EditTouchListener {
        void onEditTouch();
    }
}
