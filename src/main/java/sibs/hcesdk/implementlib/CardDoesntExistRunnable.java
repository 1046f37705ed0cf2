/*
 * Delivers the card-missing bundle on the main thread. Unlike the other delivery runnables, it
 * never checks NfcAvailability, so it always vibrates and then calls the UI listener, or launches
 * the app when none is registered.
 */
package sibs.hcesdk.implementlib;

import android.os.Bundle;

import sibs.connector.core.Utils.PrivateLogs;

final class CardDoesntExistRunnable implements Runnable {

  CardDoesntExistRunnable(CallbackInfoManager _owner, Bundle _bundle) {
    this.manager = _owner;
    this.bundle = _bundle;
  }

  public final void run() {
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

  private CallbackInfoManager manager;
  private Bundle bundle;
}
