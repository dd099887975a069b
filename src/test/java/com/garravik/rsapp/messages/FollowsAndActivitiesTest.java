/*
 * Checks the follows screen opened from home's user panel, and the activities list opened from
 * home, under Robolectric. Follows are made directly through RadioApi and WeSpeakApi with call(),
 * which blocks until the request succeeds, so the screen only shows them after a pull-to-refresh.
 * The follows screen has two tabs, programmes at 0 and presenters at 1, and their lists are taken
 * from the view model's fragment list. Activities are checked for opening a page, a load-more
 * whose next page is empty, and a retry after the server is stopped and restarted on the same
 * port.
 */
package com.garravik.rsapp.messages;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.garravik.rsapp.AppTestSupport;
import com.garravik.rsapp.R;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.RadioApi;
import com.garravik.rsapp.common.http.api.WeSpeakApi;
import com.garravik.rsapp.ui.WebViewActivity;
import com.garravik.rsapp.ui.column.ColumnActivity;
import com.garravik.rsapp.ui.home.HuoDongActivity;
import com.garravik.rsapp.ui.home.MainActivity;
import com.garravik.rsapp.ui.home.MineFollowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My follows (home, the avatar, the user panel, 我的关注) and the activities list (home's 活动 entry),
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowsAndActivitiesTest extends AppTestSupport {

    @Test
    public void followsMadeElsewhereShowAfterRefreshAndOpenTheirPages() {
        // A fresh user, so both follow lists start empty.
        newUser("13900030301", "pw123456");
        signIn("13900030301", "pw123456");
        MainActivity home = openHome();
        PopupWindow panel = openPanel(home);
        panel.getContentView().findViewById(R.id.tv_mine_collect).performClick();
        MineFollowActivity follows = openStarted(home, MineFollowActivity.class);
        RecyclerView programmes = list(follows, 0);
        RecyclerView presenters = list(follows, 1);
        // Both tabs need adapters before their counts mean anything.
        waitUntil(() -> programmes.getAdapter() != null && presenters.getAdapter() != null);
        assertEquals("nothing followed yet", 0, count(programmes) + count(presenters));

        call(done -> RadioApi.followColumn("p12", done));
        call(done -> WeSpeakApi.followPresenter("h2", done));
        // pull with 1 refreshes from the top; with -1 it loads more at the bottom, as the
        // activities test's spinner check shows.
        pull(programmes, 1);
        pull(presenters, 1);
        // Requiring a laid-out presenter row makes the click below land on a real view.
        waitUntil(() -> count(programmes) == 1 && count(presenters) == 1 && presenters.getChildCount() == 1);
        // A load-more after the refresh must not add a second copy of the single follow.
        pull(programmes, -1);
        waitUntil(() -> count(programmes) == 1);

        programmes.getChildAt(0).performClick();
        Intent programme = shadowOf(follows).getNextStartedActivity();
        assertEquals(ColumnActivity.class.getName(), programme.getComponent().getClassName());
        assertEquals("p12", programme.getStringExtra("columnId"));
        presenters.getChildAt(0).performClick();
        Intent presenter = shadowOf(follows).getNextStartedActivity();
        // A presenter row opens the same kind of page as a programme, with columnType 1 and the
        // presenter_id extra.
        assertEquals(1, presenter.getIntExtra("columnType", -1));
        assertEquals("h2", presenter.getStringExtra("presenter_id"));
    }

    @Test
    public void activitiesLoadFromHomeAndOpenAsWebPages() {
        MainActivity home = openHome();
        HuoDongActivity activities = openActivities(home);
        RecyclerView list = activities.findViewById(R.id.activityRCView);
        // Four activities are listed, and at least one row is laid out so it can be clicked.
        waitUntil(() -> count(list) == 4 && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Intent page = shadowOf(activities).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The URL itself is the failure message, so a wrong URL shows in the test output.
        assertTrue(page.getStringExtra("webUrl"), page.getStringExtra("webUrl").endsWith("/h5/activity/a1"));
        assertTrue(page.getBooleanExtra("withShare", false));

        // The list is scrolled to its last row before pulling for more.
        list.scrollToPosition(3);
        pull(list, -1);
        // The visible spinner shows the request went out; after it hides, the count is still 4.
        assertTrue("asks for the next page", loading((ViewGroup) list.getParent()));
        waitUntil(() -> !loading((ViewGroup) list.getParent()));
        assertEquals("the second page is empty", 4, count(list));
    }

    @Test
    public void activitiesRetryAfterAFailedLoad() throws Exception {
        MainActivity home = openHome();
        // The server is stopped before the screen opens, so the first load fails.
        int port = haltServer();
        HuoDongActivity activities = openActivities(home);
        View error = activities.findViewById(R.id.errorLayout);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        RecyclerView list = activities.findViewById(R.id.activityRCView);
        assertEquals(0, count(list));

        restartServer(port);
        // Clicking the error layout retries; the wait needs both the 4 rows and the error hidden.
        error.performClick();
        waitUntil(() -> count(list) == 4 && error.getVisibility() != View.VISIBLE);
    }

    // ---- helpers ----

    private static HuoDongActivity openActivities(MainActivity home) {
        tap(screen(home), "活动");
        return openStarted(home, HuoDongActivity.class);
    }

    /** Whether the refresh layout shows its load-more spinner. */
    private static boolean loading(ViewGroup layout) {
        // Only direct children of the layout are checked.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ProgressBar && layout.getChildAt(i).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    private static RecyclerView list(MineFollowActivity follows, int tab) {
        // The tab index picks from the view model's fragment list, 0 for programmes and 1 for
        // presenters; the wait covers a fragment whose view isn't created yet.
        Fragment page = follows.getViewModel().getmFragmentDataList().get(tab);
        waitUntil(() -> page.getView() != null);
        return page.getView().findViewById(R.id.homeRcView);
    }

    /**
     * Lets a test pass any API method that takes a JsonCallback as a lambda.
     */
    private interface Call {
        void send(JsonCallback<List<Object>> done);
    }

    /** One of the app's own calls, as another screen makes it; returns when it is answered. */
    private static void call(Call call) {
        // The flag is set only in onMySuccess, so a failed call leaves waitUntil polling.
        AtomicBoolean done = new AtomicBoolean();
        call.send(new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> data) {
                done.set(true);
            }
        });
        waitUntil(done::get);
    }
}
