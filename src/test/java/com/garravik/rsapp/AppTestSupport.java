package com.garravik.rsapp;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;

import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.LoginApi;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.ui.WelcomActivity;
import com.garravik.rsapp.ui.home.MainActivity;
import com.garravik.rsapp.ui.login.LoginAcivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import okhttp3.Dispatcher;
import rsapp.backend.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the backend stand-in on a free port, with the app pointed at it through the
 * rsapp.server setting, and ways to wait for the app's answers on the main looper.
 */
public abstract class AppTestSupport {

    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("rsapp.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("rsapp.server");
    }

    /**
     * Ends what the test leaves behind, as the system ends a closed app: Robolectric replaces the window
     * manager for the next test but keeps the old windows attached, so a late answer or event that
     * touched one of their views would run a layout pass while the next test is being set up. The
     * screens still open are destroyed (the app unregisters there), every window is removed, and the
     * calls still in flight are cancelled and their answers delivered here.
     */
    @After
    public void endScreens() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        ActivityLifecycleMonitor screens = ActivityLifecycleMonitorRegistry.getInstance();
        for (Activity activity : screens.getActivitiesInStage(Stage.RESUMED)) {
            instrumentation.callActivityOnPause(activity);
        }
        for (Stage stage : new Stage[]{Stage.PAUSED, Stage.STARTED, Stage.RESTARTED}) {
            for (Activity activity : screens.getActivitiesInStage(stage)) {
                instrumentation.callActivityOnStop(activity);
            }
        }
        for (Stage stage : new Stage[]{Stage.CREATED, Stage.STOPPED}) {
            for (Activity activity : screens.getActivitiesInStage(stage)) {
                instrumentation.callActivityOnDestroy(activity);
            }
        }
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (View window : new ArrayList<>(windows.getWindowViews())) {
            windows.removeView(window, true);
        }
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        calls.cancelAll();
        waitUntil(() -> calls.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher's way in: the splash runs out into home, which has loaded its sections. */
    public static MainActivity openHome() {
        WelcomActivity splash = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            return splash.isFinishing();
        });
        MainActivity home = openStarted(splash, MainActivity.class);
        waitUntil(() -> home.findViewById(R.id.homeRcView) != null
                && ((android.support.v7.widget.RecyclerView) home.findViewById(R.id.homeRcView)).getChildCount() > 1);
        return home;
    }

    /** A new account on the stand-in, made through the app's own calls with the code it sent. */
    public static void newUser(String phone, String password) {
        AtomicBoolean done = new AtomicBoolean();
        LoginApi.getVerificationCode(phone, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> data) {
                done.set(true);
            }
        });
        waitUntil(done::get);
        done.set(false);
        LoginApi.signUp(phone, password, server.lastCode(phone), new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> data) {
                done.set(true);
            }
        });
        waitUntil(done::get);
    }

    /** Signs in on the sign-in screen as a user would; returns once the user is stored. */
    public static void signIn(String phone, String password) {
        LoginAcivity login = Robolectric.buildActivity(LoginAcivity.class).setup().get();
        ((TextView) login.findViewById(R.id.phoneNum)).setText(phone);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.tv_login_btn).performClick();
        waitUntil(login::isFinishing);
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        try {
            while (System.nanoTime() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in 10 s");
    }

    /** Opens the activity that the given one started last, as the system would. */
    public static <T extends Activity> T openStarted(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Stops the stand-in, as when the network is gone; answers its port for restartServer. */
    public static int haltServer() {
        int port = server.port();
        server.stop();
        return port;
    }

    /** Starts the stand-in again on the port it had, where the app still looks for it. */
    public static void restartServer(int port) throws IOException {
        server = StandInServer.start(port);
    }

    /** The text of the latest toast, or null (the app's ToastUtil shows its own view). */
    public static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : text(ShadowToast.getLatestToast().getView(), R.id.toast_tv);
    }

    /** The text of the TextView with the id under the view. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with the id on the screen. */
    public static String text(Activity activity, int id) {
        return text(screen(activity), id);
    }

    public static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps home's avatar and returns the user panel once a new one shows. */
    public static PopupWindow openPanel(MainActivity home) {
        PopupWindow before = latestPopup();
        home.findViewById(R.id.homeUserIcon).performClick();
        waitUntil(() -> {
            PopupWindow now = latestPopup();
            return now != null && now != before && now.isShowing();
        });
        return latestPopup();
    }

    /** Taps the view showing the text (a home grid item, a row, a button), through its nearest clickable parent. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The first visible TextView under the view that shows the text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A finger drag on the list's refresh layout: down (1) refreshes at the top, up (-1) loads more at the end. */
    public static void pull(RecyclerView list, int direction) {
        shadowOf(Looper.getMainLooper()).idle();
        View layout = (View) list.getParent();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, step * 10, MotionEvent.ACTION_MOVE, x, y + direction * step * 40, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 120, MotionEvent.ACTION_UP, x, y + direction * 400, 0));
    }

    /** Scrolls the list to its end and pulls up there, as a user asks for more. */
    public static void pullUpAtEnd(View refreshLayout, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> !list.canScrollVertically(1));
        long t = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 250, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 100, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    /** A drag on the view from y by dy pixels (down when positive), as a finger would make it. */
    public static void swipe(View view, float y, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        waitUntil(() -> true);
    }

    /** Types the comment into the input bar and sends it. */
    public static void comment(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.input_view_edit)).setText(text);
        screen.findViewById(R.id.input_view_send).performClick();
        waitUntil(() -> true);
    }

    /** A call to the stand-in with the signed-in user's token, as the app's requests carry it. */
    public static JsonObject post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("token", UserManager.getInstance().getToken());
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes("UTF-8"));
            }
            try (InputStream in = c.getInputStream()) {
                return new JsonParser().parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The device's picture store as MediaStore lists it, holding the given images. */
    public static class Album extends ContentProvider {
        private final String[] paths;

        public Album(String... paths) {
            this.paths = paths;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
