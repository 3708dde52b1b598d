package com.alnorix.postpartum.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.order.OrderUpgradeDetailActivity;
import com.alnorix.postpartum.ui.order.PostpartumOrderDetailActivity;
import com.alnorix.postpartum.ui.order.ReceiptDetailActivity;
import com.alnorix.postpartum.ui.refund.RefundDetailActivity;
import com.alnorix.postpartum.ui.service.ServiceChangeDetailActivity;
import com.alnorix.postpartum.ui.widget.PhotoLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testkit.AppDriver;

/**
 * The message tab, a message's detail, dispatch and a receipt from a message, on a tall
 * screen, so that every row of a list is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MessageJobsTest {

    /**
     * Logs in with fixed credentials typed into the login form, then clicks through two views; the
     * returned driver is on whatever screen follows the second click.
     */
    public static AppDriver enterClub() {
        return AppDriver.launch().type(R.id.et_name, "13800138000").type(R.id.et_password, "123456")
                .click(R.id.bt_login).click(R.id.tv_login);
    }

    /**
     * app.view is generic, so the type argument here fixes the cast to TextView before the text is
     * read.
     */
    public static String text(AppDriver app, int id) {
        return app.<TextView>view(id).getText().toString();
    }

    /**
     * Resolves the expected text from the app's resources rather than a literal, so the check
     * follows the resource and not a copy of it.
     */
    public static void assertToast(int id) {
        assertEquals(RuntimeEnvironment.getApplication().getString(id), ShadowToast.getTextOfLatestToast());
    }

    /** The titles of the list's rows (the list on screen with this id). */
    public static List<String> rows(AppDriver app, int list, int title) {
        // Only children attached to the RecyclerView are read, in layout order, so rows scrolled
        // off screen are missed. Every child must contain the title view, or findViewById returns
        // null and reading its text throws a NullPointerException.
        RecyclerView rv = app.view(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            titles.add(((TextView) rv.getChildAt(i).findViewById(title)).getText().toString());
        }
        return titles;
    }

    /** The row of the list on screen whose title view reads this text. */
    public static View row(AppDriver app, int list, int title, String text) {
        RecyclerView rv = app.view(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (((TextView) row.findViewById(title)).getText().toString().equals(text)) return row;
        }
        // The first laid-out row with an exact title match wins. Throwing AssertionError here
        // rather than returning null makes a missing row fail with its title instead of with a
        // later NullPointerException.
        throw new AssertionError("no row " + text);
    }

    /**
     * Fires the search IME action straight on the EditText, which runs its editor action listener
     * without a keyboard; an empty keyword is used by the tests to clear a search. settle runs
     * before returning so the caller reads the updated list.
     */
    static AppDriver search(AppDriver app, int id, String keyword) {
        EditText edit = app.view(id);
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return app.settle();
    }

    /**
     * Takes the latest AlertDialog that Robolectric recorded, asserts its message and presses the
     * positive button, so it must follow the action that opens the dialog; if none opened, an
     * earlier dialog would be read.
     */
    public static void confirm(AppDriver app, String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    /**
     * The tests delete, approve, reassign and create records and assert on record counts and
     * indexes, so each one needs the backend back at its starting data.
     */
    @Before
    public void freshBackend() {
        AppDriver.backend().reset();
    }

    @Test
    public void messageTabsCountSearchAndDeleteTheDeletableRows() {
        // Each tab label holds a name and a count on two lines; after reset the three kind tabs
        // add up to the all tab, 3 + 1 + 1 = 5.
        AppDriver app = enterClub().click(R.id.nb_message);
        assertEquals("全部\n5", text(app, R.id.mt_all));
        assertEquals("待办\n3", text(app, R.id.mt_wait));
        assertEquals("预警\n1", text(app, R.id.mt_error));
        assertEquals("通知\n1", text(app, R.id.mt_notification));
        assertEquals(5, rows(app, R.id.rv, R.id.tv_msg_room_number).size());

        // Switching to a kind tab filters the list down to that kind's rows.
        app.click(R.id.mt_error);
        assertEquals(List.of("体温异常提醒"), rows(app, R.id.rv, R.id.tv_msg_room_number));
        // A keyword narrows the counts on every tab, not only the list: after the search the wait
        // tab still counts 3 while the alert tab drops from 1 to 0.
        search(app.click(R.id.mt_all), R.id.edit_category_search, "陈丽");
        assertEquals(List.of("新客户跟进", "订单折扣审批", "收款审核"), rows(app, R.id.rv, R.id.tv_msg_room_number));
        assertEquals("待办\n3", text(app, R.id.mt_wait));
        assertEquals("预警\n0", text(app, R.id.mt_error));

        // An empty keyword clears the search first; the swipe action on the notification row then
        // deletes it, emptying that tab and dropping the all count from 5 to 4.
        search(app.click(R.id.mt_notification), R.id.edit_category_search, "");
        app.click(row(app, R.id.rv, R.id.tv_msg_room_number, "系统通知").findViewById(R.id.tv_swipe));
        assertEquals(List.of(), rows(app, R.id.rv, R.id.tv_msg_room_number));
        assertEquals("全部\n4", text(app, R.id.mt_all));

        // The left title button switches the list into edit mode, which its changed label shows.
        app.click(R.id.mt_all).click(R.id.rl_left);
        assertEquals("完成", text(app, R.id.tv_left));
        View todo = row(app, R.id.rv, R.id.tv_msg_room_number, "新客户跟进");
        app.click(todo.findViewById(R.id.rl_check));
        assertFalse(todo.findViewById(R.id.cb_item).isShown());
        app.click(R.id.ll_check);
        assertTrue(((CheckBox) row(app, R.id.rv, R.id.tv_msg_room_number, "体温异常提醒").findViewById(R.id.cb_item)).isChecked());
        app.click(R.id.tv_delete);
        confirm(app, "是否确认删除？");
        assertEquals(List.of("新客户跟进", "订单折扣审批", "收款审核"), rows(app, R.id.rv, R.id.tv_msg_room_number));
        assertEquals(3, AppDriver.backend().records("tasks").size());
    }
    /**
     * Logs in, opens the message tab and taps the content area of the row with this title, which
     * is how a message's detail is opened.
     */
    static AppDriver openMessage(String title) {
        AppDriver app = enterClub().click(R.id.nb_message);
        return app.click(row(app, R.id.rv, R.id.tv_msg_room_number, title).findViewById(R.id.ll_item_content));
    }

    /**
     * Finds a task by its taskCode; orElseThrow turns an absent code into a
     * NoSuchElementException. A record without taskCode would make get return null and the stream
     * throw.
     */
    static JsonObject task(String code) {
        return AppDriver.backend().records("tasks").stream()
                .filter(t -> t.get("taskCode").getAsString().equals(code)).findFirst().orElseThrow();
    }

    @Test
    public void executeATodoMessageWithItsNote() {
        AppDriver app = openMessage("新客户跟进");
        assertTrue(app.activity() instanceof NormalMessageDetailActivity);
        assertEquals("待办详情", text(app, R.id.tv_title));
        assertEquals("创建人：张敏", text(app, R.id.tv_author_name));
        assertEquals("请今天内回访客户陈丽", text(app, R.id.tv_msg_theme_content));
        assertEquals("处理人：王芳", text(app, R.id.tv_dispatch_name));
        assertFalse(app.view(R.id.tv_btn_agree).isShown());
        // Executing with a note returns to the main screen and records the note as exeDesc on the
        // last entry of the task's taskExeDtlBeanList.
        app.type(R.id.et_notice, "已预约周五到店").click(R.id.tv_btn_do_now);
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        assertTrue(app.activity() instanceof com.alnorix.postpartum.ui.MainActivity);
        JsonArray steps = task("T001").getAsJsonArray("taskExeDtlBeanList");
        assertEquals("已预约周五到店", steps.get(steps.size() - 1).getAsJsonObject().get("exeDesc").getAsString());
        // The row is tapped again from the list on the main screen the detail returned to,
        // reopening the same task after its execution.
        app.click(row(app, R.id.rv, R.id.tv_msg_room_number, "新客户跟进").findViewById(R.id.ll_item_content));
        assertFalse("an executed task shows no note box", app.view(R.id.et_notice).isShown());
    }

    @Test
    public void approvalNeedsAnApproverToAgreeAndANoteToRefuse() {
        AppDriver app = openMessage("订单折扣审批");
        // An approval hides the execute button. Agreeing without an approver and refusing without
        // a note are each stopped by their own toast.
        assertFalse(app.view(R.id.tv_btn_do_now).isShown());
        app.click(R.id.tv_btn_agree);
        assertToast(R.string.please_choice_approve_contract);
        app.click(R.id.tv_btn_refuse);
        assertToast(R.string.please_input_complain);

        // The approver is picked twice, and only the last pick is kept, both in the view and in
        // the code stored with the approval.
        app.click(R.id.ll_approve_choice);
        assertEquals("选择审批人", text(app, R.id.tv_title));
        app.click(row(app, R.id.rv, R.id.tv_name, "李娜").findViewById(R.id.ll_member)).click(R.id.rl_right);
        assertEquals("李娜", text(app, R.id.tv_approve));
        app.click(R.id.ll_approve_choice);
        app.click(row(app, R.id.rv, R.id.tv_name, "张敏").findViewById(R.id.ll_member)).click(R.id.rl_right);
        assertEquals("张敏", text(app, R.id.tv_approve));
        app.type(R.id.et_notice, "同意九折").click(R.id.tv_btn_agree);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // The approved task stores approveResult as the string 2, the last chosen approver's user
        // code, and the note as its reason.
        JsonObject approved = task("T004");
        assertEquals("2", approved.get("approveResult").getAsString());
        assertEquals("U003", approved.get("approveInterUserCode").getAsString());
        assertEquals("同意九折", approved.get("reason").getAsString());
        // Once decided, the reopened detail shows the result and hides both decision buttons and
        // the approver picker.
        app.click(row(app, R.id.rv, R.id.tv_msg_room_number, "订单折扣审批").findViewById(R.id.ll_item_content));
        assertEquals("已同意", text(app, R.id.tv_event_result));
        assertFalse(app.view(R.id.tv_btn_agree).isShown() || app.view(R.id.tv_btn_refuse).isShown()
                || app.view(R.id.ll_approve_choice).isShown());
    }

    @Test
    public void dispatchATodoMessageToAColleague() {
        AppDriver app = enterClub().click(R.id.nb_message);
        app.click(row(app, R.id.rv, R.id.tv_msg_room_number, "新客户跟进").findViewById(R.id.tv_swipe));
        assertEquals("选择人员", text(app, R.id.tv_title));
        // The picker lists the three members in this order under a letter header.
        assertEquals(List.of("李娜", "王芳", "张敏"), rows(app, R.id.rv, R.id.tv_name));
        assertEquals("L", text(app, R.id.tv_letter_index));
        View bar = app.view(R.id.index_bar);
        // A synthetic ACTION_DOWN at x 5, one pixel above the bottom edge of the index bar, lands
        // on its last letter, and the prompt view then shows Z.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, bar.getHeight() - 1, 0));
        assertEquals("Z", text(app, R.id.tv_prompt));
        // Confirming with nobody chosen only toasts. One pick makes the right button count (1),
        // and confirming reassigns task T001 to that member's user code and returns to the main
        // screen.
        app.click(R.id.rl_right);
        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast());
        app.click(row(app, R.id.rv, R.id.tv_name, "张敏").findViewById(R.id.ll_member));
        assertEquals("完成(1)", text(app, R.id.tv_right));
        app.click(R.id.rl_right);
        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());
        assertTrue(app.activity() instanceof com.alnorix.postpartum.ui.MainActivity);
        assertEquals("U003", task("T001").get("belongInterUserCode").getAsString());
    }

    @Test
    public void receiptFromAMessageIsRefusedOnlyWithAReasonAndAgreedWithARemark() {
        AppDriver app = openMessage("收款审核");
        assertTrue(app.activity() instanceof ReceiptDetailActivity);
        assertEquals("陈丽的收款", text(app, R.id.tv_receipt_title));
        assertEquals("1000", text(app, R.id.tv_amount));
        // The right title button opens the receipt's order and passes its code in the
        // data_order_code extra; finishing that activity and settling returns to the receipt
        // detail.
        assertTrue(app.click(R.id.rl_right).activity() instanceof PostpartumOrderDetailActivity);
        assertEquals("RO001", app.activity().getIntent().getStringExtra("data_order_code"));
        app.activity().finish();
        app.settle();
        // Refusing opens the InputRemarkDialog fragment. Submitting it empty only toasts and
        // leaves it shown, so a reason is required to refuse.
        app.click(R.id.tv_cancel);
        View dialog = remarkDialog(app);
        assertEquals("请输入拒绝原因", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        app.click(dialog.findViewById(R.id.tv_submit));
        assertToast(R.string.please_input_refuse_reason);
        assertTrue(dialog.isShown());
        // After cancelling, the agree button opens the remark dialog again, so its view is fetched
        // anew before the remark is typed.
        app.click(dialog.findViewById(R.id.tv_cancel)).click(R.id.tv_submit);
        dialog = remarkDialog(app);
        ((EditText) dialog.findViewById(R.id.et_remark)).setText("核对无误");
        app.click(dialog.findViewById(R.id.tv_submit));
        assertToast(R.string.submit_success);
        assertTrue(app.activity() instanceof com.alnorix.postpartum.ui.MainActivity);
        // Agreeing stores approveResult 1 with the remark as the reason on the first receipt
        // record. Task T005 then reads the agreed status name with agreeFlg 0.
        JsonObject receipt = AppDriver.backend().records("receipts").get(0);
        assertEquals("1", receipt.get("approveResult").getAsString());
        assertEquals("核对无误", receipt.get("reason").getAsString());
        assertEquals("已同意 0", task("T005").get("taskStatusName").getAsString() + " " + task("T005").get("agreeFlg").getAsString());
    }

    /**
     * Finds the dialog fragment by tag on the current activity's support fragment manager and
     * returns its view. The current activity must be an AppCompatActivity holding that tag, or the
     * cast or the null lookup fails the test.
     */
    static View remarkDialog(AppDriver app) {
        return ((androidx.fragment.app.DialogFragment) ((androidx.appcompat.app.AppCompatActivity) app.activity())
                .getSupportFragmentManager().findFragmentByTag("InputRemarkDialog")).getView();
    }
    /** Two small pictures, as files on the phone. */
    public static File[] pictures() throws Exception {
        File[] files = new File[2];
        for (int i = 0; i < files.length; i++) {
            // Each file sits in the app's files directory as picture0.png and picture1.png and is
            // rewritten on every call; try-with-resources closes the stream even if compress
            // throws.
            files[i] = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picture" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return files;
    }

    /**
     * Presses the positive button of the latest AlertDialog, so the date picker's default date is
     * accepted; it must follow the click that opens the picker.
     */
    static void pickDate(AppDriver app) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    @Test
    public void newMessageChecksEachFieldThenIsCreatedWithItsPhotos() throws Exception {
        AppDriver app = enterClub().click(R.id.nb_message).click(R.id.rl_right);
        assertTrue(app.activity() instanceof NewMessageActivity);
        // Save checks name, executor, end time and content in that order, each with its own toast,
        // so the test fills one field per step and saves again.
        app.click(R.id.tv_save);
        assertToast(R.string.msg_name_not_empry);
        app.type(R.id.et_msg_body, "周会通知").click(R.id.tv_save);
        assertToast(R.string.excute_person_not_empty);
        app.click(R.id.rl_excute_people);
        app.click(row(app, R.id.rv, R.id.tv_name, "李娜").findViewById(R.id.ll_member)).click(R.id.rl_right);
        assertEquals("李娜", text(app, R.id.tv_excute_people));
        app.click(R.id.tv_save);
        assertToast(R.string.end_time_not_empty);
        app.click(R.id.rl_end_time);
        pickDate(app);
        app.click(R.id.tv_save);
        assertToast(R.string.msg_content_not_empty);
        // The two generated files go through the driver's pick, after which the photo layout holds
        // two local paths.
        app.type(R.id.et_msg_content, "周五下午三点开周会").click(R.id.iv_add_photo).pick(pictures());
        assertEquals(2, ((PhotoLayout) app.view(R.id.pl)).getLocalUrls().size());
        app.click(R.id.tv_save);
        assertToast(R.string.msg_create_successed);
        assertTrue(app.activity() instanceof com.alnorix.postpartum.ui.MainActivity);
        // After the five records from reset, the new task is at index 5. It carries the chosen
        // executor's user code and both pictures.
        JsonObject created = AppDriver.backend().records("tasks").get(5);
        assertEquals("周会通知", created.get("taskName").getAsString());
        assertEquals("U002", created.get("belongInterUserCode").getAsString());
        assertEquals(2, created.getAsJsonArray("taskPicList").size());
        View newRow = row(app, R.id.rv, R.id.tv_msg_room_number, "周会通知");
        // The list row shows the time as month-day hour:minute, while the detail shows the
        // expected completion time with a four-digit year and, for a fresh task, the note box.
        assertTrue(((TextView) newRow.findViewById(R.id.tv_msg_time)).getText().toString().matches("\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        app.click(newRow.findViewById(R.id.ll_item_content));
        assertEquals("职位：店长", text(app, R.id.tv_author_job));
        assertTrue(text(app, R.id.tv_complete_time).matches("期望完成时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertTrue(app.view(R.id.et_notice).isShown());
    }
    @Test
    public void businessLinkOpensTheDocumentItsTypeNames() {
        // Logs in first, then builds the detail activity directly from an intent carrying a task
        // code, a business code and one business type code per pass.
        enterClub();
        android.app.Application app = RuntimeEnvironment.getApplication();
        Map<String, Class<?>> documents = Map.of("01520001", PostpartumOrderDetailActivity.class,
                "01520002", RefundDetailActivity.class, "01520003", OrderUpgradeDetailActivity.class,
                "01520004", ServiceChangeDetailActivity.class, "01520019", ReceiptDetailActivity.class);
        // For each type code, setup of the detail starts the screen that the map pairs with it.
        // That next started activity must carry the business code D1 under some extra key,
        // whatever the key is named.
        documents.forEach((type, screen) -> {
            Robolectric.buildActivity(NormalMessageDetailActivity.class, new Intent(app, NormalMessageDetailActivity.class)
                    .putExtra("data_task_code", "T005").putExtra("data_busi_code", "D1").putExtra("data_busi_type_code", type)).setup();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(screen.getName(), opened.getComponent().getClassName());
            assertTrue(opened.getExtras().keySet().stream().anyMatch(k -> "D1".equals(opened.getExtras().get(k))));
        });
    }
}
