/*
 * Reads a title and an address from the launching intent in preInitView, sets up the WebView in
 * initView and loads the address in fillData. Each step uses what the step before it set, so the
 * hooks must run in that order. A progress bar follows the page load, and the page's own title is
 * used only when no title was passed.
 */
package com.alnorix.postpartum.ui.common;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity;

/**
 * Shows a web page inside the app: the title comes from "data_web_title", the address from
 * "data_web_url". Links open in the same view; Back goes back in the page history first.
 */
public class WebViewActivity extends BaseActivity {

    private WebView webView;
    private ProgressBar pbLoading;
    private String title;
    private String url;

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void preInitView() {
        title = getIntent().getStringExtra("data_web_title");
        url = getIntent().getStringExtra("data_web_url");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        tvTitle.setText(title);
        webView = findViewById(R.id.web_view);
        pbLoading = findViewById(R.id.pb_loading);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient makes followed links load inside this view rather than being
        // handed off to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbLoading.setProgress(newProgress);
                // The bar hides at 100 and shows again as soon as a later load reports less.
                pbLoading.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A title passed in the intent always wins. The page title is used only when that
                // extra is null or empty.
                if (title == null || title.isEmpty()) {
                    tvTitle.setText(pageTitle);
                }
            }
        });
    }

    @Override
    protected void fillData() {
        // With no address nothing is loaded, and the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // webView is assigned only in initView, so it is checked before destroy() releases the
        // view.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
