/*
 * Tests strong authentication of QR payments created through OperationJobsTest.registerPayment, in
 * two modes. With the popup, requestStrongAuthentication first reports SDK020 SHOW_POPUP. The
 * popup helper then pumps the main looper until a dialog shows, the test reads or clicks its
 * views, and the final result arrives on the same queue through next. Without the popup,
 * requestStrongAuthenticationWithoutPopup reports either an OperationData or a PayloadData with a
 * mandate key. The caller then finishes with confirmStrongAuthentication or
 * rejectStrongAuthentication. The tests show that a Ref field in the QR sends the details through
 * the payload callback.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collection;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import sibs.intra.sw.mbwaysdk.MBWaySDK;
import sibs.intra.sw.mbwaysdk.R;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKRequestStrongAuthenticationListener;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKRequestStrongAuthenticationWithoutPopupListener;
import sibs.intra.sw.mbwaysdk.model.AuthenticationData;
import sibs.intra.sw.mbwaysdk.model.OperationData;
import sibs.intra.sw.mbwaysdk.model.PayloadData;

/** Strong authentication of an operation, with the SDK's popup or with the caller's own screens. */
public class StrongAuthJobsTest extends MbwayJobBase {

    /** The popup shows the operation; Confirm asks the caller for the PIN, Reject refuses at once. */
    @Test
    public void popupConfirmsThenRejects() throws Exception {
        String first = OperationJobsTest.registerPayment("M=Cafe Central;A=1250;C=978;D=Lunch");
        // This QR carries two fields besides M, A, C and D, namely Ref and Due, and the popup
        // later lists them.
        String second = OperationJobsTest.registerPayment("M=Livraria;A=990;C=978;D=Book;Ref=R-17;Due=Friday");
        // The popup shows its dialog on this built-and-set-up Activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        BlockingQueue<Object[]> results = popup(activity, first);
        // getLatestDialog returns the dialog shown most recently, so each popup has to be read
        // before the next one opens.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Cafe Central", ((TextView) dialog.findViewById(R.id.merchantValue)).getText().toString());
        // Confirm makes the SDK ask onRequestAuthentication for the PIN. The result arrives on the
        // queue that popup returned, and next reads it directly because call would start a second
        // request.
        dialog.findViewById(R.id.confirmButton).performClick();
        assertResult("000", "Operation " + first + " authenticated", next(results));

        results = popup(activity, second);
        dialog = ShadowDialog.getLatestDialog();
        // The dialog shows two rows, matching the two extra fields Ref and Due of this payment.
        assertEquals(2, ((ListView) dialog.findViewById(R.id.objects)).getAdapter().getCount());
        dialog.findViewById(R.id.rejectButton).performClick();
        // Reject answers SDK021 with REJECT_BY_USER without asking for the PIN.
        assertResult("SDK021", "REJECT_BY_USER", next(results));
        // Zero pending shows that the confirm and the reject each closed its operation at the
        // backend.
        assertEquals(0, OperationJobsTest.pending().size());
    }

