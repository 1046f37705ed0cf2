/*
 * Calls the controller operations directly and checks the wallet states and results they produce.
 * HceTestBase resets the controller before each test, so each one starts with the wallet installed
 * and empty. The tests follow the wallet from activation through card sync and default selection
 * to reset, along with the payment on/off switches and the time-window settings. They also check
 * the results returned when a call does not fit the current state.
 */
package sibs.hcesdk;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import sibs.connector.core.net.CallbackHandlerImpl;
import sibs.hcesdk.di.component.SettingsProvider.SettingsStore;
import sibs.hcesdk.libmodel.HCECard;
import sibs.hcesdk.libmodel.HCEData;
import sibs.hcesdk.libmodel.HCEResponseSyncCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The HceController operations through HceSdk.getConfig(), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HceControllerTest extends HceTestBase {

    @Test
    public void activatesSynchronisesSelectsAndReportsTheWallet() {
        // Straight after reset, the wallet reports status 0 with no cards.
        HCEData installed = controller.getPaymentData(true, false);
        assertEquals(0, installed.status); // INSTALLED
        assertTrue(installed.cards.isEmpty());

        // Activation returns 0 and leaves environment code 0 stored.
        assertEquals(0, controller.processPayment("app", new byte[]{1, 2}, "requestor", 0));
        assertEquals(0, SettingsStore.getInstance().getEnvironment());

        HCEResponseSyncCard sync = controller.syncCards(Arrays.asList(
                new HCECard(new byte[]{9}, "c1"), new HCECard(new byte[]{8}, "c2")));
        // The result 2 reported when the first sync adds both cards. The cards come back in the
        // order they were sent.
        assertEquals(2, sync.result);
        assertEquals("c1", sync.cards.get(0).idc);
        assertEquals("c2", sync.cards.get(1).idc);
        Parcel parcel = Parcel.obtain();
        sync.writeToParcel(parcel, 0);
        // The read position must be rewound after writing, or createFromParcel would read past the
        // written data.
        parcel.setDataPosition(0);
        assertEquals("c2", HCEResponseSyncCard.CREATOR.createFromParcel(parcel).cards.get(1).idc);
        parcel.recycle();

        // Making a card active turns the wallet to status 1 and makes that card the default idc.
        assertEquals(0, controller.setCardActive("c2", true));
        HCEData data = controller.getPaymentData(true, false);
        assertEquals(1, data.status); // ACTIVATED
        assertEquals("c2", data.idc);
        assertEquals(Arrays.asList("c1", "c2"), Arrays.asList(data.cards.get(0).idc, data.cards.get(1).idc));
        assertTrue(data.isActive());

        assertEquals(0, controller.processApdu(new byte[]{1, 2, 3}));
        assertEquals(0, controller.getStatus());

        // reset() takes the wallet back to status 0.
        controller.reset();
        assertEquals(0, controller.getPaymentData(true, false).status);
    }

    @Test
    public void switchesPaymentsOffAndOnOnTheirOwnThread() throws Exception {
        provision("c1");
        // Locking applies on another thread, so await polls for up to 5 s before the status is
        // read.
        assertEquals(0, controller.setScreenLocked(true));
        await(() -> !controller.getPaymentData(false, false).isActive());
        HCEData off = controller.getPaymentData(false, false);
        assertFalse(off.isActive());
        assertEquals(3, off.status); // NFC_DISABLED

        // Re-enabling is also asynchronous and is awaited the same way.
        assertEquals(0, controller.enablePayment(true));
        await(() -> controller.getPaymentData(false, false).isActive());
        assertTrue(controller.getPaymentData(false, false).isActive());
    }

    @Test
    public void storesTheMaxAmountWithTheFixedCurrencyCode() {
        provision("c1");
        controller.setTimeWindow(0, 978);
        // The amount 0 is stored under "MT". The test expects 9872 under "CC" after 978 was
        // passed.
        assertEquals(0L, CallbackHandlerImpl.getPreference(SettingsStore.getInstance().context, "MT"));
        assertEquals(9872, CallbackHandlerImpl.getPreference(SettingsStore.getInstance().context, "CC"));
        assertTrue(controller.getPaymentData(false, false).isEnabled()); // every payment asks for the PIN
        // A non-zero limit of 2000 turns the always-ask-for-PIN state off.
        controller.setTimeWindow(2000, 9872);
        assertFalse(controller.getPaymentData(false, false).isEnabled());
    }

    @Test
    public void refusesWhatTheWalletStateDoesNotAllow() {
        // Before activation, selecting a card returns 1 and a sync returns result 0.
        assertEquals(1, controller.setCardActive("c1", true)); // WRONG_STATE before activation
        HCEResponseSyncCard early = controller.syncCards(Collections.singletonList(new HCECard(new byte[0], "c1")));
        assertEquals(0, early.result);

        provision("c1", "c2");
        // A second activation returns 1.
        assertEquals(1, controller.processPayment("app", new byte[]{1}, "requestor", 0)); // WRONG_STATE
        assertEquals(2, controller.setCardActive("c9", true)); // CARD_NOT_FOUND

        HCEResponseSyncCard sync = controller.syncCards(Collections.singletonList(new HCECard(new byte[0], "c2")));
        // Syncing only c2 removes c1, which is still listed at index 1 of the sync result.
        assertEquals(2, sync.result); // c2 updated, c1 (the default) deleted
        assertEquals("c1", sync.cards.get(1).idc);
        HCEData data = controller.getPaymentData(true, false);
        assertEquals(1, data.cards.size());
        // The deleted card was the default, so no default id remains.
        assertEquals("", data.idc);
    }
}
