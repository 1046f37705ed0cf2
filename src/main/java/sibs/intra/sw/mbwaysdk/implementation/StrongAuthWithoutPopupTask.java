package sibs.intra.sw.mbwaysdk.implementation;

final class StrongAuthWithoutPopupTask implements Runnable {

    private MBWayServiceImpl service;
    private String firstValue;
    private String secondValue;

    StrongAuthWithoutPopupTask(MBWayServiceImpl service, String firstValue, String secondValue) {
        this.service = service;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performRequestStrongAuthentication(this.service, this.firstValue, this.secondValue, null, false);
    }
}
