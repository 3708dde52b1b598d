/*
 * Tests the appointment and service-change screens reached from the home page: sorting and
 * filtering the lists, calling the customer, agreeing at a changed time, refusing with a reason,
 * creating a change, resubmitting a refused change and agreeing to one. Each test resets the
 * backend first. Outcomes are checked on screen through Steps and in the backend's "bookings" and
 * "serviceChanges" records.
 */
package com.alnorix.postpartum.ui.service;

import static com.alnorix.postpartum.Steps.assertToast;
import static com.alnorix.postpartum.Steps.rows;
import static com.alnorix.postpartum.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.Steps;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testkit.AppDriver;

/** Service appointments and service changes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ServiceJobsTest {
    @Before
    public void freshBackend() {
        // Runs before each test so record indexes and row counts start from the seeded
        // appointments and changes.
        AppDriver.backend().reset();
    }

    @Test
    public void appointmentIsAgreedAtAChangedTimeAndListedSo() {
        AppDriver app = tap(Steps.home(), "服务预约");
        // Two seeded appointments; after sorting, the first row is the one with the later time.
        assertEquals(2, rows(app, R.id.rv));
        assertTrue(Steps.rowShows(app.click(R.id.rl_sort), R.id.rv, 0, "预约时间：2024-06-15 10:00"));
        Steps.filter(app, "待审核");
        assertEquals(1, rows(app, R.id.rv));
        Steps.tapInRow(app, R.id.rv, 0, 1);
        // The phone row starts a dial intent whose tel: URI carries the customer's number, and no
        // screen of the app opens.
        app.view(R.id.rl_phone).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:13900000001", dial.getDataString());
        app.settle().click(R.id.rl_appointment_time);
        // The picked time replaces the old one before the appointment is agreed; afterwards the
        // 待审核 filter is empty and 已通过 lists two.
        Steps.pickDateTime(app, 2024, 6, 16, 15, 30);
        Steps.find(app, "2024-06-16 15:30");
        app.click(R.id.tv_submit);
        assertToast(R.string.submit_success);
        assertEquals(0, rows(app, R.id.rv));
        Steps.filter(app, "已通过");
        assertEquals(2, rows(app, R.id.rv));
        Steps.find(app, "预约时间：2024-06-16 15:30");
    }

    @Test
    public void refusingAnAppointmentNeedsAReasonFromTheList() {
        // The second row is refused; submitting needs a reason, and the chosen one is stored on
        // the first bookings record.
        AppDriver app = Steps.tapInRow(tap(Steps.home(), "服务预约"), R.id.rv, 1, 1).click(R.id.tv_cancel);
        tap(app, "提交");
        assertToast(R.string.please_input_refuse_reason);
        tap(app, "金额有误");
        tap(app, "提交");
        assertToast(R.string.submit_success);
        JsonObject booking = AppDriver.backend().records("bookings").get(0);
        assertEquals("金额有误", booking.get("reason").getAsString());
        Steps.find(app, "已拒绝");
    }

    @Test
    public void serviceChangeListsBothTabsAndANewChangeIsInProgress() {
        AppDriver app = tap(Steps.home(), "服务更换");
        // The unprocessed tab holds one change, and the processed tab holds another customer's
        // change.
        assertEquals(1, rows(app, R.id.rv));
        Steps.find(app, "客户姓名：陈丽");
        app.<android.widget.RadioButton>view(R.id.rb_processed).performClick();
        app.settle();
        Steps.find(app, "客户姓名：刘洋");
        // Searching the processed tab for the unprocessed customer finds nothing; an empty search
        // restores the list.
        Steps.search(app, R.id.et_extra_search, "陈丽");
        assertEquals(0, rows(app, R.id.rv));
        Steps.search(app, R.id.et_extra_search, "");
        app.<android.widget.RadioButton>view(R.id.rb_unprocessed).performClick();
        app.settle().click(R.id.rl_right);
        assertTrue(app.activity() instanceof NewServiceChangeActivity);
        // Submitting a new change without a customer is refused.
        app.click(R.id.tv_submit);
        assertToast(R.string.please_choose_customer);
        Steps.chooseCustomer(app, "陈").click(R.id.ll_service_order);
        tap(app, "产后修复套餐A");
        // Plus on the first distribution line goes past the deployed count and raises a toast;
        // then a minus is tapped on the second line.
        Steps.tapInRow(app, R.id.rv, 0, 1, R.id.rv_distribution, R.id.iv_plus);
        assertToast(R.string.prod_count_over_deployment_count);
        Steps.tapInRow(app, R.id.rv, 0, 2, R.id.rv_distribution, R.id.iv_minus);
        // 取消 closes the project picker without adding anything.
        Steps.tapInRow(app, R.id.rv, 0, 1, R.id.tv_add_change_project).click(R.id.tv_cancel);
        assertTrue("取消 closes the picker", app.activity() instanceof NewServiceChangeActivity);
        Steps.tapInRow(app, R.id.rv, 0, 1, R.id.tv_add_change_project);
        // The chosen project is added, and one plus on its change line gives it a count of 1.
        tap(app, "月子套房28天").click(R.id.tv_submit);
        Steps.tapInRow(app, R.id.rv, 0, 1, R.id.rv_change, R.id.iv_plus);
        Steps.confirm(app.type(R.id.et_remark, "改做月子套房"), R.id.tv_submit);
        assertToast(R.string.submit_success);
        assertEquals(2, rows(app, R.id.rv));
        // The new change is the third record; its three entries end with the added project at
        // count 1, and it is tied to order RO001.
        JsonObject change = AppDriver.backend().records("serviceChanges").get(2);
        assertEquals("RO001", change.get("orderCode").getAsString());
        assertEquals(3, change.getAsJsonArray("recvyOrderListToChange").size());
        assertEquals("1", change.getAsJsonArray("recvyOrderListToChange").get(2).getAsJsonObject().get("prodCount").getAsString());
        Steps.tapInRow(app, R.id.rv, 1, 1);
        Steps.find(app, change.get("recvyServiceChangeRecordNo").getAsString());
        Steps.find(app, "月子套房28天");
    }

    @Test
    public void refusedServiceChangeIsEditedUnchangedBackToReview() {
        // The first change is refused with a reason and then opened from the processed tab to be
        // resubmitted unchanged.
        AppDriver app = Steps.tapInRow(tap(Steps.home(), "服务更换"), R.id.rv, 0, 1).click(R.id.tv_cancel);
        tap(tap(app, "信息不完整"), "提交");
        assertToast(R.string.submit_success);
        app.<android.widget.RadioButton>view(R.id.rb_processed).performClick();
        Steps.tapInRow(app.settle(), R.id.rv, 0, 1);
        Steps.confirm(app.click(R.id.tv_submit), R.id.tv_submit);
        assertToast(R.string.submit_success);
        JsonObject change = AppDriver.backend().records("serviceChanges").get(0);
        // The resubmitted record keeps its counts of 2 and 6, and the reloaded detail offers 同意
        // again.
        assertEquals("[\"2\",\"6\"]", counts(change));
        assertTrue("the detail reloads", app.activity() instanceof ServiceChangeDetailActivity);
        Steps.find(app, "×2");
        assertEquals("同意", app.<android.widget.TextView>view(R.id.tv_submit).getText().toString());
    }

    private static String counts(JsonObject change) {
        // Collects each entry's prodCount element as it is stored, so strings print quoted, as in
        // ["2","6"].
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        change.getAsJsonArray("recvyOrderListToChange").forEach(p -> out.add(p.getAsJsonObject().get("prodCount")));
        return out.toString();
    }

    @Test
    public void serviceChangeDetailIsAgreedAndLeavesTheProcessingTab() {
        // Agreeing from the detail clears the change from the unprocessed list, leaving zero rows.
        AppDriver app = Steps.tapInRow(tap(Steps.home(), "服务更换"), R.id.rv, 0, 1);
        assertTrue(app.activity() instanceof ServiceChangeDetailActivity);
        Steps.find(app, "GH20240616001");
        Steps.confirm(app, R.id.tv_submit);
        assertToast(R.string.submit_success);
        assertEquals(0, rows(app, R.id.rv));
    }
}
