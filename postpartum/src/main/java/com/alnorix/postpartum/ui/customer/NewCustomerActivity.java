/*
 * A form screen that creates a new customer or edits an existing one, depending on whether a
 * CustomerDetailBean arrives in the intent. In edit mode, fillEditCustomerData copies the bean
 * into the fields and preselects the intention and birth-type options by turning stored codes into
 * their labels. In new mode, both radio groups start unchecked. Pickers for source, due date and
 * birthday write into text views, and the source picker also stores curChannel. Submitting asks
 * for confirmation, runs the field checks, converts labels and dates back to codes and compact
 * dates, and sends a create or an edit request; success returns RESULT_OK and closes the screen.
 */
package com.alnorix.postpartum.ui.customer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.CustomerDetailBean;
import com.alnorix.postpartum.models.OrderSourceBean;
import com.alnorix.postpartum.models.request.CustomerBody;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.RadioGroup;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.check.CheckChain;
import com.alnorix.postpartum.util.check.CheckerFactory;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import java.util.ArrayList;
import java.util.List;

public class NewCustomerActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_customer_name)
    EditText etCustomerName;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.tv_customer_from)
    TextView tvCustomerFrom;

    @BindView(R.id.et_customer_work)
    EditText etCustomerWork;

    @BindView(R.id.rl_customer_perinatal)
    RelativeLayout rlCustomerPerinatal;

    @BindView(R.id.tv_customer_perinatal)
    TextView tvCustomerPerinatal;

    @BindView(R.id.tv_birthday)
    TextView tvBirthday;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.rg_birth_type)
    RadioGroup rgBirthType;

    @BindView(R.id.rg_customer_intention)
    RadioGroup rgCustomerIntention;

    @BindView(R.id.et_identity)
    EditText etIdentity;

    @BindView(R.id.et_email)
    EditText etEmail;

    @BindView(R.id.et_address)
    EditText etAddress;

    @BindView(R.id.et_remark)
    EditText etRemark;

    @BindView(R.id.tv_prompt)
    TextView tvPrompt;

    @BindView(R.id.tv_sale_type)
    TextView tvSaleType;

    @BindView(R.id.rl_customer_code)
    RelativeLayout rlCustomerCode;

    @BindView(R.id.tv_customer_code)
    TextView tvCustomerCode;

    /**
     * These lists are built only for the new-customer form. In edit mode the radio groups receive
     * fresh lists and these fields stay unset.
     */
    private List<RadioGroup.DataFormat> birthTypeDatas;
    private List<RadioGroup.DataFormat> customerIntentionDatas;

    /**
     * Null for a new customer. isNewCustomer depends on it, and the edit request copies its
     * external user code and subsy code into the body.
     */
    private CustomerDetailBean orignalData;

    /**
     * The selected customer source. submit sends its source code, while tvCustomerFrom only shows
     * the name.
     */
    private OrderSourceBean.OrderChannel curChannel;

    @Override
    public void preInitView() {

        // If the extra is absent this yields null, which selects new-customer mode.
        orignalData = (CustomerDetailBean) getIntent().getSerializableExtra("data_customer_detail");
    }

    @Override
    public void fillData() {
        if (isNewCustomer()){
            fillNewCustomerData();
        } else {
            fillEditCustomerData();
        }
    }

    public void fillNewCustomerData(){
        tvTitle.setText(getString(R.string.new_customer));
        // An empty string matches no non-empty label, so no birth type or intention starts
        // checked.
        birthTypeDatas = getBirthType("");
        rgBirthType.setDatas(birthTypeDatas);

        customerIntentionDatas = getCustomerIntention("");
        rgCustomerIntention.setDatas(customerIntentionDatas);
    }

    public void fillEditCustomerData(){
        tvTitle.setText(getString(R.string.edit_customer));
        CustomerDetailBean data = orignalData;

        // Rebuilds the channel from the stored source code and name, so submitting an edit without
        // reopening the source picker still sends the original source.
        curChannel = new OrderSourceBean.OrderChannel();
        curChannel.setOrderChannelSourceCode(orignalData.getCustSourceCode());
        curChannel.setOrderChannelSourceName(orignalData.getCustSource());

        // Sale type and member number are only displayed; submit never reads them back.
        tvSaleType.setText(data.getConsumptionType());

        rlCustomerCode.setVisibility(View.VISIBLE);
        tvCustomerCode.setText(data.getMemberNo());

        etCustomerName.setText(data.getUserLastName());
        etPhone.setText(data.getRealMobNum());
        tvCustomerFrom.setText(data.getCustSource());

        // The due date is shown as stored. Picking a new date replaces it with converToYmd output,
        // and submit strips separators from whichever text is present.
        tvCustomerPerinatal.setText(data.getEdd());

        // The stored intent code is turned into its label, and the option whose label equals it is
        // checked.
        rgCustomerIntention.setDatas(getCustomerIntention(
                CommonUtil.getCustomerIntentByCode(data.getCustIntentCode()))
        );

        // The stored delivery mode code is turned into display text the same way.
        rgBirthType.setDatas(getBirthType(CommonUtil.getBirthByCode(data.getModeOfDelivery())));

        tvBirthday.setText(data.getUserDob());
        etCustomerWork.setText(data.getWorkDesc());
        etIdentity.setText(data.getIdCard());
        etEmail.setText(data.getEml());
        etAddress.setText(data.getLoctAddr());
        etRemark.setText(data.getUserDesc());

    }

    private boolean isNewCustomer() {
        return orignalData == null;
    }

    /**
     * The order of labels here is the order of the radio options. The selected label is later
     * mapped back to a code by CommonUtil.getCustomerIntentCode.
     */
    private List<RadioGroup.DataFormat> getCustomerIntention(String intent) {
        String[] customerIntentions = {
                getString(R.string.strong),
                getString(R.string.normal),
                getString(R.string.weak),
                getString(R.string.no_feel)
        };

        return getDataFormats(customerIntentions, intent);
    }

    private List<RadioGroup.DataFormat> getBirthType(String birthType) {
        // 分娩方式
        String[] birthTypeArray = {
                getString(R.string.easy_labour),
                getString(R.string.caesarean_birth),
                getString(R.string.abortion)
        };

        return getDataFormats(birthTypeArray, birthType);
    }

    /**
     * Builds one option per label and checks every label equal to wantCheck. For example, labels
     * [strong, normal, weak, no_feel] with wantCheck equal to the normal label give checked flags
     * [false, true, false, false]. A value that matches no label leaves all options unchecked.
     */
    private List<RadioGroup.DataFormat> getDataFormats(String[] birthTypeArray, String wantCheck) {
        List<RadioGroup.DataFormat> result = new ArrayList<>();
        for (String type : birthTypeArray) {
            RadioGroup.DataFormat birthTypeData;
            if (type.equals(wantCheck)) {
                // 是否被选中，
                birthTypeData = new RadioGroup.DataFormat(true, type);
            } else {
                birthTypeData = new RadioGroup.DataFormat(false, type);
            }
            result.add(birthTypeData);
        }

        return result;
    }

    @Override
    @OnClick({R.id.rl_customer_source, R.id.rl_customer_perinatal, R.id.tv_submit, R.id.rl_birthday})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_customer_source:
                chooseCustomerSource();
                break;
            case R.id.rl_customer_perinatal:
                chooseCustomerPerinatal();
                break;
            case R.id.tv_submit:
                // Submission goes through a confirmation dialog first, and submit runs only
                // through its callback.
                submitDialogHint(R.string.submit_hint, this::submit);
                break;
            case R.id.rl_birthday:
                chooseBirthDay();
                break;
        }
    }

    private void chooseCustomerSource() {
        // Updates the visible name and curChannel together, which keeps what the user sees
        // matching the code that submit sends. The cast expects the dialog to deliver an
        // OrderSourceBean.OrderChannel.
        fDialog.showChooseChannelDialog((menu, channel) -> {
            tvCustomerFrom.setText(channel.getChannelName());
            curChannel = (OrderSourceBean.OrderChannel) channel;
        });
    }

    private void chooseCustomerPerinatal() {
        // The current text seeds the picker, and the chosen date is written back formatted by
        // converToYmd.
        nDialog.showPickerDialog(tvCustomerPerinatal.getText().toString(), (date, view) -> {
            tvCustomerPerinatal.setText(FormatUtil.getInstance().converToYmd(date));
        });
    }

    private void chooseBirthDay() {
        // Works the same way as the due-date picker, but for the birthday field.
        nDialog.showBirthdayDialog(tvBirthday.getText().toString(), (date, view) -> {
            tvBirthday.setText(FormatUtil.getInstance().converToYmd(date));
        });
    }

    /**
     * The checks are added in this order: name, phone present, phone format, then source. The
     * phone's presence is checked before its format. The result of checkClear decides whether
     * submit goes on.
     */
    private boolean submitCheck() {
        return new CheckChain()
                // 客户姓名
                .add(CheckerFactory.buildNullChecker(etCustomerName,
                        R.string.please_input_customer_name))
                // 手机
                .add(CheckerFactory.buildNullChecker(etPhone,
                        R.string.please_input_phone))
                .add(CheckerFactory.buildNotPhoneChecker(etPhone,
                        R.string.please_input_correct_phone))
                // 客户来源
                .add(CheckerFactory.buildNullChecker(tvCustomerFrom,
                        R.string.please_select_customer_from))
                .checkClear();
    }

    private void submit() {
        CustomerBody customerBody = new CustomerBody();
        // Validation runs before any field is read into the body, so an invalid form sends
        // nothing.
        if (!submitCheck()) {
            return;
        }

        customerBody.setSubsyCode(DataManager.getInstance().loadSubsyCode());

        customerBody.setUserLastName(etCustomerName.getText().toString());
        customerBody.setMobNum(etPhone.getText().toString());

        // Reads curChannel, not tvCustomerFrom, so the code sent is the one chosen in the picker
        // or copied from the original record.
        customerBody.setCustSourceCode(
                curChannel.getOrderChannelSourceCode()
        );

        customerBody.setEdd(
                FormatUtil.getInstance().dateRemoveSplit(tvCustomerPerinatal.getText().toString())
        );

        // The selected label is converted back to a code, the reverse of the mapping used when
        // filling edit mode.
        customerBody.setModeOfDelivery(
                CommonUtil.getBirthTypeCode(rgBirthType.getSelectedData())
        );

        customerBody.setUserDob(
                FormatUtil.getInstance().dateRemoveSplit(tvBirthday.getText().toString())
        );

        customerBody.setWorkDesc(etCustomerWork.getText().toString());

        customerBody.setCustIntentCode(
                CommonUtil.getCustomerIntentCode(rgCustomerIntention.getSelectedData())
        );

        customerBody.setIdCard(etIdentity.getText().toString());
        customerBody.setEml(etEmail.getText().toString());
        customerBody.setLoctAddr(etAddress.getText().toString());
        customerBody.setUserDesc(etRemark.getText().toString());

        // Both modes send the same body. The edit path adds identity fields before sending.
        if (isNewCustomer()){
            // 新建用户
            requestSubmitNewCustomer(customerBody);
        } else {
            // 更新用户
            requestSubmitEditCustomer(customerBody);
        }
    }

    @SuppressLint("AutoDispose")
    private void requestSubmitNewCustomer(CustomerBody customerBody) {
        HttpManager.getApiRetorfit().crtRecvyUser(customerBody)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> stringMyResult) {
                        // On success the screen reports RESULT_OK and closes. The error and
                        // failure handlers do nothing, so the form stays open with the user's
                        // input.
                        nDialog.toast(R.string.request_new_customer_success);
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(MyResult<String> stringMyResult) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @SuppressLint("AutoDispose")
    private void requestSubmitEditCustomer(CustomerBody customerBody) {
        // Replaces the logged-in subsy code set in submit with the record's own subsy code, and
        // adds the external user code of the record being edited.
        customerBody.setExterUserCode(orignalData.getExterUserCode());
        customerBody.setSubsyCode(orignalData.getSubsyCode());
        HttpManager.getApiRetorfit().editRecvyUser(customerBody)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> stringMyResult) {
                        nDialog.toast(R.string.request_edit_customer_success);

                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(MyResult<String> stringMyResult) {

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
     * Nothing is set up here; all view content is filled in fillData.
     */
    @Override
    public void initView() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_new_customer;
    }
}