    /** Without popup the caller gets the details, then confirms or rejects with the mandate key. */
    @Test
    public void detailsThenConfirmOrReject() throws Exception {
        String plain = OperationJobsTest.registerPayment("M=Cafe Central;A=1250;C=978;D=Lunch");
        // Ref without D makes this operation's details arrive through the payload callback,
        // together with a mandate key.
        String mandate = OperationJobsTest.registerPayment("M=Livraria;A=990;C=978;Ref=R-17");

        Object[] details = call(q -> MBWaySDK.requestStrongAuthenticationWithoutPopup(PIN, plain, withoutPopup(q)));
        OperationData operation = (OperationData) details[0];
        assertEquals("Cafe Central", operation.merchantName);
        assertEquals(1250, operation.amount_i);
        assertEquals("Lunch", operation.operationDescription);
        // The plain operation uses the OperationData callback, so its array has three slots and
        // assertResult reads slots 1 and 2.
        assertResult("000", "Operation " + plain, details);

        details = call(q -> MBWaySDK.requestStrongAuthenticationWithoutPopup(PIN, mandate, withoutPopup(q)));
        // The payload's first entry carries the QR's Ref value.
        assertEquals("R-17", ((PayloadData) details[0]).payloadValuesList.get(0).value);
        // The payload callback queues payload, key, code and message, so slot 1 is the key. The
        // key is MK followed by the operation code; for operation X it is "MKX".
        assertEquals("MK" + mandate, details[1]);

        // confirmStrongAuthentication takes the PIN inside AuthenticationData, together with the
        // mandate key read above.
        AuthenticationData pin = new AuthenticationData();
        pin.setPin(PIN);
        assertResult("000", "Operation " + mandate + " authenticated", call(q -> MBWaySDK.confirmStrongAuthentication(
                pin, mandate, "MK" + mandate, (code, message) -> q.add(of(code, message)))));
        // The plain operation has no mandate key, so an empty string is passed to reject it.
        assertResult("000", "Operation " + plain + " rejected", call(q -> MBWaySDK.rejectStrongAuthentication(
                plain, "", (code, message) -> q.add(of(code, message)))));
    }

    @Test
    public void emptyFieldsAndWrongPin() throws Exception {
        // A blank operation code gives an empty status code with Field Empty.
        assertResult("", "Field Empty", call(q -> MBWaySDK.requestStrongAuthenticationWithoutPopup(PIN, "",
                withoutPopup(q))));
        String code = OperationJobsTest.registerPayment("M=Cafe Central;A=1250;C=978");
        AuthenticationData wrong = new AuthenticationData();
        wrong.setPin("0000");
        // A PIN other than the registered one is refused with E101. This operation has no Ref, so
        // its mandate key is passed empty.
        assertResult("E101", "Wrong PIN", call(q -> MBWaySDK.confirmStrongAuthentication(wrong, code, "",
                (c, message) -> q.add(of(c, message)))));
    }

    /** Starts a popup request and waits for the popup; the caller's PIN comes from onRequestAuthentication. */
    static BlockingQueue<Object[]> popup(Activity activity, String operation) throws Exception {
        // The queue is built here instead of through call because the request yields two results,
        // SHOW_POPUP and then the final one, and the test must act on the dialog between them.
        BlockingQueue<Object[]> results = new LinkedBlockingQueue<>();
        MBWaySDK.requestStrongAuthentication(PIN, operation, activity, new MBWAYSDKRequestStrongAuthenticationListener() {
            @Override
            public void onResult(String code, String message) {
                results.add(of(code, message));
            }

            @Override
            public AuthenticationData onRequestAuthentication() {
                AuthenticationData data = new AuthenticationData();
                data.setPin(PIN);
                return data;
            }
        });
        // This first report only announces the popup, and the dialog may appear on a later looper
        // turn, hence the polling loop.
        assertResult("SDK020", "SHOW_POPUP", next(results));
        long end = System.currentTimeMillis() + 30000;
        // Polls for up to 30 seconds, idling the main looper each round, until a latest dialog
        // exists and is showing.
        while ((ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing())
                && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // After a timeout this only checks that a dialog exists, not that it is showing.
        assertNotNull(ShadowDialog.getLatestDialog());
        return results;
    }

    /**
     * Both onResult overloads add to the same collection, and the array length tells them apart:
     * three for operation details, four for a payload.
     */
    static MBWAYSDKRequestStrongAuthenticationWithoutPopupListener withoutPopup(Collection<Object[]> q) {
        return new MBWAYSDKRequestStrongAuthenticationWithoutPopupListener() {
            @Override
            public void onResult(OperationData operation, String code, String message) {
                q.add(of(operation, code, message));
            }

            @Override
            public void onResult(PayloadData payload, String mandateKey, String code, String message) {
                q.add(of(payload, mandateKey, code, message));
            }
        };
    }
}
