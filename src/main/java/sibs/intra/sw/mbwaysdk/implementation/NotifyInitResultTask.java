/*
 * Reports the service's statusCode and statusMessage, read when the task runs, to initListener;
 * does nothing when no listener is set.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import sibs.intra.sw.mbwaysdk.api.MBWAYSDKInitListener;

final class NotifyInitResultTask implements Runnable {

    private MBWayServiceImpl service;
    NotifyInitResultTask(MBWayServiceImpl service) {
        this.service = service;
    }

    @Override
    public final void run() {
        MBWAYSDKInitListener listener = this.service.initListener;
        if (listener != null) {
            listener.onInitResult(this.service.statusCode, this.service.statusMessage);
        }
    }
}
