/*
 * Exercises the presenter post feed on the column screen and on a presenter's own page. Posts are
 * created beforehand through the app's publish call while a presenter is signed in. Gestures come
 * from drag, which sends a down event, ten moves and an up event over the swipe layout around each
 * list. A drag upward at the bottom loads more, and a drag downward at the top refreshes. Screen
 * helpers such as feed, openFromGrid, openPresenter, presenterPage and row come from WeSpeakTest.
 */
package com.garravik.rsapp.wespeak;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garravik.rsapp.AppTestSupport;
import com.garravik.rsapp.R;
import com.garravik.rsapp.common.eventbean.RefreshEvent;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.PublishApi;
import com.garravik.rsapp.common.http.api.RadioApi;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.VoiceUtils;
import com.garravik.rsapp.ui.column.ColumnActivity;
import com.garravik.rsapp.ui.column.NoteDetailActivity;
import com.garravik.rsapp.ui.home.MainActivity;
import com.garravik.rsapp.ui.login.LoginAcivity;
import com.garravik.rsapp.ui.publish.entity.UpPicResultBean;
import com.garravik.rsapp.ui.publish.entity.WechatCommitBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import static com.garravik.rsapp.wespeak.WeSpeakTest.feed;
import static com.garravik.rsapp.wespeak.WeSpeakTest.openFromGrid;
import static com.garravik.rsapp.wespeak.WeSpeakTest.openPresenter;
import static com.garravik.rsapp.wespeak.WeSpeakTest.presenterPage;
import static com.garravik.rsapp.wespeak.WeSpeakTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 微言 feed with posts added by presenters (paging, reloads, a voice clip), and the error
 * paths: a signed-out user liking or following, an empty feed, a failed load.
 */
@RunWith(RobolectricTestRunner.class)
public class WeSpeakFeedTest extends AppTestSupport {

