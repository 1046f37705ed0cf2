package sibs.intra.sw.mbwaysdk.implementation;

final class FinishTask implements Runnable {

    private MBWayServiceImpl service;
    FinishTask(MBWayServiceImpl service) {
        this.service = service;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performGetSDKStatus(this.service);
    }
}
