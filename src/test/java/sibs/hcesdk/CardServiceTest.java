/*
 * Exercises CardService the way the NFC stack does: it binds through onBind and exchanges
 * Messenger messages. Each test builds a command message with replyTo set to `reader`, idles the
 * main looper so the service's handler runs, and reads the hex answer collected in `responses`.
 * The cases covered are abort and deactivation, responses the engine pushes later, locked-screen
 * refusal, PIN gating of GENERATE AC, and the answer when no card is provisioned.
 */
package sibs.hcesdk;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.os.IMessenger;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import sibs.hcesdk.implementlib.CallbackInfoManager;
import sibs.hcesdk.implementlib.contactless.CardService;
import sibs.hcesdk.libmodel.HceConfiguration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * CardService as Android's NFC service drives it: bound, then sent MSG_COMMAND_APDU and
 * MSG_DEACTIVATED through its Messenger; its answers come back as MSG_RESPONSE_APDU.
 */
@RunWith(RobolectricTestRunner.class)
public class CardServiceTest extends HceTestBase {
    /**
     * Selecting this gives the card's selection response ending in 9000 once a card is
     * provisioned, or 6A82 (file not found) when there are no cards.
     */
    private static final String SELECT_PPSE = "00A404000E325041592E5359532E444446303100";
    private static final String GPO = "80A8000002830000";
    /**
     * Answered only after the PIN has been entered for the current payment when the time window
     * requires it.
     */
    private static final String GENERATE_AC = "80AE800000";

    /**
     * Hex of each MSG_RESPONSE_APDU the service sends back, in order. send() detects a new answer
     * when this list grows.
     */
    private final List<String> responses = new ArrayList<>();
    private Messenger service;
    /** The NFC service's end, called directly like a remote binder (no message reuse). */
    private final Messenger reader = new Messenger(new IMessenger.Stub() {
        @Override
        public void send(Message msg) {
            // Other message types from the service are ignored.
            if (msg.what == HostApduService.MSG_RESPONSE_APDU) {
                responses.add(hex(msg.getData().getByteArray(HostApduService.KEY_DATA)));
            }
        }
    });

    @Before
    public void bind() {
        // create() runs onCreate, and binding with the HostApduService interface intent returns
        // the binder the NFC stack would use.
        CardService card = Robolectric.buildService(CardService.class).create().get();
        service = new Messenger(card.onBind(new Intent(HostApduService.SERVICE_INTERFACE)));
    }

    @Test
    public void answersTheReaderUntilAbortedOrDeactivated() throws Exception {
        provision("c1");
        assertEquals("6F10840E325041592E5359532E44444630319000", send(SELECT_PPSE));
        assertEquals("9000", send(GPO));
        // getStatus() returns 0 and ends the session, so the next GPO is refused with 6985.
        assertEquals(0, controller.getStatus()); // abort
        assertEquals("6985", send(GPO));

        send(SELECT_PPSE);
        Message deactivated = Message.obtain(null, HostApduService.MSG_DEACTIVATED);
        deactivated.arg1 = HostApduService.DEACTIVATION_LINK_LOSS;
        // A link-loss deactivation is delivered like the NFC stack sends it. Idling the looper
        // makes the handler process it before the next command.
        service.send(deactivated);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("6985", send(GPO)); // the application was deselected
    }

    @Test
    public void forwardsTheEnginesLaterResponseToTheReader() throws Exception {
        provision("c1");
        send(SELECT_PPSE);
        // Cleared so that index 0 and index 1 are the two pushed responses.
        responses.clear();
        // A response pushed from the engine thread goes to the last command's replyTo, with no new
        // command needed. sendApduResponse itself returns "".
        assertEquals("", fromEngine(() -> CallbackInfoManager.sendApduResponse(
                Base64.encodeToString(new byte[]{0x6A, (byte) 0x88}, Base64.DEFAULT))));
        assertEquals("6A88", responses.get(0));
        // Callback type 11 also carries a response, here Base64 without line wrapping, whereas the
        // previous call used DEFAULT, which ends with a newline. Both are decoded.
        fromEngine(() -> CallbackInfoManager.callback(11, Base64.encodeToString(new byte[]{(byte) 0x90, 0}, Base64.NO_WRAP)));
        assertEquals("9000", responses.get(1));
    }

    @Test
    public void refusesPaymentsWithTheScreenLockedUnlessAccepted() throws Exception {
        provision("c1");
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        // A locked screen makes even SELECT answer 6985.
        shadowOf(keyguard).setinRestrictedInputMode(true);
        assertEquals("6985", send(SELECT_PPSE));

        HceConfiguration config = new HceConfiguration();
        config.options.lockedScreenPayments = true;
        controller.setListener(config);
        // The option takes effect on another thread, so SELECT is retried every 10 ms, up to 500
        // tries (about 5 s), until it stops being refused.
        for (int i = 0; i < 500 && send(SELECT_PPSE).equals("6985"); i++) {
            Thread.sleep(10);
        }
        assertEquals("9000", send(GPO));
    }

    @Test
    public void generateAcNeedsThePinEnteredForThisPaymentWhenEveryPaymentAsksForIt() throws Exception {
        provision("c1");
        // A maximum amount of 0 makes every payment ask for the PIN.
        controller.setTimeWindow(0, 978);
        send(SELECT_PPSE);
        // 6982 is returned while no PIN has been entered for this payment.
        assertEquals("6982", send(GENERATE_AC));
        // Delivers the PIN to the controller. The 0 result shows it was accepted, and GENERATE AC
        // then succeeds.
        assertEquals(0, controller.processApdu(new byte[]{7}));
        assertEquals("9000", send(GENERATE_AC));
        controller.getStatus(); // abort: the next payment asks again
        send(SELECT_PPSE);
        assertEquals("6982", send(GENERATE_AC));
    }

    @Test
    public void answersFileNotFoundWithoutCards() throws Exception {
        // No provision() call, so the wallet holds no card.
        assertEquals("6A82", send(SELECT_PPSE));
    }

    /**
     * Returns the answer to one command, or null if the service sent none while the looper was
     * idled. reader is called directly, so its answer is already in the list when idle() returns.
     */
    private String send(String apdu) throws Exception {
        Message command = Message.obtain(null, HostApduService.MSG_COMMAND_APDU);
        Bundle data = new Bundle();
        data.putByteArray(HostApduService.KEY_DATA, unhex(apdu));
        command.setData(data);
        command.replyTo = reader;
        int before = responses.size();
        service.send(command);
        shadowOf(Looper.getMainLooper()).idle();
        return responses.size() > before ? responses.get(responses.size() - 1) : null;
    }

    /**
     * Formats two uppercase digits per byte. %X formats a Byte as unsigned, so (byte) 0x90 gives
     * "90", not a negative value.
     */
    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /**
     * Expects an even-length hex string, because a trailing odd character is dropped. For example,
     * "9000" gives {(byte) 0x90, 0x00}, with parseInt("90", 16) = 144 narrowed to -112.
     */
    private static byte[] unhex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }
}
