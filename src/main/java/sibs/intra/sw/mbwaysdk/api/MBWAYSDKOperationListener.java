package sibs.intra.sw.mbwaysdk.api;

public interface MBWAYSDKOperationListener {

    /**
     * On operation result.
     *
     * @param phoneNumber   the phone number
     * @param resultCode    the result code
     * @param resultMessage the result message
     */
    void onOperationResult(String phoneNumber, String resultCode, String resultMessage);
}
