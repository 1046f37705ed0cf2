package sibs.intra.sw.mbwaysdk.api;

public interface MBWAYSDKQRCodeUnlockATMListener {

    /**
     * On QR code unlock ATM result.
     *
     * @param resultCode    the result code
     * @param resultMessage the result message
     */
    void onQRCodeUnlockATMResult(String resultCode, String resultMessage);
}
