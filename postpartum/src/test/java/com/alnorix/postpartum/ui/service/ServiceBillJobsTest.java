/*
 * Tests creating, editing, deleting and listing service bills, and how the service and order
 * pickers offer a customer's orders, including one created during the test. Each test resets the
 * backend; bill SV001 is seeded as handled and SV002 as waiting. Small helpers build dates
 * relative to today, drive the date dialog and the service picker, and flatten stored service
 * orders into strings so whole lines can be compared. Expected dates are always built with day(),
 * so the tests follow the real current date.
 */
package com.alnorix.postpartum.ui.service;

import static com.alnorix.postpartum.ui.ScreenSteps.assertToast;
import static com.alnorix.postpartum.ui.ScreenSteps.confirm;
import static com.alnorix.postpartum.ui.ScreenSteps.home;
import static com.alnorix.postpartum.ui.ScreenSteps.pickCustomer;
import static com.alnorix.postpartum.ui.ScreenSteps.tap;
import static com.alnorix.postpartum.ui.ScreenSteps.text;
import static com.alnorix.postpartum.ui.ScreenSteps.texts;
import static com.alnorix.postpartum.ui.ScreenSteps.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.Steps;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testkit.AppDriver;

/** New service bill and service bills, against the stand-in (bills SV001 handled, SV002 waiting). */
@RunWith(RobolectricTestRunner.class)
public class ServiceBillJobsTest {
    @Before
    public void freshBackend() {
        // Runs before each test so the seeded bills and orders, and the count of seeded service
        // order records skipped later, are the same for every test.
        AppDriver.backend().reset();
    }

    /**
     * Formats today plus offset days as yyyy-MM-dd; 0 gives today and -1 yesterday. Calendar.add
     * rolls over month and year ends, so the day before the 1st gives the last day of the previous
     * month.
     */
    private static String day(int offset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    /** Picks the date in the service date's picker and confirms it. */
    private static void pickServiceDate(AppDriver app, int offset) {
        app.click(R.id.ll_service_date);
        // The dialog opened by the click is taken as the newest one that ShadowDialog saw.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        String[] ymd = day(offset).split("-");
        // DatePickerDialog counts months from zero, so the month parsed from the string is lowered
        // by one; for example, 06 becomes 5.
        picker.updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        // Pressing the positive button commits the date, and settle lets the screen show it.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    /** On the service picker: taps the customer's order open and taps "+" the given times on each of its services. */
    private static AppDriver addServices(AppDriver app, int... plus) {
        // Opens the service picker and taps the package order to show its services.
        tap(app.click(R.id.rl_add_service), "订单：产后修复套餐A");
        for (int i = 0; i < plus.length; i++) {
            // plus[i] is the number of taps on the i-th plus button, and the buttons are looked up
            // again after each settle; for example, addServices(app, 2, 1) taps the first plus
            // twice and the second once.
            for (int n = 0; n < plus[i]; n++) views(app.settle(), R.id.iv_plus).get(i).performClick();
        }
        return app.settle();
    }

    private static AppDriver openRow(AppDriver app, int position) {
        ((RecyclerView) app.view(R.id.rv)).findViewHolderForAdapterPosition(position).itemView.performClick();
        return app.settle();
    }

    private static String line(JsonObject l) {
        // Each staff name is followed by a space, so a line reads name×count, the names, the
        // remark, a space, then the date. With no remark this leaves two spaces before the date,
        // as in the expected second line.
        StringBuilder staff = new StringBuilder();
        l.getAsJsonArray("recvyServiceInterUserListOutputBeanList")
                .forEach(m -> staff.append(m.getAsJsonObject().get("interUserName").getAsString()).append(' '));
        return l.get("recvyProdName").getAsString() + "×" + l.get("recvyProdCount").getAsString() + " " + staff
                + l.get("remark").getAsString() + " " + l.get("serviceDate").getAsString();
    }

    @Test
    public void newServiceBillIsStoredAndShowsItsQrCode() throws Exception {
        AppDriver app = tap(home(), "新建服务单");
        // A new bill defaults its service date to today.
        assertEquals(day(0), text(app.view(R.id.tv_service_date)));
        app.click(R.id.rl_add_service);
        // Adding services before a customer is chosen is refused with a toast.
        assertToast("请选择客户");
        pickCustomer(app, app.view(R.id.customer_name_edit), "陈");
        pickServiceDate(app, -1);
        // Picks two of the first service and one of the second; submitting the picker returns to
        // the bill with one row per service.
        addServices(app, 2, 1).click(R.id.tv_submit);
        // The first service gets two staff members and the second gets one; rl_right confirms each
        // staff picker.
        views(app, R.id.tv_member).get(0).performClick();
        tap(tap(app.settle(), "李娜"), "张敏").click(R.id.rl_right);
        views(app, R.id.tv_member).get(1).performClick();
        tap(app.settle(), "李娜").click(R.id.rl_right);
        // Only the first service gets a remark, set in the dialog's text field and confirmed
        // there.
        views(app, R.id.tv_remark).get(0).performClick();
        app.settle();
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.et_remark)).setText("产后第六周");
        remark.findViewById(R.id.tv_submit).performClick();
        confirm(app.click(R.id.tv_submit));

        assertToast("服务单创建成功");
        assertTrue(app.activity() instanceof QrActivity);
        assertEquals("服务单二维码", text(app.view(R.id.tv_title)));
        assertEquals("康宁月子会所滨江店", text(app.view(R.id.tv_shop)));
        // The QR image takes no clicks.
        assertFalse(app.<ImageView>view(R.id.iv_qr).hasOnClickListeners());
        // The first three service order records are the seeded ones, so skip(3) leaves only the
        // two written by this bill.
        List<String> lines = AppDriver.backend().records("serviceOrders").stream().skip(3)
                .map(ServiceBillJobsTest::line).collect(Collectors.toList());
        assertEquals(List.of("盆底肌修复×2 李娜 张敏 产后第六周 " + day(-1), "腹直肌修复×1 李娜  " + day(-1)), lines);
        tap(app.back(), "服务单");
        // The list header then counts 2 bills in the first group.
        assertEquals("服务单数：2", texts(app, R.id.tv_bill_count).get(0));
    }

