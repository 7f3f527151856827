/*
 * Screen that shows one web page. A caller starts it through startInstance with a URL and,
 * optionally, a title string resource, and both travel as intent extras. On create, the web view
 * gets default clients plus JavaScript and DOM storage, then loads the URL read back from the
 * intent.
 */
package com.quavalor.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;

public class WebActivity extends BaseActivity {

    @BindView(R.id.web_webview)
    WebView webView;

    @Override
    protected int getToolbarTitle() {
        // Returns 0 when no title extra was put, which is what happens when the two-argument
        // startInstance is used.
        return getIntent().getIntExtra(IntentExtras.TITLE, 0);
    }

    public static void startInstance(Context context, String url, @StringRes int titleResId) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(IntentExtras.URL, url);
        intent.putExtra(IntentExtras.TITLE, titleResId);
        context.startActivity(intent);
    }

    /**
     * Puts no title extra, so the toolbar title falls back to the default of 0.
     */
    public static void startInstance(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(IntentExtras.URL, url);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(getUrl());
    }

    private String getUrl() {
        // Gives null when the activity was started without a URL extra.
        return getIntent().getStringExtra(IntentExtras.URL);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    /**
     * Extra keys used by startInstance and by the getters; the writing side and the reading side
     * must use the same keys.
     */
    public static class IntentExtras {
        static String URL = "url";
        static String TITLE = "title";
    }
}
