package sibs.intra.sw.mbwaysdk.api;

public interface MBWAYSDKSyncCardListener {

    /**
     * On sync card result.
     *
     * @param resultCode    the result code
     * @param resultMessage the result message
     */
    void onSyncCardResult(String resultCode, String resultMessage);
}
