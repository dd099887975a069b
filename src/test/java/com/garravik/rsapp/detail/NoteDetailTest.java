/*
 * Tests open NoteDetailActivity directly with the extras that open sets, and each first builds its
 * data by posting to the backend as a fresh user or a seeded presenter account. open waits until
 * the post body shows, and the test then writes comments, likes, follows the share button, or
 * drives the presenter's long-press menu through choose, which picks a menu item by its text.
 * single reads a post back so its pinned and essence flags can be checked against the screen. Two
 * tests change moderation state and restart the server in a finally block through haltServer and
 * restartServer.
 */
package com.garravik.rsapp.detail;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garravik.rsapp.AppTestSupport;
import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.ShareActivity;
import com.garravik.rsapp.ui.column.ColumnActivity;
import com.garravik.rsapp.ui.column.NoteDetailActivity;
import com.garravik.rsapp.ui.column.entity.CommunithBean;
import com.garravik.rsapp.ui.home.MainActivity;
import com.garravik.rsapp.ui.login.LoginAcivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Post detail (微言, community post, discussion) as its callers open it, its comments and likes, and
 * a presenter's moderation by long press, against the backend stand-in. Seeded posts: 微言 w1..w3,
 * community posts p4 (programme p12), p5 (p15) and p6 (p22).
 */
@RunWith(RobolectricTestRunner.class)
public class NoteDetailTest extends AppTestSupport {

    @Test
    public void commentWrittenShowsInList() {
        signInNew("13900060001");
        NoteDetailActivity detail = open("COLUMN", "p4");
        comment(detail, "说得好");
        waitUntil(() -> commentTexts(detail).toString().contains("说得好"));
        // After one comment, the header bar shows the reply count "1条回复".
        assertTrue(texts(detail.findViewById(R.id.topBar)).contains("1条回复"));
    }

    @Test
    public void postShowsItsPicturesAndVoice() {
        signIn("13800000002", "host123");
        // The post has two images and one voice entry of length 12; only the images go into the
        // picture list.
        post("/api/wechat/new_post", "{\"post_content\":\"图和声音\",\"post_type\":\"2\",\"media_list\":["
                + "{\"media_url\":\"/media/image/FF0000.png\",\"media_type\":\"1\"},"
                + "{\"media_url\":\"/media/image/00FF00.png\",\"media_type\":\"1\"},"
                + "{\"media_url\":\"/media/audio/v.wav\",\"media_type\":\"2\",\"media_length\":\"12\"}]}");
        // Reading presenter h2's timeline with page size 1 gives its newest post, taken to be the
        // one just made.
        String id = post("/api/wechat/timeline", "{\"presenter_id\":\"h2\",\"page_index\":0,\"page_size\":1}")
                .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("post_list").get(0)
                .getAsJsonObject().get("wechat_id").getAsString();
        NoteDetailActivity detail = open("WEIYAN", id);
        RecyclerView images = detail.findViewById(R.id.dynamicImgRcView);
        waitUntil(() -> images.getAdapter().getItemCount() == 2);
        // The voice length appears in the post body as 12 followed by a double-quote mark.
        assertTrue(texts(detail.findViewById(R.id.tieContent)).containsAll(Arrays.asList("周墨", "图和声音", "12\"")));
    }

