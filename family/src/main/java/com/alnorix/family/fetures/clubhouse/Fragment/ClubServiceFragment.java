/*
 * Club service tab. It builds a three-column grid of feature buttons from the permission codes the
 * user has enabled. If at least one button is enabled, it loads a report page into a web view,
 * sending the login token as a request header. Tapping a button opens the matching screen, found
 * by its display name. The date row opens the base class's time picker, and a chosen year and
 * month are pushed into the page through its SubmitH5Date JavaScript function. The page is
 * reloaded each time the tab becomes visible.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.PermissionsResource;
import com.alnorix.family.common.base.fragment.BaseTabFragment;
import com.alnorix.family.common.main.FunDetail;
import com.alnorix.family.common.utils.CommonUtil;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.NativeInterface;
import com.alnorix.family.fetures.clubhouse.adapter.ClubServiceListAdapter;
import com.alnorix.family.fetures.clubhouse.adapter.CommonHeadAdapter;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 会所 -服务
 */
public class ClubServiceFragment extends BaseTabFragment
        implements View.OnClickListener, CommonHeadAdapter.OnItemClickListener {
    private static final String TAG = "ClubFragment" + ":ClubServiceFragment:";
    /**
     * Grid of feature buttons; it gets an adapter only when refreshData finds at least one enabled
     * code.
     */
    @BindView(R.id.rv_common_head_list)
    RecyclerView mRVList;
    @BindView(R.id.webview)
    WebView mWebView;
    /**
     * Date row; a tap reaches onClick, which opens the picker.
     */
    @BindView(R.id.ll_chose_date)
    LinearLayout mLayoutChoseDate;
    /**
     * Shows the current date when refreshData runs, and is handed to the time picker.
     */
    @BindView(R.id.tv_statement_data)
    TextView mTvDate;
    private ClubServiceListAdapter mAdapter = null;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public ClubServiceFragment() {
    }

    /**
     * 实例化
     *
     * @return new的对象
     */
    public static ClubServiceFragment newInstance(String param1, String param2) {
        // Values go into the arguments bundle rather than fields, because the bundle survives when
        // the framework recreates the fragment.
        ClubServiceFragment fragment = new ClubServiceFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_club_service;
    }

    @Override
    public void setTitle() {
    }

    @Override
    public void initView(View root) {
    }


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    protected void onFragmentUpdate() {
        super.onFragmentUpdate();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // ObjectUtils.isNotEmpty is false for null, so the reload is skipped until the view is
        // bound. Each later visibility refetches the page.
        if (ObjectUtils.isNotEmpty(mWebView)) {
            mWebView.reload();
        }
    }

    /**
     * Wraps the date in a one-key JSON object and runs it as script in the loaded page. For a
     * value X the URL becomes javascript:SubmitH5Date({"queryDate":"X"}), so the page must define
     * that function.
     */
    private void refreshH5Page(String queryDate) {
        Map<String, String> map = new HashMap<>();
        map.put("queryDate", queryDate);
        JSONObject j = new JSONObject(map);
        CommonUtil.Log('i', "refreshH5Page,parems=" + j.toString());
        mWebView.loadUrl("javascript:SubmitH5Date(" + j.toString() + ")");
    }

    /**
     * The token header is passed with this initial load call. JavaScript is enabled and the bridge
     * object is registered before loading, so page scripts can call the object as NativeInterface.
     * Both client fields are set at construction, so they are non-null here.
     */
    private void initWebView() {
        Map<String, String> header = new HashMap<>();
        header.put("token", MySPUtils.getLoginInfo().getToken());

        StringBuffer urlStr = new StringBuffer();
        urlStr.append("https://reports.example/static/h5/report/#/Service");
        urlStr.append("?platform=android");

        // 启用javascript
        mWebView.getSettings().setJavaScriptEnabled(true);
        // js调用java
        mWebView.addJavascriptInterface(new NativeInterface(), "NativeInterface");
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);

        mWebView.loadUrl(urlStr.toString(), header);
    }

    /**
     * Resets the date label to today, then keeps only the codes the permission check returns and
     * maps each one to a name and icon. For example, if only FBB0013 and FBB0028 come back, the
     * grid shows two cells: service request and visit club. If none come back, the grid gets no
     * adapter and the web view is never loaded.
     */
    private void refreshData() {
        mTvDate.setText(DateUtil.getCurrDate());

        // 菜单列表
        GridLayoutManager g = new GridLayoutManager(mActivity, 3);
        mRVList.setLayoutManager(g);
        String[] btnsArr = new String[]{
                "FBB0013",//我的服务请求
                "FBB0023",//活动订单
                "FBB0027",//专属课程
                "FBB0028",//参观预定
                "FBB0029",//存账预定
        };

        List<FunDetail> listfunDetail = new ArrayList<>();
        for (String pcode : PermissionsResource.getEnableBtns(mActivity, btnsArr)) {
            FunDetail funDetail = new FunDetail();
            if (pcode.equals("FBB0013")) {
                funDetail.funName = getString(R.string.service_request);
                funDetail.funIcon = R.mipmap.ic_club_service_request;
            } else if (pcode.equals("FBB0023")) {
                funDetail.funName = getString(R.string.service_activity_order);
                funDetail.funIcon = R.mipmap.ic_club_activity_order;
            } else if (pcode.equals("FBB0027")) {
                funDetail.funName = getString(R.string.service_specal_class);
                funDetail.funIcon = R.mipmap.ic_kecheng;
            } else if (pcode.equals("FBB0028")) {
                funDetail.funName = getString(R.string.service_viste_club);
                funDetail.funIcon = R.mipmap.ic_canguan;
            } else if (pcode.equals("FBB0029")) {
                funDetail.funName = getString(R.string.service_cz);
                funDetail.funIcon = R.mipmap.ic_cz;
            }
            listfunDetail.add(funDetail);
        }
        // The web view is only initialised here, so with no enabled buttons there is no report
        // page.
        if (listfunDetail.size() > 0) {
            CommonHeadAdapter mAdapter = new CommonHeadAdapter(mActivity, listfunDetail);
            mAdapter.setOnItemClickListener(this);
            mRVList.setAdapter(mAdapter);
            initWebView();
        }
    }


    @Override
    protected void initData() {
        super.initData();
        // Building the grid also starts the web load and puts today's date back on the label.
        refreshData();
    }

    @Override
    protected void updateMonthView(int year, int month, int day) {
        super.updateMonthView(year, month, day);
        refreshH5Page(DateUtil.getSelcDateYearMonthString(year, month));
    }

    /**
     * The Butterknife annotation makes the binding route clicks on the date row here.
     */
    @OnClick({R.id.ll_chose_date})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_chose_date:
                popUpTimePickerView(mTvDate);
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClick(int position, FunDetail data, long mItemId) {
        String funName = data.funName;


        if (funName.equals(getString(R.string.service_request))) {
            UIHelper.ToServiceReqListActivity(mActivity);
        } else if (funName.equals(getString(R.string.service_activity_order))) {
            UIHelper.ToActivityOrderActivity(mActivity);
        } else if (funName.equals(getString(R.string.service_specal_class))) {
            UIHelper.ToSpecialClassActivity(mActivity);
        } else if (funName.equals(getString(R.string.service_viste_club))) {
            UIHelper.ToVisitClubActivity(mActivity);
        } else if (funName.equals(getString(R.string.service_cz))) {
            UIHelper.ToDepositManagerActivity(mActivity);
        }
    }


    /**
     * javascript 的弹出框，可以修改标题等
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {

        /**
         * 获取加载进度
         * @param view
         * @param newProgress
         */
        public void onProgressChanged(WebView view, int newProgress) {
            // Every override in this client only calls super, so progress, alert, confirm and
            // prompt keep WebView's default handling.
            super.onProgressChanged(view, newProgress);
        }

        /**
         * 提示
         * @param view
         * @param url
         * @param message
         * @param result
         * @return
         */
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        /**
         * 确认
         * @param view
         * @param url
         * @param message
         * @param result
         * @return
         */
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        /**
         * 输入框
         * @param view
         * @param url
         * @param message
         * @param defaultValue
         * @param result
         * @return
         */
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    };


    /**
     * Like the chrome client, this is created at construction. All four callbacks defer to the
     * default WebViewClient behaviour.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        /**
         * 拦截URL
         * @param view
         * @param request
         * @return
         */
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * 页面加载完成监听器
         * @param view
         * @param url
         */
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        /**
         * 错误回调
         * @param view
         * @param request
         * @param error
         */
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        /**
         * HTTP错误回调
         * @param view
         * @param request
         * @param errorResponse
         */
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    };


}
