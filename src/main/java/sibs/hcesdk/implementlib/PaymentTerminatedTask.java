/*
 * Runnable that routes a payment-terminated event the same way as the other callback tasks, except
 * that the visible flag holds back the notification, the vibration and the activity launch.
 */
package sibs.hcesdk.implementlib;

import android.os.Bundle;

import sibs.connector.core.Utils.PrivateLogs;

final class PaymentTerminatedTask implements Runnable {

    private CallbackInfoManager callbackManager;

    private int visible;

    private Bundle extras;

    PaymentTerminatedTask(CallbackInfoManager callbackManager, int visible, Bundle extras) {
        this.callbackManager = callbackManager;
        this.visible = visible;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // Only 1 counts as visible. With visible set, nothing is shown when the availability check
        // is true, and nothing happens at all when no UI listener is registered.
        boolean visible = (this.visible == 1);
        if (callbackManager.hcenfcManager.isAvailable()) {
            boolean haveResources = extras.getBoolean("HCE_HAVE_RESOURCES");
            if (haveResources) {
                PrivateLogs.i("HCE CallbackHandlerImpl", "NOTIFICATION sendPaymentTerminatedToUI " + extras.toString());
                if (!visible) {
                    callbackManager.notificationComponent.getExtraConfig().onBundle(extras);
                }
            }
        } else {
            if (!visible) {
                callbackManager.executeVibration();
            }
            if (callbackManager.listenerUI == null) {
                if (!visible) {
                    callbackManager.callAppLaunchActivity(extras);
                }
            } else {
                PrivateLogs.i("HCE CallbackHandlerImpl", "LISTENER sendPaymentTerminatedToUI " + extras.toString());
                // A registered listener receives the extras whether or not visible is set.
                callbackManager.listenerUI.onRequest(extras);
            }
        }
    }
}
