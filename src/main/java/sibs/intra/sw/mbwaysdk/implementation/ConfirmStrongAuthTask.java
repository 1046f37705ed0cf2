/*
 * Captures a service, an AuthenticationData and two strings. When run, it passes them in the same
 * order to the static performConfirmStrongAuthentication, on whichever thread executes it.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import sibs.intra.sw.mbwaysdk.model.AuthenticationData;

final class ConfirmStrongAuthTask implements Runnable {

    private MBWayServiceImpl service;
    private AuthenticationData authData;
    private String requestId;
    private String mandateKey;

    ConfirmStrongAuthTask(MBWayServiceImpl service, AuthenticationData authData, String requestId, String mandateKey) {
        this.service = service;
        this.authData = authData;
        this.requestId = requestId;
        this.mandateKey = mandateKey;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performConfirmStrongAuthentication(this.service, this.authData, this.requestId, this.mandateKey);
    }
}
