package com.alnorix.postpartum.ui;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.alnorix.postpartum.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Assert;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testkit.AppDriver;

/** Steps a user takes on the postpartum screens, for the job tests. */
public final class ScreenSteps {
    private ScreenSteps() {
    }

    /** Logs the stand-in's staff user in and enters the first club: the home tab. */
    public static AppDriver home() {
        return AppDriver.launch().type(R.id.et_name, "13800138000").type(R.id.et_password, "123456")
                .click(R.id.bt_login).click(R.id.tv_login);
    }

    /** Taps the shown text (or the control holding it) inside the view, and lets the app settle. */
    public static AppDriver tap(AppDriver app, View in, String text) {
        return app.clickText(in, text);
    }

    public static AppDriver tap(AppDriver app, String text) {
        return app.clickText(text);
    }

    /** Types into a customer search box and picks the first suggestion it drops down. */
    public static AppDriver pickCustomer(AppDriver app, View box, String typed) throws ReflectiveOperationException {
        EditText edit = box instanceof EditText ? (EditText) box : box.findViewById(R.id.et_customer_name);
        edit.setText(typed);
        app.settle();
        Field field = box.getClass().getDeclaredField("popupWindow");
        field.setAccessible(true);
        ((ListPopupWindow) field.get(box)).getListView().performItemClick(null, 0, 0);
        return app.settle();
    }

    /** Confirms the dialog last shown. */
    public static AppDriver confirm(AppDriver app) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return app.settle();
    }

    /** The shown views with this id, in screen order. */
    public static List<View> views(AppDriver app, int id) {
        List<View> out = new ArrayList<>();
        collect(app.activity().getWindow().getDecorView(), id, out);
        return out;
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The texts of the shown views with this id, in screen order. */
    public static List<String> texts(AppDriver app, int id) {
        return views(app, id).stream().map(ScreenSteps::text).collect(Collectors.toList());
    }

    /** The last toast is this text (or string resource). */
    public static void assertToast(Object expected) {
        Assert.assertEquals(expected instanceof Integer ? RuntimeEnvironment.getApplication().getString((Integer) expected)
                : expected, ShadowToast.getTextOfLatestToast());
    }

    private static void collect(View view, int id, List<View> out) {
        if (!view.isShown()) return;
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }
}
