/*
 * Logs in through AppDriver and drives the message tab and the work calendar of the personal tab,
 * checking the screen against the records the backend holds. Each test starts from a reset backend
 * and logs in with messageTab. It then acts by view id or visible text. It reads results from the
 * screen through describe, or from backend records through task and lastStep. createdElsewhere
 * posts tasks straight to the backend, so the app meets data it did not create; the polling and
 * calendar tests depend on this. Toasts are read from ShadowToast, so each check of the latest
 * toast comes right after the action that should show it.
 */
package com.alnorix.family.fetures.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.main.LargeImgActivity;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.fetures.clubhouse.activity.ChoiceContractsActivity;
import com.alnorix.family.fetures.messenger.activity.NewMessageActivity;
import com.alnorix.family.fetures.messenger.activity.NormalMsgDetailActivity;
import com.alnorix.family.fetures.messenger.activity.SystemMsgDetailActivity;
import com.alnorix.family.fetures.userzone.activity.MyJobActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testkit.AppDriver;

/** The message tab and my work from the start, against the stand-in's tasks T001 (to-do), T002 (system), T003 (warning). */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    /**
     * Resolves a string resource through the Robolectric application, so expected titles and
     * toasts follow the app's own resources instead of copied text.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Fills both login fields and taps tv_login twice; every test that starts here expects the
     * message list of MainActivity to be on screen afterwards.
     */
    private static AppDriver messageTab() {
        return AppDriver.launch().type(R.id.et_input_user_name, "13800138000").type(R.id.et_input_user_pwd, "123456")
                .click(R.id.tv_login).click(R.id.tv_login);
    }

    /**
     * The tests only look for substrings in this text dump. The calendar test also relies on
     * separate items starting on new lines.
     */
    private static String shown(AppDriver app) {
        return app.describe();
    }

    /**
     * Scans the backend's tasks collection for the first record whose taskCode matches and returns
     * null when none does; the delete test uses that null to prove the record is gone.
     */
    private static JsonObject task(String code) {
        return AppDriver.backend().records("tasks").stream()
                .filter(t -> t.get("taskCode").getAsString().equals(code)).findFirst().orElse(null);
    }

    /** A task that another colleague's app creates for the club, due now. */
    private static void createdElsewhere(String name, String abnMsgFlg) throws IOException {
        // Uses the current time as the due time, so the task falls on today in the calendar and is
        // later than anything the list loaded before.
        createdElsewhere(name, abnMsgFlg, System.currentTimeMillis());
    }

    /** A task that another colleague's app creates for the club, due at the time (ms). */
    private static void createdElsewhere(String name, String abnMsgFlg, long due) throws IOException {
        // The club code S001 and assignee U001 are fixed. The calendar test shows that abnMsgFlg
        // "0" makes a to-do task, which opens NormalMsgDetailActivity, and "1" makes a warning,
        // which opens SystemMsgDetailActivity.
        JsonObject body = new JsonObject();
        body.addProperty("subsyCode", "S001");
        body.addProperty("belongInterUserCode", "U001");
        body.addProperty("taskName", name);
        body.addProperty("taskDesc", name + "，请处理");
        body.addProperty("abnMsgFlg", abnMsgFlg);
        // The due time travels as a decimal string of epoch milliseconds.
        body.addProperty("taskCompltTime", String.valueOf(due));
        // Writing to the connection's output stream makes HttpURLConnection send a POST. Closing
        // the stream before getResponseCode completes the body, and any status other than 200
        // fails the calling test.
        HttpURLConnection http = (HttpURLConnection) new URL(AppDriver.backend().url() + "task/crtTask").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
    }

    /**
     * Reads the newest entry of the task's execution history; it expects taskExeDtlBeanList to
     * hold at least one entry, since an empty array would make get(-1) throw.
     */
    private static JsonObject lastStep(String code) {
        JsonArray steps = task(code).getAsJsonArray("taskExeDtlBeanList");
        return steps.get(steps.size() - 1).getAsJsonObject();
    }

    /**
     * The backend is shared by all tests, so resetting it here gives each test the same seeded
     * tasks in any run order.
     */
    @Before
    public void freshBackend() {
        AppDriver.backend().reset();
    }

    /**
     * Switches the title's type menu between warning, normal and all messages. After each switch
     * it checks the title and which seeded tasks are listed.
     */
    @Test
    public void listFiltersByTypeAndSearches() {
        AppDriver app = messageTab();
        assertTrue(shown(app).contains("新客户跟进") && shown(app).contains("体温异常提醒"));
        app.click(R.id.ll_msg_title).clickText(text(R.string.warning_message));
        assertEquals(text(R.string.warning_message), ((TextView) app.view(R.id.tv_title)).getText().toString());
        assertTrue(shown(app).contains("体温异常提醒"));
        assertFalse(shown(app).contains("新客户跟进"));
        app.click(R.id.ll_msg_title).clickText(text(R.string.title_messenger));
        assertTrue(shown(app).contains("新客户跟进") && !shown(app).contains("体温异常提醒"));
        // The search is typed while all messages are shown; only the system task matches it.
        // Switching to normal messages afterwards keeps the search, so the list stays empty of it.
        app.click(R.id.ll_msg_title).clickText(text(R.string.all_message)).type(R.id.edit_category_search, "消防").settle();
        assertTrue(shown(app).contains("系统通知"));
        assertFalse(shown(app).contains("新客户跟进") || shown(app).contains("体温异常提醒"));
        app.click(R.id.ll_msg_title).clickText(text(R.string.title_messenger));
        assertFalse("no normal message matches", shown(app).contains("系统通知"));
        assertEquals(text(R.string.title_messenger), ((TextView) app.view(R.id.tv_title)).getText().toString());
    }

    /**
     * Polls by calling requestPollingMsg directly instead of waiting for the timer, then checks
     * the red dot, the toast and the timer's state.
     */
    @Test
    public void pollingShowsTheRedDotForATaskNewerThanTheList() throws Exception {
        AppDriver app = messageTab();
        MessageFragment messages = null;
        // Takes the MessageFragment from the support fragment manager; if there were several, the
        // last one found wins.
        for (Fragment f : ((FragmentActivity) app.activity()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) messages = (MessageFragment) f;
        }
        // mTimer is private, so reflection is the only way to see whether polling is running:
        // non-null means started, null means stopped.
        java.lang.reflect.Field timer = MessageFragment.class.getDeclaredField("mTimer");
        timer.setAccessible(true);
        assertNotNull("the poll is started with the tab", timer.get(messages));
        View dot = app.view(R.id.view_new_msg);
        // A first poll with nothing new must leave the dot hidden.
        messages.requestPollingMsg(app.activity());
        app.settle();
        assertEquals(View.GONE, dot.getVisibility());
        // Waits over a second before posting, so the new task's time is later than when the list
        // was loaded; the poll reports only tasks newer than the list.
        Thread.sleep(1100);
        createdElsewhere("交班提醒", "0");
        messages.requestPollingMsg(app.activity());
        app.settle();
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertEquals("您有新的消息", ShadowToast.getTextOfLatestToast());
        assertEquals("a hit stops the poll", null, timer.get(messages));

        // Opening all messages marks the new task as seen, which hides the dot and restarts the
        // timer; the second round proves polling works again after that restart.
        app.click(R.id.ll_msg_title).clickText(text(R.string.all_message));
        assertEquals(View.GONE, dot.getVisibility());
        assertNotNull("the poll starts again once the new messages are seen", timer.get(messages));
        Thread.sleep(1100);
        createdElsewhere("夜班交接", "0");
        // The toast text is the same both times, so resetting first is what shows this poll
        // produced its own toast.
        ShadowToast.reset();
        messages.requestPollingMsg(app.activity());
        app.settle();
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertEquals("您有新的消息", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the seeded to-do task T001, executes it with a note, and then reopens it to see the
     * completed state.
     */
    @Test
    public void todoMessageIsExecutedWithANote() {
        AppDriver app = messageTab().clickText("新客户跟进");
        assertTrue(app.activity() instanceof NormalMsgDetailActivity);
        assertEquals(text(R.string.build_time) + "2024-06-01 09:00", ((TextView) app.view(R.id.tv_build_time)).getText().toString());
        app.type(R.id.et_notice, "已电话回访").click(R.id.tv_btn_do_now);
        assertEquals(text(R.string.toto_successed), ShadowToast.getTextOfLatestToast());
        assertTrue(app.activity() instanceof MainActivity);
        // The note typed in the detail becomes exeDesc of the task's newest history step.
        assertEquals("已电话回访", lastStep("T001").get("exeDesc").getAsString());
        app.clickText("新客户跟进");
        assertTrue(shown(app).contains("已完成"));
        // The history list must hold exactly as many rows as the backend's step array, and a
        // completed task hides both the note field and the do-now button.
        assertEquals("the history lists every step", task("T001").getAsJsonArray("taskExeDtlBeanList").size(),
                ((BaseRecyclerAdapter<?>) ((RecyclerView) app.view(R.id.rl_dispatch_person)).getAdapter()).getItems().size());
        assertEquals(View.GONE, app.view(R.id.tv_btn_do_now).getVisibility());
        assertEquals(View.GONE, app.view(R.id.et_notice).getVisibility());
    }

    /**
     * The first dispatch button in the list opens the contact picker for T001; confirming with
     * nothing ticked must not leave the picker.
     */
    @Test
    public void todoMessageIsDispatchedOnlyAfterAPick() {
        AppDriver app = messageTab().clickText(text(R.string.dispatch));
        assertTrue(app.activity() instanceof ChoiceContractsActivity);
        String contacts = shown(app);
        // The contacts keep a fixed order: the first name checked is listed before the second.
        assertTrue(contacts.indexOf("李娜") < contacts.indexOf("王芳"));
        app.click(R.id.tv_right);
        assertTrue("nothing picked, nothing done", app.activity() instanceof ChoiceContractsActivity);
        // A contact ticked under one search must stay picked after a new search hides it; the
        // expected assignee U003 is that contact.
        app.type(R.id.edit_category_search, "张").settle().clickText("张敏").type(R.id.edit_category_search, "李").settle();
        assertFalse(shown(app).contains("王芳") || shown(app).contains("张敏"));
        app.click(R.id.tv_right);
        assertEquals(text(R.string.dispatch_successed), ShadowToast.getTextOfLatestToast());
        assertTrue(app.activity() instanceof MainActivity);
        assertEquals("the one tapped before the search", "U003", task("T001").get("belongInterUserCode").getAsString());

        // The second round dispatches from the detail screen with a note. It ticks a contact and
        // then searches so that only a different contact shows.
        app.clickText("新客户跟进").type(R.id.et_notice, "请协助").click(R.id.tv_btn_dispatch).clickText("李娜")
                .type(R.id.edit_category_search, "张").settle();
        // The checkbox found is that of the row the search left, the contact picked in the first
        // round; it must start unticked, so an earlier dispatch's pick does not carry over.
        assertFalse("张敏 is not ticked", app.<CheckBox>view(R.id.cb_item).isChecked());
        app.click(R.id.tv_right);
        assertTrue("the detail closes after its dispatch", app.activity() instanceof MainActivity);
        assertEquals("U002", task("T001").get("belongInterUserCode").getAsString());
        assertEquals("请协助", lastStep("T001").get("exeDesc").getAsString());
    }

    /**
     * The first delete button on the list belongs to the system task T002; pressing it removes the
     * row and the backend record alike, while the to-do task stays.
     */
    @Test
    public void warningMessageIsDeletedFromItsSwipeButton() {
        AppDriver app = messageTab().clickText(text(R.string.delete));
        assertFalse(shown(app).contains("系统通知"));
        assertTrue(shown(app).contains("新客户跟进"));
        assertEquals(null, task("T002"));
    }

    @Test
    public void warningMessageOpensItsDetail() {
        AppDriver app = messageTab().clickText("体温异常提醒");
        assertTrue(app.activity() instanceof SystemMsgDetailActivity);
        assertEquals("101房宝宝体温37.8℃", ((TextView) app.view(R.id.tv_warning_msg_content)).getText().toString());
        assertEquals("创建时间：2024-06-03 08:30", ((TextView) app.view(R.id.tvCrtTime)).getText().toString());
    }

    /**
     * Saving with empty fields shows one toast per missing field in a fixed order: name, executor,
     * end time, content. Each field is filled only after its toast appears.
     */
    @Test
    public void newMessageChecksItsFieldsInOrderThenSendsThemWithPictures() throws IOException {
        int seeded = AppDriver.backend().records("tasks").size();
        AppDriver app = messageTab().click(R.id.iv_right);
        assertTrue(app.activity() instanceof NewMessageActivity);
        app.click(R.id.tv_save);
        assertEquals(text(R.string.msg_name_not_empry), ShadowToast.getTextOfLatestToast());
        app.type(R.id.et_msg_body, "周会准备").click(R.id.tv_save);
        assertEquals(text(R.string.excute_person_not_empty), ShadowToast.getTextOfLatestToast());
        // Ticks a contact, then searches before confirming; the saved assignee U002 shows the pick
        // survives the search.
        app.click(R.id.et_excute_people).clickText("李娜").type(R.id.edit_category_search, "王").settle().click(R.id.tv_right).click(R.id.tv_save);
        assertEquals(text(R.string.end_time_not_empty), ShadowToast.getTextOfLatestToast());
        // Confirms the date picker at its preset date, which is enough to fill the end time.
        app.click(R.id.et_end_time).clickText("确定").click(R.id.tv_save);
        assertEquals(text(R.string.msg_content_not_empty), ShadowToast.getTextOfLatestToast());

        // Writes two 8 by 8 PNG files into the cache folder to attach as pictures.
        File[] pictures = new File[2];
        for (int i = 0; i < 2; i++) {
            pictures[i] = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(pictures[i])) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        app.type(R.id.et_msg_content, "周五前整理会议材料").click(R.id.iv_pic).pick(pictures).click(R.id.tv_save);
        assertEquals(text(R.string.msg_create_successed), ShadowToast.getTextOfLatestToast());
        // After a successful save the list reloads from the backend and holds the seeded tasks
        // plus the new one.
        assertEquals("the list reloads with the new message", seeded + 1,
                ((BaseRecyclerAdapter<?>) ((RecyclerView) app.view(R.id.recyclerView)).getAdapter()).getItems().size());
        List<JsonObject> tasks = AppDriver.backend().records("tasks");
        // Takes the created task as the last record in the collection.
        JsonObject created = tasks.get(tasks.size() - 1);
        assertEquals("U002", created.get("belongInterUserCode").getAsString());
        assertEquals(2, created.getAsJsonArray("taskPicList").size());

        // Searches for the new task and opens it. The author's job title and a completion time in
        // minutes must be shown.
        app.type(R.id.edit_category_search, "周会").settle().clickText("周会准备");
        assertEquals(text(R.string.job) + "店长", ((TextView) app.view(R.id.tv_author_job)).getText().toString());
        assertTrue(((TextView) app.view(R.id.tv_complete_time)).getText().toString()
                .matches(text(R.string.complete_time) + "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // Tapping the first picture opens LargeImgActivity; the picture's resoUrl is passed as the
        // key.large.img.url extra.
        app.click(R.id.iv_msg_pic_1);
        assertTrue(app.activity() instanceof LargeImgActivity);
        assertEquals(created.getAsJsonArray("taskPicList").get(0).getAsJsonObject().get("resoUrl").getAsString(),
                app.activity().getIntent().getStringExtra("key.large.img.url"));
    }

    /**
     * Posts a to-do and a warning due now, then opens my work from the personal tab; both sections
     * of today must show.
     */
    @Test
    public void myWorkShowsTheDaysTasksAndOpensThem() throws IOException {
        createdElsewhere("查房", "0");
        createdElsewhere("温度过高", "1");
        AppDriver app = messageTab().click(R.id.nav_btn_personal).click(R.id.ll_my_job);
        assertTrue(app.activity() instanceof MyJobActivity);
        assertTrue("today is marked", shown(app).contains("\n工"));
        assertEquals(View.VISIBLE, app.view(R.id.ll_normal_msg).getVisibility());
        assertEquals(View.VISIBLE, app.view(R.id.ll_warning_msg).getVisibility());
        float dp = app.activity().getResources().getDisplayMetrics().density;
        // The calendar must be at least six rows of 44 dp tall; with density 2 that is 528 pixels.
        assertTrue("the calendar keeps its six weeks of days", app.view(R.id.calendarView).getHeight() >= 6 * 44 * dp);
        // The grandparent of the calendar is the scrolling page; it must be able to scroll down so
        // the day's lists below can be reached.
        View page = (View) app.view(R.id.calendarView).getParent().getParent();
        assertTrue("the day's lists scroll into view", page.canScrollVertically(1));
        for (int list : new int[]{R.id.rv_todo_list, R.id.rv_warning_list}) {
            RecyclerView rows = app.view(list);
            // Each adapter item must be laid out as a child. The list must also be at least as
            // tall as its row count times the first row's height, so no row is clipped.
            assertTrue(rows.getAdapter().getItemCount() > 0 && rows.getChildCount() == rows.getAdapter().getItemCount());
            assertTrue("each row is shown in full", rows.getHeight() >= rows.getChildCount() * rows.getChildAt(0).getHeight());
        }
        // Each row type opens its own detail screen, and the add button opens NewMessageActivity;
        // back returns to my work each time.
        assertTrue(app.clickText("查房").activity() instanceof NormalMsgDetailActivity);
        assertTrue(app.back().clickText("温度过高").activity() instanceof SystemMsgDetailActivity);
        assertTrue(app.back().click(R.id.iv_right).activity() instanceof NewMessageActivity);
        assertTrue(app.back().click(R.id.fl_current).activity() instanceof MyJobActivity);
    }

    /**
     * Posts a task due at 10:00 local time on the first day of next month, then pages the calendar
     * forward once with the › button.
     */
    @Test
    public void myWorkShowsTheTasksOfTheFirstDayOfTheNextMonth() throws IOException {
        LocalDate first = LocalDate.now().plusMonths(1).withDayOfMonth(1);
        createdElsewhere("月初盘点", "0", first.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        createdElsewhere("查房", "0");
        AppDriver app = messageTab().click(R.id.nav_btn_personal).click(R.id.ll_my_job).clickText("›");
        // After paging, the header reads that month's number followed by day 1, and only the to-do
        // section shows, holding that day's task and not today's.
        assertEquals(first.getMonthValue() + "月1日", ((TextView) app.view(R.id.tv_month_day)).getText().toString());
        assertEquals(View.VISIBLE, app.view(R.id.ll_normal_msg).getVisibility());
        assertEquals(View.GONE, app.view(R.id.ll_warning_msg).getVisibility());
        assertTrue(shown(app).contains("月初盘点") && !shown(app).contains("查房"));
    }
}
