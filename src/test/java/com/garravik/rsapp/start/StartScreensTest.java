/*
 * Launches the splash and home screens against the server field and checks what they show, store
 * and start. Several tests halt that server and put a JDK HttpServer on the same port through
 * answering to serve a fixed JSON answer. Those tests restart the server on that port in a finally
 * block, so later tests find it again. Time-bound behaviour is driven by advancing the main looper
 * clock. Native graphics mode lets centreColour read real pixels from a drawn image. The user
 * panel is opened afresh before each tap, and where a tap leads is read from the next started
 * activity.
 */
package com.garravik.rsapp.start;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garravik.rsapp.AppTestSupport;
import com.garravik.rsapp.R;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.PublishApi;
import com.garravik.rsapp.common.utils.SharePreferenceUtil;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.ui.WebViewActivity;
import com.garravik.rsapp.ui.WelcomActivity;
import com.garravik.rsapp.ui.home.HomeMineActivity;
import com.garravik.rsapp.ui.home.HomeMsgActivity;
import com.garravik.rsapp.ui.home.HuoDongActivity;
import com.garravik.rsapp.ui.home.MainActivity;
import com.garravik.rsapp.ui.home.MineFollowActivity;
import com.garravik.rsapp.ui.column.ColumnActivity;
import com.garravik.rsapp.ui.listenbook.ListenBooksActivity;
import com.garravik.rsapp.ui.listenspeak.ListenSpeakListActivity;
import com.garravik.rsapp.ui.login.LoginAcivity;
import com.garravik.rsapp.ui.news.NewsActivity;
import com.garravik.rsapp.ui.publish.entity.WechatCommitBean;
import com.garravik.rsapp.ui.video.VideoActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.security.Permission;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rsapp.backend.StandInServer;

