/*
 * Drives the customer screens end to end under Robolectric on a 2000dp-tall screen, against the
 * test backend that every test resets first. Small helpers open the customer list of the first
 * club, set dates in the newest date dialog, submit a form through its confirm dialog and capture
 * intents that leave the app. Each test walks one job: creating a customer and filtering the list,
 * prompting for missing fields, searching and calling from the list, editing a customer's detail,
 * listing service records, and recording a follow-up with photos and a recording. Checks read
 * toasts, visible texts, the current activity and the records the backend stored.
 */
package com.alnorix.postpartum.ui.customer;

import static com.alnorix.postpartum.ui.home.Screen.shows;
import static com.alnorix.postpartum.ui.home.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.home.Screen;
import com.alnorix.postpartum.ui.order.OrderListActivity;
import com.alnorix.postpartum.ui.sale.ActionListActivity;
import com.alnorix.postpartum.ui.sale.NewActionActivity;
import com.alnorix.postpartum.ui.service.ServiceRecordListActivity;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.ui.widget.RadioGroup;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import testkit.AppDriver;

/** Customers: create, list, a customer's detail, follow-up actions, service records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CustomerJobsTest {
    /**
     * Runs before each test, so records written by one test (new customers, blacklist flags,
     * follow-ups) never reach the next one. Counts and record indexes asserted later assume this
     * seeded state.
     */
    @Before
    public void freshBackend() {
        AppDriver.backend().reset();
    }

    /**
     * Enters the club at row 0 of the club list, which returns at once if the main screen is
     * already up. It then taps the customer-information entry of the home menus.
     */
    private static AppDriver customers() {
        return Screen.tap(Screen.enterClub(0), "客户信息");
    }

    /**
     * Resolves the id to its text first, because the shadow records the toast's text rather than
     * its resource id.
     */
    private static void assertToast(int id) {
        assertEquals(RuntimeEnvironment.getApplication().getString(id), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Takes a 1-based month, while DatePickerDialog.updateDate counts months from 0. So
     * pickDate(app, 2024, 12, 1) sets month 11, which is December. It acts on the latest dialog,
     * so call it right after the tap that opens the picker.
     */
    private static void pickDate(AppDriver app, int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    /**
     * Taps submit and then the positive button of the newest alert dialog. Settling afterwards
     * lets the request and any change of screen finish before the caller asserts.
     */
    private static AppDriver submit(AppDriver app) {
        app.click(R.id.tv_submit);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return app.settle();
    }

    /** Taps a view that leaves the app and gives the intent it sent. */
    private static Intent tapOut(View view) {
        // The click runs its listener synchronously, so the intent is already recorded by the
        // application shadow when it is read on the next line.
        view.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void newCustomerWithANewChannelIsThenInTheList() {
        // The right-hand control of the title bar opens the new-customer form.
        AppDriver app = customers().click(R.id.rl_right);
        app.type(R.id.et_customer_name, "孙悦").type(R.id.et_phone, "13911112222");
        app.click(R.id.rl_customer_source);
        // Adds a channel that is not in the list. The only view in the top dialog whose text is
        // empty is its input box, which receives the name. After confirming, the new channel can
        // be selected by its name.
        Screen.tap(app, "添加其他");
        ((EditText) Screen.find(Screen.top(app), "")).setText("小红书");
        Screen.tap(app, "确定");
        Screen.tap(app, "小红书");
        app.click(R.id.rl_customer_perinatal);
        // The perinatal date is 1 December 2024 and the birthday is 8 March 1994; each tap opens
        // its own date dialog.
        pickDate(app, 2024, 12, 1);
        app.click(R.id.rl_birthday);
        pickDate(app, 1994, 3, 8);
        Screen.tap(app, "剖腹产");
        Screen.tap(app, "意向强烈");
        app.type(R.id.et_customer_work, "教师").type(R.id.et_email, "sy@example.com").type(R.id.et_address, "杭州");
        // A successful save returns to the customer list, which then shows the new customer with
        // the added channel as her source.
        submit(app);
        assertToast(R.string.request_new_customer_success);
        assertTrue(app.activity() instanceof CustomerListActivity);
        assertTrue(shows(app, "孙悦"));
        assertTrue(shows(app, "客户来源：小红书"));
        // The consumed-status filter keeps only a seeded customer who has spent money and drops
        // the new one. Choosing all brings both back.
        app.click(R.id.rl_filter);
        Screen.tap(app, "已消费");
        Screen.tap(app, "确定");
        assertTrue(shows(app, "陈丽") && !shows(app, "孙悦"));
        app.click(R.id.rl_filter);
        Screen.tap(app, "全部");
        Screen.tap(app, "确定");
        assertTrue(shows(app, "陈丽") && shows(app, "孙悦"));
        app.click(R.id.rl_filter);
        // Reset clears the earlier filter choice first, so only the channel group applies. That
        // group matches the new customer and one seeded customer, but not the one who has spent.
        Screen.tap(app, "重置");
        Screen.tap(app, "线上推广");
        Screen.tap(app, "确定");
        assertTrue(shows(app, "孙悦") && shows(app, "刘洋") && !shows(app, "陈丽"));
        // The new customer's detail shows the phone, delivery mode and intention entered on the
        // form. The edit control is visible there.
        Screen.tap(app, "孙悦");
        assertTrue(app.view(R.id.rl_right).isShown());
        assertEquals("13911112222", text(app, R.id.tv_customer_phone));
        assertEquals("剖腹产", text(app, R.id.tv_birth_type));
        assertEquals("意向强烈", text(app, R.id.tv_customer_intention));
        // Two backs leave the detail and the list for the home tab. Neither the default
        // important-work tab nor the exhausted tab lists the new customer.
        app.back().back().click(R.id.wst_work);
        assertTrue(shows(app, "陈丽") && !shows(app, "孙悦"));
        assertTrue(shows(app.click(R.id.rl_exhaust), "刘洋") && !shows(app, "孙悦"));
    }

    @Test
    public void newCustomerPromptsForEachMissingFieldInTurn() {
        // Submits after each correction and checks that the prompt moves on to the next missing
        // field: name, then phone, then phone format (the 7-digit number is rejected, the 11-digit
        // one passes), then source.
        AppDriver app = customers().click(R.id.rl_right);
        submit(app);
        assertToast(R.string.please_input_customer_name);
        app.type(R.id.et_customer_name, "孙悦");
        submit(app);
        assertToast(R.string.please_input_phone);
        app.type(R.id.et_phone, "1391111");
        submit(app);
        assertToast(R.string.please_input_correct_phone);
        app.type(R.id.et_phone, "13911112222");
        submit(app);
        assertToast(R.string.please_select_customer_from);
        app.click(R.id.rl_customer_source);
        Screen.tap(app, "添加其他");
        // Confirming the add-channel dialog with no name typed is refused with its own prompt.
        Screen.tap(app, "确定");
        assertToast(R.string.please_input_channel_name);
        // The stored customer count is still the seeded 3, so none of the refused submits reached
        // the backend.
        assertEquals(3, AppDriver.backend().records("customers").size());
    }

    @Test
    public void customerListSearchesFiltersCallsAndOpensOrders() {
        AppDriver app = customers();
        assertTrue(shows(app, "陈丽") && shows(app, "刘洋"));
        EditText search = app.view(R.id.et_search);
        search.setText("刘");
        // Sending IME_ACTION_SEARCH to the box fires its search listener, as the keyboard's search
        // key would. Settling waits for the filtered results.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
        assertTrue(shows(app, "刘洋") && !shows(app, "陈丽"));
        search.setText("");
        app.click(R.id.rl_sort).click(R.id.rl_filter);
        // Only the seeded customer marked with strong intention passes this filter.
        Screen.tap(app, "意向强烈");
        Screen.tap(app, "确定");
        assertTrue(shows(app, "陈丽") && !shows(app, "刘洋"));
        app.click(R.id.rl_filter);
        Screen.tap(app, "重置");
        Screen.tap(app, "未消费");
        Screen.tap(app, "确定");
        assertTrue(shows(app, "刘洋") && !shows(app, "陈丽"));
        // With the list narrowed to a single customer, the row's telephone control sends a dial
        // intent. Its tel: URI carries that customer's number.
        assertEquals("tel:13900000002", tapOut(app.view(R.id.rl_telephone)).getData().toString());
        app.click(R.id.rl_filter);
        Screen.tap(app, "重置");
        // After a reset, a store filter shows a customer of that store and hides the others.
        Screen.tap(app, "西湖店");
        Screen.tap(app, "确定");
        assertTrue(shows(app, "周婷") && !shows(app, "刘洋"));
    }

    @Test
    public void customerDetailCallsBlacklistsEditsAndOpensHerOrders() {
        AppDriver app = Screen.tap(customers(), "陈丽");
        assertEquals("意向强烈", text(app, R.id.tv_customer_intention));
        assertEquals("tel:13900000001", tapOut(app.view(R.id.rl_call)).getData().toString());
        // Ticking the blacklist box asks for confirmation first. After confirming, the first
        // stored customer record has isBlackList "1", so the opened customer is that first record.
        app.click(R.id.cb_black_list);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        assertToast(R.string.submit_success);
        assertEquals("1", AppDriver.backend().records("customers").get(0).get("isBlackList").getAsString());
        app.click(R.id.rl_right).type(R.id.et_customer_name, "陈丽华");
        // The edit form starts with the stored delivery mode already selected in the radio group.
        assertEquals("the stored delivery mode is ticked", "顺产", app.<RadioGroup>view(R.id.rg_birth_type).getSelectedData());
        Screen.tap(app, "意向一般");
        submit(app);
        assertToast(R.string.request_edit_customer_success);
        // After saving, the detail shows the new name and intention. The delivery mode and source
        // were not touched on the form and keep their stored values.
        assertEquals("陈丽华", text(app, R.id.tv_customer_name));
        assertEquals("顺产", text(app, R.id.tv_birth_type));
        assertEquals("意向一般", text(app, R.id.tv_customer_intention));
        assertEquals("朋友介绍", text(app, R.id.tv_customer_source));
        // The order-list entry of the detail opens that customer's orders, including her seeded
        // order number.
        app.click(R.id.rl_order_list);
        assertTrue(app.activity() instanceof OrderListActivity);
        assertTrue(shows(app, "订单编号：CH20240601001"));
    }

    @Test
    public void serviceRecordsOfTheCustomerAndOfHerOrder() {
        // The service-record list opened from the detail is titled with the customer's name and
        // lists records of more than one service item.
        AppDriver app = Screen.tap(customers(), "陈丽").click(R.id.rl_service_record);
        assertTrue(app.activity() instanceof ServiceRecordListActivity);
        assertEquals("陈丽-服务记录", text(app, R.id.tv_title));
        assertTrue(shows(app, "服务项目：盆底肌修复") && shows(app, "服务项目：产后修复套餐A"));
        assertTrue(shows(app, "服务人员：李娜 ") && shows(app, "腹直肌修复第二次"));
        // Goes back through the customer list to the same customer's orders. From the package
        // order, its own service-record entry lists that package's record.
        app = Screen.tap(Screen.tap(customers(), "陈丽").click(R.id.rl_order_list), "产后修复套餐A");
        app.click(R.id.ll_service_record);
        assertTrue(shows(app, "服务项目：产后修复套餐A"));
    }

    @Test
    public void followUpWithPhotosAndARecordingShowsInTheActionList() throws IOException {
        // Writes a three-byte file into the external Recordings folder so the recording picker has
        // an entry to list. Its bytes are not real audio.
        File recordings = new File(Environment.getExternalStorageDirectory(), "Recordings");
        recordings.mkdirs();
        Files.write(new File(recordings, "call.amr").toPath(), new byte[] {1, 2, 3});
        AppDriver app = Screen.tap(customers(), "陈丽").click(R.id.rl_action_list).click(R.id.rl_right);
        app.click(R.id.rl_action_type);
        Screen.tap(app, "电话沟通");
        app.click(R.id.rl_follow_date);
        pickDate(app, 2024, 6, 20);
        app.type(R.id.et_action_content, "电话回访，约下周到店");
        app.click(R.id.rl_add_enclosure);
        Screen.tap(app, "图片");
        // Supplies the two JPEG files as the image picker's result.
        app.pick(photo("a.jpg"), photo("b.jpg"));
        app.click(R.id.rl_add_enclosure);
        Screen.tap(app, "录音");
        Screen.tap(app, "call.amr");
        // Choosing the recording keeps the user on the new-action form.
        assertTrue(app.activity() instanceof NewActionActivity);
        submit(app);
        assertToast(R.string.request_new_action_success);
        assertTrue(app.activity() instanceof ActionListActivity);
        assertTrue(shows(app, "行动类型：电话沟通") && shows(app, "跟进内容：电话回访，约下周到店"));
        assertEquals(2, app.<PhotoLayout>view(R.id.pl).getNetUrls().size());
        // The server-side file name of the uploaded recording comes from the first file entry of
        // the first stored sales act.
        JsonObject recording = AppDriver.backend().records("salesActs").get(0).getAsJsonArray("fileUrl").get(0).getAsJsonObject();
        String address = recording.get("fileName").getAsString();
        // Registers a 600,000 ms media entry for that address so ShadowMediaPlayer can prepare it.
        // Without it the player has nothing to play and the playing text never shows.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(address), new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // The attachment row's text joins the uploaded address and the original file name with a
        // space.
        Screen.tap(app, "附件：" + address + " " + recording.get("realFileName").getAsString());
        assertTrue(shows(app, "正在播放…"));
    }

    /**
     * Writes an 8×8 ARGB bitmap as a JPEG at quality 90 into the app cache, so the photo path gets
     * a decodable image.
     */
    private static File photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void followUpPromptsForTypeDateAndContent() {
        AppDriver app = Screen.tap(customers(), "陈丽").click(R.id.rl_new_action);
        assertFalse(shows(app, "取消"));
        // The attachment control refuses to open before an action type is chosen and shows the
        // same prompt as submitting.
        app.click(R.id.rl_add_enclosure);
        assertToast(R.string.please_choose_action_type);
        submit(app);
        assertToast(R.string.please_choose_action_type);
        app.click(R.id.rl_action_type);
        // Each submit after a correction moves the prompt on: type, then follow-up date, then
        // content.
        Screen.tap(app, "到店参观");
        submit(app);
        assertToast(R.string.please_choose_follow_time);
        app.click(R.id.rl_follow_date);
        pickDate(app, 2024, 6, 20);
        submit(app);
        assertToast(R.string.please_input_action_content);
        // No sales act was stored by any of the refused submits.
        assertTrue(AppDriver.backend().records("salesActs").isEmpty());
    }
}
