package sibs.intra.sw.mbwaysdk.api;

import java.util.List;

import sibs.intra.sw.mbwaysdk.model.PaymentEntityData;

public interface MBWAYSDKSearchPaymentsEntitiesListener {

    /**
     * On search payments entities result.
     *
     * @param entities      the payment entities
     * @param resultCode    the result code
     * @param resultMessage the result message
     */
    void onSearchPaymentsEntitiesResult(List<PaymentEntityData> entities, String resultCode, String resultMessage);
}
