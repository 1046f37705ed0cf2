/*
 * Defers the rejection of a strong authentication request: run passes the service, request id and
 * mandate key captured at construction to MBWayServiceImpl.performRejectStrongAuthentication.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class RejectStrongAuthTask implements Runnable {

    private MBWayServiceImpl service;
    private String requestId;
    private String mandateKey;

    RejectStrongAuthTask(MBWayServiceImpl service, String requestId, String mandateKey) {
        this.service = service;
        this.requestId = requestId;
        this.mandateKey = mandateKey;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performRejectStrongAuthentication(this.service, this.requestId, this.mandateKey);
    }
}