    @Test
    public void pickersOfferOnlyTheCustomersOrdersANewApprovedOneAmongThem() throws Exception {
        // Creates a new 新签 order of one service for this customer, pays it in cash and approves it
        // from the order list, so the pickers have to offer it.
        AppDriver app = tap(home(), "新建订单");
        Steps.chooseCustomer(app, "刘洋");
        tap(tap(app, "订单类型"), "新签").click(R.id.rl_add_service);
        Steps.tapInRow(app, R.id.rv_service, 1, 1, R.id.iv_plus).click(R.id.tv_submit);
        app.type(R.id.et_real_amount_money, "2680");
        tap(tap(app.click(R.id.rl_pay_type), "现金").click(R.id.tv_submit), "确定");
        Steps.confirm(Steps.tapInRow(tap(app, "产后订单"), R.id.rv_order, 0, 1), R.id.tv_submit);
        tap(app.back(), "新建服务单");
        pickCustomer(app, app.view(R.id.customer_name_edit), "刘洋");
        // Both of the customer's orders appear in the service picker under the same label.
        assertEquals(List.of("订单：盆底肌修复", "订单：盆底肌修复"), texts(app.click(R.id.rl_add_service), R.id.tv_order));
        views(tap(app, "订单：盆底肌修复"), R.id.iv_plus).get(0).performClick();
        app.settle().click(R.id.tv_submit);
        assertEquals(List.of("盆底肌修复"), texts(app, R.id.tv_service_name));
        assertEquals("共1次服务", text(app.view(R.id.tv_prompt)));
        List<JsonObject> orders = AppDriver.backend().records("recvyOrders");
        // The created order is the last recvyOrders record; the change screen's order picker
        // labels it with its number, two spaces and 剩余6次.
        String created = orders.get(orders.size() - 1).get("orderNo").getAsString() + "  剩余6次";
        Steps.chooseCustomer(tap(app.back(), "服务更换").click(R.id.rl_right), "刘洋").click(R.id.ll_service_order);
        Steps.tap(app, created);
        assertEquals(created, text(app.view(R.id.tv_service_order_code)));
    }

