/*
 * Background job that validates three strings, sends a donation request through serviceClient, and
 * copies the returned operation codes, file codes and contacts onto the shared MBWayServiceImpl.
 * Status goes into the service's statusCode and statusMessage. In every case
 * RequestMBWAYDonationRunnable is then posted to the main thread to read them.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import common.utils.text.validation.FieldValidator;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RequestMBWAYDonationResponse1;

final class RequestDonationTask implements Runnable {

    private MBWayServiceImpl service;
    private String firstValue;
    private String secondValue;
    private String thirdValue;
    private Integer minAmount;
    private Integer maxAmount;
    private String message;

    RequestDonationTask(MBWayServiceImpl service, String firstValue, String secondValue, String thirdValue, Integer minAmount, Integer maxAmount, String message) {
        this.service = service;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.message = message;
    }

    @Override
    public final void run() {
        /* prepare rest call parameters */
        final MBWayServiceImpl instance = this.service;
        final String entityPaymentCode = this.firstValue;
        final String entityReference = this.secondValue;
        final String tokenAccessCode = this.thirdValue;
        // The minAmount, maxAmount and message fields carry the request's amount, quantity and
        // currency code.
        final Integer amount = this.minAmount;
        final Integer quantity = this.maxAmount;
        final String currencyCode = this.message;

        // Only the three strings are checked for emptiness; amount, quantity and currency code are
        // sent as given.
        if (!FieldValidator.areNotEmpty(entityPaymentCode, entityReference, tokenAccessCode)) {
            instance.statusMessage = "Empty field";
            instance.statusCode = "SDK004";
        } else {
            RequestMBWAYDonationResponse1 apiResponse = instance.serviceClient.requestMBWAYDonation(entityPaymentCode, entityReference, tokenAccessCode, amount, quantity, currencyCode);
            // Preset so a null response reports SDK001 "Invalid state"; handleResult judges a
            // non-null one.
            instance.statusMessage = "Invalid state";
            instance.statusCode = "SDK001";
            // These fields are overwritten only on success, so a failure leaves values from an
            // earlier request in place.
            if (apiResponse != null && instance.handleResult(apiResponse.getResultStatus(), apiResponse.getErrorData())) {
                instance.serviceOperationCode = apiResponse.getServiceOperationCode();
                instance.operationPlayerCode = apiResponse.getOperationPlayerCode();
                instance.paymentEntityContacts = apiResponse.getPaymentEntityContacts();
                instance.fileCode = apiResponse.getFileCode();
                instance.fileTypeCode = apiResponse.getFileTypeCode();
            }
        }

        MBWayServiceImpl.runOnMainThread(new RequestMBWAYDonationRunnable(instance));
    }
}
