/*
 * Drives the personal tab through AppDriver under Robolectric and checks each job it offers
 * against seeded data: the work calendar, personal information with an avatar upload, contacts
 * grouped by role, cache clearing, the about screen and logging out. Every test starts from
 * personalTab(), and freshBackend resets the backend before each one, so an avatar, login or cache
 * change made by one test never reaches another. Screen text is read through the helpers imported
 * from MessageJobsTest, and stored state is read through DataManager.
 */
package com.alnorix.postpartum.ui.personal;

import static com.alnorix.postpartum.ui.message.MessageJobsTest.assertToast;
import static com.alnorix.postpartum.ui.message.MessageJobsTest.confirm;
import static com.alnorix.postpartum.ui.message.MessageJobsTest.enterClub;
import static com.alnorix.postpartum.ui.message.MessageJobsTest.pictures;
import static com.alnorix.postpartum.ui.message.MessageJobsTest.row;
import static com.alnorix.postpartum.ui.message.MessageJobsTest.rows;
import static com.alnorix.postpartum.ui.message.MessageJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.common.WebViewActivity;
import com.alnorix.postpartum.ui.login.LoginActivity;
import com.alnorix.postpartum.ui.message.NewMessageActivity;
import com.alnorix.postpartum.util.DataManager;
import com.haibin.calendarview.CalendarView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testkit.AppDriver;

