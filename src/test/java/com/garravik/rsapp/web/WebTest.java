/*
 * Checks the in-app web page screen, reached from the points entry in home's panel and from a news
 * article. It reads the URL loaded into the WebView through Robolectric's shadow, checks the title
 * bar, and tests back navigation through web history. It also checks the share screen's intent
 * extras and what a click on each platform does.
 */
package com.garravik.rsapp.web;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garravik.rsapp.AppTestSupport;
import com.garravik.rsapp.R;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.ui.ShareActivity;
import com.garravik.rsapp.ui.WebViewActivity;
import com.garravik.rsapp.ui.home.MainActivity;
import com.garravik.rsapp.ui.news.NewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web page screen, reached from the points entry of home's panel and from a news
 * article, and the share screen it opens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WebTest extends AppTestSupport {

    @Test
    public void pointsPageLoadsFromTheServerWithItsTitleAndBackGoesThroughItsHistory() {
        newUser("13900080001", "pw1234");
        // Signing in gives UserManager a token, which the points URL embeds.
        signIn("13900080001", "pw1234");
        MainActivity home = openHome();
        PopupWindow panel = openPanel(home);
        panel.getContentView().findViewById(R.id.tv_main_integral).performClick();
        WebViewActivity page = openStarted(home, WebViewActivity.class);

        WebView web = page.findViewById(R.id.webView);
        // The expected URL joins the server address, the current token and a hash route for the
        // points page.
        assertEquals(server.url() + "/webapp/?token=" + UserManager.getInstance().getToken() + "#/user/points",
                shadowOf(web).getLastLoadedUrl());
        assertEquals("我的积分", ((TextView) page.findViewById(R.id.topBarTitle)).getText().toString());
        // assertNotEquals allows either GONE or INVISIBLE: this page just must not offer the top
        // bar's right-hand button.
        assertNotEquals(View.VISIBLE, page.findViewById(R.id.topBarRight).getVisibility());

        // When the WebView reports back history, the top bar's back button goes back one page and
        // leaves the activity open.
        shadowOf(web).setCanGoBack(true);
        page.findViewById(R.id.topBarLeftLayout).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        // With no history left, a back press finishes the activity instead.
        shadowOf(web).setCanGoBack(false);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void articleSharesItsPageAndEachPlatformFailsWhileTheShareScreenStays() {
        MainActivity home = openHome();
        RecyclerView sections = home.findViewById(R.id.homeRcView);
        // Section 3 is scrolled into view so that its nested RecyclerView exists. The "more"
        // button is taken as the second child of the first child of that list's parent.
        sections.scrollToPosition(3);
        waitUntil(() -> sections.findViewById(R.id.homeLkSpeakRcView) != null);
        View more = ((android.view.ViewGroup) ((android.view.ViewGroup) sections.findViewById(R.id.homeLkSpeakRcView)
                .getParent()).getChildAt(0)).getChildAt(1);
        more.performClick();
        NewsActivity news = openStarted(home, NewsActivity.class);
        waitUntil(() -> news.findViewById(R.id.newsLayout1) != null);
        news.findViewById(R.id.newsLayout1).performClick();
        WebViewActivity page = openStarted(news, WebViewActivity.class);
        assertEquals(server.url() + "/h5/news/n1", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("新闻", ((TextView) page.findViewById(R.id.topBarTitle)).getText().toString());

        page.findViewById(R.id.topBarRight).performClick();
        ShareActivity share = openStarted(page, ShareActivity.class);
        Intent sent = share.getIntent();
        // The share screen receives the page URL and the article title as the shareUrl and
        // shareTitle extras.
        assertEquals(server.url() + "/h5/news/n1", sent.getStringExtra("shareUrl"));
        assertEquals("地铁新线今日开通试运营", sent.getStringExtra("shareTitle"));
        for (int platform : new int[]{R.id.shareQQ, R.id.shareQzone, R.id.shareSina, R.id.shareWx, R.id.sharewxCircle}) {
            // Resetting toasts before each click means that each wait sees only the toast from
            // that platform's click.
            ShadowToast.reset();
            share.findViewById(platform).performClick();
            waitUntil(() -> "分享失败".equals(toast()));
            // A failed share leaves the share screen open, for all five platforms in turn.
            assertFalse(share.isFinishing());
        }
        share.findViewById(R.id.shareCancel).performClick();
        // Only cancel closes the share screen.
        assertTrue(share.isFinishing());
    }
}
