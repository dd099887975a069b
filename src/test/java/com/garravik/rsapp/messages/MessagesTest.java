/*
 * Robolectric tests for the message centre and the one-to-one chat. Each test creates fresh
 * accounts, signs in as one of them and sends text or tips through the HTTP API helpers. It then
 * signs in as the other account and walks its screens: the home panel, the centre's two tabs and
 * the chat list. The helpers turn each asynchronous JsonCallback into a blocking call by setting
 * an AtomicReference or AtomicBoolean and calling waitUntil. Order matters: send and tip act for
 * whoever is signed in last, so every sign-in comes before the calls it should cover.
 */
package com.garravik.rsapp.messages;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garravik.rsapp.AppTestSupport;
import com.garravik.rsapp.R;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.LoginApi;
import com.garravik.rsapp.common.http.api.MineApi;
import com.garravik.rsapp.common.http.api.RewardGiftApi;
import com.garravik.rsapp.common.utils.SelectPictureUtil;
import com.garravik.rsapp.common.view.intput.expression.ExpressionQQUtil;
import com.garravik.rsapp.common.view.intput.photo.SelectPhotoActivity;
import com.garravik.rsapp.common.view.intput.voice.AudioRecordButton;
import com.garravik.rsapp.ui.home.HomeMsgActivity;
import com.garravik.rsapp.ui.home.MainActivity;
import com.garravik.rsapp.ui.home.MineMsgListActivity;
import com.garravik.rsapp.ui.home.entity.PersonnalMsgList;
import com.garravik.rsapp.ui.login.entity.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message centre (home, the avatar, the user panel, 消息中心) and the chat with one person, against
 * the backend stand-in: what one side sends is read on the other side's screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends AppTestSupport {

    /**
     * The password every account here is created with, and the one idOf logs in with, so idOf only
     * works for accounts made by newUser with this value.
     */
    private static final String PW = "pw123456";
    /**
     * Granted before the picture flows so that both the album picker and the camera path can read
     * and write the device images.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void messageCentreShowsUnreadPersonalAndSystemMessagesAndOpensTheChat() {
        // The receiver's account and id are fetched before signing in as the sender, so the send
        // below runs as the sender.
        String bId = userId("13900030002");
        signIn(newAccount("13900030001"), PW);
        send("", bId, "你好，B");

        signIn("13900030002", PW);
        MainActivity home = openHome();
        PopupWindow panel = openPanel(home);
        // The panel's marker view must be visible because B now has an unread personal message.
        assertEquals(View.VISIBLE, panel.getContentView().findViewById(R.id.view_msg_show).getVisibility());
        panel.getContentView().findViewById(R.id.lv_msg_center).performClick();
        HomeMsgActivity centre = openStarted(home, HomeMsgActivity.class);
        // badges counts every visible ImageView under the indicator, so 2 means each of the two
        // tabs shows one badge.
        assertEquals("two tabs with a badge each", 2, badges(centre.findViewById(R.id.magic_indicator)));

        RecyclerView personal = list(centre, 0);
        // The list fills asynchronously, so the test waits for exactly one conversation rather
        // than reading it at once.
        waitUntil(() -> count(personal) == 1);
        View row = personal.getChildAt(0);
        assertTrue(texts(row).toString(), texts(row).contains("你好，B") && texts(row).contains("用户0001"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvSignNoRead).getVisibility());

        // Moving the pager to page 1 lets the system tab's fragment create its view; list() below
        // waits for that view.
        centre.<ViewPager>findViewById(R.id.view_pager).setCurrentItem(1);
        RecyclerView system = list(centre, 1);
        waitUntil(() -> count(system) == 1);
        // texts(system) collects the row's strings in order; the second one is the welcome line
        // the new account gets.
        assertTrue(texts(system).toString(), texts(system).get(1).startsWith("欢迎加入"));

        // Opening the unread conversation should mark it read; the centre activity stays alive
        // behind the chat.
        row.performClick();
        MineMsgListActivity chat = openStarted(centre, MineMsgListActivity.class);
        RecyclerView messages = chat.findViewById(R.id.homeRcView);
        waitUntil(() -> count(messages) == 1);
        assertTrue(texts(messages).contains("你好，B"));
        // The centre's row is looked up again because the list rebinds it; its unread marker must
        // disappear once the chat has been opened.
        waitUntil(() -> personal.getChildAt(0).findViewById(R.id.tvSignNoRead).getVisibility() != View.VISIBLE);
    }

    @Test
    public void personalMessagesLoadMoreAndRefresh() {
        // Phone 13900030100 is outside the 13900030101 to 13900030121 range the loop creates, so
        // "me" is never one of the others.
        String me = "13900030100";
        newUser(me, PW);
        signIn(me, PW);
        List<String> others = new ArrayList<>();
        // Each pass creates another account and sends it a letter as "me". Over 21 passes "me"
        // gets 21 conversations, one more than a first page of 20; for example i = 7 gives phone
        // 13900030107 and text 第7封.
        for (int i = 1; i <= 21; i++) {
            others.add(newAccount("139000301" + String.format("%02d", i)));
            send("", idOf(others.get(i - 1)), "第" + i + "封");
        }
        HomeMsgActivity centre = openCentre();
        RecyclerView personal = list(centre, 0);
        waitUntil(() -> count(personal) == 20);
        // The newest conversation is listed first, so the last letter sent heads the first page.
        assertTrue(texts(personal.getChildAt(0)).contains("第21封"));

        personal.scrollToPosition(19);
        // Pulling the other way at the bottom loads the next page, which holds the 21st
        // conversation.
        pull(personal, -1);
        waitUntil(() -> count(personal) == 21);

        // A new letter to the first recipient moves that conversation to the top; the refresh
        // below drops back to one page of 20.
        send("", idOf(others.get(0)), "又一封");
        personal.scrollToPosition(0);
        pull(personal, 1);
        waitUntil(() -> count(personal) == 20 && texts(personal.getChildAt(0)).contains("又一封"));
    }

    @Test
    public void systemMessagesStartEmptyThenRefreshAndLoadMore() {
        // A seeded presenter account, signed in with its own password rather than PW.
        String presenter = "13800000003";
        signIn(presenter, "host123");
        HomeMsgActivity centre = openCentre();
        RecyclerView personal = list(centre, 0);
        centre.<ViewPager>findViewById(R.id.view_pager).setCurrentItem(1);
        RecyclerView system = list(centre, 1);
        // Waiting for adapter and layout manager means a count of 0 below is a real empty list,
        // not one still being set up.
        waitUntil(() -> system.getAdapter() != null && system.getLayoutManager() != null);
        assertEquals(0, count(system));
        assertEquals(0, count(personal));

        // Three new fans each tip 7 times, so the presenter gets 3 × 7 = 21 system messages, one
        // more than the first page of 20.
        for (int fan = 1; fan <= 3; fan++) {
            newUser("1390003020" + fan, PW);
            signIn("1390003020" + fan, PW);
            for (int i = 0; i < 7; i++) {
                tip("h3");
            }
        }
        signIn(presenter, "host123");
        // The system tab does not update by itself; a refresh pull is needed to load the new
        // messages.
        pull(system, 1);
        waitUntil(() -> count(system) == 20);
        assertTrue(texts(system).toString(), texts(system).get(1).contains("送给你鲜花"));
        system.scrollToPosition(19);
        pull(system, -1);
        waitUntil(() -> count(system) == 21);
    }

    @Test
    public void chatTextAndEmojiIsReadOnTheOtherSide() {
        // B's account is created first; A then starts the chat so B has a conversation to open.
        String bId = userId("13900030012");
        signIn(newAccount("13900030011"), PW);
        send("", bId, "在吗");

        signIn("13900030012", PW);
        MineMsgListActivity chat = openChat();
        chat.findViewById(R.id.input_view_expression).performClick();
        // The emoji grid is built lazily after the tap, so the wait checks that it exists and has
        // laid out rows.
        waitUntil(() -> chat.findViewById(R.id.input_view_expression_image_gride_list) != null
                && ((RecyclerView) chat.findViewById(R.id.input_view_expression_image_gride_list)).getChildCount() > 0);
        ((RecyclerView) chat.findViewById(R.id.input_view_expression_image_gride_list)).getChildAt(0).performClick();
        TextView edit = chat.findViewById(R.id.input_view_edit);
        edit.append("在的");
        // The expected text is built from the emoji list's first code, so the check holds whatever
        // code that entry has.
        String reply = ExpressionQQUtil.getEmojList().get(0).code + "在的";
        assertEquals(reply, edit.getText().toString());
        chat.findViewById(R.id.input_view_send).performClick();
        RecyclerView messages = chat.findViewById(R.id.homeRcView);
        waitUntil(() -> count(messages) == 2);
        // A successful send clears the input box.
        assertEquals("", edit.getText().toString());

        signIn("13900030011", PW);
        RecyclerView theirs = openChat().findViewById(R.id.homeRcView);
        waitUntil(() -> count(theirs) == 2);
        // On A's side B's reply is the second row and must use view type 110.
        assertEquals(110, theirs.getAdapter().getItemViewType(1));
        assertTrue(texts(theirs).toString(), texts(theirs).contains(reply));
    }

    @Test
    public void chatPullsOlderPages() {
        String bId = userId("13900030022");
        signIn(newAccount("13900030021"), PW);
        // The first send starts the conversation; the loop adds ten more, 11 in all, one more than
        // the 10 the chat shows at first.
        send("", bId, "第1条");
        for (int i = 2; i <= 11; i++) {
            send("", bId, "第" + i + "条");
        }
        signIn("13900030022", PW);
        RecyclerView messages = openChat().findViewById(R.id.homeRcView);
        waitUntil(() -> count(messages) == 10);
        // Older messages load from the top of the chat list, so the list is scrolled up before
        // pulling.
        messages.scrollToPosition(0);
        pull(messages, 1);
        waitUntil(() -> count(messages) == 11);
    }

    @Test
    public void pictureFromTheAlbumIsSent() throws IOException {
        String bId = userId("13900030032");
        signIn(newAccount("13900030031"), PW);
        send("", bId, "看图");
        // The file goes under the app's cache directory; parent directories are made before
        // writing a few bytes to it.
        File photo = new File(application().getCacheDir(), "album/one.png");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        // The Album provider is registered for MediaStore's authority so the picker's image query
        // returns this one file.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Album(photo.getAbsolutePath()));
        shadowOf(application()).grantPermissions(STORAGE);

        MineMsgListActivity chat = openChat();
        chat.findViewById(R.id.input_view_img).performClick();
        chat.findViewById(R.id.input_view_image_photo).performClick();
        // Peeking leaves the started intent in place so openStarted can still build the picker
        // from it; the peeked request is kept to route the result back.
        ShadowActivity.IntentForResult pick = shadowOf(chat).peekNextStartedActivityForResult();
        SelectPhotoActivity picker = openStarted(chat, SelectPhotoActivity.class);
        GridView grid = picker.findViewById(R.id.gv_photo);
        waitUntil(() -> grid.getAdapter().getCount() == 1 && grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        picker.findViewById(R.id.tv_done).performClick();
        assertTrue(picker.isFinishing());

        // The picker's result is delivered to the chat by hand, using the original request so its
        // request code matches.
        shadowOf(chat).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        RecyclerView messages = chat.findViewById(R.id.homeRcView);
        waitUntil(() -> count(messages) == 2);
        // The sent picture must appear as the second row with view type 211.
        assertEquals(211, messages.getAdapter().getItemViewType(1));
    }

    @Test
    public void pictureFromTheCameraIsSent() throws IOException {
        String bId = userId("13900030042");
        signIn(newAccount("13900030041"), PW);
        send("", bId, "拍一张");
        shadowOf(application()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(application()).grantPermissions(STORAGE);

        MineMsgListActivity chat = openChat();
        chat.findViewById(R.id.input_view_img).performClick();
        chat.findViewById(R.id.input_view_image_camera).performClick();
        // Here the started intent is consumed, since no picker activity is opened; the camera is
        // represented only by the file written below.
        ShadowActivity.IntentForResult shot = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        assertNotNull(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The app's camera request writes to SelectPictureUtil.lsimg, so the test puts bytes there
        // before reporting RESULT_OK with no data.
        try (FileOutputStream out = new FileOutputStream(SelectPictureUtil.lsimg)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 4, 5, 6});
        }
        shadowOf(chat).receiveResult(shot.intent, Activity.RESULT_OK, null);
        RecyclerView messages = chat.findViewById(R.id.homeRcView);
        waitUntil(() -> count(messages) == 2);
        assertEquals(211, messages.getAdapter().getItemViewType(1));
    }

    @Test
    public void heldVoiceIsSentAndPlayedOnTheOtherSide() throws Exception {
        String bId = userId("13900030052");
        signIn(newAccount("13900030051"), PW);
        send("", bId, "听我说");

        MineMsgListActivity chat = openChat();
        View voiceButton = chat.findViewById(R.id.input_view_voice);
        AudioRecordButton record = chat.findViewById(R.id.input_audioRecord);
        voiceButton.performClick();
        // Tapping the voice switch asks for permissions first; the record button stays hidden
        // until the answer arrives.
        ShadowActivity.PermissionsRequest asked = shadowOf(chat).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.RECORD_AUDIO));
        assertEquals("no recording before the answer", View.GONE, record.getVisibility());
        shadowOf(application()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and PERMISSION_GRANTED is 0, so every requested permission
        // is reported granted.
        int[] granted = new int[asked.requestedPermissions.length];
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        assertEquals(View.VISIBLE, record.getVisibility());

        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The recorder was given a file path on touch down; the test writes the bytes a recording
        // would leave there.
        writeRecording(record);
        // The recorder times itself by the wall clock and reads the level every 100 ms.
        Thread.sleep(1300);
        // Idling the main looper runs the level polls and timers that were scheduled while the
        // thread slept.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        RecyclerView messages = chat.findViewById(R.id.homeRcView);
        waitUntil(() -> count(messages) == 2);
        assertEquals(212, messages.getAdapter().getItemViewType(1));

        signIn("13900030052", PW);
        MineMsgListActivity theirs = openChat();
        RecyclerView received = theirs.findViewById(R.id.homeRcView);
        // The wait also requires both rows to be laid out, because the voice row's child views are
        // read next.
        waitUntil(() -> count(received) == 2 && received.getChildCount() == 2);
        assertEquals(112, received.getAdapter().getItemViewType(1));
        View voiceRow = received.getChildAt(1);
        // The receiving side shows the clip's length as 2".
        assertTrue(texts(voiceRow).toString(), texts(voiceRow).contains("2\""));
        String url = theirs.getViewModel().listData.getValue().get(1).getMedia_url();
        // ShadowMediaPlayer only plays data sources it knows, so the clip's URL is registered with
        // a 2000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(2000, 0));
        voiceRow.findViewById(R.id.voice).performClick();
        ImageView playing = voiceRow.findViewById(R.id.playVoiceImg);
        // Playback is seen through the row's icon, which switches to an AnimationDrawable.
        waitUntil(() -> playing.getDrawable() instanceof AnimationDrawable);
    }

    @Test
    public void emptyMessagesAreNotSent() {
        String bId = userId("13900030062");
        signIn(newAccount("13900030061"), PW);
        send("", bId, "第一句");

        MineMsgListActivity chat = openChat();
        RecyclerView messages = chat.findViewById(R.id.homeRcView);
        TextView edit = chat.findViewById(R.id.input_view_edit);
        // The first send has an empty box; the second has only spaces; neither may be sent.
        chat.findViewById(R.id.input_view_send).performClick();
        edit.setText("   ");
        chat.findViewById(R.id.input_view_send).performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null && texts(ShadowToast.getLatestToast().getView()).contains("消息不能为空"));

        signIn("13900030062", PW);
        RecyclerView theirs = openChat().findViewById(R.id.homeRcView);
        // Signed in as the receiver, only the first sentence must arrive, and the sender's own
        // list still holds just that one message.
        waitUntil(() -> count(theirs) == 1);
        assertEquals(1, count(messages));
    }

    // ---- helpers ----

    private static android.app.Application application() {
        // The Robolectric application instance, used for its directories and for granting
        // permissions.
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /** A new account; returns its phone. */
    private static String newAccount(String phone) {
        newUser(phone, PW);
        return phone;
    }

    /** A new account; returns its user id. */
    private static String userId(String phone) {
        newUser(phone, PW);
        return idOf(phone);
    }

    /** The user id that the stand-in gives the phone's account on sign-in. */
    private static String idOf(String phone) {
        // The uid is read from the first LoginBean of a login with PW; waitUntil blocks until the
        // callback has set it.
        AtomicReference<String> id = new AtomicReference<>();
        LoginApi.accountLogin(phone, PW, new JsonCallback<List<LoginBean>>() {
            @Override
            public void onMySuccess(List<LoginBean> data) {
                id.set(data.get(0).getUid());
            }
        });
        waitUntil(() -> id.get() != null);
        return id.get();
    }

    /** Sends a text as the signed-in user, the way a private letter starts a chat. */
    private static void send(String chatId, String receiverId, String text) {
        AtomicBoolean done = new AtomicBoolean();
        // An empty chat id is how the callers start a new conversation; the method returns only
        // after the server answered with success.
        MineApi.commitTextMsg(chatId, receiverId, text, new JsonCallback<List<PersonnalMsgList>>() {
            @Override
            public void onMySuccess(List<PersonnalMsgList> data) {
                done.set(true);
            }
        });
        waitUntil(done::get);
    }

    /**
     * Tips the given presenter id with gift "g1" as the signed-in user and waits for the success
     * callback.
     */
    private static void tip(String presenterId) {
        AtomicBoolean done = new AtomicBoolean();
        RewardGiftApi.pointReward(presenterId, "g1", new JsonCallback<List<Object>>() {
            @Override
            public void onMySuccess(List<Object> data) {
                done.set(true);
            }
        });
        waitUntil(done::get);
    }

    /**
     * Reaches the centre the way a user does: home, then the panel, then its message-centre entry.
     */
    private static HomeMsgActivity openCentre() {
        MainActivity home = openHome();
        openPanel(home).getContentView().findViewById(R.id.lv_msg_center).performClick();
        return openStarted(home, HomeMsgActivity.class);
    }

    /** The message centre's first conversation, opened from its row. */
    private static MineMsgListActivity openChat() {
        HomeMsgActivity centre = openCentre();
        RecyclerView personal = list(centre, 0);
        // The first row is the most recent conversation; the method then waits until the chat has
        // loaded at least one message.
        waitUntil(() -> personal.getChildCount() > 0);
        personal.getChildAt(0).performClick();
        MineMsgListActivity chat = openStarted(centre, MineMsgListActivity.class);
        RecyclerView messages = chat.findViewById(R.id.homeRcView);
        waitUntil(() -> count(messages) > 0);
        return chat;
    }

    /** The list on the centre's tab (0 personal, 1 system). */
    private static RecyclerView list(HomeMsgActivity centre, int tab) {
        // The tab's fragment comes from the activity's view model by index; its view exists only
        // once the pager has created it, hence the wait.
        Fragment page = centre.getViewModel().getmFragmentDataList().get(tab);
        waitUntil(() -> page.getView() != null);
        return page.getView().findViewById(R.id.homeRcView);
    }

    /**
     * Recursively counts visible ImageViews in the subtree rooted at the given view, the view
     * itself included.
     */
    private static int badges(View indicator) {
        int n = 0;
        if (indicator instanceof ImageView && indicator.getVisibility() == View.VISIBLE) {
            n++;
        }
        if (indicator instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) indicator).getChildCount(); i++) {
                n += badges(((ViewGroup) indicator).getChildAt(i));
            }
        }
        return n;
    }

    /** What the microphone would write to the file the recorder was given. */
    private static void writeRecording(AudioRecordButton button) throws Exception {
        // Reads the private fields mRecoder and filePath by reflection to find the recording path,
        // then writes bytes there so the file exists when the button is released.
        Field recoder = AudioRecordButton.class.getDeclaredField("mRecoder");
        recoder.setAccessible(true);
        Object utils = recoder.get(button);
        Field path = utils.getClass().getDeclaredField("filePath");
        path.setAccessible(true);
        try (FileOutputStream out = new FileOutputStream((String) path.get(utils))) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        }
    }
}
