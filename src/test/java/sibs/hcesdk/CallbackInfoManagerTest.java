/*
 * Drives CallbackInfoManager.callback with each engine callback type and checks what reaches the
 * app. The listener registered before each test records every bundle in `shown`, and the tests
 * read the callback type and HCE_DATAINFO fields from it. The settings strings put in setup supply
 * the message texts. Calls go through fromEngine so that they run off the main thread while the
 * main looper keeps being served. Further tests cover the locked-screen path, which posts
 * notifications instead, and the no-listener path, which starts an activity.
 */
package sibs.hcesdk;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.app.KeyguardManager;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import sibs.hcesdk.di.component.SettingsProvider.SettingsStore;
import sibs.hcesdk.implementlib.CallbackInfoManager;
import sibs.hcesdk.listeners.UiListener;
import sibs.intra.sw.mbwaysdk.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** CallbackInfoManager.callback as the engine calls it, on its own thread. */
@RunWith(RobolectricTestRunner.class)
public class CallbackInfoManagerTest extends HceTestBase {
    /**
     * Holds an amount of 1234 in currency 9782. The last digit of that code gives two decimals, so
     * the message is expected to show "12.34€".
     */
    private static final String PIN_REQUEST =
            "{\"amount\":1234,\"cardId\":\"c1\",\"currencyCode\":9782,\"cardImage\":[1,2]}";

    /**
     * Each bundle passed to the listener, in arrival order. JUnit creates a new test instance per
     * test, so index 0 is always the first bundle of the current test.
     */
    private final List<Bundle> shown = new ArrayList<>();

    @Before
    public void register() {
        CallbackInfoManager.registerListener(new UiListener() {
            @Override
            public boolean onRequest(Object bundle) {
                // Answers true after recording each bundle.
                shown.add((Bundle) bundle);
                return true;
            }

            @Override
            public String getSelectedCardId() {
                // Callback type 7 returns this id as its reply.
                return "c7";
            }
        });
        // Message templates stored under the keys the manager reads. "Paid @(amount)@" has its
        // placeholder replaced by the formatted amount.
        SettingsStore.putString("gpd", "Pay");
        SettingsStore.putString("ps", "Paid @(amount)@");
        SettingsStore.putString("dhcwpc", "No cards");
        SettingsStore.putString("rc", "No network");
    }

    @Test
    public void asksTheListenerForThePinAndTheCard() throws Exception {
        // Type 0 replies with a PIN_ENTRY_REQUESTED status and hands the listener a bundle of
        // callback type 2.
        String reply = fromEngine(() -> CallbackInfoManager.callback(0, PIN_REQUEST));
        assertEquals("{\"resultStatus\":\"PIN_ENTRY_REQUESTED\"}", reply);
        Bundle root = shown.get(0);
        assertEquals(2, root.getInt("HCE_CALLBACKTYPE"));
        Bundle data = root.getBundle("HCE_DATAINFO");
        assertEquals("c1", data.getString("HCE_CARDNUMBER"));
        assertEquals(1234L, data.getLong("HCE_AMOUNT"));
        // The "gpd" text is followed by a space and the amount: 1234 with two decimals gives "Pay
        // 12.34€".
        assertEquals("Pay 12.34€", data.getString("HCE_MESSAGEINFO"));

        // The empty payload is ignored. The reply is the listener's selected card id.
        assertEquals("c7", fromEngine(() -> CallbackInfoManager.callback(7, "")));
    }

    @Test
    public void tellsTheListenerThatThePaymentEnded() throws Exception {
        // A successful end gives HCE_TYPEINFO 1 and HCE_TERMINATEDPAYMENT 0. The amount 500 fills
        // the "ps" template as "Paid 5.00€".
        String reply = fromEngine(() -> CallbackInfoManager.callback(2, "{\"cardId\":\"c1\",\"transactionAmount\":500,"
                + "\"transactionConclusion\":\"PAYMENT_SUCCESSFUL_ON_SDK\",\"transactionCurrencyCode\":9782}"));
        assertEquals("{\"resultStatus\":\"OK\"}", reply);
        Bundle data = shown.get(0).getBundle("HCE_DATAINFO");
        assertEquals(1, data.getInt("HCE_TYPEINFO"));
        assertEquals(0, data.getInt("HCE_TERMINATEDPAYMENT"));
        assertEquals("Paid 5.00€", data.getString("HCE_MESSAGEINFO"));
    }

