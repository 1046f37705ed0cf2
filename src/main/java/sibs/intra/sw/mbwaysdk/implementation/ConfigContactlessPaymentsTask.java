/*
 * Carries three contactless settings captured at construction and applies them when run, passing
 * them with the service to MBWayServiceImpl.performConfigContactlessPayments.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class ConfigContactlessPaymentsTask implements Runnable {

    private MBWayServiceImpl service;
    private boolean paymentsEnabled;
    private boolean lockedScreenPayments;
    private boolean alwaysRequirePin;

    ConfigContactlessPaymentsTask(MBWayServiceImpl service, boolean paymentsEnabled, boolean lockedScreenPayments, boolean alwaysRequirePin) {
        this.service = service;
        this.paymentsEnabled = paymentsEnabled;
        this.lockedScreenPayments = lockedScreenPayments;
        this.alwaysRequirePin = alwaysRequirePin;
    }

    @Override
    public final void run() {
        // The flags go on by position, in constructor order; all three are boolean, so the
        // compiler would not catch a swap.
        MBWayServiceImpl.performConfigContactlessPayments(service, paymentsEnabled, lockedScreenPayments, alwaysRequirePin);
    }
}
