/*
 * Reply telling whether a PIN is needed; needPin defaults to false when not set.
 */
package sibs.hcesdk.implementlib.services.model;

public class CheckLimitsExceededResponse1 {

    protected boolean needPin;

    public boolean isNeedPin() {
        return needPin;
    }


    public void setNeedPin(boolean value) {
        this.needPin = value;
    }

}