    @Test
    public void passesEachEngineNoticeToTheListener() throws Exception {
        // Each pair maps an engine notice type to the callback type the listener should receive.
        // Every one of these notices replies null.
        int[][] noticeToType = {{4, 8}, {5, 9}, {6, 3}, {8, 5}, {9, 11}, {3, 7}};
        for (int[] pair : noticeToType) {
            // Type 3 needs a reasonApdu field. Reason 0 gives 7, 2 gives 14 and 1 gives 6.
            String json = pair[0] == 3 ? "{\"reasonApdu\":0}" : "";
            assertEquals(null, fromEngine(() -> CallbackInfoManager.callback(pair[0], json)));
            assertEquals(pair[1], shown.get(shown.size() - 1).getInt("HCE_CALLBACKTYPE"));
        }
        // Index 0 comes from notice 4 and carries the "dhcwpc" text. Index 2 comes from notice 6
        // and carries the "rc" text.
        assertEquals("No cards", shown.get(0).getBundle("HCE_DATAINFO").getString("HCE_MESSAGEINFO"));
        assertEquals("No network", shown.get(2).getBundle("HCE_DATAINFO").getString("HCE_MESSAGEINFO"));
        fromEngine(() -> CallbackInfoManager.callback(3, "{\"reasonApdu\":2}"));
        assertEquals(14, shown.get(shown.size() - 1).getInt("HCE_CALLBACKTYPE"));
        fromEngine(() -> CallbackInfoManager.callback(3, "{\"reasonApdu\":1}"));
        assertEquals(6, shown.get(shown.size() - 1).getInt("HCE_CALLBACKTYPE"));
    }

    @Test
    public void notifiesInsteadWhileTheScreenIsLocked() throws Exception {
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        // A keyguard in restricted input mode is the locked screen, which routes callbacks to
        // notifications.
        shadowOf(keyguard).setinRestrictedInputMode(true);
        // the icons the app stores (MBWayServiceImpl writes the small one under a blanked key)
        SettingsStore.putInt("IA", R.drawable.whiteicon);
        SettingsStore.setLastAttempt(R.drawable.ic_launcher);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        assertEquals("{\"resultStatus\":\"PIN_ENTRY_REQUESTED\"}", fromEngine(() -> CallbackInfoManager.callback(0, PIN_REQUEST)));
        // Both notices are posted under notification id 0, so the second one replaces the first
        // and is read back at the same id.
        Notification pin = shadowOf(notifications).getNotification(0);
        assertEquals("Pay 12.34€", pin.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        fromEngine(() -> CallbackInfoManager.callback(4, ""));
        Notification noCards = shadowOf(notifications).getNotification(0);
        assertEquals("No cards", noCards.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // While the screen is locked, the listener receives nothing.
        assertTrue(shown.isEmpty());
    }

    @Test
    public void opensTheAppWhenNoListenerIsRegistered() throws Exception {
        // With no listener, notice 5 starts the activity class named in the assertion and carries
        // callback type 9 as an extra.
        CallbackInfoManager.registerListener(null);
        fromEngine(() -> CallbackInfoManager.callback(5, ""));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("ca.fenvomex.explorer.MainActivity", started.getComponent().getClassName());
        assertEquals(9, started.getIntExtra("HCE_CALLBACKTYPE", -1));
        // Without a listener, type 7 replies with an empty card id.
        assertEquals("", fromEngine(() -> CallbackInfoManager.callback(7, "")));
    }

    @Test
    public void refusesAnUnknownCallbackType() {
        try {
            // Called on the test thread, because the exception for a type outside the handled set,
            // such as 12, is thrown straight out of callback.
            CallbackInfoManager.callback(12, "");
            fail();
        } catch (RuntimeException expected) {
            assertEquals("Unknown callback type: 12", expected.getMessage());
        }
    }
}
