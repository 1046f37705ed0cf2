/*
 * Holds two independent flags for a status query, requiredCardsImage and requiredCardsInfo. Both
 * are primitive booleans that default to false, so a new request sets neither flag.
 */
package sibs.hcesdk.implementlib.services.model;

public class GetStatusRequest {

    public boolean isRequiredCardsImage() {
        return this.requiredCardsImage;
    }

    public void setRequiredCardsImage(boolean value) {
        this.requiredCardsImage = value;
    }

    public boolean isRequiredCardsInfo() {
        return this.requiredCardsInfo;
    }

    public void setRequiredCardsInfo(boolean value) {
        this.requiredCardsInfo = value;
    }


    protected boolean requiredCardsImage;
    protected boolean requiredCardsInfo;
}
