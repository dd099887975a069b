/*
 * Three Robolectric tests drive the community screens into states where nothing succeeds: a tip
 * that cannot be paid, a signed-out user pressing follow or the private-letter button, and a
 * programme with no posts. They reuse the static steps of CommunityTest, so each test creates its
 * own user and opens the column screen through the same intent the home screen fires. Each test
 * checks what the screen shows, and where state could change, it also reads the backend's own
 * record through call.
 */
package com.garravik.rsapp.community;

import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garravik.rsapp.AppTestSupport;
import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.column.ColumnActivity;
import com.garravik.rsapp.ui.column.TopicFragment;
import com.garravik.rsapp.ui.home.MainActivity;
import com.garravik.rsapp.ui.login.LoginAcivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.garravik.rsapp.community.CommunityTest.call;
import static com.garravik.rsapp.community.CommunityTest.inner;
import static com.garravik.rsapp.community.CommunityTest.openColumn;
import static com.garravik.rsapp.community.CommunityTest.openRewardPop;
import static com.garravik.rsapp.community.CommunityTest.signedIn;
import static com.garravik.rsapp.community.CommunityTest.tab;
import static com.garravik.rsapp.community.CommunityTest.toasts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the communities do when a tip can't be paid, the user is signed out or nothing is posted. */
@RunWith(RobolectricTestRunner.class)
public class CommunityErrorsTest extends AppTestSupport {

    @Test
    public void aTipBeyondThePointsOrByWeChatPayIsNotPaid() {
        signedIn("13900040101");
        // Spends the new user's points through the backend before the pop opens, so the balance
        // the pop shows is 0 and paying with points has to fail.
        call("/api/reward/point", "{\"presenter_id\":\"h1\",\"gift_id\":\"g4\"}");
        ColumnActivity column = openColumn("p13");
        PopupWindow pop = openRewardPop(column, 0, 0);
        pop.getContentView().findViewById(R.id.tvPointPay).performClick();
        // Paying with points reports "积分不足" as a toast, and the balance line still reads 0
        // afterwards.
        waitUntil(() -> toasts().contains("积分不足"));
        assertEquals("我的积分：0", ((TextView) pop.getContentView().findViewById(R.id.tv_integral)).getText().toString());

        RecyclerView gifts = pop.getContentView().findViewById(R.id.present_list);
        // A gift is picked again before the WeChat Pay button so that path runs with a gift
        // chosen.
        gifts.getChildAt(0).findViewById(R.id.img_present).performClick();
        pop.getContentView().findViewById(R.id.tvWXpay).performClick();
        waitUntil(() -> toasts().contains("订单未支付"));
        // Neither failed payment spent anything: the backend still reports 0 points.
        assertEquals(0, call("/api/user/points", "{}").get(0).getAsInt());
    }

    @Test
    public void aSignedOutUserFollowingOrWritingIsSentToSignIn() {
        // The home screen is opened first, and the login screen is looked for among the activities
        // recorded on its shadow.
        MainActivity home = openHome();
        ColumnActivity column = openColumn(home, "p13");
        tab(column).getView().findViewById(R.id.hostFocus).performClick();
        waitUntil(() -> {
            // peekNextStartedActivity leaves the intent queued, so the condition can be checked
            // again on each poll without losing it.
            android.content.Intent next = shadowOf(home).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(LoginAcivity.class.getName());
        });
        // The button still reads "关注", so nothing was followed while signed out.
        assertEquals("关注", ((TextView) tab(column).getView().findViewById(R.id.hostFocus)).getText().toString());

        tap(tab(column).getView(), "私信");
        openStarted(column, LoginAcivity.class);
    }

    @Test
    public void anEmptyCommunityShowsNoPostsAndNoMore() {
        ColumnActivity column = openColumn("p11");
        TopicFragment topics = (TopicFragment) inner(column, 0);
        RecyclerView rows = topics.getView().findViewById(R.id.topicRcView);
        // An unloaded list and an empty list both show 0 rows, so the test first waits for the
        // view model's list data to be non-null and only then counts rows.
        waitUntil(() -> topics.getViewModel().listData.getValue() != null);
        assertEquals(0, rows.getAdapter().getItemCount());
        // onLoadMore is called directly with null; with nothing loaded, the only response expected
        // is the "没有更多了" toast.
        topics.onLoadMore(null);
        waitUntil(() -> toasts().contains("没有更多了"));
    }
}
