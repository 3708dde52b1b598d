/*
 * Screen where the user picks a customer before entering body-monitoring data. The search box
 * calls requestCustomerData with the typed text. The activity posts that keyword and the subsy
 * code, then hands the returned customer list back through requestEnd. Tapping a result stores it
 * in bean. A new search or a clear resets bean to null, so the start button continues only with a
 * customer chosen from the current results.
 */
package com.alnorix.postpartum.ui.healthy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.PostpartumRepairCustomerBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CustomerSearchEditText;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * [产康管理] - [身体监测] - [选择客户]
 */
public class BodyMonitorActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_customer_name)
    CustomerSearchEditText etCustomerName;
    @BindView(R.id.tv_start_input)
    TextView tvStartInput;
    /**
     * Null until a search result is tapped, and reset on every new query or clear; startInput
     * refuses to continue while it is null.
     */
    private PostpartumRepairCustomerBean bean;//当前选中的客户数据

    @Override
    protected int getLayout() {
        return R.layout.activity_body_monitor;
    }

    @Override
    protected void preInitView() {
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.body_monitor);
        // The callback field is set by its initializer during construction, so it already exists
        // when initView passes it to the search box.
        etCustomerName.setCallback(callback);
    }

    @Override
    protected void fillData() {
    }

    @OnClick({R.id.tv_start_input})
    @Override
    public void onClick(View view) {
        // Only the start-input id is handled; any other view passed here is ignored.
        switch (view.getId()) {
            case R.id.tv_start_input:
                startInput();
                break;
        }
    }


    /**
     * 开始身体检测录入
     */
    private void startInput() {
        // With no customer picked, only a toast is shown and no screen is opened.
        if (bean == null) {
            nDialog.toast(R.string.customer_not_exists);
            return;
        }
        UIHelper.ToInputBodyMonitor(this, bean);
    }

    private CustomerSearchEditText.Callback callback = new CustomerSearchEditText.Callback(){

        @Override
        public void requestCustomerData(String value) {
            // The previous pick is dropped before the request, so a customer from older results
            // cannot be used while new results load.
            bean = null;

            JSONObject json = new JSONObject();
            try {
                json.put("queryKeyword", value);//搜索的关键字
                json.put("subsyCode", DataManager.getInstance().loadSubsyCode());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The body holds whatever keys were put before any JSONException; the request is sent
            // either way.
            RequestBody body = HttpManager.json2RequestBody(json);

            //请求网络获取数据
            HttpManager.getApiRetorfit()
                    .getRecvyUserCodeList(body)
                    .compose(TransformerFactory.<MyResult<List<PostpartumRepairCustomerBean>>>commonTransformer())
                    .subscribe(new RxCallBack<MyResult<List<PostpartumRepairCustomerBean>>>(BodyMonitorActivity.this,false) {
                        // Only success feeds the search box; the error, failure and finish
                        // handlers do nothing, so a failed search shows no new list.
                        @Override
                        public void onSuccess(MyResult<List<PostpartumRepairCustomerBean>> data) {
                            etCustomerName.requestEnd(data.getData());
                        }

                        @Override
                        public void onError(MyResult<List<PostpartumRepairCustomerBean>> result) {
                        }

                        @Override
                        public void onFinish() {
                        }

                        @Override
                        public void onFail(Throwable e) {
                        }
                    });
        }
        
        @Override
        public void clear() {
            bean = null;
        }
        
        @Override
        public void onItemClick(CustomerSearchEditText.QueryCustomerData data) {
            // The cast holds because the items shown come from requestEnd, which received
            // PostpartumRepairCustomerBean objects.
            bean = (PostpartumRepairCustomerBean) data;
        }
    };
}
