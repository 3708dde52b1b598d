package com.alnorix.postpartum.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.MainActivity;

import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testkit.AppDriver;

/** Finds and taps what a user sees by its words: in the pop-up or dialog on top, else on the screen. */
public final class Screen {
    private Screen() {
    }

    /** Logs in as the stand-in's staff user and enters the club at the given row of the list (if not in yet). */
    public static AppDriver enterClub(int row) {
        AppDriver app = AppDriver.launch();
        if (app.activity() instanceof MainActivity) return app;
        app.type(R.id.et_name, "13800138000").type(R.id.et_password, "123456").click(R.id.bt_login);
        app.<ListView>view(R.id.lv_club).setItemChecked(row, true);
        return app.click(R.id.tv_login);
    }

    public static View top(AppDriver app) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) return popup.getContentView();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && activityOf(dialog.getContext()) == app.activity()) {
                return dialog.getWindow().getDecorView();
            }
        }
        return app.activity().getWindow().getDecorView();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Taps the view showing the text (or the nearest tappable view around it) and lets the app settle. */
    public static AppDriver tap(AppDriver app, String text) {
        return app.clickText(text);
    }

    public static boolean shows(AppDriver app, String text) {
        return find(top(app), text) != null;
    }

    public static String text(AppDriver app, int id) {
        return app.<TextView>view(id).getText().toString();
    }

    public static View find(View view, String text) {
        return AppDriver.find(view, text);
    }
}
