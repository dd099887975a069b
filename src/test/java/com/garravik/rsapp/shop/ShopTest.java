package com.garravik.rsapp.shop;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import com.garravik.rsapp.Activity.YouZanActivity;
import com.garravik.rsapp.AppTestSupport;
import com.garravik.rsapp.R;
import com.garravik.rsapp.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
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
        assertFalse(swipe.isEnabled());
        shadowOf(browser).getWebViewClient().onPageFinished(browser, browser.getUrl());
        assertTrue(swipe.isEnabled());

        // The page shares goods through the browser's JavaScript object, as its script would.
        Object page = shadowOf(browser).getJavascriptInterface("shop");
        Method share = page.getClass().getMethod("share", String.class, String.class, String.class);
        share.setAccessible(true);
        share.invoke(page, "车载香薰", "清新一夏，", "https://shop.example/goods/1");
        waitUntil(() -> true);
        Intent sent = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("车载香薰", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("清新一夏，https://shop.example/goods/1", sent.getStringExtra(Intent.EXTRA_TEXT));

        shop.findViewById(R.id.return_btn).performClick();
        assertTrue(shop.isFinishing());
    }
}
