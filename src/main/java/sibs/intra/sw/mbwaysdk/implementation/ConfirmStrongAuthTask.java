package sibs.intra.sw.mbwaysdk.implementation;

import sibs.intra.sw.mbwaysdk.model.AuthenticationData;

final class ConfirmStrongAuthTask implements Runnable {

    private MBWayServiceImpl service;
    private AuthenticationData authData;
    private String firstValue;
    private String secondValue;

    ConfirmStrongAuthTask(MBWayServiceImpl service, AuthenticationData authData, String firstValue, String secondValue) {
        this.service = service;
        this.authData = authData;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performConfirmStrongAuthentication(this.service, this.authData, this.firstValue, this.secondValue);
    }
}
