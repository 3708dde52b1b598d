/*
 * Runs the postpartum order jobs through the UI against a backend reset before each test. The jobs
 * are creating an order and checking its required fields in turn, refusing an order and editing it
 * back to review, searching, sorting and filtering the list, editing a store-gift order within its
 * gift amount, and taking and agreeing a receipt. Navigation goes through the shared Steps
 * helpers. Results are read from views and from the backend's recvyOrders and receipts records.
 * Three orders are listed after reset.
 */
package com.alnorix.postpartum.ui.order;

import static com.alnorix.postpartum.Steps.assertToast;
import static com.alnorix.postpartum.Steps.rows;
import static com.alnorix.postpartum.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.Steps;
import com.alnorix.postpartum.ui.service.ServiceRecordListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testkit.AppDriver;

/**
 * Postpartum orders: create an order, the order list and an order's detail (a store-gift order filled in),
 * a new receipt for an order, an order's receipt records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderJobsTest {
    @Before
    public void freshBackend() {
        AppDriver.backend().reset();
    }

    /**
     * Reaches the order list from the home screen by tapping its entry text.
     */
    private static AppDriver orderList() {
        return tap(Steps.home(), "产后订单");
    }

    /** The detail of order CH20240601001 (the last row of the list, newest first). */
    private static AppDriver firstOrderDetail() {
        return Steps.tapInRow(orderList(), R.id.rv_order, 2, 1);
    }

    @Test
    public void newOrderWithTwoServicesIsSavedAndListed() {
        AppDriver app = tap(Steps.home(), "新建订单");
        // Adding a service before a customer is chosen is stopped with a toast, so the customer
        // comes first.
        app.click(R.id.rl_add_service);
        assertToast(R.string.please_input_customer_info);
        Steps.chooseCustomer(app, "陈");
        tap(app, "订单类型");
        tap(app, "新签").click(R.id.rl_add_service);
        Steps.tapInRow(app, R.id.rv_service, 0, 1, R.id.iv_plus);
        Steps.tapInRow(app, R.id.rv_service, 1, 2, R.id.iv_plus).click(R.id.tv_submit);
        // The first service's gift counter reads 0; after the second row's gift plus is tapped,
        // its counter reads 2.
        assertEquals("0", giftCount(app, 0));
        Steps.tapInRow(app, R.id.rv_service_list, 1, 2, R.id.gift_count_layout, R.id.iv_plus);
        assertEquals("2", giftCount(app, 1));
        // A change project is added to the first service, and the plus inside its nested change
        // list is tapped.
        Steps.tapInRow(app, R.id.rv_service_list, 0, 1, R.id.tv_add_change_project);
        tap(app, "盆底肌修复").click(R.id.tv_submit);
        Steps.tapInRow(app, R.id.rv_service_list, 0, 1, R.id.rv_change, R.id.iv_plus);
        app.type(R.id.et_real_amount_money, "9000");
        tap(app, "请选择支付方式");
        tap(app, "现金");
        tap(app, "请选择订单渠道");
        tap(app, "公众号");
        tap(app, "销售人员");
        tap(app, "张敏").click(R.id.rl_right);
        Steps.find(app, "订单照片");
        Steps.pickPhotos(app, R.id.pl, 2);
        app.type(R.id.et_remark, "客户要求周末服务").click(R.id.tv_submit);
        // Submit first shows a notice of times still left to allocate, and two confirmations are
        // needed before the order is saved.
        assertEquals("还剩余可分配次数1次", Steps.find(app, "还剩余可分配次数1次").getText().toString());
        tap(tap(app, "确定"), "确定");
        assertToast(R.string.request_new_order_success);

        // The new order is the last recvyOrders record. Its orderAmt is 9340.0, not the 9000 typed
        // as the real amount.
        List<JsonObject> orders = AppDriver.backend().records("recvyOrders");
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("9340.0", order.get("orderAmt").getAsString());
        assertEquals("U003 CH11", order.get("belongInterUserCode").getAsString() + " " + order.get("custSourceCode").getAsString());
        // The products store gift counts 0 and 2 in list order, the same as the counters showed.
        assertEquals("[\"0\",\"2\"]", gifts(order));
        assertEquals(3, order.getAsJsonArray("productBeanList").get(0).getAsJsonObject()
                .getAsJsonArray("recvyProductDetailBeanList").size());
        assertEquals(2, order.getAsJsonArray("fileCode").size());
        // The home summary shows the new amount, and the order list grows from 3 to 4 rows.
        assertEquals("￥9340", text(app, R.id.tv_week_amount));
        assertEquals(4, rows(tap(app, "产后订单"), R.id.rv_order));

        // The new order is the top row. Its detail shows the chosen type, salesperson, payment and
        // channel, and an income ratio of 85%.
        Steps.tapInRow(app, R.id.rv_order, 0, 1);
        Steps.find(app, "剩余次数：22次");
        Steps.find(app, order.get("orderNo").getAsString());
        assertEquals("新签 张敏 现金 公众号 85%", text(app, R.id.tv_order_type) + " " + text(app, R.id.tv_saleman) + " "
                + text(app, R.id.tv_pay_type) + " " + text(app, R.id.tv_channel_source) + " " + text(app, R.id.tv_income_ratio));
        assertTrue(app.view(R.id.ll_photo).isShown());
        // The receipt button appears only once the detail's submit is confirmed and the order is
        // reopened from the list.
        assertFalse(app.view(R.id.tv_receipt).isShown());
        Steps.tapInRow(Steps.confirm(app, R.id.tv_submit), R.id.rv_order, 0, 1);
        assertTrue(app.view(R.id.tv_receipt).isShown());
    }

    @Test
    public void orderChecksEachFieldInTurnAndItsDetailReadsAsItsForm() {
        AppDriver app = tap(Steps.home(), "新建订单");
        // Each submit reports only the first missing field: customer name, order type, service
        // detail, total amount, real amount, then payment type.
        app.click(R.id.tv_submit);
        assertToast(R.string.please_input_customer_name);
        Steps.chooseCustomer(app, "刘洋").click(R.id.tv_submit);
        assertToast(R.string.please_choose_order_type);
        tap(app, "订单类型");
        tap(app, "新签").click(R.id.tv_submit);
        assertToast(R.string.please_add_service_detail);
        app.click(R.id.rl_add_service);
        Steps.tapInRow(app, R.id.rv_service, 1, 1, R.id.iv_plus).click(R.id.tv_submit);
        // Clearing the total shows that an empty total is checked even after services were added.
        app.type(R.id.et_order_amount, "").click(R.id.tv_submit);
        assertToast(R.string.please_input_order_total_amount);
        app.type(R.id.et_order_amount, "2500").click(R.id.tv_submit);
        assertToast(R.string.please_input_real_amount);
        // Typing and then clearing the real amount empties the amount-in-words view, so that view
        // follows every edit.
        app.type(R.id.et_real_amount_money, "25").type(R.id.et_real_amount_money, "");
        assertEquals("", text(app, R.id.tv_chinese_amount));
        app.type(R.id.et_real_amount_money, "2500").click(R.id.tv_submit);
        assertToast(R.string.please_select_buy_type);
        // With 2500 as both total and real amount the rate still reads 0.93, not 2500 / 2500 = 1;
        // the saved order's detail shows the same rate and an empty income ratio.
        assertEquals("0.93", app.<android.widget.TextView>view(R.id.tv_discount_rate).getText().toString());
        tap(tap(app.click(R.id.rl_pay_type), "现金").click(R.id.tv_submit), "确定");
        Steps.tapInRow(tap(app, "产后订单"), R.id.rv_order, 0, 1);
        assertEquals("0.93", text(app, R.id.tv_discount_rate));
        assertEquals("", text(app, R.id.tv_income_ratio));
    }

    @Test
    public void refusedOrderIsEditedBackToReview() {
        // Refusing with a preset reason stores that reason as the order's remark, seen when the
        // same row is reopened. Confirming its edit returns it to review.
        AppDriver app = firstOrderDetail().click(R.id.tv_cancel);
        tap(tap(app, "信息不完整"), "提交");
        assertToast(R.string.submit_success);
        Steps.tapInRow(app, R.id.rv_order, 2, 1);
        assertEquals("信息不完整", text(app, R.id.tv_order_remark));
        Steps.confirm(app.click(R.id.tv_submit), R.id.tv_submit);
        assertToast(R.string.request_edit_order_success);
        Steps.assertBackInReview(app, PostpartumOrderDetailActivity.class);
    }

    @Test
    public void orderListSearchesSortsFiltersAndOpensAnOrder() {
        AppDriver app = orderList();
        assertEquals(3, rows(app, R.id.rv_order));
        ((PostpartumOrderListActivity) app.type(R.id.et_search, "刘洋").activity()).onLoadMore(app.view(R.id.srl_order));
        app.settle();
        assertEquals("a new keyword loads its first page", 1, rows(app, R.id.rv_order));
        Steps.search(app, R.id.et_search, "刘洋");
        assertEquals(1, rows(app, R.id.rv_order));
        // Clearing the search and toggling sort brings the older order number into view with all
        // three rows; the status filter then leaves one row.
        Steps.search(app, R.id.et_search, "").click(R.id.rl_sort);
        Steps.find(app, "订单编号：CH20240601001");
        assertEquals(3, rows(app, R.id.rv_order));
        Steps.filter(app, "已通过");
        assertEquals(1, rows(app, R.id.rv_order));
        Steps.find(app, "订单编号：CH20240610002");

        Steps.tapInRow(app, R.id.rv_order, 0, 1);
        assertTrue(app.activity() instanceof PostpartumOrderDetailActivity);
        Steps.find(app, "剩余次数：6次");
        assertTrue(app.click(R.id.ll_service_record).activity() instanceof ServiceRecordListActivity);
    }

    @Test
    public void storeGiftOrderTakesServicesWithinTheGiftAmount() {
        // The first row opens in the edit form, as its title shows.
        AppDriver app = Steps.tapInRow(orderList(), R.id.rv_order, 0, 1);
        assertEquals(getString(R.string.edit_order), app.<android.widget.TextView>view(R.id.tv_title).getText());
        app.click(R.id.rl_add_service);
        // Two of the second service exceed the gift amount and are refused, and one is accepted.
        // Raising the first service again is also refused, leaving the total at 2680 over 6 times.
        Steps.tapInRow(app, R.id.rv_service, 1, 2, R.id.iv_plus).click(R.id.tv_submit);
        assertToast(R.string.hint_amount_over);
        Steps.tapInRow(app, R.id.rv_service, 1, 1, R.id.iv_minus).click(R.id.tv_submit);
        Steps.tapInRow(app, R.id.rv_service_list, 0, 1, R.id.iv_plus);
        assertToast(R.string.hint_amount_over);
        Steps.find(app, "合计：￥2680 共6次");
        Steps.confirm(app, R.id.tv_submit);
        assertToast(R.string.request_edit_order_success);
        // The edited order is the third record, and its first product keeps quantity 1.
        JsonObject order = AppDriver.backend().records("recvyOrders").get(2);
        assertEquals("1", order.getAsJsonArray("productBeanList").get(0).getAsJsonObject().get("prodQty").getAsString());
    }

    @Test
    public void newReceiptForAnOrderIsRecordedOnce() {
        AppDriver app = firstOrderDetail();
        // The receipt button stays hidden until the order's submit is confirmed and the row is
        // reopened.
        assertFalse(app.view(R.id.tv_receipt).isShown());
        Steps.tapInRow(Steps.confirm(app, R.id.tv_submit), R.id.rv_order, 2, 1).click(R.id.tv_receipt);
        assertTrue(app.activity() instanceof NewReceiptActivity);
        Steps.find(app, "￥1980");
        // An amount alone is refused for lack of a payment type; card payment is later stored as
        // payTypeCode 2.
        Steps.confirm(app.type(R.id.et_receipt_amount, "500"), R.id.tv_submit);
        assertToast(R.string.please_select_buy_type);
        tap(app, "请选择支付方式");
        tap(app, "刷卡");
        Steps.pickPhotos(app, R.id.pl, 2);
        Steps.confirm(app.type(R.id.et_remark, "尾款"), R.id.tv_submit);
        assertEquals("收款成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> receipts = AppDriver.backend().records("receipts");
        // One receipt joins the three from reset. The 500 taken lowers the amount left to receive
        // from 1980 to 1480.
        assertEquals(4, receipts.size());
        JsonObject receipt = receipts.get(receipts.size() - 1);
        assertEquals("500", receipt.get("receiptAmt").getAsString());
        assertEquals("2", receipt.get("payTypeCode").getAsString());
        assertEquals(2, receipt.getAsJsonArray("fileCode").size());
        assertTrue(app.activity() instanceof PostpartumOrderDetailActivity);

        app.click(R.id.rl_right);
        Steps.find(app, "剩余应收：￥1480");
        Steps.tapInRow(app, R.id.rv_unreceipt, 2, 1);
        assertTrue(app.activity() instanceof ReceiptDetailActivity);
        Steps.find(app, "尾款");
        // After the new receipt is agreed, 1480 still shows as unpaid and two receipts are listed
        // as received.
        tap(app.click(R.id.tv_submit), "确定");
        Steps.find(app, "剩余未付：￥1480");
        assertEquals(2, rows(app, R.id.rv_receipt));
        Steps.tapInRow(app.back().back(), R.id.rv_order, 2, 1);
        assertTrue(app.view(R.id.tv_receipt).isShown());
    }

    @Test
    public void receiptRecordsOfAnOrderOpenAReceipt() {
        AppDriver app = firstOrderDetail().click(R.id.rl_right);
        assertTrue(app.activity() instanceof ReceiptRecordListActivity);
        // For the first order, two rows wait to be received, one is received, and 1980 is left
        // unpaid.
        assertEquals(2, rows(app, R.id.rv_unreceipt));
        assertEquals(1, rows(app, R.id.rv_receipt));
        assertTrue(Steps.rowShows(app, R.id.rv_unreceipt, 0, "收款"));
        Steps.find(app, "剩余未付：￥1980");
        Steps.tapInRow(app, R.id.rv_receipt, 0, 1);
        assertTrue(app.activity() instanceof ReceiptDetailActivity);
        Steps.find(app, "首付款");
        Steps.find(app, "2000");
    }

    /** The count the gift counter of a service row shows. */
    private static String giftCount(AppDriver app, int row) {
        // findViewHolderForAdapterPosition returns null for a row that isn't bound, so the row
        // must be on screen. The counter's second child holds the count, and a hidden count gives
        // an empty string.
        RecyclerView rv = app.view(R.id.rv_service_list);
        ViewGroup counter = rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.gift_count_layout);
        return counter.getChildAt(1).isShown() ? ((TextView) counter.getChildAt(1)).getText().toString() : "";
    }

    /**
     * Gathers each product's prodGiftCount in list order into a JSON array and returns its text,
     * for example ["0","2"] for two products storing the strings 0 and 2.
     */
    private static String gifts(JsonObject order) {
        JsonArray out = new JsonArray();
        order.getAsJsonArray("productBeanList").forEach(p -> out.add(p.getAsJsonObject().get("prodGiftCount")));
        return out.toString();
    }

    private static String text(AppDriver app, int id) {
        return app.<TextView>view(id).getText().toString();
    }

    /**
     * Resolves a string resource through the Robolectric application.
     */
    private static String getString(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }
}
