/*
 * Shows a web page in the binding's WebView under a title bar built by TitleUtil. onCreate reads
 * the intent extras into fields, builds the title bar, then sets up and loads the WebView; both
 * later steps read those fields, so the order matters. The page's title replaces the shown title
 * only when no name came in. Back walks the WebView history before closing the screen. The WebView
 * is resumed, paused and destroyed along with the activity.
 */
package com.garravik.rsapp.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingActivity;
import com.garravik.rsapp.common.base.LKViewModel;
import com.garravik.rsapp.common.http.RequestInitializer;
import com.garravik.rsapp.common.utils.JumpPage;
import com.garravik.rsapp.common.utils.TitleUtil;
import com.garravik.rsapp.databinding.ActivityWebViewBinding;

import okhttp3.HttpUrl;

/**
 * H5 页面
 * Extras: webUrl, name (the title; the page's own title when empty) and withShare. With
 * withShare the share button opens ShareActivity with webUrl and the shareTitle, shareImg and
 * shareContent extras.
 */
public class WebViewActivity extends LKBindingActivity<LKViewModel, ActivityWebViewBinding> {

    /**
     * These defaults hold only until getTransData runs. A missing string extra then sets the field
     * to null, which the TextUtils.isEmpty checks treat the same as empty.
     */
    private String webUrl = "";
    private String name = "";
    private boolean withShare;
    private String shareTitle = "";
    private String shareImg = "";
    private String shareContent = "";
    private TitleUtil titleUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @NonNull
    @Override
    public LKViewModel createViewModel() {
        return createViewModel(LKViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initTitle and initWebView, which read the fields it fills.
        getTransData();
        initTitle();
        initWebView();
    }

    /**
     * Every field is overwritten from the intent, so an intent without extras leaves the strings
     * null and withShare false.
     */
    private void getTransData() {
        if (getIntent() != null) {
            webUrl = getIntent().getStringExtra("webUrl");
            name = getIntent().getStringExtra("name");
            withShare = getIntent().getBooleanExtra("withShare", false);
            shareTitle = getIntent().getStringExtra("shareTitle");
            shareImg = getIntent().getStringExtra("shareImg");
            shareContent = getIntent().getStringExtra("shareContent");
        }
    }

    private void initTitle() {
        // Kept in a field because onReceivedTitle calls initTitle on it again later.
        titleUtil = new TitleUtil(findViewById(R.id.topBar));
        if (withShare) {
            titleUtil.imgresRightId = R.drawable.icon_share_two;
            // The lambda reads webUrl and the share fields at tap time, so it shares the url the
            // screen was opened with, not the page the WebView has since navigated to.
            titleUtil.setRightListener(v -> JumpPage.outLinkJumpShare(this, webUrl, shareTitle, shareImg, shareContent));
            titleUtil.initTitle(TitleUtil.LEFTIMG_TITLE_RIGHTIMG, name);
        } else {
            titleUtil.initTitle(TitleUtil.LEFTIMG_TITLE, name);
        }
        // The left button goes through onBackPressed, so it also steps back through the page
        // history first.
        titleUtil.setLeftListener(v -> onBackPressed());
    }

    private void initWebView() {
        WebView webView = dataBinding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this page, so back can return through them.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // With a name extra the title stays fixed. Without one, every loaded page's title
                // is shown, keeping the right image when sharing is on.
                if (TextUtils.isEmpty(name)) {
                    titleUtil.initTitle(withShare ? TitleUtil.LEFTIMG_TITLE_RIGHTIMG : TitleUtil.LEFTIMG_TITLE, title);
                }
            }
        });
        // With no url nothing is loaded, and the WebView stays blank.
        if (!TextUtils.isEmpty(webUrl)) {
            webView.loadUrl(pageUrl(webUrl));
        }
    }

    /**
     * With the rsapp.server setting, the page is asked of that server as every request is (see
     * RequestInitializer); the share data keeps the page's own url.
     */
    private static String pageUrl(String url) {
        // Example: if server() gives a base and webUrl parses, toServer's url is loaded. If either
        // is null the url is loaded unchanged. That covers no server set, or a string
        // HttpUrl.parse rejects, such as one without an http or https scheme.
        HttpUrl server = RequestInitializer.server();
        HttpUrl page = HttpUrl.parse(url);
        if (server == null || page == null) {
            return url;
        }
        return RequestInitializer.toServer(page, server).toString();
    }

    /**
     * Back goes through the page history first and leaves the screen only from its first page.
     */
    @Override
    public void onBackPressed() {
        // Only goes back when the WebView has an earlier entry, so the first page falls through to
        // closing the screen.
        if (dataBinding.webView.canGoBack()) {
            dataBinding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets the WebView resume the work it suspended in onPause.
        dataBinding.webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        dataBinding.webView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base class tears down the activity.
        dataBinding.webView.destroy();
        super.onDestroy();
    }
}