import static com.garravik.rsapp.common.utils.SharePreferenceUtil.SPFILENAME.BASE_FILE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The splash, the home feed and the user panel, reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class StartScreensTest extends AppTestSupport {

    @Test
    public void splashCachesTheNewSplashOpensItsEventAndHomeThreeSecondsLater() {
        WelcomActivity splash = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        // The splash answer is written to preferences after setup returns, so the test first waits
        // for a non-empty image URL.
        waitUntil(() -> !"".equals(SharePreferenceUtil.get(BASE_FILE, "splashurl", "")));

        assertTrue(((String) SharePreferenceUtil.get(BASE_FILE, "splashurl", "")).startsWith(server.url() + "/media/image/"));
        String eventUrl = (String) SharePreferenceUtil.get(BASE_FILE, "splashActUrl", "");
        assertEquals(server.url() + "/h5/activity/a2", eventUrl);
        assertEquals("城市声音节", SharePreferenceUtil.get(BASE_FILE, "title", ""));
        // Image URL, event link, title and flag are all stored from the one splash answer.
        assertEquals(true, SharePreferenceUtil.get(BASE_FILE, "flag", false));

        splash.findViewById(R.id.splashImg).performClick();
        // Tapping the image opens the event page with sharing on. Reading the intent here also
        // consumes it, so the next started activity read below is home.
        Intent event = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), event.getComponent().getClassName());
        assertEquals(eventUrl, event.getStringExtra("webUrl"));
        assertTrue(event.getBooleanExtra("withShare", false));

        // At 2900 ms of looper time the splash must still be open, and 200 ms later it must have
        // finished. The jump to home therefore falls between 2900 and 3100 ms.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutServerSplashShowsCachedImageAndHomeRetriesIntoSectionsAndPlayer() throws Exception {
        // A 20×20 red PNG in a temp file, stored as a file URI, is what the splash must show from
        // its cache while the server is down.
        File red = File.createTempFile("splash", ".png");
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(red)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SharePreferenceUtil.put(BASE_FILE, "splashurl", red.toURI().toString());
        // Remembers the running server so the finally block can tell whether the test already
        // restarted it.
        StandInServer stopped = server;
        int port = haltServer();
        try {
            WelcomActivity splash = Robolectric.buildActivity(WelcomActivity.class).setup().get();
            ImageView image = splash.findViewById(R.id.splashImg);
            // centreColour returns 0 until a drawable is set, so this waits for the image to load.
            // Red at the centre shows it is the cached file.
            waitUntil(() -> centreColour(image) == Color.RED);
            waitUntil(() -> {
                // Each check advances 3 seconds of looper time, so the splash's delayed jump to
                // home fires within a few checks.
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
                return splash.isFinishing();
            });
            MainActivity home = openStarted(splash, MainActivity.class);
            View error = home.findViewById(R.id.errorLayout);
            // Without a server, home shows its retry layout and leaves the bottom title empty.
            waitUntil(() -> error.getVisibility() == View.VISIBLE);
            assertEquals("数据获取失败，点我重试", ((TextView) home.findViewById(R.id.layoutErrorTv)).getText().toString());
            assertEquals("", ((TextView) home.findViewById(R.id.bottomTitle)).getText().toString());

            // The server comes back on the same port before the retry tap, so the tap's requests
            // succeed and both the sections and the live title load.
            restartServer(port);
            error.performClick();
            waitUntil(() -> texts(home.findViewById(R.id.homeRcView)).contains("电台"));
            assertEquals(View.GONE, error.getVisibility());
            waitUntil(() -> ((TextView) home.findViewById(R.id.bottomTitle)).getText().toString().startsWith("正在直播："));
        } finally {
            // Restarts only when the field still holds the halted instance, that is, when the try
            // ended before reaching its own restartServer.
            if (server == stopped) {
                restartServer(port);
            }
        }
    }

    @Test
    public void aSplashAnswerWithNoEntryStillOpensHome() throws Exception {
        int port = haltServer();
        // The root context makes this server answer every path with the same body, whose data list
        // is empty, so the splash gets an answer with no entry.
        HttpServer empty = answering(port, "/", "{\"code\":\"I00000\",\"message\":\"\",\"data\":[]}", new AtomicBoolean());
        try {
            WelcomActivity splash = Robolectric.buildActivity(WelcomActivity.class).setup().get();
            waitUntil(() -> {
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
                return splash.isFinishing();
            });
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // The replacement must stop before restartServer because both bind the same port.
            empty.stop(0);
            restartServer(port);
        }
    }

    @Test
    public void homeShowsEverySection() {
        MainActivity home = openHome();
        RecyclerView list = home.findViewById(R.id.homeRcView);
        Set<String> seen = new LinkedHashSet<>();
        // RecyclerView lays out only rows near the screen, so texts are gathered into one set over
        // ten scrolls of 500 px, up to 5000 px in all.
        for (int i = 0; i < 10; i++) {
            seen.addAll(texts(list));
            list.scrollBy(0, 500);
            waitUntil(() -> true);
        }
        for (String text : new String[]{"电台", "听书", "听说", "正在直播", "路客说", "地铁新线今日开通试运营",
                "今天的城市被晨雾包围，出门记得开灯慢行。", "线下活动", "城市声音节"}) {
            // Matching against the set's string form lets a wanted text be part of a longer row
            // text.
            assertTrue(text + " in " + seen, seen.toString().contains(text));
        }
    }

    @Test
    public void pullToRefreshShowsWhatWasPostedMeanwhile() {
        MainActivity home = openHome();
        signIn("13800000001", "host123");
        WechatCommitBean post = new WechatCommitBean();
        post.post_content = "刷新后可见的新微言";
        post.post_type = "1";
        AtomicBoolean posted = new AtomicBoolean();
        // The post goes straight through PublishApi while home is already open, so only a refresh
        // can bring it into the list.
        PublishApi.commitWeChat(post, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> data) {
                posted.set(true);
            }
        });
        waitUntil(posted::get);
        RecyclerView list = home.findViewById(R.id.homeRcView);
        assertFalse(texts(list).contains(post.post_content));

        View layout = home.findViewById(R.id.swipLayout);
        long t = SystemClock.uptimeMillis();
        // A downward drag on the refresh layout: down at y 50, thirteen moves 60 px apart from 80
        // to 800, and up at 800. Event times rise with y.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 80; y <= 800; y += 60) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 100, 800, 0));
        waitUntil(() -> texts(list).contains(post.post_content));
    }

    @Test
    public void bannerAndGridItemsOpenTheirRoutes() {
        MainActivity home = openHome();
        Object[][] routes = {{"电台", ListenSpeakListActivity.class}, {"视频", VideoActivity.class},
                {"新闻", NewsActivity.class}, {"听书", ListenBooksActivity.class},
                {"微言", ColumnActivity.class}, {"活动", HuoDongActivity.class}};
        RecyclerView grid = home.findViewById(R.id.homeGrideRcView);
        for (Object[] route : routes) {
            Intent intent = clickText(grid, (String) route[0]);
            assertEquals(((Class<?>) route[1]).getName(), intent.getComponent().getClassName());
            // The 微言 entry opens ColumnActivity with columnType 1, where the radio row used 0.
            if (route[1] == ColumnActivity.class) {
                assertEquals(1, intent.getIntExtra("columnType", -1));
            }
        }
        ViewPager pager = home.findViewById(R.id.loopViewPager);
        // The pager must start at a position that is 0 modulo 3. The page shown there must open
        // the event page with its name and sharing on.
        assertEquals(0, pager.getCurrentItem() % 3);
        clickShownPage(pager);
        Intent banner = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals(server.url() + "/h5/activity/a2", banner.getStringExtra("webUrl"));
        assertEquals("城市声音节", banner.getStringExtra("name"));
        assertTrue(banner.getBooleanExtra("withShare", false));
    }

    @Test
    public void aBannerTappedAfterARefreshBroughtNewBannersOpensTheOneShown() throws Exception {
        MainActivity home = openHome();
        // Fetches the home answer the server gives now, then reverses the first plate's banner
        // list so that a different banner sits at the shown position.
        JsonObject answer = post("/api/home", "{}");
        JsonObject bannerPlate = answer.getAsJsonArray("data").get(0).getAsJsonObject();
        JsonArray banners = bannerPlate.getAsJsonArray("list");
        JsonArray reversed = new JsonArray();
        for (int i = banners.size() - 1; i >= 0; i--) {
            reversed.add(banners.get(i));
        }
        bannerPlate.add("list", reversed);
        int port = haltServer();
        AtomicBoolean served = new AtomicBoolean();
        // Only /api/home and paths below it are answered; the JDK server returns 404 for any other
        // path.
        HttpServer changed = answering(port, "/api/home", answer.toString(), served);
        try {
            swipe(home.findViewById(R.id.swipLayout), 50, 750);
            // served is set only after the body has been sent. The extra second of looper time
            // lets the pager take up the new banners before the tap.
            waitUntil(served::get);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            clickShownPage(home.findViewById(R.id.loopViewPager));
            // After the reversal the banner on show opens VideoActivity, not the event page the
            // first banner opened before the refresh, so the tap follows the refreshed list.
            assertEquals(VideoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        } finally {
            changed.stop(0);
            restartServer(port);
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        MainActivity home = openHome();
        home.onBackPressed();
        assertEquals("再点一次将退出", toast());
        // 2100 ms of real time passes between presses, and the second press must warn again rather
        // than exit. ShadowToast.reset clears the first toast so toast() reads the new one.
        Thread.sleep(2100);
        ShadowToast.reset();
        home.onBackPressed();
        assertEquals("再点一次将退出", toast());
        assertFalse(home.isFinishing());
        SecurityManager previous = System.getSecurityManager();
        // This manager lets every permission through but turns System.exit into a
        // SecurityException carrying the status, so an exit ends this call instead of the test
        // JVM. The previous manager is put back in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // A third press right after the second must call System.exit(0) and finish home.
            home.onBackPressed();
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(home.isFinishing());
    }

    @Test
    public void signedOutPanelSendsEveryEntryToLogin() {
        MainActivity home = openHome();
        View panel = openPanel(home).getContentView();
        assertEquals("未登录", text(panel, R.id.tv_user_name));
        assertEquals("ver.2.5.0", text(panel, R.id.tv_current_version));
        // Each entry is tapped on a freshly opened panel, and every one must start the login
        // screen.
        for (int id : new int[]{R.id.img_mine_edt, R.id.lv_msg_center, R.id.tv_main_integral, R.id.tv_mine_collect, R.id.tv_login_btn}) {
            openPanel(home).getContentView().findViewById(id).performClick();
            assertEquals(LoginAcivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void signedInPanelShowsTheUserOpensItsPagesAndLogsOut() {
        newUser("13900010001", "pw123456");
        signIn("13900010001", "pw123456");
        MainActivity home = openHome();
        View panel = openPanel(home).getContentView();
        assertEquals(UserManager.getInstance().getUserName(), text(panel, R.id.tv_user_name));
        assertEquals(UserManager.getInstance().getPoints() + "积分", text(panel, R.id.tv_current_integral));
        assertEquals("ver.2.5.0", text(panel, R.id.tv_current_version));
        assertEquals(View.VISIBLE, panel.findViewById(R.id.view_msg_show).getVisibility());

        // Each entry is paired with the screen it must open. The message centre must also receive
        // a system message count of 1, and the points page a web URL carrying the user's token.
        Object[][] entries = {{R.id.img_mine_edt, HomeMineActivity.class}, {R.id.lv_msg_center, HomeMsgActivity.class},
                {R.id.tv_main_integral, WebViewActivity.class}, {R.id.tv_mine_collect, MineFollowActivity.class}};
        for (Object[] entry : entries) {
            openPanel(home).getContentView().findViewById((int) entry[0]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), intent.getComponent().getClassName());
            if (entry[1] == HomeMsgActivity.class) {
                assertEquals(1, intent.getIntExtra("sysMsgCount", 0));
            } else if (entry[1] == WebViewActivity.class) {
                assertEquals("https://app.example/webapp/?token=" + UserManager.getInstance().getToken() + "#/user/points",
                        intent.getStringExtra("webUrl"));
            }
        }

        panel = openPanel(home).getContentView();
        // Logging out clears the token, and the same panel view switches to 未登录.
        panel.findViewById(R.id.tv_login_btn).performClick();
        assertEquals("", UserManager.getInstance().getToken());
        assertEquals("未登录", text(panel, R.id.tv_user_name));
    }

    @Test
    public void aRefusedTokenOpensLoginAndThePanelDropsTheStaleUser() throws Exception {
        newUser("13900010002", "pw123456");
        signIn("13900010002", "pw123456");
        // The server is halted and restarted on the same port after sign-in; the token from
        // sign-in is then expected to be refused.
        restartServer(haltServer());
        MainActivity home = openHome();

        ((RecyclerView) home.findViewById(R.id.homeListenspeakRcView)).getChildAt(0).performClick();
        ColumnActivity community = openStarted(home, ColumnActivity.class);
        // The follow button is looked up repeatedly until the community has built it.
        waitUntil(() -> community.findViewById(R.id.hostFocus) != null);
        community.findViewById(R.id.hostFocus).performClick();
        waitUntil(() -> {
            // peek leaves the intent in place, so each check of the wait reads starts without
            // consuming them.
            Intent next = shadowOf(home).peekNextStartedActivity();
            return next != null && LoginAcivity.class.getName().equals(next.getComponent().getClassName());
        });

        View panel = openPanel(home).getContentView();
        // The refusal toast, the cleared token and the signed-out panel together show the stale
        // user was dropped.
        assertEquals("token无效", toast());
        assertEquals("", UserManager.getInstance().getToken());
        assertEquals("未登录", text(panel, R.id.tv_user_name));
    }

    /** Taps the row that shows the text, as a finger would, and returns the screen it started. */
    private static Intent clickText(View root, String text) {
        tap(root, text);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The failure message names the label whose tap started nothing.
        assertNotNull(text + " started nothing", intent);
        return intent;
    }

    private static int centreColour(ImageView image) {
        Drawable drawable = image.getDrawable();
        if (drawable == null) {
            return 0;
        }
        // The drawable is drawn into a 10×10 bitmap and the pixel at (5, 5) is sampled. In native
        // graphics mode that colour is real, so a red image gives Color.RED.
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 10, 10);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(5, 5);
    }

    /** Clicks the pager's page that is on screen. */
    private static void clickShownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // ViewPager lays its pages side by side, and the page whose left edge equals the
            // scroll offset is the one on screen.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
    }

    /** A server in the stand-in's place: it gives the answer to the path and below, and sets served. */
    private static HttpServer answering(int port, String path, String json, AtomicBoolean served) throws Exception {
        HttpServer answering = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // A context matches its path and every path below it.
        answering.createContext(path, exchange -> {
            byte[] bytes = json.getBytes("UTF-8");
            // The content length is the UTF-8 byte count, not the string length, because non-ASCII
            // characters take more than one byte.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            // served is set after the exchange is closed, so a waiter sees it only once the answer
            // has been sent.
            served.set(true);
        });
        answering.start();
        return answering;
    }
}
