/*
 * Runs performRequestStrongAuthentication with its service and two strings, passing a null Context
 * and a false flag in place of the popup variant's values.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class StrongAuthWithoutPopupTask implements Runnable {

    private MBWayServiceImpl service;
    private String pin;
    private String authenticationId;

    StrongAuthWithoutPopupTask(MBWayServiceImpl service, String pin, String authenticationId) {
        this.service = service;
        this.pin = pin;
        this.authenticationId = authenticationId;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performRequestStrongAuthentication(this.service, this.pin, this.authenticationId, null, false);
    }
}
