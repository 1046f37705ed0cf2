/*
 * Runnable started on its own thread by HceServiceBase.enablePayment; it sends the flag to the
 * service's enableNfc call through handler.owner, so enablePayment's 0 reflects only that the
 * thread started.
 */
package sibs.hcesdk.implementlib;

import sibs.hcesdk.implementlib.services.model.EnableNFCResponse1;

final class EnableNfcTask implements Runnable {

    private SdkHandler handler;
    private boolean enable;

    EnableNfcTask(SdkHandler handler, boolean enable) {
        this.handler = handler;
        this.enable = enable;
    }

    @Override
    public final void run() {
        EnableNFCResponse1 enableNFCResponse = handler.owner.service.enableNfc(this.enable);

        if (enableNFCResponse != null && enableNFCResponse.getResultStatus() != null) {
            enableNFCResponse.getResultStatus().ordinal();
        }
    }
}
