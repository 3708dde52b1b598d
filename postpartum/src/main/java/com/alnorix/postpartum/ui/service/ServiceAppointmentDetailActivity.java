/*
 * Shows one service booking, loaded by the booking code passed in the launching intent, and lets
 * the user approve or refuse it. fillData calls requestData, whose success callback hands the
 * response bean to fillDataAfterRequest; that stores it in the bean field and fills the customer
 * block, the booking time, one product row per product and the footer buttons. The footer buttons,
 * the arrow and the time change all depend on CommonUtil.isShowBotton applied to the bean's audit
 * flag. Approving sends result "1" with an empty reason. Refusing first loads and caches the
 * refuse reasons, then sends result "0" with the reason picked in a dialog.
 */
package com.alnorix.postpartum.ui.service;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.RefuseReasonBean;
import com.alnorix.postpartum.models.ServiceAppointmentDetailBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.ProductDetailLayout;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.dialog.RefuseReasonDialog;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务预约详情页
 */
public class ServiceAppointmentDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;
    @BindView(R.id.tv_appointment_time)
    TextView tvAppointmentTime;
    @BindView(R.id.rl_appointment_time)
    RelativeLayout rlAppointmentTime;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_add_service)
    TextView tvAddService;
    @BindView(R.id.rl_add_service)
    RelativeLayout rlAddService;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    /**
     * 列表传详情时 携带的参数
     */
    private String csRecvyBookingCode;
    /**
     * Refuse reasons cached after the first successful load; null means not loaded yet, which
     * makes refund() request them instead of opening the dialog.
     */
    private List<RefuseReasonBean> reasonBeanList;
    /**
     * Last loaded detail; it stays null until requestData succeeds, so the phone and time click
     * handlers check it before use.
     */
    private ServiceAppointmentDetailBean bean;

    @Override
    public int getLayout() {
        return R.layout.activity_service_appointment_detail;
    }

    @Override
    public void preInitView() {
        // Read once before the views are set up; both requestData and requestVerify send this code
        // as csRecvyBookingCode.
        csRecvyBookingCode = getIntent().getStringExtra("data_recvy_booking_code");
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.service_appointment_detail);
        // The footer starts hidden and only fillBottom shows it, so the buttons appear only after
        // a detail loads with the audit flag set.
        rlFooter.setVisibility(View.GONE);
        tvProjectName.setText(R.string.appointment_project);
    }

    @Override
    public void fillData() {
        requestData();
    }

    /**
     * 填充数据
     *
     * @param bean
     */
    private void fillDataAfterRequest(ServiceAppointmentDetailBean bean) {
        this.bean = bean;
        fillCustomerData(bean);
        // INVISIBLE rather than GONE keeps the arrow's space in the row, so the layout does not
        // shift between the two cases.
        if (CommonUtil.isShowBotton(bean.getIsShowAudit())) {
            ivArrow.setVisibility(View.VISIBLE);
        } else {
            ivArrow.setVisibility(View.INVISIBLE);
        }
        //时间处理
        tvAppointmentTime.setText(bean.getBookingTime());
        //填充产品
        fillProduct(bean);
        //底部按钮
        fillBottom(bean);
    }

    /**
     * 填充客户信息
     *
     * @param bean
     */
    private void fillCustomerData(ServiceAppointmentDetailBean bean) {
        // A new QueryCustomerBean is built only to feed inputCustomerInfo; just the last name and
        // the shop are set on it.
        QueryCustomerBean customerBean = new QueryCustomerBean();
        customerBean.setUserLastName(bean.getResvUserName());
        customerBean.setShop(bean.getSubsyDispName());
        customerNameEdit.setType(CustomerNameEditLayout.TYPE_SHOP_CODE);
        customerNameEdit.inputCustomerInfo(customerBean);
        customerNameEdit.showClearBtn(false);
    }

    /**
     * 填充产品
     *
     * @param bean
     */
    private void fillProduct(ServiceAppointmentDetailBean bean) {
        List<ServiceAppointmentDetailBean.ProductBean> recvyProductBeanList = bean.getRecvyProductBeanList();
        // Rows are appended to llProject, which is filled once for each successful detail request.
        for (int i = 0; i < recvyProductBeanList.size(); i++) {
            ProductDetailLayout layout = new ProductDetailLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only rows after the first get a top margin. For three products the margins are 0,
            // x_23dp and x_23dp, so space appears only between rows.
            if (i != 0) {
                params.topMargin = getResources().getDimensionPixelOffset(R.dimen.x_23dp);
            }
            layout.setProductBean(recvyProductBeanList.get(i));
            layout.setLayoutParams(params);
            llProject.addView(layout);
        }
    }

    /**
     * 底部
     *
     * @param bean
     */
    private void fillBottom(ServiceAppointmentDetailBean bean) {
        // There is no else branch; when the flag is off, the footer keeps the GONE state set in
        // initView.
        if (CommonUtil.isShowBotton(bean.getIsShowAudit())) {
            rlFooter.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            // The left button is relabelled as refund and the right one as agree; onClick sends
            // them to refund() and agree().
            tvCancel.setText(R.string.refund);
            tvSubmit.setVisibility(View.VISIBLE);
            tvSubmit.setText(R.string.agree);
        }
    }

    @OnClick({R.id.rl_appointment_time, R.id.tv_cancel, R.id.tv_submit, R.id.rl_phone})
    @Override
    public void onClick(View view) {
        // Clicks reach this method through the debounced listeners set up in the view binding.
        switch (view.getId()) {
            //拨打电话
            case R.id.rl_phone:
                if (bean != null) {
                    CommonUtil.makePhone(this, bean.getPhoneNumber());
                }
                break;
            //变更预约时间
            case R.id.rl_appointment_time:
                // A time change needs a loaded detail and the same audit flag that shows the arrow
                // in fillDataAfterRequest.
                if (bean != null && CommonUtil.isShowBotton(bean.getIsShowAudit())) {
                    changeTime();
                }
                break;
            //退款
            case R.id.tv_cancel:
                // No bean check is needed here, because the footer is visible only after a detail
                // has loaded.
                refund();
                break;
            //同意
            case R.id.tv_submit:
                agree();
                break;
        }
    }

    /**
     * 点击同意
     */
    private void agree() {
        //同意
        requestVerify("1", "");
    }

    /**
     * 退款操作
     */
    private void refund() {
        // This method runs in two passes. The first tap with no cached reasons calls
        // requestRefundReason, whose success calls refund() again, now with the list, so the
        // dialog opens without a second tap.
        if (reasonBeanList == null) {
            requestRefundReason();
        } else {
            // Submitting sends "0" with the chosen reason; close does nothing, so the booking is
            // left as it is.
            fDialog.showRefuseReasonDialog(reasonBeanList, "", new RefuseReasonDialog.DialogListener() {
                @Override
                public void submit(View v, String reason) {
                    //不同意
                    requestVerify("0", reason);
                }

                @Override
                public void close() {

                }
            });
        }
    }

    /**
     * 改签时间
     */
    private void changeTime() {
        // The picker opens on the displayed time string. The chosen date is only shown here;
        // requestVerify sends it later by reading the TextView.
        nDialog.showYMDHSPickerDialog(tvAppointmentTime.getText().toString(),
                (date, v) -> tvAppointmentTime.setText(FormatUtil.getInstance().converToYMdhm(date)));
    }

    /**
     * 请求预约详情
     */
    @SuppressLint("AutoDispose")
    private void requestData() {
        // The JSONException is only logged, and the request is still sent with whatever was put
        // before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("csRecvyBookingCode", csRecvyBookingCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        // Only onSuccess acts. Error and failure callbacks are empty, so on a failed load the page
        // keeps its initial views with the footer hidden.
        HttpManager.getApiRetorfit().getRecvyBookingUserDtl(body)
              .compose(TransformerFactory.commonTransformer())
              .subscribe(new RxCallBack<MyResult<ServiceAppointmentDetailBean>>(this) {
                  @Override
                  public void onSuccess(MyResult<ServiceAppointmentDetailBean> response) {
                      fillDataAfterRequest(response.getData());
                  }

                  @Override
                  public void onError(MyResult<ServiceAppointmentDetailBean> response) {

                  }

                  @Override
                  public void onFail(Throwable e) {

                  }

                  @Override
                  public void onFinish() {

                  }
              });
    }

    /**
     * 请求验证方法
     *
     * @param approveResult
     * @param reason
     */
    @SuppressLint("AutoDispose")
    private void requestVerify(String approveResult, String reason) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("csRecvyBookingCode", csRecvyBookingCode);
            // The time comes from the TextView, so it is either the server's bookingTime or the
            // value chosen in changeTime.
            jsonObject.put("bookingTime", tvAppointmentTime.getText().toString());
            // "1" comes from agree() and "0" from a refusal submitted through the dialog in
            // refund().
            jsonObject.put("approveResult", approveResult);
            jsonObject.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiRetorfit().verifyRecvyBookingUserDtl(body)
              .compose(TransformerFactory.commonTransformer())
              .subscribe(new RxCallBack<MyResult<String>>(this) {
                  @Override
                  public void onSuccess(MyResult<String> response) {
                      nDialog.toast(R.string.submit_success);
                      // After the toast, finishSuccess from the base activity is called; the error
                      // and failure callbacks leave the screen open.
                      finishSuccess();
                  }

                  @Override
                  public void onError(MyResult<String> response) {

                  }

                  @Override
                  public void onFail(Throwable e) {

                  }

                  @Override
                  public void onFinish() {

                  }
              });
    }

    /**
     * 请求退款原因
     */
    @SuppressLint("AutoDispose")
    private void requestRefundReason() {
        HttpManager.getApiRetorfit().getRecvyBookingAuditRefuseReason()
              .compose(TransformerFactory.commonTransformer())
              .subscribe(new RxCallBack<MyResult<List<RefuseReasonBean>>>(this) {
                  @Override
                  public void onSuccess(MyResult<List<RefuseReasonBean>> response) {
                      // The result is cached. If the data is null, the field stays null and the
                      // next tap sends the request again.
                      reasonBeanList = response.getData();
                      if (reasonBeanList != null) {
                          refund();
                      }
                  }

                  @Override
                  public void onError(MyResult<List<RefuseReasonBean>> response) {

                  }

                  @Override
                  public void onFail(Throwable e) {

                  }

                  @Override
                  public void onFinish() {

                  }
              });
    }
}
