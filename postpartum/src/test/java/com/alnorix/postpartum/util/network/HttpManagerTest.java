/*
 * Checks that HttpManager.getUrl gives the pre URL with no saved key, the app URL once DataManager
 * saves that key, and that a postpartum.server system property overrides both.
 */
package com.alnorix.postpartum.util.network;

import static org.junit.Assert.assertEquals;

import com.alnorix.postpartum.util.DataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The base URL: the server switcher's saved key chooses it unless the postpartum.server setting is given. */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {
    @Test
    public void baseUrlFollowsTheSavedKeyUnlessTheSettingIsGiven() {
        // Clearing the property lets the saved-key path run; its old value is kept for the finally
        // block.
        String setting = System.clearProperty("postpartum.server");
        try {
            assertEquals("https://pre.app-cloud.example/babyskyrsb/", HttpManager.getUrl());
            DataManager.getInstance().saveUrlKey("生产");
            assertEquals("https://app.app-cloud.example/babyskyrsb/", HttpManager.getUrl());
            System.setProperty("postpartum.server", "http://127.0.0.1:9/");
            assertEquals("http://127.0.0.1:9/", HttpManager.getUrl());
        } finally {
            // Puts back the earlier setting, so later tests in the same JVM see it unchanged.
            if (setting == null) System.clearProperty("postpartum.server");
            else System.setProperty("postpartum.server", setting);
        }
    }
}
