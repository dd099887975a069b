/*
 * Covers the listening screens reached from MainActivity: the radio list with one tab per channel,
 * the audiobook list with search and chapter paging, the news list, and home's news section. Tests
 * navigate by tapping visible text and take each started activity with openStarted. Because data
 * arrives asynchronously, they then poll the UI with waitUntil. Playback is checked by play(): it
 * takes the service intent that home started, registers media for its URL in ShadowMediaPlayer,
 * and runs MyVoiceService by hand until the voicePlayState preference reads 1. Two tests stop the
 * HTTP server and restart it on the same port to check the error and retry views.
 */
package com.garravik.rsapp.listen;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garravik.rsapp.AppTestSupport;
import com.garravik.rsapp.R;
import com.garravik.rsapp.common.utils.SharePreferenceUtil;
import com.garravik.rsapp.ui.ShareActivity;
import com.garravik.rsapp.ui.WebViewActivity;
import com.garravik.rsapp.ui.bottomVoice.MyVoiceService;
import com.garravik.rsapp.ui.column.ColumnActivity;
import com.garravik.rsapp.ui.home.MainActivity;
import com.garravik.rsapp.ui.listenbook.ListenBooksActivity;
import com.garravik.rsapp.ui.listenbook.StoryAudioActivity;
import com.garravik.rsapp.ui.listenspeak.ListenSpeakFragment;
import com.garravik.rsapp.ui.listenspeak.ListenSpeakListActivity;
import com.garravik.rsapp.ui.news.NewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From home's grid and news section: the radio list, audiobooks with their chapters, and
 * the news digest, against the backend stand-in; playback goes through the bottom player's service.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenTest extends AppTestSupport {

    @Test
    public void radioListPlaysTheLiveProgrammeAndOpensItsCommunity() {
        MainActivity home = openHome();
        tap(screen(home), "电台");
        ListenSpeakListActivity radio = openStarted(home, ListenSpeakListActivity.class);
        // The page for radio id r1 is found through the fragment manager, since each tab is a
        // ListenSpeakFragment keyed by its "id" argument.
        View channel = channel(radio, "r1");
        waitUntil(() -> texts(channel).contains("直播中"));
        assertTrue(texts(screen(radio)).containsAll(java.util.Arrays.asList("都市之声", "交通广播")));

        // Tapping play on the live programme is checked two ways below: it starts ColumnActivity
        // for the programme's community, and it has home's bottom player start the service for the
        // same programme.
        channel.findViewById(R.id.playIcon).performClick();
        Intent community = shadowOf(radio).getNextStartedActivity();
        assertEquals(ColumnActivity.class.getName(), community.getComponent().getClassName());
        assertEquals(0, community.getIntExtra("columnType", -1));
        // The community opened and the programme played must match: the columnId extra equals the
        // service intent's programId.
        assertEquals(community.getStringExtra("columnId"), play(home).getStringExtra("programId"));
        // The play icon changes asynchronously, so its drawable is polled; getCreatedFromResId
        // tells which drawable resource it was built from, and the null check covers a row with no
        // drawable yet.
        waitUntil(() -> ((ImageView) channel.findViewById(R.id.playIcon)).getDrawable() != null
                && shadowOf(((ImageView) channel.findViewById(R.id.playIcon)).getDrawable()).getCreatedFromResId()
                == R.drawable.icon_video_playing);
    }

    @Test
    public void radioSortsByPopularityAndKeepsItThroughPullToRefresh() {
        MainActivity home = openHome();
        tap(screen(home), "电台");
        ListenSpeakListActivity radio = openStarted(home, ListenSpeakListActivity.class);
        View channel = channel(radio, "r1");
        RecyclerView list = channel.findViewById(R.id.listenspeakRCView);
        // The sort row's label shows once the channel's list has loaded; in this default order the
        // first programme is the one asserted next.
        waitUntil(() -> texts(channel).contains("按播出时间"));
        assertEquals("夜间音乐", firstProgramme(list));

        tap(channel, "按播出时间");
        PopupWindow sort = latestPopup();
        // Tapping the sort label opens a PopupWindow, and its first entry, more_pop_tv1, switches
        // the order, which changes the first programme row.
        sort.getContentView().findViewById(R.id.more_pop_tv1).performClick();
        waitUntil(() -> "夜色电台".equals(firstProgramme(list)));

        // Pull-to-refresh only engages when the list is at its top, so the test scrolls back and
        // waits until the list cannot scroll further up.
        list.scrollToPosition(0);
        waitUntil(() -> !list.canScrollVertically(-1));
        // Drags 600 px downward from y=10; a list translated downward shows the refresh gesture
        // was taken.
        drag(channel.findViewById(R.id.swipLayout), 10, 600);
        assertTrue(list.getTranslationY() > 0);
        // The main looper is advanced one second at a time so the refresh and its animation can
        // finish and the translation return to 0.
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return list.getTranslationY() == 0;
        });
        // After the refresh, both the sorted order and the label of the chosen sort are kept.
        assertEquals("夜色电台", firstProgramme(list));
        assertTrue(texts(channel).contains("按热度"));
    }

    @Test
    public void audiobooksSearchByTitleAndOpenABook() {
        ListenBooksActivity books = openBooks();
        assertTrue(texts(screen(books)).containsAll(java.util.Arrays.asList("山城旧事", "星河夜航")));
        View titleBlock = books.findViewById(R.id.topBarLeftLayout);
        // The title block's right edge must not pass the search field's left edge, so the two do
        // not overlap.
        assertTrue("title under the search field", titleBlock.getRight() <= books.findViewById(R.id.searchRlLayout).getLeft());

        search(books, "星河");
        // The search has taken effect once a book that doesn't match disappears.
        waitUntil(() -> !texts(screen(books)).contains("山城旧事"));
        tap(screen(books), "星河夜航");
        StoryAudioActivity book = openStarted(books, StoryAudioActivity.class);
        // The chapter list has loaded when a known chapter shows; the book's title is on the page
        // as well.
        waitUntil(() -> texts(screen(book)).contains("第3集 信号"));
        assertTrue(texts(screen(book)).contains("星河夜航"));
    }

    @Test
    public void clearingTheSearchAfterALoadMoreShowsTheFirstPage() {
        ListenBooksActivity books = openBooks();
        search(books, "星河");
        waitUntil(() -> !texts(screen(books)).contains("山城旧事"));
        ViewGroup refresh = books.findViewById(R.id.swipLayout);
        // Load-more is done on the filtered list, after the search.
        pullUpAtEnd(refresh, books.findViewById(R.id.listenBookRCView));
        // The refresh layout's last child is the footer; it is visible while the next page loads
        // and GONE once the load finishes.
        View footer = refresh.getChildAt(refresh.getChildCount() - 1);
        assertEquals(View.VISIBLE, footer.getVisibility());
        waitUntil(() -> footer.getVisibility() == View.GONE);

        ((TextView) books.findViewById(R.id.searchEdittext)).setText("");
        waitUntil(() -> texts(screen(books)).contains("山城旧事"));
    }

    @Test
    public void bookChaptersLoadMorePlayHighlightedAndReopenOnThePlayingPage() {
        MainActivity home = openHome();
        tap(screen(home), "听书");
        ListenBooksActivity books = openStarted(home, ListenBooksActivity.class);
        waitUntil(() -> texts(screen(books)).contains("山城旧事"));
        tap(screen(books), "山城旧事");
        // peek reads the book's start intent without consuming it, so openStarted can still take
        // it, and the same intent reopens the book later.
        Intent open = shadowOf(books).peekNextStartedActivity();
        StoryAudioActivity book = openStarted(books, StoryAudioActivity.class);
        RecyclerView chapters = book.findViewById(R.id.storyRCView);
        // The first page holds 11 rows; one load-more brings it to 13.
        waitUntil(() -> chapters.getAdapter().getItemCount() == 11);

        pullUpAtEnd(book.findViewById(R.id.swipLayout), chapters);
        waitUntil(() -> chapters.getAdapter().getItemCount() == 13);
        // Row 12 is scrolled into view so it is bound before it is found and tapped by its text.
        chapters.scrollToPosition(12);
        waitUntil(() -> find(chapters, "第12集 山城") != null);
        tap(chapters, "第12集 山城");
        // The chapter tap has home's bottom player start the service; play() runs it until it
        // plays.
        Intent played = play(home);
        assertTrue(played.getBooleanExtra("isBook", false));
        // The service is told about the book b1 as a whole, with isBook set, rather than a chapter
        // id.
        assertEquals("b1", played.getStringExtra("programId"));
        waitUntil(() -> playing(chapters, 12));

        // Rebuilding from the saved intent checks the book reopens on the playing chapter's page:
        // all 13 rows load and row 12 still shows the playing icon.
        StoryAudioActivity again = Robolectric.buildActivity(StoryAudioActivity.class, open).setup().get();
        RecyclerView reopened = again.findViewById(R.id.storyRCView);
        waitUntil(() -> reopened.getAdapter().getItemCount() == 13 && playing(reopened, 12));
    }

    @Test
    public void bookSharesItsStoryLink() {
        ListenBooksActivity books = openBooks();
        tap(screen(books), "山城旧事");
        StoryAudioActivity book = openStarted(books, StoryAudioActivity.class);
        // The right button of the top bar is the share button.
        book.findViewById(R.id.topBarRight).performClick();
        Intent share = shadowOf(book).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(share.getStringExtra("shareUrl").endsWith("LK-Story.html?story_id=b1"));
        assertEquals("山城旧事", share.getStringExtra("shareTitle"));
    }

    @Test
    public void bookLeftTitleDoesNotShare() {
        ListenBooksActivity books = openBooks();
        tap(screen(books), "山城旧事");
        StoryAudioActivity book = openStarted(books, StoryAudioActivity.class);
        // Tapping the left title in the top bar must start nothing, unlike the right button.
        tap(book.findViewById(R.id.topBar), "听书");
        assertNull(shadowOf(book).getNextStartedActivity());
    }

    @Test
    public void newsDigestLoadsMoreAndOpensAnArticleWithShare() {
        MainActivity home = openHome();
        tap(screen(home), "新闻");
        NewsActivity news = openStarted(home, NewsActivity.class);
        RecyclerView posts = news.findViewById(R.id.newsRCView);
        // The adapter may still be null when polling starts, so it is checked before counting; 10
        // rows make the first page.
        waitUntil(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 10);
        pullUpAtEnd(news.findViewById(R.id.swipLayout), posts);
        // One load-more adds the remaining 2 posts.
        waitUntil(() -> posts.getAdapter().getItemCount() == 12);

        // Scrolls back to the top so the first article is bound before it is found and tapped.
        posts.scrollToPosition(0);
        waitUntil(() -> find(posts, "地铁新线今日开通试运营") != null);
        tap(posts, "地铁新线今日开通试运营");
        Intent article = shadowOf(news).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        // The article URL is the server's base URL plus /h5/news/n1.
        assertEquals(server.url() + "/h5/news/n1", article.getStringExtra("webUrl"));
        assertTrue(article.getBooleanExtra("withShare", false));
        assertEquals("地铁新线今日开通试运营", article.getStringExtra("shareTitle"));
    }

    @Test
    public void homeNewsSectionOpensAnArticleAndTheFullList() {
        MainActivity home = openHome();
        RecyclerView sections = home.findViewById(R.id.homeRcView);
        // Home's news section is scrolled into view at adapter position 3 so its rows are bound.
        sections.scrollToPosition(3);
        waitUntil(() -> find(sections, "本周末气温回升") != null);
        tap(sections, "本周末气温回升");
        Intent article = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(server.url() + "/h5/news/n2", article.getStringExtra("webUrl"));
        assertEquals("新闻", article.getStringExtra("name"));
        assertTrue(article.getBooleanExtra("withShare", false));

        // The "more" view is reached by position: the parent of the news RecyclerView, that
        // parent's first child, and that child's second child; changing the section layout breaks
        // this path.
        View more = ((ViewGroup) ((ViewGroup) sections.findViewById(R.id.homeLkSpeakRcView).getParent()).getChildAt(0)).getChildAt(1);
        more.performClick();
        assertEquals(NewsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchWithNoResultShowsNoData() {
        ListenBooksActivity books = openBooks();
        search(books, "没有这本书");
        // A search with no match shows the no-data text that retries on tap.
        waitUntil(() -> texts(screen(books)).contains("暂无数据，点我重试"));
    }

    @Test
    public void failedNewsLoadRetriesAndTheEndOfTheListKeepsIt() throws Exception {
        MainActivity home = openHome();
        // haltServer stops the server and returns its port, so restartServer can bring it back at
        // the address the app already uses.
        int port = haltServer();
        tap(screen(home), "新闻");
        NewsActivity news = openStarted(home, NewsActivity.class);
        waitUntil(() -> texts(screen(news)).contains("数据获取失败，点我重试"));

        restartServer(port);
        // Tapping the error text retries the load; once the server answers, the first page of 10
        // replaces the error.
        tap(screen(news), "数据获取失败，点我重试");
        RecyclerView posts = news.findViewById(R.id.newsRCView);
        waitUntil(() -> posts.getAdapter().getItemCount() == 10);
        assertNull(find(screen(news), "数据获取失败，点我重试"));

        // Two pulls at the end: the first loads the last 2 posts and the second finds nothing
        // more; each waits until no ProgressBar in the refresh layout is visible.
        for (int i = 0; i < 2; i++) {
            ViewGroup refresh = news.findViewById(R.id.swipLayout);
            pullUpAtEnd(refresh, posts);
            waitUntil(() -> {
                for (int c = 0; c < refresh.getChildCount(); c++) {
                    if (refresh.getChildAt(c) instanceof android.widget.ProgressBar
                            && refresh.getChildAt(c).getVisibility() == View.VISIBLE) {
                        return false;
                    }
                }
                return true;
            });
        }
        // Reaching the end keeps the 12 rows and shows no no-data text over them.
        assertEquals(12, posts.getAdapter().getItemCount());
        assertNull(find(screen(news), "暂无数据，点我重试"));
    }

    /**
     * Opens the audiobook list from home's entry and waits for a known title, so each caller
     * starts on a loaded list.
     */
    private ListenBooksActivity openBooks() {
        MainActivity home = openHome();
        tap(screen(home), "听书");
        ListenBooksActivity books = openStarted(home, ListenBooksActivity.class);
        waitUntil(() -> texts(screen(books)).contains("山城旧事"));
        return books;
    }

    /** Types into the title bar's search box and presses the keyboard's search key. */
    private static void search(Activity activity, String text) {
        TextView box = activity.findViewById(R.id.searchEdittext);
        box.requestFocus();
        // Focus is set on the view and on the shadow activity, so the activity reports the box as
        // its current focus when the action is handled.
        shadowOf(activity).setCurrentFocus(box);
        box.setText(text);
        // onEditorAction runs the box's editor-action listener as if the keyboard's search key
        // were pressed.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }

    /** The page of the channel's tab. */
    private static View channel(ListenSpeakListActivity radio, String radioId) {
        // A one-element array holds the result because a lambda can only capture effectively final
        // locals.
        View[] page = new View[1];
        waitUntil(() -> {
            for (Fragment f : radio.getSupportFragmentManager().getFragments()) {
                if (f instanceof ListenSpeakFragment && radioId.equals(f.getArguments().getString("id"))) {
                    page[0] = f.getView();
                }
            }
            // Polls until the tab's fragment exists and has created its view.
            return page[0] != null;
        });
        return page[0];
    }

    /**
     * Runs the service that home's bottom player started, on the stand-in's media, until it plays.
     * Returns the start intent.
     */
    private static Intent play(MainActivity home) {
        // Takes the next service home started, consuming it, and fails if it isn't MyVoiceService.
        Intent intent = shadowOf(home).getNextStartedService();
        assertEquals(MyVoiceService.class.getName(), intent.getComponent().getClassName());
        // MediaInfo(2000, 0) gives the URL's media a 2000 ms duration and no preparation delay, so
        // the shadow player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(intent.getStringExtra("voiceUrl")),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        // create() and then startCommand(flags 0, startId 1) run the service's onStartCommand with
        // the captured intent.
        Robolectric.buildService(MyVoiceService.class, intent).create().startCommand(0, 1);
        // Playing is read from voicePlayState in the base preference file, defaulting to 0; the
        // value 1 counts as playing.
        waitUntil(() -> Integer.valueOf(1).equals(
                SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.BASE_FILE, "voicePlayState", 0)));
        return intent;
    }

    /** The title of the first programme row, below the live programme and the sort row. */
    private static String firstProgramme(RecyclerView list) {
        // Scrolling to position 2 and idling the main looper binds that row; null is returned if
        // it is still unbound, so waitUntil callers keep polling.
        list.scrollToPosition(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.listenlistTitle2)).getText().toString();
    }

    /** Whether the chapter row at the adapter position shows the playing icon. */
    private static boolean playing(RecyclerView chapters, int position) {
        // A row that isn't bound counts as not playing.
        RecyclerView.ViewHolder row = chapters.findViewHolderForAdapterPosition(position);
        if (row == null) {
            return false;
        }
        ImageView icon = row.itemView.findViewById(R.id.playImag);
        return shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.icon_video_playing;
    }

    private static void drag(View view, float fromY, float dy) {
        // Every event shares the down time t and is 10 ms after the one before; x stays at 10.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        // The move is sent in two halves so the view sees a drag in progress before the finger
        // lifts.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, fromY + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, fromY + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, fromY + dy, 0));
    }
}
