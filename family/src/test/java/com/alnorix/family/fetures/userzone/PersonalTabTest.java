/*
 * Logs in through AppDriver, opens the personal tab and checks profile edits, cache clearing,
 * logout and the about screen. Results are checked on screen, in toasts, in backend records and in
 * stored app state. Each test starts from a reset backend and logs in with enterClub.
 * whileBackendDown runs an action while the backend refuses requests, so the failure paths can be
 * checked. pickDate sets the wheels of whatever AlertDialog opened last and confirms it.
 */
package com.alnorix.family.fetures.userzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alnorix.family.R;
import com.alnorix.family.common.main.LoginActivity;
import com.alnorix.family.common.main.MainActivity;
import com.alnorix.family.common.service.RecorderService;
import com.alnorix.family.fetures.userzone.activity.ModifyDataActivity;
import com.alnorix.family.tools.utils.MySPUtils;
import com.android.volley.VolleyHelperApplication;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testkit.AppDriver;

/** The personal tab (profile, cache, log out, about) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTabTest {
    /**
     * The signature the seeded profile starts with; it is expected both on the tab and in the edit
     * field.
     */
    private static final String SEED_SIGN = "用心服务每一位妈妈";

    @Before
    public void freshBackend() {
        AppDriver.backend().reset();
    }

    /**
     * Public so other tests can reuse the same login; it taps tv_login twice, as the message tests
     * do.
     */
    public static AppDriver enterClub() {
        return AppDriver.launch().type(R.id.et_input_user_name, "13800138000")
                .type(R.id.et_input_user_pwd, "123456").click(R.id.tv_login).click(R.id.tv_login);
    }

    /** The opType the stand-in holds for the push registration id, or null. */
    public static String registeredOpType(String deviceId) {
        // Finds the first registration record for the device id and returns its opType; the logout
        // test expects "2" there afterwards.
        return AppDriver.backend().records("registrations").stream()
                .filter(r -> r.get("deviceId").getAsString().equals(deviceId))
                .map(r -> r.get("opType").getAsString()).findFirst().orElse(null);
    }

    private static String text(AppDriver app, int id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Writes a 40 by 30 PNG to the files folder; each call rewrites the same me.png.
     */
    private static File picture() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Turns the wheels of the open date picker to the day and confirms. */
    private static void pickDate(AppDriver app, int... yearMonthDay) {
        // Expects the latest dialog to be the date picker's AlertDialog. The wheels are collected
        // depth first, so the values fill them in view-tree order. Passing fewer values leaves the
        // later wheels unchanged.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < yearMonthDay.length; i++) wheels.get(i).setValue(yearMonthDay[i]);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    /**
     * Recurses into every ViewGroup and adds NumberPickers in child order.
     */
    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) wheels.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), wheels);
        }
    }

    @Test
    public void profileChangesAvatarBirthdayAndSignature() throws IOException {
        AppDriver app = enterClub().click(R.id.nav_btn_personal);
        assertEquals("店长", text(app, R.id.tv_post));
        assertEquals(SEED_SIGN, text(app, R.id.tv_user_sign));
        app.click(R.id.ll_personal_info);
        assertEquals("13800138000", text(app, R.id.tv_mobile));

        // Answers the avatar's outside picker first with a cancel, which must show its own toast,
        // then with a picture that the crop screen confirms.
        app.click(R.id.rl_ava).answerExternal(Activity.RESULT_CANCELED, null);
        assertEquals("已取消上传头像", ShadowToast.getTextOfLatestToast());
        app.click(R.id.rl_ava).answerExternal(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())))
                .click(com.soundcloud.android.crop.R.id.btn_done);
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());

        app.click(R.id.rl_dob);
        pickDate(app, 1991, 12, 25);
        assertEquals("1991-12-25", text(app, R.id.tv_dob));
        // The second date pick is the one whose success toast is checked; the tab keeps showing
        // the newest date.
        app.click(R.id.rl_dob);
        pickDate(app, 1992, 3, 15);
        assertEquals(string(R.string.modify_successed), ShadowToast.getTextOfLatestToast());
        assertEquals("1992-03-15", text(app, R.id.tv_dob));

        app.click(R.id.rl_sign);
        assertEquals(SEED_SIGN, text(app, R.id.et_modify_value));
        // Clears earlier toasts, so showedToast below reports only the two signature saves; the
        // avatar-cancel toast must not appear among them.
        ShadowToast.reset();
        app.type(R.id.et_modify_value, "第一版签名").click(R.id.tv_right);
        assertEquals("第一版签名", text(app, R.id.tv_sign));
        app.click(R.id.rl_sign);
        assertEquals("第一版签名", text(app, R.id.et_modify_value));
        // A signature with a line break must come back unchanged on both the profile and the tab.
        app.type(R.id.et_modify_value, "今天也要\n微笑服务").click(R.id.tv_right);
        assertTrue(ShadowToast.showedToast(string(R.string.modify_successed)));
        assertFalse(ShadowToast.showedToast("已取消上传头像"));
        assertEquals("今天也要\n微笑服务", text(app, R.id.tv_sign));

        // Going back must refresh the tab's signature, and reopening the profile must show the
        // saved values.
        app.back();
        assertEquals("今天也要\n微笑服务", text(app, R.id.tv_user_sign));
        app.click(R.id.ll_personal_info);
        assertEquals("今天也要\n微笑服务", text(app, R.id.tv_sign));
        assertEquals("1992-03-15", text(app, R.id.tv_dob));
        // The uploaded avatar is the first file record; its fileUrl must be what the app stored
        // for the user's avatar.
        JsonObject avatar = AppDriver.backend().records("files").get(0);
        assertEquals(avatar.get("fileUrl").getAsString(), MySPUtils.getPersonalInfo().getUserAvtr());
    }

    @Test
    public void profileChangesTheServerRefusesAreReported() {
        AppDriver app = enterClub().click(R.id.nav_btn_personal).click(R.id.ll_personal_info).click(R.id.rl_sign);
        // A refused signature save shows the failure toast and keeps the edit screen open, so the
        // text is not lost.
        AppDriver.whileBackendDown(() -> app.type(R.id.et_modify_value, "新签名").click(R.id.tv_right));
        assertEquals(string(R.string.modify_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(app.activity() instanceof ModifyDataActivity);
        assertFalse(app.activity().isFinishing());

        app.back().click(R.id.rl_dob);
        // A refused date change shows the same failure toast.
        AppDriver.whileBackendDown(() -> pickDate(app, 1992, 3, 15));
        assertEquals(string(R.string.modify_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearCacheDeletesTheCacheFolder() throws IOException {
        AppDriver app = enterClub();
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // Writes two files of 2048 bytes each into the cache folder, so the size shown cannot be
        // the empty value.
        for (String name : new String[] {"a.tmp", "b.tmp"}) {
            try (FileOutputStream out = new FileOutputStream(new File(cache, name))) {
                out.write(new byte[2048]);
            }
        }
        // The empty value is the cache_used text formatted with "0B".
        String empty = RuntimeEnvironment.getApplication().getString(R.string.cache_used, "0B");
        app.click(R.id.nav_btn_personal);
        assertNotEquals(empty, text(app, R.id.tv_cache));

        // runServices lets the clearing service finish before the label and the files are checked.
        app.click(R.id.ll_clear_cache).runServices();
        assertEquals(empty, text(app, R.id.tv_cache));
        assertEquals(string(R.string.cache_clear_finish), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(cache, "a.tmp").exists());
    }

    @Test
    public void logOutUnregistersThePushIdAndGoesToLogin() {
        // Logout must open LoginActivity with FLAG_ACTIVITY_CLEAR_TASK and stop RecorderService.
        // It must also blank the stored passport, drop the token and record opType "2" for the
        // device's push id.
        AppDriver app = enterClub().click(R.id.nav_btn_personal).click(R.id.ll_logout);
        assertTrue(app.activity() instanceof LoginActivity);
        assertTrue((app.activity().getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(RecorderService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertEquals("", SPUtils.getInstance().getString("SP_PASSPORT"));
        assertNull(VolleyHelperApplication.getInstance().getToken());
        assertEquals("2", registeredOpType(JPushInterface.getRegistrationID(app.activity())));
    }

    @Test
    public void logOutFailingKeepsTheUserLoggedIn() {
        AppDriver app = enterClub().click(R.id.nav_btn_personal);
        // When logout fails, the user stays on MainActivity and the stored passport still names
        // the club S001.
        AppDriver.whileBackendDown(() -> app.click(R.id.ll_logout));
        assertTrue(app.activity() instanceof MainActivity);
        assertTrue(SPUtils.getInstance().getString("SP_PASSPORT").contains("S001"));
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() {
        // The about screen joins the app name and version into one line.
        AppDriver app = enterClub().click(R.id.nav_btn_personal).click(R.id.ll_about);
        assertEquals("家庭 1.0", text(app, R.id.tv_version));
    }
}
