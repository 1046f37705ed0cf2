/*
 * Covers setup: repeated init, the status of the device that the base class registered, behaviour
 * when no backend host can be reached, register with a blank field, and calls made after the SDK
 * singleton is cleared. The unreachable case swaps the static Endpoint.hosts and Endpoint.site for
 * names that lead nowhere. It restores them in a finally block, so later tests in the same JVM see
 * the original hosts. Clearing MBWaySDK's private static instance field by reflection makes the
 * SDK act as though init had never run.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import sibs.connector.endpoints.Endpoint;
import sibs.intra.sw.mbwaysdk.MBWaySDK;
import sibs.intra.sw.mbwaysdk.implementation.services.model.StateMBwayEnum;
import sibs.intra.sw.mbwaysdk.implementation.utils.CONST;
import sibs.intra.sw.mbwaysdk.model.SDKStatus;

/** init, register, getSDKStatus and getVersionSDK, and the calls made before init. */
public class SetupJobsTest extends MbwayJobBase {

    /** init syncs the cards with the app key as the PIN: the backend refuses any other key. */
    @Test
    public void initSyncsCardsWithTheAppKey() throws Exception {
        // A second init with the same PIN as the setup's succeeds with an empty code and message,
        // so init can be repeated.
        assertResult("", "", call(q -> MBWaySDK.init(RuntimeEnvironment.getApplication(), PIN,
                CONST.EnumSdkEnv.DEV, (code, message) -> q.add(of(code, message)))));
        // Key 9999 differs from PIN and gets E101, the same refusal as a wrong PIN.
        assertResult("E101", "Wrong PIN", call(q -> MBWaySDK.init(RuntimeEnvironment.getApplication(), "9999",
                CONST.EnumSdkEnv.DEV, (code, message) -> q.add(of(code, message)))));
    }

    @Test
    public void statusShowsTheRegisteredDeviceAndItsDefaultCard() throws Exception {
        SDKStatus status = (SDKStatus) call(q -> MBWaySDK.getSDKStatus(s -> q.add(of(s))))[0];
        // With two cards issued, the state is REGISTERED_WITH_CARDS and the idc is the first card,
        // CARD1.
        assertEquals(StateMBwayEnum.REGISTERED_WITH_CARDS, status.getState());
        assertEquals(CARD1, status.getIdc());
        // getVersionSDK returns synchronously, with no listener and no looper.
        assertEquals("1.9 (8)", MBWaySDK.getVersionSDK());
    }

    /** Without a reply to the status call, every job that reads the status still answers. */
    @Test
    public void eachStatusReaderAnswersWhenTheStatusCannotBeRead() throws Exception {
        String[] hosts = Endpoint.hosts;
        String site = Endpoint.site;
        // sites that no host name leads to: every call fails
        Endpoint.hosts = new String[]{"down-1", "down-2"};
        Endpoint.site = "down-1";
        try {
            SDKStatus status = (SDKStatus) call(q -> MBWaySDK.getSDKStatus(s -> q.add(of(s))))[0];
            // A failed status read still reaches the listener, with a status whose state is null
            // rather than no callback at all.
            assertNull(status.getState());
            assertResult("", "Invalid State", call(q -> MBWaySDK.init(RuntimeEnvironment.getApplication(), PIN,
                    CONST.EnumSdkEnv.DEV, (code, message) -> q.add(of(code, message)))));
            assertResult("", "Invalid State", call(q -> MBWaySDK.syncCards(PIN, (code, message) -> q.add(of(code, message)))));
            // Of these four jobs, only the contactless card selection reports a code, SDK002; the
            // others leave the code empty.
            assertResult("SDK002", "Invalid State", call(q -> MBWaySDK.selectCardforContactlessPayment(CARD2,
                    (code, message) -> q.add(of(code, message)))));
            assertResult("", "Invalid State", call(q -> MBWaySDK.getContactlessProvisionedCards(
                    (cards, code, message) -> q.add(of(cards, code, message)))));
        } finally {
            // The fields are static and shared, so skipping this restore would break every later
            // test.
            Endpoint.hosts = hosts;
            Endpoint.site = site;
        }
    }

    @Test
    public void registerNeedsEveryField() throws Exception {
        // The empty phone number gets SDK004 with Field Empty. This coded form differs from the
        // empty code that the operation jobs give for the same message.
        assertResult("SDK004", "Field Empty", call(q -> MBWaySDK.register("+351", "", PIN, ACT, "client-1",
                (code, message) -> q.add(of(code, message)))));
    }

    /** In a fresh process, before init, each call answers at once with the facade's code. */
    @Test
    public void callsBeforeInitAreRefused() throws Exception {
        Field sdk = MBWaySDK.class.getDeclaredField("instance");
        sdk.setAccessible(true);
        // The receiver is null because the field is static, and the value is null so that no
        // instance remains.
        sdk.set(null, null);
        // register answers 999 with a message, while getContactlessProvisionedCards below answers
        // SDK001 with an empty message, so each call refuses in its own form.
        assertResult("999", "Init wasn't called", call(q -> MBWaySDK.register("+351", "912345678", PIN, ACT,
                "client-1", (code, message) -> q.add(of(code, message)))));
        assertResult("SDK001", "", call(q -> MBWaySDK.getContactlessProvisionedCards(
                (cards, code, message) -> q.add(of(cards, code, message)))));
    }
}
