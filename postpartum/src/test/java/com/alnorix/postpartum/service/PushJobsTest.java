/*
 * Robolectric tests of push handling, each starting from a reset backend and calling enterClub
 * first. Two tests replay a notification's start of the app through notification, which fires
 * UIHelper.ToSplashActivity with a payload and opens the activity that call started, then check
 * which screen comes up. The others run the next started service through startPush, which checks
 * it is PushService, starts it and settles the driver, then check the stored push id and whether
 * the service stopped itself.
 */
package com.alnorix.postpartum.service;

import static com.alnorix.postpartum.ui.message.MessageJobsTest.enterClub;
import static com.alnorix.postpartum.ui.message.MessageJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.MainActivity;
import com.alnorix.postpartum.ui.message.NormalMessageDetailActivity;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.UIHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testkit.AppDriver;

/** A push notification opens its message; the push id is stored and uploaded once the club is chosen. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshBackend() {
        // Reset before each test so data changed by one test doesn't reach the next.
        AppDriver.backend().reset();
    }

    /** The start of the app by a notification with this payload, as the push service posts it. */
    private AppDriver notification(String payload) {
        UIHelper.ToSplashActivity(app, payload);
        return AppDriver.open(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void notificationOpensMainThenItsMessage() {
        enterClub();
        // With sysType and msgType both 0 the payload leads to the message detail, titled with the
        // payload's title.
        AppDriver push = notification("{\"title\":\"待办详情\",\"code\":\"T001\",\"sysType\":\"0\",\"msgType\":\"0\"}");
        assertTrue(push.activity() instanceof NormalMessageDetailActivity);
        assertEquals("待办详情", text(push, R.id.tv_title));
        assertEquals("新客户跟进", text(push, R.id.tv_msg_theme_name));
        push.activity().finish();
        // The detail was opened on top of MainActivity, so finishing it goes back there.
        assertTrue(push.settle().activity() instanceof MainActivity);
    }

    @Test
    public void notificationWithoutANumericTypeOnlyOpensMain() {
        enterClub();
        assertTrue(notification("{\"title\":\"通知\",\"code\":\"T002\",\"msgType\":\"notice\"}").activity() instanceof MainActivity);
    }

    private PushService startPush(AppDriver driver) {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PushService.class.getName(), started.getComponent().getClassName());
        PushService service = Robolectric.buildService(PushService.class, started).create().startCommand(0, 1).get();
        driver.settle();
        return service;
    }

    @Test
    public void pushIdIsStoredAndUploadedOnceTheClubIsChosen() {
        PushService service = startPush(enterClub());
        assertEquals(PushServiceFactory.getCloudPushService().getDeviceId(), DataManager.getInstance().loadXGToken());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void failedUploadKeepsTheServiceToRetry() {
        AppDriver driver = enterClub();
        PushService[] service = new PushService[1];
        // whileBackendDown runs the start while the backend can't be reached; the one-element
        // array carries the service out of the lambda, which can't assign a local.
        AppDriver.whileBackendDown(() -> service[0] = startPush(driver));
        assertFalse(shadowOf(service[0]).isStoppedBySelf());
        // The service did not stop itself, so the test stops its timer itself.
        service[0].stopTimer();
    }
}
