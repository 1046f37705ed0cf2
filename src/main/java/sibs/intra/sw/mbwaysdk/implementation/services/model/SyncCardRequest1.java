package sibs.intra.sw.mbwaysdk.implementation.services.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Request holding a build version, operation code, PIN and a list of card strings; every field
 * stays null until set, except the list, which the getter creates.
 */
public class SyncCardRequest1 {

    protected String buildVersion;
    protected String operationCode;
    protected String pin;
    protected List<String> syncCardList;

    public String getBuildVersion() {
        return buildVersion;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public String getPin() {
        return pin;
    }

    /**
     * Returns the live sync card list, creating an empty one on first access.
     */
    public List<String> getSyncCardList() {
        // Created on first use so callers can add to the returned list directly; after
        // setSyncCardList(null) the next call creates a fresh empty list.
        if (syncCardList == null) {
            syncCardList = new ArrayList<String>();
        }
        return this.syncCardList;
    }

    /**
     * Sets the value of the buildVersion property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setBuildVersion(String value) {
        this.buildVersion = value;
    }

    /**
     * Sets the value of the operationCode property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOperationCode(String value) {
        this.operationCode = value;
    }

    /**
     * Sets the value of the pin property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPin(String value) {
        this.pin = value;
    }

    /**
     * Sets the value of the syncCardList property.
     *
     * @param syncCardList list of {@link String }
     *
     */
    public void setSyncCardList(List<String> syncCardList) {
        // Keeps the caller's list itself, not a copy, so changes through either reference are
        // shared.
        this.syncCardList = syncCardList;
    }
}
