/*
 * End-to-end Robolectric tests of BugFraudSdk against the local HTTPS backend that FraudServer
 * starts before each test. Most tests configure an SDK, start it on the test Application, and feed
 * it touches, typing or Cordova events. They then stop it and poll the server's kept reports
 * through FraudServer.waitFor. The report tests tag their reports with a customer id made unique
 * by System.nanoTime, so reports kept from other tests cannot match. The remaining tests check
 * setDebug and the log through ShadowLog, and check the permission request through
 * BugFraudActivity and the shadowed LocationManager.
 */
package com.welritia.bugfraudsdklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.location.LocationManager;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BugFraudSdkTest {
    /**
     * Robolectric's Application for the running test; tests below change its debuggable flag and
     * its granted permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    // In @Before, not @BeforeClass: TLS must be set up once Robolectric has installed Conscrypt.
    @Before
    public void server() throws Exception {
        FraudServer.start();
    }

    /**
     * Sets customer, session, user and position before start; the report tests assert that
     * session-1, user-1 and login come back in the server's reports.
     */
    private BugFraudSdk sdkWithSession(String customerId) {
        BugFraudSdk sdk = new BugFraudSdk();
        sdk.setCustomerId(customerId);
        sdk.setSessionId("session-1");
        sdk.setUserId("user-1");
        sdk.setPosition("login");
        return sdk;
    }

    @Test
    public void valuesSetBeforeStartReachTheServerWithTheTouches() throws Exception {
        // A unique customer id per run lets waitFor pick this test's reports out of all those the
        // server keeps.
        String customer = "touch-" + System.nanoTime();
        BugFraudSdk sdk = sdkWithSession(customer);
        sdk.start(app);
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state, so these
        // four events are 10 ms apart, at times 10 to 40.
        sdk.recordTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_DOWN, 5, 6, 0));
        sdk.recordTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 7, 8, 0));
        sdk.recordTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_MOVE, 9, 9, 0));
        sdk.recordTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 9, 9, 0));

        // The init report: the session, once the app scan and the server time are in.
        JsonObject init = FraudServer.waitFor(r -> r.get("type").getAsInt() == 1 && r.has("session")
                && FraudServer.is(r.getAsJsonObject("session"), "customerId", customer));
        assertEquals("user-1", init.getAsJsonObject("session").get("userId").getAsString());
        // The server time must lie within a minute of the local clock, which allows for latency
        // without pinning an exact value.
        assertTrue(Math.abs(init.get("serverTime").getAsLong() - System.currentTimeMillis()) < 60_000);
        assertTrue(init.getAsJsonObject("apps").has("apps"));

        // The report with type 6 and the touch data is awaited only after stop.
        sdk.stop();
        JsonObject report = FraudServer.waitFor(r -> r.get("type").getAsInt() == 6 && FraudServer.is(r, "customerId", customer));
        assertEquals("session-1", report.get("sessionId").getAsString());
        assertEquals("user-1", report.get("userId").getAsString());
        assertEquals("login", report.get("position").getAsString());
        // The second move came 10 ms after the first, within the 200 ms sampling interval.
        JsonArray data = report.getAsJsonArray("data");
        // Four events go in and three are kept: DOWN at 10, the move at 20 and UP at 40, so the UP
        // sits at index 2.
        assertEquals(3, data.size());
        assertEquals(MotionEvent.ACTION_UP, data.get(2).getAsJsonObject().get("action").getAsInt());
    }

    @Test
    public void typingInRegisteredFieldsAndCordovaEventsAreReported() throws Exception {
        String customer = "typing-" + System.nanoTime();
        BugFraudSdk sdk = sdkWithSession(customer);
        EditText username = new EditText(app);
        EditText password = new EditText(app);
        // Both fields are registered before start, which is the order this test exercises.
        sdk.registerUsernameField(username);
        sdk.registerPasswordField(password);
        sdk.start(app);
        // setText replaces the whole text at once, so the username entry records a change of 2 for
        // the two characters.
        username.setText("ab");
        password.append("x");
        // The Cordova event carries only a field name, and the report's event string must contain
        // it.
        sdk.handleCordovaTypingEvent(new JSONObject().put("field", "otp"));
        sdk.stop();

        JsonArray data = FraudServer.waitFor(r -> r.get("type").getAsInt() == 6 && FraudServer.is(r, "customerId", customer))
                .getAsJsonArray("data");
        // The three entries come in order: username, then password, then the Cordova event.
        assertEquals(3, data.size());
        assertTrue(FraudServer.is(data.get(0).getAsJsonObject(), "field", "usernameField"));
        assertEquals(2, data.get(0).getAsJsonObject().get("change").getAsInt());
        assertTrue(FraudServer.is(data.get(1).getAsJsonObject(), "field", "passwordField"));
        assertTrue(data.get(2).getAsJsonObject().get("event").getAsString().contains("otp"));
        // Only timing and length are kept, never the text typed.
        assertFalse(data.toString().contains("ab"));
    }

    @Test
    public void nothingAfterStopIsReportedAndARestartReportsEachKeyOnce() throws Exception {
        String customer = "restart-" + System.nanoTime();
        BugFraudSdk sdk = sdkWithSession(customer);
        EditText username = new EditText(app);
        sdk.registerUsernameField(username);
        sdk.start(app);
        // The SDK is stopped at once, so the typing, the touch and the Cordova events below all
        // arrive while it is stopped and must leave no trace.
        sdk.stop();
        username.setText("a");
        sdk.recordTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_DOWN, 5, 6, 0));
        // 3000 samples would fill the stopped engine's buffer and send them at once.
        for (int i = 0; i < 3000; i++) {
            sdk.handleCordovaTypingEvent(new JSONObject());
        }
        sdk.start(app);
        // Appending b to a adds one character, so the only entry must show a change of 1, not the
        // field's length of 2.
        username.append("b");
        sdk.stop();

        JsonArray data = FraudServer.waitFor(r -> r.get("type").getAsInt() == 6 && FraudServer.is(r, "customerId", customer))
                .getAsJsonArray("data");
        // Exactly one entry is expected: this single keystroke after the restart, reported once,
        // and nothing from the stopped period.
        assertEquals(1, data.size());
        assertEquals(1, data.get(0).getAsJsonObject().get("change").getAsInt());
    }

    @Test
    public void nothingIsSentWithoutCustomerAndSessionIds() throws Exception {
        String user = "anonymous-" + System.nanoTime();
        BugFraudSdk sdk = new BugFraudSdk();
        // customerId is a static field, so a value set by an earlier test would otherwise reach
        // this instance; clearing it leaves this SDK with no customer, and it never sets a session
        // id.
        BugFraudSdk.customerId = null;
        // This unique user id is what the final check searches for in every kept report.
        sdk.setUserId(user);
        sdk.start(app);
        sdk.recordTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_DOWN, 5, 6, 0));
        sdk.stop();
        String customer = "later-" + System.nanoTime();
        BugFraudSdk next = sdkWithSession(customer);
        next.start(app);
        next.recordTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_DOWN, 5, 6, 0));
        next.stop();
        // Reports go out in order, so once the later one is in, an earlier one would be too.
        FraudServer.waitFor(r -> FraudServer.is(r, "customerId", customer));
        // Searching the whole list as text finds the user id in any member or nested object.
        assertFalse(FraudServer.reports().toString().contains(user));
    }

    @Test
    public void debugTurnsTheStatusLogOnAndOffOnlyInDebuggableApps() {
        BugFraudSdk sdk = sdkWithSession("debug");
        // The app is not debuggable here, so setDebug returns false both before and after start.
        assertFalse(sdk.setDebug(true));
        sdk.start(app);
        assertFalse(sdk.setDebug(true));
        sdk.stop();

        // The flag is set on the shared Application's info; the finally block clears it again and
        // resets the static httpProxy, so later tests start with neither.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        try {
            sdk.start(app);
            assertTrue(sdk.setDebug(true));
            assertTrue(sdk.setDebug(false));
            assertTrue(sdk.setDebug(true));
            sdk.setHttpProxy("localhost:1");
            // Clearing the log here means both messages checked below can only come from what stop
            // writes, not from the setter calls made earlier.
            ShadowLog.clear();
            sdk.stop();
        } finally {
            app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
            BugFraudSdk.httpProxy = null;
        }
        assertTrue(ShadowLog.getLogsForTag("BugFraudSDK").stream().anyMatch(l -> l.msg.equals("setHttpProxy set Ok in this Activity.")));
        // Stopping while the log is on writes one last summary.
        assertTrue(ShadowLog.getLogsForTag("BugFraudSDK").stream()
                .anyMatch(l -> l.type == Log.INFO && l.msg.equals("setCustomerId set OK with value: debug in this Activity.")));
    }

    @Test
    public void missingPermissionsAreAskedForAndTheAnswerReachesTheEngine() {
        String fine = "android.permission.ACCESS_FINE_LOCATION";
        // No permission has been granted in this test, so start must launch BugFraudActivity to
        // ask for them.
        BugFraudSdk sdk = new BugFraudSdk();
        sdk.start(app);
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(BugFraudActivity.class.getName(), asked.getComponent().getClassName());
        BugFraudActivity activity = Robolectric.buildActivity(BugFraudActivity.class, asked).create().get();
        // Two permissions are still missing, so two are requested.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        // Robolectric does not refuse the engine's first registration without the permission, as
        // Android does: undo it here.
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).getLocationUpdateListeners().forEach(locationManager::removeUpdates);

        // Location granted, phone state denied: the engine now starts its location updates.
        shadowOf(app).grantPermissions(fine);
        // In the results array, 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED, one per name
        // in the same order.
        activity.onRequestPermissionsResult(6937, new String[]{fine, "android.permission.READ_PHONE_STATE"}, new int[]{0, -1});
        assertFalse(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        // Having handed on the answer, the activity finishes itself.
        assertTrue(activity.isFinishing());
        sdk.stop();
        // Stop must unregister the location listener that the answer started.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void nothingMissingStartsNoActivityAndTheActivityAnswersAtOnce() {
        // With every required permission granted, start has nothing to ask for and starts no
        // activity.
        shadowOf(app).grantPermissions(SdkConstants.requiredPermissions);
        BugFraudSdk sdk = new BugFraudSdk();
        sdk.start(app);
        assertNull(shadowOf(app).getNextStartedActivity());
        sdk.stop();

        // A one-slot array lets the lambda store the denied list it receives.
        String[][] answer = new String[1][];
        // pendingCallback is static and set before the activity is built; the assertions show it
        // has already been called by the time create returns.
        BugFraudActivity.pendingCallback = denied -> answer[0] = denied;
        Intent intent = new Intent(app, BugFraudActivity.class).putExtra("permissions", SdkConstants.requiredPermissions);
        BugFraudActivity activity = Robolectric.buildActivity(BugFraudActivity.class, intent).create().get();
        // An empty array means nothing was denied.
        assertEquals(0, answer[0].length);
        assertTrue(activity.isFinishing());
    }
}
