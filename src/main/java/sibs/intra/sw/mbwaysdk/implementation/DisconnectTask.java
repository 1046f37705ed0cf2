package sibs.intra.sw.mbwaysdk.implementation;

final class DisconnectTask implements Runnable {

    private MBWayServiceImpl service;
    DisconnectTask(MBWayServiceImpl service) {
        this.service = service;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performAbortContactlessPayment(this.service);
    }
}
