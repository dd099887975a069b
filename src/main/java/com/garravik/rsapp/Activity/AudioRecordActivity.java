/*
 * Hosts a record button that works only after recording and storage permissions are granted, and
 * returns the recorded file's path to the caller. onCreate binds the views and starts an
 * AndPermission request with code 200. The library then calls whichever method below carries the
 * matching annotation. On a grant, a second check through AudioPermissionHelper decides whether
 * the finish listener is installed; any refusal shows a toast and closes the screen. A finished
 * recording sends its path back under Constants.AUDIO_PATH with result code 1.
 */
package com.garravik.rsapp.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.garravik.rsapp.PermissionHelper.AudioPermissionHelper;
import com.garravik.rsapp.Public.Constants;
import com.garravik.rsapp.R;
import com.garravik.rsapp.common.view.intput.voice.AudioRecordButton;
import com.garravik.rsapp.adudioRecordManager.utils.PermissionHelper;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.util.List;

public class AudioRecordActivity extends Activity {
    /**
     * Record button; its permission flag stays false until a grant callback sets it to true.
     */
    private AudioRecordButton mEmTvBtn;
    PermissionHelper mHelper;
    ImageView mImageViewDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_record_audio_new);
        mEmTvBtn = (AudioRecordButton) findViewById(R.id.record_button);
        mImageViewDelete = (ImageView) findViewById(R.id.image_delete);
        // The delete icon closes the screen without calling setResult, so the caller gets no audio
        // path.
        mImageViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs after both views are bound, because the permission callbacks write to mEmTvBtn.
        initListener1();
    }

    /**
     * desc  : 具体调用，回调
     */
    private void initListener() {
        mEmTvBtn.setHasRecordPromission(false);
        mHelper = new PermissionHelper(this);
        mHelper.requestPermissions("请授予[录音]，[读写]权限，否则无法录音", new PermissionHelper.PermissionListener() {
            @Override
            public void doAfterGrand(String... permission) {
                Log.e("ACTION_DOWN", "doAfterGrand");
                mEmTvBtn.setHasRecordPromission(true);
                mEmTvBtn.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
                    @Override
                    public void onFinished(float seconds, String filePath) {
                        Intent intent = new Intent();
                        intent.putExtra(Constants.AUDIO_PATH, filePath);
                        setResult(1, intent);
                        finish();
                    }
                });
            }

            @Override
            public void doAfterDenied(String... permission) {
                mEmTvBtn.setHasRecordPromission(false);
                Toast.makeText(AudioRecordActivity.this, "请授权,否则无法录音", Toast.LENGTH_LONG).show();
                finish();
            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void initListener1() {
        // Clears the button's permission flag before asking, so the button starts in the denied
        // state until getPermissionYes sets it.
        mEmTvBtn.setHasRecordPromission(false);
        // Request code 200 ties this request to the @PermissionYes(200) and @PermissionNo(200)
        // methods below; callback(this) makes AndPermission look for those annotated methods on
        // this activity.
        AndPermission.with(this)
                .requestCode(200)
                .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(this)
                .start();
    }

    @PermissionYes(200)
    private void getPermissionYes(List<String> grantedPermissions) {
        mEmTvBtn.setHasRecordPromission(true);
        // Even after AndPermission reports a grant, AudioPermissionHelper must also agree;
        // otherwise the flag is cleared again and the screen closes as if permission had been
        // denied.
        boolean bFlag = AudioPermissionHelper.isHasPermission(this);
        if(bFlag)
        {
            // A finished recording produces a result only once this listener is set, which happens
            // only on the fully granted path.
            mEmTvBtn.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
                @Override
                public void onFinished(float seconds, String filePath) {
                    Intent intent = new Intent();
                    intent.putExtra(Constants.AUDIO_PATH, filePath);
                    // Result code 1 plus the file path under Constants.AUDIO_PATH; finishing
                    // straight after delivers it to the caller's onActivityResult.
                    setResult(1, intent);
                    finish();
                }
            });
        }
        else
        {
            mEmTvBtn.setHasRecordPromission(false);
            Toast.makeText(this, "请授权,否则无法录音", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * A denial of the code-200 request has the same outcome as a failed second check: flag
     * cleared, long toast, screen closed.
     */
    @PermissionNo(200)
    private void getPermissionNo(List<String> deniedPermissions) {
        mEmTvBtn.setHasRecordPromission(false);
        Toast.makeText(this, "请授权,否则无法录音", Toast.LENGTH_LONG).show();
        finish();
    }
}
