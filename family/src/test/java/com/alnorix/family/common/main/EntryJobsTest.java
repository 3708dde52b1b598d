/*
 * Drives the app through Robolectric with AppDriver, covering launch, the version check, login,
 * the club choice and the main screen. The backend is reset before each test. loggedInToClubChoice
 * is the shared first step that leaves the app on the club list. After each AppDriver step, the
 * assertions read the current activity and the latest toast.
 */
package com.alnorix.family.common.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.alnorix.family.R;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testkit.AppDriver;

/** The entry jobs (start and version check, log in, choose the club, expired session) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EntryJobsTest {
    /**
     * Reads texts from the string resources, so the assertions follow the app's own wording.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Uses the account and password the backend accepts. The result is on ChooseTheClubActivity,
     * where one more click on tv_login enters the first club.
     */
    private static AppDriver loggedInToClubChoice() {
        return AppDriver.launch()
                .type(R.id.et_input_user_name, "13800138000")
                .type(R.id.et_input_user_pwd, "123456")
                .click(R.id.tv_login);
    }

    @Before
    public void freshBackend() {
        // Each test starts from the backend's reset state. offeredUpdateShowsDialogOnSplash, for
        // one, changes the version offer.
        AppDriver.backend().reset();
    }

    @Test
    public void startWithoutUpdateGoesToLogin() {
        AppDriver app = AppDriver.launch();
        assertTrue(app.activity() instanceof LoginActivity);
        assertEquals(View.VISIBLE, app.view(R.id.tv_login).getVisibility());
    }

    @Test
    public void failedVersionCheckOffersRetryThatChecksAgain() {
        // A one-element array lets the lambda hand the driver out, because a lambda can only
        // capture effectively final locals.
        AppDriver[] app = new AppDriver[1];
        AppDriver.whileBackendDown(() -> {
            app[0] = AppDriver.launch();
            // While the backend is down the version check fails, and settleUntil waits for the
            // retry control to appear. The click after the block runs with the backend up, so the
            // second check passes and login opens.
            app[0].settleUntil(() -> app[0].view(R.id.tvRetry).getVisibility() == View.VISIBLE);
        });
        assertTrue(app[0].activity() instanceof SplashActivity);
        assertEquals(View.VISIBLE, app[0].view(R.id.tvRetry).getVisibility());
        assertTrue(app[0].click(R.id.tvRetry).activity() instanceof LoginActivity);
    }

    @Test
    public void offeredUpdateShowsDialogOnSplash() {
        // Publishes a version offer whose download address lies under the backend's own URL. The
        // splash screen then stays and shows the update dialog instead of moving on.
        AppDriver.backend().setVersion(1, 0, AppDriver.backend().url() + "files/app.apk");
        AppDriver app = AppDriver.launch();
        assertTrue(app.activity() instanceof SplashActivity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("有新版本可用，是否更新？", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void loginChecksItsFieldsAndThePassword() {
        // The checks run in order: an empty name, then an empty password, then a wrong password
        // rejected by the server. Only the right password leaves LoginActivity.
        AppDriver app = AppDriver.launch().type(R.id.et_input_user_name, "").click(R.id.tv_login);
        assertEquals(text(R.string.empty_user_name), ShadowToast.getTextOfLatestToast());
        app.type(R.id.et_input_user_name, "13800138000").type(R.id.et_input_user_pwd, "").click(R.id.tv_login);
        assertEquals(text(R.string.empty_pwd), ShadowToast.getTextOfLatestToast());
        app.type(R.id.et_input_user_pwd, "654321").click(R.id.tv_login);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(app.activity() instanceof LoginActivity);
        app.type(R.id.et_input_user_pwd, "123456").click(R.id.tv_login);
        assertTrue(app.activity() instanceof ChooseTheClubActivity);
    }

    @Test
    public void choosingTheClubOpensMainWithThreeTabs() {
        AppDriver app = loggedInToClubChoice().click(R.id.tv_login);
        assertTrue(app.activity() instanceof MainActivity);
        for (int tab : new int[] {R.id.nav_btn_message, R.id.nav_btn_club, R.id.nav_btn_personal}) {
            assertTrue(app.view(tab).isShown());
        }
        // The stored passport JSON must name the chosen club's code.
        assertTrue(SPUtils.getInstance().getString("SP_PASSPORT").contains("S001"));
    }

    @Test
    public void clubChoiceStopsAccountsWithoutClubRolesOrResources() {
        // Each row holds an account and the toast the club step must show. Every one of these
        // accounts can log in but is held on the club list.
        String[][] cases = {{"13700137000", "该账号不属于任何会所。"}, {"13600136000", "您没配置权限。"}, {"13500135000", "您没配置角色。"}};
        for (String[] c : cases) {
            AppDriver app = AppDriver.launch().type(R.id.et_input_user_name, c[0])
                    .type(R.id.et_input_user_pwd, "123456").click(R.id.tv_login);
            assertTrue(app.activity() instanceof ChooseTheClubActivity);
            app.click(R.id.tv_login);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            assertTrue(app.activity() instanceof ChooseTheClubActivity);
        }
    }

    @Test
    public void expiredSessionGoesBackToLogin() {
        loggedInToClubChoice().click(R.id.tv_login);
        String passport = SPUtils.getInstance().getString("SP_PASSPORT");
        // Replaces the token inside the stored passport JSON. Opening MainActivity with it must
        // then end on LoginActivity with the expired-session toast.
        SPUtils.getInstance().put("SP_PASSPORT", passport.replaceAll("\"token\":\"[^\"]*\"", "\"token\":\"expired\""));
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(app.activity() instanceof LoginActivity);
        assertEquals(text(R.string.login_is_expried), ShadowToast.getTextOfLatestToast());
    }
}
