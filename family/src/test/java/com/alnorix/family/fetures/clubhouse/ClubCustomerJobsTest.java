package com.alnorix.family.fetures.clubhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseCaptureTextActivity;
import com.alnorix.family.common.main.LoginActivity;
import com.alnorix.family.common.thirdpart.CaptureActivity;
import com.alnorix.family.fetures.clubhouse.activity.DataTableActivity;
import com.alnorix.family.fetures.clubhouse.activity.HealthRecordsDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.NewPostpartumRepairCustomerActivity;
import com.alnorix.family.fetures.clubhouse.activity.PostpartumRepairCustomerDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.ServiceAppointmentDetailActivity;
import com.alnorix.family.fetures.clubhouse.activity.ShapeMonitoringActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testkit.AppDriver;

/** The club tab's customer, health-record, appointment, room-page and scan jobs (F26-F34) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClubCustomerJobsTest {
    @Before
    public void freshBackend() {
        AppDriver.backend().reset();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Starts the app (logging in as the stand-in's staff user into the first club when asked) and taps the club tab's button. */
    private static AppDriver fromClubTab(String button) {
        AppDriver app = AppDriver.launch();
        if (app.activity() instanceof LoginActivity) {
            app.type(R.id.et_input_user_name, "13800138000").type(R.id.et_input_user_pwd, "123456")
                    .click(R.id.tv_login).click(R.id.tv_login);
        }
        return tap(app.click(R.id.nav_btn_club), button);
    }

    /** The shown text view with this text, in the showing dialog if there is one, else on the screen. */
    private static TextView shown(AppDriver app, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : app.activity().getWindow().getDecorView();
        TextView found = find(root, text);
        if (found == null) throw new AssertionError("no \"" + text + "\" shown:\n" + app.describe());
        return found;
    }

    private static TextView find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the row or button that shows the text (inside the view given, else anywhere) and lets the app settle. */
    private static AppDriver tap(AppDriver app, String text, View... inside) {
        View view = inside.length > 0 ? find(inside[0], text) : shown(app, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        return app.settle();
    }

    /** The texts of one view id in a list's rows, top down. */
    private static String rows(AppDriver app, int list, int field) {
        RecyclerView rv = app.view(list);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(field);
            if (t != null) out.append(out.length() > 0 ? "," : "").append(t.getText());
        }
        return out.toString();
    }

    /** Picks the field's suggestion with this text, as a tap on it in the drop-down does. */
    private static AppDriver pick(AppDriver app, int field, String typed, String suggestion) {
        AutoCompleteTextView view = app.type(field, typed).settle().view(field);
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            if (view.getAdapter().getItem(i).equals(suggestion)) {
                view.setText(suggestion);
                view.getOnItemClickListener().onItemClick(null, null, i, i);
                return app.settle();
            }
        }
        throw new AssertionError("no suggestion " + suggestion);
    }

    /** Gives the finished screen's result back to the screen that started it, which the app shows again. */
    private static AppDriver back(AppDriver app, Activity to) {
        Activity from = app.activity();
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        return app.settle();
    }

    /** Sets the open date picker's wheels (year, month, day) and confirms. */
    private static AppDriver pickDate(AppDriver app, int... ymd) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        for (int i = 0; i < ymd.length; i++) wheels.get(i).setValue(ymd[i]);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return app.settle();
    }

    private static void wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            wheels(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static JsonObject customer(String code) {
        return AppDriver.backend().records("customers").stream()
                .filter(c -> c.get("exterUserCode").getAsString().equals(code)).findFirst().orElse(null);
    }

    @Test
    public void newCustomerIsSavedWithItsSourceAndIntentionAndListed() {
        AppDriver app = fromClubTab("新建客户").click(R.id.tv_save);
        assertEquals(text(R.string.no_last_name), toast());
        app.type(R.id.et_customer_last_name, "孙").type(R.id.et_customer_first_name, "悦")
                .type(R.id.et_customer_phone, "13912345678").click(R.id.tv_due_date);
        pickDate(app, 2025, 3, 8).click(R.id.et_customer_from);
        tap(app, "朋友介绍");
        tap(app, "老客户推荐");
        tap(app, text(R.string.customer_tips_7)).click(R.id.tv_add_more).type(R.id.et_email, "sun@example.com")
                .type(R.id.et_wx_account, "sunyue88").type(R.id.et_job, "教师").type(R.id.et_address, "杭州市滨江区")
                .click(R.id.tv_save);
        assertEquals(text(R.string.create_user_success), toast());
        assertTrue(app.activity().isFinishing());
        JsonObject saved = AppDriver.backend().records("customers").get(3);
        for (String[] kv : new String[][] {{"userLastName", "孙"}, {"userFirstName", "悦"}, {"mobNum", "13912345678"},
                {"custSourceCode", "CS11"}, {"custIntentCode", "00060001"}, {"eml", "sun@example.com"},
                {"wechatNum", "sunyue88"}, {"workDesc", "教师"}, {"addr", "杭州市滨江区"}, {"subsyCode", "S001"}}) {
            assertEquals(kv[0], kv[1], saved.get(kv[0]).getAsString());
        }

        app = fromClubTab(text(R.string.service_chxfkhxx));
        assertTrue(rows(app, R.id.recyclerView, R.id.tv_cust_name).startsWith("孙悦,刘洋"));
        assertEquals("意向强烈", rows(app, R.id.recyclerView, R.id.tv_cust_intent_name).split(",")[0]);
        assertEquals("客户来源：老客户推荐", rows(app, R.id.recyclerView, R.id.tv_cust_source_name).split(",")[0]);
    }

    @Test
    public void customerFormChecksEachFieldBeforeSaving() {
        AppDriver app = fromClubTab("新建客户").click(R.id.tv_add_more);
        String[][] cases = {
            {"1", "悦", "13912345678", "", "", "not_last_name"}, {"孙", "", "13912345678", "", "", "no_first_name"},
            {"孙", "1", "13912345678", "", "", "not_first_name"}, {"孙", "悦", "", "", "", "no_mobile_number"},
            {"孙", "悦", "1391234", "", "", "not_mobile_number"}, {"孙", "悦", "13912345678", "sun@", "", "not_email"},
            {"孙", "悦", "13912345678", "", "1sun", "not_wechat"}};
        for (String[] c : cases) {
            app.type(R.id.et_customer_last_name, c[0]).type(R.id.et_customer_first_name, c[1])
                    .type(R.id.et_customer_phone, c[2]).type(R.id.et_email, c[3]).type(R.id.et_wx_account, c[4]).click(R.id.tv_save);
            assertEquals(c[5], text(app.activity().getResources().getIdentifier(c[5], "string", app.activity().getPackageName())), toast());
        }
        assertEquals(3, AppDriver.backend().records("customers").size());
        assertFalse(app.activity().isFinishing());
    }

    @Test
    public void customerListSearchesFiltersSortsAndDials() {
        AppDriver app = fromClubTab(text(R.string.service_chxfkhxx));
        assertEquals("刘洋,陈丽", rows(app, R.id.recyclerView, R.id.tv_cust_name));
        assertEquals("刘洋", rows(app.type(R.id.edit_title_search, "刘").settle(), R.id.recyclerView, R.id.tv_cust_name));
        assertEquals("", rows(app.type(R.id.edit_title_search, "王").settle(), R.id.recyclerView, R.id.tv_cust_name));
        app.type(R.id.edit_title_search, "").settle().click(R.id.btn_filter);
        assertEquals("陈丽", rows(tap(app, "意向强烈", app.view(R.id.drop_filter_view)), R.id.recyclerView, R.id.tv_cust_name));
        app.click(R.id.btn_filter);
        assertEquals("刘洋,陈丽", rows(tap(app, "全部", app.view(R.id.drop_filter_view)), R.id.recyclerView, R.id.tv_cust_name));
        app.click(R.id.btn_sort);
        assertEquals("陈丽,刘洋", rows(tap(app, "按时间正序", app.view(R.id.drop_sort_view)), R.id.recyclerView, R.id.tv_cust_name));

        RecyclerView list = app.view(R.id.recyclerView);
        list.getChildAt(1).findViewById(R.id.imv_cust_mob_num).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        app.settle();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getData().toString());
    }
}
