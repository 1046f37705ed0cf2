/*
 * Defers the QR code ATM unlock: run passes the service, PIN, QR code info and idc captured at
 * construction, in that order, to MBWayServiceImpl.performRegisterQRCodeUnlockATM.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class QRCodeUnlockATMTask implements Runnable {

    private MBWayServiceImpl service;
    private String pin;
    private String qrCodeInfo;
    private String idc;

    QRCodeUnlockATMTask(MBWayServiceImpl service, String pin, String qrCodeInfo, String idc) {
        this.service = service;
        this.pin = pin;
        this.qrCodeInfo = qrCodeInfo;
        this.idc = idc;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performRegisterQRCodeUnlockATM(this.service, this.pin, this.qrCodeInfo, this.idc);
    }
}
