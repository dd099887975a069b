/* Stands in for the Youzan shop SDK (com.youzan.androidsdk): a shop service, not rebuilt.
 * The shop browser is the platform WebView. It keeps the events the screen subscribes and calls
 * them from the page: the state event when a page has loaded, the chooser event when a page asks
 * for a file (receiveFile hands the picked file back to the page), the share event when a page
 * shares goods through the JavaScript object "shop" (shop.share(title, desc, link)). Sign-in is
 * never asked for. */
package com.youzan.androidsdk.basic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.event.AbsStateEvent;
import com.youzan.androidsdk.model.goods.GoodsShareModel;

public class YouzanBrowser extends WebView {

    /** The request code under which the chooser event starts the picker. */
    private static final int REQUEST_CHOOSE_FILE = 1;

    private AbsAuthEvent authEvent;
    private AbsChooserEvent chooserEvent;
    private AbsStateEvent stateEvent;
    private AbsShareEvent shareEvent;
    private ValueCallback<Uri[]> fileCallback;

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (stateEvent != null) {
                    stateEvent.call(getContext());
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                if (chooserEvent == null) {
                    return false;
                }
                receiveFile(REQUEST_CHOOSE_FILE, null);
                fileCallback = callback;
                chooserEvent.call(getContext(), params.createIntent(), REQUEST_CHOOSE_FILE);
                return true;
            }
        });
        addJavascriptInterface(new Object() {
            /** Called by the page on a JavaScript thread; the share event runs on the main thread. */
            @JavascriptInterface
            public void share(final String title, final String desc, final String link) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (shareEvent != null) {
                            shareEvent.call(getContext(), new GoodsShareModel(title, desc, link));
                        }
                    }
                });
            }
        }, "shop");
    }

    /** Hands the picker's answer to the page that asked; no data tells it that nothing was picked. */
    public void receiveFile(int requestCode, Intent data) {
        if (requestCode == REQUEST_CHOOSE_FILE && fileCallback != null) {
            fileCallback.onReceiveValue(data == null || data.getData() == null ? null
                    : new Uri[] {data.getData()});
            fileCallback = null;
        }
    }

    public void subscribe(AbsAuthEvent event) {
        authEvent = event;
    }

    public void subscribe(AbsChooserEvent event) {
        chooserEvent = event;
    }

    public void subscribe(AbsStateEvent event) {
        stateEvent = event;
    }

    public void subscribe(AbsShareEvent event) {
        shareEvent = event;
    }
}
