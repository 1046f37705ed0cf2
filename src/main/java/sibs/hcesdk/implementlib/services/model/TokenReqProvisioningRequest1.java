/*
 * Wraps the UICardInfo of the card to provision in a single field.
 */
package sibs.hcesdk.implementlib.services.model;

public class TokenReqProvisioningRequest1 {

    public UICardInfo getCard() {
        return this.card;
    }

    public void setCard(UICardInfo value) {
        this.card = value;
    }

    protected UICardInfo card;
}
