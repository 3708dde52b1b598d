/*
 * Drives a home-screen fragment that shows menu modules, sales and service figures, and a
 * pending-work banner. fillData has to build menuMap before the three fillMenuData calls, because
 * generateMenus reads it. Each module shows only the entries whose codes appear in the personal
 * info's module list, and it hides itself when none match. onResume and onHiddenChanged both start
 * the two network requests, whose success callbacks write the figures and the banner text into the
 * bound views. The failure callbacks do nothing, so the views keep their previous content, and
 * clicks on the three work sheets and the banner reach onClick through the view binding.
 */
package com.alnorix.postpartum.ui.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.RecvyServiceUnFinishForHomePageBean;
import com.alnorix.postpartum.models.StatisticsInfoBean;
import com.alnorix.postpartum.ui.base.BaseFragment;
import com.alnorix.postpartum.ui.widget.ViewMenuMoudle;
import com.alnorix.postpartum.ui.widget.ViewWorkSheet;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends BaseFragment implements View.OnClickListener {
    private boolean isFirst = false;

    @BindView(R.id.wst_work)
    ViewWorkSheet wstWork;
    @BindView(R.id.rl_work)
    RelativeLayout rlWork;
    @BindView(R.id.wst_report)
    ViewWorkSheet wstReport;
    @BindView(R.id.rl_report)
    RelativeLayout rlReport;
    /**
     * Bound to the wst_help view under the name wstColleague; onClick still switches on
     * R.id.wst_help.
     */
    @BindView(R.id.wst_help)
    ViewWorkSheet wstColleague;
    @BindView(R.id.rl_help)
    RelativeLayout rlHelp;
    @BindView(R.id.vmm_commonly_used)
    ViewMenuMoudle vmmCommonlyUsed;
    @BindView(R.id.vmm_sales)
    ViewMenuMoudle vmmSales;
    @BindView(R.id.vmm_service)
    ViewMenuMoudle vmmService;
    @BindView(R.id.tv_yesterday_achievement)
    TextView tvYesterdayAchievement;
    @BindView(R.id.tv_yesterday_amount)
    TextView tvYesterdayAmount;
    @BindView(R.id.tv_week_achievement)
    TextView tvWeekAchievement;
    @BindView(R.id.tv_week_amount)
    TextView tvWeekAmount;
    @BindView(R.id.tv_current_month_amount)
    TextView tvCurrentMonthAmount;
    @BindView(R.id.tv_last_month_amount)
    TextView tvLastMonthAmount;
    @BindView(R.id.tv_current_week_count)
    TextView tvCurrentWeekCount;
    @BindView(R.id.tv_yesterday_count)
    TextView tvYesterdayCount;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    /**
     * Maps a menu code to its menu entry; initMenuMap fills it and only generateMenus reads it.
     */
    private Map<String, ViewMenuMoudle.Menu> menuMap;
    /**
     * Codes for each module in display order; every code in the three arrays has an entry in
     * menuMap, so generateMenus never looks up a missing key.
     */
    private String[] commonlyUsedArray = new String[]{
            "418", "420", "426", "424"
    };
    private String[] saleArray = new String[]{
            "418", "419", "420", "421", "422", "423", "424", "425"
    };
    private String[] serviceArray = new String[]{
            "426", "427", "428", "429"
    };

    /**
     * Last statistics result passed to fillAchievementData.
     */
    private StatisticsInfoBean bean;

    public void preInitView() {

    }

    public void initView() {
        // The title comes from DataManager's loadSubsyName and the left header area is hidden.
        tvTitle.setText(DataManager.getInstance().loadSubsyName());
        rlLeft.setVisibility(View.GONE);

    }

    public void fillData() {
        // initMenuMap has to run first: generateMenus looks each code up in menuMap, which is null
        // until then.
        initMenuMap();
        fillTopMenu();
        fillMenuData(R.string.commonly_used, vmmCommonlyUsed, commonlyUsedArray);
        fillMenuData(R.string.sale, vmmSales, saleArray);
        fillMenuData(R.string.service, vmmService, serviceArray);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on each resume while isFirst is false, so returning to this screen
        // refreshes the figures and the banner.
        if (!isFirst) {
            requestAchievementData();
            requestHomePageInfo();
        }
    }

    private void initMenuMap() {
        // Each entry pairs a title string and an icon with an action that opens a screen through
        // UIHelper; the lambdas call getActivity() or getContext() when run, not when the map is
        // built.
        menuMap = new HashMap<String, ViewMenuMoudle.Menu>();
        menuMap.put("418", new ViewMenuMoudle. Menu(R.string.new_customer, R.mipmap.ic_drm_sy_xinjiankehu

                , () -> UIHelper.ToNewCustomer(MainFragment.this.getActivity())));
        menuMap.put("419", new ViewMenuMoudle.Menu(R.string.customer_info, R.mipmap.ic_drm_sy_kehuxinxi

                , () -> UIHelper.ToCustomerList(MainFragment.this.getContext())));
        menuMap.put("420", new ViewMenuMoudle.Menu(R.string.new_order, R.mipmap.ic_drm_sy_xinjiandingdan

                , () -> UIHelper.ToNewOrder(MainFragment.this.getContext())));
        menuMap.put("421", new ViewMenuMoudle.Menu(R.string.postpartum_order, R.mipmap.ic_drm_sy_chanhoudingdan

                , () -> UIHelper.ToPostpartumOrderList(MainFragment.this.getContext())));
        menuMap.put("422", new ViewMenuMoudle.Menu(R.string.service_appointment, R.mipmap.ic_drm_sy_fuwuyuyue

                , () -> UIHelper.ToServiceAppointmentList(MainFragment.this.getContext())));
        menuMap.put("423", new ViewMenuMoudle.Menu(R.string.service_change, R.mipmap.ic_drm_sy_fuwugenghuan

                , () -> UIHelper.ToServiceChangeList(MainFragment.this.getContext())));
        menuMap.put("424", new ViewMenuMoudle.Menu(R.string.order_upgrade, R.mipmap.ic_drm_sy_dingdanshengji

                , () -> UIHelper.ToOrderUpgradeList(MainFragment.this.getContext())));
        menuMap.put("425", new ViewMenuMoudle.Menu(R.string.refund_apply, R.mipmap.ic_drm_sy_tuikuanshenqing

                , () -> UIHelper.ToRefundList(MainFragment.this.getContext())));
        menuMap.put("426", new ViewMenuMoudle.Menu(R.string.new_service_bill, R.mipmap.ic_drm_sy_xinjianfuwudan

                , () -> UIHelper.ToNewServiceBill(MainFragment.this.getContext())));
        menuMap.put("427", new ViewMenuMoudle.Menu(R.string.service_bill, R.mipmap.ic_drm_sy_fuwudan

                , () -> UIHelper.ToVipServiceBillList(MainFragment.this.getContext())));
        menuMap.put("428", new ViewMenuMoudle.Menu(R.string.new_health_archives, R.mipmap.ic_drm_sy_xinjianjiankangdangan

                , () -> UIHelper.ToNewHealthArchives(MainFragment.this.getContext())));
        menuMap.put("429", new ViewMenuMoudle.Menu(R.string.physique_monitoring, R.mipmap.ic_drm_sy_xingtijiance

                , () -> UIHelper.ToBodyMonitor(MainFragment.this.getContext())));

    }

    public void fillTopMenu() {
        // The report area stays visible only when personal info and its module list exist and the
        // list contains "430"; a null personal info or a null list also hides it.
        if (DataManager.getInstance().loadPersonalInfo() == null
                || DataManager.getInstance().loadPersonalInfo().getResoModuleBeanList() == null
                || !DataManager.getInstance().loadPersonalInfo().getResoModuleBeanList().contains("430")) {
            rlReport.setVisibility(View.GONE);
        }
    }

    public void fillMenuData(int title, ViewMenuMoudle menuMoudle, String[] strings) {
        // A null personal info or module list gives an empty menu list, which hides the module
        // below.
        List<String> personals = DataManager.getInstance().loadPersonalInfo() == null ? null
                : DataManager.getInstance().loadPersonalInfo().getResoModuleBeanList();
        List<ViewMenuMoudle.Menu> menus = personals == null ? new ArrayList<ViewMenuMoudle.Menu>() : generateMenus(strings, personals);
        // With no matching codes the whole module is hidden instead of showing a title with no
        // entries.
        if (menus.size() > 0) {
            menuMoudle.setTitle(title);
            menuMoudle.setMenus(menus);
        } else {
            menuMoudle.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the order of origins and filters by membership in personals. For example, origins
     * {"418","420","426","424"} and personals ["424","420","999"] give the 420 menu and then the
     * 424 menu; a code repeated in personals still adds its entry only once.
     */
    public List<ViewMenuMoudle.Menu> generateMenus(String[] origins, List<String> personals) {
        List<ViewMenuMoudle.Menu> myMenus = new ArrayList<ViewMenuMoudle.Menu>();
        for (String s : origins
        ) {
            if (personals.contains(s)) {
                myMenus.add(menuMap.get(s));
            }
        }


        return myMenus;
    }

    /**
     * The binding attaches listeners to these four ids and forwards each click here; any other id
     * falls through the switch with no effect.
     */
    @OnClick({R.id.wst_work, R.id.wst_report, R.id.wst_help, R.id.ll_tag})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wst_work: {
                ToImportantWork();
                break;
            }
            case R.id.wst_report: {
                ToReport();
                break;
            }
            case R.id.wst_help: {
                ToHelp();
                break;
            }
            // The pending-work banner opens the same VIP service bill list as menu code "427".
            case R.id.ll_tag: {
                UIHelper.ToVipServiceBillList(getContext());
                break;
            }

        }
    }

    private void ToImportantWork() {
        UIHelper.ToImportantWork(getContext());
    }

    private void ToReport() {
        UIHelper.ToBusinessReport(getContext());
    }

    private void ToHelp() {
        UIHelper.ToHelp(getContext());
    }


    @SuppressLint("AutoDispose")
    private void requestAchievementData() {
        JSONObject object = new JSONObject();
        // Stores the push service device id through saveXGToken before sending the same id as
        // deviceId in the body.
        DataManager.getInstance().saveXGToken(PushServiceFactory.getCloudPushService().getDeviceId());
        // A JSONException is only printed; the request is still sent with whatever keys were put.
        try {
            object.put("subsyCode", DataManager.getInstance().loadSubsyCode());
            object.put("deviceId", PushServiceFactory.getCloudPushService().getDeviceId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);

        // Only onSuccess acts, so an error result or a failed call leaves the figures as they
        // were.
        HttpManager.getApiRetorfit().getStatisticsInfoForHomePage(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<StatisticsInfoBean>>(getActivity(), false) {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(MyResult<StatisticsInfoBean> statisticsInfoBeanMyResult) {
                        fillAchievementData(statisticsInfoBeanMyResult.getData());
                    }

                    @Override
                    public void onError(MyResult<StatisticsInfoBean> statisticsInfoBeanMyResult) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    @SuppressLint("AutoDispose")
    private void requestHomePageInfo() {
        JSONObject object = new JSONObject();

        try {
            object.put("subsyCode", DataManager.getInstance().loadSubsyCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(object);

        HttpManager.getApiRetorfit().getHomePageInfo(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<RecvyServiceUnFinishForHomePageBean>>(getActivity(), false) {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(MyResult<RecvyServiceUnFinishForHomePageBean> statisticsInfoBeanMyResult) {
                        // The banner shows only for a non-null result whose data has non-empty
                        // unFinishText; otherwise it is hidden, so a cleared message also removes
                        // a banner shown earlier.
                        if (statisticsInfoBeanMyResult != null && statisticsInfoBeanMyResult.getData() != null && !TextUtils.isEmpty(statisticsInfoBeanMyResult.getData().getUnFinishText())) {
                            llTag.setVisibility(View.VISIBLE);
                            tvMessage.setText(statisticsInfoBeanMyResult.getData().getUnFinishText());
                        } else {
                            llTag.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(MyResult<RecvyServiceUnFinishForHomePageBean> statisticsInfoBeanMyResult) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * Each amount passes through CommonUtil.noEmpty before being formatted with format_amount; the
     * two counts are set directly.
     */
    private void fillAchievementData(StatisticsInfoBean bean) {
        this.bean = bean;
        tvYesterdayAmount.setText(String.format(getString(R.string.format_amount), CommonUtil.noEmpty(bean.getYesterdayTotalAmt())));
        tvWeekAmount.setText(String.format(getString(R.string.format_amount), CommonUtil.noEmpty(bean.getThisWeekTotalAmt())));
        tvCurrentMonthAmount.setText(String.format(getString(R.string.format_amount), CommonUtil.noEmpty(bean.getMonthTotalAmt())));
        tvLastMonthAmount.setText(String.format(getString(R.string.format_amount), CommonUtil.noEmpty(bean.getLastMonthTotalAmt())));
        tvCurrentWeekCount.setText(bean.getThisWeekServiceTotalCount());
        tvYesterdayCount.setText(bean.getYesterdayServiceTotalCount());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a fragment with show/hide does not call onResume, so this branch refreshes both
        // requests whenever the fragment becomes visible again.
        if (!hidden) {
            isFirst = false;
            requestAchievementData();
            requestHomePageInfo();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_club;
    }

}
