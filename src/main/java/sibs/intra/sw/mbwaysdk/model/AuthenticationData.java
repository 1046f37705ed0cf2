/*
 * Carries a PIN string and a touch ID flag. Classes in the same package can also reach the fields
 * directly.
 */
package sibs.intra.sw.mbwaysdk.model;

public class AuthenticationData {
    String  pin;
    boolean touchIdFlag;

    public String getPin() {
        return pin;
    }

    public boolean isTouchIdFlag() {
        return touchIdFlag;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setTouchIdFlag(boolean touchIdFlag) {
        this.touchIdFlag = touchIdFlag;
    }
}
