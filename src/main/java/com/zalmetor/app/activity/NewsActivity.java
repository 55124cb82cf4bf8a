/*
 * actionStart puts a url and a title into the intent, and the screen then shows that title and
 * loads that url in its WebView. The back icon closes the screen.
 */
package com.zalmetor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

/**
 * Shows a web page (agreement, privacy policy, about us) under its title.
 */
public class NewsActivity extends BaseActivity {

    private ImageView titleFinish;
    private TextView titleTv;
    private WebView webView;

    /**
     * Both extras are read back in initData, so callers must use this method or these exact keys.
     */
    public static void actionStart(Context context, String url, String title) {
        Intent intent = new Intent(context, NewsActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_news);
        titleFinish = findViewById(R.id.title_finish);
        titleTv = findViewById(R.id.title_tv);
        webView = findViewById(R.id.web_view);
        // Without a WebViewClient, taps on links hand the url to an external browser. This client
        // keeps those pages inside the WebView.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        titleTv.setText(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initListener() {
        titleFinish.setOnClickListener(v -> finish());
    }
}