    @Test
    public void feedRefreshesLoadsMoreAndReloadsOnRefreshEvent() {
        signIn("13800000001", "host123");
        for (int i = 1; i <= 10; i++) {
            publish("早间新闻第" + i + "条", null);
        }
        ColumnActivity column = openFromGrid(openHome());
        RecyclerView list = feed(column);
        View swipe = (View) list.getParent();
        // Ten new posts plus the existing ones fill exactly one first page of 10 rows.
        assertEquals(10, list.getAdapter().getItemCount());

        list.scrollToPosition(9);
        // The drag counts as a pull-up only once the list can scroll no further down.
        waitUntil(() -> !list.canScrollVertically(1));
        drag(swipe, 0.8f, 0.2f);
        waitUntil(() -> list.getAdapter().getItemCount() > 10);
        // The older post that appears comes from a later page, so its presence shows that more
        // rows were added beyond the first 10.
        assertNotNull(row(list, "今天的城市被晨雾包围，出门记得开灯慢行。"));

        publish("刷新后的新微言", null);
        list.scrollToPosition(0);
        waitUntil(() -> !list.canScrollVertically(-1));
        drag(swipe, 0.2f, 0.8f);
        // A refresh replaces the loaded pages with the first page again, so the count returns to
        // 10 and the newest post appears.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertNotNull(row(list, "刷新后的新微言"));

        publish("事件后的新微言", null);
        // A RefreshEvent on the bus reloads the first page just as the pull does: the new post
        // lands at row 0 and the count stays at 10.
        BusUtil.post(new RefreshEvent());
        waitUntil(() -> WeSpeakTest.withText(list.findViewHolderForAdapterPosition(0).itemView, "事件后的新微言") != null);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void aPresentersPageLoadsMoreAfterAReturnFromAPost() {
        signIn("13800000002", "host123");
        for (int i = 1; i <= 10; i++) {
            publish("夜间微言第" + i + "条", null);
        }
        // The posts are made under one presenter account and viewed while signed in as another.
        signIn("13800000001", "host123");
        ColumnActivity column = openPresenter("h2");
        RecyclerView list = presenterPage(column, "周墨").findViewById(R.id.hostDynamicList);
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lvRoot).performClick();
        NoteDetailActivity detail = openStarted(column, NoteDetailActivity.class);
        comment(detail, "好听");
        detail.onBackPressed();
        // The text in the first row's counter layout (the second child's second child) must read
        // 1. This shows that the row was refreshed with the new comment after returning from the
        // detail screen.
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null && "1".equals(((TextView) ((ViewGroup) ((ViewGroup)
                list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.publicNumberLayout)).getChildAt(1)).getChildAt(1)).getText().toString()));

        list.scrollToPosition(9);
        waitUntil(() -> !list.canScrollVertically(1));
        drag((View) list.getParent(), 0.8f, 0.2f);
        // Loading more must still work after the return from the detail screen and the refresh it
        // caused.
        waitUntil(() -> list.getAdapter().getItemCount() > 10);
        assertNotNull(row(list, "昨晚节目里的那首老歌，很多朋友问歌名，答案在评论区。"));
    }

    @Test
    public void aVoiceClipPlaysInPlace() throws Exception {
        signIn("13800000002", "host123");
        String clip = server.url() + "/media/audio/wespeak-clip.wav";
        // An empty text with a clip URL publishes a voice post with post_type "2".
        publish("", clip);
        // ShadowMediaPlayer needs media info registered for this data source before the app
        // prepares it. This one has a 2000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(2000, 0));
        ColumnActivity column = openFromGrid(openHome());
        RecyclerView list = feed(column);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.voice).performClick();
        // VoiceUtils keeps its player in a private static field, read by reflection with
        // get(null).
        Field player = VoiceUtils.class.getDeclaredField("mMediaPlayer");
        player.setAccessible(true);
        // The wait ends only once the field holds a player that is playing.
        waitUntil(() -> player.get(null) != null && ((android.media.MediaPlayer) player.get(null)).isPlaying());
    }

    @Test
    public void signedOutLikeAndFollowAskForSignIn() {
        MainActivity home = openHome();
        ColumnActivity column = openFromGrid(home);
        RecyclerView list = feed(column);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        ViewGroup like = (ViewGroup) ((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.publicNumberLayout)).getChildAt(2);
        // The like count is saved so the test can check afterwards that a signed-out tap leaves it
        // unchanged.
        String count = ((TextView) like.getChildAt(1)).getText().toString();
        like.performClick();
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        // A signed-out like starts the login screen instead of sending the like.
        assertEquals(LoginAcivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(count, ((TextView) like.getChildAt(1)).getText().toString());

        TextView follow = presenterPage(openPresenter("h1"), "林晓").findViewById(R.id.hostFocus);
        follow.performClick();
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginAcivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The follow button keeps its unfollowed text after the signed-out tap sends the user to
        // login.
        assertEquals("关注", follow.getText().toString());
    }

    @Test
    public void aPresenterWithNoPostsSeesOnlyThePublishRow() {
        signIn("13800000003", "host123");
        AtomicBoolean done = new AtomicBoolean();
        // Post w3 is removed first; the page then shows only a single row, the publish row.
        RadioApi.deleteCommunith("w3", "/wechat/timeline", new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> data) {
                done.set(true);
            }
        });
        waitUntil(done::get);
        RecyclerView list = presenterPage(openPresenter("h3"), "唐果").findViewById(R.id.hostDynamicList);
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        // The publish image in that single row is visible.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sendWeChatImg).getVisibility());
    }

    @Test
    public void aFailedLoadKeepsTheFeedAndSaysSo() throws Exception {
        ColumnActivity column = openFromGrid(openHome());
        RecyclerView list = feed(column);
        // The row count is saved before the server halts so that a failed refresh can be checked
        // to keep the rows already shown.
        int shown = list.getAdapter().getItemCount();
        int port = haltServer();
        try {
            list.scrollToPosition(0);
            waitUntil(() -> !list.canScrollVertically(-1));
            drag((View) list.getParent(), 0.2f, 0.8f);
            // The refresh fails with the server down, and a toast reports the lost network.
            waitUntil(() -> "没有网哦，请检查网络".equals(toast()));
            assertEquals(shown, list.getAdapter().getItemCount());
        } finally {
            // The server is restarted in finally so that later tests reach it even if a wait above
            // fails.
            restartServer(port);
        }
    }

    /** A drag over the view from one height to another, given as parts of its height. */
    static void drag(View view, float from, float to) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // Start and end heights are fractions of the view's height. For a height of 1000, a drag
        // from 0.8 to 0.2 runs from y=800 to y=200.
        float y0 = view.getHeight() * from;
        float y1 = view.getHeight() * to;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        // Ten moves 16 ms apart split the distance evenly: in the 800 to 200 example, each step
        // moves 60 px.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, 0));
        }
        // The up event lands at the end height 200 ms after the down event, and all events share
        // the same down time.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y1, 0));
    }

    /** Publishes a 微言 post as the signed-in presenter, through the app's publish call. */
    static void publish(String text, String voiceUrl) {
        WechatCommitBean bean = new WechatCommitBean();
        bean.post_content = text;
        // A text post has post_type "1"; a post with a voice URL has post_type "2".
        bean.post_type = voiceUrl == null ? "1" : "2";
        if (voiceUrl != null) {
            // The media entry is built by parsing JSON into UpPicResultBean, which fills its
            // fields from the media_url, media_type and media_length keys.
            bean.media_list.add(new Gson().fromJson("{\"media_url\":\"" + voiceUrl
                    + "\",\"media_type\":\"2\",\"media_length\":\"2\"}", UpPicResultBean.class));
        }
        // The publish call is asynchronous. Only onMySuccess sets the flag, and waitUntil blocks
        // until the post exists on the server.
        AtomicBoolean done = new AtomicBoolean();
        PublishApi.commitWeChat(bean, new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> data) {
                done.set(true);
            }
        });
        waitUntil(done::get);
    }
}
