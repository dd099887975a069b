/*
 * Drives the video screens through Robolectric activities the way a user would. Each test opens
 * home, taps into the video list, and follows each started intent into a collection or playback
 * activity with openStarted. It waits on asynchronous loads with waitUntil. Server data such as
 * comments or an expired live link is set up first, through the app's own API calls or
 * server.store(), so each screen reads it on its first load. Tests that halt the server restart it
 * in a finally block on the same port, so later steps can reach it again.
 */
package com.garravik.rsapp.video;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import com.garravik.rsapp.AppTestSupport;
import com.garravik.rsapp.R;
import com.garravik.rsapp.common.entity.VoidResponse;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.VideoApi;
import com.garravik.rsapp.ui.home.MainActivity;
import com.garravik.rsapp.ui.video.VideoActivity;
import com.garravik.rsapp.ui.video.VideoCollectionActivity;
import com.garravik.rsapp.ui.video.VideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Videos from home's grid: the collections and the discover list, a collection's pages, playback
 * with the screen and its rotation, comments and a presenter's moderation; then the error paths:
 * a failed load, a signed-out user commenting, an empty comment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class VideoTest extends AppTestSupport {

    @Test
    public void videosShowCollectionsAndDiscoverAndOpenEither() {
        // openVideos returns only after the discover header has appeared, so both the collection
        // grid and the discover list have loaded.
        VideoActivity videos = openVideos();
        // Collection names and discover titles are checked in one call because the one screen
        // holds both sections at once.
        assertTrue(texts(screen(videos)).containsAll(Arrays.asList(
                "直播间", "节目花絮", "城市风光", "发现精彩", "早安城市 直播", "主持人的一天")));

        tap(screen(videos), "城市风光");
        VideoCollectionActivity collection = openStarted(videos, VideoCollectionActivity.class);
        // The collection fetches its videos after it starts, so the test waits for a known title
        // rather than asserting right away.
        waitUntil(() -> texts(screen(collection)).contains("江边日落"));

        // The tap is made on the list activity again; the collection activity only received an
        // intent, and the list stays the source of the next started intent.
        tap(screen(videos), "主持人的一天");
        VideoPlayActivity play = openStarted(videos, VideoPlayActivity.class);
        // The same figure, 61, must appear on the discover row and again on the playback screen,
        // next to the title and description.
        assertTrue(texts(screen(videos)).contains("61"));
        assertTrue(texts(screen(play)).containsAll(Arrays.asList("主持人的一天", "61", "跟拍主持人的一天。")));
    }

    @Test
    public void aCollectionRetriesAFailedLoadAndLoadsMore() throws Exception {
        VideoActivity videos = openVideos();
        // haltServer returns the port so that restartServer can bring the server back at the
        // address the app already calls.
        int port = haltServer();
        VideoCollectionActivity collection;
        try {
            tap(screen(videos), "节目花絮");
            collection = openStarted(videos, VideoCollectionActivity.class);
            // With no server, the collection's first load fails and the screen shows the retry
            // text in place of any items.
            waitUntil(() -> texts(screen(collection)).contains("数据获取失败，点我重试"));
        } finally {
            // Restarting in finally keeps the server up for the rest of this test and for later
            // tests, even if the wait above fails.
            restartServer(port);
        }
        tap(screen(collection), "数据获取失败，点我重试");
        RecyclerView list = collection.findViewById(R.id.videoCollectionDetailRcView);
        // A first page holds 10 videos, so a successful retry fills the list to exactly 10.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertFalse(texts(screen(collection)).contains("数据获取失败，点我重试"));

        // Pulling up at the end asks for the next page; the count going from 10 to 11 shows that
        // this collection has 11 videos and that page two brings one.
        pullUpAtEnd(collection.findViewById(R.id.swipLayout), list);
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void anExpiredLiveLinkIsRenewedBeforeItPlays() {
        // With -1, the live item is listed with a link whose lifetime is already negative.
        // Switching to 120 before the tap means that only a renewed link can carry an expiry later
        // than now.
        server.store().liveUrlMinutes(-1);
        VideoActivity videos = openVideos();
        tap(screen(videos), "直播间");
        VideoCollectionActivity collection = openStarted(videos, VideoCollectionActivity.class);
        waitUntil(() -> texts(screen(collection)).contains("早安城市 直播"));
        server.store().liveUrlMinutes(120);

        tap(screen(collection), "早安城市 直播");
        // The play screen starts only after the link renewal round trip, so the test waits for a
        // started intent before opening it.
        waitUntil(() -> shadowOf(collection).peekNextStartedActivity() != null);
        VideoPlayActivity play = openStarted(collection, VideoPlayActivity.class);
        String url = shadowOf(videoView(play)).getVideoURIString();
        assertTrue(url, url.startsWith(server.url() + "/media/video/v1.wav?expires="));
        // The expiry is read as everything after the first '='. For example,
        // "...v1.wav?expires=123" gives 123, which is compared with the current time in
        // milliseconds.
        assertTrue(Long.parseLong(url.substring(url.indexOf('=') + 1)) > System.currentTimeMillis());
        assertTrue(videoView(play).isPlaying());
    }

    @Test
    public void aRecordingPausesWithTheScreenAndRotatesIntoFullScreenThatBackLeaves() {
        VideoActivity videos = openVideos();
        tap(screen(videos), "录音室探秘");
        // The activity is built with an ActivityController instead of openStarted so that the test
        // can drive pause, resume and a configuration change itself.
        ActivityController<VideoPlayActivity> controller =
                Robolectric.buildActivity(VideoPlayActivity.class, shadowOf(videos).getNextStartedActivity()).setup();
        VideoPlayActivity play = controller.get();
        VideoView video = videoView(play);
        assertEquals(server.url() + "/media/video/v4.wav", shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());

        // The lifecycle must stop playback on pause and start it again on resume.
        controller.pause();
        assertFalse(video.isPlaying());
        controller.resume();
        assertTrue(video.isPlaying());

        // The current configuration is copied so that orientation is the only value that changes.
        Configuration landscape = new Configuration(play.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // In landscape, the VideoView moves out of its player container into the window's content
        // root, and the top bar is hidden.
        assertSame(play.findViewById(android.R.id.content), video.getParent());
        assertEquals(View.GONE, play.findViewById(R.id.topView).getVisibility());

        // The first back press leaves full screen instead of finishing: it requests portrait, puts
        // the video back in its container and keeps it playing. Only the second press finishes the
        // activity.
        play.onBackPressed();
        assertFalse(play.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.getRequestedOrientation());
        assertSame(play.findViewById(R.id.video_player_container), video.getParent());
        assertTrue(video.isPlaying());
        play.onBackPressed();
        assertTrue(play.isFinishing());
    }

    @Test
    public void commentsLoadMoreAndASignedInUserPostsOne() {
        // A fresh user means that every comment on v3 here comes from this test.
        newUser("13900090001", "pw123456");
        signIn("13900090001", "pw123456");
        // Eleven comments fill the first page of 10 and leave one for the second page.
        for (int i = 1; i <= 11; i++) {
            postComment("v3", "评论" + i);
        }
        VideoPlayActivity play = openVideo("主持人的一天");
        RecyclerView list = play.findViewById(R.id.videoCommentRCView);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        pullUpAtEnd(play.findViewById(R.id.swipLayout), list);
        waitUntil(() -> list.getAdapter().getItemCount() == 11);

        comment(play, "拍得真好");
        waitUntil(() -> "评论成功".equals(toast()));
        // After a post, the list reloads from the first page, so the count drops back to 10 and
        // the new comment comes first.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // commentAt sees only rows that are laid out, so the top row is scrolled into view before
        // it is read.
        list.scrollToPosition(0);
        waitUntil(() -> "拍得真好".equals(commentAt(list, 0)));
    }

    @Test
    public void aPresenterDeletesACommentAndBlocksItsAuthor() {
        newUser("13900090002", "pw123456");
        signIn("13900090002", "pw123456");
        postComment("v5", "第一条");
        postComment("v5", "第二条");
        // The comments were posted by the fresh user; the screen is then opened while signed in as
        // the presenter account used across these tests.
        signIn("13800000001", "host123");
        VideoPlayActivity play = openVideo("听众见面会回顾");
        RecyclerView list = play.findViewById(R.id.videoCommentRCView);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        choose(list, 0, "删除帖子");
        // v5 has only these two comments, listed newest first, so deleting row 0 removes the
        // second one and leaves the first.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && "第一条".equals(commentAt(list, 0)));
        // Blacklisting the remaining comment targets its author, the same user who wrote both
        // comments.
        choose(list, 0, "加入黑名单");

        signIn("13900090002", "pw123456");
        play = openVideo("听众见面会回顾");
        comment(play, "还能说话吗");
        waitUntil(() -> "你已被禁言".equals(toast()));
    }

    @Test
    public void aPresenterDeletesACommentAfterLoadingMore() {
        signIn("13800000001", "host123");
        // Twelve comments give a first page of 10 and a second page of 2.
        for (int i = 1; i <= 12; i++) {
            postComment("v7", "评论" + i);
        }
        VideoPlayActivity play = openVideo("早间节目幕后");
        RecyclerView list = play.findViewById(R.id.videoCommentRCView);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        pullUpAtEnd(play.findViewById(R.id.swipLayout), list);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(0);
        waitUntil(() -> "评论12".equals(commentAt(list, 0)));

        choose(list, 0, "删除帖子");
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        List<String> shown = comments(list);
        assertFalse(shown.contains("评论12"));
        // After a delete from the 12-row list, the list reloads to 10 rows. Ten distinct texts
        // show that the deleted comment is gone and that no row from the old pages was kept next
        // to the reloaded ones.
        assertEquals(10, new HashSet<>(shown).size());
    }

    @Test
    public void aSignedOutUserOrAnEmptyCommentPostsNothing() {
        VideoPlayActivity play = openVideo("江边日落");
        comment(play, "");
        // An empty comment is dropped without a request or a toast; a null latest toast means none
        // has been shown in this test so far.
        assertNull(ShadowToast.getLatestToast());
        comment(play, "没登录");
        waitUntil(() -> "请登录后评论".equals(toast()));
        RecyclerView list = play.findViewById(R.id.videoCommentRCView);
        // This video has no comments, and the rejected post added none.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private static VideoActivity openVideos() {
        MainActivity home = openHome();
        tap(screen(home), "视频");
        VideoActivity videos = openStarted(home, VideoActivity.class);
        // Waiting for the discover header ensures that callers see a loaded screen.
        waitUntil(() -> texts(screen(videos)).contains("发现精彩"));
        return videos;
    }

    /** Opens the video from the discover list, or from its collection when the list does not show it. */
    private static VideoPlayActivity openVideo(String title) {
        VideoActivity videos = openVideos();
        // find returns null when the title is not on screen. The fallback looks only in the 城市风光
        // collection, so a title must be in the discover list or in that collection.
        if (find(screen(videos), title) == null) {
            tap(screen(videos), "城市风光");
            VideoCollectionActivity collection = openStarted(videos, VideoCollectionActivity.class);
            waitUntil(() -> find(screen(collection), title) != null);
            tap(screen(collection), title);
            return openStarted(collection, VideoPlayActivity.class);
        }
        tap(screen(videos), title);
        return openStarted(videos, VideoPlayActivity.class);
    }

    private static VideoView videoView(Activity play) {
        // The player container's first child is cast to VideoView; this holds only while the
        // container keeps the video as its first child.
        return (VideoView) ((ViewGroup) play.findViewById(R.id.video_player_container)).getChildAt(0);
    }

    /** Adds a comment as the signed-in user through the app's call. */
    private static void postComment(String videoId, String text) {
        // The API call answers asynchronously. Only onMySuccess sets the flag, and waitUntil
        // blocks on it so that the comment exists before the test goes on.
        AtomicBoolean done = new AtomicBoolean();
        VideoApi.videoCommentAdd(new JsonCallback<VoidResponse>() {
            @Override
            public void onMySuccess(VoidResponse data) {
                done.set(true);
            }
        }, videoId, text);
        waitUntil(done::get);
    }

    private static String commentAt(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. commentAt
        // passes that null on, and callers use it as a not-yet-shown signal inside waitUntil.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.videocommentContent)).getText().toString();
    }

    /** Every row's comment text, scrolling each row into view. */
    private static List<String> comments(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            // The loop index is copied into an effectively final local so that the lambda below
            // can capture it.
            int position = i;
            // Each row is scrolled into view and bound before it is read, because off-screen rows
            // have no view holder.
            list.scrollToPosition(position);
            waitUntil(() -> commentAt(list, position) != null);
            out.add(commentAt(list, position));
        }
        return out;
    }

    /** Long-presses the comment and picks the action in the popup that opens. */
    private static void choose(RecyclerView list, int position, String action) {
        // The row must already be laid out; otherwise the view holder lookup returns null and this
        // line throws.
        View content = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.videocommentContent);
        // performLongClick returns true only when a long-click listener handled the press.
        assertTrue(content.performLongClick());
        PopupWindow pop = latestPopup();
        ListView items = pop.getContentView().findViewById(R.id.noteOperationListView);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Adapter items are compared to the action with equals, so the popup's items are
            // matched by their text.
            if (items.getAdapter().getItem(i).equals(action)) {
                // The item click passes a null view, with the index serving as both the position
                // and the id.
                items.performItemClick(null, i, i);
                waitUntil(() -> true);
                return;
            }
        }
        // If the popup does not offer the action, the test fails with the action named.
        throw new AssertionError(action + " not offered");
    }
}
