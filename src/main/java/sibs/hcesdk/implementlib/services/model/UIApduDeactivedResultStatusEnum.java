/*
 * Lists the UIApduDeactived outcomes; OK is the only one, and string conversion uses the constant
 * name.
 */
package sibs.hcesdk.implementlib.services.model;

public enum UIApduDeactivedResultStatusEnum {

    OK;

    public String value() {
        return name();
    }

    public static UIApduDeactivedResultStatusEnum fromValue(String v) {
        return valueOf(v);
    }

}
