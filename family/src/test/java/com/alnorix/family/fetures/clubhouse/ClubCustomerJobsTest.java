/*
 * Drives the club tab's customer, health-record, shape, appointment and room-page screens through
 * AppDriver, and resets its backend before each test so every test starts from the same seeded
 * records. Each test logs in through fromClubTab, taps one club-tab button, then types, clicks and
 * picks as a user would. It asserts on toasts, on shown texts, on list rows and on the records the
 * backend received. The helpers read state back out of the view tree: rows joins one id's texts
 * across a list's attached rows, checked and wheels walk view groups depth first, and pick and
 * pickDate replay drop-down and date-picker taps. The arrow test chains screens, so each of its
 * counts must match how many activities a step stacks above the main screen.
 */
package com.alnorix.family.fetures.clubhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.main.LoginActivity;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.fetures.clubhouse.activity.DataTableActivity;
import com.alnorix.family.fetures.clubhouse.activity.HealthRecordsDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewPostpartumRepairCustomerActivity;
import com.alnorix.family.fetures.clubhouse.activity.PostpartumRepairCustomerDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.ServiceAppointmentDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.ShapeMonitoringActivity;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testkit.AppDriver;

/** The club tab's customer, health-record, appointment and room-page jobs against the stand-in; each screen's arrow. */
@RunWith(RobolectricTestRunner.class)
public class ClubCustomerJobsTest {
    @Before
    public void freshBackend() {
        // This reset has to run before each test because tests add, edit and count backend
        // records. Without it, counts such as the three customers asserted after refused saves, or
        // the index of a newly saved record, would depend on which tests ran first.
        AppDriver.backend().reset();
    }

    /**
     * Resolves the resource against the running application, so assertions compare with the same
     * localized text the screens display.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Only the latest toast is returned, so each check must follow the action that raised it. If
     * that action shows no toast, an older one is still returned.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Starts the app (logging in as the stand-in's staff user into the first club when asked) and taps the club tab's button. */
    private static AppDriver fromClubTab(String button) {
        // Launch may land on the login screen or go straight to the main screen; the credentials
        // are typed only in the first case, so fromClubTab can be called again mid-test to start
        // over from the club tab.
        AppDriver app = AppDriver.launch();
        if (app.activity() instanceof LoginActivity) {
            app.type(R.id.et_input_user_name, "13800138000").type(R.id.et_input_user_pwd, "123456")
                    .click(R.id.tv_login).click(R.id.tv_login);
        }
        return app.click(R.id.nav_btn_club).clickText(button);
    }

    /** Whether a choice with this text is checked inside the view. */
    private static boolean checked(View view, String text) {
        // A matching compound button answers for itself. An unchecked match returns false, but the
        // parent's loop then goes on to its other children, so any checked button with this text
        // anywhere under the view gives true.
        if (view instanceof CompoundButton && ((CompoundButton) view).getText().toString().equals(text)) {
            return ((CompoundButton) view).isChecked();
        }
        // The loop condition doubles as the type check, so a leaf that is not a view group runs
        // zero rounds and falls through to false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (checked(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The texts of one view id in a list's rows, top down. */
    private static String rows(AppDriver app, int list, int field) {
        // Only the rows attached to the RecyclerView are read, so rows scrolled off or never laid
        // out are missing. Rows that lack the field are skipped and leave no empty slot; two rows
        // give "A,B", and none gives "".
        RecyclerView rv = app.view(list);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(field);
            if (t != null) out.append(out.length() > 0 ? "," : "").append(t.getText());
        }
        return out.toString();
    }

    /** The list (the texts of one view id in its rows) shows all, only 刘洋's row for "刘", none for "王", all once cleared. */
    private static AppDriver assertSearches(AppDriver app, int field, String all) {
        // The expected single match is the first comma-separated entry starting with the searched
        // character, or "" when no entry does.
        String liu = java.util.Arrays.stream(all.split(",")).filter(n -> n.startsWith("刘")).findFirst().orElse("");
        // Each pair is the search text and the rows expected for it. Typing replaces the field's
        // text, and the closing empty search checks that clearing brings back the full list rather
        // than keeping the last filter.
        for (String[] search : new String[][] {{"", all}, {"刘", liu}, {"王", ""}, {"", all}}) {
            assertEquals(search[1], rows(app.type(R.id.edit_title_search, search[0]).settle(), R.id.recyclerView, field));
        }
        return app;
    }

