package com.alnorix.postpartum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testkit.AppDriver;

/**
 * The start command of the app (see README): boots the backend stand-in and the app from its launcher activity,
 * lets it settle and prints the activity reached with its texts and controls. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        System.out.println("backend stand-in: " + AppDriver.backend().url());
        System.out.println(AppDriver.launch().describe());
    }
}
