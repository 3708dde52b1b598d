/*
 * Creates or edits a service change for one customer's order. The customer comes from the name
 * picker or, when editing, is rebuilt from the passed record. Orders are then fetched for that
 * customer, and the chosen order becomes the adapter's single row. The holder edits that row in
 * place, and picked change-in items come back through onActivityResult into the same object.
 * Submitting reads curCustomer and curOrder into a ServiceChangeBody and posts it to the create or
 * the update endpoint. Picking or clearing a customer always drops the current order, so an order
 * can never belong to a different customer than the one shown.
 */
package com.alnorix.postpartum.ui.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ChangeServiceItemHolder;
import com.alnorix.postpartum.adapter.holder.ServiceChangeCreateHolder;
import com.alnorix.postpartum.models.ChangeServiceBean;
import com.alnorix.postpartum.models.ChangeServiceProdBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.RecvyServiceChangeDetailToEditBean;
import com.alnorix.postpartum.models.request.ServiceChangeBody;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.check.CheckChain;
import com.alnorix.postpartum.util.check.CheckerFactory;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates a service change, or edits one ("data_service_change_detail"): the customer, one of her
 * orders, how the order's remaining count is spread over its items and the items changed in
 * (ServiceChangeCreateHolder), a gift count and a remark. Submitting asks for confirmation and
 * closes with RESULT_OK.
 */
