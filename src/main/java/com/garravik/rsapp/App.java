/*
 * Sets up the app process and tracks its activities. On create it publishes itself, its resources
 * and a main-thread handler through static fields, then initializes Stetho, HttpUtil, Hawk, the
 * Umeng setup in ThirdManager and the X5 environment, in that order. Because it registers itself
 * as the lifecycle callback, every created activity is appended to a synchronized list and removed
 * again when it is destroyed. The list's last element is treated as the top activity, and helpers
 * finish activities by instance, by class, or all at once before exiting the process.
 */
package com.garravik.rsapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.facebook.stetho.Stetho;
import com.garravik.rsapp.common.constants.Constants;
import com.garravik.rsapp.common.http.HttpUtil;
import com.garravik.rsapp.common.manager.ThirdManager;
import com.orhanobut.hawk.Hawk;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 程序入口
 *
 */

public class App extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * These static fields stay null until onCreate runs; code that reads them earlier gets null.
     */
    public static Application sAndroidApp;
    public static Resources sResources;
    public static Handler sMainThreadHandler;

    private static App mApp;
    /**
     * The synchronized wrapper guards single calls such as add, remove and get. Elements stay in
     * creation order because onActivityCreated appends and removal never reorders.
     */
    private List<Activity> mActivitys = Collections.synchronizedList(new LinkedList<Activity>());

    @Override
    public void onCreate() {
        super.onCreate();
        // The statics are assigned before init() because init reads sAndroidApp for resources and
        // Hawk.
        mApp = this;
        sAndroidApp = this;
        // onCreate runs on the main thread, so this no-argument Handler is bound to the main
        // looper.
        sMainThreadHandler = new Handler();
        init();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    private void init() {
        sResources = sAndroidApp.getResources();
        // Registering this object is what fills and drains mActivitys through onActivityCreated
        // and onActivityDestroyed.
        registerActivityLifecycleCallbacks(this);
        //Log自动打印
        Stetho.initializeWithDefaults(this);
        //引入网络框架
        HttpUtil.initHttp(this, Constants.isDebug);
        // 数据存储
        Hawk.init(sAndroidApp).build();
        //第三方配置
        ThirdManager.initUmeng(getApplicationContext());
        // 启动好X5浏览器
        initTencentWebView();


    }

    /**
     * bugly 配置
     *
     */
    public CrashReport.UserStrategy initBugly() {

        // The strategy limits crash uploads to one process. It compares the running process name
        // with the package name.
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // A null name (the cmdline read failed) still counts as the upload process. A secondary
        // process such as "<package>:remote" does not match the package name, so its upload flag
        // is false.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        return strategy;
    }


    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // The first line of /proc/<pid>/cmdline holds the process name.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            // Any read failure is only printed; the method then falls through to return null.
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    //启动好X5浏览器
    private void initTencentWebView() {
        /**
         * 设置X5浏览器初始化回调
         */
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // Both callback methods are empty, so the X5 init result is not acted on here.
        QbSdk.initX5Environment(getApplicationContext(), cb);

    }

    /**
     * Both getters return the same instance typed differently; they return null until onCreate has
     * run.
     */
    public static synchronized Application getInstance() {
        return mApp;
    }

    public static synchronized App getApp() {
        return mApp;
    }

    public Handler getMainThreadHandler() {
        return sMainThreadHandler;
    }

    /**
     * 返回整个Activity的集合
     */
    public List<Activity> getActivityList() {
        return mActivitys;
    }

    /**
     * 判断是否包含指定的实例
     */
    public boolean contains(Activity activity) {
        return mActivitys.contains(activity);
    }

    /**
     * 添加一个Activity实例
     */
    public void addActivity(Activity activity) {
        mActivitys.add(activity);
    }

    /**
     * 删除一个Activity实例
     */
    public void removeActivity(Activity activity) {
        if (null != mActivitys && mActivitys.size() > 0) {
            mActivitys.remove(activity);
        }
    }

    /**
     * 获取当前处于栈顶的activity，无论其是否可见
     */
    public Activity getTopActivity() {
        // The last index is taken as the top. With three tracked activities this reads index 2.
        // With none, size becomes -1 and the method returns null.
        int size = mActivitys.size() - 1;
        if (size < 0) {
            return null;
        }
        return mActivitys.get(size);
    }

    /**
     * 根据指定的activity实例，结束该实例的activity
     */
    public void finishActivity(Activity activity) {
        if (null != mActivitys && !mActivitys.isEmpty()) {
            if (null != activity) {
                // Removing before finish() means the later onActivityDestroyed finds the activity
                // already gone and does nothing.
                mActivitys.remove(activity);
                activity.finish();
            }
        }

    }

    /**
     * 根据指定activity对应的class文件，遍历所有添加的activity实例，结束所有已添加对应class的activity
     */
    public void finishActivities(Class<?> clazz) {
        if (null != mActivitys) {
            for (Activity activity : mActivitys) {
                // Matching is by exact canonical class name, so subclasses of clazz are not
                // finished. Matches stay in the list until their onActivityDestroyed removes them.
                if (TextUtils.equals(activity.getClass().getCanonicalName(), clazz.getCanonicalName())) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * 结束所有的Activity
     */
    private void finishAllActivity() {
        if (null == mActivitys) {
            return;
        }
        for (Activity activity : mActivitys) {
            if (null != activity) {
                activity.finish();
            }
        }
        // The list is cleared right after finishing, so the destroy callbacks that follow see an
        // empty list and return early.
        mActivitys.clear();
    }

    /**
     * 结束所有Activity并退出进程
     */
    public void exit() {
        // When no activity is tracked, exit() returns without finishing anything or ending the
        // process.
        if (null != mActivitys && mActivitys.size() != 0) {
            finishAllActivity();
            Runtime.getRuntime().gc();
            System.gc();
            System.exit(0);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Returns early when the list is empty, for example after finishAllActivity has cleared
        // it.
        if (null == mActivitys || mActivitys.isEmpty()) {
            return;
        }
        if (mActivitys.contains(activity)) {
            removeActivity(activity);
        }
    }
}
