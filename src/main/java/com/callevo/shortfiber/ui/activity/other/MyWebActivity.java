/*
 * Web page screen that subclasses can reuse. The title comes from the overridable pageTitle, which
 * by default reads the "name" extra. initData loads the "url" extra into the WebView that initView
 * configures. Back presses first step back through the page history and close the screen only when
 * there is none.
 */
package com.callevo.shortfiber.ui.activity.other;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.callevo.shortfiber.R;
import com.callevo.shortfiber.base.MyBaseActivity;
import com.callevo.shortfiber.view.TitleBuilderView;

/**
 * A web page: the extra "name" is the title, the extra "url" the page.
 */
public class MyWebActivity extends MyBaseActivity {
    protected WebView mWebView;

    /**
     * Subclasses override this to show a fixed title instead of the extra.
     */
    protected String pageTitle() {
        return getIntent().getStringExtra("name");
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initView() {
        mWebView = findViewById(R.id.webview);
        // JavaScript and DOM storage are turned on so pages that need scripts and local storage
        // work.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient makes links open inside this WebView instead of being passed to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initTitle() {
        new TitleBuilderView(this)
                .setLeftImageRes(R.mipmap.icon_back)
                .setMiddleTitleText(pageTitle())
                .setLeftTextOrImageListener(v -> finish());
    }

    @Override
    protected void initData() {
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onBackPressed() {
        // Each back press undoes one page of navigation; only at the first page does it close the
        // activity.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
