/*
 * Shows a web page inside the activity's WebView. The page address, and for one kind of page some
 * extra path values, come from the launching intent. initData runs initWebView, which turns on
 * JavaScript, turns off caching, exposes a NativeInterface object to page scripts and installs
 * both client objects. It then chooses how to extend the URL by substring match and loads it with
 * the stored login token in a "token" request header. Later navigations that stay on the starting
 * host keep that header, and initViews sets the back button and the title.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.NativeInterface;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.Map;

public class DataTableActivity extends BaseActivity {

    @BindView(R.id.webview_data_table)
    WebView mWebView;

    /**
     * Name under which the NativeInterface object is reachable from page JavaScript once
     * registered on the WebView.
     */
    String JS_TAG = "NativeInterface";

    /**
     * Activity reference handed to the NativeInterface constructor.
     */
    Activity mActivity = this;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        String title = getIntent().getStringExtra("key.h5.table.title");
        mTvTitle.setText(title);
    }

    @Override
    protected void initData() {
        super.initData();
        initWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initWebView() {
        String url = getIntent().getStringExtra("key.h5.table.url");
        // With no URL extra, or an empty one, the method returns before any WebView setup, so the
        // view stays blank and no JavaScript interface is added.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Both cache switches are off, so each load fetches the page from the network instead of a
        // stored copy.
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The interface and both clients are registered before any loadUrl, so they are in place
        // for the first page.
        mWebView.addJavascriptInterface(new NativeInterface(mActivity), JS_TAG);
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebViewClient(webViewClient);

        // Branches are tested in order and the first substring match wins, so a URL holding both
        // "timeline" and ".aspx" takes the timeline branch. Matching is case-sensitive, so
        // "health" would not reach the "Health" branch. Every branch sends the same token header
        // and differs only in how the URL is extended.
        if (url.contains("mmclientpush")) {//我的明细页面
            // Uses the subsy code of the first entry in the login info list, so this branch relies
            // on that list having at least one entry.
            String subsyCode = MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode();
            // extraCode/subsyCode/userType/cinDate-coutDate
            String mType = "bb";
            // getExtraUserObj returns -1 when the extra is absent, so the segment stays "bb". Any
            // positive value, for example 2, switches it to "mm".
            int userNumType = getExtraUserObj();
            if (userNumType > 0) {
                mType = "mm";
            }

            // Example: a base ending in "/mmclientpush" with extra code "E1", subsy code "S1",
            // user obj 1, check-in "A" and check-out "B" gives
            // ".../mmclientpush/E1/S1/mm/A-B?platform=android". A missing string extra is appended
            // as the text "null".
            StringBuffer url2 = new StringBuffer();
            url2.append(url)
                    .append("/")
                    .append(getExtraCode())
                    .append("/")
                    .append(subsyCode)
                    .append("/")
                    .append(mType)
                    .append("/")
                    .append(getCinDate())
                    .append("-")
                    .append(getCoutDate())
                    .append("?platform=android");

            // The token is read from the stored login info at load time and travels only as a
            // header, never in the URL.
            String token = MySPUtils.getLoginInfo().getToken();

            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("token", token);
            mWebView.loadUrl(url2.toString(), extraHeaders);
        } else if (url.contains("timeline")) {
            StringBuffer url2 = new StringBuffer();
            url2.append(url).append(
                    "?platform=android");

            String token = MySPUtils.getLoginInfo().getToken();
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("token", token);
            mWebView.loadUrl(url2.toString(), extraHeaders);
        } else if (url.contains("Health")) {
            StringBuffer url2 = new StringBuffer();
            // This branch joins with "&", so it expects the incoming URL to already carry a query
            // string.
            url2.append(url).append("&platform=android");

            String token = MySPUtils.getLoginInfo().getToken();
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("token", token);
            mWebView.loadUrl(url2.toString(), extraHeaders);
        } else if (url.contains("houseState")) {
            StringBuffer url2 = new StringBuffer();
            url2.append(url);

            String token = MySPUtils.getLoginInfo().getToken();
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("token", token);
            mWebView.loadUrl(url2.toString(), extraHeaders);
        } else if (url.contains(".aspx")) {
            StringBuffer url2 = new StringBuffer();
            url2.append(url);

            String token = MySPUtils.getLoginInfo().getToken();
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("token", token);
            mWebView.loadUrl(url2.toString(), extraHeaders);
        } else if (url.contains("myRecord?")) {
            StringBuffer url2 = new StringBuffer();
            url2.append(url);

            String token = MySPUtils.getLoginInfo().getToken();
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("token", token);
            mWebView.loadUrl(url2.toString(), extraHeaders);
        } else if (url.contains("houseInfo?")) {
            StringBuffer url2 = new StringBuffer();
            url2.append(url);

            String token = MySPUtils.getLoginInfo().getToken();
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("token", token);
            mWebView.loadUrl(url2.toString(), extraHeaders);
        } else {
            StringBuffer url2 = new StringBuffer();
            url2.append(url);
            url2.append("platform=android");

            String token = MySPUtils.getLoginInfo().getToken();
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("token", token);
            mWebView.loadUrl(url2.toString(), extraHeaders);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A link whose host is missing or differs, ignoring case, from the starting URL's host
            // is loaded without the token header. For example, starting on a.example and following
            // a link to b.example sends no token. Only same-host links get the header again.
            String host = Uri.parse(url).getHost();
            if (host == null || !host.equalsIgnoreCase(Uri.parse(getUrl()).getHost())) {
                view.loadUrl(url);
                return true;
            }
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("token", MySPUtils.getLoginInfo().getToken());
            view.loadUrl(url, extraHeaders);
            // Returning true after calling loadUrl ourselves keeps the WebView from also loading
            // the same URL on its own.
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request-based variant keeps the default handling.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load, so a page with a certificate problem is not shown.
            handler.cancel();
        }
    };
    /**
     * Every override here only calls super, so progress and JavaScript alert, confirm and prompt
     * dialogs keep their default behaviour.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    };

    /**
     * Re-reads the starting URL from the intent, so the host check compares against the first page
     * even after navigating elsewhere.
     */
    private String getUrl() {
        return getIntent().getStringExtra("key.h5.table.url");
    }

    private String getExtraCode() {
        return getIntent().getStringExtra("key.h5.extra.code");
    }

    /**
     * 宝宝/妈妈标志，大于 0 为妈妈
     */
    private int getExtraUserObj() {
        // Returns -1 when the extra is missing, which initWebView treats the same as "bb".
        return getIntent().getIntExtra("key.h5.extra.user.obj", -1);
    }

    /**
     * 预计入住时间
     */
    private String getCinDate() {
        return getIntent().getStringExtra("key.h5.extra.user.cindate");
    }

    /**
     * 预计退住时间
     */
    private String getCoutDate() {
        return getIntent().getStringExtra("key.h5.extra.user.coutdate");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_table;
    }

}
