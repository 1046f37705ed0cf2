package sibs.intra.sw.mbwaysdk.api;

import sibs.intra.sw.mbwaysdk.model.OperationData;
import sibs.intra.sw.mbwaysdk.model.PayloadData;

public interface MBWAYSDKRequestStrongAuthenticationWithoutPopupListener {

    /**
     * On result.
     *
     * @param operationData the operation data
     * @param resultCode    the result code
     * @param resultMessage the result message
     */
    void onResult(OperationData operationData, String resultCode, String resultMessage);

    /**
     * On QRCode result.
     *
     * @param payloadData   the payload data
     * @param signData      the sign data
     * @param resultCode    the result code
     * @param resultMessage the result message
     */
    void onResult(PayloadData payloadData, String signData, String
            resultCode, String resultMessage);

}
