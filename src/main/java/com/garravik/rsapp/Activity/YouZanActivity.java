/*
 * Shows a Youzan shop home page in a YouzanBrowser, with a custom title bar and back handling.
 * setupViews must run before the rest of onCreate, because it looks up mView and mRefreshLayout,
 * and setupYouzan attaches the browser's event subscribers before the URL loads. File-chooser
 * intents are launched for a result that returns through receiveFile, and state changes stop and
 * enable pull-to-refresh. Share events become a plain-text ACTION_SEND intent.
 */
package com.garravik.rsapp.Activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.youzan.androidsdk.basic.YouzanBrowser;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.event.AbsStateEvent;
import com.youzan.androidsdk.model.goods.GoodsShareModel;

public class YouZanActivity  extends Activity implements SwipeRefreshLayout.OnRefreshListener
{
    private YouzanBrowser mView;
    Button mBtnReturn;
    private SwipeRefreshLayout mRefreshLayout;

    /**
     * Loaded at start and used by both back handlers as the point where they finish instead of
     * going back.
     */
    String mHomeURL = "https://h5.youzan.com/v2/showcase/homepage?alias=YOUR_SHOP_ALIAS";
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_youzan);
        setupViews();
        setupYouzan();

        final TextView textView=(TextView)findViewById(R.id.title_text);
        // A fixed title; page titles never replace it.
        textView.setText("927汽车商城");

        mBtnReturn = (Button) findViewById(R.id.return_btn);
        mBtnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same rule as the hardware back key in onKeyDown: go back through
                // history until the home URL, then finish.
                if (mView.canGoBack() &&
                        !mView.getUrl().equals(mHomeURL)
                        ){
                    mView.goBack();
                }
                else {
                    finish();
                }
            }
        });
        mView.loadUrl(mHomeURL);

    }

    private void setupViews() {
        mView = (YouzanBrowser) findViewById(R.id.view);
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(
                Color.BLUE, Color.RED);
        // Pull-to-refresh stays disabled until the first AbsStateEvent enables it.
        mRefreshLayout.setEnabled(false);
    }

    private void setupYouzan() {
        // The auth event is subscribed with an empty handler, so login requests from the page get
        // no native response.
        mView.subscribe(new AbsAuthEvent() {
            @Override
            public void call(Context context, boolean needLogin) {
            }
        });

        // Optional, this is how your app responds to choose picture event from H5
        mView.subscribe(new AbsChooserEvent() {
            @Override
            public void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException {
                // Launches the chooser with the browser's requestCode, so onActivityResult can
                // pass that same code to receiveFile.
                YouZanActivity.this.startActivityForResult(intent, requestCode);
            }
        });
        // Optional, give your swipe layout a state when webView state change
        mView.subscribe(new AbsStateEvent() {
            @Override
            public void call(Context context) {
                mRefreshLayout.setRefreshing(false);
                mRefreshLayout.setEnabled(true);
            }
        });
        // Optional, this is how your app responds to share event from H5
        mView.subscribe(new AbsShareEvent() {
            @Override
            public void call(Context context, GoodsShareModel data) {
                // The description and the link are joined with no separator, and the title goes in
                // as the subject.
                String content = data.getDesc() + data.getLink();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, content);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, data.getTitle());
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

    }

    @Override
    public void onRefresh() {
        // Reloads the current page; the spinner is stopped by the next state event.
        mView.reload();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded, so a cancelled chooser delivers nothing to the
        // browser.
        if (resultCode == RESULT_OK) {
            mView.receiveFile(requestCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        final boolean handled;
        // Only a back key-down is handled, and it is consumed in both branches; other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mView.getUrl().equals(mHomeURL) == false && mView.canGoBack()) {
                mView.goBack();
            } else {
                finish();
            }

            return true;
        }
        else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
