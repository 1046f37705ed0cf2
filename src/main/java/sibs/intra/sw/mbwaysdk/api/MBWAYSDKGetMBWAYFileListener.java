package sibs.intra.sw.mbwaysdk.api;

import sibs.intra.sw.mbwaysdk.model.MbwayFileData;

public interface MBWAYSDKGetMBWAYFileListener {

    /**
     * On get MBWAY file result.
     *
     * @param mbwayFileData the file data
     * @param resultCode    the result code
     * @param resultMessage the result message
     */
    void onGetMBWAYFileResult(MbwayFileData mbwayFileData, String resultCode, String resultMessage);
}
