package sibs.hcesdk.implementlib;

import sibs.hcesdk.implementlib.services.model.AcceptedTransactionScreenLockedRequest1;
import sibs.hcesdk.libmodel.Transaction;

final class ScreenLockedTask implements Runnable {

    private SdkHandler handler;
    private Transaction transaction;

    ScreenLockedTask(SdkHandler handler, Transaction transaction) {
        this.handler = handler;
        this.transaction = transaction;
    }

    @Override
    public final void run() {
        AcceptedTransactionScreenLockedRequest1 request = new AcceptedTransactionScreenLockedRequest1();
        // There is no null guard on transaction or details. A failure here stays on the worker
        // thread and never reaches setListener's caller.
        request.setAcceptedTransactionScreenLocked(transaction.details.value);
        handler.owner.service.acceptedTransactionScreenLocked(request);
    }
}
