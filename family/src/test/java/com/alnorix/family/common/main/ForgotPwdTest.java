/*
 * Walks the forgot-password screen, starting from the login screen. The send-code and reset
 * actions are each checked for their empty-field toasts in order, then with a wrong code and the
 * right one. The new password is then proven by logging in with it. The code is read back from the
 * backend with lastCode, so sending it must succeed first.
 */
package com.alnorix.family.common.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alnorix.family.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testkit.AppDriver;

/** Reset a forgotten password through the Volley requests of ClientApi, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPwdTest {
    /**
     * The account that the entry tests log in with; this test changes its password.
     */
    private static final String MOBILE = "13800138000";

    /**
     * Compares the latest toast with the string resource of the given id.
     */
    private static void assertToast(int id) {
        assertEquals(RuntimeEnvironment.getApplication().getString(id), ShadowToast.getTextOfLatestToast());
    }

    @Before
    public void freshBackend() {
        AppDriver.backend().reset();
    }

    @Test
    public void resetPasswordWithTheSentCodeThenLogInWithIt() {
        AppDriver app = AppDriver.launch().click(R.id.tv_forgot_password);
        assertTrue(app.activity() instanceof ForgotPwdActivity);
        app.type(R.id.et_input_user_mobile, "").click(R.id.tv_send_verify_code);
        assertToast(R.string.mobile_not_empty);
        app.type(R.id.et_input_user_mobile, MOBILE).click(R.id.tv_send_verify_code);
        assertToast(R.string.verify_code_send_to_mobile);
        // lastCode returns the code the backend issued to this number, so the test does not have
        // to know it in advance.
        String code = AppDriver.backend().lastCode(MOBILE);

        app.type(R.id.et_input_user_mobile, "").click(R.id.tv_reset_pwd);
        assertToast(R.string.mobile_not_empty);
        app.type(R.id.et_input_user_mobile, MOBILE).type(R.id.et_input_new_pwd, "").click(R.id.tv_reset_pwd);
        assertToast(R.string.empty_pwd);
        app.type(R.id.et_input_new_pwd, "abc789").type(R.id.et_input_verify_code, "").click(R.id.tv_reset_pwd);
        assertToast(R.string.verify_code_not_empty);
        // Appending a digit gives a code that cannot match the issued one.
        app.type(R.id.et_input_verify_code, code + "9").click(R.id.tv_reset_pwd);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        app.type(R.id.et_input_verify_code, code).click(R.id.tv_reset_pwd);
        assertToast(R.string.pwd_reset_successed);
        assertTrue("the screen closes back to login", app.activity() instanceof LoginActivity);

        // A fresh launch with the old password must stay on login, and the new password must reach
        // the club list.
        AppDriver login = AppDriver.launch().type(R.id.et_input_user_name, MOBILE)
                .type(R.id.et_input_user_pwd, "123456").click(R.id.tv_login);
        assertTrue(login.activity() instanceof LoginActivity);
        login.type(R.id.et_input_user_pwd, "abc789").click(R.id.tv_login);
        assertTrue(login.activity() instanceof ChooseTheClubActivity);
    }
}