    @Test
    public void commentsLoadMoreAndRefresh() {
        signInNew("13900060002");
        NoteDetailActivity detail = openWithTwelveCommentsLoaded("p6");
        RecyclerView list = detail.findViewById(R.id.commentContent);
        View layout = detail.findViewById(R.id.swipLayout);
        // The 13th comment is added on the backend after the screen has loaded, so it only appears
        // after a refresh.
        post("/api/radio/program/community/post/new_comment", "{\"post_id\":\"p6\",\"comment_content\":\"第13条\"}");
        for (int i = 0; i < 5 && !commentTexts(detail).toString().contains("第13条"); i++) {
            // Swipes down from near the top, by 600 px, to refresh, trying at most 5 times.
            swipe(layout, 10, 600);
        }
        waitUntil(() -> commentTexts(detail).toString().contains("第13条"));
        // A refresh loads only the first page again: 10 of the 13 comments, and that page includes
        // the newest comment, "第13条".
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void likeCountsOnPost() {
        signInNew("13900060003");
        NoteDetailActivity detail = open("COLUMN", "p5");
        // In the post's counter bar, child 2 is the like cell and its child 1 holds the count.
        ViewGroup like = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.publicNumberLayout)).getChildAt(2);
        assertEquals("0", ((TextView) like.getChildAt(1)).getText().toString());
        like.performClick();
        waitUntil(() -> "1".equals(((TextView) like.getChildAt(1)).getText().toString()));
        assertEquals(1, single("p5").get("like_amount").getAsInt());
    }

    @Test
    public void blankShareCellOfACommunityPostDoesNothing() {
        NoteDetailActivity detail = open("COLUMN", "p5");
        ((ViewGroup) detail.findViewById(R.id.publicNumberLayout)).getChildAt(0).performClick();
        // A condition that is already true gives the click its turn before the test checks that no
        // screen was started.
        waitUntil(() -> true);
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void weiyanReplyNamesTheComment() {
        signInNew("13900060004");
        // A first user comments, and a second user then replies to that comment.
        post("/api/wechat/post/new_comment", "{\"wechat_id\":\"w2\",\"comment_content\":\"歌名是什么\"}");
        signInNew("13900060005");
        NoteDetailActivity detail = open("WEIYAN", "w2");
        RecyclerView list = detail.findViewById(R.id.commentContent);
        waitUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.commentContent).performClick();
        // Clicking the comment sets the input hint to a reply prefix naming its author, here
        // "用户0004", the last four digits of the commenting user's phone number.
        assertEquals("回复用户0004：", ((EditText) detail.findViewById(R.id.input_view_edit)).getHint().toString());
        comment(detail, "我也想知道");
        // The sent reply is shown with that prefix in front of the text.
        waitUntil(() -> commentTexts(detail).toString().contains("回复用户0004：我也想知道"));
    }

    @Test
    public void weiyanShares() {
        NoteDetailActivity detail = open("WEIYAN", "w1");
        waitUntil(() -> texts(detail.findViewById(R.id.tieContent)).contains("林晓"));
        detail.findViewById(R.id.topBarRight).performClick();
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(share.getStringExtra("shareUrl").endsWith("wechat_id=w1"));
    }

    @Test
    public void goingBackReloadsTheFeed() {
        signInNew("13900060006");
        // The feed is opened before the detail so that going back from the detail lands on it and
        // makes it reload.
        ColumnActivity feed = openFeed();
        waitUntil(() -> texts(feed.getWindow().getDecorView()).toString().contains("开灯慢行"));
        // List.contains matches whole texts, so this checks that no text in the row is exactly
        // "1", which means there is no comment count of 1 yet.
        assertFalse(row(feed, "开灯慢行").contains("1"));
        NoteDetailActivity detail = open("WEIYAN", "w1");
        comment(detail, "路上小心");
        waitUntil(() -> commentTexts(detail).size() == 1);
        detail.onBackPressed();
        // After the detail closes, the feed row shows the new comment count of 1.
        waitUntil(() -> row(feed, "开灯慢行").contains("1"));
    }

    @Test
    public void presenterDeletesPostGoneFromFeed() {
        signIn("13800000003", "host123");
        NoteDetailActivity detail = open("WEIYAN", "w3");
        waitUntil(() -> texts(detail.findViewById(R.id.tieContent)).contains("周末自驾游活动开始报名啦！"));
        choose(detail, detail.findViewById(R.id.tieContent), "删除帖子");
        // Deleting the post closes the detail screen.
        waitUntil(detail::isFinishing);
        ColumnActivity feed = openFeed();
        // "开灯慢行" showing is taken as the sign that the feed has loaded before the absence of the
        // deleted post is checked.
        waitUntil(() -> texts(feed.getWindow().getDecorView()).toString().contains("开灯慢行"));
        assertFalse(texts(feed.getWindow().getDecorView()).toString().contains("自驾游"));
    }

    @Test
    public void presenterPinsAndMakesEssence() {
        signIn("13800000001", "host123");
        NoteDetailActivity detail = open("COLUMN", "p4");
        choose(detail, detail.findViewById(R.id.tieContent), "置顶");
        // Pinning the post makes the notLevel badge visible.
        waitUntil(() -> detail.findViewById(R.id.notLevel).getVisibility() == View.VISIBLE);
        choose(detail, detail.findViewById(R.id.tieContent), "精华");
        choose(detail, detail.findViewById(R.id.tieContent), "取消置顶");
        waitUntil(() -> !single("p4").get("if_top").getAsBoolean());
        assertTrue(single("p4").get("if_essence").getAsBoolean());
        // The post is no longer pinned but is still essence, and the badge stays visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.notLevel).getVisibility());
    }

    @Test
    public void presenterTakesEssenceOffAPinnedPost() throws Exception {
        // The post stays pinned when the test ends, so the server is restarted in finally whether
        // or not the test passes.
        try {
            signIn("13800000003", "host123");
            NoteDetailActivity detail = open("COLUMN", "p6");
            choose(detail, detail.findViewById(R.id.tieContent), "置顶");
            choose(detail, detail.findViewById(R.id.tieContent), "精华");
            // Waits until the screen's own copy of the post is marked essence before asking for
            // the reverse action.
            waitUntil(() -> ((CommunithBean.PostListBean) detail.getViewModel().commentBean.getValue()).isIf_essence());
            choose(detail, detail.findViewById(R.id.tieContent), "取消精华");
            waitUntil(() -> !single("p6").get("if_essence").getAsBoolean());
            assertTrue(single("p6").get("if_top").getAsBoolean());
        } finally {
            restartServer(haltServer());
        }
    }

    @Test
    public void presenterBlocksAuthorAndDeletesComment() {
        signInNew("13900060007");
        // A fresh user comments, and a presenter then blocks that user and deletes the comment.
        post("/api/radio/program/community/post/new_comment", "{\"post_id\":\"p5\",\"comment_content\":\"广告广告\"}");
        signIn("13800000002", "host123");
        NoteDetailActivity detail = open("COLUMN", "p5");
        RecyclerView list = detail.findViewById(R.id.commentContent);
        waitUntil(() -> list.getChildCount() == 1);
        choose(detail, list.getChildAt(0).findViewById(R.id.commentContent), "加入黑名单");
        choose(detail, list.getChildAt(0).findViewById(R.id.commentContent), "删除帖子");
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        // The blocked user signs back in with the signInNew password and is refused with the
        // "你已被禁言" toast.
        signIn("13900060007", "pw123456");
        NoteDetailActivity blocked = open("COLUMN", "p5");
        comment(blocked, "又来了");
        waitUntil(() -> "你已被禁言".equals(toast()));
    }

    @Test
    public void presenterBlocksAWeiyanAuthorAndThePostStays() throws Exception {
        // Blocking changes server state that other tests would see, so the server is restarted in
        // finally.
        try {
            signIn("13800000002", "host123");
            NoteDetailActivity detail = open("WEIYAN", "w1");
            choose(detail, detail.findViewById(R.id.tieContent), "加入黑名单");
            // Blocking from a 微言 post closes the detail screen.
            waitUntil(detail::isFinishing);
            // The account signed in next is expected to be the blocked author, since its comment
            // is refused.
            signIn("13800000001", "host123");
            NoteDetailActivity blocked = open("WEIYAN", "w1");
            comment(blocked, "还能说话吗");
            waitUntil(() -> "你已被禁言".equals(toast()));
        } finally {
            restartServer(haltServer());
        }
    }

    @Test
    public void presenterDeletesCommentAfterLoadMore() {
        signIn("13800000001", "host123");
        post("/api/radio/program/community/new_post", "{\"program_id\":\"p13\",\"post_content\":\"午间聊聊\"}");
        // Takes the first post the backend lists for programme p13 as the post just created.
        String id = post("/api/radio/program/community", "{\"program_id\":\"p13\"}").getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonArray("post_list").get(0).getAsJsonObject().get("post_id").getAsString();
        NoteDetailActivity detail = openWithTwelveCommentsLoaded(id);
        RecyclerView list = detail.findViewById(R.id.commentContent);

        // Deletes the top comment, "第12条", after all 12 comments have loaded.
        choose(detail, list.getChildAt(0).findViewById(R.id.commentContent), "删除帖子");
        // Waits until the count has changed and every adapter item has a bound row, so the texts
        // read next come from the reloaded list.
        waitUntil(() -> list.getAdapter().getItemCount() != 12 && list.getChildCount() == list.getAdapter().getItemCount());
        List<String> shown = new ArrayList<>();
        for (String text : commentTexts(detail)) {
            if (text.matches("第\\d+条")) {
                shown.add(text);
            }
        }
        // After the delete, 11 comments remain on the backend, and the reloaded first page shows
        // 10 of them with no duplicates and without "第12条".
        assertEquals(10, shown.size());
        assertFalse(shown.contains("第12条"));
        assertEquals(10, new HashSet<>(shown).size());
    }

    @Test
    public void emptyCommentIsNotSent() {
        signInNew("13900060008");
        NoteDetailActivity detail = open("COLUMN", "p6");
        waitUntil(() -> texts(detail.findViewById(R.id.tieContent)).size() > 2);
        // The number of comments on screen before the empty send.
        int before = detail.<RecyclerView>findViewById(R.id.commentContent).getAdapter().getItemCount();
        comment(detail, "");
        // The backend's total comment count for p6 still equals that number, so the empty comment
        // was never stored.
        assertEquals(before, post("/api/radio/program/community/post", "{\"post_id\":\"p6\"}").getAsJsonArray("data")
                .get(0).getAsJsonObject().get("page_record_amount").getAsInt());
    }

    @Test
    public void nonPresenterLongPressOpensNothing() {
        signInNew("13900060009");
        NoteDetailActivity detail = open("COLUMN", "p4");
        waitUntil(() -> texts(detail.findViewById(R.id.tieContent)).size() > 2);
        // The long press is consumed, yet for a user who is not a presenter no popup window opens.
        assertTrue(detail.findViewById(R.id.tieContent).performLongClick());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void signedOutCommentIsRefusedAndAsksToSignIn() {
        // The home screen is opened so that the login redirect is recorded on its shadow.
        MainActivity home = openHome();
        NoteDetailActivity detail = open("COLUMN", "p4");
        waitUntil(() -> texts(detail.findViewById(R.id.tieContent)).size() > 2);
        comment(detail, "匿名评论");
        // The refusal arrives as a toast whose text contains "token".
        waitUntil(() -> toast() != null && toast().contains("token"));
        assertEquals(LoginAcivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(commentTexts(detail).toString().contains("匿名评论"));
    }

    /** Opens the detail with the intent that JumpPage.jumpNoteDetail builds. */
    private static NoteDetailActivity open(String type, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteDetailActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("DETAILID", id);
        // COMMENTCOUNT starts at 0.
        intent.putExtra("COMMENTCOUNT", 0);
        NoteDetailActivity detail = Robolectric.buildActivity(NoteDetailActivity.class, intent).setup().get();
        // More than two texts in the body view is the sign that the post has loaded.
        waitUntil(() -> texts(detail.findViewById(R.id.tieContent)).size() > 2);
        return detail;
    }

    /** The presenters' feed, as JumpPage opens it for the "/wechat" route. */
    /**
     * Adds the comments 第1条 to 第12条 to the post, opens it and loads more until all 12 show
     * (10 on the first page).
     */
    private static NoteDetailActivity openWithTwelveCommentsLoaded(String postId) {
        // Adds 12 comments, enough to fill the first page of 10 with 2 left over for a second
        // page.
        for (int i = 1; i <= 12; i++) {
            post("/api/radio/program/community/post/new_comment", "{\"post_id\":\"" + postId + "\",\"comment_content\":\"第" + i + "条\"}");
        }
        NoteDetailActivity detail = open("COLUMN", postId);
        RecyclerView list = detail.findViewById(R.id.commentContent);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        View layout = detail.findViewById(R.id.swipLayout);
        // Swipes upward from 10 px above the bottom of the layout to load more, at most 5 times.
        for (int i = 0; i < 5 && list.getAdapter().getItemCount() < 12; i++) {
            swipe(layout, layout.getHeight() - 10, -400);
        }
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        return detail;
    }

    private static ColumnActivity openFeed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColumnActivity.class);
        // The feed is opened with columnType 1 and no radio or programme id.
        intent.putExtra("columnType", 1);
        return Robolectric.buildActivity(ColumnActivity.class, intent).setup().get();
    }

    private static void signInNew(String phone) {
        // The blocked-user test signs back in with this same password.
        newUser(phone, "pw123456");
        signIn(phone, "pw123456");
    }

    private static List<String> commentTexts(Activity screen) {
        return texts(screen.findViewById(R.id.commentContent));
    }

    /** Long-presses the view and picks the named action in the popup that opens. */
    private static void choose(Activity screen, View target, String action) {
        // The long press must be consumed, and it must show a popup.
        assertTrue(target.performLongClick());
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ListView items = pop.getContentView().findViewById(R.id.noteOperationListView);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Menu items are compared to the action with equals, so they are matched by their
            // whole text.
            if (items.getAdapter().getItem(i).equals(action)) {
                items.performItemClick(null, i, i);
                // Waits for the popup to close, then waits once more so the chosen action can take
                // effect before the caller continues.
                waitUntil(() -> !pop.isShowing());
                waitUntil(() -> true);
                return;
            }
        }
        // Asking for an item the menu does not offer fails the test, which covers menus that
        // change with the user or the post's state.
        throw new AssertionError(action + " not offered");
    }

    /** The texts of the feed row that shows the given text. */
    private static List<String> row(Activity feed, String text) {
        for (View v : feed.getWindow().getDecorView().getTouchables()) {
            // Climbs from each touchable view through its parents and stops at the child of a
            // RecyclerView whose texts contain the given text.
            for (View p = v; p != null && p.getParent() instanceof View; p = (View) p.getParent()) {
                if (p.getParent() instanceof RecyclerView && texts(p).toString().contains(text)) {
                    return texts(p);
                }
            }
        }
        // If no row matches, an empty list is returned.
        return new ArrayList<>();
    }

    private static JsonObject single(String postId) {
        // Returns the first object in the answer's data array, which holds the post's fields such
        // as if_top, if_essence and like_amount.
        return post("/api/radio/program/community/post/single", "{\"post_id\":\"" + postId + "\"}")
                .getAsJsonArray("data").get(0).getAsJsonObject();
    }
}
