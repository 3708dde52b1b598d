/*
 * Tests the entry path against the test backend, which is reset before each test: start and
 * version check, privacy policy, log in, forgotten password, choosing a club and an expired
 * session. Each test launches the app with AppDriver and drives the splash, login, reset and club
 * screens by their ids. Checks read toasts, the current activity, started intents, stored login
 * state and the backend's records. The backend can be taken down for one launch or told to offer
 * an update.
 */
package com.alnorix.postpartum.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.LoginBean;
import com.alnorix.postpartum.ui.MainActivity;
import com.alnorix.postpartum.ui.common.WebViewActivity;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.dialog.UpdateDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testkit.AppDriver;

/**
 * The entry jobs (start and version check, privacy policy, log in, forgotten password, choose the
 * club, expired session) against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryJobsTest {
    /**
     * The staff account the backend accepts with password 123456, also used for the reset-password
     * flow.
     */
    private static final String MOBILE = "13800138000";

    private static void assertToast(int id) {
        assertEquals(RuntimeEnvironment.getApplication().getString(id), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Launches, types this account and the given password, and taps login. The result is the club
     * screen on success, otherwise it stays on login.
     */
    private static AppDriver logIn(String password) {
        return AppDriver.launch().type(R.id.et_name, MOBILE).type(R.id.et_password, password).click(R.id.bt_login);
    }

    @Before
    public void freshBackend() {
        AppDriver.backend().reset();
    }

    @Test
    public void startWithoutUpdateGoesToLogin() {
        assertTrue(AppDriver.launch().activity() instanceof LoginActivity);
    }

    @Test
    public void failedVersionCheckOffersRetryThatChecksAgain() {
        // A one-element array holds the driver, because the lambda can only assign through an
        // effectively final reference. whileBackendDown runs the launch while the backend is
        // unreachable.
        AppDriver[] app = new AppDriver[1];
        AppDriver.whileBackendDown(() -> app[0] = AppDriver.launch());
        assertTrue(app[0].activity() instanceof SplashActivity);
        assertEquals(View.VISIBLE, app[0].view(R.id.bt_retry).getVisibility());
        // The retry button, shown only after the failed check, checks again once the backend is
        // back and moves on to login.
        assertTrue(app[0].click(R.id.bt_retry).activity() instanceof LoginActivity);
    }

    @Test
    public void offeredUpdateShowsUpdateDialog() {
        // Makes the backend offer an update whose download file lives under the backend's own URL.
        // The splash then stays up with the update dialog fragment visible.
        AppDriver.backend().setVersion(1, 0, AppDriver.backend().url() + "files/app.apk");
        AppDriver app = AppDriver.launch();
        assertTrue(app.activity() instanceof SplashActivity);
        boolean shown = ((AppCompatActivity) app.activity()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof UpdateDialogFragment && f.isVisible());
        assertTrue(shown);
    }

    @Test
    public void privacyPolicyIsAskedUntilAcceptedAndItsLinkOpensThePolicy() {
        AppDriver app = AppDriver.launch();
        // A fresh install asks for the privacy policy in an alert dialog as soon as it launches.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        Intent web = shadowOf(app.activity()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("悦母婴隐私政策", AppDriver.open(web).<TextView>view(R.id.tv_title).getText().toString());

        // Declining finishes the activity and leaves the accepted flag false, so the next launch
        // asks again. Agreeing then sets the flag.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(app.activity().isFinishing());
        assertFalse(DataManager.getInstance().isReadPrivacyPolicy());
        AppDriver.launch();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_agree).performClick();
        assertTrue(DataManager.getInstance().isReadPrivacyPolicy());
    }

    @Test
    public void loginChecksItsFieldsAndThePassword() {
        // The login screen checks an empty name first, then an empty password. A wrong password
        // gets the backend's error toast and stays on login.
        AppDriver app = AppDriver.launch().type(R.id.et_name, "").click(R.id.bt_login);
        assertToast(R.string.empty_user_name);
        app.type(R.id.et_name, MOBILE).type(R.id.et_password, "").click(R.id.bt_login);
        assertToast(R.string.empty_pwd);
        app.type(R.id.et_password, "654321").click(R.id.bt_login);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(app.activity() instanceof LoginActivity);
        app.type(R.id.et_password, "123456").click(R.id.bt_login);
        assertTrue(app.activity() instanceof ChooseTheClubActivity);
    }

    @Test
    public void resetPasswordWithTheSentCodeThenLogInWithIt() {
        AppDriver app = AppDriver.launch().click(R.id.tv_forgot_pwd);
        assertTrue(app.activity() instanceof ForgotPwdActivity);
        // Sending the code shows a toast. Resetting without a code is refused before any request.
        app.type(R.id.et_input_user_mobile, MOBILE).click(R.id.tv_send_verify_code);
        assertToast(R.string.verify_code_send_to_mobile);
        app.type(R.id.et_input_new_pwd, "abc789").click(R.id.tv_reset_pwd);
        assertToast(R.string.verify_code_not_empty);
        // Reads the code the backend sent to this mobile number, which lets the reset succeed.
        app.type(R.id.et_input_verify_code, AppDriver.backend().lastCode(MOBILE)).click(R.id.tv_reset_pwd);
        assertToast(R.string.pwd_reset_successed);
        // After the reset the old password is refused and only the new one reaches the club
        // screen.
        assertTrue(logIn("123456").activity() instanceof LoginActivity);
        assertTrue(logIn("abc789").activity() instanceof ChooseTheClubActivity);
    }

    @Test
    public void choosingTheClubOpensMain() {
        // Confirming the club opens the main screen and saves the chosen club into the stored
        // login data.
        AppDriver app = logIn("123456").click(R.id.tv_login);
        assertTrue(app.activity() instanceof MainActivity);
        assertNotNull(DataManager.getInstance().loadLoginBean().getCurrentSubsyInfoListBean());
    }

    @Test
    public void accountWithoutClubCannotEnter() {
        // This account has no club: the club screen shows a toast and hides its confirm control.
        AppDriver app = AppDriver.launch().type(R.id.et_name, "13700137000").type(R.id.et_password, "123456")
                .click(R.id.bt_login);
        assertTrue(app.activity() instanceof ChooseTheClubActivity);
        assertToast(R.string.no_club);
        assertFalse(app.view(R.id.tv_login).isShown());
    }

    @Test
    public void expiredSessionLogsOut() {
        logIn("123456").click(R.id.tv_login);
        LoginBean login = DataManager.getInstance().loadLoginBean();
        // Replaces the stored token with one the backend does not accept. Opening main then sends
        // the user back to login with the expired-session toast.
        login.setToken("expired");
        DataManager.getInstance().saveLoginBean(login);
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(app.activity() instanceof LoginActivity);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
