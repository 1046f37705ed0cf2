/*
 * Lists the clear-data outcomes; OK is the only one, and string conversion uses the exact constant
 * name.
 */
package sibs.hcesdk.implementlib.services.model;

public enum ClearDataResultStatusEnum {

    OK;

    public String value() {
        return name();
    }

    public static ClearDataResultStatusEnum fromValue(String v) {
        return valueOf(v);
    }

}
