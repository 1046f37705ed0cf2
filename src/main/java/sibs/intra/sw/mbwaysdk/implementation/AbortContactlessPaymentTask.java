/*
 * Defers aborting the contactless payment: run hands the captured service to
 * MBWayServiceImpl.performAbortContactlessPayment.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class AbortContactlessPaymentTask implements Runnable {

    private MBWayServiceImpl service;
    AbortContactlessPaymentTask(MBWayServiceImpl service) {
        this.service = service;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performAbortContactlessPayment(this.service);
    }
}
