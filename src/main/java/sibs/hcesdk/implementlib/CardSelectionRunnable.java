/*
 * Runs on the main thread: it asks the UI listener for the selected card id and passes it through
 * the latch to the waiting caller.
 */
package sibs.hcesdk.implementlib;

import sibs.connector.core.Utils.Latch;

final class CardSelectionRunnable implements Runnable {

  CardSelectionRunnable(CallbackInfoManager _owner, Latch _latch) {

    this.manager = _owner;
    this.latch = _latch;
  }

  public final void run() {
    String result = this.manager.listenerUI.getSelectedCardId();
    this.latch.set(result);
  }

  private CallbackInfoManager manager;
  private Latch latch;
}
