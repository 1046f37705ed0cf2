package sibs.intra.sw.mbwaysdk.api;

import java.util.List;

import sibs.intra.sw.mbwaysdk.model.PendingOperation;

public interface MBWAYSDKPendingOperationsListener {

    /**
     * On pending operation result.
     *
     * @param operations    the pending operations
     * @param resultCode    the result code
     * @param resultMessage the result message
     */
    void onPendingOperationResult(List<PendingOperation> operations, String resultCode, String resultMessage);
}
