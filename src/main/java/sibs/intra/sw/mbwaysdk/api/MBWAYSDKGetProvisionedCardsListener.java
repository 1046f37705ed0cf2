package sibs.intra.sw.mbwaysdk.api;

import java.util.List;

public interface MBWAYSDKGetProvisionedCardsListener {

    /**
     * On get provisioned cards result.
     *
     * @param cards         the ids of the provisioned cards
     * @param resultCode    the result code
     * @param resultMessage the result message
     */
    void onGetProvisionedCardsResult(List<String> cards, String resultCode, String resultMessage);
}
