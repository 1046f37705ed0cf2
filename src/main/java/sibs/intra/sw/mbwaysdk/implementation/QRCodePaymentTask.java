/*
 * Defers registration of a QR code payment: run passes the service, PIN, QR code info and idc
 * captured at construction, in that order, to MBWayServiceImpl.performRegisterQRCodePayment.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class QRCodePaymentTask implements Runnable {

    private MBWayServiceImpl service;
    private String pin;
    private String qrCodeInfo;
    private String idc;

    QRCodePaymentTask(MBWayServiceImpl service, String pin, String qrCodeInfo, String idc) {
        this.service = service;
        this.pin = pin;
        this.qrCodeInfo = qrCodeInfo;
        this.idc = idc;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performRegisterQRCodePayment(this.service, this.pin, this.qrCodeInfo, this.idc);
    }
}
