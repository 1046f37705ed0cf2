package sibs.intra.sw.mbwaysdk.api;

import sibs.intra.sw.mbwaysdk.model.QRCodeData;

public interface MBWAYSDKQRCodePaymentListener {

    /**
     * On parser q r code info result.
     *
     * @param qrCodeData the qr code data
     */
    void onParserQRCodeInfoResult(QRCodeData qrCodeData);

    /**
     * On q r code payment result.
     *
     * @param statusCode    the status code
     * @param statusMessage the status message
     */
    void onQRCodePaymentResult(String statusCode, String statusMessage);
}
