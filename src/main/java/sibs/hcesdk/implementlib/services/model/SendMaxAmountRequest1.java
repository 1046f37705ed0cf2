/*
 * Holds an int amount and an int currency, each stored by its own setter without range checks.
 */
package sibs.hcesdk.implementlib.services.model;

public class SendMaxAmountRequest1 {

    public void setAmount(int value) {
        this.amount = value;
    }

    public void setCurrency(int value) {
        this.currency = value;
    }

    protected int amount;
    protected int currency;
}
