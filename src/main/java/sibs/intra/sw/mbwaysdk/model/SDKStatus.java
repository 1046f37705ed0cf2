/*
 * Holds an SDK state value, an identifier string and three contactless flags, all read and set
 * through accessors. The fields are package-private, so classes in the same package can change
 * them without the setters. Until they are set, the booleans are false and the state and
 * identifier are null.
 */
package sibs.intra.sw.mbwaysdk.model;

import sibs.intra.sw.mbwaysdk.implementation.services.model.StateMBwayEnum;

public class SDKStatus {

    StateMBwayEnum state;
    String idc;
    /**
     * The three flags are stored independently, and no combination is rejected here; for example,
     * requiring a PIN while payments are disabled is accepted.
     */
    boolean mbContactlessAlwaysRequirePin;
    boolean mbContactlessPaymentsEnabled;
    boolean mbContactlessLockedScreenPayments;

    public StateMBwayEnum getState() {
        return state;
    }

    public String getIdc() {
        return idc;
    }

    public boolean isMbContactlessAlwaysRequirePin() {
        return mbContactlessAlwaysRequirePin;
    }

    public boolean isMbContactlessLockedScreenPayments() {
        return mbContactlessLockedScreenPayments;
    }

    public boolean isMbContactlessPaymentsEnabled() {
        return mbContactlessPaymentsEnabled;
    }

    public void setState(StateMBwayEnum state) {
        this.state = state;
    }

    public void setIdc(String idc) {
        this.idc = idc;
    }

    public void setMbContactlessAlwaysRequirePin(boolean mbContactlessAlwaysRequirePin) {
        this.mbContactlessAlwaysRequirePin = mbContactlessAlwaysRequirePin;
    }

    public void setMbContactlessLockedScreenPayments(boolean mbContactlessLockedScreenPayments) {
        this.mbContactlessLockedScreenPayments = mbContactlessLockedScreenPayments;
    }

    public void setMbContactlessPaymentsEnabled(boolean mbContactlessPaymentsEnabled) {
        this.mbContactlessPaymentsEnabled = mbContactlessPaymentsEnabled;
    }
}
