package sibs.intra.sw.mbwaysdk.api;

import sibs.intra.sw.mbwaysdk.model.EnumSdkFileType;

public interface MBWAYSDKRequestMBWAYDonationListener {

    /**
     * On request MBWAY donation result.
     *
     * @param serviceOperationCode  the service operation code
     * @param operationPlayerCode   the operation player code
     * @param paymentEntityContacts the payment entity contacts
     * @param fileCode              the file code
     * @param fileType              the file type
     * @param resultCode            the result code
     * @param resultMessage         the result message
     */
    void onRequestMBWAYDonationResult(String serviceOperationCode, String operationPlayerCode,
            String paymentEntityContacts, String fileCode, EnumSdkFileType fileType,
            String resultCode, String resultMessage);
}
