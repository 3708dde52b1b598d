/*
 * Drives the club tab's postpartum order screens through AppDriver, resetting its backend before
 * each test. The tests cover the order list, its detail and its agree, reject, cancel, finish and
 * reviewer actions, the payment QR screen, consumption records added from the detail or by
 * scanning a customer code, and the new and edit order forms. clubTab logs in and opens the club
 * tab, and order goes on from there to one customer's order detail. Assertions read the screens
 * through texts, which collects the shown views with an id in tree order, and read the backend
 * through stored, which looks up one field of a yuebOrders record. Tests that clear a collection
 * or count the backend's answers rely on the reset running first.
 */
package com.alnorix.family.fetures.clubhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChooseApproveActivity;
import com.alnorix.family.fetures.clubhouse.activity.CollectionActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewConsumptionRecordActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewPostpartumRepairActivity;
import com.alnorix.family.fetures.clubhouse.activity.PaySucceededActivity;
import com.alnorix.family.fetures.clubhouse.activity.PostpartumRepairActivity;
import com.alnorix.family.fetures.clubhouse.activity.PostpartumRepairDetailActivity;
import com.alnorix.family.fetures.clubhouse.bean.PayResult;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testkit.AppDriver;

/** Postpartum orders on the club tab against the stand-in: list, detail and its actions, QR, records, scanned records, create, edit. */
@RunWith(RobolectricTestRunner.class)
public class PostpartumOrdersTest {
    @Before
    public void freshBackend() {
        // Tests clear backend collections, change order statuses and count answered requests, so
        // each one needs the seeded state restored beforehand.
        AppDriver.backend().reset();
    }

    private static AppDriver clubTab() {
        // The credentials are always typed, so this helper expects every launch to open on the
        // login screen.
        return AppDriver.launch().type(R.id.et_input_user_name, "13800138000").type(R.id.et_input_user_pwd, "123456")
                .click(R.id.tv_login).click(R.id.tv_login).click(R.id.nav_btn_club);
    }

