/*
 * Checks three jobs that run beside the screens: the JavaScript bridge of a web page, the upload
 * of the push registration id, and the background service refresh of cached lists. enterClub and
 * registeredOpType come from PersonalTabTest. They bring the app into a club and read what the
 * backend recorded for a registration id. The backend is reset before each test.
 */
package com.alnorix.family.common.service;

import static com.alnorix.family.fetures.userzone.PersonalTabTest.enterClub;
import static com.alnorix.family.fetures.userzone.PersonalTabTest.registeredOpType;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alnorix.family.R;
import com.alnorix.family.common.main.FunDetail;
import com.alnorix.family.common.utils.OfflineStore;
import com.alnorix.family.fetures.NativeInterface;
import com.alnorix.family.fetures.userzone.activity.MyJobActivity;
import com.alnorix.family.tools.utils.MySPUtils;
import com.android.volley.VolleyHelperApplication;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testkit.AppDriver;

/** The web-page bridge, push registration and the background refresh against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    @Before
    public void freshBackend() {
        AppDriver.backend().reset();
    }

    /** Clicks the control around the shown text, as a user taps a tile. */
    private static void tap(View view, String text) {
        // Walks the view tree depth first and skips groups that are not shown. A TextView with
        // exactly this text climbs to its nearest clickable ancestor and clicks it. Every match is
        // clicked, not only the first.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            View target = view;
            while (!target.isClickable()) target = (View) target.getParent();
            target.performClick();
        } else if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tap(((ViewGroup) view).getChildAt(i), text);
        }
    }

    @Test
    public void pageBridgeGivesTheUserContextAndOpensMyWork() throws JSONException {
        // The tile with this text sits on the club tab, so that tab is opened first.
        AppDriver app = enterClub().click(R.id.nav_btn_club);
        tap(app.activity().getWindow().getDecorView(), "排房信息");
        // Keeps the page's activity so the test can later check that onApproveSuccess finishes it.
        Activity page = app.settle().activity();
        WebView web = app.view(R.id.webview_data_table);
        // The page URL carries the session token as a query parameter.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("houseInfo?token="));

        // This is the object registered under the name NativeInterface. Its methods are called
        // directly, as script on the page would call them.
        NativeInterface bridge = (NativeInterface) shadowOf(web).getJavascriptInterface("NativeInterface");
        // The user info is a JSON string with the user code, the club code and name, and the
        // current token.
        JSONObject user = new JSONObject(bridge.getNativeInterUserInfo());
        assertEquals("U001", user.getString("interUserCode"));
        assertEquals("S001", user.getString("subsyCode"));
        assertEquals("康宁月子会所滨江店", user.getString("subsyName"));
        assertEquals(MySPUtils.getLoginInfo().getToken(), user.getString("token"));
        bridge.OpenMyZone("查看我的工作");
        assertTrue(app.settle().activity() instanceof MyJobActivity);
        // OpenMyZone opens MyJobActivity and shows its argument as a toast.
        assertEquals("查看我的工作", ShadowToast.getTextOfLatestToast());
        bridge.onApproveSuccess();
        assertTrue(page.isFinishing());
    }

    @Test
    public void pushRegistrationIsUploadedOnlyWithAStoredLogin() {
        Application context = RuntimeEnvironment.getApplication();
        // Builds the broadcast the push library sends on registration, limited to this app's
        // package.
        Intent registration = new Intent("cn.jpush.android.intent.REGISTRATION").addCategory(context.getPackageName())
                .setPackage(context.getPackageName()).putExtra("cn.jpush.android.REGISTRATION_ID", "reg-before-login");
        AppDriver app = AppDriver.launch();
        context.sendBroadcast(registration);
        app.settle();
        // Before login there is no stored login, so nothing must be recorded for this id.
        assertNull(registeredOpType("reg-before-login"));

        enterClub();
        // After entering the club, the broadcast is sent again with the id the push library
        // reports, and this time the backend must record op type "1".
        context.sendBroadcast(registration.putExtra("cn.jpush.android.REGISTRATION_ID", JPushInterface.getRegistrationID(context)));
        app.settle();
        assertEquals("1", registeredOpType(JPushInterface.getRegistrationID(context)));
    }

    @Test
    public void backgroundRefreshStoresSurveysShortcutsAndMasterData() {
        // runServices runs the background service, which fetches surveys, shortcut lists and
        // master data.
        enterClub().runServices();
        VolleyHelperApplication store = VolleyHelperApplication.getInstance();
        assertEquals(List.of("入住满意度调查", "出所满意度调查"),
                store.getSatisVerList().stream().map(s -> s.getSatisSurveyName()).collect(Collectors.toList()));
        // Each role's shortcut list must keep the codes in the order shown here.
        assertEquals(List.of("FBB0004", "FBB0001"), codes(store.getSaleScList()));
        assertEquals(List.of("FBB0007"), codes(store.getNurseScList()));
        assertEquals(List.of("FBB0004"), codes(store.getUserScList()));
        // The offline store must hold the master data under the key mstNcareItemBeanList.
        assertTrue(OfflineStore.doListData(null, 10, 10, 0).contains("mstNcareItemBeanList"));
    }

    /**
     * Maps shortcut entries to their resource codes, so lists can be compared as plain strings.
     */
    private static List<String> codes(List<FunDetail> list) {
        return list.stream().map(f -> f.resoCode).collect(Collectors.toList());
    }
}
