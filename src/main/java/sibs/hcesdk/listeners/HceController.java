/*
 * Declares an HCE controller contract. Most operations return an int result, covering status, APDU
 * transmit and processing, card activation, screen lock, payment enabling and payment processing.
 * Alongside these, it declares card sync, payment data retrieval, a listener setter, a time window
 * setter and reset.
 */
package sibs.hcesdk.listeners;

import java.util.List;

import sibs.hcesdk.libmodel.HCECard;
import sibs.hcesdk.libmodel.HCEData;
import sibs.hcesdk.libmodel.HceConfiguration;
import sibs.hcesdk.libmodel.HCEResponseSyncCard;

public interface HceController {

  int getStatus();

  int transmit(int transmitId, byte[] buffer);

  int setCardActive(String identifier, boolean active);

  int processPayment(String appId, byte[] tdaSeed, String tokenRequestorId, int environment);

  int setScreenLocked(boolean locked);

  int processApdu(byte[] buffer);

  void reset();

  int enablePayment(boolean paymentEnabled);

  void setListener(HceConfiguration listener);

  void setTimeWindow(long maxAmount, long currencyCode);

  HCEResponseSyncCard syncCards(List<HCECard> hceCardList);

  HCEData getPaymentData(boolean requiredCardsInfo, boolean attemptToCancelPayment);
}
