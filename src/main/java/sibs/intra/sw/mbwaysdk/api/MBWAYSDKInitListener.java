package sibs.intra.sw.mbwaysdk.api;

public interface MBWAYSDKInitListener {

    /**
     * On init result.
     *
     * @param resultCode    the result code
     * @param resultMessage the result message
     */
    void onInitResult(String resultCode, String resultMessage);
}
