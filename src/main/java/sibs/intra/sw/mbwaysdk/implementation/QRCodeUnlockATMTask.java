package sibs.intra.sw.mbwaysdk.implementation;

final class QRCodeUnlockATMTask implements Runnable {

    private MBWayServiceImpl service;
    private String firstValue;
    private String secondValue;
    private String thirdValue;

    QRCodeUnlockATMTask(MBWayServiceImpl service, String firstValue, String secondValue, String thirdValue) {
        this.service = service;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performRegisterQRCodeUnlockATM(this.service, this.firstValue, this.secondValue, this.thirdValue);
    }
}
