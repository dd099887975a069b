/*
 * Robolectric tests open a radio programme's column screen and exercise its tabs: following, posts
 * with paging and likes, post detail and pictures, voice clips, past broadcasts by day, tips paid
 * with points, and private letters. Most tests create a fresh user with signedIn and their own
 * posts with publish or call, then open the screen with openColumn, which waits until the
 * programme tab and its first inner tab have views. tab and inner find fragments by the tag that
 * FragmentPagerAdapter gives its pages, so they depend on the pager ids clounmPager and
 * contentPager. The static steps at the bottom are also imported by CommunityErrorsTest, so
 * changing them changes both classes.
 */
package com.garravik.rsapp.community;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garravik.rsapp.AppTestSupport;
import com.garravik.rsapp.R;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.ui.ShareActivity;
import com.garravik.rsapp.ui.bottomVoice.MyVoiceService;
import com.garravik.rsapp.ui.column.ColumnActivity;
import com.garravik.rsapp.ui.column.ImageViewPagerActivity;
import com.garravik.rsapp.ui.column.NoteDetailActivity;
import com.garravik.rsapp.ui.column.PrivateLetterActivity;
import com.garravik.rsapp.ui.column.SoundFragment;
import com.garravik.rsapp.ui.column.TopicFragment;
import com.garravik.rsapp.ui.home.MainActivity;
import com.garravik.rsapp.ui.host.HostActivity;
import com.garravik.rsapp.ui.publish.PublishTextPicActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of a radio's programme communities, from the screens that open them. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest extends AppTestSupport {

    @Test
    public void homeRadioRowOpensTheCommunitiesOnThatProgramme() {
        MainActivity home = openHome();
        RecyclerView list = home.findViewById(R.id.homeRcView);
        // Scrolls the home list one position at a time, idling the main looper 100 ms after each
        // step, until the row with the listen-speak list has been bound.
        for (int i = 0; home.findViewById(R.id.homeListenspeakRcView) == null; i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        RecyclerView row = home.findViewById(R.id.homeListenspeakRcView);
        waitUntil(() -> row.getChildCount() > 0);
        // The row's texts are captured before the click so they can later be compared with the
        // title of the page the column screen opens on.
        List<String> rowTexts = texts(row.getChildAt(0));
        row.getChildAt(0).performClick();
        ColumnActivity column = openStarted(home, ColumnActivity.class);
        ViewPager pager = column.findViewById(R.id.clounmPager);
        // The column screen opens on the programme that was clicked: the current page's title must
        // be one of the texts of the clicked row.
        waitUntil(() -> pager.getAdapter() != null
                && rowTexts.contains(pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString()));
        assertEquals(5, pager.getAdapter().getCount());
    }

    @Test
    public void moreMenuPublishesToTheCommunityOrSharesIt() {
        ColumnActivity column = openColumn("p12");
        column.findViewById(R.id.columnMore).performClick();
        PopupWindow more = latestPopup();
        // The first menu item opens a second popup, which is why latestPopup is read again to find
        // the text-and-picture publish button.
        more.getContentView().findViewById(R.id.more_pop_tv1).performClick();
        latestPopup().getContentView().findViewById(R.id.releaseTextPic).performClick();
        Intent publish = shadowOf(column).getNextStartedActivity();
        assertEquals(PublishTextPicActivity.class.getName(), publish.getComponent().getClassName());
        // The publish screen receives publishType 1 and the programme id as publishPersonId.
        assertEquals(1, publish.getIntExtra("publishType", -1));
        assertEquals("p12", publish.getStringExtra("publishPersonId"));

        // The more menu is opened again to reach the share item.
        column.findViewById(R.id.columnMore).performClick();
        latestPopup().getContentView().findViewById(R.id.more_pop_tv2).performClick();
        Intent share = shadowOf(column).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(share.getStringExtra("shareUrl").contains("p12"));
    }

    @Test
    public void followAndUnfollowAProgramme() throws Exception {
        signedIn("13900040001");
        ColumnActivity column = openColumn("p13");
        View tab = tab(column).getView();
        assertTrue(texts(tab).contains("林晓    唐果"));
        assertTrue(texts(tab).containsAll(Arrays.asList("粉丝0", "社区帖子", "声音部落")));
        TextView follow = tab.findViewById(R.id.hostFocus);
        follow.performClick();
        waitUntil(() -> follow.getText().toString().equals("已关注"));
        // The user is new, so radio r1's following list holds exactly the one programme just
        // followed.
        assertEquals("[\"p13\"]", call("/api/radio/program/following", "{\"radio_id\":\"r1\"}").toString());
        follow.performClick();
        waitUntil(() -> follow.getText().toString().equals("关注"));
        assertEquals("[]", call("/api/radio/program/following", "{\"radio_id\":\"r1\"}").toString());
    }

    @Test
    public void postsLoadMoreReloadAndLike() throws Exception {
        signedIn("13900040002");
        // 11 posts make one full page of 10 and a second page with 1, so the first load shows 10
        // rows and load-more brings the count to 11.
        for (int i = 1; i <= 11; i++) {
            publish("p14", "帖子" + i, null);
        }
        ColumnActivity column = openColumn("p14");
        TopicFragment topics = (TopicFragment) inner(column, 0);
        RecyclerView rows = topics.getView().findViewById(R.id.topicRcView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        topics.onLoadMore(null);
        waitUntil(() -> rows.getAdapter().getItemCount() == 11);
        // The new post is added after the list has loaded, so it only shows once the list reloads.
        publish("p14", "新帖", null);
        ((ViewGroup) rows.getChildAt(0)).getChildAt(0).performClick();
        // Going back from the detail reloads the list from the first page, which puts the newest
        // post "新帖" in row 0. The reload holds 10 of the 12 posts, and load-more then brings the
        // count to 12.
        openStarted(column, NoteDetailActivity.class).onBackPressed();
        waitUntil(() -> texts(rows.getChildAt(0)).contains("新帖"));
        topics.onLoadMore(null);
        waitUntil(() -> rows.getAdapter().getItemCount() == 12);

        // In the row's counter bar, child 2 is the like cell and its child 1 is the count text.
        ViewGroup like = (ViewGroup) ((ViewGroup) rows.getChildAt(0).findViewById(R.id.commentNumLV)).getChildAt(2);
        TextView likes = (TextView) like.getChildAt(1);
        like.performClick();
        waitUntil(() -> likes.getText().toString().equals("1"));
        like.performClick();
        waitUntil(() -> likes.getText().toString().equals("0"));
        // Liking and unliking leave the backend at 0 likes for the newest post, the one in row 0.
        assertEquals(0, postsOf("p14").get(0).getAsJsonObject().get("like_amount").getAsInt());
    }

    @Test
    public void openAPostATalkTipAndThePictures() {
        ColumnActivity column = openColumn("p12");
        RecyclerView rows = inner(column, 0).getView().findViewById(R.id.topicRcView);
        // Row 0 holds the programme's talk list and row 1 the post, so the programme shows 2 rows.
        waitUntil(() -> rows.getChildCount() == 2);
        RecyclerView tips = rows.getChildAt(0).findViewById(R.id.toppicTopList);
        waitUntil(() -> tips.getChildCount() == 1);
        tips.getChildAt(0).performClick();
        assertEquals("t1", openStarted(column, HostActivity.class).getIntent().getStringExtra("talk_id"));

        ((ViewGroup) rows.getChildAt(1)).getChildAt(0).performClick();
        Intent detail = shadowOf(column).getNextStartedActivity();
        assertEquals(NoteDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("COLUMN", detail.getStringExtra("TYPE"));
        // The post in row 1 is the first post the backend returns for p12, and its id travels as
        // DETAILID with TYPE "COLUMN".
        assertEquals(postsOf("p12").get(0).getAsJsonObject().get("post_id").getAsString(), detail.getStringExtra("DETAILID"));

        ColumnActivity night = openColumn("p15");
        RecyclerView nightRows = inner(night, 0).getView().findViewById(R.id.topicRcView);
        waitUntil(() -> nightRows.getChildCount() == 2);
        // On p15, row 1 carries a single picture, and the viewer it opens has one page.
        RecyclerView pictures = nightRows.getChildAt(1).findViewById(R.id.dynamicImgRcView);
        waitUntil(() -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).findViewById(R.id.picView).performClick();
        ImageViewPagerActivity viewer = openStarted(night, ImageViewPagerActivity.class);
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.vp)).getAdapter().getCount());
        assertTrue(texts(viewer.getWindow().getDecorView()).contains("图（1/1)"));
    }

    @Test
    public void aVoiceClipPlaysInPlace() throws Exception {
        signedIn("13900040003");
        String clip = server.url() + "/media/audio/clip-p13.wav";
        // The shadow player only plays a data source that has registered media info; this
        // registers 2000 ms of audio with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(2000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created during the test is collected, and only the last one is
        // checked, so players made earlier do not affect the result.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // The post has empty text and carries only the voice clip.
        publish("p13", "", clip);
        ColumnActivity column = openColumn("p13");
        RecyclerView rows = inner(column, 0).getView().findViewById(R.id.topicRcView);
        waitUntil(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.voice).performClick();
        waitUntil(() -> !players.isEmpty() && players.get(players.size() - 1).isPlaying());
        assertEquals(DataSource.toDataSource(clip), shadowOf(players.get(players.size() - 1)).getDataSource());
    }

    @Test
    public void pastBroadcastOfADayPlaysInTheBottomPlayer() {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ColumnActivity column = openColumn(openHome(), "p12");
        ((ViewPager) tab(column).getView().findViewById(R.id.contentPager)).setCurrentItem(1);
        // Inner tab 1 of the programme tab is the past-broadcasts fragment; the pager is moved to
        // it first so the fragment exists.
        SoundFragment recordings = (SoundFragment) inner(column, 1);
        View sound = recordings.getView();
        TextView month = sound.findViewById(R.id.tv_month_selected);
        Calendar last = Calendar.getInstance();
        // Calendar.add rolls the year back as well, so in January this gives December of the
        // previous year, and the "yyyy年MM月" label changes both parts.
        last.add(Calendar.MONTH, -1);
        String lastMonth = new SimpleDateFormat("yyyy年MM月").format(last.getTime());
        // The month popup is opened only after the month data has loaded, so its list has entries
        // to search.
        waitUntil(() -> recordings.getViewModel().monthData.getValue() != null);
        month.performClick();
        ListView months = latestPopup().getContentView().findViewById(R.id.popup_list);
        int at = -1;
        // Keeps the index of the last matching entry; if no entry matches, at stays -1.
        for (int i = 0; i < months.getAdapter().getCount(); i++) {
            at = months.getAdapter().getItem(i).toString().equals(lastMonth) ? i : at;
        }
        months.performItemClick(null, at, at);
        waitUntil(() -> lastMonth.equals(month.getText().toString()));

        // The 28th exists in every month, so "yyyy-MM-" + "28" is always a valid day. The
        // recording URL is built from the programme id and that date.
        String date = new SimpleDateFormat("yyyy-MM-").format(last.getTime()) + "28";
        String url = server.url() + "/media/audio/p12/" + date + ".wav";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(2000, 0));
        GridView days = sound.findViewById(R.id.gridview);
        // Clicking a day is valid only once the day data belongs to the chosen month, so the wait
        // compares the first 7 characters, "yyyy-MM", of the first recording's start time.
        waitUntil(() -> recordings.getViewModel().getDayForAudio().getAudio_list().get(0).getLive_start_time()
                .startsWith(date.substring(0, 7)));
        int cell = -1;
        for (int i = 0; i < days.getAdapter().getCount(); i++) {
            // The grid's items are day strings, and the cell is the index of the item "28".
            cell = "28".equals(days.getAdapter().getItem(i)) ? i : cell;
        }
        days.performItemClick(null, cell, cell);
        // Clicking the day starts a service with the recording URL as voiceUrl. Robolectric only
        // records service starts, so the test builds MyVoiceService itself with that same intent.
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(url, play.getStringExtra("voiceUrl"));
        Robolectric.buildService(MyVoiceService.class, play).create().startCommand(0, 1);
        waitUntil(() -> !players.isEmpty() && players.get(players.size() - 1).isPlaying());
        assertEquals(DataSource.toDataSource(url), shadowOf(players.get(players.size() - 1)).getDataSource());
        // Once the recording plays, the grid item for the day becomes "current28".
        assertEquals("current28", days.getAdapter().getItem(cell));
    }

    @Test
    public void tipAPresenterWithPoints() {
        signedIn("13900040004");
        ColumnActivity column = openColumn("p13");
        // Chooses the second presenter and the third gift in the tip pop.
        PopupWindow pop = openRewardPop(column, 1, 2);
        pop.getContentView().findViewById(R.id.tvPointPay).performClick();
        TextView points = pop.getContentView().findViewById(R.id.tv_integral);
        waitUntil(() -> toasts().contains("打赏成功"));
        // The pop's balance line and the backend both report 50 points once the tip is paid.
        assertEquals("我的积分：50", points.getText().toString());
        assertEquals(50, call("/api/user/points", "{}").get(0).getAsInt());
    }

    @Test
    public void privateLetterGoesToEachChosenPresenter() throws Exception {
        signedIn("13900040005");
        ColumnActivity column = openColumn("p13");
        tap(tab(column).getView(), "私信");
        PrivateLetterActivity letter = openStarted(column, PrivateLetterActivity.class);
        RecyclerView hosts = letter.findViewById(R.id.letter_list);
        waitUntil(() -> hosts.getChildCount() == 2);
        // Tapping both presenters' headers selects both, so one send produces one success toast
        // per presenter.
        hosts.getChildAt(0).findViewById(R.id.img_header).performClick();
        hosts.getChildAt(1).findViewById(R.id.img_header).performClick();
        ((TextView) letter.findViewById(R.id.input_view_edit)).setText("你好");
        letter.findViewById(R.id.input_view_send).performClick();
        waitUntil(() -> toasts().containsAll(Arrays.asList("给林晓发送成功", "给唐果发送成功")));

        // A small file in the app's cache directory serves as the image that the picker hands
        // back.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "letter.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // Storage permissions are granted first so that pressing the photo button reaches the
        // picker instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        letter.findViewById(R.id.input_view_img).performClick();
        letter.findViewById(R.id.input_view_image_photo).performClick();
        Intent pick = shadowOf(letter).getNextStartedActivity();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(png.getPath());
        // The picker's intent is answered as if the file had been chosen, with its path in the
        // "picLIst" extra.
        shadowOf(letter).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("picLIst", picked));
        // Toasts are counted across the whole test: 2 come from the text send and 2 from the image
        // send, so toasts 2 and 3 must be the image's success messages.
        waitUntil(() -> toasts().size() == 4);
        assertTrue(toasts().subList(2, 4).containsAll(Arrays.asList("给林晓发送成功", "给唐果发送成功")));
    }

    // ---- shared steps ----

    /** Opens the communities as the home radio row does: the same intent, from a started activity. */
    static ColumnActivity openColumn(String programId) {
        // A bare activity is built and set up so that JumpPage has a live activity to start the
        // column screen from.
        return openColumn(Robolectric.buildActivity(Activity.class).setup().get(), programId);
    }

    static ColumnActivity openColumn(Activity from, String programId) {
        // Every test uses radio r1, which is also the radio whose following list the follow test
        // queries.
        JumpPage.jumpColumnOrHost(from, 0, "r1", programId, "");
        ColumnActivity column = openStarted(from, ColumnActivity.class);
        // The pager's fragments attach after the screen is set up, so the method waits until both
        // the programme tab and its inner tab 0 have views before returning.
        waitUntil(() -> tab(column) != null && tab(column).getView() != null && inner(column, 0) != null
                && inner(column, 0).getView() != null);
        return column;
    }

    /** The programme tab on show. */
    public static Fragment tab(ColumnActivity column) {
        ViewPager pager = column.findViewById(R.id.clounmPager);
        // Returns null until the pager has an adapter, so callers can poll. The tag is the
        // "android:switcher:<pager id>:<position>" name that FragmentPagerAdapter gives its pages.
        return pager.getAdapter() == null ? null : column.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.clounmPager + ":" + pager.getCurrentItem());
    }

    /** Inner tab 0 (posts) or 1 (past broadcasts) of the programme tab on show. */
    public static Fragment inner(ColumnActivity column, int index) {
        // Uses the same tag scheme on the programme tab's child fragment manager with the inner
        // pager id. Callers use it only after openColumn has made sure the tab exists.
        return tab(column).getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.contentPager + ":" + index);
    }

    /** The texts of the toasts shown so far (ToastUtil shows its text in a view of its own). */
    static List<String> toasts() {
        List<String> out = new ArrayList<>();
        // Covers every toast shown so far in the test, in order, which is why tests can check the
        // total number of toasts.
        for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            out.addAll(texts(toast.getView()));
        }
        return out;
    }

    /** The tip pop of the tab on show, with a presenter and then a gift chosen. */
    static PopupWindow openRewardPop(ColumnActivity column, int presenter, int gift) {
        tap(tab(column).getView(), "打赏");
        PopupWindow pop = latestPopup();
        RecyclerView hosts = pop.getContentView().findViewById(R.id.reward_list);
        // The presenter list fills asynchronously, so the method waits until it has more children
        // than the requested index before clicking.
        waitUntil(() -> hosts.getChildCount() > presenter);
        hosts.getChildAt(presenter).findViewById(R.id.img_header).performClick();
        // The "next" button moves the pop from the presenter list to the gift list.
        pop.getContentView().findViewById(R.id.tv_next).performClick();
        RecyclerView gifts = pop.getContentView().findViewById(R.id.present_list);
        waitUntil(() -> gifts.getChildCount() > gift);
        gifts.getChildAt(gift).findViewById(R.id.img_present).performClick();
        return pop;
    }

    static void signedIn(String phone) {
        // Every user from this step has the same password, and only the phone number tells them
        // apart.
        newUser(phone, "pass123");
        signIn(phone, "pass123");
    }

    /** Publishes a community post as the signed-in user, with a voice clip when one is given. */
    static void publish(String programId, String text, String voiceUrl) throws Exception {
        // Without a clip the post carries an empty media list; with one, a single entry of media
        // type "2".
        String media = voiceUrl == null ? "[]" : "[{\"media_url\":\"" + voiceUrl + "\",\"media_type\":\"2\",\"media_length\":\"2\"}]";
        call("/api/radio/program/community/new_post",
                "{\"program_id\":\"" + programId + "\",\"post_content\":\"" + text + "\",\"media_list\":" + media + "}");
    }

    static JsonArray postsOf(String programId) {
        // Reads page 0 with a page size of 10, the same page size the posts list loads.
        return call("/api/radio/program/community", "{\"program_id\":\"" + programId + "\",\"page_index\":0,\"page_size\":10}")
                .get(0).getAsJsonObject().getAsJsonArray("post_list");
    }

    /** Asks the stand-in directly, with the signed-in user's token; returns data. */
    static JsonArray call(String path, String body) {
        JsonObject answer = post(path, body);
        // Any answer whose code is not "I00000" fails the test, and the whole answer is shown as
        // the failure message.
        assertEquals(answer.toString(), "I00000", answer.get("code").getAsString());
        return answer.getAsJsonArray("data");
    }
}
