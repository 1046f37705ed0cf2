/*
 * Calls the UI listener with the PIN bundle on the main thread, then releases the waiting caller
 * by setting the latch to true, whatever onRequest returned.
 */
package sibs.hcesdk.implementlib;

import android.os.Bundle;

import sibs.connector.core.Utils.Latch;

final class PinRequestRunnable implements Runnable {

  PinRequestRunnable(CallbackInfoManager _owner, Bundle _bundle, Latch _latch) {
    this.manager = _owner;
    this.bundle = _bundle;
    this.latch = _latch;
  }

  public final void run() {
    this.manager.listenerUI.onRequest(this.bundle);
    this.latch.set(true);
  }

  private CallbackInfoManager manager;
  private Bundle bundle;
  private Latch latch;
}
