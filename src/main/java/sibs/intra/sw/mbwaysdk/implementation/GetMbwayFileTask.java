/*
 * Background job that fetches a file by payment code and reference and stores it on the shared
 * MBWayServiceImpl for the listener. It validates both inputs, calls serviceClient, and copies the
 * response's file fields into an MbwayFileData. It writes the outcome into the service's
 * statusCode and statusMessage fields. Whatever the outcome, it then posts GetMBWAYFileRunnable to
 * the main thread, which reads those shared fields.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import common.utils.text.validation.FieldValidator;
import sibs.intra.sw.mbwaysdk.implementation.services.model.GetMBWAYFileResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.MbwayFileObject;
import sibs.intra.sw.mbwaysdk.model.MbwayFileData;

final class GetMbwayFileTask implements Runnable {

    private MBWayServiceImpl service;
    private String firstValue;
    private String secondValue;

    GetMbwayFileTask(MBWayServiceImpl service, String firstValue, String secondValue) {
        this.service = service;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        /* prepare rest call parameters */
        final MBWayServiceImpl instance = this.service;
        final String entityPaymentCode = this.firstValue;
        final String entityReference = this.secondValue;

        // If either value is empty no request is made, and SDK004 with "Empty field" is reported.
        if (!FieldValidator.areNotEmpty(entityPaymentCode, entityReference)) {
            instance.statusMessage = "Empty field";
            instance.statusCode = "SDK004";
        } else {
            GetMBWAYFileResponse1 apiResponse = instance.serviceClient.getMBWAYFile(entityReference, entityPaymentCode);
            // Preset before the check, so a null response is reported as SDK001 "Invalid state";
            // handleResult decides success for a non-null one.
            instance.statusMessage = "Invalid state";
            instance.statusCode = "SDK001";
            if (apiResponse != null && instance.handleResult(apiResponse.getResultStatus(), apiResponse.getErrorData())) {
                MbwayFileObject resp = apiResponse.getMbwayFile();
                MbwayFileData conv = null;
                // A response without a file object stores null in mbwayFile; on failure the field
                // keeps its earlier value.
                if (resp != null) {
                            conv = new MbwayFileData();
                            conv.fileName = resp.getFileName();
                            conv.fileCode = resp.getFileCode();
                            conv.fileTypeCode = resp.getFileTypeCode();
                            conv.fileExtensionCode = resp.getFileExtensionCode();
                            conv.fileCreationDate = resp.getFileCreationDate();
                            conv.fileData = resp.getFileData();
                            conv.fileUrl = resp.getFileUrl();
                }
                    /* set properties */
                instance.mbwayFile = conv;
            }
        }

        MBWayServiceImpl.runOnMainThread(new GetMBWAYFileRunnable(instance));
    }
}
