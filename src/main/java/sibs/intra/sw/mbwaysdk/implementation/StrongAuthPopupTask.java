/*
 * Captures a service, two strings and a Context. On run it calls
 * performRequestStrongAuthentication with them and a true flag, the variant that receives a
 * Context.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import android.content.Context;

final class StrongAuthPopupTask implements Runnable {

    private MBWayServiceImpl service;
    private String pin;
    private String authenticationId;
    private Context context;

    StrongAuthPopupTask(MBWayServiceImpl service, String pin, String authenticationId, Context context) {
        this.service = service;
        this.pin = pin;
        this.authenticationId = authenticationId;
        this.context = context;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performRequestStrongAuthentication(this.service, this.pin, this.authenticationId, this.context, true);
    }
}
