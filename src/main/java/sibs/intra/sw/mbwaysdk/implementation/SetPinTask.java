/*
 * Defers setting the PIN: run passes the service and the PIN captured at construction to
 * MBWayServiceImpl.performSetPin.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class SetPinTask implements Runnable {

    private MBWayServiceImpl service;
    private String pin;

    SetPinTask(MBWayServiceImpl service, String pin) {
        this.service = service;
        this.pin = pin;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performSetPin(this.service, this.pin);
    }
}
