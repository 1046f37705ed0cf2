package sibs.hcesdk.listeners;

import java.util.List;

import sibs.hcesdk.libmodel.HCECard;
import sibs.hcesdk.libmodel.HCEData;
import sibs.hcesdk.libmodel.HceConfiguration;
import sibs.hcesdk.libmodel.HCEResponseSyncCard;

/**
 * Most operations return an int status code; syncCards and getPaymentData return model objects
 * instead.
 */
public interface HceController {

  int getStatus();

  int transmit(int transmitId, byte[] buffer);

  int setCardActive(String identifier, boolean active);

  int processPayment(String id, byte[] buffer, String user, int status);

  int setScreenLocked(boolean locked);

  int processApdu(byte[] buffer);

  void reset();

  int enablePayment(boolean paymentEnabled);

  void setListener(HceConfiguration listener);

  void setTimeWindow(long timeWindowStart, long timeWindowEnd);

  HCEResponseSyncCard syncCards(List<HCECard> hceCardList);

  HCEData getPaymentData(boolean settings, boolean callEnabled);
}