public class NewServiceChangeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;
    @BindView(R.id.ll_service_order)
    RelativeLayout llServiceOrder;
    @BindView(R.id.tv_service_order)
    TextView tvServiceOrder;
    @BindView(R.id.tv_service_order_code)
    TextView tvServiceOrderCode;
    @BindView(R.id.ll_change_content)
    LinearLayout llChangeContent;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Null means a new change is being created; non-null selects the edit title, the order lookup
     * in fillData and the update endpoint in submit.
     */
    private RecvyServiceChangeDetailToEditBean original;
    private QueryCustomerBean curCustomer;
    /**
     * This is also the only row in the adapter, and holder edits change it directly, which is why
     * buildBody can read the user's counts from it.
     */
    private ChangeServiceProdBean curOrder;
    private CommonSingleAdapter<ServiceChangeCreateHolder.HolderData, ServiceChangeCreateHolder.ServiceChangeCallback> adapter;

    private final ServiceChangeCreateHolder.ServiceChangeCallback holderCallback = new ServiceChangeCreateHolder.ServiceChangeCallback() {
        @Override
        public Activity getActivity() {
            return NewServiceChangeActivity.this;
        }

        @Override
        public String getSubsyCode() {
            // Falls back to the stored subsy code while no customer is chosen; requestOrders and
            // buildBody get their subsyCode through this same method.
            return curCustomer != null ? curCustomer.getSubsyCode() : DataManager.getInstance().loadSubsyCode();
        }

        @Override
        public void serviceCountChange() {
            // Redraws the whole list, since the single row's values depend on counts the holder
            // has just changed.
            adapter.notifyDataSetChanged();
        }
    };

    private final CustomerNameEditLayout.Callback customerCallback = new CustomerNameEditLayout.Callback() {
        @Override
        public void onItemClick(QueryCustomerBean data) {
            curCustomer = data;
            // A new customer invalidates the chosen order, so the order and its rows are cleared.
            clearOrder();
        }

        @Override
        public void clearData() {
            curCustomer = null;
            clearOrder();
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_new_service_change;
    }

    @Override
    protected void preInitView() {
        original = (RecvyServiceChangeDetailToEditBean) getIntent().getSerializableExtra("data_service_change_detail");
    }

    @Override
    protected void initView() {
        tvTitle.setText(original == null ? R.string.new_service_change : R.string.edit_service_change);
        // The cancel button is hidden, leaving submit as the only footer action.
        tvCancel.setVisibility(View.GONE);
        customerNameEdit.setCallback(customerCallback);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setNestedScrollingEnabled(false);
        adapter = new CommonSingleAdapter<>(ServiceChangeCreateHolder.class, holderCallback);
        rv.setAdapter(adapter);
        // The change content stays hidden with a prompt until selectOrder shows it and empties the
        // prompt.
        llChangeContent.setVisibility(View.GONE);
        tvPrompt.setText(R.string.please_select_service_order);
    }

    @Override
    protected void fillData() {
        if (original != null) {
            curCustomer = new QueryCustomerBean();
            curCustomer.setExterUserCode(original.getExterUserCode());
            curCustomer.setUserLastName(original.getExterUserName());
            curCustomer.setMobNum(original.getMobNum());
            curCustomer.setSubsyCode(original.getSubsyCode());
            curCustomer.setConsumptionType(original.getConsumptionType());
            customerNameEdit.inputCustomerInfo(curCustomer);
            // The clear button is hidden while editing, so the customer of the edited change is
            // kept.
            customerNameEdit.showClearBtn(false);
            etRemark.setText(original.getServiceChangeRecordRemark());
            // The order of the change is found among the customer's orders, its counts taken from the change.
            requestOrders(false);
        }
    }

    @Override
    @OnClick({R.id.ll_service_order, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_service_order:
                // Orders are listed per customer, so a customer must be chosen first.
                if (curCustomer == null) {
                    nDialog.toast(R.string.please_choose_customer);
                } else {
                    requestOrders(true);
                }
                break;
            case R.id.tv_submit:
                // Submission goes ahead only if both the customer and the order checks pass.
                boolean ok = new CheckChain()
                        .add(CheckerFactory.buildNullChecker(curCustomer, R.string.please_choose_customer))
                        .add(CheckerFactory.buildNullChecker(curOrder, R.string.please_select_service_order))
                        .checkClear();
                if (ok) {
                    // submit runs only after the user confirms the hint dialog.
                    submitDialogHint(R.string.submit_hint, this::submit);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CHOOSE_CHANGE_TO: the items chosen to change in, for the order at "data_index".
        if (requestCode == REQUEST_CHOOSE_CHANGE_TO && resultCode == Activity.RESULT_OK && data != null) {
            // A missing index falls back to 0, the position of the single order row.
            int index = data.getIntExtra("data_index", 0);
            @SuppressWarnings("unchecked")
            List<ChangeServiceBean> selected = (List<ChangeServiceBean>) data.getSerializableExtra("data_service_block");
            // An index past the end is ignored, for example when the order was cleared while the
            // chooser was open and the list is now empty.
            if (index < adapter.getAllData().size()) {
                // A null result is stored as an empty list, which removes any change-in items from
                // the row.
                adapter.getAllData().get(index).setHolderProdChangeList(selected != null ? selected : new ArrayList<>());
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void clearOrder() {
        curOrder = null;
        tvServiceOrder.setText("");
        tvServiceOrderCode.setText("");
        adapter.clearData();
        llChangeContent.setVisibility(View.GONE);
    }

    /**
     * Loads the customer's orders; with choose set the user picks one, otherwise (editing) the
     * order of the change being edited is taken.
     */
    @SuppressLint("AutoDispose")
    private void requestOrders(boolean choose) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("subsyCode", holderCallback.getSubsyCode());
            // curCustomer is non-null here: the order-row click checks it, and fillData sets it
            // before the call.
            jo.put("exterUserCode", curCustomer.getExterUserCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jo);
        HttpManager.getApiRetorfit().getUserRecvyOrderListToServiceChange(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<ChangeServiceProdBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<ChangeServiceProdBean>> result) {
                        // Null data becomes an empty list: the chooser then shows no orders, and
                        // in edit mode nothing is selected.
                        List<ChangeServiceProdBean> orders = result.getData() != null ? result.getData() : new ArrayList<>();
                        if (choose) {
                            // The current order is passed in with the list, and the chosen one
                            // replaces it through selectOrder.
                            fDialog.showChooseOrderDialog(orders, curOrder, data -> selectOrder((ChangeServiceProdBean) data));
                        } else {
                            // Every order whose sales detail code matches the edited change is
                            // selected in turn, so with several matches the last one wins. With no
                            // match the content stays hidden.
                            for (ChangeServiceProdBean order : orders) {
                                if (original.getSalesOrderDtlCode() != null && original.getSalesOrderDtlCode().equals(order.getSalesOrderDtlCode())) {
                                    selectOrder(asChanged(order));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(MyResult<List<ChangeServiceProdBean>> result) {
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
     * The adapter's data is replaced by a list holding only this order, so at most one order row
     * is shown.
     */
    private void selectOrder(ChangeServiceProdBean order) {
        curOrder = order;
        tvServiceOrder.setText(order.getDialogOrderName());
        tvServiceOrderCode.setText(order.getDialogOrderCode());
        List<ServiceChangeCreateHolder.HolderData> rows = new ArrayList<>();
        rows.add(order);
        adapter.setDatas(rows);
        llChangeContent.setVisibility(View.VISIBLE);
        tvPrompt.setText("");
    }

    /**
     * The order's package as the change being edited left it: its remaining count and gift before the change, each
     * item's count after it, and the items changed in.
     */
    private ChangeServiceProdBean asChanged(ChangeServiceProdBean order) {
        // The state before the change supplies the remaining count and the gift count.
        RecvyServiceChangeDetailToEditBean.OriProdBean before = original.getOriginalRecvyProdToChange();
        if (before != null) {
            order.setSurplusServicCount(before.getSurplusServicCount());
            // The gift count arrives as text and must be a plain integer string, because
            // Integer.parseInt throws NumberFormatException otherwise.
            order.setHolderGiftCount(Integer.parseInt(before.getGiftCount()));
        }
        List<ChangeServiceBean> changedIn = new ArrayList<>();
        RecvyServiceChangeDetailToEditBean.ChangeProdBean after = original.getNewRecvyProdToChange();
        List<RecvyServiceChangeDetailToEditBean.ChangeOrderBean> items = after != null && after.getRecvyOrderListToChange() != null
                ? after.getRecvyOrderListToChange() : new ArrayList<>();
        for (RecvyServiceChangeDetailToEditBean.ChangeOrderBean item : items) {
            // Items flagged as changed become change-in entries. Every other item is one of the
            // order's own services, and its count is copied onto the service with the same detail
            // code.
            if (item.getHolderIsChange()) {
                ChangeServiceBean change = new ChangeServiceBean();
                change.setOrderProdCode(item.getOrderProdCode());
                change.setProdName(item.getProdName());
                change.setCount(Integer.parseInt(item.getProdCount()));
                changedIn.add(change);
            } else if (order.getRecvyOrderProdListToServiceOutputBeanList() != null) {
                for (ChangeServiceProdBean.ServiceBean service : order.getRecvyOrderProdListToServiceOutputBeanList()) {
                    // For example, an item with detail code A and count "3" sets the remaining
                    // count of service A to "3".
                    if (item.getSalesOrderDtlProdDtlCode().equals(service.getSalesOrderDtlProdDtlCode())) {
                        service.setSurplusServiceCount(item.getProdCount());
                    }
                }
            }
        }
        // This replaces whatever change-in list the order arrived with, so only the edited
        // record's items remain.
        order.setHolderProdChangeList(changedIn);
        return order;
    }

    private ServiceChangeBody buildBody() {
        ServiceChangeBody body = new ServiceChangeBody();
        body.setSubsyCode(holderCallback.getSubsyCode());
        body.setExterUserCode(curCustomer.getExterUserCode());
        body.setOrderCode(curOrder.getOrderCode());
        body.setSalesOrderDtlCode(curOrder.getSalesOrderDtlCode());
        body.setOriginalRecvyProdCode(curOrder.getOrderProdCode());
        // The gift count is sent as a decimal string.
        body.setGiftCount(String.valueOf(curOrder.getHolderGiftCountAboveZero()));
        body.setServiceChangeRecordRemark(etRemark.getText().toString());
        List<ServiceChangeBody.ServiceChangeItem> items = new ArrayList<>();
        // Items are built in two passes: first one per service of the order, carrying its detail
        // code and holder count, then one per change-in item with only the product code and count.
        // Two services and one change-in item give three entries.
        if (curOrder.getRecvyOrderProdListToServiceOutputBeanList() != null) {
            for (ChangeServiceProdBean.ServiceBean service : curOrder.getRecvyOrderProdListToServiceOutputBeanList()) {
                ServiceChangeBody.ServiceChangeItem item = new ServiceChangeBody.ServiceChangeItem();
                item.setOrderProdCode(service.getOrderProdCode());
                item.setSalesOrderDtlProdDtlCode(service.getSalesOrderDtlProdDtlCode());
                item.setProdCount(String.valueOf(service.getHolderCount()));
                items.add(item);
            }
        }
        if (curOrder.getHolderProdChangeList() != null) {
            for (ChangeServiceItemHolder.ChangeServiceData data : curOrder.getHolderProdChangeList()) {
                // The cast holds because asChanged and onActivityResult only ever put
                // ChangeServiceBean objects in this list.
                ChangeServiceBean change = (ChangeServiceBean) data;
                ServiceChangeBody.ServiceChangeItem item = new ServiceChangeBody.ServiceChangeItem();
                item.setOrderProdCode(change.getOrderProdCode());
                item.setProdCount(String.valueOf(change.getHolderCount()));
                items.add(item);
            }
        }
        body.setRecvyOrderListToChange(items);
        return body;
    }

    @SuppressLint("AutoDispose")
    private void submit() {
        ServiceChangeBody body = buildBody();
        Observable<MyResult<String>> request;
        // The body is the same for create and update; an update also carries the record code of
        // the change being edited.
        if (original == null) {
            request = HttpManager.getApiRetorfit().crtRecvyServiceChange(body);
        } else {
            body.setRecvyServiceChangeRecordCode(original.getRecvyServiceChangeRecordCode());
            request = HttpManager.getApiRetorfit().updtRecvyServiceChange(body);
        }
        request.compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        nDialog.toast(R.string.submit_success);
                        // The screen closes only after a successful response; on an error or
                        // failure the handlers are empty and the form stays open.
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> result) {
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
