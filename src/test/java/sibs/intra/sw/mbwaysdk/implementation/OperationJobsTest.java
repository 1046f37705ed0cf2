/*
 * Drives QR payments from parsing to settlement. parseQRCodeInfo and registerQRCodePayment report
 * through one listener, whose two callbacks queue arrays of different lengths. registerPayment
 * takes the new operation code out of the success message. searchPendingOperations then lists the
 * operations still open, and confirmFinancialOperation or rejectFinancialOperation closes each one
 * by that code. registerPayment and pending are static so that StrongAuthJobsTest can reuse them
 * to create operations.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

import sibs.intra.sw.mbwaysdk.MBWaySDK;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKQRCodePaymentListener;
import sibs.intra.sw.mbwaysdk.model.PendingOperation;
import sibs.intra.sw.mbwaysdk.model.QRCodeData;

/** QR code payments and ATM unlock, pending operations and their confirmation or rejection. */
public class OperationJobsTest extends MbwayJobBase {

    /**
     * The QR text is a list of KEY=value pairs separated by semicolons. The assertions below show
     * that M, A, C and D come back as the merchant name, amount, currency and description.
     */
    static final String QR = "M=Cafe Central;A=1250;C=978;D=Lunch";

    @Test
    public void qrCodeIsParsedByTheBackend() throws Exception {
        // The parse callback queues a one-element array, so slot 0 holds the QRCodeData; the
        // amount stays in whole units, 1250 for A=1250.
        QRCodeData data = (QRCodeData) call(q -> MBWaySDK.parseQRCodeInfo(QR, qrListener(q)))[0];
        assertEquals(Integer.valueOf(1250), data.getAmount());
        assertEquals(Integer.valueOf(978), data.getCurrency());
    }

    /** A QR payment becomes a pending operation that is then confirmed with a card, or rejected. */
    @Test
    public void qrPaymentsArePendingUntilConfirmedOrRejected() throws Exception {
        String first = registerPayment(QR);
        String second = registerPayment("M=Livraria;A=990;C=978;D=Book");
        List<PendingOperation> pending = pending();
        // Both registrations stay open and are listed in the order they were made, so index 0 is
        // the first payment.
        assertEquals(2, pending.size());
        PendingOperation operation = pending.get(0);
        assertEquals(first, operation.getServiceOperationCode());
        assertEquals("Cafe Central", operation.getMerchantName());
        assertEquals(1250, operation.getAmount());
        assertEquals("Lunch", operation.getDescription());

        // Confirmation names the card to charge and the operation type QRP, and the listener's
        // first slot echoes the operation code.
        Object[] confirmed = call(q -> MBWaySDK.confirmFinancialOperation(PIN, CARD1, first, "QRP",
                (code, status, message) -> q.add(of(code, status, message))));
        assertEquals(first, confirmed[0]);
        assertResult("000", "Operation " + first + " confirmed", confirmed);
        // Unlike confirmation, rejection takes no card.
        Object[] rejected = call(q -> MBWaySDK.rejectFinancialOperation(PIN, second, "QRP",
                (code, status, message) -> q.add(of(code, status, message))));
        assertResult("000", "Operation " + second + " rejected", rejected);
        // After one confirmation and one rejection nothing is pending, which shows that each call
        // removed its operation.
        assertTrue(pending().isEmpty());
    }

    @Test
    public void qrCodeUnlocksTheAtmForACard() throws Exception {
        // The ATM unlock uses its own QR layout, keyed by ATM. The reply names the terminal and
        // CARD2, so a card other than the default can be chosen.
        assertResult("000", "ATM 7781 unlocked for card " + CARD2, call(q -> MBWaySDK.registerQRCodeUnlockATM(
                PIN, "ATM=7781;A=2000;C=978", CARD2, (code, message) -> q.add(of(code, message)))));
    }

    /** The empty-field checks and the backend's refusals reach the listener as their codes. */
    @Test
    public void emptyFieldsAndRefusals() throws Exception {
        Object[] empty = call(q -> MBWaySDK.confirmFinancialOperation(PIN, CARD1, "", "QRP",
                (code, status, message) -> q.add(of(code, status, message))));
        // A blank operation code gives an empty status code with Field Empty, unlike the E-codes
        // that the backend returns for the refusals below.
        assertResult("", "Field Empty", empty);
        assertResult("", "Field Empty", call(q -> MBWaySDK.registerQRCodePayment(PIN, "", CARD1, qrListener(q))));
        // The backend holds no card X-9, so it refuses with E103.
        assertResult("E103", "Card not found", call(q -> MBWaySDK.registerQRCodePayment(PIN, QR, "X-9",
                qrListener(q))));
        assertResult("E102", "Operation not found", call(q -> MBWaySDK.rejectFinancialOperation(PIN, "OP0",
                "QRP", (code, status, message) -> q.add(of(code, status, message)))));
    }

    static String registerPayment(String qr) throws Exception {
        Object[] result = call(q -> MBWaySDK.registerQRCodePayment(PIN, qr, CARD1, qrListener(q)));
        String message = (String) result[1];
        assertEquals("000", result[0]);
        // The second callback queued (code, message), so result[1] is the message, and the
        // operation code is its second space-separated word. For a message like "word OP7 rest"
        // this returns "OP7"; a message without spaces would throw ArrayIndexOutOfBoundsException.
        return message.split(" ")[1];
    }

    @SuppressWarnings("unchecked")
    static List<PendingOperation> pending() throws Exception {
        Object[] result = call(q -> MBWaySDK.searchPendingOperations(PIN, "",
                (operations, code, message) -> q.add(of(operations, code, message))));
        // The status code sits in slot 1 because the operations list comes first in the array.
        assertEquals("000", result[1]);
        return (List<PendingOperation>) result[0];
    }

    /**
     * Takes any Collection because it only adds to it. The caller must know which callback its
     * call triggers: parsing yields one value, payment and ATM replies yield two.
     */
    static MBWAYSDKQRCodePaymentListener qrListener(java.util.Collection<Object[]> q) {
        return new MBWAYSDKQRCodePaymentListener() {
            @Override
            public void onParserQRCodeInfoResult(QRCodeData data) {
                q.add(of(data));
            }

            @Override
            public void onQRCodePaymentResult(String code, String message) {
                q.add(of(code, message));
            }
        };
    }
}