    /** Picks the field's suggestion with this text, as a tap on it in the drop-down does. */
    private static AppDriver pick(AppDriver app, int field, String typed, String suggestion) {
        // settle lets the adapter fill from the typed text before its items are scanned for the
        // suggestion.
        AutoCompleteTextView view = app.type(field, typed).settle().view(field);
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            if (view.getAdapter().getItem(i).equals(suggestion)) {
                // The suggestion is put in the field first, as a real tap on the drop-down would
                // leave it. The listener then gets null parent and view, with both position and id
                // set to the index, so it must work from the position alone.
                view.setText(suggestion);
                view.getOnItemClickListener().onItemClick(null, null, i, i);
                return app.settle();
            }
        }
        // Failing here makes a missing suggestion show up as a clear assertion rather than as a
        // later, misleading toast.
        throw new AssertionError("no suggestion " + suggestion);
    }

    /** Sets the open date picker's wheels (year, month, day) and confirms. */
    private static AppDriver pickDate(AppDriver app, int... ymd) {
        // Takes whichever dialog opened last, so the date field must be clicked just before this
        // call.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        // Values go to the wheels in the order wheels finds them, taken as year, month and day.
        // Months are passed as shown to the user: 2025, 3, 8 on the due date later saves
        // cbirthDate as 20250308. Passing fewer values leaves the later wheels as they were.
        for (int i = 0; i < ymd.length; i++) wheels.get(i).setValue(ymd[i]);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return app.settle();
    }

    /**
     * Collects every NumberPicker under the view in pre-order, parents before their children,
     * appending them to out.
     */
    private static void wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            wheels(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static String shownText(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Finds the backend's customer record by its exterUserCode, giving null when none matches.
     */
    private static JsonObject customer(String code) {
        return AppDriver.backend().records("customers").stream()
                .filter(c -> c.get("exterUserCode").getAsString().equals(code)).findFirst().orElse(null);
    }

    @Test
    public void newCustomerIsSavedWithItsSourceAndIntentionAndListed() {
        // Saving the untouched form first checks the refusal for a missing last name before any
        // field is filled.
        AppDriver app = fromClubTab(text(R.string.service_chxfxjkh)).click(R.id.tv_save);
        assertEquals(text(R.string.no_last_name), toast());
        app.type(R.id.et_customer_last_name, "孙").type(R.id.et_customer_first_name, "悦")
                .type(R.id.et_customer_phone, "13912345678").click(R.id.tv_due_date);
        pickDate(app, 2025, 3, 8).click(R.id.tv_chushengnianyue);
        pickDate(app, 1994, 3, 8).click(R.id.et_customer_from);
        // Two sources are tapped in turn. The saved custSourceCode and the list label both show
        // that the last one tapped wins.
        app.clickText("朋友介绍");
        app.clickText("老客户推荐");
        app.clickText(text(R.string.customer_tips_7)).click(R.id.tv_add_more).type(R.id.et_email, "sun@example.com")
                .type(R.id.et_wx_account, "sunyue88").type(R.id.et_job, "教师").type(R.id.et_address, "杭州市滨江区")
                .click(R.id.tv_save);
        assertEquals(text(R.string.create_user_success), toast());
        assertFalse("the form closes", app.activity() instanceof NewPostpartumRepairCustomerActivity);
        // Index 3 is the first record after the three seeded customers, so this is the customer
        // just created.
        JsonObject saved = AppDriver.backend().records("customers").get(3);
        // Each pair is a record key and its expected value, and the key doubles as the failure
        // message. cbirthDate holds the due date picked first, not the birth date, and subsyCode
        // is the club the session works in.
        for (String[] kv : new String[][] {{"userLastName", "孙"}, {"userFirstName", "悦"}, {"mobNum", "13912345678"},
                {"custSourceCode", "CS11"}, {"custIntentCode", "00060001"}, {"eml", "sun@example.com"},
                {"wechatNum", "sunyue88"}, {"workDesc", "教师"}, {"addr", "杭州市滨江区"}, {"cbirthDate", "20250308"},
                {"subsyCode", "S001"}}) {
            assertEquals(kv[0], kv[1], saved.get(kv[0]).getAsString());
        }

        // fromClubTab launches again. The new customer must come before the seeded ones, so the
        // list's default order puts the newest first.
        app = fromClubTab(text(R.string.service_chxfkhxx));
        assertTrue(rows(app, R.id.recyclerView, R.id.tv_cust_name).startsWith("孙悦,刘洋"));
        assertEquals("意向强烈", rows(app, R.id.recyclerView, R.id.tv_cust_intent_name).split(",")[0]);
        assertEquals("客户来源：老客户推荐", rows(app, R.id.recyclerView, R.id.tv_cust_source_name).split(",")[0]);
        assertEquals("产期：2025-03-08", rows(app, R.id.recyclerView, R.id.tv_childbirth).split(",")[0]);
        // The detail shows the same due date with year, month and day units, unlike the list's
        // dashed form.
        assertEquals("2025年03月08日", shownText(app.clickText("孙悦").activity(), R.id.tv_due_date));

        app = fromClubTab(text(R.string.service_chxfxtjc));
        // The shape form accepts a customer only through a picked suggestion, whose text joins the
        // name and the mobile with a dash.
        pick(app, R.id.et_input_name, "孙", "孙悦-13912345678").click(R.id.tv_save);
        assertEquals("产期：2025-03-08", shownText(app.activity(), R.id.tv_chanqi));
        // The age is counted in whole years by Period from the birth date picked above to today,
        // so the expected value follows the clock: it is one lower on the day before each
        // anniversary than on the day itself.
        assertEquals("年龄：" + Period.between(LocalDate.of(1994, 3, 8), LocalDate.now()).getYears() + "岁",
                shownText(app.activity(), R.id.tv_nianling));
    }

    @Test
    public void customerFormChecksEachFieldBeforeSaving() {
        AppDriver app = fromClubTab(text(R.string.service_chxfxjkh)).click(R.id.tv_add_more);
        // Each row holds last name, first name, mobile, email and WeChat account, with exactly one
        // value bad or missing and every earlier field valid. A row's index picks its refusal text
        // below, so the two arrays must stay aligned.
        String[][] cases = {{"1", "悦", "13912345678", "", ""}, {"孙", "", "13912345678", "", ""},
            {"孙", "1", "13912345678", "", ""}, {"孙", "悦", "", "", ""}, {"孙", "悦", "1391234", "", ""},
            {"孙", "悦", "13912345678", "sun@", ""}, {"孙", "悦", "13912345678", "", "1sun"}};
        int[] refusals = {R.string.not_last_name, R.string.no_first_name, R.string.not_first_name, R.string.no_mobile_number,
            R.string.not_mobile_number, R.string.not_email, R.string.not_wechat};
        for (int i = 0; i < cases.length; i++) {
            // Every field is retyped in each round, so a bad value from one case never carries
            // into the next.
            app.type(R.id.et_customer_last_name, cases[i][0]).type(R.id.et_customer_first_name, cases[i][1])
                    .type(R.id.et_customer_phone, cases[i][2]).type(R.id.et_email, cases[i][3])
                    .type(R.id.et_wx_account, cases[i][4]).click(R.id.tv_save);
            assertEquals(text(refusals[i]), toast());
        }
        // No refused save reaches the backend, so the customer count stays at the three seeded
        // records, and the form stays open.
        assertEquals(3, AppDriver.backend().records("customers").size());
        assertFalse(app.activity().isFinishing());
    }

    @Test
    public void customerListSearchesFiltersSortsAndDials() {
        // The search helper ends on an empty search, so the full list is showing when the filter
        // drop-down opens.
        AppDriver app = assertSearches(fromClubTab(text(R.string.service_chxfkhxx)), R.id.tv_cust_name, "刘洋,陈丽")
                .click(R.id.btn_filter);
        // clickText is limited to the drop-down so the option's text cannot match other text on
        // the screen.
        assertEquals("陈丽", rows(app.clickText(app.view(R.id.drop_filter_view), "意向强烈"), R.id.recyclerView, R.id.tv_cust_name));
        app.click(R.id.btn_filter);
        assertEquals("刘洋,陈丽", rows(app.clickText(app.view(R.id.drop_filter_view), "全部"), R.id.recyclerView, R.id.tv_cust_name));
        app.click(R.id.btn_sort);
        // Ascending time order reverses the default order of the two seeded customers.
        assertEquals("陈丽,刘洋", rows(app.clickText(app.view(R.id.drop_sort_view), "按时间正序"), R.id.recyclerView, R.id.tv_cust_name));

        RecyclerView list = app.view(R.id.recyclerView);
        // After the ascending sort, row 1 is the second seeded customer. Tapping that row's phone
        // icon must send a dial intent whose tel: URI carries that customer's mobile.
        Intent dial = app.click(list.getChildAt(1).findViewById(R.id.imv_cust_mob_num)).external();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getData().toString());
    }

    @Test
    public void customersCreatedFromTheListAreListedOnReturn() {
        AppDriver app = fromClubTab(text(R.string.service_chxfkhxx));
        // Each customer is created from the list's iv_right button. Because the next round taps
        // iv_right again, every save must return to the list.
        for (String[] c : new String[][] {{"孙", "悦", "13912345678"}, {"赵", "敏", "13912345679"}}) {
            app.click(R.id.iv_right).type(R.id.et_customer_last_name, c[0]).type(R.id.et_customer_first_name, c[1])
                    .type(R.id.et_customer_phone, c[2]).click(R.id.tv_save);
            assertEquals(text(R.string.create_user_success), toast());
        }
        // The customer created second is listed first, ahead of the one created before it.
        assertTrue(rows(app, R.id.recyclerView, R.id.tv_cust_name).startsWith("赵敏,孙悦"));
    }

    @Test
    public void customerDetailIsEditedAndShowsTheChange() {
        AppDriver app = fromClubTab(text(R.string.service_chxfkhxx));
        // The list shows this customer's due date in dashed form, while the detail below shows it
        // with units.
        assertEquals("产期：2024-09-08", rows(app, R.id.recyclerView, R.id.tv_childbirth).split(",")[1]);
        Activity detail = app.clickText("陈丽").activity();
        assertTrue(detail instanceof PostpartumRepairCustomerDetailActivity);
        String[] shown = {"13900000001", "朋友介绍", "意向强烈", "1995年03月12日", "2024年09月08日"};
        int[] fields = {R.id.tv_customer_phone, R.id.tv_customer_from, R.id.tv_hope_tag, R.id.tv_birthday, R.id.tv_due_date};
        for (int i = 0; i < fields.length; i++) assertEquals(shown[i], shownText(detail, fields[i]));

        // iv_right on the detail opens the customer form in edit mode, already filled from the
        // record.
        app.click(R.id.iv_right);
        assertEquals(text(R.string.edit_customer), shownText(app.activity(), R.id.tv_title));
        // The whole name is loaded into the last-name field and the first-name field is left
        // empty, which is why the first save is refused for a missing first name.
        assertEquals("陈丽", shownText(app.activity(), R.id.et_customer_last_name));
        assertEquals("1995-03-12", shownText(app.activity(), R.id.tv_chushengnianyue));
        assertEquals("2024-09-08", shownText(app.activity(), R.id.tv_due_date));
        app.click(R.id.tv_save);
        assertEquals(text(R.string.no_first_name), toast());
        // when editing, the mobile is only checked for being there
        app.type(R.id.et_customer_last_name, "陈").type(R.id.et_customer_first_name, "丽").type(R.id.et_customer_phone, "0571-1234")
                .click(R.id.tv_add_more).type(R.id.et_address, "杭州市西湖区").click(R.id.tv_save);
        assertEquals(text(R.string.edit_user_successed), toast());
        // The very same activity object must come back, so finishing the edit form returns to the
        // existing detail, and the detail reloads its data.
        assertTrue("the edit returns to the detail, which reloads", app.activity() == detail);
        assertEquals("陈丽", shownText(detail, R.id.tv_customer_name));
        assertEquals("0571-1234", shownText(detail, R.id.tv_customer_phone));
        assertEquals("杭州市西湖区", shownText(detail, R.id.tv_address));

        // Renaming the customer and tapping the customer_tips_9 option, then going back, must show
        // both changes on the list. The row is found by its new full name because the edit may
        // move it.
        app.click(R.id.iv_right).type(R.id.et_customer_first_name, "小丽").clickText(text(R.string.customer_tips_9)).click(R.id.tv_save).back();
        // indexOf gives -1 when the renamed row is missing, and the lookup below then fails.
        int row = java.util.Arrays.asList(rows(app, R.id.recyclerView, R.id.tv_cust_name).split(",")).indexOf("陈小丽");
        assertEquals("无意向", rows(app, R.id.recyclerView, R.id.tv_cust_intent_name).split(",")[row]);
    }

    @Test
    public void shapeMonitoringSavesTheValuesOfThePickedCustomer() {
        // A name typed but not picked from the suggestions is refused with a customer-not-found
        // toast.
        AppDriver app = fromClubTab(text(R.string.service_chxfxtjc)).type(R.id.et_input_name, "陈丽").click(R.id.tv_save);
        assertEquals("输入的客户不存在。", toast());
        pick(app, R.id.et_input_name, "陈", "陈丽-13900000001").click(R.id.tv_save);
        assertTrue(app.activity() instanceof ShapeMonitoringActivity);
        assertEquals("客户姓名：陈丽", shownText(app.activity(), R.id.tv_cust_name));
        // The item rows come from the backend: two have units, while the third has an empty unit
        // that rows still joins, which leaves the trailing comma.
        assertEquals("体重,腰围,体态评估", rows(app, R.id.rv_recvy, R.id.tv_health_item_name));
        assertEquals("kg,cm,", rows(app, R.id.rv_recvy, R.id.tv_health_item_unit));
        RecyclerView items = app.view(R.id.rv_recvy);
        ((EditText) items.getChildAt(0).findViewById(R.id.et_health_item_value)).setText("58.5");
        ((EditText) items.getChildAt(1).findViewById(R.id.et_health_item_value)).setText("72");
        EditText posture = items.getChildAt(2).findViewById(R.id.et_health_item_value);
        // Masking with TYPE_MASK_CLASS keeps only the class bits, so extra input flags do not
        // affect the check.
        assertEquals("a text item takes text", InputType.TYPE_CLASS_TEXT, posture.getInputType() & InputType.TYPE_MASK_CLASS);
        posture.setText("站姿前倾");
        app.click(R.id.tv_save);
        assertEquals("操作成功。", toast());
        assertFalse("the form closes", app.activity() instanceof ShapeMonitoringActivity);
        JsonObject saved = AppDriver.backend().records("healthData").get(0);
        assertEquals("C001", saved.get("exterUserCode").getAsString());
        // The saved list keeps the items' order and sends every value as a string, with the empty
        // unit sent as "".
        assertEquals("[{\"recvyItemCode\":\"H1\",\"itemName\":\"体重\",\"unit\":\"kg\",\"itemValue\":\"58.5\"},"
                + "{\"recvyItemCode\":\"H2\",\"itemName\":\"腰围\",\"unit\":\"cm\",\"itemValue\":\"72\"},"
                + "{\"recvyItemCode\":\"H3\",\"itemName\":\"体态评估\",\"unit\":\"\",\"itemValue\":\"站姿前倾\"}]",
                saved.get("recvyHealthDataList").toString());
    }

    @Test
    public void healthRecordIsSavedForThePickedCustomerAndShown() {
        // Submitting before any customer is picked gives the pick-required toast.
        AppDriver app = fromClubTab(text(R.string.service_chxfxjda)).click(R.id.tvSubmit);
        assertEquals("请选择客户，手输无效。", toast());
        pick(app, R.id.edt_name, "陈", "陈丽(13900000001)").type(R.id.edt_height, "165").type(R.id.edt_pregnancy_weight, "52")
                .type(R.id.edt_postpartum_weight, "60").type(R.id.edt_birth_is, "一胎").type(R.id.edt_remark, "产后第六周");
        // The options are tapped by their visible text, and the two tapped areas are saved
        // together as the comma-terminated careAreas value.
        for (String option : new String[] {"顺产", "面部", "腰腹", "以前有过"}) app.clickText(option);
        // Each yes or no answer is tapped within its own radio group, because the same labels
        // appear in several groups.
        app.clickText(app.view(R.id.drg_42_chanjian), "是");
        app.clickText(app.view(R.id.drg_xinzangbing), "没有");
        app.click(R.id.tvSubmit);
        assertEquals("操作成功。", toast());
        JsonObject saved = customer("C001");
        // The expected values show how the record is coded: yes and no answers as "1" and "0", the
        // birth type as a code, and the care areas joined with a trailing comma.
        String[][] sent = {{"height", "165"}, {"prepregnancyWeight", "52"}, {"weight", "60"}, {"fertilityCondition", "一胎"},
            {"babyBornTypeCode", "00190001"}, {"antenatalCare", "1"}, {"cardiopathy", "0"}, {"thoracopathy", "1"},
            {"careAreas", "面部,腰腹,"}, {"remark", "产后第六周"}};
        for (String[] kv : sent) assertEquals(kv[0], kv[1], saved.get(kv[0]).getAsString());
        // A question left unanswered sends no key at all, rather than an empty value.
        assertNull(saved.get("lochia"));

        // Picking the same customer on a fresh form must load the saved record back into the
        // fields and radio buttons.
        app = pick(fromClubTab(text(R.string.service_chxfxjda)), R.id.edt_name, "陈", "陈丽(13900000001)");
        assertEquals("165", shownText(app.activity(), R.id.edt_height));
        assertTrue(checked(app.activity().getWindow().getDecorView(), "顺产"));

        // The health report is reached from the shape screen, opened after the customer is picked
        // there.
        app = pick(fromClubTab(text(R.string.service_chxfxtjc)), R.id.et_input_name, "陈", "陈丽-13900000001").click(R.id.tv_save);
        Activity shape = app.activity();
        app.click(R.id.ll_view_health_report);
        assertTrue(app.activity() instanceof HealthRecordsDetailActivity);
        assertEquals("42天产检：1", shownText(app.activity(), R.id.tv_42tianchanjian));
        assertEquals("产后第六周", rows(app, R.id.rv_recvy, R.id.tv_health_record_sub_remark));

        // A new shape screen is opened from a copy of the earlier screen's intent, so it carries
        // the same customer without picking again.
        app = AppDriver.open(new Intent(shape.getIntent()));
        app.click(R.id.iv_right);
        assertTrue(app.activity() instanceof DataTableActivity);
        assertEquals("陈丽健康档案", shownText(app.activity(), R.id.tv_title));
        // The record page's URL must end with the customer's code and the club code after the
        // token.
        assertPageLoaded(app, "/static/h5/report/#/myRecord?token=", "&exterUserCode=C001&subsyCode=S001");
    }

    /** The web page shown was loaded from a URL with these parts around the session's token, with the token header. */
    private static void assertPageLoaded(AppDriver app, String beforeToken, String afterToken) {
        WebView page = app.view(R.id.webview_data_table);
        String token = shadowOf(page).getLastAdditionalHttpHeaders().get("token");
        // The length check makes a short or empty token fail here, before the URL is matched
        // against it.
        assertTrue(token.length() > 10);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith(beforeToken + token + afterToken));
    }

    @Test
    public void appointmentsAreSearchedAndOneShowsItsProducts() {
        // The appointment rows show the customer and the mobile joined by a dash, and that row
        // text then opens the detail.
        AppDriver app = assertSearches(fromClubTab(text(R.string.service_chxffwyy)), R.id.tv_appointment_user, "陈丽-13900000001,刘洋-13900000002").clickText("陈丽-13900000001");
        assertTrue(app.activity() instanceof ServiceAppointmentDetailActivity);
        assertEquals("预约客户：陈丽-13900000001", shownText(app.activity(), R.id.tv_cust_name));
        // The phone line is asserted on tv_booking_time and the time on tv_mob because those are
        // the texts these ids carry on this screen.
        assertEquals("联系电话：13900000001", shownText(app.activity(), R.id.tv_booking_time));
        assertEquals("预约时间：2024-06-15 10:00", shownText(app.activity(), R.id.tv_mob));
        assertEquals("盆底肌修复,产后修复套餐A", rows(app, R.id.rv_prod_list, R.id.tv_prod_package_name));
    }

    @Test
    public void roomArrangementPageLoadsWithTokenAndClub() {
        AppDriver app = fromClubTab(text(R.string.service_chxfpfxx));
        assertTrue(app.activity() instanceof DataTableActivity);
        assertEquals("排房信息", shownText(app.activity(), R.id.tv_title));
        // Here the full base URL is checked, while the health-record page is only checked from its
        // path on.
        assertPageLoaded(app, "https://app.carehome.example/static/h5/report/#/houseInfo?token=", "&subsyCode=S001");
    }

    /** Taps the title bar's arrow on this many screens in turn: each shows it, with its title beside it, and goes back. */
    private static AppDriver arrows(AppDriver app, int screens) {
        // Each round reads the current screen, checks that its back arrow is shown with a real
        // height and shares a parent with the title when there is one, then taps it.
        for (int i = 0; i < screens; i++) {
            Activity screen = app.activity();
            View arrow = app.view(R.id.iv_back);
            View title = screen.findViewById(R.id.tv_title);
            assertTrue(screen.getLocalClassName(), arrow.isShown() && arrow.getHeight() > 0 && (title == null || title.getParent() == arrow.getParent()));
            // The tap must bring up a different activity and destroy the one left behind. The
            // count passed in must therefore equal the activities stacked above the main screen:
            // one too few fails the final check.
            assertTrue(screen.getLocalClassName(), app.click(arrow).activity() != screen && screen.isDestroyed());
        }
        assertTrue(app.activity() instanceof MainActivity);
        return app;
    }

    @Test
    public void eachScreensArrowGoesBack() {
        // The customer list and the customer detail are two screens above the main screen.
        AppDriver app = arrows(fromClubTab(text(R.string.service_chxfkhxx)).clickText("陈丽"), 2);
        arrows(app.clickText(text(R.string.service_chxffwyy)).clickText("陈丽-13900000001"), 2);
        arrows(pick(app.clickText(text(R.string.service_chxfxtjc)), R.id.et_input_name, "陈", "陈丽-13900000001").click(R.id.tv_save), 2);
        for (int button : new int[] {R.string.service_chxfpfxx, R.string.service_chxfxjda, R.string.service_chxfxjkh, R.string.service_xjjl}) {
            arrows(app.clickText(text(button)), 1);
        }
        arrows(app.clickText(text(R.string.service_xjjl)).type(R.id.et_capture_content, "C001").click(R.id.tv_capture_confirm), 1);
        // Each click in this chain opens one more screen, five in all: order list, order detail,
        // new record, consumption item and staff choice.
        arrows(app.clickText("产后修复").clickText("客户名称：陈丽").click(R.id.imvNewRecord).click(R.id.imv_add_consumption)
                .click(R.id.tv_service_name), 5);
        arrows(app.clickText("新增产后修复"), 1);
        // The order list, the order detail and the payment screen make three.
        arrows(app.clickText("产后修复").clickText("客户名称：刘洋").clickText("扫码付款"), 3);
        arrows(app.click(R.id.nav_btn_message).clickText("新客户跟进"), 1);
        // iv_right on the follow-up screen and the et_excute_people field each open one more
        // screen.
        arrows(app.click(R.id.iv_right).click(R.id.et_excute_people), 2);
        arrows(app.click(R.id.nav_btn_personal).click(R.id.ll_my_job), 1);
    }

    /** Scrolling to the end of a list asks for the next page; the stand-in has none, which the list then says. */
    @Test
    @Config(qualifiers = "h360dp")
    public void listsAskForTheNextPageAtTheirEnd() {
        // Both lists get the same check. The h360dp qualifier makes the screen short, so a
        // 2000-pixel scroll reaches the list's end.
        for (String button : new String[] {text(R.string.service_chxfkhxx), text(R.string.service_chxffwyy)}) {
            AppDriver app = fromClubTab(button);
            RecyclerView list = app.view(R.id.recyclerView);
            int rows = list.getAdapter().getItemCount();
            list.scrollBy(0, 2000);
            // The list must show its no-more-data footer, and the adapter count must stay the
            // same, because no further page arrives.
            assertTrue(app.settle().describe().contains("没有更多数据了"));
            assertEquals(rows, list.getAdapter().getItemCount());
        }
    }
}
