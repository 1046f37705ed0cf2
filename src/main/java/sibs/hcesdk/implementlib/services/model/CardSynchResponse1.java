/*
 * Reply to service 10, holding an overall result status plus a list with one CardSynchInfo for
 * each card reported.
 */
package sibs.hcesdk.implementlib.services.model;

import java.util.ArrayList;
import java.util.List;

public class CardSynchResponse1 {

    protected List<CardSynchInfo> cardInfo;
    protected CardSynchResultStatusEnum resultStatus;


    /**
     * Created on first access, so this never returns null; callers fill the stored list directly
     * because there is no setter.
     */
    public List<CardSynchInfo> getCardInfo() {
        if (cardInfo == null) {
            cardInfo = new ArrayList<CardSynchInfo>();
        }
        return this.cardInfo;
    }


    public CardSynchResultStatusEnum getResultStatus() {
        return resultStatus;
    }


    public void setResultStatus(CardSynchResultStatusEnum value) {
        this.resultStatus = value;
    }

}
