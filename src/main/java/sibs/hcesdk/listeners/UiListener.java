/*
 * Receives callback bundles and supplies the card id selected for payment.
 */
package sibs.hcesdk.listeners;

public interface UiListener {

  boolean onRequest(Object request);

  String getSelectedCardId();
}