    @Test
    public void serviceBillChecksItsDateCustomerServicesCountsAndStaff() throws Exception {
        AppDriver app = tap(home(), "新建服务单");
        app.click(R.id.ll_service_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's latest date is today, so a service date cannot be in the future.
        assertEquals(day(0), new SimpleDateFormat("yyyy-MM-dd").format(picker.getDatePicker().getMaxDate()));
        picker.cancel();
        // The checks run in order: customer first, then service details, then staff.
        confirm(app.click(R.id.tv_submit));
        assertToast(R.string.please_choose_customer);
        pickCustomer(app, app.view(R.id.customer_name_edit), "陈");
        confirm(app.click(R.id.tv_submit));
        assertToast(R.string.please_add_service_detail);

        // Four taps on the second service go past what is left and raise the surplus toast; six
        // more taps on the first bring the prompt to 8 services chosen.
        addServices(app, 0, 4);
        assertToast(R.string.prod_count_over_surplus);
        for (int n = 0; n < 6; n++) views(app, R.id.iv_plus).get(0).performClick();
        assertEquals("已选8项服务", text(app.view(R.id.tv_prompt)));
        // With the selection at 8, reopening the order shows no plus buttons at all.
        assertTrue(views(tap(app, "订单：产后修复套餐A"), R.id.iv_plus).isEmpty());
        app.click(R.id.tv_submit);
        // One more plus on the bill's first row leaves the total at 8.
        views(app, R.id.iv_plus).get(0).performClick();
        assertEquals("共8次服务", text(app.view(R.id.tv_prompt)));
        confirm(app.click(R.id.tv_submit));
        // With services chosen but no staff, the last check asks for a service member.
        assertToast(R.string.please_choose_service_member);
    }

    @Test
    public void billEditedAndDeletedFromItsDetailShowsInTheList() {
        // The list opened from ll_tag shows the single waiting bill.
        AppDriver app = home().click(R.id.ll_tag);
        assertEquals(List.of("康宁月子会所滨江店 2024-06-06"), texts(app, R.id.tv_shop));
        openRow(app, 0);
        assertEquals(List.of("×2"), texts(app, R.id.tv_count));
        // The detail's edit button opens 编辑服务单; one plus raises the count from ×2 to ×3, which the
        // reopened detail shows.
        views(app, R.id.tv_edit_service).get(0).performClick();
        app.settle();
        assertEquals("编辑服务单", text(app.view(R.id.tv_title)));
        views(app, R.id.iv_plus).get(0).performClick();
        confirm(app.click(R.id.tv_submit));
        assertToast("服务单修改成功");
        assertEquals(List.of("×3"), texts(openRow(app, 0), R.id.tv_count));

        // On the edit screen, tv_cancel deletes the bill after confirmation, and the list it
        // returns to is empty.
        views(app, R.id.tv_edit_service).get(0).performClick();
        confirm(app.settle().click(R.id.tv_cancel));
        assertToast(R.string.submit_success);
        assertTrue(app.activity() instanceof VipServiceBillListActivity);
        assertTrue(views(app, R.id.tv_shop).isEmpty());
    }

    @Test
    public void billListsSplitHandledFromWaitingAndSearch() {
        AppDriver app = tap(home(), "服务单");
        // The waiting tab has one bill; the handled tab lists two, newest handled first.
        assertEquals(List.of("提交时间：2024-06-06 10:30"), texts(app, R.id.tv_update_time));
        assertEquals(List.of("处理时间：2024-06-12 10:00", "处理时间：2024-06-05 15:00"), texts(tap(app, "已处理"), R.id.tv_update_time));
        assertEquals(List.of("服务单数：1", "服务单数：1"), texts(app, R.id.tv_bill_count));
        // A name with no bills empties the list, and the other customer's name shows both handled
        // bills.
        search(app, "周婷");
        assertTrue(views(app, R.id.tv_shop).isEmpty());
        search(app, "陈丽");
        assertEquals(List.of("康宁月子会所滨江店 2024-06-12", "康宁月子会所滨江店 2024-06-05"), texts(app, R.id.tv_shop));
        assertEquals(List.of("已通过"), texts(openRow(app, 1), R.id.tv_status));
    }

    private static void search(AppDriver app, String keyword) {
        EditText box = app.type(R.id.et_extra_search, keyword).view(R.id.et_extra_search);
        // Typing alone does not search; the IME search action on the box runs it, and settle waits
        // for the answer.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
    }
}
