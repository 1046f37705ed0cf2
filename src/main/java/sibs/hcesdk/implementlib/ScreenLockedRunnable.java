/*
 * Delivers the screen-locked error bundle on the main thread. When NfcAvailability reports
 * available, the bundle goes to the notification component, but only if HCE_HAVE_RESOURCES is set.
 * Otherwise the device vibrates and the bundle goes to the registered UI listener, or launches the
 * app when none is registered.
 */
package sibs.hcesdk.implementlib;

import android.os.Bundle;

import sibs.connector.core.Utils.PrivateLogs;

final class ScreenLockedRunnable implements Runnable {

  ScreenLockedRunnable(CallbackInfoManager _owner, Bundle _bundle) {
    this.manager = _owner;
    this.bundle = _bundle;
  }

  public final void run() {
    if (this.manager.hcenfcManager.isAvailable()) {

      if (bundle.getBoolean("HCE_HAVE_RESOURCES")) {
        PrivateLogs.i(
            "HCE CallbackHandlerImpl",
            "NOTIFICATION sendInfoErrorTransactionWithScreenLocked " + this.bundle.toString());
        this.manager.notificationComponent.getExtraConfig().onBundle(this.bundle);
      }

    } else {

      this.manager.executeVibration();
      if (this.manager.listenerUI == null) {
        this.manager.callAppLaunchActivity(this.bundle);

      } else {
        PrivateLogs.i(
            "HCE CallbackHandlerImpl",
            "LISTENER sendInfoErrorTransactionWithScreenLocked " + this.bundle.toString());
        this.manager.listenerUI.onRequest(this.bundle);
      }
    }
  }

  private CallbackInfoManager manager;
  private Bundle bundle;
}
