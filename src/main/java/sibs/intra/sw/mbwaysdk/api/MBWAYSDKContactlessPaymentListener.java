package sibs.intra.sw.mbwaysdk.api;

import android.os.Bundle;

public interface MBWAYSDKContactlessPaymentListener {

    /**
     * On received information from the contactless payment SDK.
     *
     * @param info          the HCE callback bundle
     * @param resultCode    the result code
     * @param resultMessage the result message
     */
    void onReceivedInformation(Bundle info, String resultCode, String resultMessage);

    /**
     * Gets the id of the card to use for a contactless payment.
     *
     * @return the card id
     */
    String getCardForPayment();
}
