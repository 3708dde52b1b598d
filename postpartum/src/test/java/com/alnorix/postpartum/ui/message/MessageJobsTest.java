package com.alnorix.postpartum.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.postpartum.R;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testkit.AppDriver;

/**
 * The message tab (P23), a message's detail (P24), dispatch (P25) and a receipt from a message (P26), on a tall
 * screen, so that every row of a list is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MessageJobsTest {

    static AppDriver enterClub() {
        return AppDriver.launch().type(R.id.et_name, "13800138000").type(R.id.et_password, "123456")
                .click(R.id.bt_login).click(R.id.tv_login);
    }

    static String text(AppDriver app, int id) {
        return app.<TextView>view(id).getText().toString();
    }

    static void assertToast(int id) {
        assertEquals(RuntimeEnvironment.getApplication().getString(id), ShadowToast.getTextOfLatestToast());
    }

    /** The titles of the list's rows (the list on screen with this id). */
    static List<String> rows(AppDriver app, int list, int title) {
        RecyclerView rv = app.view(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            titles.add(((TextView) rv.getChildAt(i).findViewById(title)).getText().toString());
        }
        return titles;
    }

    /** The row of the list on screen whose title view reads this text. */
    static View row(AppDriver app, int list, int title, String text) {
        RecyclerView rv = app.view(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (((TextView) row.findViewById(title)).getText().toString().equals(text)) return row;
        }
        throw new AssertionError("no row " + text);
    }

    static AppDriver search(AppDriver app, int id, String keyword) {
        EditText edit = app.view(id);
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return app.settle();
    }

    static void confirm(AppDriver app, String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    @Before
    public void freshBackend() {
        AppDriver.backend().reset();
    }

    @Test
    public void messageTabsCountSearchAndDeleteTheDeletableRows() {
        AppDriver app = enterClub().click(R.id.nb_message);
        assertEquals("全部\n5", text(app, R.id.mt_all));
        assertEquals("待办\n3", text(app, R.id.mt_wait));
        assertEquals("预警\n1", text(app, R.id.mt_error));
        assertEquals("通知\n1", text(app, R.id.mt_notification));
        assertEquals(5, rows(app, R.id.rv, R.id.tv_msg_room_number).size());

        app.click(R.id.mt_error);
        assertEquals(List.of("体温异常提醒"), rows(app, R.id.rv, R.id.tv_msg_room_number));
        search(app.click(R.id.mt_all), R.id.edit_category_search, "陈丽");
        assertEquals(List.of("新客户跟进", "订单折扣审批", "收款审核"), rows(app, R.id.rv, R.id.tv_msg_room_number));
        assertEquals("待办\n3", text(app, R.id.mt_wait));
        assertEquals("预警\n0", text(app, R.id.mt_error));

        search(app.click(R.id.mt_notification), R.id.edit_category_search, "");
        app.click(row(app, R.id.rv, R.id.tv_msg_room_number, "系统通知").findViewById(R.id.tv_swipe));
        assertEquals(List.of(), rows(app, R.id.rv, R.id.tv_msg_room_number));
        assertEquals("全部\n4", text(app, R.id.mt_all));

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
}
