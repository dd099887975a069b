/*
 * Exercises home's bottom player by tapping play, pause and the programme guide, then running by
 * hand each service start the player asks for. Robolectric only records started services.
 * runService takes the latest recorded start and tells the media player shadow whether that URL
 * can be played. It then feeds the start to one MyVoiceService, built on first use and destroyed
 * after the test. Results are read from the "voicePlayState" preference, the play icon's drawable
 * resource and the bottom bar's texts. The tests wait on these because playback settles after the
 * tap returns.
 */
package com.garravik.rsapp.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.garravik.rsapp.AppTestSupport;
import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.BottomPlayerFragment;
import com.garravik.rsapp.common.utils.SharePreferenceUtil;
import com.garravik.rsapp.ui.bottomVoice.MyVoiceService;
import com.garravik.rsapp.ui.column.ColumnActivity;
import com.garravik.rsapp.ui.home.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import static com.garravik.rsapp.common.utils.SharePreferenceUtil.SPFILENAME.BASE_FILE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bottom player on home: today's programme, the player service, the programme guide. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class BottomPlayerTest extends AppTestSupport {

    /**
     * Built on the first runService call and reused afterwards, so every start in a test reaches
     * the same service instance and its player.
     */
    private ServiceController<MyVoiceService> service;
    /**
     * Start id for onStartCommand. It is incremented before each call, so the first start gets 1,
     * the next 2, and so on.
     */
    private int starts;

    /** The app's process ends after each test: the system destroys the player service. */
    @After
    public void endService() {
        // Null when the test never ran a service start, as in the recreate test.
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void todaysProgrammePlaysPausesResumesAndIsLogged() {
        MainActivity home = openHome();
        // The live title must have loaded before the tap, so the tap has a programme to play.
        waitUntil(() -> text(home, R.id.bottomTitle).startsWith("正在直播："));
        assertEquals("都市之声", text(home, R.id.bottomChannel));
        ImageView play = home.findViewById(R.id.playVoice);

        play.performClick();
        // The start intent's voiceUrl must be channel r1's live stream on the server.
        String url = runService(true).getStringExtra("voiceUrl");
        assertEquals(server.url() + "/media/live/r1.wav", url);
        // A playing programme shows state 1 together with the playing icon. The server also
        // records the URL, which shows the stream was actually requested.
        waitUntil(() -> playState() == 1 && shows(play, R.drawable.icon_video_playing));
        waitUntil(() -> server.store().playedUrls().contains(url));

        // Each tap sends a new service start, so each tap needs its own runService. The second tap
        // pauses (state 2, stop icon) and the third resumes (state 1 again).
        play.performClick();
        runService(true);
        waitUntil(() -> playState() == 2 && shows(play, R.drawable.icon_video_stop));

        play.performClick();
        runService(true);
        waitUntil(() -> playState() == 1 && shows(play, R.drawable.icon_video_playing));
    }

    @Test
    public void refusedAudioFocusLeavesTheProgrammeStoppedUntilTheNextTap() {
        MainActivity home = openHome();
        waitUntil(() -> text(home, R.id.bottomTitle).startsWith("正在直播："));
        ImageView play = home.findViewById(R.id.playVoice);
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);

        // The audio manager shadow gives this answer to the next focus request only, so the player
        // is refused focus on this tap.
        shadowOf(audio).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        play.performClick();
        runService(true);
        waitUntil(() -> "失去声音焦点".equals(toast()));
        // The refused tap must leave the state off 1 and the icon off playing. The toast shows the
        // refusal reached the user.
        assertNotEquals(1, playState());
        assertFalse(shows(play, R.drawable.icon_video_playing));

        // Granting the next request shows the refusal was not sticky: one more tap plays.
        shadowOf(audio).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        play.performClick();
        runService(true);
        waitUntil(() -> playState() == 1 && shows(play, R.drawable.icon_video_playing));
    }

    @Test
    public void homeRecreatedKeepsOneBottomPlayer() {
        MainActivity before = openHome();
        // recreate replaces this instance with a new MainActivity, which the loop below looks for
        // among the resumed screens.
        before.recreate();
        waitUntil(() -> true);
        MainActivity home = null;
        for (Activity screen : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            // Keeps the last resumed MainActivity that is not the old instance. home stays null if
            // there is none.
            home = screen instanceof MainActivity && screen != before ? (MainActivity) screen : home;
        }
        assertNotNull("home was not recreated", home);
        int players = 0;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Recreation restores the fragments the activity had added, so a screen that also adds
            // its player again on create would hold two. Exactly one is expected.
            players += fragment instanceof BottomPlayerFragment ? 1 : 0;
        }
        assertEquals(1, players);
    }

    @Test
    public void radioRowPlaysItsLiveProgrammeAndOpensItsCommunity() {
        MainActivity home = openHome();
        RecyclerView rows = home.findViewById(R.id.homeListenspeakRcView);
        // Uses the radio list's second row, index 1, whose live programme belongs to channel r2.
        View row = rows.getChildAt(1);
        String programme = text(row, R.id.speakTitle);
        row.performClick();

        // The row first opens the channel's community: ColumnActivity with columnType 0 and the
        // row's channelId.
        Intent community = shadowOf(home).getNextStartedActivity();
        assertEquals(ColumnActivity.class.getName(), community.getComponent().getClassName());
        assertEquals(0, community.getIntExtra("columnType", -1));
        assertEquals("r2", community.getStringExtra("channelId"));

        // The service start is read only after the main looper clock has moved on 200 ms, so any
        // start the row schedules within that time has been sent.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent played = runService(true);
        assertEquals(server.url() + "/media/live/r2.wav", played.getStringExtra("voiceUrl"));
        // The programId sent to the service equals the columnId given to the community, which ties
        // playback and community to one programme.
        assertEquals(community.getStringExtra("columnId"), played.getStringExtra("programId"));
        assertEquals("正在直播：" + programme, text(home, R.id.bottomTitle));
        // The bottom bar switches to the tapped row's title and to that channel's name.
        assertEquals("交通广播", text(home, R.id.bottomChannel));
        waitUntil(() -> playState() == 1);
    }

    @Test
    public void programmeGuidePicksADayPlaysAPastProgrammeAndOpensItsCommunity() {
        MainActivity home = openHome();
        home.findViewById(R.id.bottomList).performClick();
        View guide = latestPopup().getContentView();
        ViewGroup tabs = guide.findViewById(R.id.scrollRoot);
        // More than two tab children shows that the guide's channel tabs have arrived.
        waitUntil(() -> tabs.getChildCount() > 2);

        Calendar day = Calendar.getInstance();
        // Going to the first of this month and then one day back lands on the last day of the
        // previous month. For any day in March this gives the last day of February, across leap
        // years and year ends.
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.add(Calendar.DAY_OF_MONTH, -1);
        SimpleDateFormat month = new SimpleDateFormat("yyyy年MM月");
        guide.findViewById(R.id.tv_month_selected).performClick();
        ListView months = latestPopup().getContentView().findViewById(R.id.popup_list);
        waitUntil(() -> months.getCount() >= 2);
        // The month picker lists the current month first and the previous month second, both in
        // "yyyy年MM月" form.
        assertEquals(month.format(Calendar.getInstance().getTime()), months.getAdapter().getItem(0));
        assertEquals(month.format(day.getTime()), months.getAdapter().getItem(1));
        months.performItemClick(null, 1, 1);

        GridView grid = guide.findViewById(R.id.gridview);
        // The grid's last cell is taken to be the previous month's last day, which the date tab
        // must then show.
        int last = grid.getAdapter().getCount() - 1;
        grid.performItemClick(null, last, last);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        // Tab 0 must show the chosen day as "yyyy-MM-dd", and the wait also requires the channel
        // tabs to be rebuilt for it.
        waitUntil(() -> text(tabs.getChildAt(0), R.id.textContent).equals(date) && tabs.getChildCount() > 2);
        assertEquals("都市之声", text(tabs.getChildAt(1), R.id.textContent));

        tabs.getChildAt(1).findViewById(R.id.item_root).performClick();
        ListView programmes = guide.findViewById(R.id.chancleList);
        // getView with no recycled view builds a fresh row from the adapter, so the check does not
        // depend on which rows are laid out.
        assertEquals("夜间音乐", text(programmes.getAdapter().getView(0, null, programmes), R.id.chancleName));
        programmes.performItemClick(null, 0, 0);
        Intent played = runService(true);
        // A past programme plays a recording addressed by programme id and date, not the live
        // stream, and the bottom title takes the "往期录播：" prefix.
        assertEquals(server.url() + "/media/audio/p11/" + date + ".wav", played.getStringExtra("voiceUrl"));
        assertEquals("往期录播：夜间音乐", text(home, R.id.bottomTitle));
        waitUntil(() -> playState() == 1);

        // The row's enter button opens the community for channel r1 and column p11.
        programmes.getAdapter().getView(0, null, programmes).findViewById(R.id.intoBtn).performClick();
        Intent community = shadowOf(home).getNextStartedActivity();
        assertEquals(ColumnActivity.class.getName(), community.getComponent().getClassName());
        assertEquals("r1", community.getStringExtra("channelId"));
        assertEquals("p11", community.getStringExtra("columnId"));
    }

    @Test
    public void aStreamThatFailsShowsTheErrorState() {
        MainActivity home = openHome();
        ImageView play = home.findViewById(R.id.playVoice);
        play.performClick();
        // Passing false registers a failure for the stream URL, so preparing the player throws.
        runService(false);
        // The failure must leave state -1, the stop icon, and the buffering bar hidden.
        waitUntil(() -> playState() == -1);
        assertTrue(shows(play, R.drawable.icon_video_stop));
        assertEquals(View.GONE, home.findViewById(R.id.buffBar).getVisibility());
    }

    /** Runs the service start that the player asked for last, as the system would. */
    private Intent runService(boolean playable) {
        // Consumes the most recent recorded start, so the same intent is never run twice.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("the player started no service", intent);
        DataSource stream = DataSource.toDataSource(intent.getStringExtra("voiceUrl"));
        if (playable) {
            // The media info is registered before onStartCommand because the shadow player
            // consults it when the service sets the data source. 3,600,000 ms is one hour of
            // audio, and the 0 is the preparation delay.
            ShadowMediaPlayer.addMediaInfo(stream, new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        } else {
            ShadowMediaPlayer.addException(stream, new IOException("stream unreachable"));
        }
        if (service == null) {
            // create runs onCreate once. Later starts skip it and call onStartCommand on the same
            // instance.
            service = Robolectric.buildService(MyVoiceService.class, intent).create();
        }
        service.get().onStartCommand(intent, 0, ++starts);
        return intent;
    }

    private static int playState() {
        // Reads 0 when the preference was never written.
        return (int) SharePreferenceUtil.get(BASE_FILE, "voicePlayState", 0);
    }

    private static boolean shows(ImageView view, int drawable) {
        // Compares the resource id the shown drawable was created from, so the icon check does not
        // depend on pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId() == drawable;
    }
}