    private static AppDriver order(String customer) {
        // Opens the order list, then the row whose customer label carries this name.
        return clubTab().clickText("产后修复").clickText("客户名称：" + customer);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A field of the stand-in's record of the yueb order. */
    private static String stored(String orderCode, String field) {
        // orElseThrow fails the test when no record has the order code. Fields are read as
        // strings, so a numeric field compares as text, for example approveResult as "2".
        return AppDriver.backend().records("yuebOrders").stream()
                .filter(r -> r.get("orderCode").getAsString().equals(orderCode)).findFirst().orElseThrow().get(field).getAsString();
    }

    /** The shown views under the root that match, top to bottom. */
    private static List<View> views(View root, Predicate<View> which) {
        List<View> out = new ArrayList<>();
        // isShown checks the view and all its ancestors, so hidden views and their children are
        // left out. The pre-order walk puts parents before children, which the tests read as top
        // to bottom.
        if (root.isShown() && which.test(root)) out.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) root).getChildAt(i), which));
        }
        return out;
    }

    /** The shown texts of the views with this id, top to bottom. */
    private static List<String> texts(AppDriver app, int id) {
        // Each matched view is cast to TextView, so the id must belong to text views. An id with
        // no shown view gives an empty list, which is how the tests assert that a button is gone.
        return views(app.activity().getWindow().getDecorView(), v -> v.getId() == id).stream()
                .map(v -> ((TextView) v).getText().toString()).collect(Collectors.toList());
    }

    private static boolean shown(AppDriver app, int id) {
        // Shown means visible all the way up the ancestor chain, not only that the view's own
        // visibility is set.
        return app.view(id).isShown();
    }

    /** Types into the open dialog's field and taps 确定. */
    private static AppDriver answerDialog(AppDriver app, String text) {
        // The latest dialog is the one the previous click opened, and its first EditText receives
        // the answer.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) views(dialog, v -> v instanceof EditText).get(0)).setText(text);
        // The confirm button is found by its label, so the text goes in before the button is
        // tapped.
        return app.clickText("确定");
    }

    /** Types into a suggesting field, waits for the suggestion from the stand-in, then taps it in the drop-down. */
    private static AppDriver pick(AppDriver app, int id, String typed, String suggestion) {
        AutoCompleteTextView field = app.view(id);
        // Suggestions arrive from the backend after typing, so the wait repeats until the adapter
        // holds this exact item; a single settle may end before the answer fills the adapter.
        app.type(id, typed).settle().settleUntil(() -> {
            for (int i = 0; i < field.getAdapter().getCount(); i++) {
                if (suggestion.equals(field.getAdapter().getItem(i))) return true;
            }
            return false;
        });
        // The drop-down is opened explicitly so the suggestion's row is on screen for clickText to
        // tap.
        field.showDropDown();
        return app.settle().clickText(suggestion);
    }

    /** The text of the QR code at the image address. */
    private static String qrText(String url) throws Exception {
        // The image is fetched over its URL, so the backend must serve a real image at the QR
        // address.
        BufferedImage image = ImageIO.read(new URL(url));
        // With a scan size equal to the width, the pixels come back as row-major ARGB ints, the
        // layout RGBLuminanceSource expects.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        // HybridBinarizer turns the luminance into black and white for QRCodeReader. decode throws
        // when no code is found, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
    }

    @Test
    public void orderListSortsFiltersAndSearches() {
        AppDriver app = clubTab().clickText("产后修复");
        assertTrue(app.activity() instanceof PostpartumRepairActivity);
        // In the default order the pending order comes before the in-progress one.
        assertEquals(List.of("客户名称：刘洋", "客户名称：陈丽"), texts(app, R.id.tvExterUserName));
        // Ascending time order reverses the two seeded orders.
        app.click(R.id.btn_sort).clickText("按时间正序");
        assertEquals(List.of("客户名称：陈丽", "客户名称：刘洋"), texts(app, R.id.tvExterUserName));
        // The pending filter leaves one order, and its product name is checked along with its
        // customer.
        app.click(R.id.btn_filter).clickText("待审核");
        assertEquals(List.of("客户名称：刘洋"), texts(app, R.id.tvExterUserName));
        assertEquals(List.of("盆底肌修复"), texts(app, R.id.tvOrderName));
        app.click(R.id.btn_filter).clickText("全部");
        assertEquals(List.of("客户名称：陈丽", "客户名称：刘洋"), texts(app, R.id.tvExterUserName));
        // A search by name narrows the list to one order, whose count shows the used sessions over
        // the total.
        app.type(R.id.edit_title_search, "陈丽").settle();
        assertEquals(List.of("产品次数：2/10次"), texts(app, R.id.tvCount));
    }

    @Test
    public void anEmptyStatusListOpensNoOrderList() {
        // With the statuses list emptied, the order list refuses to open and the app stays on the
        // main screen.
        AppDriver.backend().clear("yuebStatuses");
        AppDriver app = clubTab().clickText("产后修复");
        assertEquals("状态未获取", toast());
        assertTrue(app.activity() instanceof MainActivity);
    }

    @Test
    public void rowButtonsFollowTheFlagsThenCancelOrComplete() {
        AppDriver app = clubTab().clickText("产后修复");
        // Each button shows on only one row: cancel on the pending order O002 and complete on
        // O001, as the stored updateType values then confirm.
        assertEquals(List.of("取消订单"), texts(app, R.id.tv_order_cancel));
        assertEquals(List.of("完成订单"), texts(app, R.id.tv_order_complete));
        app.clickText("取消订单");
        assertEquals("订单已取消", toast());
        assertEquals("cancel", stored("O002", "updateType"));
        app.clickText("完成订单");
        assertEquals("订单已完成", toast());
        assertEquals("finish", stored("O001", "updateType"));
        // Both rows change status and lose both buttons.
        assertEquals(List.of("已取消", "已完成"), texts(app, R.id.tvOrderStatusName));
        assertEquals(List.of(), texts(app, R.id.tv_order_cancel));
        assertEquals(List.of(), texts(app, R.id.tv_order_complete));
    }

    @Test
    public void detailShowsTheOrderItsRecordsAndTheButtonsOfItsFlags() {
        AppDriver app = order("陈丽");
        assertTrue(app.activity() instanceof PostpartumRepairDetailActivity);
        assertEquals(List.of("客户姓名：陈丽"), texts(app, R.id.tvExterUserName));
        assertEquals(List.of("订金金额：500"), texts(app, R.id.tvDepositAmt));
        assertEquals(List.of("下单人员：王芳"), texts(app, R.id.tvInterUser));
        assertEquals(List.of("服务项目：产后修复套餐A"), texts(app, R.id.tvProdName));
        assertEquals(List.of("服务人员：李娜"), texts(app, R.id.tvCrtName));
        // The in-progress order shows save and enables the new-record button, while its six review
        // controls stay hidden. The pending order checked next shows the opposite.
        assertTrue(shown(app, R.id.tvSave) && app.view(R.id.imvNewRecord).isEnabled());
        for (int id : new int[] {R.id.tvQrCode, R.id.tvAgree, R.id.tvReturn, R.id.tvCancel, R.id.tvReviewer, R.id.iv_right}) {
            assertFalse(shown(app, id));
        }
        app.back().clickText("客户名称：刘洋");
        // The pending order's discounted amount of 2400 is the same amount the payment test
        // expects.
        assertEquals(List.of("折后金额：2400元"), texts(app, R.id.tvPayAmt));
        assertFalse(shown(app, R.id.tvSave) || app.view(R.id.imvNewRecord).isEnabled());
        for (int id : new int[] {R.id.tvQrCode, R.id.tvAgree, R.id.tvReturn, R.id.tvCancel, R.id.tvReviewer, R.id.iv_right}) {
            assertTrue(shown(app, id));
        }
    }

    @Test
    public void rejectWithAReasonClosesTheOrder() {
        // A reason of a single space is refused, so the reason is trimmed before it is checked for
        // being empty.
        AppDriver app = answerDialog(order("刘洋").clickText("拒绝"), " ");
        assertEquals("拒绝原因不能为空！", toast());
        answerDialog(app.clickText("拒绝"), "价格需复核");
        assertEquals("订单拒绝成功。", toast());
        // A successful reject leaves the detail for the order list.
        assertTrue(app.activity() instanceof PostpartumRepairActivity);
        assertEquals("价格需复核", stored("O002", "reason"));
        // Only the rejected filter lists the order now, so the filter is set before the row is
        // opened.
        app.click(R.id.btn_filter).clickText("已拒绝").clickText("客户名称：刘洋");
        assertEquals(List.of("已拒绝"), texts(app, R.id.tvOrderStatusName));
        // A rejected order offers no action at all, save included.
        for (int id : new int[] {R.id.tvQrCode, R.id.tvAgree, R.id.tvReturn, R.id.tvCancel, R.id.tvReviewer, R.id.iv_right, R.id.tvSave}) {
            assertFalse(shown(app, id));
        }
    }

    @Test
    public void chooseTheReviewer() {
        AppDriver app = order("刘洋").clickText("选择审核人");
        assertTrue(app.activity() instanceof ChooseApproveActivity);
        // The staff appear in the backend's order.
        assertEquals(List.of("李娜", "王芳", "张敏"), texts(app, R.id.tvSalesName));
        app.clickText("李娜");
        assertEquals("订单已选择审核人。", toast());
        assertTrue(app.activity() instanceof PostpartumRepairActivity);
        // Choosing a reviewer stores approveResult "2" and the chosen staff's code in
        // approveInterUserCode.
        assertEquals("2", stored("O002", "approveResult"));
        assertEquals("U002", stored("O002", "approveInterUserCode"));
        // The edit form then shows the chosen reviewer's name.
        assertEquals(List.of("李娜"), texts(app.clickText("客户名称：刘洋").click(R.id.iv_right), R.id.tv_reviewer_name));
    }

    @Test
    public void cancelWithAReason() {
        // An empty cancel reason is refused just as an empty reject reason is.
        AppDriver app = answerDialog(order("刘洋").clickText("取消订单"), "");
        assertEquals("取消原因不能为空！", toast());
        answerDialog(app.clickText("取消订单"), "客户改期");
        assertEquals("订单取消成功。", toast());
        assertTrue(app.activity() instanceof PostpartumRepairActivity);
        // The cancel reason is stored under desc, while a reject reason goes under reason.
        assertEquals("客户改期", stored("O002", "desc"));
        app.clickText("客户名称：刘洋");
        assertEquals(List.of("已取消"), texts(app, R.id.tvOrderStatusName));
        assertFalse(shown(app, R.id.tvCancel) || shown(app, R.id.tvAgree) || shown(app, R.id.iv_right));
    }

    @Test
    public void finishFromTheDetail() {
        // Finishing from the detail raises a toast ending with a full stop, unlike finishing from
        // a list row, and returns to the list.
        AppDriver app = order("陈丽").clickText("完成订单");
        assertEquals("订单已完成。", toast());
        assertTrue(app.activity() instanceof PostpartumRepairActivity);
        app.clickText("客户名称：陈丽");
        assertEquals(List.of("已完成"), texts(app, R.id.tvOrderStatusName));
        // A finished order neither saves nor takes new records.
        assertFalse(shown(app, R.id.tvSave) || app.view(R.id.imvNewRecord).isEnabled());
    }

    @Test
    public void paymentQrWaitsForThePaymentOfTheOrder() throws Exception {
        AppDriver app = order("刘洋").clickText("扫码付款");
        assertTrue(app.activity() instanceof CollectionActivity);
        assertEquals(List.of("2400"), texts(app, R.id.tvPrice));
        // The QR address comes from the PayResult extra. It points at the backend's QR endpoint
        // for the order code, and the image encodes the order code and the amount 2400.
        String qr = ((PayResult) app.activity().getIntent().getParcelableExtra("key.pay.result")).getQrCodeUrl();
        assertEquals(AppDriver.backend().url() + "yueb/getQrCodeWithOrderBase?orderCode=O002", qr);
        assertEquals("orderCode=O002&amount=2400", qrText(qr));
        assertEquals(List.of("杭州市滨江区江南大道1号"), texts(app, R.id.tvSubsyAddr));
        // answered counts the requests the backend has answered. Waiting for one more proves the
        // screen asked about the payment at least once and stayed on it while the order was
        // unpaid.
        int answered = AppDriver.backend().answered();
        app.settleUntil(() -> AppDriver.backend().answered() > answered);
        assertTrue(app.activity() instanceof CollectionActivity);
        // Once the backend marks O002 paid at the given time, a later request moves the app to the
        // success screen showing that time.
        AppDriver.backend().pay("O002", "2024-06-06 10:00");
        app.settleUntil(() -> app.activity() instanceof PaySucceededActivity);
        assertEquals(List.of("订单号：YB20240605002"), texts(app, R.id.tv_order_no));
        assertEquals(List.of("支付时间：2024-06-06 10:00"), texts(app, R.id.tv_pay_time));
    }

    @Test
    public void supplementaryRecordsCheckEachItemAndAppearOnTheOrder() {
        // Saving a record with no items is refused.
        AppDriver app = order("陈丽").click(R.id.imvNewRecord).click(R.id.tvSave);
        assertEquals("请添加服务项目", toast());
        // A positive height means the add button has been laid out, not merely set visible.
        assertTrue(app.view(R.id.imv_add_consumption).getHeight() > 0);
        app.click(R.id.imv_add_consumption).click(R.id.tvSave);
        // An untouched product field counts as hand-typed input and is refused.
        assertEquals("请选择服务项目，手输无效", toast());
        pick(app, R.id.et_input_product, "修复", "盆底肌修复").click(R.id.tvSave);
        assertEquals("请选择服务人员。", toast());
        app.click(R.id.tv_service_name);
        // The same staff member picked twice, once from a different typed character, gives the
        // already-chosen toast and keeps a single entry.
        pick(app, R.id.et_input_name, "李", "李娜(13800138001)");
        pick(app, R.id.et_input_name, "娜", "李娜(13800138001)");
        assertEquals("该员工已选", toast());
        pick(app, R.id.et_input_name, "张", "张敏(13800138002)");
        assertEquals(List.of("李娜", "张敏"), texts(app, R.id.tv_staff_name));
        app.click(R.id.tv_right);
        // Two staff are summarized as the first one's name followed by the count.
        assertEquals(List.of("李娜、等2人"), texts(app, R.id.tv_service_name));
        // The first tvSave stores the item back into the record form, and the add button then
        // starts the second item.
        app.type(R.id.edtRemark, "第二次护理").click(R.id.tvSave).click(R.id.imv_add_consumption);
        pick(app, R.id.et_input_product, "套餐", "产后修复套餐A").click(R.id.tv_service_name);
        pick(app, R.id.et_input_name, "王", "王芳(13800138000)").click(R.id.tv_right).click(R.id.tvSave);
        assertEquals(List.of("盆底肌修复", "产后修复套餐A"), texts(app, R.id.tv_consume_product_name));
        app.click(R.id.tvSave);
        assertEquals("消费记录创建成功。", toast());
        assertTrue(app.activity() instanceof PostpartumRepairDetailActivity);
        // The detail lists the order's earlier record first, then the two new ones in the order
        // they were added.
        assertEquals(List.of("服务项目：产后修复套餐A", "服务项目：盆底肌修复", "服务项目：产后修复套餐A"), texts(app, R.id.tvProdName));
        assertEquals("服务备注：第二次护理", texts(app, R.id.tvRemark).get(1));
        // Several staff on one record are joined with the 、 separator.
        assertEquals(List.of("服务人员：李娜", "服务人员：李娜、张敏", "服务人员：王芳"), texts(app, R.id.tvCrtName));
        // The count goes from 2/10 to 4/10, one session for each item added.
        assertEquals(List.of("产品次数：4/10次"), texts(app, R.id.tvCount));
    }

    @Test
    public void scanningACustomersCodeRecordsAConsumptionOnHerOrder() {
        // Confirming a code of blanks keeps the screen whose intent has key.capture.type -1.
        AppDriver app = clubTab().clickText("新增记录").type(R.id.et_capture_content, "  ").click(R.id.tv_capture_confirm);
        assertEquals(-1, app.activity().getIntent().getIntExtra("key.capture.type", 0));
        app.type(R.id.et_capture_content, "C404").click(R.id.tv_capture_confirm);
        // An unknown customer code returns to the main screen with a toast.
        assertEquals("客户不存在", toast());
        assertTrue(app.activity() instanceof MainActivity);
        app.clickText("新增记录").type(R.id.et_capture_content, "C002").click(R.id.tv_capture_confirm);
        // A known customer who has no selectable order is refused.
        assertEquals("该用户无可选订单。", toast());
        app.clickText("新增记录").type(R.id.et_capture_content, "C001").click(R.id.tv_capture_confirm);
        assertTrue(app.activity() instanceof NewConsumptionRecordActivity);
        assertEquals(List.of("陈丽"), texts(app, R.id.tvResvUserName));
        // The record form shows the same session count the order list showed before.
        assertEquals(List.of("产品次数：2/10次"), texts(app, R.id.tvCount));
        app.click(R.id.tvSave);
        assertEquals("请添加服务项目", toast());
        // Each item picks a product and a staff member, adds a remark and saves the item into the
        // record.
        for (String[] item : new String[][] {{"修复", "盆底肌修复", "李娜(13800138001)"}, {"套餐", "产后修复套餐A", "张敏(13800138002)"}}) {
            pick(app.click(R.id.imv_add_consumption), R.id.et_input_product, item[0], item[1]).click(R.id.tv_service_name);
            pick(app, R.id.et_input_name, item[2].substring(0, 1), item[2]).click(R.id.tv_right).type(R.id.edtRemark, "扫码").click(R.id.tvSave);
        }
        app.click(R.id.tvSave);
        assertEquals("消费记录创建成功。", toast());
        app.clickText("产后修复").clickText("客户名称：陈丽");
        // Two items raise the count by two, and the detail lists the earlier staff row followed by
        // the two new ones.
        assertEquals(List.of("产品次数：4/10次"), texts(app, R.id.tvCount));
        assertEquals(List.of("服务人员：李娜", "服务人员：李娜", "服务人员：张敏"), texts(app, R.id.tvCrtName));
    }

    @Test
    public void newOrderChecksItsFieldsInOrderAndIsListed() {
        AppDriver app = clubTab().clickText("新增产后修复");
        assertEquals(List.of("新建订单"), texts(app, R.id.tv_title));
        // A new form starts with a count of 1, and both count buttons must be laid out.
        assertEquals(List.of("1"), texts(app, R.id.tv_product_count));
        assertTrue(app.view(R.id.tv_productcount_minus).getHeight() > 0 && app.view(R.id.tv_productcount_plus).getHeight() > 0);
        app.click(R.id.tvSave);
        assertEquals("请选择客户，手输无效。", toast());
        // Typing a discounted amount before any product is picked is refused.
        app.type(R.id.edt_discount_amt, "100").settle();
        assertEquals("请先选择产品", toast());
        app.click(R.id.tv_productcount_plus);
        assertEquals("请选择产品。", toast());
        // A name typed but not picked is still refused as hand input.
        app.type(R.id.et_input_name, "刘洋").settle().click(R.id.tvSave);
        assertEquals("请选择客户，手输无效。", toast());
        pick(app, R.id.et_input_name, "刘", "刘洋(13900000002)").click(R.id.tvSave);
        // Picking the customer loads the balance, and the next save moves on to the product.
        assertEquals(List.of("0"), texts(app, R.id.tvYueBalance));
        assertEquals("请选择产品，手输无效。", toast());
        pick(app, R.id.et_input_product, "修复", "盆底肌修复");
        // The amount follows the count at 2680 per unit: 5360 drops to 2680 after minus and
        // returns to 5360 after plus.
        assertEquals(List.of("5360"), texts(app, R.id.tvAmt));
        app.click(R.id.tv_productcount_minus);
        assertEquals(List.of("2680"), texts(app, R.id.tvAmt));
        app.click(R.id.tv_productcount_plus);
        assertEquals(List.of("5360"), texts(app, R.id.tvAmt));
        // The hint gives the lowest allowed discounted amount, 4800 for the 5360 total.
        assertEquals("最低折后金额4800", ((TextView) app.view(R.id.edt_discount_amt)).getHint().toString());
        app.click(R.id.tvSave);
        assertEquals("请输入折后金额。", toast());
        app.type(R.id.edt_discount_amt, "5000").settle().click(R.id.tv_choose_pay_method).clickText("会所支付");
        // The clubhouse payment method labels its line as the payment amount and mirrors the
        // discounted amount.
        assertEquals(List.of("支付金额"), texts(app, R.id.tv_pay_name));
        assertEquals(List.of("5000"), texts(app, R.id.tvYueBi));
        app.type(R.id.edt_discount_amt, ".").settle();
        // An amount of just "." leaves the mirrored payment empty instead of a number.
        assertEquals(List.of(""), texts(app, R.id.tvYueBi));
        app.type(R.id.edt_discount_amt, "5000").settle().click(R.id.tvSave);
        // From here on each save asks for the next missing field in turn: sales, then reviewer,
        // then deposit.
        assertEquals("请选择销售。", toast());
        app.click(R.id.tv_input_sales_name).clickText("张敏").click(R.id.tvSave);
        assertEquals("请选择审核人。", toast());
        app.click(R.id.tv_reviewer_name).clickText("王芳").click(R.id.tvSave);
        assertEquals("请填写订金。", toast());
        app.type(R.id.edt_deposit_amt, "300").type(R.id.tvRemark, "加急").click(R.id.tvSave);
        assertEquals("新建成功。", toast());
        assertTrue(app.activity() instanceof MainActivity);
        app.clickText("产后修复");
        // The new order lists first, ahead of the seeded order for the same customer.
        assertEquals(List.of("客户名称：刘洋", "客户名称：刘洋"), texts(app, R.id.tvExterUserName).subList(0, 2));
        assertEquals("折后金额：5000元", texts(app, R.id.tvPayAmt).get(0));
        // The new order starts with none of its 12 sessions used.
        assertEquals("产品次数：0/12次", texts(app, R.id.tvCount).get(0));
        app.clickText("客户名称：刘洋");
        assertEquals(List.of("联系电话：13900000002"), texts(app, R.id.tvMobNum));
        assertEquals(List.of("产品原价：5360元"), texts(app, R.id.tvOrderAmt));
        // The discount is the total minus the discounted amount: 5360 − 5000 = 360.
        assertEquals(List.of("折扣金额：360元"), texts(app, R.id.tvDiscAmt));
        assertEquals(List.of("支付方式：5000"), texts(app, R.id.tvPayYuebPoints));
        assertEquals(List.of("下单人员：王芳"), texts(app, R.id.tvInterUser));
        assertEquals(List.of("产品销售：张敏"), texts(app, R.id.tvSalesName));
        assertEquals(List.of("备注信息：加急"), texts(app, R.id.tvOrderDesc));
        // The creation time must show as year-month-day hours:minutes.
        assertTrue(texts(app, R.id.tvOrderCrtTime).get(0).matches("下单时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertTrue(shown(app, R.id.tvAgree) && shown(app, R.id.iv_right) && !shown(app, R.id.tvSave));
        // Agreeing returns to the list, so the row is opened again to see the new status.
        app.clickText("同意").clickText("客户名称：刘洋");
        assertEquals("订单已同意。", toast());
        assertEquals(List.of("进行中"), texts(app, R.id.tvOrderStatusName));
        // An agreed order shows save and no longer shows the agree or edit buttons.
        assertTrue(shown(app, R.id.tvSave) && !shown(app, R.id.tvAgree) && !shown(app, R.id.iv_right));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void listShowsTheOrdersCreatedAndReviewedFromIt() {
        AppDriver app = clubTab().clickText("产后修复");
        // Two orders with different amounts are created from the list's iv_right, and each one
        // lands at the top of the list.
        for (String amount : new String[] {"4900", "5000"}) {
            pick(app.click(R.id.iv_right), R.id.et_input_name, "陈", "陈丽(13900000001)");
            pick(app, R.id.et_input_product, "修复", "盆底肌修复").type(R.id.edt_discount_amt, amount).settle()
                    .click(R.id.tv_choose_pay_method).clickText("会所支付").click(R.id.tv_input_sales_name).clickText("张敏")
                    .click(R.id.tv_reviewer_name).clickText("王芳").type(R.id.edt_deposit_amt, "100").click(R.id.tvSave);
            assertEquals("新建成功。", toast());
            assertTrue(app.activity() instanceof PostpartumRepairActivity);
            assertEquals("折后金额：" + amount + "元", texts(app, R.id.tvPayAmt).get(0));
        }
        assertEquals(List.of("客户名称：陈丽", "客户名称：陈丽", "客户名称：刘洋"), texts(app, R.id.tvExterUserName).subList(0, 3));
        int answered = AppDriver.backend().answered();
        app.clickText("客户名称：刘洋").clickText("同意");
        assertTrue(app.activity() instanceof PostpartumRepairActivity);
        // More than one extra answer means the agree request was followed by the list asking for
        // its rows again.
        assertTrue("the list asks again", AppDriver.backend().answered() > answered + 1);
        // The third row is O002, and its shown status must match what the backend stored.
        assertEquals(stored("O002", "orderStatusName"), texts(app, R.id.tvOrderStatusName).get(2));
    }

    @Test
    public void emptyStaffListsOfferNoSalesOrReviewer() {
        // With the staff list emptied, no screen has a sales person or reviewer to offer.
        AppDriver.backend().clear("staff");
        AppDriver app = order("刘洋").clickText("选择审核人");
        assertEquals("当前没有可供选择的审核人。", toast());
        assertTrue(app.activity() instanceof PostpartumRepairDetailActivity);
        app.click(R.id.iv_right).click(R.id.tv_input_sales_name);
        assertEquals("当前没有可供选择的销售。", toast());
        app.click(R.id.tv_reviewer_name);
        assertEquals("当前没有可供选择的审核人。", toast());
        // The refusals leave the order form open.
        assertTrue(app.activity() instanceof NewPostpartumRepairActivity);
    }

    @Test
    public void editingAnOrderKeepsItsCustomerAndShowsTheChangeOnTheDetail() {
        AppDriver app = order("刘洋").click(R.id.iv_right);
        assertEquals(List.of("编辑订单"), texts(app, R.id.tv_title));
        // In edit mode the customer field is disabled and filled with the order's customer.
        assertFalse(app.view(R.id.et_input_name).isEnabled());
        assertEquals(List.of("刘洋"), texts(app, R.id.et_input_name));
        assertEquals(List.of("张敏"), texts(app, R.id.tv_input_sales_name));
        assertEquals(List.of("1"), texts(app, R.id.tv_product_count));
        // Plus raises the count to 2, so the prices match the new-order test: 5360 in total and
        // 360 off for 5000.
        app.click(R.id.tv_productcount_plus).type(R.id.edt_discount_amt, "5000").settle();
        app.type(R.id.edt_deposit_amt, "400").type(R.id.tvRemark, "改约周末").click(R.id.tvSave);
        assertEquals("编辑成功。", toast());
        assertTrue(app.activity() instanceof PostpartumRepairDetailActivity);
        assertEquals(List.of("订金金额：400"), texts(app, R.id.tvDepositAmt));
        assertEquals(List.of("备注信息：改约周末"), texts(app, R.id.tvOrderDesc));
        assertEquals(List.of("产品次数：0/12次"), texts(app, R.id.tvCount));
        assertEquals(List.of("产品原价：5360元"), texts(app, R.id.tvOrderAmt));
        assertEquals(List.of("折扣金额：360元"), texts(app, R.id.tvDiscAmt));
        assertEquals(List.of("支付方式：5000"), texts(app, R.id.tvPayYuebPoints));
    }
}
