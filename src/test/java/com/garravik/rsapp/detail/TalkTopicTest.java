/*
 * Drives HostActivity through the talk-topic flows under Robolectric. Each test builds the screen
 * with open(), clicks real views, then polls with waitUntil until the screen shows what the server
 * returned. Tests that write (liking, posting) first register and sign in their own phone number,
 * so no two tests share a user; the reading, sharing and layout checks run signed out. The paging
 * test posts its own discussions through TopicApi before opening the screen, so the list sizes it
 * expects are known in advance.
 */
package com.garravik.rsapp.detail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garravik.rsapp.AppTestSupport;
import com.garravik.rsapp.R;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.TopicApi;
import com.garravik.rsapp.ui.ShareActivity;
import com.garravik.rsapp.ui.column.NoteDetailActivity;
import com.garravik.rsapp.ui.host.HostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A talk topic (HostActivity) as a programme community's talk tip opens it: the topic, its like,
 * its discussions and their detail, sharing. Seeded topics: t1 (programme p12), t2 (p15), t3 (p22).
 */
@RunWith(RobolectricTestRunner.class)
public class TalkTopicTest extends AppTestSupport {

    @Test
    public void topicShowsTextAndCounts() {
        HostActivity host = open("t1");
        // Content loads asynchronously, so the text is polled by prefix; the view count is only
        // bounded below, while the like count must be exactly 0.
        waitUntil(() -> text(host, R.id.topicContent).startsWith("说说你今天的早餐"));
        assertEquals("0", text(host, R.id.zanNum));
        assertTrue(Integer.parseInt(text(host, R.id.lookNum)) >= 1);
    }

    @Test
    public void likeTopic() {
        newUser("13900060101", "pw123456");
        signIn("13900060101", "pw123456");
        HostActivity host = open("t1");
        // Waiting for the first "0" makes the click land after the initial load has been rendered,
        // so the later "1" can only come from the click.
        waitUntil(() -> "0".equals(text(host, R.id.zanNum)));
        host.findViewById(R.id.imgZan).performClick();
        waitUntil(() -> "1".equals(text(host, R.id.zanNum)));
        // A second, freshly built activity loads the topic again, proving the like was stored by
        // the server and not only shown in the first screen's views.
        HostActivity again = open("t1");
        waitUntil(() -> "1".equals(text(again, R.id.zanNum)));
    }

    @Test
    public void discussionPostedShowsAndOpensItsDetail() {
        newUser("13900060102", "pw123456");
        signIn("13900060102", "pw123456");
        HostActivity host = open("t2");
        // The comment icon opens the input bar; the visibility check makes sure the EditText
        // filled next is on screen.
        host.findViewById(R.id.imgComment).performClick();
        assertEquals(View.VISIBLE, host.findViewById(R.id.inputViewRoot).getVisibility());
        ((EditText) host.findViewById(R.id.input_view_edit)).setText("想念外婆");
        host.findViewById(R.id.input_view_send).performClick();
        RecyclerView list = host.findViewById(R.id.myList);
        // Both conditions are needed: one child proves the post is the only row on t2, and the
        // text proves it is the one just sent.
        waitUntil(() -> list.getChildCount() == 1 && texts(list).contains("想念外婆"));
        // The discussion counter updates separately from the list, so it gets its own wait.
        waitUntil(() -> "1".equals(text(host, R.id.commentNum)));

        // The first row's name view starts NoteDetailActivity; openStarted takes the activity the
        // host started.
        list.getChildAt(0).findViewById(R.id.nameText).performClick();
        NoteDetailActivity detail = openStarted(host, NoteDetailActivity.class);
        waitUntil(() -> texts(detail.findViewById(R.id.tieContent)).contains("想念外婆"));
        ((EditText) detail.findViewById(R.id.input_view_edit)).setText("我也是");
        detail.findViewById(R.id.input_view_send).performClick();
        // texts(...).toString() joins every text of the comment area into one string, so the reply
        // matches as a substring wherever it lands.
        waitUntil(() -> texts(detail.findViewById(R.id.commentContent)).toString().contains("我也是"));
    }

    @Test
    public void discussionsLoadMoreAndRefresh() {
        newUser("13900060103", "pw123456");
        signIn("13900060103", "pw123456");
        AtomicInteger posted = new AtomicInteger();
        // Twelve posts are one full page of 10 plus 2 left over, so exactly one load-more is
        // needed to show them all.
        for (int i = 1; i <= 12; i++) {
            TopicApi.commitDiscussContent("t3", "见闻" + i, new JsonCallback<List<Object>>() {
                @Override
                public void onMySuccess(List<Object> data) {
                    posted.incrementAndGet();
                }
            });
        }
        // The counter only moves in onMySuccess, so this waits until all 12 posts succeeded before
        // the screen opens on them.
        waitUntil(() -> posted.get() == 12);
        HostActivity host = open("t3");
        RecyclerView list = host.findViewById(R.id.myList);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Each swipe starts 10 px above the bottom of the refresh layout and moves up 400 px to
        // trigger load-more; up to 5 tries, stopping once 12 rows are present.
        for (int i = 0; i < 5 && list.getAdapter().getItemCount() < 12; i++) {
            View layout = host.findViewById(R.id.swipLayout);
            swipe(layout, layout.getHeight() - 10, -400);
        }
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // A 13th post made after the list is shown; it can only appear on screen through a
        // pull-to-refresh.
        TopicApi.commitDiscussContent("t3", "见闻13", new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> data) {
                posted.incrementAndGet();
            }
        });
        waitUntil(() -> posted.get() == 13);
        // Swipes down 600 px from a third of the layout's height to refresh, retrying up to 5
        // times until the new post shows.
        for (int i = 0; i < 5 && !texts(list).contains("见闻13"); i++) {
            View layout = host.findViewById(R.id.swipLayout);
            swipe(layout, layout.getHeight() / 3f, 600);
        }
        // 13 posts exist but the refreshed list holds 10, so a refresh goes back to the first page
        // and drops the pages loaded by load-more.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void shareTopic() {
        HostActivity host = open("t1");
        waitUntil(() -> !text(host, R.id.topicContent).isEmpty());
        host.findViewById(R.id.topBarRight).performClick();
        // getNextStartedActivity returns the intent the share button started without launching
        // ShareActivity.
        Intent share = shadowOf(host).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // Only the suffix is checked, so the server's host part of the share URL is not pinned.
        assertTrue(share.getStringExtra("shareUrl").endsWith("LK-Talk.html?talk_id=t1"));
    }

    @Test
    public void emptyDiscussionIsRefused() {
        newUser("13900060104", "pw123456");
        signIn("13900060104", "pw123456");
        HostActivity host = open("t1");
        host.findViewById(R.id.imgComment).performClick();
        // Send is pressed with the input left empty.
        host.findViewById(R.id.input_view_send).performClick();
        waitUntil(() -> "不能发送空消息".equals(toast()));
    }

    /** Opens the topic with the intent that TopicViewModel.goToDiscuss builds for a talk tip. */
    private static HostActivity open(String talkId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HostActivity.class);
        intent.putExtra("talk_id", talkId);
        // setup() runs the activity through create, start and resume so its views exist; the wait
        // below makes every test start on a loaded topic.
        HostActivity host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        waitUntil(() -> !text(host, R.id.topicContent).isEmpty());
        return host;
    }
}
