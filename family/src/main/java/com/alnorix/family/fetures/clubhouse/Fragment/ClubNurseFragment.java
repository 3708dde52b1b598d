/*
 * Builds a staff tab that shows a three-column grid of function buttons above an embedded web
 * report page. The grid holds only the buttons whose codes pass the permission check, each turned
 * into a label and an icon. A tap is routed back by matching that label against the same string
 * resources. Depending on the button, a tap either opens a screen directly or first asks the
 * server for a flag or for dictionary lists, opening the screen only when the reply has usable
 * data. The web page is loaded with the login token as a header and reloaded each time the tab
 * becomes visible.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Intent;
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
import android.webkit.WebSettings;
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
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.NativeInterface;
import com.alnorix.family.fetures.clubhouse.activity.NurseSignActivity;
import com.alnorix.family.fetures.clubhouse.adapter.CommonHeadAdapter;
import com.alnorix.family.fetures.clubhouse.bean.DispatchStatusBean;
import com.alnorix.family.fetures.clubhouse.bean.MmatronStatusBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseRecoFlagBean;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ClubNurseFragment extends BaseTabFragment implements CommonHeadAdapter.OnItemClickListener, View.OnClickListener {

    private static final String TAG = "ClubFragment:ClubNurseFragment:";

    @BindView(R.id.rv_common_head_list)
    RecyclerView mRvNurseList = null;

    @BindView(R.id.webview_nurse_data)
    WebView mWebView;

    @BindView(R.id.tv_statement_data)
    TextView mTvDate;

    @BindView(R.id.ll_chose_date)
    LinearLayout mLayoutChoseDate;

    /**
     * Each callback here only delegates to the default client, so redirects, page completion and
     * load errors behave as in a stock WebView; these overrides are where extra handling would go.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    };

    /**
     * JavaScript alert, confirm and prompt dialogs and progress updates all get the default chrome
     * client behaviour, since each override just calls super.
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
     * Packs the two values into the arguments bundle under fixed keys, so they are rebuilt with
     * the fragment when the system recreates it from its arguments.
     */
    public static ClubNurseFragment newInstance(String param1, String param2) {
        ClubNurseFragment fragment = new ClubNurseFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public int getResourceId() {
        // The layout must contain the four view ids that the binding class looks up, or binding
        // throws.
        return R.layout.fragment_club_nurse;
    }

    @Override
    public void initView(View rootView) {

    }

    /**
     * Loads the report page with the saved login token in a token header, given to loadUrl for
     * this request. JavaScript is enabled and a NativeInterface object is exposed to page scripts
     * under that same name, so the page can call its annotated methods. Both clients are set
     * before loadUrl so the first navigation already goes through them.
     */
    private void initWebView() {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", MySPUtils.getLoginInfo().getToken());
        StringBuffer url = new StringBuffer();
        url.append("https://app.service.example/app/static/h5/report/#/nursingAbnormal");
        // The query parameter tells the page that it is running inside the Android app.
        url.append("?platform=android");
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new NativeInterface(), "NativeInterface");
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.loadUrl(url.toString(), headers);
    }

    /**
     * Maps each enabled button code to a label and icon. PermissionsResource.getEnableBtns decides
     * which of the nine codes the current user gets, so the list holds anywhere from zero to nine
     * items, in the order that call returns.
     */
    private List<FunDetail> getNurseBtnList() {
        String nurseBtnCodes[] = {"FBB0007", "FBB0008", "FBB0009", "FBB0010", "FBB0011", "FBB0012", "FBB0030", "FBB0031", "FBB0032"};

        List<FunDetail> nurseList = new ArrayList<>();
        List<String> nurseEnableBtns = PermissionsResource.getEnableBtns(mActivity, nurseBtnCodes);
        for (String vipEnableBtn : nurseEnableBtns) {
            FunDetail nurseDetail = new FunDetail();

            // The label set here is exactly what onItemClick later matches on, so each string
            // resource used across these cases must stay distinct for the taps to be routed
            // correctly.
            switch (vipEnableBtn) {
                case "FBB0007":
                    nurseDetail.funName = getString(R.string.service_complain);
                    nurseDetail.funIcon = R.mipmap.ic_fwpj;
                    break;
                case "FBB0008":
                    nurseDetail.funName = getString(R.string.sign_in);
                    nurseDetail.funIcon = R.mipmap.ic_jjb;
                    break;
                case "FBB0009":
                    nurseDetail.funName = getString(R.string.nurse_module);
                    nurseDetail.funIcon = R.mipmap.ic_rzpg;
                    break;
                case "FBB0010":
                    nurseDetail.funName = getString(R.string.nurse_writen);
                    nurseDetail.funIcon = R.mipmap.ic_hsjl;
                    break;
                case "FBB0011":
                    nurseDetail.funName = getString(R.string.doc_writen);
                    nurseDetail.funIcon = R.mipmap.ic_ysjl;
                    break;
                case "FBB0012":
                    nurseDetail.funName = getString(R.string.customer_service_writen);
                    nurseDetail.funIcon = R.mipmap.ic_hlsjl;
                    break;
                case "FBB0030":
                    nurseDetail.funName = getString(R.string.nurse_info);
                    nurseDetail.funIcon = R.mipmap.hlsxx;
                    break;
                case "FBB0031":
                    nurseDetail.funName = getString(R.string.nurse_ask_for_leave);
                    nurseDetail.funIcon = R.mipmap.hlsqj;
                    break;
                case "FBB0032":
                    nurseDetail.funName = getString(R.string.nurse_outing);
                    nurseDetail.funIcon = R.mipmap.hlspq;
                    break;

                default:
                    break;
            }

            nurseList.add(nurseDetail);
        }

        return nurseList;
    }

    /**
     * Rebuilds the grid adapter from the current permissions, then starts the web page. The date
     * row is hidden and its text set to today's date. With three columns, seven enabled buttons
     * lay out as rows of 3, 3 and 1.
     */
    private void refreshData() {
        mLayoutChoseDate.setVisibility(View.GONE);
        mTvDate.setText(DateUtil.getCurrDate());
        CommonHeadAdapter nurseAdapter = new CommonHeadAdapter(mActivity, getNurseBtnList());
        nurseAdapter.setOnItemClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        // The RecyclerView needs a layout manager before it can lay out the adapter's items, so
        // both are set together here.
        mRvNurseList.setLayoutManager(gridLayoutManager);
        mRvNurseList.setAdapter(nurseAdapter);

        initWebView();
    }

    /**
     * Reloads the current page each time the tab is shown, so the report reflects fresh server
     * data. The emptiness check skips the reload while the field is null, for instance after the
     * views are unbound.
     */
    @Override
    public void onVisible() {
        super.onVisible();

        if (ObjectUtils.isNotEmpty(mWebView)) {
            mWebView.reload();
        }
    }

    /**
     * All view setup runs through refreshData after the base class has done its own
     * initialisation.
     */
    @Override
    protected void initData() {
        super.initData();

        refreshData();
    }

    /**
     * Routes a tap by comparing the item's label with the string resources used in
     * getNurseBtnList. Sign-in is started for a result with KEY_FINISH_BACK_TO_UPDATE. The three
     * record buttons open the capture screen, each with its own type number.
     */
    @Override
    public void onItemClick(int position, FunDetail item, long id) {
        String serveName = item.funName;

        if (serveName.equals(getString(R.string.service_complain))) {  // 评价详情
            UIHelper.ToJudgeListActivity(this.mActivity);
        } else if (serveName.equals(getString(R.string.sign_in))) {
            Intent intent = new Intent(mActivity, NurseSignActivity.class);
            startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);

        } else if (serveName.equals(getString(R.string.nurse_module))) {
            // The room screen depends on the role name saved in personal info. An exact match with
            // the fixed role literal opens the read-only room choice; any other value, including
            // null, opens the dispatch screen.
            if ("护士".equals(MySPUtils.getPersonalInfo().getRollName())) {
                UIHelper.ToChoiceRoomsReadOnlyActivity(this.mActivity);
            } else {
                UIHelper.ToDispatchRoomsActivity(this.mActivity);
            }

        } else if (serveName.equals(getString(R.string.nurse_writen))) {  // 护士记录
            // Asks the server for the record flag of the first subsidiary in the login info, so
            // the login must hold at least one subsidiary entry. The request runs on the io
            // scheduler and the callback on the main thread. AutoDispose drops the subscription at
            // the fragment's matching lifecycle end, so no callback touches views afterwards.
            HttpManager.getApiStoresSingleton().getNurseRecoFlg(MySPUtils.getLoginInfo().getToken(), new OnlySubsyCodeBody(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode()))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new RxCallBack<MyResult<NurseRecoFlagBean>>(ClubNurseFragment.this.getContext()) {
                        @Override
                        public void onSuccess(MyResult<NurseRecoFlagBean> requestBeanMyResult) {
                            NurseRecoFlagBean flag = requestBeanMyResult.getData();
                            // Only the exact string "1" opens the capture screen; any other value,
                            // or null, shows the hint toast instead.
                            if ("1".equals(flag.getRecoFlg())) {
                                UIHelper.ToCaptureActivity(ClubNurseFragment.this.mActivity, 1);
                            } else {
                                ToastUtils.with(ClubNurseFragment.this.mActivity).show(getString(R.string.sign_to_scan));
                            }
                        }

                        @Override
                        public void onError(MyResult<NurseRecoFlagBean> requestBeanMyResult) {
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        } else if (serveName.equals(getString(R.string.customer_service_writen))) {  // 客服记录
            UIHelper.ToCaptureActivity(this.mActivity, 2);
        } else if (serveName.equals(getString(R.string.doc_writen))) {  // 医生记录
            UIHelper.ToCaptureActivity(this.mActivity, 3);
        } else if (serveName.equals(getString(R.string.nurse_info))) {  // 护士信息
            // Fetches the grade and status dictionaries. The info screen opens only when
            // checkDataVerify accepts the reply, the reply parses to a bean with data, and both
            // lists have at least one entry. Otherwise the method returns silently or shows a
            // toast.
            ClientApi.getMmatronQueryDicList(this.getContext(), new UIDataListener() {
                @Override
                public void onSuccessResponse(JSONObject jsonObject) {
                    if (checkDataVerify(jsonObject)) {
                        MmatronStatusBean mmatronStatusBean = FastJsonSdk.getJsonBean(jsonObject.toString(), MmatronStatusBean.class);
                        if (mmatronStatusBean == null || mmatronStatusBean.getData() == null) {
                            return;
                        }

                        List<MmatronStatusBean.DataBean.MmatronGradeListOutputBeanListBean> gradeList = mmatronStatusBean.getData().getMmatronGradeListOutputBeanList();
                        List<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean> statusList = mmatronStatusBean.getData().getMmatronStatusListOutputBeanList();
                        if (statusList.size() <= 0 || gradeList.size() <= 0) {
                            ToastUtils.with(getContext()).show("状态未获取");
                        } else {
                            // These casts succeed only when the JSON parser produced ArrayList
                            // instances, which are then handed to the info screen.
                            UIHelper.ToNurseInfoActivity(mActivity, (ArrayList<MmatronStatusBean.DataBean.MmatronGradeListOutputBeanListBean>) gradeList,
                                    (ArrayList<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean>) statusList);
                        }
                    }
                }

                @Override
                public void onErrorResponse(String errorMessage) {

                }
            });
        } else if (serveName.equals(getString(R.string.nurse_ask_for_leave))) {  // 护士请假
            // Follows the same flow as nurse info, but only the status list has to be non-empty
            // before the leave screen opens.
            ClientApi.getMmatronLeaveQueryDicList(this.getContext(), new UIDataListener() {
                @Override
                public void onSuccessResponse(JSONObject jsonObject) {
                    if (checkDataVerify(jsonObject)) {
                        MmatronStatusBean mmatronStatusBean = FastJsonSdk.getJsonBean(jsonObject.toString(), MmatronStatusBean.class);
                        if (mmatronStatusBean == null || mmatronStatusBean.getData() == null) {
                            return;
                        }

                        List<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean> statusList = mmatronStatusBean.getData().getMmatronStatusListOutputBeanList();
                        if (statusList.size() <= 0) {
                            ToastUtils.with(getContext()).show("状态未获取");
                        } else {
                            UIHelper.ToNurseAskForLeaveActivity(mActivity, (ArrayList<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean>) statusList);
                        }
                    }
                }

                @Override
                public void onErrorResponse(String errorMessage) {

                }
            });
        } else if (serveName.equals(getString(R.string.nurse_outing))) {  // 护士派遣
            // Follows the same flow again, using the dispatch status list from a separate bean
            // type.
            ClientApi.getDispatchQueryDicList(this.getContext(), new UIDataListener() {
                @Override
                public void onSuccessResponse(JSONObject jsonObject) {
                    if (checkDataVerify(jsonObject)) {
                        DispatchStatusBean dispatchStatusBean = FastJsonSdk.getJsonBean(jsonObject.toString(), DispatchStatusBean.class);
                        if (dispatchStatusBean == null || dispatchStatusBean.getData() == null) {
                            return;
                        }

                        List<DispatchStatusBean.DataBean.MmatronDispatchStatusListOutputBeanListBean> statusList = dispatchStatusBean.getData().getMmatronDispatchStatusListOutputBeanList();
                        if (statusList.size() <= 0) {
                            ToastUtils.with(getContext()).show("状态未获取");
                        } else {
                            UIHelper.ToNurseOutingActivity(mActivity, (ArrayList<DispatchStatusBean.DataBean.MmatronDispatchStatusListOutputBeanListBean>) statusList);
                        }
                    }
                }

                @Override
                public void onErrorResponse(String errorMessage) {

                }
            });
        }
    }

    @Override
    @OnClick(R.id.ll_chose_date)
    public void onClick(View view) {
        if (view.getId() == R.id.ll_chose_date) {
            popUpTimePickerView(mTvDate);
        }
    }
}
