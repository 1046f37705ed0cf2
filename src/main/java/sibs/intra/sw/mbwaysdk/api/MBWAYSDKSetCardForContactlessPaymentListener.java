package sibs.intra.sw.mbwaysdk.api;

public interface MBWAYSDKSetCardForContactlessPaymentListener {

    /**
     * On set card for contactless payment result.
     *
     * @param resultCode    the result code
     * @param resultMessage the result message
     */
    void onSetCardForContactlessPaymentResult(String resultCode, String resultMessage);
}
