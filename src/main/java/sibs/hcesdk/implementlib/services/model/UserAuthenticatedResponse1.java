/*
 * Holds the single result status of a user-authenticated reply; it stays null until
 * setResultStatus is called.
 */
package sibs.hcesdk.implementlib.services.model;

public class UserAuthenticatedResponse1
{
    protected UserAuthenticatedResultStatusEnum resultStatus;

    public UserAuthenticatedResultStatusEnum getResultStatus() {
        return resultStatus;
    }
    public void setResultStatus(UserAuthenticatedResultStatusEnum value) {
        this.resultStatus = value;
    }

}
