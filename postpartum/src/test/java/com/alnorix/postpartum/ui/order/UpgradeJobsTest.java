/*
 * Covers order upgrades through the UI, with the backend reset before each test. It creates an
 * upgrade while checking each submit condition, refuses upgrades and reopens them for edit, and
 * searches, sorts and filters the upgrade list. The shared Steps helpers navigate and confirm, and
 * results are checked on screen and in the backend's upgrades records. refuseAndEdit is the common
 * path from an open upgrade detail to its edit form.
 */
package com.alnorix.postpartum.ui.order;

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
import org.robolectric.shadows.ShadowToast;

import testkit.AppDriver;

/** Order upgrades: the list, a new upgrade with each check of its submit, an upgrade's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class UpgradeJobsTest {
    @Before
    public void freshBackend() {
        AppDriver.backend().reset();
    }

    @Test
    public void newUpgradeIsCheckedThenSavedAndListed() {
        // Two upgrades are listed after reset; the right title button opens the new-upgrade form.
        AppDriver app = tap(Steps.home(), "订单升级");
        assertEquals(2, rows(app, R.id.rv));
        app.click(R.id.rl_right);
        assertTrue(app.activity() instanceof NewOrderUpgradeActivity);
        // Each confirmed submit names the first missing piece: customer, service order, change
        // project, amount, real amount, payment type. Choosing the upgrade target before a service
        // order is stopped the same way.
        Steps.confirm(app, R.id.tv_submit);
        assertToast(R.string.please_choose_customer);
        Steps.chooseCustomer(app, "陈");
        app.click(R.id.rl_upgrade_to);
        assertToast(R.string.please_select_service_order);
        Steps.confirm(app, R.id.tv_submit);
        assertToast(R.string.please_select_service_order);
        tap(app.click(R.id.rl_service_order), "产后修复套餐A");
        Steps.confirm(app, R.id.tv_submit);
        assertToast(R.string.please_select_change_project);
        // Submitting the target picker with nothing chosen only toasts and stays on the picker.
        app.click(R.id.rl_upgrade_to).click(R.id.tv_submit);
        assertEquals("请选择服务项目", ShadowToast.getTextOfLatestToast());
        tap(app, "盆底肌修复加强版").click(R.id.tv_submit);
        // The chosen target gives a price difference of 700, which pre-fills the order amount, and
        // its gift counter shows 0.
        Steps.find(app, "差价：￥700");
        android.widget.TextView gifts = (android.widget.TextView) app.<android.view.ViewGroup>view(R.id.gift_count_layout).getChildAt(1);
        assertTrue("the gift counter shows 0", gifts.isShown() && gifts.getText().toString().equals("0"));
        assertEquals("700", app.<android.widget.EditText>view(R.id.et_order_amount).getText().toString());
        // Clearing the pre-filled amount hits the empty check; 650 is then kept as the amount
        // while 600 is paid.
        app.type(R.id.et_order_amount, "");
        Steps.confirm(app, R.id.tv_submit);
        assertToast(R.string.please_input_order_amount);
        app.type(R.id.et_order_amount, "650");
        Steps.confirm(app, R.id.tv_submit);
        assertToast(R.string.please_input_real_amount);
        app.type(R.id.et_real_amount_money, "600");
        Steps.confirm(app, R.id.tv_submit);
        assertToast(R.string.please_select_buy_type);
        tap(app, "请选择支付方式");
        tap(app, "刷卡");
        tap(app, "请选择订单渠道");
        tap(app, "公众号");
        Steps.pickPhotos(app, R.id.pl, 2);
        // The rate and date are read before submit so the detail can be compared with what the
        // form showed.
        String rate = app.<android.widget.TextView>view(R.id.tv_discount_rate).getText().toString();
        String date = app.<android.widget.TextView>view(R.id.tv_order_date).getText().toString();
        Steps.confirm(app, R.id.tv_submit);
        assertEquals("新建订单升级成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, rows(app, R.id.rv));
        // The new upgrade is the third record. It stores the original order code, the target
        // product code, the paid 600, the channel code and two files.
        JsonObject upgrade = AppDriver.backend().records("upgrades").get(2);
        assertEquals("RO001", upgrade.get("originalOrderCode").getAsString());
        assertEquals("UP-P2", upgrade.get("upgradeProdCode").getAsString());
        assertEquals("600", upgrade.get("upgradePayAmt").getAsString());
        assertEquals("CH11", upgrade.get("custSourceCode").getAsString());
        assertEquals(2, upgrade.getAsJsonArray("fileCode").size());
        // The newest upgrade is the list's top row.
        assertTrue(Steps.rowShows(app, R.id.rv, 0, "客户姓名：陈丽"));
        Steps.tapInRow(app, R.id.rv, 0, 1);
        Steps.find(app, upgrade.get("recvyOrderUpgradeNo").getAsString());
        Steps.find(app, "盆底肌修复加强版");
        Steps.find(app, "￥600");
        Steps.find(app, "刷卡");
        Steps.find(app, "产后修复套餐A");
        assertEquals("0.93", rate);
        assertEquals(rate, app.<android.widget.TextView>view(R.id.tv_discount_rate).getText().toString());
        assertTrue(date.matches("\\d{4}-\\d\\d-\\d\\d"));
        assertEquals(date, app.<android.widget.TextView>view(R.id.tv_order_date).getText().toString());
    }

    /** Refuses the upgrade whose detail is open, then opens it again from the refused ones for its edit. */
    private static AppDriver refuseAndEdit(AppDriver app) {
        // Refuses with a preset reason, filters to refused upgrades and opens the top one, so the
        // one just refused must sort first. The reason shows there before the submit click opens
        // the edit form.
        tap(tap(app.click(R.id.tv_cancel), "信息不完整"), "提交");
        Steps.tapInRow(Steps.filter(app, "已拒绝"), R.id.rv, 0, 1);
        Steps.find(app, "信息不完整");
        return app.click(R.id.tv_submit);
    }

    @Test
    public void refusedUpgradeIsEditedWithItsChannelAndDateBackToReview() {
        // The first pending upgrade is refused and reopened. The edit form keeps its stored
        // channel and order date, and saving writes both back to the first upgrades record.
        AppDriver app = Steps.tapInRow(Steps.filter(tap(Steps.home(), "订单升级"), "待审核"), R.id.rv, 0, 1);
        refuseAndEdit(app);
        assertTrue(app.activity() instanceof NewOrderUpgradeActivity);
        assertEquals("公众号", text(app, R.id.tv_channel_source));
        assertEquals("2024-06-16", text(app, R.id.tv_order_date));
        Steps.confirm(app, R.id.tv_submit);
        assertEquals("编辑订单升级成功", ShadowToast.getTextOfLatestToast());
        JsonObject upgrade = AppDriver.backend().records("upgrades").get(0);
        assertEquals("2024-06-16", upgrade.get("upgradeOrderDate").getAsString());
        assertEquals("CH11", upgrade.get("custSourceCode").getAsString());
        Steps.assertBackInReview(app, OrderUpgradeDetailActivity.class);
    }

    @Test
    public void upgradeWithoutAChannelOpensForEdit() {
        // An upgrade saved without a channel is still refused and reopened into the edit form with
        // its paid amount of 600.
        AppDriver app = Steps.chooseCustomer(tap(Steps.home(), "订单升级").click(R.id.rl_right), "陈");
        tap(app.click(R.id.rl_service_order), "产后修复套餐A");
        tap(app.click(R.id.rl_upgrade_to), "盆底肌修复加强版").click(R.id.tv_submit);
        app.type(R.id.et_real_amount_money, "600");
        tap(tap(app, "请选择支付方式"), "刷卡");
        Steps.confirm(app, R.id.tv_submit);
        assertEquals("新建订单升级成功", ShadowToast.getTextOfLatestToast());
        refuseAndEdit(Steps.tapInRow(app, R.id.rv, 0, 1));
        assertTrue(app.activity() instanceof NewOrderUpgradeActivity);
        assertEquals("600", text(app, R.id.et_real_amount_money));
    }

    @Test
    public void upgradeListSearchesFiltersAndShowsAnUpgrade() {
        AppDriver app = tap(Steps.home(), "订单升级");
        Steps.search(app, R.id.et_search, "刘洋");
        assertEquals(1, rows(app, R.id.rv));
        // After the search is cleared, toggling sort puts the other customer's upgrade on top.
        // Filtering to pending leaves one, whose detail shows its number and original package.
        Steps.search(app, R.id.et_search, "").click(R.id.rl_sort);
        assertTrue(Steps.rowShows(app, R.id.rv, 0, "客户姓名：陈丽"));
        Steps.filter(app, "待审核");
        assertEquals(1, rows(app, R.id.rv));
        Steps.tapInRow(app, R.id.rv, 0, 1);
        assertTrue(app.activity() instanceof OrderUpgradeDetailActivity);
        Steps.find(app, "SJ20240618001");
        Steps.find(app, "产后修复尊享套餐");
    }
}
