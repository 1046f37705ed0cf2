/*
 * Runnable that routes a no-default-card event, carried in extras, either to a system notification
 * or to the app's UI, depending on the availability check of callbackManager's hcenfcManager; the
 * other callback tasks route their events the same way.
 */
package sibs.hcesdk.implementlib;

import android.os.Bundle;

import sibs.connector.core.Utils.PrivateLogs;

final class DefaultCardMissingTask implements Runnable {

    private CallbackInfoManager callbackManager;

    private Bundle extras;


    DefaultCardMissingTask(CallbackInfoManager callbackManager, Bundle extras) {
        this.callbackManager = callbackManager;
        this.extras = extras;
    }


    @Override
    public final void run() {
        if (callbackManager.hcenfcManager.isAvailable()) {
            // getBoolean yields false for a missing key, so extras without HCE_HAVE_RESOURCES
            // produce no notification at all.
            boolean haveResources = extras.getBoolean("HCE_HAVE_RESOURCES");
            if (haveResources) {
                PrivateLogs.i("HCE CallbackHandlerImpl", "NOTIFICATION sendDoesntHaveDefaultCardForPaymentsContacless " + extras.toString());
                callbackManager.notificationComponent.getExtraConfig().onBundle(extras);
            }
        } else {
            callbackManager.executeVibration();
            // With no UI listener registered, the extras open the launch activity instead, after
            // the vibration.
            if (callbackManager.listenerUI == null) {
                callbackManager.callAppLaunchActivity(extras);
            } else {
                PrivateLogs.i("HCE CallbackHandlerImpl", "LISTENER sendDoesntHaveDefaultCardForPaymentsContacless " + extras.toString());
                callbackManager.listenerUI.onRequest(extras);
            }
        }
    }
}
