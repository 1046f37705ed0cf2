/*
 * Runnable started by setListener that sends the lockedScreenPayments option of the given
 * configuration to the service's acceptedTransactionScreenLocked call and does not look at the
 * reply.
 */
package sibs.hcesdk.implementlib;

import sibs.hcesdk.implementlib.services.model.AcceptedTransactionScreenLockedRequest1;
import sibs.hcesdk.libmodel.HceConfiguration;

final class ScreenLockedTask implements Runnable {

    private SdkHandler handler;
    private HceConfiguration transaction;

    ScreenLockedTask(SdkHandler handler, HceConfiguration transaction) {
        this.handler = handler;
        this.transaction = transaction;
    }

    @Override
    public final void run() {
        AcceptedTransactionScreenLockedRequest1 request = new AcceptedTransactionScreenLockedRequest1();
        // transaction and its options must be non-null, since both are dereferenced here on the
        // worker thread.
        request.setAcceptedTransactionScreenLocked(transaction.options.lockedScreenPayments);
        handler.owner.service.acceptedTransactionScreenLocked(request);
    }
}
