/*
 * Plays a voice clip from a URL by first downloading it into a fixed cache file and then playing
 * that file with a MediaPlayer on a worker thread. Control runs from play through the
 * FileCacheAsys download, whose onPostExecute starts a MyThread, which reports elapsed seconds and
 * failures through the Handler. One shared instance holds the player, the current listener and the
 * latest context. Each new play call ends the previous listener, flags any running download to
 * stop and stops current playback before starting over.
 */
package com.garravik.rsapp.common.view.intput.voice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.garravik.rsapp.App;
import com.garravik.rsapp.common.utils.FileUtils;
import com.garravik.rsapp.common.utils.PermissionUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PlayManager  {
    
    /**
     * The single instance that getInstance hands out. mContext is static, so every call replaces
     * the context used for the permission request and the isFinishing check.
     */
    private static PlayManager manager;
    private static Context mContext;
    private MediaPlayer mPlayer;
    
    private String filePathString;
    private int time = 0;
    private MyOnCompletionListener listener;
    
    public PlayManager(Context context) {
        mContext = context;
    }
    
    /**
     * The first call builds the instance. Later calls keep the same player and listener and only
     * swap in the newer context.
     */
    public static PlayManager getInstance(Context context){
        if(manager == null){
            manager = new PlayManager(context);
        }else{
            mContext = context;
        }
        return manager;
    }
    
    private SoundPool mSoundPool;
    private FileCacheAsys mFileCacheAsys;

    @SuppressLint("NewApi")
    public void play(String urlString, MyOnCompletionListener listener) {
        // The clip is saved to external storage before it plays. On targets above API 22 that
        // permission is requested and nothing plays, so the caller must call play again once it is
        // granted. The cast needs mContext to be an Activity.
        if(App.getInstance().getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.LOLLIPOP_MR1 &&
                !PermissionUtil.selfPermissionGranted(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ((Activity)mContext).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            // The listener being replaced is told its clip ended, so a caller showing a playing
            // state gets a finish event before the next clip starts.
            if(this.listener != null){
                this.listener.onCompletion();
            }
            this.listener = listener;
            time = 0;
            
            if(this.listener != null){
                this.listener.startPlay();
            }
            
            // The flag makes the older download stop copying bytes and skip starting playback in
            // its onPostExecute.
            if(mFileCacheAsys != null){
                mFileCacheAsys.setStop(true);
            }
            
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mFileCacheAsys = new FileCacheAsys();
            //使用异步流的方式加载文件：
            mFileCacheAsys.execute(urlString);
        }
    }
    
    public void stopPlay(){
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
    }
    
    /**
     * The listener is cleared after it is notified, so completion reaches it once. Message 2 in
     * the handler follows the same rule.
     */
    private class MyListener implements OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if(listener != null){
                listener.onCompletion();
                listener = null;
            }
        }
    }
    
    /**
     * This is volatile so the loop of an older thread sees that a newer MyThread has been
     * assigned, and then exits.
     */
    private volatile MyThread mPlayThread;
    
    //播放已缓存的本地文件:
    private class MyThread extends Thread {
        @Override
        public void run() {
            // The player is reused across clips. reset returns it to the idle state that
            // setDataSource requires.
            if (mPlayer == null) {
                mPlayer = new MediaPlayer();
            } else {
                mPlayer.reset();
                if(mPlayer.isPlaying()){
                    mPlayer.stop();
                }
            }
            try {
                mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mPlayer.setOnCompletionListener(new MyListener());
                
             //使用file流的方式加载文加载音乐
                File file = new File(filePathString);
                FileInputStream fis = new FileInputStream(file);
                try {
                    mPlayer.setDataSource(fis.getFD());
                } finally {
                    fis.close();
                }
                mPlayer.prepare();
                mPlayer.start();
                // The loop polls once per second and counts whole seconds in time. For example,
                // after three sleeps time is 3 and a type 1 message is posted.
                while(mPlayThread == this && mPlayer.isPlaying()){

                	try {
                		// Stopping here makes isPlaying false, so the loop ends on its next check
                		// after the sleep.
                		if(mContext instanceof Activity && ((Activity)mContext).isFinishing()){
                			mPlayer.stop();
                		}
                		Thread.sleep(1000);
                		// The check is repeated after the sleep so a thread replaced during the
                		// wait posts no further tick.
                		if(mPlayThread != this){
                			break;
                		}
                		time++;
                		if(listener != null){
                			Message message = handler.obtainMessage();
                			message.what = 1;
                			message.arg1 = time;
                			handler.sendMessage(message);
                		}
                	} catch (InterruptedException e) {
                		e.printStackTrace();
                	}

                }
                
            } catch (IllegalArgumentException | SecurityException | IOException | IllegalStateException e) {
                e.printStackTrace();
                // Failures are sent as message 2, so the listener hears of them on the handler's
                // thread rather than this worker thread.
                if(listener != null){
                    Message message = handler.obtainMessage();
                    message.what = 2;
                    handler.sendMessage(message);
                }
            }
        }
    }
    
    /**
     * Built with no Looper argument, this handler delivers on the thread that created the
     * PlayManager. Case 1 reads the shared time field, not arg1.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
              switch (msg.what) {
                case 1:
                    if(listener != null) {
                        listener.changeTime(time);
                    }
                    break;
                case 2:
                    if(listener != null) {
                        listener.onCompletion();
                        listener = null;
                    }
                    break;

                default:
                    break;
            }
        }
    };
    
    /**
     * Downloads the clip on a background thread and returns the local path. onPostExecute then
     * starts playback unless the task was stopped.
     */
    class FileCacheAsys extends AsyncTask<String, String, String> {
        
        private boolean isStop = false;
        public void setStop(boolean flag){
            isStop = flag;
        }
        
        protected  String doInBackground(String... urlStrings) {
            
            // Every download uses the same file name, so each clip overwrites the one before it.
            String outputFilePathString = FileUtils.DEFAULT_CACHE_PATH + "wx_voice.mp3";
            File file = new File(outputFilePathString);
            if(file.exists()){
                file.delete();
            }
            
            HttpURLConnection connection = null;
            InputStream is = null;
            OutputStream os = null;
            try {
                URL url = new URL(urlStrings[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setDoInput(true);
                connection.connect();
                // Only a 200 response writes the file. For any other code nothing is written, yet
                // the path is still returned.
                if (connection.getResponseCode() == 200) {
                    
                    is = connection.getInputStream();
                    os = new FileOutputStream(outputFilePathString);
                    
                    byte[] buffer = new byte[1024 * 4];
                    int readLen = 0;
                    while ((readLen = is.read(buffer)) != -1) {
                        // The stop flag is checked once per 4 KB chunk read, so a cancelled
                        // download can still write up to one buffer after the flag is set.
                        if(isStop){
                            break;
                        }
                        os.write(buffer, 0, readLen);
                    }
                }
            } catch (Exception e) {
                // A partial file is removed on error. The path is still returned, so the play
                // thread fails to open it and reports through message 2.
                e.printStackTrace();
                file.delete();
            } finally {
                try {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    if (is != null) {
                        is.close();
                    }
                    if (os != null) {
                        os.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return outputFilePathString;
        }
        
        protected void onPostExecute(String resultFilePath) {
            // filePathString is set only here, so a stopped download never changes which file
            // plays.
            if(!isStop){
                filePathString = resultFilePath;
                mPlayThread = new MyThread();
                mPlayThread.start();
            }
            super.onPostExecute(resultFilePath);
        }
    }

    
    /**
     * A call to play invokes startPlay, then changeTime about once per second, then onCompletion
     * once at the end, on failure, or when a later play call replaces this listener.
     */
    public interface MyOnCompletionListener{
        void startPlay();
        void changeTime(int time);
        void onCompletion();
    }
}
