/*
 * Drives the app's 微言 screens under Robolectric. Each test opens ColumnActivity in one of two
 * ways: through the home screen (the grid item, or the home 微言 section), or by building the intent
 * by hand in openPresenter. It then finds views by id or by the text they show, clicks them, and
 * checks one of three things: the tab the ViewPager lands on, the texts shown, or the Intent that
 * shadowOf(activity).getNextStartedActivity() hands back. The helpers loaded, feed and
 * presenterPage hold the test on waitUntil before they return views, so callers go through them
 * rather than reading views right after an activity starts. Results rest on the fixed posts, ids
 * (w1, a1, h1 to h3) and nicknames that the server answers with.
 */
package com.garravik.rsapp.wespeak;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garravik.rsapp.AppTestSupport;
import com.garravik.rsapp.R;
import com.garravik.rsapp.common.view.ReleasePopup;
import com.garravik.rsapp.common.view.RewardPop;
import com.garravik.rsapp.ui.ShareActivity;
import com.garravik.rsapp.ui.WebViewActivity;
import com.garravik.rsapp.ui.column.ColumnActivity;
import com.garravik.rsapp.ui.column.ImageViewPagerActivity;
import com.garravik.rsapp.ui.column.NoteDetailActivity;
import com.garravik.rsapp.ui.column.PresenterWeChatFragment;
import com.garravik.rsapp.ui.column.PrivateLetterActivity;
import com.garravik.rsapp.ui.column.entity.PresenterBean;
import com.garravik.rsapp.ui.home.MainActivity;
import com.garravik.rsapp.ui.publish.PublishActActivity;
import com.garravik.rsapp.ui.publish.PublishTextPicActivity;
import com.garravik.rsapp.ui.publish.PublishVoiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 微言 jobs, reached from home (the 微言 grid item, a post's avatar or "more" in the home 微言
 * section) or with the intent that a presenter's avatar builds, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WeSpeakTest extends AppTestSupport {

    @Test
    public void gridItemOpensFeedOfAllPresentersWithATabEach() {
        ColumnActivity column = openFromGrid(openHome());

        ViewPager pager = column.findViewById(R.id.clounmPager);
        // Collects the tab titles through the adapter's page titles, so the check covers every
        // tab, including tabs whose pages are not created yet.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i).toString());
        }
        // The feed tab sits at index 0 and the presenters at 1 to 3;
        // tappingAPostsAuthorSwitchesToTheirTab and the publishing test rely on the last presenter
        // being index 3.
        assertEquals(Arrays.asList("微言", "林晓", "周墨", "唐果"), titles);
        assertEquals(0, pager.getCurrentItem());
        // Takes the parent of the TabLayout, so the check measures the whole bar around the tabs,
        // not only the tabs.
        View bar = (View) column.findViewById(R.id.columnTabLayout).getParent();
        int[] barAt = new int[2], postAt = new int[2];
        bar.getLocationOnScreen(barAt);
        feed(column).getChildAt(0).getLocationOnScreen(postAt);
        // Compares screen y values: the first post's top must be at or below the bar's bottom. For
        // example, a bar at y 100 with height 48 needs the post to start at 148 or lower.
        assertTrue(postAt[1] >= barAt[1] + bar.getHeight());
        // The mixed feed must hold both a plain post and an activity post (matched by its title).
        assertNotNull(row(feed(column), "今天的城市被晨雾包围，出门记得开灯慢行。"));
        assertNotNull(row(feed(column), "周末自驾游"));
        // With no sign-in step in this test, the more button stays hidden. In
        // aPresenterPublishesFromMoreOnTheFeedAndFromTheFirstRowOfTheirPage, a presenter account
        // sees it VISIBLE.
        assertEquals(View.INVISIBLE, column.findViewById(R.id.columnMore).getVisibility());
    }

    @Test
    public void homeSectionAvatarOpensThatPresentersPageAndMoreOpensTheFeed() {
        MainActivity home = openHome();
        View item = homeWeChatItem(home);
        // The author is whichever of the three nicknames the item shows, so the test does not
        // depend on which presenter's post comes first in the section.
        String author = ((TextView) withText(item, "周墨", "林晓", "唐果")).getText().toString();
        item.findViewById(R.id.weUserImg).performClick();
        ColumnActivity column = loaded(openStarted(home, ColumnActivity.class));
        ViewPager pager = column.findViewById(R.id.clounmPager);
        // Checks the title of the current tab, not an index, because the tab the avatar leads to
        // depends on which author the item showed.
        waitUntil(() -> pager.getAdapter().getPageTitle(pager.getCurrentItem()).equals(author));

        View page = presenterPage(column, author);
        List<String> shown = texts(page);
        // The whole list is the failure message, so a failing run prints everything the page
        // shows.
        assertTrue(shown.toString(), shown.contains("关注") && shown.contains("打赏") && shown.contains("私信"));
        // The expected values come from the PresenterBean the fragment got as its argument, not
        // from fixed strings.
        PresenterBean presenter = presenterOf(column, author);
        assertTrue(shown.contains(presenter.getDescription()));
        // The number is turned into a String and must equal a whole TextView text. For example, a
        // rank of 12 only matches a view that shows exactly "12".
        assertTrue(shown.contains(presenter.getRanking_index() + ""));
        assertTrue(shown.contains(presenter.getFollower_amount() + ""));

        // Walks up from the item: its parent is the inner list and that list's parent is the
        // section. Child 0 of the section is taken as the header, and the header's child 1 as its
        // "more" control, so reordering that layout breaks this step.
        View header = ((ViewGroup) ((View) item.getParent()).getParent()).getChildAt(0);
        ((ViewGroup) header).getChildAt(1).performClick();
        ColumnActivity feed = loaded(openStarted(home, ColumnActivity.class));
        // "More" in the home section opens the feed on tab 0, unlike the avatar.
        assertEquals(0, ((ViewPager) feed.findViewById(R.id.clounmPager)).getCurrentItem());
    }

    @Test
    public void tappingAPostsAuthorSwitchesToTheirTab() {
        ColumnActivity column = openFromGrid(openHome());
        // The click goes to the parent of the avatar image, the container that takes the tap.
        View row = row(feed(column), "周末自驾游");
        ((View) row.findViewById(R.id.hostDynamicUserImg).getParent()).performClick();
        // Index 3 is the last tab of the title list checked in
        // gridItemOpensFeedOfAllPresentersWithATabEach.
        waitUntil(() -> ((ViewPager) column.findViewById(R.id.clounmPager)).getCurrentItem() == 3);
    }

    @Test
    public void openingAPostShowsItsDetailOrItsActivityPage() {
        MainActivity home = openHome();
        ColumnActivity column = openFromGrid(home);
        row(feed(column), "今天的城市被晨雾包围，出门记得开灯慢行。").findViewById(R.id.lvRoot).performClick();
        // getNextStartedActivity takes intents off Robolectric's queue in order, so the second
        // call below sees only the intent of the second click.
        Intent detail = shadowOf(column).getNextStartedActivity();
        assertEquals(NoteDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A plain post goes to NoteDetailActivity, tagged with type WEIYAN and the post id.
        assertEquals("WEIYAN", detail.getStringExtra("TYPE"));
        assertEquals("w1", detail.getStringExtra("DETAILID"));

        row(feed(column), "周末自驾游").findViewById(R.id.lvRoot).performClick();
        Intent page = shadowOf(column).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // Only the suffix is checked, because the host part follows the server address the app
        // points at.
        assertTrue(page.getStringExtra("webUrl"), page.getStringExtra("webUrl").endsWith("/h5/activity/a1"));
    }

    @Test
    public void likingAPostCountsIt() {
        // A new account per test, each with its own phone number, keeps the likes and follows of
        // other tests out of this one.
        newUser("13900050001", "pw123456");
        signIn("13900050001", "pw123456");
        ColumnActivity column = openFromGrid(openHome());
        View actions = row(feed(column), "昨晚节目里的那首老歌，很多朋友问歌名，答案在评论区。").findViewById(R.id.publicNumberLayout);
        // In the action row, child 0 is the share group (used in sharingAPostOpensTheShareScreen)
        // and child 2 is the like group. Inside the like group, child 1 is the count text.
        TextView count = (TextView) ((ViewGroup) ((ViewGroup) actions).getChildAt(2)).getChildAt(1);
        String before = count.getText().toString();
        ((ViewGroup) actions).getChildAt(2).performClick();
        // Expects the count to go up by exactly one, for example "5" to "6". parseInt throws if
        // the count text is not a number.
        waitUntil(() -> count.getText().toString().equals(Integer.parseInt(before) + 1 + ""));
    }

    @Test
    public void sharingAPostOpensTheShareScreen() {
        ColumnActivity column = openFromGrid(openHome());
        View actions = row(feed(column), "今天的城市被晨雾包围，出门记得开灯慢行。").findViewById(R.id.publicNumberLayout);
        ((ViewGroup) actions).getChildAt(0).performClick();
        Intent share = shadowOf(column).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The share link carries the id of the post, and the title is the author's nickname
        // followed by 微言详情.
        assertTrue(share.getStringExtra("shareUrl").endsWith("LK-Comment.html?wechat_id=w1"));
        assertEquals("林晓微言详情", share.getStringExtra("shareTitle"));
    }

    @Test
    public void tappingAPictureOpensItFullScreen() {
        ColumnActivity column = openFromGrid(openHome());
        RecyclerView pictures = row(feed(column), "今天的城市被晨雾包围，出门记得开灯慢行。").findViewById(R.id.dynamicImgRcView);
        // The pictures are bound after the row itself. The post has one picture, so the wait ends
        // at exactly one child.
        waitUntil(() -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).findViewById(R.id.picView).performClick();
        Intent full = shadowOf(column).getNextStartedActivity();
        assertEquals(ImageViewPagerActivity.class.getName(), full.getComponent().getClassName());
        assertTrue(full.getStringArrayListExtra("img_list").get(0).endsWith("/media/image/FFE082.png"));
    }

    @Test
    public void followingAPresenterTogglesAndIsKept() {
        newUser("13900050002", "pw123456");
        signIn("13900050002", "pw123456");
        // Opens straight on the h2 presenter's tab, with no home screen in between.
        ColumnActivity column = openPresenter("h2");
        TextView follow = presenterPage(column, "周墨").findViewById(R.id.hostFocus);
        // A fresh account starts unfollowed.
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        waitUntil(() -> follow.getText().toString().equals("已关注"));

        // A second, separate activity for h2 reads the state again, so this proves the follow
        // outlived the first activity's views. The unfollow after it ends the test back at the
        // starting state.
        TextView again = presenterPage(openPresenter("h2"), "周墨").findViewById(R.id.hostFocus);
        assertEquals("已关注", again.getText().toString());
        again.performClick();
        waitUntil(() -> again.getText().toString().equals("关注"));
    }

    @Test
    public void tipAndPrivateLetterFromAPresentersPage() {
        newUser("13900050003", "pw123456");
        signIn("13900050003", "pw123456");
        ColumnActivity column = openPresenter("h3");
        View page = presenterPage(column, "唐果");
        page.findViewById(R.id.hostPay).performClick();
        // The tip button shows a RewardPop rather than starting an activity.
        PopupWindow pop = latestPopup();
        assertTrue(pop instanceof RewardPop && pop.isShowing());
        // Dismissed so that no popup is still showing when the private-letter click comes next.
        pop.dismiss();

        page.findViewById(R.id.hostPrivate).performClick();
        Intent letter = shadowOf(column).getNextStartedActivity();
        assertEquals(PrivateLetterActivity.class.getName(), letter.getComponent().getClassName());
        // The private-letter intent carries a serialized list whose first PresenterBean is the
        // presenter of this page.
        assertEquals("h3", ((PresenterBean) ((List<?>) letter.getSerializableExtra("list")).get(0)).getUser_id());
    }

    @Test
    public void aPresenterPublishesFromMoreOnTheFeedAndFromTheFirstRowOfTheirPage() {
        // Signs in without newUser, so this presenter account must already exist on the server. It
        // belongs to the presenter of tab 3.
        signIn("13800000003", "host123");
        ColumnActivity column = openFromGrid(openHome());
        // For a presenter account the more button on the feed shows, and it opens the release
        // popup instead of sharing.
        assertEquals(View.VISIBLE, column.findViewById(R.id.columnMore).getVisibility());
        column.findViewById(R.id.columnMore).performClick();
        chooseInReleasePopup(R.id.releaseTextPic);
        assertEquals(PublishTextPicActivity.class.getName(), shadowOf(column).getNextStartedActivity().getComponent().getClassName());

        ((ViewPager) column.findViewById(R.id.clounmPager)).setCurrentItem(3);
        // On the presenter's own tab, the first row of hostDynamicList is an entry point for
        // publishing.
        RecyclerView own = presenterPage(column, "唐果").findViewById(R.id.hostDynamicList);
        // Waits for the row at adapter position 0 to be bound; before that it has no ViewHolder.
        waitUntil(() -> own.findViewHolderForAdapterPosition(0) != null);
        View first = own.findViewHolderForAdapterPosition(0).itemView;
        // The signed-in presenter's own first row shows sendWeChatImg.
        assertEquals(View.VISIBLE, first.findViewById(R.id.sendWeChatImg).getVisibility());
        // Each click on the same first row opens the release popup again, so one row serves both
        // of the remaining options.
        first.findViewById(R.id.lvRoot).performClick();
        chooseInReleasePopup(R.id.releaseVoice);
        assertEquals(PublishVoiceActivity.class.getName(), shadowOf(column).getNextStartedActivity().getComponent().getClassName());
        first.findViewById(R.id.lvRoot).performClick();
        chooseInReleasePopup(R.id.realeaseAct);
        assertEquals(PublishActActivity.class.getName(), shadowOf(column).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreOnAPresenterTabSharesThePresenter() {
        ColumnActivity column = openPresenter("h1");
        // With no sign-in, more on a presenter tab shares that presenter instead of opening the
        // release popup.
        column.findViewById(R.id.columnMore).performClick();
        Intent share = shadowOf(column).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(share.getStringExtra("shareUrl").endsWith("LK-Presenter.html?presenter_id=h1"));
        assertEquals("林晓微言", share.getStringExtra("shareTitle"));
    }

    // ---- helpers ----

    /** Taps the 微言 item of the home grid and waits for the column of presenters. */
    static ColumnActivity openFromGrid(MainActivity home) {
        // Finds the grid item by its shown text, not by position.
        tap(home.findViewById(R.id.homeRcView), "微言");
        return loaded(openStarted(home, ColumnActivity.class));
    }

    /** The activity that a presenter's avatar opens: JumpPage.jumpColumnOrHost(ctx, 1, "", "", id). */
    static ColumnActivity openPresenter(String presenterId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColumnActivity.class);
        // columnType 1 with empty column and channel ids; presenter_id picks the tab to open on.
        intent.putExtra("columnType", 1);
        intent.putExtra("columnId", "");
        intent.putExtra("channelId", "");
        intent.putExtra("presenter_id", presenterId);
        // setup() takes the activity through create, start, resume and visible before the pager is
        // read.
        ColumnActivity column = loaded(Robolectric.buildActivity(ColumnActivity.class, intent).setup().get());
        ViewPager pager = column.findViewById(R.id.clounmPager);
        // A current item above 0 only shows that the pager left the feed tab. Callers confirm the
        // presenter by nickname through presenterPage.
        waitUntil(() -> pager.getCurrentItem() > 0);
        return column;
    }

    static ColumnActivity loaded(ColumnActivity column) {
        ViewPager pager = column.findViewById(R.id.clounmPager);
        // A single page would be the feed tab alone. More than one means the presenter tabs have
        // arrived.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        return column;
    }

    static RecyclerView feed(ColumnActivity column) {
        // Null until the feed fragment's view exists. An item count above 0 means posts have
        // arrived, so callers can look rows up at once.
        waitUntil(() -> column.findViewById(R.id.wespeakDynamicList) != null
                && ((RecyclerView) column.findViewById(R.id.wespeakDynamicList)).getAdapter().getItemCount() > 0);
        return column.findViewById(R.id.wespeakDynamicList);
    }

    static PresenterBean presenterOf(ColumnActivity column, String nickname) {
        // Matches fragments by the nickname in their presenterListBean argument. It returns null
        // when no such fragment is in the manager yet, which presenterPage treats as not ready.
        for (Fragment fragment : column.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PresenterWeChatFragment) {
                PresenterBean bean = (PresenterBean) fragment.getArguments().getSerializable("presenterListBean");
                if (bean.getNickname().equals(nickname)) {
                    return bean;
                }
            }
        }
        return null;
    }

    /** The view of a presenter's tab, once its page has been made. */
    static View presenterPage(ColumnActivity column, String nickname) {
        waitUntil(() -> presenterOf(column, nickname) != null);
        for (Fragment fragment : column.getSupportFragmentManager().getFragments()) {
            // Compares with ==, so the loop picks the very fragment whose argument presenterOf
            // found.
            if (fragment instanceof PresenterWeChatFragment && presenterOf(column, nickname)
                    == fragment.getArguments().getSerializable("presenterListBean")) {
                // A fragment can be in the manager before its view is created.
                waitUntil(() -> fragment.getView() != null);
                return fragment.getView();
            }
        }
        throw new AssertionError("no page for " + nickname);
    }

    /** The row of the list that shows the text, scrolled into view. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A copy the lambda below can capture, since i changes.
            int position = i;
            // Off-screen rows have no ViewHolder, so each position is scrolled to first.
            // Afterwards the list is left scrolled to the row that matched.
            list.scrollToPosition(position);
            waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
            View item = list.findViewHolderForAdapterPosition(position).itemView;
            // Matches only a TextView whose whole text equals the given text; part of a text does
            // not match.
            if (withText(item, text) != null) {
                return item;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The 微言 item of the home list, with its section around it. */
    static View homeWeChatItem(MainActivity home) {
        RecyclerView list = home.findViewById(R.id.homeRcView);
        // Goes through the home rows until one holds the inner 微言 list, then returns that list's
        // first item, not the section.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            list.scrollToPosition(position);
            waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
            RecyclerView inner = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.homeWeSpeakRcView);
            if (inner != null) {
                waitUntil(() -> inner.getChildCount() > 0);
                return inner.getChildAt(0);
            }
        }
        throw new AssertionError("no 微言 section on home");
    }

    static View withText(View view, String... texts) {
        // Searches depth first, children in index order, and returns the first TextView whose
        // whole text equals any of the given texts, or null.
        if (view instanceof TextView && Arrays.asList(texts).contains(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), texts);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void chooseInReleasePopup(int option) {
        PopupWindow pop = latestPopup();
        // Checks that the newest popup is a shown ReleasePopup before it clicks the option id
        // inside that popup's content view.
        assertTrue(pop instanceof ReleasePopup && pop.isShowing());
        pop.getContentView().findViewById(option).performClick();
    }
}
