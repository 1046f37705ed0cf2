package sibs.intra.sw.mbwaysdk.api;

public interface MBWAYSDKConfirmStrongAuthenticationListener {

    /**
     * Strong Authentication.
     *
     * @param resultCode    the result code
     * @param resultMessage the result message
     */
    void onResult(String resultCode, String resultMessage);

}
