package sibs.intra.sw.mbwaysdk.api;

import sibs.intra.sw.mbwaysdk.model.SDKStatus;

public interface MBWAYSDKGetSDKStatusListener {

    /**
     * On get SDK status result.
     *
     * @param sdkStatus the SDK status, null before init
     */
    void onGetSDKStatusResult(SDKStatus sdkStatus);
}
