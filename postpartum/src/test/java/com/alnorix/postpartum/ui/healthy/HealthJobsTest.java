/*
 * Tests the health archive and body monitoring jobs through the ScreenSteps helpers, with the
 * backend reset before each test. The first test shows that only a picked suggestion counts as the
 * customer. It then fills and submits the archive form and checks its values on the
 * body-monitoring screen, the archive detail and the stored record. The second test rejects a name
 * that matches no customer and lists the monitoring items set for the picked customer. It opens
 * her archive detail and web archive, then submits the item values and checks the payload the
 * backend stored.
 */
package com.alnorix.postpartum.ui.healthy;

import static com.alnorix.postpartum.ui.ScreenSteps.assertToast;
import static com.alnorix.postpartum.ui.ScreenSteps.home;
import static com.alnorix.postpartum.ui.ScreenSteps.pickCustomer;
import static com.alnorix.postpartum.ui.ScreenSteps.tap;
import static com.alnorix.postpartum.ui.ScreenSteps.text;
import static com.alnorix.postpartum.ui.ScreenSteps.texts;
import static com.alnorix.postpartum.ui.ScreenSteps.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.common.WebViewActivity;
import com.google.gson.JsonObject;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testkit.AppDriver;

/** Health archive and body monitoring, against the stand-in (customer 刘洋 has an archive, 陈丽 none). */
@RunWith(RobolectricTestRunner.class)
public class HealthJobsTest {
    /**
     * Runs before each test. The record index read later (customers item 1) and the empty
     * healthData list assume the seeded backend.
     */
    @Before
    public void freshBackend() {
        AppDriver.backend().reset();
    }

    /** Types into the row of the archive form (its first input: value, remark). */
    private static void fill(ViewGroup form, int row, int id, String text) {
        ((EditText) form.getChildAt(row).findViewById(id)).setText(text);
    }

    @Test
    public void healthArchiveIsPrefilledAndItsDetailShowsWhatWasSaved() throws Exception {
        AppDriver app = tap(home(), "新建健康档案");
        app.type(R.id.et_customer_name, "刘洋").click(R.id.tv_submit_report);
        assertToast("请选择客户，手输无效。");
        pickCustomer(app, app.view(R.id.et_customer_name), "刘");
        app.type(R.id.et_customer_name, "刘洋洋").click(R.id.tv_submit_report);
        assertToast("请选择客户，手输无效。");
        pickCustomer(app, app.view(R.id.et_customer_name), "刘");
        // The form's rows are the children of ll_content, addressed by index. Row 1 comes
        // prefilled with 165 from the picked customer's stored data.
        ViewGroup form = app.view(R.id.ll_content);
        assertEquals("165", text(form.getChildAt(1).findViewById(R.id.et_content)));
        fill(form, 0, R.id.et_content, "二胎");
        fill(form, 4, R.id.et_content, "60");
        // Each tap is limited to one row's view, because the same option words (yes, no) appear in
        // several rows.
        tap(app, form.getChildAt(5), "顺产");
        tap(app, form.getChildAt(6), "是");
        tap(app, form.getChildAt(8), "否");
        tap(app, form.getChildAt(12), "是");
        fill(form, 12, R.id.et_remark, "血压偏高");
        // The tapped care area is added to one already ticked, since the stored value ends with
        // two areas.
        tap(app, form.getChildAt(15), "面部");
        fill(form, 16, R.id.et_remark, "需复查");
        app.click(R.id.tv_submit_report);
        assertToast(R.string.submit_success);

        app = tap(app, "形体监测");
        pickCustomer(app, app.view(R.id.et_customer_name), "刘").click(R.id.tv_start_input);
        // The weight and delivery mode entered in the archive show on the body-monitoring screen
        // for the same customer.
        assertEquals("产后体重：60", text(app.view(R.id.tv_aft_weight)));
        assertEquals("分娩方式：顺产", text(app.view(R.id.tv_birth_type)));
        app.click(R.id.tv_watch_archives);
        // Yes and no answers show as 1 and 0 in the archive detail.
        assertEquals(List.of("客户姓名：刘洋", "生育情况：二胎", "42天复查：1", "贫血：0", "备注：需复查"),
                List.of(text(app.view(R.id.tv_customer_name)), text(app.view(R.id.tv_fertility)),
                        text(app.view(R.id.tv_error_42)), text(app.view(R.id.tv_anemia)), text(app.view(R.id.tv_remark))));
        RecyclerView subRecords = app.view(R.id.rv);
        // The sub-record row's text ends with the staff name and the remark typed on row 16.
        assertTrue(text(subRecords.getChildAt(0).findViewById(R.id.text)).endsWith("：王芳 描述：需复查"));
        // Record 1 of the customers list is the one holding the archive fields. It keeps the yes
        // answer as "1", the row-12 remark and the care areas joined by a comma.
        JsonObject saved = AppDriver.backend().records("customers").get(1);
        assertEquals("1 血压偏高 面部,腰腹", saved.get("threeHighs").getAsString() + " "
                + saved.get("threeHighsRemark").getAsString() + " " + saved.get("careAreas").getAsString());
    }

    @Test
    public void bodyMonitoringRecordsTheItemsOfAFoundCustomer() throws Exception {
        AppDriver app = tap(home(), "形体监测");
        // Settling lets the suggestion search finish before the start tap. A name with no match is
        // refused with the not-found prompt.
        app.type(R.id.et_customer_name, "王五").settle().click(R.id.tv_start_input);
        assertToast("客户不存在，请从搜索结果中选择");
        pickCustomer(app, app.view(R.id.et_customer_name), "陈").click(R.id.tv_start_input);
        assertTrue(app.activity() instanceof InputBodyMonitorActivity);
        // The item titles come from the backend's list of monitoring items, in the order shown on
        // screen.
        assertEquals(List.of("体重", "腰围", "体态评估"), texts(app, R.id.tv_item_title));

        app.click(R.id.tv_watch_archives);
        assertTrue(app.activity() instanceof HealthArchivesDetailActivity);
        assertEquals("客户姓名：陈丽", text(app.view(R.id.tv_customer_name)));
        app.back().click(R.id.rl_right);
        assertTrue(app.activity() instanceof WebViewActivity);
        assertEquals("陈丽健康档案", text(app.view(R.id.tv_title)));
        // The web archive page is loaded with the customer's code as the exterUserCode query
        // parameter.
        assertTrue(shadowOf(app.<WebView>view(R.id.web_view)).getLastLoadedUrl().contains("exterUserCode=C001"));

        // views returns the value boxes in screen order, so indexes 0, 1 and 2 line up with the
        // three item titles above.
        List<View> values = views(app.back(), R.id.et_content);
        ((EditText) values.get(0)).setText("58.5");
        ((EditText) values.get(1)).setText("72");
        ((EditText) values.get(2)).setText("轻微圆肩");
        app.click(R.id.tv_submit_report);
        assertToast(R.string.submit_success);
        assertFalse("the form closes", app.activity() instanceof InputBodyMonitorActivity);
        // The stored payload keeps the customer code and one entry per item in screen order, with
        // codes H1 to H3. The numbers are sent as the strings typed.
        assertEquals("C001 [{\"recvyItemCode\":\"H1\",\"itemValue\":\"58.5\"},{\"recvyItemCode\":\"H2\",\"itemValue\":\"72\"},"
                        + "{\"recvyItemCode\":\"H3\",\"itemValue\":\"轻微圆肩\"}]",
                AppDriver.backend().records("healthData").get(0).get("exterUserCode").getAsString() + " "
                        + AppDriver.backend().records("healthData").get(0).get("recvyHealthDataList"));
    }
}
