/*
 * Returns a provisioning outcome as a TokenProvisioningResultStatusEnum, together with a card id
 * string. Both start null and are set separately.
 */
package sibs.hcesdk.implementlib.services.model;

public class TokenReqProvisioningResponse1 {

    public String getCardID() {
        return this.cardID;
    }

    public void setCardID(String value) {
        this.cardID = value;
    }

    public TokenProvisioningResultStatusEnum getResultStatus() {
        return this.resultStatus;
    }

    public void setResultStatus(TokenProvisioningResultStatusEnum value) {
        this.resultStatus = value;
    }

    protected String cardID;
    protected TokenProvisioningResultStatusEnum resultStatus;
}
