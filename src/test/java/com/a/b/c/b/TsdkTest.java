/*
 * Checks Tsdk and ChannelPluginFactory against the log lines they cause, which are read back
 * through Robolectric's ShadowLog under the tags XXSDK, DCPlatform, DCSDK and xinxin. Before each
 * test, the static mInstance is cleared by reflection, so every test gets a fresh Tsdk. Most tests
 * call init() first, which runs initSDK and then empties the log, so assertions see only lines
 * from the call under test. dc() reads the listener that DCPlatform.init stored, so tests can feed
 * the plug-in answers that DCPlatform never gives on its own, such as failed logins or other pay
 * codes.
 */
package com.a.b.c.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.dc.sdk.platform.DCInitListener;
import com.dc.sdk.platform.DCPlatform;
import com.xinxin.game.sdk.XXActivityCallbackAdapter;
import com.xinxin.game.sdk.XXSDK;
import com.xinxin.game.sdk.XXSDKParams;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TsdkTest {
    /**
     * These match the "onResult code:N;msg:M" lines that XXSDK.onResult writes under the tag
     * XXSDK.
     */
    private static final String INITED = "onResult code:1;msg:init success";
    private static final String LOGOUT = "onResult code:8;msg:logout success";
    private static final String PAY_FAIL = "onResult code:11;msg:pay fail";

    private Activity activity;
    private Tsdk sdk;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        XXSDK.getInstance().setContext(activity);
        // A static field ignores the object argument of Field.set, so passing null resets the
        // singleton. Without this, login state from one test would carry into the next.
        field(Tsdk.class, "mInstance").set(null, null);
        sdk = Tsdk.getInstance();
    }

    /**
     * Throws NoSuchFieldException if the named field does not exist. setAccessible lets the test
     * read and write private fields.
     */
    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** The listener that the DC stand-in keeps, for the answers that it does not give itself. */
    private static DCInitListener dc() throws Exception {
        // Only meaningful after an initSDK that passed a listener to DCPlatform.init; before that
        // the field may hold null or an earlier listener.
        return (DCInitListener) field(DCPlatform.class, "listener").get(DCPlatform.getInstance());
    }

    private static List<String> logs(String tag) {
        // Keeps only the message texts, in the order they were logged, so tests can compare exact
        // sequences with List.of.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private void init() {
        sdk.initSDK(new XXSDKParams());
        // Clearing here drops the init success line, so tests that call init() do not see it.
        ShadowLog.clear();
    }

    @Test
    public void launcherHooksLog() {
        ChannelPluginFactory factory = new ChannelPluginFactory();
        factory.onLauncherCreate(activity);
        factory.onLauncherNewIntent(activity.getIntent());
        assertEquals(List.of("ChannelPluginFactory onLauncherCreate", "ChannelPluginFactory onLauncherNewIntent"),
                logs("xinxin"));
    }

    @Test
    public void initReportsSuccess() {
        sdk.initSDK(new XXSDKParams());
        assertEquals(List.of(INITED), logs("XXSDK"));
    }

    @Test
    public void activityEventsReachDC() {
        init();
        XXActivityCallbackAdapter callback = XXSDK.getInstance().getActivityCallback();
        // Each forwarded event should give exactly one DCSDK line, in call order. DCSDK logs only
        // the request and result codes of onActivityResult ("1 2") and writes
        // onRequestPermissionResult without the "s" that the adapter's method name has.
        callback.onActivityResult(1, 2, null);
        callback.onConfigurationChanged(activity.getResources().getConfiguration());
        callback.onDestroy();
        callback.onNewIntent(activity.getIntent());
        callback.onPause();
        callback.onRequestPermissionsResult(3, new String[0], new int[0]);
        callback.onRestart();
        callback.onResume();
        callback.onStart();
        callback.onStop();
        assertEquals(List.of("onActivityResult 1 2", "onConfigurationChanged", "onDestroy", "onNewIntent",
                "onPause", "onRequestPermissionResult 3", "onRestart", "onResume", "onStart", "onStop"),
                logs("DCSDK"));
    }

    @Test
    public void loginHandsParamsToTheSdk() throws Exception {
        init();
        sdk.loginSDK();
        assertTrue(sdk.isInvokeLogin() && sdk.isLogined());
        // The first XXSDK line is "onLoginResult " followed by JSON, so cutting off the prefix's
        // length leaves text that JSONObject can parse. The agent and site ids are expected to
        // come through CommonFunctionUtils, from the manifest meta-data keys XINXIN_AGENT_ID and
        // XINXIN_SITE_ID.
        JSONObject params = new JSONObject(logs("XXSDK").get(0).substring("onLoginResult ".length()));
        assertEquals(5, params.length());
        assertEquals("5", params.getString("agent_id"));
        assertEquals("6", params.getString("site_id"));
    }

    @Test
    public void paySendsTheOrderInHundredths() {
        init();
        sdk.loginSDK();
        // 0.59f has no exact binary value, so the expected price=59 checks that the conversion to
        // hundredths lands on 59 and not on 58.
        sdk.paySDK(GameExample.order("A1", 0.59f));
        String order = logs("DCPlatform").get(0);
        // The order must carry the extension fields in exactly this order and sequence, followed
        // by price in hundredths.
        assertTrue(order, order.contains("extension=mtype:12|appid:34|agent_id:5|site_id:6|order_id:A1, price=59,"));
        // The user id is the 36-character UUID that DCPlatform.login creates once and keeps in the
        // "dc_account" preferences.
        assertTrue(order, order.matches(".*userId=[-0-9a-f]{36},.*"));
        // The line at index 1 comes after the login line at index 0. DCPlatform.pay always answers
        // code 11, so a pay-fail result is expected here.
        assertEquals(PAY_FAIL, logs("XXSDK").get(1));
    }

    @Test
    public void loginBeforeInitLogsInOnceInitSucceeds() throws Exception {
        // This first login runs with no init() call, and the test expects the user to end up
        // logged in anyway.
        sdk.loginSDK();
        assertTrue(sdk.isLogined());
        sdk.state = SdkBase.SDKState.StateIniting; // the platform's init has not answered yet
        ShadowLog.clear();
        // While init is still pending, login is expected to write nothing to XXSDK.
        sdk.loginSDK();
        assertEquals(List.of(), logs("XXSDK"));
        // Code 2 is fed in as the platform's answer to the pending init. After that, the next
        // login is expected to report init success first and then log in.
        dc().onInitResult(2, "");
        sdk.loginSDK();
        assertEquals(INITED, logs("XXSDK").get(0));
        assertTrue(sdk.isLogined());
    }

    @Test
    public void loginWithoutNetworkDoesNothing() {
        init();
        // A null active network makes XXSDKTools.isNetworkAvailable return false. Login is then
        // expected to stop before it even counts as invoked.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        sdk.loginSDK();
        assertFalse(sdk.isInvokeLogin());
        assertEquals(List.of(), logs("XXSDK"));
    }

    @Test
    public void failedLoginShowsToast() throws Exception {
        init();
        // Code 5 with a null token is a result other than the 4 that DCPlatform.login sends for
        // success. The test expects a toast and no login.
        dc().onLoginResult(5, null);
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(sdk.isLogined());
    }

    @Test
    public void logoutAndAccountSwitchReportLogout() throws Exception {
        init();
        sdk.logoutSDK();
        // A switch of account with a null token is expected to report logout just as logoutSDK
        // does, which gives two identical lines.
        dc().onSwitchAccount(null);
        assertEquals(List.of(LOGOUT, LOGOUT), logs("XXSDK"));
    }

    @Test
    public void payCodesMapToResults() throws Exception {
        init();
        // Five codes are expected to give only four results: 10 success, 11 fail, 33 cancel, and
        // one more fail, so one of 34 and 99 is expected to report nothing.
        for (int code : new int[] {10, 11, 33, 34, 99}) {
            dc().onPayResult(code, "");
        }
        assertEquals(List.of("onResult code:10;msg:pay success", PAY_FAIL, "onResult code:33;msg:pay cancel",
                PAY_FAIL), logs("XXSDK"));
    }

    @Test
    public void roleDataSendsTypesOneToFive() {
        // Runs without init(). Of the types 0 to 6, only 1 to 5 are expected to reach DCPlatform,
        // in the order they were sent.
        for (int type = 0; type <= 6; type++) {
            sdk.submitExtraData(GameExample.role(type, "7", "100", "2"));
        }
        List<String> sent = logs("DCPlatform");
        assertEquals(5, sent.size());
        assertTrue(sent.get(0).startsWith("submitExtraData {dataType=1,"));
        // UserExtraData's setters take ints for these fields, so the text values from
        // XXUserExtraData are expected to arrive parsed as numbers.
        assertTrue(sent.get(4), sent.get(4).matches(".*dataType=5,.*serverID=7,.*moneyNum=100,.*roleGender=2,.*"));
    }

    @Test
    public void roleDataKeepsDefaultsFromTheFirstBadNumber() {
        // Server id "7" comes before the bad money text "lots" and is still parsed. Money and the
        // valid gender "2" are expected to keep the defaults 0 and 1, which shows that parsing
        // stops at the first bad number.
        sdk.submitExtraData(GameExample.role(1, "7", "lots", "2"));
        String data = logs("DCPlatform").get(0);
        assertTrue(data, data.matches(".*serverID=7,.*moneyNum=0,.*roleGender=1,.*"));
    }

    @Test
    public void exitDialogPositiveButtonKeepsTheGame() {
        init();
        sdk.exit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work queued by the click before the dialog and the activity are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
