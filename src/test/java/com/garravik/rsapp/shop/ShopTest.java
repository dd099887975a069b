/*
 * Drives the shop screen from home's 商城 grid item and plays the web page's part by hand. It
 * finishes the page load, calls the JavaScript object the screen registered, and asks for a file
 * through the screen's chrome client. Each step is checked by what the screen starts next, either
 * a share intent or a picture request, and by what comes back to the page.
 */
package com.garravik.rsapp.shop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.garravik.rsapp.Activity.YouZanActivity;
import com.garravik.rsapp.AppTestSupport;
import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop (Activity/YouZanActivity), reached from home's 商城 item through the "/shop" route. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest extends AppTestSupport {

    @Test
    public void homeItemOpensTheShopWhosePageSharesGoodsThroughTheSystem() throws Exception {
        MainActivity home = openHome();
        tap(home.findViewById(R.id.homeGrideRcView), "商城");
        YouZanActivity shop = openStarted(home, YouZanActivity.class);
        assertEquals("927汽车商城", text(shop, R.id.title_text));

        WebView browser = shop.findViewById(R.id.view);
        SwipeRefreshLayout swipe = shop.findViewById(R.id.swipe);
        // Pull-to-refresh stays off until the page reports it has finished loading. Calling
        // onPageFinished on the installed client takes the place of a load, which the Robolectric
        // WebView never performs.
        assertFalse(swipe.isEnabled());
        shadowOf(browser).getWebViewClient().onPageFinished(browser, browser.getUrl());
        assertTrue(swipe.isEnabled());

        // The page shares goods through the browser's JavaScript object, as its script would.
        Object page = shadowOf(browser).getJavascriptInterface("shop");
        // getMethod finds only a public method with exactly three String parameters. setAccessible
        // lets the call go through even when the class declaring it is not public.
        Method share = page.getClass().getMethod("share", String.class, String.class, String.class);
        share.setAccessible(true);
        share.invoke(page, "车载香薰", "清新一夏，", "https://shop.example/goods/1");
        waitUntil(() -> true);
        Intent sent = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("车载香薰", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        // EXTRA_TEXT is the second argument followed directly by the third, with no separator
        // added: the text ending in "，" plus the goods link gives the expected string.
        assertEquals("清新一夏，https://shop.example/goods/1", sent.getStringExtra(Intent.EXTRA_TEXT));

        shop.findViewById(R.id.return_btn).performClick();
        // The return button finishes the screen rather than starting another one.
        assertTrue(shop.isFinishing());
    }

    @Test
    public void aPictureChosenForTheShopPageReachesThePage() {
        MainActivity home = openHome();
        tap(home.findViewById(R.id.homeGrideRcView), "商城");
        YouZanActivity shop = openStarted(home, YouZanActivity.class);
        WebView browser = shop.findViewById(R.id.view);

        // The page asks for a picture, as its upload field would.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // Every array the page's callback receives is collected here, so the size check below
        // proves the callback ran exactly once.
        List<Uri[]> given = new ArrayList<>();
        ValueCallback<Uri[]> page = given::add;
        // onShowFileChooser must return true, meaning the screen took the request over.
        // PictureChooser hands it the pick intent, and the screen must start exactly that action
        // and type for a result.
        assertTrue(shadowOf(browser).getWebChromeClient().onShowFileChooser(browser, page, new PictureChooser(pick)));
        Intent asked = shadowOf(shop).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        assertEquals("image/*", asked.getType());

        Uri picture = Uri.parse("content://media/external/images/media/7");
        // A RESULT_OK carrying the picture as its data must reach the page as a one-element array.
        shadowOf(shop).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(picture));
        assertEquals(1, given.size());
        assertArrayEquals(new Uri[]{picture}, given.get(0));
    }

    /** What the WebView hands over when a page's file field is tapped: here, one picture. */
    private static class PictureChooser extends WebChromeClient.FileChooserParams {
        /**
         * The intent createIntent returns; the test builds it itself so it can compare it with
         * what the screen starts.
         */
        private final Intent intent;

        PictureChooser(Intent intent) {
            this.intent = intent;
        }

        @Override
        public int getMode() {
            // MODE_OPEN asks for one existing file, matching the single picture the result
            // delivers.
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[]{"image/*"};
        }

        @Override
        public boolean isCaptureEnabled() {
            return false;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }

        @Override
        public Intent createIntent() {
            return intent;
        }
    }
}
