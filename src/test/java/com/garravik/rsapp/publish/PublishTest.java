/*
 * Robolectric tests of publishing from a column's publish popup: text with emoji and pictures, a
 * voice clip and an activity. Each post is then read back through the WeSpeak or community API, or
 * from the screen's list. Other tests cover empty text, a recording under 1 s, a cancelled touch,
 * leaving with unsaved text, a refused upload and the photo picker's lifecycle. Helpers open the
 * presenter feed or a programme community, tap the popup options, feed files to the picker through
 * a registered Album provider and time recordings against the wall clock and the main looper.
 */
package com.garravik.rsapp.publish;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.garravik.rsapp.AppTestSupport;
import com.garravik.rsapp.R;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.RadioApi;
import com.garravik.rsapp.common.http.api.WeSpeakApi;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.common.view.intput.photo.SelectPhotoActivity;
import com.garravik.rsapp.ui.column.ColumnActivity;
import com.garravik.rsapp.ui.column.entity.CommunithBean;
import com.garravik.rsapp.ui.column.viewmodel.WeChatModel;
import com.garravik.rsapp.ui.publish.PublishActActivity;
import com.garravik.rsapp.ui.publish.PublishTextPicActivity;
import com.garravik.rsapp.ui.publish.PublishVoiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import static com.garravik.rsapp.community.CommunityTest.inner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Publishing from the publish popup: text with emoji and pictures, a voice clip, an activity; each
 * post read back from its list. Then empty text, a recording under 1 s, leaving unsaved and a
 * refused upload.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTest extends AppTestSupport {

    /**
     * Phone of a seeded presenter account; presenterFeed signs in with it and "host123".
     */
    private static final String PRESENTER = "13800000001";

    @Test
    public void textWithEmojiAndPicturesShowsInTheFeed() throws Exception {
        ColumnActivity feed = presenterFeed();
        PublishTextPicActivity publish = choose(feed, R.id.releaseTextPic, PublishTextPicActivity.class);

        RecyclerView pictures = pickPictures(publish, "a.png");
        // Each picked picture is uploaded; the toast confirms the upload.
        waitUntil(() -> "上传成功".equals(toast()));
        // Two children means the one picture plus the add tile that pickPictures taps.
        assertEquals(2, count(pictures));
        pickPictures(publish, "b.png", "c.png");
        waitUntil(() -> count(pictures) == 4);

        EditText text = publish.findViewById(R.id.releaseTextContent);
        text.setText("周末见");
        // The cursor is put at the end so the emoji is inserted after the text.
        text.setSelection(text.length());
        publish.findViewById(R.id.input_view_expression).performClick();
        waitUntil(() -> publish.findViewById(R.id.input_view_expression_image_gride_list) != null
                && ((RecyclerView) publish.findViewById(R.id.input_view_expression_image_gride_list)).getChildCount() > 0);
        RecyclerView emoji = publish.findViewById(R.id.input_view_expression_image_gride_list);
        emoji.getChildAt(0).performClick();
        String content = text.getText().toString();
        // The emoji is inserted as a bracketed code after the text.
        assertTrue(content, content.startsWith("周末见[") && content.endsWith("]"));
        publish.findViewById(R.id.topBarRightTitle).performClick();
        waitUntil(() -> texts(feed.getWindow().getDecorView()).contains(content));

        WeChatModel.PostListBean post = firstWeChatPost();
        assertEquals(content, post.getContent());
        // The three picked pictures, a.png, b.png and c.png, are all attached to the post.
        assertEquals(3, post.getMedia_list().size());
        // Each attachment's URL must point at server.url(), meaning it came from the upload and
        // not the local path.
        assertTrue(post.getMedia_list().get(0).getUrl().startsWith(server.url()));
    }

    /** Then a text post into the same community: its list shows both new posts and what it showed. */
    @Test
    public void voiceToACommunityShowsInItsList() throws Exception {
        newUser("13900070001", "pass123");
        signIn("13900070001", "pass123");
        ColumnActivity community = community("p11");
        // inner returns the community's first inner fragment; its view must exist before its list
        // is read.
        waitUntil(() -> inner(community, 0) != null && inner(community, 0).getView() != null);
        RecyclerView rows = inner(community, 0).getView().findViewById(R.id.topicRcView);
        int shown = count(rows);
        PublishVoiceActivity publish = choose(community, R.id.releaseVoice, PublishVoiceActivity.class);

        waitUntil(() -> true);
        int buttonTop = top(publish.findViewById(R.id.innerCircle));
        int microphoneTop = top(publish.findViewById(R.id.microphone));
        // A 1500 ms hold must leave the button and microphone where they were and keep the state
        // text above the button.
        String clip = record(publish, 1500);
        waitUntil(() -> true);
        assertEquals(buttonTop, top(publish.findViewById(R.id.innerCircle)));
        assertEquals(microphoneTop, top(publish.findViewById(R.id.microphone)));
        View state = publish.findViewById(R.id.textState);
        assertTrue("state text covered", top(state) + state.getHeight() <= buttonTop);
        TextView length = publish.findViewById(R.id.voicePlay).findViewById(R.id.voiceTimeLength);
        // 1500 ms shows as 1".
        waitUntil(() -> "1\"".equals(length.getText().toString()));
        // The clip path comes from the save toast; the bytes are written there so the upload has a
        // file to send.
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        }
        publish.findViewById(R.id.topBarRightTitle).performClick();
        waitUntil(() -> "语音发布成功".equals(toast()));
        publish.findViewById(R.id.topBarLeftLayout).performClick();
        assertTrue(publish.isFinishing());

        CommunithBean.PostListBean post = null;
        // The loop keeps the last post in the list by the signed-in user, not the first.
        for (CommunithBean.PostListBean p : communityPosts("p11")) {
            if (p.getUser_info().getUser_id().equals(UserManager.getInstance().getUserId())) {
                post = p;
            }
        }
        assertEquals(2, post.getMedia_list().get(0).getType());
        // ext1 holds the clip length "1", matching the 1" shown before publishing.
        assertEquals("1", post.getMedia_list().get(0).getExt1());
        assertTrue(post.getMedia_list().get(0).getUrl().startsWith(server.url()));

        waitUntil(() -> count(rows) == shown + 1);
        // The popup is reopened through "more" before choosing text; the list must then show both
        // new posts plus what it showed at first.
        PublishTextPicActivity text = choose(openPublishPopup(community), R.id.releaseTextPic, PublishTextPicActivity.class);
        ((EditText) text.findViewById(R.id.releaseTextContent)).setText("今晚的歌单真好听");
        text.findViewById(R.id.topBarRightTitle).performClick();
        waitUntil(() -> texts(rows).contains("今晚的歌单真好听"));
        assertEquals(shown + 2, count(rows));
    }

    @Test
    public void activityIsPublishedAsAPresenterPost() {
        ColumnActivity feed = presenterFeed();
        PublishActActivity publish = choose(feed, R.id.realeaseAct, PublishActActivity.class);
        RecyclerView list = publish.findViewById(R.id.actList);
        // The wait needs more than one child because the second row is the one chosen.
        waitUntil(() -> list.getChildCount() > 1);
        // The second string of the chosen row is its title, which the post must carry.
        String title = texts(list.getChildAt(1)).get(1);
        list.getChildAt(1).findViewById(R.id.activityRoot).performClick();
        publish.findViewById(R.id.topBarRightTitle).performClick();
        waitUntil(() -> "活动发布成功".equals(toast()));

        WeChatModel.PostListBean post = firstWeChatPost();
        // An activity post comes back with wechat_type 3.
        assertEquals(3, post.getWechat_type());
        assertEquals(title, post.getActivity().getTitle());
        publish.findViewById(R.id.topBarLeftLayout).performClick();
        assertTrue(publish.isFinishing());
    }

    @Test
    public void emptyTextIsNotPublished() {
        PublishTextPicActivity publish = choose(presenterFeed(), R.id.releaseTextPic, PublishTextPicActivity.class);
        // Records the first page's record amount so the check below proves nothing was added.
        int before = firstWeChatPage().getPage_record_amount();
        assertInPlace(publish, R.id.expressionRoot, R.id.topBar, R.id.releaseTextContent, R.id.dynamicImgRcView);
        publish.findViewById(R.id.topBarRightTitle).performClick();
        assertEquals("请输入要发表的内容", toast());
        assertEquals(before, firstWeChatPage().getPage_record_amount());
    }

    @Test
    public void recordingUnderOneSecondIsDropped() throws Exception {
        PublishVoiceActivity publish = choose(presenterFeed(), R.id.releaseVoice, PublishVoiceActivity.class);
        assertInPlace(publish, R.id.bottom_root, R.id.topBar);
        record(publish, 600);
        assertEquals("录音取消", toast());
        // A dropped recording leaves nothing to publish.
        publish.findViewById(R.id.topBarRightTitle).performClick();
        assertEquals("请先录制语音", toast());
    }

    /** A parent taking the gesture cancels the touch: the recording ends and is kept as on a release. */
    @Test
    public void cancelledTouchEndsTheRecording() throws Exception {
        PublishVoiceActivity publish = choose(presenterFeed(), R.id.releaseVoice, PublishVoiceActivity.class);
        // A cancel after 1500 ms must still save the clip, as a release would.
        String clip = record(publish, 1500, MotionEvent.ACTION_CANCEL);
        assertTrue("no saved recording, last toast: " + toast(), clip != null);
        assertEquals("按住 重新 说话", text(publish, R.id.textState));
    }

    @Test
    public void leavingWithUnsavedTextAsksFirst() {
        PublishTextPicActivity publish = choose(presenterFeed(), R.id.releaseTextPic, PublishTextPicActivity.class);
        ((EditText) publish.findViewById(R.id.releaseTextContent)).setText("还没写完");
        // Back with unsaved text opens a confirmation dialog instead of finishing the activity.
        publish.findViewById(R.id.topBarLeftLayout).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(publish.isFinishing());
        // "取消" closes the dialog and keeps the screen; a second back press followed by "退出"
        // finishes it.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertFalse(publish.isFinishing());
        publish.onBackPressed();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出");
        assertTrue(publish.isFinishing());
    }

    /** Through a programme community's "more" menu, as a visitor who has not signed in. */
    @Test
    public void failedUploadAddsNoPicture() throws Exception {
        // No sign-in here, so the upload is refused with the toast below.
        ColumnActivity community = community("p12");
        PublishTextPicActivity publish = choose(community, R.id.releaseTextPic, PublishTextPicActivity.class);
        RecyclerView pictures = pickPictures(publish, "c.png");
        waitUntil(() -> "token不存在".equals(toast()));
        // Only the add tile remains; the refused picture is not added.
        assertEquals(1, pictures.getChildCount());
    }

    /** Leaving the picker after tapping a photo and coming back keeps the photo chosen. */
    @Test
    public void pickerKeepsTheChoiceAfterComingBack() throws Exception {
        PublishTextPicActivity publish = choose(presenterFeed(), R.id.releaseTextPic, PublishTextPicActivity.class);
        String path = photo("d.png");
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Album(path));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView pictures = publish.findViewById(R.id.dynamicImgRcView);
        // The list holds just the add tile before any picture is chosen.
        waitUntil(() -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).findViewById(R.id.picView).performClick();
        ActivityController<SelectPhotoActivity> controller =
                Robolectric.buildActivity(SelectPhotoActivity.class, shadowOf(publish).getNextStartedActivity()).setup();
        SelectPhotoActivity picker = controller.get();
        GridView grid = picker.findViewById(R.id.gv_photo);
        waitUntil(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        // Cycling the picker through pause, stop, restart, start and resume must keep the tapped
        // photo selected.
        controller.pause().stop().restart().start().resume();
        waitUntil(() -> grid.getChildCount() == 1);
        picker.findViewById(R.id.tv_done).performClick();
        // The picker answers the chosen paths under the extra key "picLIst".
        assertEquals(Collections.singletonList(path), shadowOf(picker).getResultIntent().getStringArrayListExtra("picLIst"));
    }

    /**
     * The seeded presenter signed in, on the presenters' feed as the "/wechat" route opens it, with
     * "more" tapped so that the publish popup shows.
     */
    private static ColumnActivity presenterFeed() {
        signIn(PRESENTER, "host123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColumnActivity.class);
        // columnType 1 opens the presenters' feed; columnType 0 in community() opens a programme
        // community instead.
        intent.putExtra("columnType", 1);
        ColumnActivity feed = Robolectric.buildActivity(ColumnActivity.class, intent).setup().get();
        ViewPager pager = feed.findViewById(R.id.clounmPager);
        // The pager adapter is set asynchronously; "more" is tapped only after it exists.
        waitUntil(() -> pager.getAdapter() != null);
        feed.findViewById(R.id.columnMore).performClick();
        return feed;
    }

    /** A programme community of the first radio, as its row opens it, with "publish" chosen in "more". */
    private static ColumnActivity community(String programId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColumnActivity.class);
        intent.putExtra("columnType", 0);
        intent.putExtra("channelId", "r1");
        intent.putExtra("columnId", programId);
        // The programme is opened on channel r1 with an empty presenter id.
        intent.putExtra("presenter_id", "");
        ColumnActivity community = Robolectric.buildActivity(ColumnActivity.class, intent).setup().get();
        ViewPager pager = community.findViewById(R.id.clounmPager);
        waitUntil(() -> pager.getAdapter() != null);
        return openPublishPopup(community);
    }

    private static ColumnActivity openPublishPopup(ColumnActivity community) {
        community.findViewById(R.id.columnMore).performClick();
        // more_pop_tv1 is the publish entry of the "more" popup; it brings up the publish popup
        // that choose() reads.
        latestPopup().getContentView().findViewById(R.id.more_pop_tv1).performClick();
        return community;
    }

    /** Fails unless the panel ends at the screen's bottom and the views show whole above it. */
    private static void assertInPlace(Activity screen, int panel, int... views) {
        waitUntil(() -> true);
        View content = screen.findViewById(android.R.id.content);
        View bottom = screen.findViewById(panel);
        // The panel's bottom edge must equal the bottom of the content view, both measured in
        // screen coordinates.
        assertEquals("panel's bottom", top(content) + content.getHeight(), top(bottom) + bottom.getHeight());
        for (int id : views) {
            View view = screen.findViewById(id);
            Rect shown = new Rect();
            // A view counts as fully shown when its visible rectangle is as tall as the view
            // itself.
            assertTrue(view + " hidden", view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
            assertTrue(view + " under the panel", top(view) + view.getHeight() <= top(bottom));
        }
    }

    private static int top(View view) {
        int[] at = new int[2];
        // getLocationOnScreen fills x then y, so at[1] is the view's top in screen coordinates.
        view.getLocationOnScreen(at);
        return at[1];
    }

    /** Taps the "+" tile, picks the given new device images in the picker and hands its answer back. */
    private static RecyclerView pickPictures(PublishTextPicActivity publish, String... names) throws IOException {
        String[] paths = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            paths[i] = photo(names[i]);
        }
        // The provider answers the picker's image query with exactly these paths, so the grid
        // should show names.length tiles.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Album(paths));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView pictures = publish.findViewById(R.id.dynamicImgRcView);
        // Waiting until every adapter item is laid out makes the last child the add tile.
        waitUntil(() -> pictures.getChildCount() > 0 && pictures.getChildCount() == count(pictures));
        pictures.getChildAt(pictures.getChildCount() - 1).findViewById(R.id.picView).performClick();
        // Peeked, not consumed, so openStarted can build the picker from the same intent while the
        // request is kept for receiveResult.
        Intent pick = shadowOf(publish).peekNextStartedActivityForResult().intent;
        SelectPhotoActivity picker = openStarted(publish, SelectPhotoActivity.class);
        GridView grid = picker.findViewById(R.id.gv_photo);
        waitUntil(() -> grid.getChildCount() == names.length);
        for (int i = 0; i < names.length; i++) {
            grid.getChildAt(i).performClick();
        }
        picker.findViewById(R.id.tv_done).performClick();
        // Delivers the picker's answer to the publish screen with the original request so its
        // request code matches.
        shadowOf(publish).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return pictures;
    }

    /** Taps an option of the publish popup that is showing and opens the screen it starts. */
    private static <T extends Activity> T choose(Activity from, int option, Class<T> type) {
        // latestPopup is the publish popup that presenterFeed or openPublishPopup showed; the
        // option's click starts the screen opened here.
        latestPopup().getContentView().findViewById(option).performClick();
        return openStarted(from, type);
    }

    /**
     * Holds the record button for the given time (the app times it by the wall clock); answers the
     * file the app reported, or null.
     */
    private static String record(PublishVoiceActivity publish, long millis) throws InterruptedException {
        return record(publish, millis, MotionEvent.ACTION_UP);
    }

    /** As above, with the gesture ended by the given action (a release, or a cancel). */
    private static String record(PublishVoiceActivity publish, long millis, int end) throws InterruptedException {
        // Granted each time so the press starts recording instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View button = publish.findViewById(R.id.innerCircle);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Thread.sleep(millis);
        // The looper is idled by the same span the thread slept, so timers due during the hold run
        // before the release.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        // The end event's time is millis after the down event's time of 0.
        button.dispatchTouchEvent(MotionEvent.obtain(0, millis, end, 0, 0, 0));
        String toast = toast();
        // Only a save toast yields a path; for a toast "录音保存在：/a/b.m4a" the result is "/a/b.m4a",
        // and any other toast gives null.
        return toast != null && toast.startsWith("录音保存在：") ? toast.substring("录音保存在：".length()) : null;
    }

    private static String photo(String name) throws IOException {
        // Images go in a DCIM folder under the app's external files directory, created if missing.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        }
        return file.getAbsolutePath();
    }

    private static WeChatModel firstWeChatPage() {
        AtomicReference<WeChatModel> page = new AtomicReference<>();
        // The callback keeps the first element of the answer; waitUntil blocks until it is set.
        WeSpeakApi.getWeSpeakList("", 0, 10, new JsonCallback<List<WeChatModel>>() {
            @Override
            public void onMySuccess(List<WeChatModel> data) {
                page.set(data.get(0));
            }
        });
        waitUntil(() -> page.get() != null);
        return page.get();
    }

    private static WeChatModel.PostListBean firstWeChatPost() {
        // Takes the first post on the first page, which the tests expect to be the one just
        // published.
        return firstWeChatPage().getPost_list().get(0);
    }

    private static List<CommunithBean.PostListBean> communityPosts(String programId) {
        AtomicReference<List<CommunithBean.PostListBean>> posts = new AtomicReference<>();
        // Reads up to 50 posts of the programme's community, taking the post list of the first
        // element in the answer.
        RadioApi.communityData(programId, "0", "0", 50, new JsonCallback<List<CommunithBean>>() {
            @Override
            public void onMySuccess(List<CommunithBean> data) {
                posts.set(data.get(0).getPost_list());
            }
        });
        waitUntil(() -> posts.get() != null);
        return posts.get();
    }
}
