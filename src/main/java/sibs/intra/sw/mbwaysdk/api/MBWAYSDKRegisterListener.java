package sibs.intra.sw.mbwaysdk.api;

public interface MBWAYSDKRegisterListener {


    /**
     * On register result.
     *
     * @param resultCode    the result code
     * @param resultMessage the result message
     */
    void onRegisterResult(String resultCode, String resultMessage);
}
