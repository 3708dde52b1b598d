package com.alnorix.family;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.alnorix.family.common.main.ChooseTheClubActivity;

import testkit.AppDriver;

/**
 * The start command of the app (see README): boots the backend stand-in and the app from its launcher activity,
 * lets it settle and prints the activity reached with its texts and controls. With -Dlogin=... -Dpassword=... it
 * also logs in and enters the first club, printing each screen. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        AppDriver app = AppDriver.printStart();
        String login = System.getProperty("login");
        if (login == null) return;
        app.type(R.id.et_input_user_name, login).type(R.id.et_input_user_pwd, System.getProperty("password", "")).click(R.id.tv_login);
        System.out.println(app.describe());
        if (app.activity() instanceof ChooseTheClubActivity) System.out.println(app.click(R.id.tv_login).describe());
    }
}
