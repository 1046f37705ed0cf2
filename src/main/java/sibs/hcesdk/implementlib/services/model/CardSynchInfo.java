/*
 * Per-card synchronization outcome that pairs a card id with its CardSynchStatusEnum result.
 * CardSynchResponse1 keeps one of these in its card list for each card it reports on.
 */
package sibs.hcesdk.implementlib.services.model;

public class CardSynchInfo {

    protected String cardId;
    protected CardSynchStatusEnum cardSynchStatus;

    public String getCardId() {
        return cardId;
    }

    public CardSynchStatusEnum getCardSynchStatus() {
        return cardSynchStatus;
    }

    public void setCardId(String value) {
        this.cardId = value;
    }

    public void setCardSynchStatus(CardSynchStatusEnum value) {
        this.cardSynchStatus = value;
    }

}
