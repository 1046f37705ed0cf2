/*
 * Passes a list fixed at construction, together with the service's status code and message read at
 * run time, to pendingOperationsListener. When that listener is null the task does nothing.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import java.util.List;

import sibs.intra.sw.mbwaysdk.api.MBWAYSDKPendingOperationsListener;

final class NotifyPendingOperationsTask implements Runnable {

    private MBWayServiceImpl service;
    private List operations;

    NotifyPendingOperationsTask(MBWayServiceImpl service, List operations) {
        this.service = service;
        this.operations = operations;
    }

    @Override
    public final void run() {
        MBWAYSDKPendingOperationsListener listener = this.service.pendingOperationsListener;
        if (listener != null) {
            listener.onPendingOperationResult(this.operations, this.service.statusCode, this.service.statusMessage);
        }
    }
}
