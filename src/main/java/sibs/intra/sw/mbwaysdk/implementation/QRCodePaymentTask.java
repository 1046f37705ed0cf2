package sibs.intra.sw.mbwaysdk.implementation;

final class QRCodePaymentTask implements Runnable {

    private MBWayServiceImpl service;
    private String firstValue;
    private String secondValue;
    private String thirdValue;

    QRCodePaymentTask(MBWayServiceImpl service, String firstValue, String secondValue, String thirdValue) {
        this.service = service;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performRegisterQRCodePayment(this.service, this.firstValue, this.secondValue, this.thirdValue);
    }
}
