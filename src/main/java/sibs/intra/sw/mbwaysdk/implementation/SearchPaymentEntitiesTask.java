/*
 * Background job that searches payment entities by text, converts each returned item into a
 * PaymentEntityData, and stores the list on the shared MBWayServiceImpl. Status is written to the
 * service's statusCode and statusMessage. SearchPaymentsEntitiesRunnable is always posted to the
 * main thread afterwards to deliver them.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import common.utils.text.validation.FieldValidator;
import sibs.intra.sw.mbwaysdk.implementation.services.model.PaymentEntityObject;
import sibs.intra.sw.mbwaysdk.implementation.services.model.SearchPaymentEntitiesResponse1;
import sibs.intra.sw.mbwaysdk.model.PaymentEntityData;

final class SearchPaymentEntitiesTask implements Runnable {

    private MBWayServiceImpl service;
    private String searchText;

    SearchPaymentEntitiesTask(MBWayServiceImpl service, String searchText) {
        this.service = service;
        this.searchText = searchText;
    }

    @Override
    public final void run() {
        /* prepare rest call parameters */
        final MBWayServiceImpl instance = this.service;
        final String searchText = this.searchText;

        // No values are passed to the emptiness check, so searchText itself is never validated
        // here.
        if (!FieldValidator.areNotEmpty(new String[0])) {
            instance.statusMessage = "Empty field";
            instance.statusCode = "SDK004";
        } else {
            SearchPaymentEntitiesResponse1 apiResponse = instance.serviceClient.searchPaymentEntities(searchText);
            // Preset so a null response is reported as SDK001 "Invalid state".
            instance.statusMessage = "Invalid state";
            instance.statusCode = "SDK001";
            if (apiResponse != null && instance.handleResult(apiResponse.getResultStatus(), apiResponse.getErrorData())) {
                List<PaymentEntityObject> list = apiResponse.getPaymentEntityList();
                List<PaymentEntityData> resp = new ArrayList<PaymentEntityData>();
                Iterator<PaymentEntityObject> itr = list.iterator();
                while (itr.hasNext()) {
                    PaymentEntityObject item = itr.next();
                    PaymentEntityData conv = null;
                    // A null item yields a null entry, keeping the output the same length and
                    // order as the input; for a list of [A, null] the result is [converted A,
                    // null].
                    if (item != null) {
                        conv = new PaymentEntityData();
                        conv.paymentEntityCode = item.getPaymentEntityCode();
                        conv.paymentEntityName = item.getPaymentEntityName();
                        conv.paymentEntityContacts = item.getPaymentEntityContacts();
                        conv.paymentEntityImageUri = item.getPaymentEntityImageUri();
                        conv.paymentEntityUriDetails = item.getPaymentEntityUriDetails();
                        conv.paymentEntityUrgencyFlag = item.getPaymentEntityUrgencyFlag();
                    }
                    resp.add(conv);
                }
                // Replaced only on success; a failed search leaves the previous list in place.
                instance.paymentEntities = resp;
            }
        }

        MBWayServiceImpl.runOnMainThread(new SearchPaymentsEntitiesRunnable(instance));
    }
}
