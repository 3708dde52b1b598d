package com.alnorix.postpartum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testkit.AppDriver;

/** What a user does on the way to the order, service and refund jobs: log in, tap texts, pick photos. */
public final class Steps {
    private Steps() {
    }

    /** An edited record's detail has reloaded back in review: 待审核, 同意 offered, the old refusal reason gone. */
    public static void assertBackInReview(AppDriver app, Class<? extends Activity> detail) {
        assertTrue("the detail reloads", detail.isInstance(app.activity()));
        find(app, "待审核");
        assertEquals("同意", app.<TextView>view(R.id.tv_submit).getText().toString());
        assertFalse("the old refusal reason is gone", app.view(R.id.tv_order_remark).isShown());
    }

    /** Logs in as the stand-in's staff user and enters the first club: the home tab. */
    public static AppDriver home() {
        return AppDriver.launch().type(R.id.et_name, "13800138000").type(R.id.et_password, "123456")
                .click(R.id.bt_login).click(R.id.tv_login);
    }

    public static void assertToast(int id) {
        assertEquals(RuntimeEnvironment.getApplication().getString(id), ShadowToast.getTextOfLatestToast());
    }

    /** Taps the topmost shown text (dialogs and pop-ups before the screen) through its nearest clickable view. */
    public static AppDriver tap(AppDriver app, String text) {
        View view = find(app, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        if (!view.performClick()) throw new AssertionError("no click on " + text);
        return app.settle();
    }

    /** The topmost shown view with the text. */
    public static TextView find(AppDriver app, String text) {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) roots.add(dialogs.get(i).getWindow().getDecorView());
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) roots.add(popup.getContentView());
        roots.add(app.activity().getWindow().getDecorView());
        for (View root : roots) {
            TextView found = find(root, text);
            if (found != null) return found;
        }
        throw new AssertionError("no text " + text + "\n" + app.describe());
    }

    private static TextView find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence shown = tv.length() > 0 || tv.getHint() == null ? tv.getText() : tv.getHint();
            if (text.equals(shown.toString())) return tv;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a control inside the given row of a list, times times; ids name the way to it (a layout, its control). */
    public static AppDriver tapInRow(AppDriver app, int list, int row, int times, int... ids) {
        for (int i = 0; i < times; i++) {
            RecyclerView rv = app.view(list);
            rv.scrollToPosition(row);
            app.settle();
            View view = rv.findViewHolderForAdapterPosition(row).itemView;
            for (int id : ids) view = view.findViewById(id);
            view.performClick();
            app.settle();
        }
        return app;
    }

    /** Picks a date in the date picker shown, then a time of day in the time picker that follows it. */
    public static AppDriver pickDateTime(AppDriver app, int year, int month, int day, int hour, int minute) {
        DatePickerDialog date = latest(DatePickerDialog.class);
        date.updateDate(year, month - 1, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        TimePickerDialog time = latest(TimePickerDialog.class);
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return app.settle();
    }

    private static <T extends Dialog> T latest(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) return type.cast(dialogs.get(i));
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Whether the row of a list shows the text. */
    public static boolean rowShows(AppDriver app, int list, int row, String text) {
        RecyclerView rv = app.view(list);
        return find(rv.findViewHolderForAdapterPosition(row).itemView, text) != null;
    }

    /** How many rows a list shows. */
    public static int rows(AppDriver app, int list) {
        return app.<RecyclerView>view(list).getAdapter().getItemCount();
    }

    /** Opens the list's filter pop-up, chooses the status and confirms. */
    public static AppDriver filter(AppDriver app, String status) {
        tap(app.click(R.id.rl_filter), status);
        return tap(app, "确定");
    }

    /** Taps the control, then confirms the dialog it asks. */
    public static AppDriver confirm(AppDriver app, int control) {
        return tap(app.click(control), "确定");
    }

    /** Types into a search field and presses the keyboard's search key. */
    public static AppDriver search(AppDriver app, int field, String text) {
        app.type(field, text).<TextView>view(field).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return app.settle();
    }

    /** Types part of a customer's name and picks the first suggestion the search gives. */
    public static AppDriver chooseCustomer(AppDriver app, String part) {
        app.type(R.id.et_customer_name, part).settle();
        ListPopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        popup.performItemClick(0);
        return app.settle();
    }

    /** Taps the add tile of the photo layout and picks the given number of new pictures from the album. */
    public static AppDriver pickPhotos(AppDriver app, int photoLayout, int count) {
        View layout = app.view(photoLayout);
        app.click(layout.findViewById(R.id.iv_add_photo));
        File[] files = new File[count];
        try {
            for (int i = 0; i < count; i++) {
                files[i] = File.createTempFile("photo", ".jpg", app.activity().getCacheDir());
                try (FileOutputStream out = new FileOutputStream(files[i])) {
                    Bitmap.createBitmap(8 + i, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return app.pick(files);
    }
}
