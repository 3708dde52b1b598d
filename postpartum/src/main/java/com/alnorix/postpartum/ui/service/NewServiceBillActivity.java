/*
 * Screen for creating or editing a postpartum service bill for one customer. If the intent carries
 * a service bean it runs in edit mode: the existing order is fetched and shown, the customer is
 * fixed and the cancel button is relabeled delete and voids the order. Without that bean it starts
 * empty with today's date. After a customer is picked, a selection screen returns the service
 * packages shown in the recycler, and a member chooser returns the staff for one inner service.
 * freshBottom prunes zero-count rows and recomputes the footer total after each change, and submit
 * runs a check chain before posting a create or update request built from the adapter's data.
 */
package com.alnorix.postpartum.ui.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.AddServiceBillHolder;
import com.alnorix.postpartum.models.MmtronBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.RecvyHandServiceBean;
import com.alnorix.postpartum.models.RecvyServiceDetailToEditBean;
import com.alnorix.postpartum.models.ServiceMealBean;
import com.alnorix.postpartum.models.TranRecvyServiceOrderBean;
import com.alnorix.postpartum.models.request.RecvyServiceBillBody;
import com.alnorix.postpartum.models.request.VerifyRecvyServiceOrderBody;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.RadioGroup;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.check.CheckChain;
import com.alnorix.postpartum.util.check.CheckerFactory;
import com.alnorix.postpartum.util.dialog.DialogFragmentManager;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewServiceBillActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;
    @BindView(R.id.rl_sale_type)
    RelativeLayout rlSaleType;
    @BindView(R.id.rg_sale_type)
    RadioGroup rgSaleType;
    @BindView(R.id.rl_no_sale_reason)
    RelativeLayout rlNoSaleReason;
    @BindView(R.id.tv_no_sale_reason)
    TextView tvNoSaleReason;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_service_date)
    TextView tvServiceDate;
    @BindView(R.id.ll_service_date)
    RelativeLayout llServiceDate;
    @BindView(R.id.tv_add_service)
    TextView tvAddService;
    @BindView(R.id.rl_add_service)
    RelativeLayout rlAddService;
    @BindView(R.id.tv_add_service_consume)
    TextView tvAddServiceConsume;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;

    private String subsyCode;//门店subcode
    /**
     * Order passed in for editing; null means a new bill, and isNewOrder relies on exactly that.
     */
    private RecvyHandServiceBean.RecvyServiceBean original;
    /**
     * Date extra sent back in the edit-detail request; the date on screen comes from the response
     * or from today's date instead.
     */
    private String serviceDate;


    /**
     * Its data list is the working copy of the bill: updateServiceData replaces it, freshBottom
     * prunes it in place, and the request builders and submitCheck read it.
     */
    private CommonSingleAdapter<ServiceMealBean, AddServiceBillHolder.HolderCallback> adapter;

    /**
     * 当前的客户
     */
    private QueryCustomerBean curCustomerBean;

    /**
     * {@link AddServiceBillHolder.HolderCallback}
     */
    private AddServiceBillHolder.HolderCallback holderCallback = new AddServiceBillHolder.HolderCallback() {
        // Rows call this after a count change so empty rows are dropped and the footer total is
        // recomputed.
        @Override
        public void freshBottom() {
            NewServiceBillActivity.this.freshBottom();
        }

        @Override
        public DialogFragmentManager getFDialog() {
            // Lets rows open dialogs through this activity's dialog manager.
            return fDialog;
        }

        @Override
        public void overCount(boolean overTotal) {
            // Rows report an entered count above the allowed amount; the flag picks which toast is
            // shown.
            NewServiceBillActivity.this.overCount(overTotal);
        }

        @Override
        public Activity getActivity() {
            // Activity the rows use as context; results of screens started for a result from it
            // come back through onActivityResult here.
            return NewServiceBillActivity.this;
        }

    };

    /**
     * Reads the intent extras before views are set up; whether the service bean extra is present
     * decides between new and edit mode for the whole screen.
     */
    @Override
    public void preInitView() {
        //获取 门店的subcode
        subsyCode = getIntent().getStringExtra("data_subsy_code");
        serviceDate = getIntent().getStringExtra("data_query_data");
        original = (RecvyHandServiceBean.RecvyServiceBean) getIntent().getSerializableExtra("data_service_bean");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_new_service_bill;
    }

    /**
     * Both sale-type rows start hidden; later only the radio listener shows or hides the reason
     * row.
     */
    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.new_service_bill));
        tvProjectName.setText(R.string.postpartum_service_sale_project);

        rlAddService.setVisibility(View.VISIBLE);

        // 编辑默认隐藏
        rlSaleType.setVisibility(View.GONE);
        rlNoSaleReason.setVisibility(View.GONE);

        // Customer picks and clears from the name field go to customerSelectCallback.
        customerNameEdit.setCallback(customerSelectCallback);
        initSaleType();

        // recycler
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        // The adapter creates an AddServiceBillHolder for each package and hands it
        // holderCallback, which is how rows reach freshBottom, overCount and the dialogs.
        adapter = new CommonSingleAdapter<>(AddServiceBillHolder.class, holderCallback);
        rv.setAdapter(adapter);
    }

    /**
     * 初始化 销消类型
     */
    private void initSaleType() {
        // Two options, neither preselected; rbItemClickListener compares the tapped label with the
        // unsaled string to decide whether the reason row is shown.
        List<RadioGroup.DataFormat> rbDatas = new ArrayList<>();
        rbDatas.add(new RadioGroup.DataFormat(false, getString(R.string.consumption)));
        rbDatas.add(new RadioGroup.DataFormat(false, getString(R.string.unsaled)));

        rgSaleType.setDatas(rbDatas);
        rgSaleType.setOnItemClickListener(rbItemClickListener);
    }

    @Override
    public void fillData() {
        // Runs after initView; in edit mode the views stay mostly empty until the detail request
        // answers.
        if (isNewOrder()) {
            // 新建工单
            rlSaleType.setVisibility(View.GONE);
            rlNoSaleReason.setVisibility(View.GONE);
            // New bills default to today, in the same year-month-day form the date picker writes.
            tvServiceDate.setText(FormatUtil.getInstance().getCurrentDateYmd());
        } else {
            // 编辑工单
            fillEditData();
        }
    }

    private boolean isNewOrder() {
        return original == null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled selection or chooser leaves the list
        // unchanged.
        if (resultCode == RESULT_OK) {
            // The selection screen returns the whole chosen list, which replaces the current one
            // rather than being appended.
            if (requestCode == REQUEST_SERVICE_BILL_SERVICE) {
                // 更新服务套餐的数据
                updateServiceData((List<ServiceMealBean>) data.getSerializableExtra("data_selected_meal_service"));
            } else if (requestCode == REQUEST_CHOOSE_MEMBER) {
                // 更新服务人员
                updateMmtronBean(data);
            }

        }
    }

    /**
     * Assigns the chosen staff to one inner service, located by the position string the chooser
     * sends back.
     */
    private void updateMmtronBean(@Nullable Intent data) {
        List<MmtronBean> mmtronBeans = (List<MmtronBean>) data.getSerializableExtra("data_choose_member");
        String position = data.getStringExtra("data_position");     // salesOrderDtlCode + "," + innerPosition
        // Example: "D7,1" splits into code D7 and index 1, so the members go to the second inner
        // service of every package whose salesOrderDtlCode is D7; a string without a comma or with
        // a non-numeric index throws here.
        String[] posSplit = position.split(",");
        for (ServiceMealBean serviceMealBean : adapter.getAllData()) {
            if (posSplit[0].equals(serviceMealBean.getSalesOrderDtlCode())) {
                int posInner = Integer.parseInt(posSplit[1]);
                serviceMealBean.getRecvyOrderProdListToServiceOutputBeanList().get(posInner)
                        .setMmtronBeans(mmtronBeans);
            }
        }
        // The members are set on the beans directly, so the whole list is redrawn to show them.
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新 服务套餐的数据
     */
    private void updateServiceData(List<ServiceMealBean> allServiceMeal) {
        // A non-empty selection replaces the list; null or empty clears it and shows the
        // placeholder.
        if (allServiceMeal != null && allServiceMeal.size() > 0) {

            // 保留已有的服务人员信息
            if (adapter.getAllData().size() > 0) {
                // 更新 服务人员和备注
                for (ServiceMealBean serviceMealBean : allServiceMeal) {
                    for (ServiceMealBean mealBean : adapter.getAllData()) {
                        // Matching uses the beans' equals, so only packages and inner services
                        // that compare equal keep the staff and remark already entered; other
                        // entries keep what the selection screen returned.
                        if (mealBean.equals(serviceMealBean)) {
                            // innerService更新
                            for (ServiceMealBean.InnerService innerService : serviceMealBean.getRecvyOrderProdListToServiceOutputBeanList()) {
                                for (ServiceMealBean.InnerService adapterInnerService : mealBean.getRecvyOrderProdListToServiceOutputBeanList()) {
                                    if (innerService.equals(adapterInnerService)) {
                                        innerService.setMmtronBeans(adapterInnerService.getMmtronBeans());
                                        innerService.setRemark(adapterInnerService.getRemark());
                                    }
                                }
                            }
                        }
                    }
                }
            }


            // 更新数据源
            adapter.setDatas(allServiceMeal);

            // 展示
            showOtherLayout();
        } else {
            // Clears the list in place so the adapter and freshBottom keep working on the same
            // object.
            adapter.getAllData().clear();
            hiddenOtherLayout();
        }

        // Runs in both branches so zero-count rows are removed and the footer matches the new
        // list.
        freshBottom();
    }

    /**
     * Placeholder and list are shown one at a time; submitCheck treats a visible placeholder as
     * "no service added".
     */
    private void showOtherLayout() {
        tvAddServiceConsume.setVisibility(View.GONE);
        rv.setVisibility(View.VISIBLE);
    }

    private void hiddenOtherLayout() {
        tvAddServiceConsume.setVisibility(View.VISIBLE);
        rv.setVisibility(View.GONE);
    }

    /**
     * ButterKnife binds these five views to this handler; the class also implements
     * View.OnClickListener through it.
     */
    @OnClick({R.id.rl_add_service, R.id.rl_no_sale_reason, R.id.ll_service_date,
            R.id.tv_cancel, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_add_service:
                addService();
                break;
            case R.id.ll_service_date:
                chooseServiceDate();
                break;
            case R.id.rl_no_sale_reason:
                chooseNoSaleReason();
                break;
            case R.id.tv_submit:
                // Submit and cancel both ask for confirmation first and only run their action if
                // it is accepted.
                submitDialogHint(R.string.submit_hint, this::submit);
                break;
            case R.id.tv_cancel:
                // In edit mode this button reads delete and voids the opened order.
                submitDialogHint(R.string.invalide_hint, this::invalid);
                break;
        }
    }

    /**
     * 提交时候的检验
     */
    private boolean submitCheck() {
        // Checks run in the order added: date, customer, at least one service, then staff for each
        // service; submission goes ahead only if checkClear passes.
        CheckChain checkChain = new CheckChain();
        // 1.服务日期
        checkChain.add(CheckerFactory.buildNullChecker(tvServiceDate, R.string.please_select_service_date))
                // 2.用户
                .add(CheckerFactory.buildNullChecker(curCustomerBean, R.string.please_choose_customer))
                // 3.套餐服务
                .add(CheckerFactory.buildEqualStatusChecker(tvAddServiceConsume, View.VISIBLE, R.string.please_add_service_detail));

        // 4.美容师是否已选择
        for (ServiceMealBean serviceMealBean : adapter.getAllData()) {
            // Adds one check per inner service, comparing its member count with 0, so every
            // service row needs at least one staff member.
            for (ServiceMealBean.InnerService innerService : serviceMealBean.getRecvyOrderProdListToServiceOutputBeanList()) {
                checkChain.add(CheckerFactory.buildEqualNumberChecker(innerService.getMmtronBeans().size(),
                        0, R.string.please_choose_service_member));
            }
        }

        // Reads the list freshBottom has already pruned, so removed zero-count rows need no staff.
        return checkChain.checkClear();
    }

    /**
     * Both request paths use the same body builder; edit mode only adds the order's detail code.
     */
    private void submit() {
        if (submitCheck()) {
            if (isNewOrder()) {
                requestSubmit();
            } else {
                requestSubmitEdit();
            }
        }
    }

    // ***************** 添加服务 *****************

    private void addService() {
        // A customer is required because the selection screen is searched by that customer's user
        // and store codes.
        if (curCustomerBean == null) {
            nDialog.toast("请选择客户");
            return;
        }

        // In edit mode the search also takes this order's detail code, so services already on the
        // bill can be found again; the current list is passed either way.
        if (isNewOrder()) {
            // 1.以用户为基准搜索
            UIHelper.ToSelectServiceOrder(this, curCustomerBean.getExterUserCode(),
                    curCustomerBean.getSubsyCode(), adapter.getAllData());
        } else {
            // 2.以包含当前工单为基准搜索
            UIHelper.ToSelectServiceOrderByEdit(this, curCustomerBean.getExterUserCode(), curCustomerBean.getSubsyCode(),
                    original.getRecvyServiceOrderDtlCode(), adapter.getAllData());
        }

    }

    /**
     * 选择服务的日期
     */
    private void chooseServiceDate() {
        // The picker opens on the date currently shown, allows no date after today and writes the
        // pick back in year-month-day form.
        nDialog.showYMDPickerDialogBeforeToday(tvServiceDate.getText().toString(),
                (date, v) -> tvServiceDate.setText(FormatUtil.getInstance().converToYmd(date)));
    }

    /**
     * 产品的数量超过了
     */
    private void overCount(boolean overTotal) {
        // true means the count went over the total, false over the remaining amount; each has its
        // own message.
        if (overTotal) {
            nDialog.toast(R.string.prod_count_over_total);
        } else {
            nDialog.toast(R.string.prod_count_over_surplus);
        }
    }

    /**
     * 移除数量为0的服务并刷新底部提示
     */
    private void freshBottom() {
        // Walks packages and their inner services with iterators so items can be removed while
        // looping; only counts above zero add to the total.
        Iterator<ServiceMealBean> mealIterator = adapter.getAllData().iterator();
        int totalCount = 0;
        while (mealIterator.hasNext()) {
            ServiceMealBean meal = mealIterator.next();

            if (meal.getRecvyOrderProdListToServiceOutputBeanList().size() > 0) {
                Iterator<ServiceMealBean.InnerService> iterator = meal.getRecvyOrderProdListToServiceOutputBeanList().iterator();
                while (iterator.hasNext()) {
                    ServiceMealBean.InnerService innerService = iterator.next();
                    //从bean中移除item
                    if (innerService.getHolderCount() > 0) {
                        totalCount += innerService.getHolderCount();
                    } else {
                        // A zero or negative count removes the inner service from its package.
                        iterator.remove();
                    }
                }
            }

            // 如果集合为空就删除
            if (meal.getRecvyOrderProdListToServiceOutputBeanList().size() <= 0) {
                // A package left with no inner services is removed too. Example: package A with
                // counts 2 and 0 and package B with count 0 end as A with one service and a total
                // of 2.
                mealIterator.remove();
            }

        }
        // Redrawn even when nothing was removed, since counts may have changed.
        adapter.notifyDataSetChanged();

        // 提示描述（为0，显示提示信息；反之，数量）
        if (adapter.getAllData().size() <= 0) {
            // 底部提示
            hiddenOtherLayout();
            // Empty list: placeholder comes back and the footer shows the add-service prompt
            // instead of a total.
            tvPrompt.setTextColor(CommonUtil.getColor(R.color.yellow_1));
            tvPrompt.setText(R.string.please_add_service_consume);
        } else {
            // 底部提示
            CommonUtil.textSimpleFormat(tvPrompt, R.string.format_total_service, R.color.yellow_1,
                    R.dimen.x_17dp, "" + totalCount);
        }

    }

    // ***************** 获取服务 *****************


    /**
     * 当选择一个用户后
     */
    private void fillCustomerData(QueryCustomerBean customerBean) {
        // Only stores the customer; the service list is left as it is.
        this.curCustomerBean = customerBean;
    }

    // ***************** 提交订单 *****************

    /**
     * 添加日常服务
     */
    @SuppressLint("AutoDispose")
    private void requestSubmit() {
        // Create path. On success the returned order data opens the QR screen.
        RecvyServiceBillBody body = buildRecvyServiceOrderBody();
        HttpManager.getApiRetorfit().crtRecvyServiceOrder(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<TranRecvyServiceOrderBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<TranRecvyServiceOrderBean> data) {
                        nDialog.toast("服务单创建成功");
                        // finish only schedules the close, so this activity still serves as the
                        // context for the QR screen started next.
                        finish();
                        UIHelper.ToQr(NewServiceBillActivity.this, data.getData());
                    }

                    @Override
                    public void onError(MyResult<TranRecvyServiceOrderBean> status) {

                    }

                    @Override
                    public void onFail(Throwable throwable) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 建立工单的body
     *
     * @return body
     */
    private RecvyServiceBillBody buildRecvyServiceOrderBody() {
        // Shared by create and update. The store code comes from DataManager, not from the
        // customer bean; the consume flag and the empty reason are fixed values.
        RecvyServiceBillBody recvyServiceOrder = new RecvyServiceBillBody();
        recvyServiceOrder.setExterUserCode(curCustomerBean.getExterUserCode());
        recvyServiceOrder.setSubsyCode(DataManager.getInstance().loadSubsyCode());
        recvyServiceOrder.setIsConsume(UNSALED);
        recvyServiceOrder.setUnconsumedReasons("");
        // The date is taken from the text view, so whatever the picker or edit response wrote
        // there is sent after dateRemoveSplit.
        recvyServiceOrder.setServiceDate(FormatUtil.getInstance().dateRemoveSplit(tvServiceDate.getText().toString()));
        recvyServiceOrder.setRecvyServiceProdOrderInfoOutputBeanList(buildServiceProdOrderList(adapter.getAllData()));
        return recvyServiceOrder;
    }

    /**
     * One order entry per package, in list order, each carrying its own inner-service details.
     */
    private List<RecvyServiceBillBody.ServiceProdOrder> buildServiceProdOrderList(List<ServiceMealBean> allData) {
        List<RecvyServiceBillBody.ServiceProdOrder> orders = new ArrayList<>();
        for (ServiceMealBean meal : allData) {
            RecvyServiceBillBody.ServiceProdOrder serviceProdOrder = new RecvyServiceBillBody.ServiceProdOrder();
            serviceProdOrder.setOrderCode(meal.getOrderCode());
            serviceProdOrder.setOrderProdCode(meal.getOrderProdCode());
            serviceProdOrder.setSalesOrderDtlCode(meal.getSalesOrderDtlCode());
            serviceProdOrder.setSurplusServicCount(meal.getSurplusServicCount());

            serviceProdOrder.setProdDtlOutputBeanList(buildProdDtlOutputList(meal.getRecvyOrderProdListToServiceOutputBeanList()));
            orders.add(serviceProdOrder);
        }
        return orders;
    }

    /**
     * 产品明细列表建立
     */
    private List<RecvyServiceBillBody.ProdDtlOutput> buildProdDtlOutputList(List<ServiceMealBean.InnerService> innerServices) {
        // Counts are sent as strings; the holder counts are the values edited in the rows, not the
        // amounts originally loaded.
        List<RecvyServiceBillBody.ProdDtlOutput> dtlOutputs = new ArrayList<>();
        for (ServiceMealBean.InnerService innerService : innerServices) {
            RecvyServiceBillBody.ProdDtlOutput prodDtlOutput = new RecvyServiceBillBody.ProdDtlOutput();
            prodDtlOutput.setDftCount(innerService.getHolderBaseCount() + "");
            prodDtlOutput.setGiftCount(innerService.getHolderGiftCount() + "");
            prodDtlOutput.setProdCode(innerService.getOrderProdCode());
            prodDtlOutput.setRecvyProdAmt(innerService.getProdAmt());
            prodDtlOutput.setRecvyProdCount(innerService.getHolderCount() + "");
            prodDtlOutput.setSurplusServiceCount(innerService.getHolderSurplusCount() + "");

            // 是否在服务单内
            if (TextUtils.isEmpty(innerService.getSalesOrderDtlProdDtlCode())) {
                prodDtlOutput.setWithinServiceOrder("1");
            } else {
                prodDtlOutput.setWithinServiceOrder("0");
            }
            prodDtlOutput.setSalesOrderDtlProdDtlCode(innerService.getSalesOrderDtlProdDtlCode());
            // This second write replaces the holder-based remaining count set above with the inner
            // service's own value; the product count is written again with the same value.
            prodDtlOutput.setSurplusServiceCount(innerService.getSurplusServiceCount());
            prodDtlOutput.setRecvyProdCount(innerService.getHolderCount() + "");
            prodDtlOutput.setRecvyOrderDtlRemark(innerService.getRemark());
            prodDtlOutput.setRecvyServiceInterUserListOutputBeanList(buildMmtronDataList(innerService.getMmtronBeans()));
            dtlOutputs.add(prodDtlOutput);
        }
        return dtlOutputs;
    }

    /**
     * Only the internal user code of each staff member is sent.
     */
    private List<RecvyServiceBillBody.MmtronData> buildMmtronDataList(List<MmtronBean> mmtronBeans) {
        List<RecvyServiceBillBody.MmtronData> mmtronDatas = new ArrayList<>();
        for (MmtronBean mmtron : mmtronBeans) {
            RecvyServiceBillBody.MmtronData mmtronData = new RecvyServiceBillBody.MmtronData();
            mmtronData.setInterUserCode(mmtron.getInterUserCode());
            mmtronDatas.add(mmtronData);
        }
        return mmtronDatas;
    }

    private void chooseNoSaleReason() {

    }

    /**
     * {@link CustomerNameEditLayout}
     */
    private CustomerNameEditLayout.Callback customerSelectCallback = new CustomerNameEditLayout.Callback() {
        // A tap on a customer suggestion only records the customer.
        @Override
        public void onItemClick(QueryCustomerBean clickBean) {
            fillCustomerData(clickBean);
        }

        @Override
        public void clearData() {
            // Returns the screen to the state before a customer was chosen: hidden sale-type rows,
            // an emptied list, and through freshBottom the placeholder and prompt.
            curCustomerBean = null;
            rlSaleType.setVisibility(View.GONE);
            rlNoSaleReason.setVisibility(View.GONE);

            //清空需要的数据 return to the add status.
            adapter.getAllData().clear();
            freshBottom();
        }
    };

    /**
     * {@link RadioGroup.OnItemClickListener}
     */
    private RadioGroup.OnItemClickListener rbItemClickListener = new RadioGroup.OnItemClickListener() {
        // Shows the no-sale reason row only when the tapped label equals the unsaled string.
        @Override
        public void onItemClick(View v, int position, RadioGroup.DataFormat data) {
            if (getString(R.string.unsaled).equals(data.getContent())) {
                rlNoSaleReason.setVisibility(View.VISIBLE);
            } else {
                rlNoSaleReason.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 编辑服务
     */
    private void fillEditData() {
        // Edit mode: delete replaces cancel and the customer clear button is hidden, so the
        // customer stays fixed; the rest arrives asynchronously.
        tvTitle.setText(R.string.edit_service_bill);
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setText(R.string.delete);
        customerNameEdit.showClearBtn(false);

        requestRecvyServiceDetailToEdit();
    }

    /**
     * Called only after the delete confirmation is accepted.
     */
    private void invalid() {
        requestInvalidBill();
    }

    /**
     * Fills the form from the edit-detail response.
     */
    private void fillEditDataAfterRequest(RecvyServiceDetailToEditBean data) {
        tvServiceDate.setText(data.getServiceDate());

        // Builds the customer from the response, since edit mode has no pick; addService and
        // submitCheck then find a customer set.
        curCustomerBean = new QueryCustomerBean();
        curCustomerBean.setUserLastName(data.getExterUserDispName());
        curCustomerBean.setSubsyCode(data.getSubsyCode());
        curCustomerBean.setExterUserCode(data.getExterUserCode());
        curCustomerBean.setConsumptionType(data.getConsumeType());
        curCustomerBean.setMobNum(data.getMobNum());
        customerNameEdit.inputCustomerInfo(curCustomerBean);


        // Packages are converted with generateServiceMeal; with none in the response the
        // placeholder stays.
        if (data.getRecvyServiceProdOrderInfoOutputBeanList() != null && data.getRecvyServiceProdOrderInfoOutputBeanList().size() > 0) {
            List<ServiceMealBean> temp = new ArrayList<>();
            for (RecvyServiceDetailToEditBean.RecvyServiceProdOrderInfo recvyServiceProdOrderInfo : data.getRecvyServiceProdOrderInfoOutputBeanList()) {
                ServiceMealBean serviceMealBean = RecvyServiceDetailToEditBean.generateServiceMeal(recvyServiceProdOrderInfo);
                temp.add(serviceMealBean);
            }
            adapter.setDatas(temp);
            showOtherLayout();
        }
    }

    // ***************** 获取编辑数据 *****************

    @SuppressLint("AutoDispose")
    private void requestRecvyServiceDetailToEdit() {
        // Request fields come from the intent extras and the original bean; a JSONException is
        // only printed, and the request is still sent.
        String requestSubsyCode = subsyCode;
        String serviceDate = this.serviceDate;
        String exterUserCode = original.getExterUserCode();
        String recvyServiceOrderDtlCode = original.getRecvyServiceOrderDtlCode();
        JSONObject object = new JSONObject();
        try {
            object.put("subsyCode", requestSubsyCode);
            object.put("serviceDate", serviceDate);
            object.put("exterUserCode", exterUserCode);
            object.put("recvyServiceOrderDtlCode", recvyServiceOrderDtlCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpManager.json2RequestBody(object);
        HttpManager.getApiRetorfit().getRecvyServiceDetailToEdit(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<RecvyServiceDetailToEditBean>>(this) {
                    @Override
                    public void onSuccess(MyResult<RecvyServiceDetailToEditBean> data) {
                        // The result is handed straight to fillEditDataAfterRequest.
                        fillEditDataAfterRequest(data.getData());
                    }

                    @Override
                    public void onError(MyResult<RecvyServiceDetailToEditBean> status) {
                    }

                    @Override
                    public void onFail(Throwable throwable) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    // ***************** 作废订单 *****************

    @SuppressLint("AutoDispose")
    private void requestInvalidBill() {
        // On success the bill list screen is opened on top and this screen closes.
        VerifyRecvyServiceOrderBody body = buildVerifyRecvyServiceBody();
        HttpManager.getApiRetorfit().verifyRecvyServiceOrder(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> data) {
                        nDialog.toast(R.string.submit_success);

                        UIHelper.ToVipServiceBillListPopupTop(NewServiceBillActivity.this);
                        finish();
                    }

                    @Override
                    public void onError(MyResult<String> status) {

                    }

                    @Override
                    public void onFail(Throwable throwable) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Sends a single entry for the opened order's detail code with a fixed approval result.
     */
    private VerifyRecvyServiceOrderBody buildVerifyRecvyServiceBody() {
        VerifyRecvyServiceOrderBody verifyRecvyServiceOrderBody = new VerifyRecvyServiceOrderBody();
        List<VerifyRecvyServiceOrderBody.ServiceOrderIutputBean> iutputBeans = new ArrayList<>();

        VerifyRecvyServiceOrderBody.ServiceOrderIutputBean iutputBean = new VerifyRecvyServiceOrderBody.ServiceOrderIutputBean();
        iutputBean.setRecvyServiceOrderDtlCode(original.getRecvyServiceOrderDtlCode());
        iutputBean.setApproveResult("2");
        iutputBeans.add(iutputBean);
        verifyRecvyServiceOrderBody.setRecvyServiceOrderIutputBeanList(iutputBeans);
        return verifyRecvyServiceOrderBody;
    }

    // ***************** 由编辑来来提交 *****************

    @SuppressLint("AutoDispose")
    private void requestSubmitEdit() {
        // Same body as create plus the order's detail code, so the server updates the existing
        // order.
        RecvyServiceBillBody body = buildRecvyServiceOrderBody();
        body.setRecvyServiceOrderDtlCode(original.getRecvyServiceOrderDtlCode());
        HttpManager.getApiRetorfit().updtRecvyServiceOrder(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> data) {
                        nDialog.toast("服务单修改成功");
                        // After a successful update the bill list screen is opened on top before
                        // finishSuccess closes this one.
                        UIHelper.ToVipServiceBillListPopupTop(NewServiceBillActivity.this);
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> status) {

                    }

                    @Override
                    public void onFail(Throwable throwable) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

}
