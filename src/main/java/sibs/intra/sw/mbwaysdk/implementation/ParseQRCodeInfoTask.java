/*
 * Defers parsing of a QR code string: run passes the service and the string captured at
 * construction to MBWayServiceImpl.performParseQRCodeInfo.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class ParseQRCodeInfoTask implements Runnable {

    private MBWayServiceImpl service;
    private String qrcode;

    ParseQRCodeInfoTask(MBWayServiceImpl service, String qrcode) {
        this.service = service;
        this.qrcode = qrcode;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performParseQRCodeInfo(this.service, this.qrcode);
    }
}
