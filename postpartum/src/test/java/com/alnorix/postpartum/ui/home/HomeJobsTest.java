/*
 * Tests the home tab against the test backend, reset before each test, on a 2000dp-tall screen.
 * Each test enters a club through Screen.enterClub and checks what its dashboard, menus and tabs
 * show and where their taps lead. The important-work test switches tabs, searches, and reads the
 * intents recorded for a dial and for the order list. A shared helper opens one item of the report
 * or help sheet and checks the web view's title and loaded URL.
 */
package com.alnorix.postpartum.ui.home;

import static com.alnorix.postpartum.ui.home.Screen.shows;
import static com.alnorix.postpartum.ui.home.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.common.WebViewActivity;
import com.alnorix.postpartum.ui.customer.CustomerDetailActivity;
import com.alnorix.postpartum.ui.order.OrderListActivity;
import com.alnorix.postpartum.ui.service.VipServiceBillListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testkit.AppDriver;

/** The home tab: dashboard, important work, business reports, help guides. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeJobsTest {
    /**
     * Resets stored data so every test enters a club with the seeded figures and customers.
     */
    @Before
    public void freshBackend() {
        AppDriver.backend().reset();
    }

    @Test
    public void dashboardShowsTheFiguresAndItsBannerOpensTheServiceBills() {
        // Club 0 shows zero sales this week and one pending service. Its banner (ll_tag) leads to
        // the service bills.
        AppDriver app = Screen.enterClub(0);
        assertEquals("￥0", text(app, R.id.tv_week_amount));
        assertEquals("0", text(app, R.id.tv_current_week_count));
        assertEquals("您有1项服务待处理", text(app, R.id.tv_message));
        assertTrue(app.view(R.id.rl_report).isShown());
        assertTrue(app.click(R.id.ll_tag).activity() instanceof VipServiceBillListActivity);
    }

    @Test
    public void menusShowOnlyTheModulesOfTheClubAndNoReportsWithout430() {
        // Club 1 has no banner, no report entry and no service menu. Its menus hold only some
        // entries: Screen.find returns null for a label that is not in the given menu.
        AppDriver app = Screen.enterClub(1);
        assertFalse(app.view(R.id.ll_tag).isShown());
        assertFalse(app.view(R.id.rl_report).isShown());
        assertFalse(app.view(R.id.vmm_service).isShown());
        assertNotNull(Screen.find(app.view(R.id.vmm_sales), "客户信息"));
        assertNull(Screen.find(app.view(R.id.vmm_sales), "服务预约"));
        assertNotNull(Screen.find(app.view(R.id.vmm_commonly_used), "新建订单"));
        assertNull(Screen.find(app.view(R.id.vmm_commonly_used), "订单升级"));
    }

    @Test
    public void importantWorkTabsSearchCallAndLeadToOrdersAndTheDetail() {
        // The important-work tab lists a customer with her amount. The exhausted tab swaps in a
        // different customer.
        AppDriver app = Screen.enterClub(0).click(R.id.wst_work);
        assertTrue(shows(app, "陈丽") && shows(app, "￥1980") && !shows(app, "刘洋"));
        app.click(R.id.rl_exhaust);
        assertTrue(shows(app, "刘洋") && !shows(app, "陈丽"));
        // The tap runs synchronously, so the dial intent is already recorded and carries the
        // listed customer's number.
        app.view(R.id.rl_telephone).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:13900000002", dial.getData().toString());
        EditText search = app.click(R.id.rl_receivable).view(R.id.et_search);
        // A number that matches no one empties the receivable list. Settling before each check
        // lets the search request finish.
        search.setText("13900000009");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(shows(app.settle(), "陈丽"));
        search.setText("陈");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Looks for the receivables-detail link in the top layer, that is a showing pop-up or
        // dialog, else the screen. Its intent names the order list and passes the customer code as
        // data_user_code.
        Screen.find(Screen.top(app.settle()), "应收明细").performClick();
        Intent orders = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("C001", orders.getStringExtra("data_user_code"));
        // Tapping the customer's name in the receivable row opens her detail.
        assertTrue(Screen.tap(app, "陈丽").activity() instanceof CustomerDetailActivity);
    }

    /** The sheet lists both items; the tapped one opens in the web view under its name. */
    private static void opensInTheWebView(int sheet, String other, String name, String url) {
        // The sheet lists the other item as well, checking that both are there before one is
        // opened.
        AppDriver app = Screen.enterClub(0).click(sheet);
        assertTrue(shows(app, other));
        assertTrue(Screen.tap(app, name).activity() instanceof WebViewActivity);
        assertEquals(name, text(app, R.id.tv_title));
        assertEquals(url, shadowOf(app.<WebView>view(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void businessReportOpensInTheWebView() {
        // The daily report loads a URL with a #daily fragment, while the help guide loads
        // about:blank.
        opensInTheWebView(R.id.wst_report, "月度经营报告", "销售日报", "about:blank#daily");
    }

    @Test
    public void helpGuideOpensInTheWebView() {
        opensInTheWebView(R.id.wst_help, "新建订单说明", "新手使用指南", "about:blank");
    }
}
