package sibs.intra.sw.mbwaysdk.implementation;

final class RefreshTask implements Runnable {

    private MBWayServiceImpl service;
    RefreshTask(MBWayServiceImpl service) {
        this.service = service;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performGetProvisionedCards(this.service);
    }
}
