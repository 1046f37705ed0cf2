package sibs.intra.sw.mbwaysdk.implementation;

final class ConfigContactlessPaymentsTask implements Runnable {

    private MBWayServiceImpl service;
    private boolean firstFlag;
    private boolean secondFlag;
    private boolean thirdFlag;

    ConfigContactlessPaymentsTask(MBWayServiceImpl service, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.service = service;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performConfigContactlessPayments(service, firstFlag, secondFlag, thirdFlag);
    }
}
