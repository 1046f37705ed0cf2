/*
 * Runnable started on its own thread by HceServiceBase.setScreenLocked; it passes the flag to the
 * service's disableNfc call through handler.owner, so the 0 that setScreenLocked returns says
 * nothing about the result.
 */
package sibs.hcesdk.implementlib;

import sibs.hcesdk.implementlib.services.model.DisableNFCResponse1;

final class DisableNfcTask implements Runnable {

    private SdkHandler handler;
    private boolean enable;

    DisableNfcTask(SdkHandler handler, boolean enable) {
        this.handler = handler;
        this.enable = enable;
    }

    @Override
    public final void run() {
        DisableNFCResponse1 disableNFCResponse = handler.owner.service.disableNfc(this.enable);
        if (disableNFCResponse != null && disableNFCResponse.getResultStatus() != null) {
            disableNFCResponse.getResultStatus().ordinal();
        }
    }
}
