/*
 * Runnable that handles a no-payment-cards event: a notification when the hcenfcManager check is
 * true and the bundle has resources, otherwise a vibration followed by the UI listener or the
 * launch activity.
 */
package sibs.hcesdk.implementlib;

import android.os.Bundle;

import sibs.connector.core.Utils.PrivateLogs;

final class DoesntHaveCardsTask implements Runnable {

    private CallbackInfoManager callbackManager;

    private Bundle extras;

    DoesntHaveCardsTask(CallbackInfoManager callbackManager, Bundle extras) {
        this.callbackManager = callbackManager;
        this.extras = extras;
    }


    @Override
    public final void run() {
        if (callbackManager.hcenfcManager.isAvailable()) {
            // A bundle without the HCE_HAVE_RESOURCES key reads as false here and is dropped
            // silently.
            boolean haveResources = extras.getBoolean("HCE_HAVE_RESOURCES");
            if (haveResources) {
                PrivateLogs.i("HCE CallbackHandlerImpl", "NOTIFICATION sendDoesntHaveCardsWithPaymentContactless " + extras.toString());
                callbackManager.notificationComponent.getExtraConfig().onBundle(extras);
            }
        } else {
            callbackManager.executeVibration();
            // The activity launch is the fallback used only while no listenerUI is set.
            if (callbackManager.listenerUI == null) {
                callbackManager.callAppLaunchActivity(extras);
            } else {
                PrivateLogs.i("HCE CallbackHandlerImpl", "LISTENER sendDoesntHaveCardsWithPaymentContactless " + extras.toString());
                callbackManager.listenerUI.onRequest(extras);
            }
        }
    }
}
