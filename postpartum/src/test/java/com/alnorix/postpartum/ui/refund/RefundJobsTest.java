/*
 * Exercises refund applications reached from the home page: the list with search, sort and status
 * filter, the new-refund form with its checks, and the detail screen's agree, refuse, withdraw,
 * void and edit actions. Each test resets the backend and opens the list through refunds(), which
 * starts from two seeded refunds; the one waiting for approval sits in the second row. Results are
 * checked on screen through the Steps helpers and in the records the backend keeps under
 * "refunds", where a new refund is appended at index 2 after the seeded ones.
 */
package com.alnorix.postpartum.ui.refund;

import static com.alnorix.postpartum.Steps.assertToast;
import static com.alnorix.postpartum.Steps.rows;
import static com.alnorix.postpartum.Steps.tap;
import static com.alnorix.postpartum.ui.home.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.Steps;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testkit.AppDriver;

/** Refund applications (list, new) and acting on one (agree, refuse, delete, withdraw, edit). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RefundJobsTest {
    @Before
    public void freshBackend() {
        // Runs before each test, so record indexes such as get(2) for a new refund always count
        // from the two seeded refunds.
        AppDriver.backend().reset();
    }

    private static AppDriver refunds() {
        // Opens the refund list through its entry on the home page.
        return tap(Steps.home(), "退款申请");
    }

    @Test
    public void newRefundIsCheckedThenSubmittedAndListed() {
        AppDriver app = refunds();
        // The two seeded refunds before anything is added.
        assertEquals(2, rows(app, R.id.rv));
        // Picking a service order before a customer is refused with a toast, so a customer must be
        // chosen first.
        app.click(R.id.rl_right).click(R.id.rl_service_order);
        assertToast(R.string.please_choose_customer);
        Steps.chooseCustomer(app, "陈").click(R.id.rl_service_order);
        // An order without a channel leaves the ratio empty; picking the package order then fills
        // channel 公众号, ratio 85% and net amount ￥1700.
        tap(app, "门店赠送");
        assertEquals("an order without a channel shows no ratio", "", text(app, R.id.tv_net_refund_ratio));
        tap(app.click(R.id.rl_service_order), "产后修复套餐A");
        assertEquals("公众号", text(app, R.id.tv_channel_source));
        assertEquals("85%", text(app, R.id.tv_net_refund_ratio));
        assertEquals("￥1700", text(app, R.id.tv_net_refund_amount));
        android.view.View plus = app.view(R.id.refuse_service_layout).findViewById(R.id.iv_plus);
        // Nine taps on plus go past what the order has left and raise the surplus toast; the count
        // that reaches the stored record is 8.
        for (int i = 0; i < 9; i++) plus.performClick();
        assertToast(R.string.prod_count_over_surplus);
        // Submitting without an amount is refused before the amount is typed.
        Steps.confirm(app, R.id.tv_submit);
        assertToast(R.string.please_input_refuse_amount);
        app.type(R.id.et_refuse_amount, "800");
        // After 800 is entered, the form shows the rate 0.40 and the amount written out in Chinese
        // capital numerals.
        Steps.find(app, "0.40");
        Steps.find(app, "捌佰元整");
        // Two photos are attached, and the record later holds exactly two file codes.
        Steps.pickPhotos(app, R.id.pl, 2);
        app.type(R.id.et_remark, "身体原因");
        Steps.confirm(app, R.id.tv_submit);
        assertToast(R.string.refund_create_success);
        assertEquals(3, rows(app, R.id.rv));
        // The new refund is the third record, after the two seeded ones.
        JsonObject refund = AppDriver.backend().records("refunds").get(2);
        assertEquals("800", refund.get("refundAmount").getAsString());
        assertEquals(8, refund.getAsJsonArray("recvyProductBeanList").get(0).getAsJsonObject().get("refundCount").getAsInt());
        assertEquals(2, refund.getAsJsonArray("fileCode").size());
        // The new refund is listed first, with the customer's name and the store-and-staff label.
        assertTrue(Steps.rowShows(app, R.id.rv, 0, "客户姓名：陈丽"));
        assertTrue(Steps.rowShows(app, R.id.rv, 0, "滨江店-王芳"));
        // Opening the new row shows its generated refund number, the order number and the rate.
        Steps.tapInRow(app, R.id.rv, 0, 1);
        Steps.find(app, refund.get("recvyOrderRefundBaseNo").getAsString());
        Steps.find(app, "CH20240601001");
        Steps.find(app, "0.40");
    }

    @Test
    public void anOrderWithoutProductsRefundsNoneOfTheOrderPickedBefore() {
        AppDriver app = refunds().click(R.id.rl_right);
        // The package order is picked first and then replaced by an order without products; the
        // stored product list is empty, so products from the earlier pick are not submitted.
        tap(Steps.chooseCustomer(app, "陈").click(R.id.rl_service_order), "产后修复套餐A");
        tap(app.click(R.id.rl_service_order), "门店赠送");
        Steps.confirm(app.type(R.id.et_refuse_amount, "100"), R.id.tv_submit);
        assertToast(R.string.refund_create_success);
        assertEquals(0, AppDriver.backend().records("refunds").get(2).getAsJsonArray("recvyProductBeanList").size());
    }

    @Test
    public void refundListSearchesSortsAndFilters() {
        AppDriver app = refunds();
        // A name search narrows the list to one row; an empty search restores the full list before
        // the sort is applied.
        Steps.search(app, R.id.et_search, "刘洋");
        assertEquals(1, rows(app, R.id.rv));
        Steps.search(app, R.id.et_search, "").click(R.id.rl_sort);
        assertTrue(Steps.rowShows(app, R.id.rv, 0, "客户姓名：陈丽"));
        // The 已拒绝 filter leaves one refund.
        Steps.filter(app, "已拒绝");
        assertEquals(1, rows(app, R.id.rv));
        assertTrue(Steps.rowShows(app, R.id.rv, 0, "客户姓名：刘洋"));
    }

    /** The detail of the refund waiting for approval (RF001, the second row). */
    private static AppDriver waitingRefund() {
        // Opens the second row's detail and checks that it is RefundDetailActivity before the
        // caller acts on it.
        AppDriver app = Steps.tapInRow(refunds(), R.id.rv, 1, 1);
        assertTrue(app.activity() instanceof RefundDetailActivity);
        return app;
    }

    @Test
    public void refundIsAgreedAndListedSo() {
        AppDriver app = waitingRefund();
        Steps.find(app, "TK20240620001");
        Steps.find(app, "公众号");
        Steps.find(app, "85%");
        Steps.find(app, "￥850");
        // Confirming tv_submit agrees to the refund, and its row in the list becomes 已通过.
        Steps.confirm(app, R.id.tv_submit);
        assertToast(R.string.submit_success);
        assertTrue(Steps.rowShows(app, R.id.rv, 1, "已通过"));
    }

    @Test
    public void refusingARefundNeedsAReasonFromTheList() {
        // tv_cancel opens the refusal form; submitting without a reason is refused, and the chosen
        // reason is stored on the first seeded record.
        AppDriver app = waitingRefund().click(R.id.tv_cancel);
        tap(app, "提交");
        assertToast(R.string.please_input_refuse_reason);
        tap(app, "信息不完整");
        tap(app, "提交");
        assertToast(R.string.submit_success);
        assertEquals("信息不完整", AppDriver.backend().records("refunds").get(0).get("reason").getAsString());
        assertTrue(Steps.rowShows(app, R.id.rv, 1, "已拒绝"));
    }

    @Test
    public void withdrawnRefundOffersEditAndDeleteAndIsDeleted() {
        // Withdrawing turns the row into 已撤回; its reopened detail offers 编辑, and confirming
        // tv_cancel there voids it as 已作废.
        AppDriver app = Steps.confirm(waitingRefund(), R.id.tv_withdraw);
        assertTrue(Steps.rowShows(app, R.id.rv, 1, "已撤回"));
        Steps.tapInRow(app, R.id.rv, 1, 1);
        Steps.find(app, "编辑");
        Steps.confirm(app, R.id.tv_cancel);
        assertToast(R.string.submit_success);
        assertTrue(Steps.rowShows(app, R.id.rv, 1, "已作废"));
    }

    @Test
    public void refusedRefundIsEditedWithANewAmount() {
        // On the first row's detail, tv_submit opens NewRefundActivity to edit that refund.
        AppDriver app = Steps.tapInRow(refunds(), R.id.rv, 0, 1).click(R.id.tv_submit);
        assertTrue(app.activity() instanceof NewRefundActivity);
        app.type(R.id.et_refuse_amount, "400");
        Steps.confirm(app, R.id.tv_submit);
        assertToast(R.string.refund_edit_success);
        // The edit rewrites the second seeded record in place instead of appending one; both
        // amount fields, the rate and the order code are checked.
        JsonObject refund = AppDriver.backend().records("refunds").get(1);
        assertEquals("400", refund.get("refundAmount").getAsString());
        assertEquals("400", refund.get("refundAmt").getAsString());
        assertEquals("0.15", refund.get("refundRate").getAsString());
        assertEquals("RO002", refund.get("orderCode").getAsString());
        assertTrue("the detail reloads", app.activity() instanceof RefundDetailActivity);
        Steps.find(app, "￥400");
        Steps.find(app, "肆佰元整");
        // ￥340 matches 400 × 85%.
        Steps.find(app, "￥340");
        Steps.find(app, "同意");
        Steps.find(app, "拒绝");
        assertEquals("the old refusal reason is gone", "", text(app, R.id.tv_refuse_remark));
        // Going back to the list shows the first row with the new amount and back in 待审核.
        app = app.back();
        assertTrue(Steps.rowShows(app, R.id.rv, 0, "退款金额：￥400"));
        assertTrue(Steps.rowShows(app, R.id.rv, 0, "待审核"));
    }
}