/** The personal tab: my work, my information, contacts, the cache, about, log out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PersonalJobsTest {

    /**
     * Shared entry point that enters the club and taps the personal tab, so each test can click
     * straight into its own screen.
     */
    static AppDriver personalTab() {
        return enterClub().click(R.id.nb_personal);
    }

    @Before
    public void freshBackend() {
        // Runs before each test so the seeded records are back at their starting values; several
        // tests below change them and later tests rely on the seeded ones.
        AppDriver.backend().reset();
    }

    @Test
    public void myWorkListsTheChosenDaysMessagesByKind() {
        AppDriver app = personalTab().click(R.id.rl_my_work);
        // The work screen opens with today selected, so the label shows 今日 and no ordinary
        // messages are shown.
        assertEquals("今日", text(app, R.id.tv_lunar));
        assertFalse(app.view(R.id.ll_normal_msg).isShown());
        CalendarView calendar = app.view(R.id.calendarView);
        // Whole months between the fixed first month with seeded work and the current month, both
        // taken on day 1; for example, three months later gives 3, and the loop pages back three
        // times.
        long back = ChronoUnit.MONTHS.between(LocalDate.of(2024, 6, 1), LocalDate.now().withDayOfMonth(1));
        // The first child of the calendar's first child is clicked as the control that pages the
        // calendar back one month.
        for (int i = 0; i < back; i++) {
            ((ViewGroup) calendar.getChildAt(0)).getChildAt(0).performClick();
            app.settle(); // each month's answer before the next request, as a user paging back sees them
        }
        assertFalse("nothing is due on June 1", app.view(R.id.ll_normal_msg).isShown());
        // Day 2 of that month carries one to-do entry and no warning, and day 3 carries one
        // warning entry.
        clickDay(app, calendar, 2);
        assertEquals(List.of("新客户跟进"), rows(app, R.id.rv_todo_list, R.id.tv_title));
        assertFalse(app.view(R.id.ll_warning_msg).isShown());
        clickDay(app, calendar, 3);
        assertEquals(List.of("体温异常提醒"), rows(app, R.id.rv_warning_list, R.id.tv_title));
        // A day cell's text is a Spanned; the colour of its first ForegroundColorSpan must be
        // opaque gray 0xFF999999 on a day that has work.
        Spanned mark = (Spanned) day(calendar, 2).getText();
        assertEquals("a day with work is marked in gray", 0xFF999999,
                mark.getSpans(0, mark.length(), ForegroundColorSpan.class)[0].getForegroundColor());
        assertFalse(app.view(R.id.ll_normal_msg).isShown());
        assertFalse(app.view(R.id.ll_notification_msg).isShown());

        // The right header icon opens NewMessageActivity; finishing it and settling returns to the
        // work screen with the older month still shown.
        app.click(R.id.iv_right);
        assertTrue(app.activity() instanceof NewMessageActivity);
        app.activity().finish();
        // fl_current jumps the calendar back to today, so the selected day equals today's day of
        // the month, and no warning block shows for it.
        app.settle().click(R.id.fl_current);
        assertEquals(LocalDate.now().getDayOfMonth(), calendar.getSelectedCalendar().getDay());
        assertFalse(app.view(R.id.ll_warning_msg).isShown());
    }

    /** Taps the day of the shown month in the calendar. */
    private static void clickDay(AppDriver app, CalendarView calendar, int dayOfMonth) {
        app.click(day(calendar, dayOfMonth));
    }

    /** The cell of the day of the shown month in the calendar. */
    private static TextView day(CalendarView calendar, int dayOfMonth) {
        // Rows are searched from the third child on, and only TextView cells are compared.
        for (int r = 2; r < calendar.getChildCount(); r++) {
            ViewGroup week = (ViewGroup) calendar.getChildAt(r);
            for (int d = 0; d < week.getChildCount(); d++) {
                View day = week.getChildAt(d);
                // A match needs the day number followed by a newline, so asking for day 2 skips
                // the cells for 12 and 20, whose text starts with "12\n" and "20\n".
                if (day instanceof TextView && ((TextView) day).getText().toString().startsWith(dayOfMonth + "\n")) return (TextView) day;
            }
        }
        // A missing day ends the test with a clear failure instead of handing a null view to the
        // click.
        throw new AssertionError("no day " + dayOfMonth);
    }

    @Test
    public void myInformationShowsTheServersAndSavesANewAvatar() throws Exception {
        AppDriver app = personalTab();
        assertEquals("王芳", text(app, R.id.tv_name));
        app.click(R.id.rl_base_info);
        assertEquals("王芳", text(app, R.id.tv_name));
        assertEquals("店长", text(app, R.id.tv_roll));
        // The first test picture becomes the avatar; after the success toast, the saved personal
        // info must point to a file under the backend's files/ path.
        app.click(R.id.rl_avatar).pick(pictures()[0]);
        assertToast(R.string.submit_success);
        String avatar = DataManager.getInstance().loadPersonalInfo().getUserAvtr();
        assertTrue(avatar.startsWith(AppDriver.backend().url() + "files/"));
        app.activity().finish();
        app.settle();
        // Clearing the saved info makes the information screen fetch it again, and the avatar that
        // comes back must be the uploaded one.
        DataManager.getInstance().savePersonalInfo(null);
        app.click(R.id.rl_base_info);
        assertEquals(avatar, DataManager.getInstance().loadPersonalInfo().getUserAvtr());
    }

    @Test
    public void contactsByRoleAndALongPressCopiesTheMobile() {
        AppDriver app = personalTab().click(R.id.rl_my_contacts);
        // The left list shows the roles in order, and the right list first shows the contacts of
        // the first role.
        assertEquals(List.of("店长", "护理师"), rows(app, R.id.rv_left, R.id.tv_roll));
        assertEquals(List.of("王芳"), rows(app, R.id.rv_right, R.id.tv_name));
        app.click(row(app, R.id.rv_left, R.id.tv_roll, "护理师"));
        assertEquals(List.of("李娜", "孙悦"), rows(app, R.id.rv_right, R.id.tv_name));
        // A long press on a contact row copies that contact's mobile to the clipboard, which is
        // read back as the primary clip's first item.
        row(app, R.id.rv_right, R.id.tv_name, "孙悦").performLongClick();
        assertToast(R.string.hint_copy_complete);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800138004", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void clearingTheCacheShowsTheNewSize() throws Exception {
        // A 2048-byte file is written to the cache dir before the tab opens, so the shown size is
        // 2048 / 1024 = 2.00KB.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin"))) {
            out.write(new byte[2048]);
        }
        AppDriver app = personalTab();
        assertEquals("2.00KB", text(app, R.id.tv_cache));
        app.click(R.id.rl_clear_cache);
        // The cache is cleared only after the dialog is confirmed, and the size then reads 0B.
        confirm(app, "是否清除缓存");
        assertEquals("0B", text(app, R.id.tv_cache));
    }

    @Test
    public void aboutShowsTheVersionAndOpensThePrivacyPolicy() {
        AppDriver app = personalTab().click(R.id.rl_about_application);
        assertEquals("版本 1.8", text(app, R.id.tv_version));
        // The privacy policy must open in WebViewActivity.
        assertTrue(app.click(R.id.rl_privacy_policy).activity() instanceof WebViewActivity);
    }

    @Test
    public void logOutAfterConfirmingGoesToLogin() {
        AppDriver app = personalTab().click(R.id.rl_exit_login);
        // Confirming the dialog moves to LoginActivity and removes the saved login bean from
        // DataManager.
        confirm(app, "是否退出登录");
        assertTrue(app.activity() instanceof LoginActivity);
        assertNull(DataManager.getInstance().loadLoginBean());
    }
}
