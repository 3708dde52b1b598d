/*
 * Shows one postpartum customer's profile and lets a user enter body-monitoring values for them.
 * The customer record comes from the launching intent in preInitView and fills the header text
 * views in fillData, which then asks the server for the list of monitoring items. Each returned
 * item becomes an input widget that is added to llFetchData and recorded in viewList. submit later
 * walks viewList in that same order to build the request body. The toolbar icon opens the
 * customer's record page in a web view, and the archives link opens the archive detail screen.
 */
package com.alnorix.postpartum.ui.healthy;

import android.annotation.SuppressLint;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.PostpartumRepairCustomerBean;
import com.alnorix.postpartum.models.RecvyHealthMasterBean;
import com.alnorix.postpartum.models.request.RecvyHealthDataBody;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CircleImageView;
import com.alnorix.postpartum.ui.widget.WidgetFetchInput;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 录入身体监测
 */
public class InputBodyMonitorActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_fertility)
    TextView tvFertility;
    @BindView(R.id.tv_perinatal)
    TextView tvPerinatal;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_birth_type)
    TextView tvBirthType;
    @BindView(R.id.tv_pre_weight)
    TextView tvPreWeight;
    @BindView(R.id.tv_max_weight)
    TextView tvMaxWeight;
    @BindView(R.id.tv_aft_weight)
    TextView tvAftWeight;
    @BindView(R.id.tv_watch_archives)
    TextView tvWatchArchives;
    @BindView(R.id.ll_fetch_data)
    LinearLayout llFetchData;
    @BindView(R.id.tv_submit_report)
    TextView tvSubmitReport;

    /**
     * Customer shown on this screen, read from the intent extra "data_repair_customer_bean".
     * fillData, right, watch and buildRecvyHealthDataBody all dereference it without a null check,
     * so the launching intent must carry that extra.
     */
    private PostpartumRepairCustomerBean originalBean;
    /**
     * Input widgets in the order the server listed the items. fillDataAfterRequest rebuilds it and
     * buildRecvyHealthDataBody reads it, so it must stay in step with llFetchData's children.
     */
    private List<View> viewList = new ArrayList<>();

    @Override
    protected void preInitView() {
        originalBean = (PostpartumRepairCustomerBean) getIntent().getSerializableExtra("data_repair_customer_bean");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_input_body_monitor;
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.body_monitor);
        // Shows the right-hand toolbar slot with the history icon; clicks on rl_right go to
        // right().
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_drm_xtjc_lishijilu);
    }

    @Override
    protected void fillData() {
        ImageUtil.load(this, originalBean.getUrl(), civHeader);
        // Each label is a format string resource with one placeholder, filled from the customer
        // bean.
        tvCustomerName.setText(getStringCheckNull(R.string.format_customer_name, CommonUtil.noEmpty(originalBean.getUserLastName())));
        tvFertility.setText(getStringCheckNull(R.string.format_fertility, CommonUtil.noEmpty(originalBean.getFertilityCondition())));
        tvPerinatal.setText(getStringCheckNull(R.string.format_perinatal, CommonUtil.noEmpty(originalBean.getChildbirth())));
        tvHeight.setText(getStringCheckNull(R.string.format_height, CommonUtil.noEmpty(originalBean.getHeight())));
        tvAge.setText(getStringCheckNull(R.string.format_age, CommonUtil.noEmpty(originalBean.getAge())));
        tvBirthType.setText(getStringCheckNull(R.string.format_birth_type, CommonUtil.noEmpty(originalBean.getBabyBornTypeName())));
        tvPreWeight.setText(getStringCheckNull(R.string.format_pre_weight, CommonUtil.noEmpty(originalBean.getPrepregnancyWeight())));
        tvMaxWeight.setText(getStringCheckNull(R.string.format_max_weight, CommonUtil.noEmpty(originalBean.getMaxWeight())));
        tvAftWeight.setText(getStringCheckNull(R.string.format_aft_weight, CommonUtil.noEmpty(originalBean.getWeight())));

        // The monitoring items are fetched only after the header is filled, so the input form
        // below the profile appears once the response arrives.
        requestData();
    }

    /**
     * Formats a string resource with a single argument and passes an empty string for null, since
     * String.format would otherwise print "null"; e.g. a format "%s cm" with null gives " cm".
     */
    private String getStringCheckNull(int strRes, String str) {
        return String.format(getString(strRes), str == null ? "" : str);
    }

    @OnClick({R.id.rl_right, R.id.tv_submit_report, R.id.tv_watch_archives})
    @Override
    public void onClick(View v) {
        // Dispatches the three views listed in @OnClick; any other id falls through with no
        // action.
        switch (v.getId()) {
            case R.id.rl_right:
                right();
                break;
            case R.id.tv_submit_report:
                submit();
                break;
            case R.id.tv_watch_archives:
                watch();
                break;
        }
    }

    private void right() {
        // Builds the record page address from the server base URL plus the session token, the
        // customer's external code and the subsystem code as query parameters, e.g. base +
        // "static/h5/report/#/myRecord?token=T&exterUserCode=U&subsyCode=S".
        StringBuilder href = new StringBuilder(HttpManager.getUrl())
                .append("static/h5/report/#/myRecord?")
                .append("token=").append(DataManager.getInstance().loadToken())
                .append("&").append("exterUserCode=").append(originalBean.getExterUserCode())
                .append("&").append("subsyCode=").append(DataManager.getInstance().loadSubsyCode());
        // The page title is the customer's last name followed by a fixed suffix.
        UIHelper.ToWebView(this, originalBean.getUserLastName() + "健康档案", href.toString(), "health");
    }

    private void watch() {
        UIHelper.ToHealthArchivesDetail(this, originalBean);
    }

    @SuppressLint("AutoDispose")
    private void requestData() {
        // The item list is requested with an empty JSON object as the body.
        JSONObject jsonParams = new JSONObject();
        HttpManager.getApiRetorfit().getRecvyHealthMasterData(HttpManager.json2RequestBody(jsonParams))
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<RecvyHealthMasterBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<RecvyHealthMasterBean>> response) {
                        // Only success updates the form. The error, failure and finish callbacks
                        // are empty, so after a failed request llFetchData keeps whatever it held
                        // before.
                        InputBodyMonitorActivity.this.fillDataAfterRequest(response.getData());
                    }

                    @Override
                    public void onError(MyResult<List<RecvyHealthMasterBean>> response) {

                    }

                    @Override
                    public void onFail(Throwable t) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void fillDataAfterRequest(List<RecvyHealthMasterBean> dataList) {
        // Clearing both the container and viewList first keeps them matched, and stops a repeated
        // response from adding a second copy of every item.
        llFetchData.removeAllViews();
        viewList.clear();
        // A null or empty list leaves the form empty, and a later submit then sends an empty item
        // list.
        if (dataList != null && dataList.size() > 0) {
            for (RecvyHealthMasterBean bean : dataList) {
                WidgetFetchInput tempWidget;
                // Field type "1" gets a text input and "2" the remark layout. Any other value,
                // including null, gets a decimal numeric input. Each widget is created with the
                // item's code so its value can be tied to that item on submit.
                if ("1".equals(bean.getFieldType())) {
                    tempWidget = new WidgetFetchInput(this, bean.getRecvyItemCode(), R.layout.widget_fetch_input)
                            .setInputType(InputType.TYPE_CLASS_TEXT);
                } else if ("2".equals(bean.getFieldType())) {
                    tempWidget = new WidgetFetchInput(this, bean.getRecvyItemCode(), R.layout.widget_fetch_remark);
                } else {
                    tempWidget = new WidgetFetchInput(this, bean.getRecvyItemCode(), R.layout.widget_fetch_input)
                            .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
                tempWidget.setTitle(bean.getItemName())
                        .setDesc(bean.getItemDesc())
                        .setUnit(bean.getUnit());
                // Adding to viewList and to llFetchData in the same step keeps submit's order
                // equal to the on-screen order.
                viewList.add(tempWidget);
                llFetchData.addView(tempWidget);
            }
        }
    }

    @SuppressLint("AutoDispose")
    private void submit() {
        // The body is built from whatever the widgets hold when the button is tapped; no field is
        // checked for being empty here.
        RecvyHealthDataBody body = buildRecvyHealthDataBody();
        HttpManager.getApiRetorfit().submitRecvyHealthData(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> response) {
                        // On success the screen closes after the toast; on any other outcome it
                        // stays open with the entered values.
                        ToastUtils.showShort(R.string.submit_success);
                        InputBodyMonitorActivity.this.finish();
                    }

                    @Override
                    public void onError(MyResult<String> response) {

                    }

                    @Override
                    public void onFail(Throwable t) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private RecvyHealthDataBody buildRecvyHealthDataBody() {
        RecvyHealthDataBody recvyHealthDataBody = new RecvyHealthDataBody();
        // The customer code and subsystem code identify whose data is saved, the same pair right()
        // passes to the record page.
        recvyHealthDataBody.setExterUserCode(originalBean.getExterUserCode());
        recvyHealthDataBody.setSubsyCode(DataManager.getInstance().loadSubsyCode());

        List<RecvyHealthDataBody.RecvyHealthMaster> healthMasterList = new ArrayList<>();
        for (View view : viewList) {
            // Every entry comes from fillDataAfterRequest and is a WidgetFetchInput, so this check
            // passes for all of them. Each yields one pair of the widget's key and its entered
            // content.
            if (view instanceof WidgetFetchInput) {
                WidgetFetchInput widget = (WidgetFetchInput) view;
                RecvyHealthDataBody.RecvyHealthMaster item = new RecvyHealthDataBody.RecvyHealthMaster(widget.getKey(), widget.getContent());
                healthMasterList.add(item);
            }
        }
        recvyHealthDataBody.setRecvyHealthDataList(healthMasterList);
        return recvyHealthDataBody;
    }
}
