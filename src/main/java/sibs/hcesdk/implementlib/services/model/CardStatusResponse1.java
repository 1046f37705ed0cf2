/*
 * Reply to service 5 describing the wallet. It holds the card list, the selected card id, flags
 * for payments, second tap and warning level, the second-tap timeout as text, an overall state and
 * a result status. Booleans default to false and objects to null when the JSON omits them.
 */
package sibs.hcesdk.implementlib.services.model;

import java.util.ArrayList;
import java.util.List;

public class CardStatusResponse1 {

    protected List<CardStatusInfo> cardInfo;
    protected boolean enablePayments;
    protected CardStatusResultStatusEnum resultStatus;
    protected boolean secondTapEnable;
    protected String secondTapEndTimeout;
    protected String selectedCardId;
    protected StateEnum state;
    protected boolean warningLevel;


    /**
     * Created on first access, so this never returns null. Because there is no setter, entries are
     * added through the returned list, which is the stored list itself.
     */
    public List<CardStatusInfo> getCardInfo() {
        if (cardInfo == null) {
            cardInfo = new ArrayList<CardStatusInfo>();
        }
        return this.cardInfo;
    }


    public CardStatusResultStatusEnum getResultStatus() {
        return resultStatus;
    }


    public String getSecondTapEndTimeout() {
        return secondTapEndTimeout;
    }

    public String getSelectedCardId() {
        return selectedCardId;
    }

    public StateEnum getState() {
        return state;
    }

    public boolean isEnablePayments() {
        return enablePayments;
    }


    public boolean isSecondTapEnable() {
        return secondTapEnable;
    }

    public boolean isWarningLevel() {
        return warningLevel;
    }

    public void setResultStatus(CardStatusResultStatusEnum value) {
        this.resultStatus = value;
    }

    /**
     * Stores the value that getSecondTapEndTimeout later returns.
     */
    public void setSceondTapEndTimeout(String value) {
        this.secondTapEndTimeout = value;
    }

    public void setSecondTapEnable(boolean value) {
        this.secondTapEnable = value;
    }

    public void setSelectedCardId(String value) {
        this.selectedCardId = value;
    }

    public void setState(StateEnum value) {
        this.state = value;
    }

    public void setWarningLevel(boolean value) {
        this.warningLevel = value;
    }
}
