package sibs.intra.sw.mbwaysdk.implementation;

final class RejectStrongAuthTask implements Runnable {

    private MBWayServiceImpl service;
    private String firstValue;
    private String secondValue;

    RejectStrongAuthTask(MBWayServiceImpl service, String firstValue, String secondValue) {
        this.service = service;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performRejectStrongAuthentication(this.service, this.firstValue, this.secondValue);
    }
}
