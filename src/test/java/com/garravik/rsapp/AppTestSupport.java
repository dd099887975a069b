package com.garravik.rsapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.LoginApi;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.ui.WelcomActivity;
import com.garravik.rsapp.ui.home.MainActivity;
import com.garravik.rsapp.ui.login.LoginAcivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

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
}
