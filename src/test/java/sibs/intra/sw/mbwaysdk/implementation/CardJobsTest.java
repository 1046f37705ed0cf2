package sibs.intra.sw.mbwaysdk.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;

import sibs.hcesdk.implementlib.CallbackInfoManager;
import sibs.intra.sw.mbwaysdk.MBWaySDK;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKContactlessPaymentListener;
import sibs.intra.sw.mbwaysdk.model.SDKStatus;

/** The contactless jobs: cards, the default card, the PIN digest, the settings and the events. */
public class CardJobsTest extends MbwayJobBase {

    @Test
    public void syncCardsNeedsTheRegisteredPin() throws Exception {
        assertResult("", "", call(q -> MBWaySDK.syncCards(PIN, (code, message) -> q.add(of(code, message)))));
        assertResult("E101", "Wrong PIN", call(q -> MBWaySDK.syncCards("0000",
                (code, message) -> q.add(of(code, message)))));
    }

    /** The provisioned cards are the backend's; the selected one becomes the SDK's default card. */
    @Test
    public void selectingAProvisionedCardMakesItTheDefault() throws Exception {
        Object[] cards = call(q -> MBWaySDK.getContactlessProvisionedCards(
                (list, code, message) -> q.add(of(list, code, message))));
        assertEquals(Arrays.asList(CARD1, CARD2), cards[0]);
        // A failed call first: each select reports its own result, not the code left from before.
        assertResult("E101", "Wrong PIN", call(q -> MBWaySDK.syncCards("0000", (code, message) -> q.add(of(code, message)))));
        assertResult("SDK002", "Invalid State", call(q -> MBWaySDK.selectCardforContactlessPayment(ACT + "-9",
                (code, message) -> q.add(of(code, message)))));
        assertResult("", "", call(q -> MBWaySDK.selectCardforContactlessPayment(CARD2,
                (code, message) -> q.add(of(code, message)))));
        assertEquals(CARD2, status().getIdc());
    }

    /** setPINMBWAY hands the backend's digest of the PIN to the card engine (service 8 of context 1). */
    @Test
    public void pinDigestReachesTheCardEngine() throws Exception {
        MBWaySDK.setPINMBWAY(PIN);
        awaitLog("HCE HCEPrivateServicesImpl", "Service: 8 request");
        assertTrue(awaitLog("MBWay MBWayPrivateServicesImpl", "Service: 9 response").contains("encryptedPinDigest"));
    }

    /** The settings reach the backend, whose status then reports them; abort stops the payment session. */
    @Test
    public void contactlessSettingsAndAbort() throws Exception {
        MBWaySDK.configContactlessPayments(true, true, false);
        awaitLog("HCE HCEPrivateServicesImpl", "Service: 12 request");
        SDKStatus status = status();
        assertTrue(status.isMbContactlessPaymentsEnabled());
        assertTrue(status.isMbContactlessLockedScreenPayments());
        assertEquals(false, status.isMbContactlessAlwaysRequirePin());
        MBWaySDK.abortContactlessPayment();
        awaitLog("HCE HCEPrivateServicesImpl", "Service: 0 ");
    }

    /** The engine's events reach the registered listener; errors are also reported to the backend. */
    @Test
    public void contactlessEventsReachTheListener() throws Exception {
        BlockingQueue<Object[]> events = new LinkedBlockingQueue<>();
        MBWaySDK.registerOnSDKListener(new MBWAYSDKContactlessPaymentListener() {
            @Override
            public void onReceivedInformation(Bundle info, String code, String message) {
                events.add(of(info, code, message));
            }

            @Override
            public String getCardForPayment() {
                return CARD2;
            }
        });
        FutureTask<String> card = new FutureTask<>(() -> CallbackInfoManager.callback(7, ""));
        new Thread(card).start();
        while (!card.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(card.get().contains(CARD2));

        new Thread(() -> CallbackInfoManager.callback(2, "{\"cardId\":\"" + CARD2
                + "\",\"transactionAmount\":1250,\"transactionCurrencyCode\":978}")).start();
        Object[] terminated = next(events);
        assertEquals("000", terminated[1]);
        assertEquals(1250L, ((Bundle) terminated[0]).getBundle("HCE_DATAINFO").getLong("HCE_AMOUNT"));

        new Thread(() -> CallbackInfoManager.callback(9, "")).start();
        Object[] missing = next(events);
        assertEquals(11, ((Bundle) missing[0]).getInt("HCE_CALLBACKTYPE"));
        awaitLog("MBWay MBWayPrivateServicesImpl", "Service: 10 request");
    }

    static SDKStatus status() throws Exception {
        return (SDKStatus) call(q -> MBWaySDK.getSDKStatus(s -> q.add(of(s))))[0];
    }

    /** Waits until a log line of the tag contains the text, running the main looper meanwhile. */
    static String awaitLog(String tag, String text) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
                if (item.msg.contains(text)) {
                    return item.msg;
                }
            }
            Thread.sleep(5);
        }
        throw new AssertionError("no log " + text);
    }
}
